/*
 * Declares early-access feature flags as shared interface constants. Each flag gets a key, a
 * display name and false as its third argument.
 */
package com.welnetia.gateway.util.feature;

import org.welnetia.gateway.util.feature.EarlyAccessFeature;

public interface EarlyAccessFeatures {

    EarlyAccessFeature IBMMQ_SERVICE
            = new EarlyAccessFeature("ibmmq", "IBM MQ service", false);

    EarlyAccessFeature REDIS_SERVICE
            = new EarlyAccessFeature("redis", "Redis service", false);

    EarlyAccessFeature TURN_PROXY =
            new EarlyAccessFeature("turn.proxy", "TURN Proxy Service", false);

    /**
     * Passes IBMMQ_SERVICE as a fourth argument, so it depends on that constant being declared
     * above it, since interface fields initialise in textual order.
     */
    EarlyAccessFeature VIRTUAL_QUEUES = new EarlyAccessFeature(
            "vq", "virtual queues and property-based routing", false, IBMMQ_SERVICE);

    EarlyAccessFeature MUX_TRANSPORT =
            new EarlyAccessFeature("mux", "MUX Transport", false);

    EarlyAccessFeature SAML_LOGIN_MODULE =
            new EarlyAccessFeature("saml", "SAML Login Module", false);
}
