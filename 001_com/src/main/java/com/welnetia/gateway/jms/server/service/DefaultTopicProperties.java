/*
 * Topic configuration whose conflation, delivery and header-exclusion settings are read from the
 * service properties once, in the constructor. Two static helpers parse the two-valued string
 * properties and throw IllegalArgumentException for any other value, so a bad value makes
 * construction fail. The conflation threshold uses a gateway-wide pending-writes value from the
 * configuration as its fallback. The cache, naming and subscription getters ignore the properties
 * and return fixed values.
 */
package com.welnetia.gateway.jms.server.service;

import com.welnetia.gateway.jms.server.config.InternalSystemProperty;

import java.util.Properties;

import org.welnetia.gateway.service.ServiceProperties;

public class DefaultTopicProperties implements TopicConfiguration {
    ConflationStrategy conflationStrategy;
    int conflationThreshold;
    boolean deltaMessagesAreEnabled;
    int maximumConflationCacheSize;
    boolean excludeExpiration;
    boolean excludeMessageID;
    boolean excludeTimestamp;

    /**
     * An unsupported include/exclude or delta/full value throws from here, so no partly built
     * instance is returned.
     */
    public DefaultTopicProperties(Properties configuration, ServiceProperties serviceProperties) {
        // Conflation properties
        this.maximumConflationCacheSize =
                JmsServiceProperty.PROPERTY_MAXIMUM_CONFLATION_CACHE_SIZE.getIntProperty(serviceProperties);
        // The constructor passes false as the default, so delta delivery is off unless the
        // property says delta.
        this.deltaMessagesAreEnabled =
                getDeltaMessageEnabled(JmsServiceProperty.PROPERTY_MESSAGE_DELIVERY_STRATEGY, serviceProperties, false);

        // Message header properties
        this.excludeExpiration =
                getExcludeProperty(JmsServiceProperty.PROPERTY_MESSAGE_HEADER_EXPIRATION, serviceProperties, false);
        this.excludeMessageID =
                getExcludeProperty(JmsServiceProperty.PROPERTY_MESSAGE_HEADER_MESSAGE_ID, serviceProperties, false);
        this.excludeTimestamp =
                getExcludeProperty(JmsServiceProperty.PROPERTY_MESSAGE_HEADER_TIMESTAMP, serviceProperties, false);

        // Conflation strategy properties
        this.conflationStrategy =
                ConflationStrategy.parse(JmsServiceProperty.PROPERTY_CONFLATION_STRATEGY.getProperty(serviceProperties));
        // The configuration's MAXIMUM_PENDING_WRITES value is passed as the second argument, the
        // fallback for the service-level threshold.
        this.conflationThreshold =
                JmsServiceProperty.PROPERTY_CONFLATION_THRESHOLD.getIntProperty(serviceProperties,
                        InternalSystemProperty.MAXIMUM_PENDING_WRITES.getIntProperty(configuration));
    }

    public ConflationStrategy getConflationStrategy() {
        return conflationStrategy;
    }

    public int getConflationThreshold() {
        return conflationThreshold;
    }

    @Override
    public boolean getDeltaMessagesAreEnabled() {
        return deltaMessagesAreEnabled;
    }

    @Override
    public int getMaximumConflationCacheSize() {
        return maximumConflationCacheSize;
    }

    @Override
    public boolean isExpirationExcluded() {
        return excludeExpiration;
    }

    @Override
    public boolean isMessageIDExcluded() {
        return excludeMessageID;
    }

    @Override
    public boolean isTimestampExcluded() {
        return excludeTimestamp;
    }

    /**
     * Maps the property value: absent or include keeps defaultValue, exclude gives true and
     * anything else throws. Matching is exact and case-sensitive, so Exclude, or exclude with a
     * trailing space, is rejected.
     */
    static boolean getExcludeProperty(JmsServiceProperty propertyName, ServiceProperties properties, boolean defaultValue) {
        boolean excluded = defaultValue;

        String propertyValue = propertyName.getProperty(properties);
        if (propertyValue != null) {
            if (propertyValue.equals("exclude")) {
                excluded = true;
            } else if (!propertyValue.equals("include")) {
                String message = String.format(
                        "Unsupported value \"%s\" for property %s, permitted values are %s",
                        propertyValue, propertyName, "\"include\", \"exclude\"");
                throw new IllegalArgumentException(message);
            }
        }

        return excluded;
    }

    /**
     * Same scheme for delivery: absent or full keeps defaultValue, delta gives true and other
     * values throw.
     */
    static boolean getDeltaMessageEnabled(JmsServiceProperty propertyName, ServiceProperties properties,
            boolean defaultValue) {
        boolean enabled = defaultValue;

        String propertyValue = propertyName.getProperty(properties);
        if (propertyValue != null) {
            if (propertyValue.equals("delta")) {
                enabled = true;
            } else if (!propertyValue.equals("full")) {
                String message = String.format(
                        "Unsupported value \"%s\" for property %s, permitted values are %s",
                        propertyValue,
                        propertyName,
                        "\"delta\", \"full\"");
                throw new IllegalArgumentException(message);
            }
        }

        return enabled;
    }

    /**
     * Cache settings are fixed: size 0, timeout 0, and a null durable name format and client id,
     * whatever the properties hold.
     */
    @Override
    public int getCacheSize() {
        return 0;
    }

    @Override
    public long getCacheBootstrapReceiveTimeout() {
        return 0l;
    }

    @Override
    public String getCacheDurableNameFormat() {
        return null;
    }

    @Override
    public String getCacheClientId() {
        return null;
    }

    /**
     * No name is held, so both name getters return null.
     */
    @Override
    public String getName() {
        return null;
    }

    @Override
    public TopicName getTopicName() {
        return null;
    }

    /**
     * Subscriptions are fixed to CONSUMER lifetime and EXACT sharing.
     */
    @Override
    public SubscriptionLifetime getSubscriptionLifetime() {
        return SubscriptionLifetime.CONSUMER;
    }

    @Override
    public SubscriptionSharing getSubscriptionSharing() {
        return SubscriptionSharing.EXACT;
    }

}
