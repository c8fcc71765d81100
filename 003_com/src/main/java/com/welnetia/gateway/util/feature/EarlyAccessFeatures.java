/*
 * Defines four shared early-access feature constants, each built from a short identifier, a
 * display label and a false flag.
 */
package com.welnetia.gateway.util.feature;

import org.welnetia.gateway.util.feature.EarlyAccessFeature;

public interface EarlyAccessFeatures {
    /**
     * Interface fields are implicitly public static final, so each constant is a single shared
     * instance.
     */
    EarlyAccessFeature REDIS_SERVICE = new EarlyAccessFeature("redis", "Redis service", false);
    EarlyAccessFeature TURN_PROXY = new EarlyAccessFeature("turn.proxy", "TURN Proxy Service", false);
    EarlyAccessFeature MUX_TRANSPORT = new EarlyAccessFeature("mux", "MUX Transport", false);
    EarlyAccessFeature SAML_LOGIN_MODULE = new EarlyAccessFeature("saml", "SAML Login Module", false);
}
