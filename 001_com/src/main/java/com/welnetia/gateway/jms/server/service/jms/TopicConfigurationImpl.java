/*
 * Builds one topic's JMS settings from its own properties, falling back to the optional parent
 * properties for the conflation cache size, the delivery strategy and the three header-exclusion
 * flags. All parsing and validation happen in the constructor, and the getters only return the
 * final fields it set. Subscription sharing is adjusted according to whether the topic name is a
 * wildcard and what the subscription lifetime is, and a warning is logged for one costly
 * combination. A delivery-strategy or header value outside its permitted words makes construction
 * fail with IllegalArgumentException.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.service.JmsServiceProperty;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.server.context.ServiceProperties;
import com.welnetia.gateway.server.util.Utils;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

public class TopicConfigurationImpl implements TopicConfiguration {

    private final String name;
    private final TopicName topicName;
    private final boolean deltaMessagesAreEnabled;
    private final int cacheSize;
    private final int maximumConflationCacheSize;
    private final String cacheDurableNameFormat;
    private final String cacheClientId;
    private final boolean excludeExpiration;
    private final boolean excludeMessageID;
    private final boolean excludeTimestamp;
    private final long cacheDurableReceiveTimeout;
    private final TopicConfiguration.SubscriptionLifetime subscriptionLifetime;
    private final TopicConfiguration.SubscriptionSharing subscriptionSharing;

    /**
     * parentProperties may be null, in which case only property defaults and the topic's own
     * values are used. The topic name string is converted to a TopicName here because the sharing
     * rules below depend on isWildcard().
     */
    public TopicConfigurationImpl(ServiceProperties topicProperties, ServiceProperties parentProperties, TopicNameFactory topicNameFactory, Logger logger) {
        name = JmsServiceProperty.TOPIC_PROPERTY_NAME.getRequiredProperty(topicProperties);
        topicName = topicNameFactory.get(Utils.asByteBuffer(name));
        String timeIntervalValue = JmsServiceProperty.TOPIC_PROPERTY_CACHE_DURABLE_RECEIVE_TIMEOUT.getProperty(topicProperties);
        // The interval text is parsed into milliseconds, and getCacheBootstrapReceiveTimeout
        // returns that value.
        cacheDurableReceiveTimeout = Utils.parseTimeInterval(timeIntervalValue, TimeUnit.MILLISECONDS);

        cacheSize = JmsServiceProperty.TOPIC_PROPERTY_CACHE_SIZE.getIntProperty(topicProperties);

        // The fallback comes from the property's own default when there is no parent, and from the
        // parent's value otherwise. If either yields null, 0 is used. For example, if the parent
        // sets 100 and the topic sets nothing, 100 is passed as the fallback for the topic-level
        // lookup.
        Integer defaultMaxConflationCacheSize = (parentProperties == null) ? JmsServiceProperty.PROPERTY_MAXIMUM_CONFLATION_CACHE_SIZE.getIntDefault()
                        : JmsServiceProperty.PROPERTY_MAXIMUM_CONFLATION_CACHE_SIZE.getIntProperty(parentProperties);
        if (defaultMaxConflationCacheSize == null) {
            defaultMaxConflationCacheSize = 0;
        }
        maximumConflationCacheSize = JmsServiceProperty.TOPIC_PROPERTY_MAXIMUM_CONFLATION_CACHE_SIZE.getIntProperty(topicProperties, defaultMaxConflationCacheSize.intValue());

        cacheDurableNameFormat = JmsServiceProperty.TOPIC_PROPERTY_CACHE_DURABLE_NAME_FORMAT.getProperty(topicProperties);
        cacheClientId = JmsServiceProperty.TOPIC_PROPERTY_CACHE_DURABLE_CLIENT_ID.getProperty(topicProperties);
        // Resolved as "delta" → true and "full" → false, with the topic value taking precedence
        // over the parent value.
        deltaMessagesAreEnabled =
                parseDeltaMessageEnabled(
                        JmsServiceProperty.TOPIC_PROPERTY_MESSAGE_DELIVERY_STRATEGY,
                        JmsServiceProperty.TOPIC_PROPERTY_MESSAGE_DELIVERY_STRATEGY.getProperty(topicProperties),
                        JmsServiceProperty.PROPERTY_MESSAGE_DELIVERY_STRATEGY,
                        parentProperties);
        excludeExpiration =
                parseMessagePropertiesExcludeProperty(
                        JmsServiceProperty.TOPIC_PROPERTY_MESSAGE_HEADER_EXPIRATION,
                        JmsServiceProperty.TOPIC_PROPERTY_MESSAGE_HEADER_EXPIRATION.getProperty(topicProperties),
                        JmsServiceProperty.PROPERTY_MESSAGE_HEADER_EXPIRATION,
                        parentProperties);
        excludeMessageID =
                parseMessagePropertiesExcludeProperty(
                        JmsServiceProperty.TOPIC_PROPERTY_MESSAGE_HEADER_MESSAGE_ID,
                        JmsServiceProperty.TOPIC_PROPERTY_MESSAGE_HEADER_MESSAGE_ID.getProperty(topicProperties),
                        JmsServiceProperty.PROPERTY_MESSAGE_HEADER_MESSAGE_ID,
                        parentProperties);
        excludeTimestamp =
                parseMessagePropertiesExcludeProperty(
                        JmsServiceProperty.TOPIC_PROPERTY_MESSAGE_HEADER_TIMESTAMP,
                        JmsServiceProperty.TOPIC_PROPERTY_MESSAGE_HEADER_TIMESTAMP.getProperty(topicProperties),
                        JmsServiceProperty.PROPERTY_MESSAGE_HEADER_TIMESTAMP,
                        parentProperties);
        subscriptionLifetime = SubscriptionLifetime.parse(JmsServiceProperty.TOPIC_PROPERTY_SUBSCRIPTION_LIFETIME.getProperty(topicProperties));
        // This local deliberately shadows the final field so the rules below can rewrite it before
        // the single assignment at the end.
        SubscriptionSharing subscriptionSharing = SubscriptionSharing.parse(JmsServiceProperty.TOPIC_PROPERTY_SUBSCRIPTION_SHARING.getProperty(topicProperties));

        // On a non-wildcard name, WILDCARD and EXACT behave the same, so the value is normalised
        // to EXACT.
        if (subscriptionSharing == SubscriptionSharing.WILDCARD && !topicName.isWildcard()) {
            // Not using a wildcard so Exact gives the same semantic as Wildcard
            subscriptionSharing = SubscriptionSharing.EXACT;
        }

        // The switch to WILDCARD happens only when sharing was not configured explicitly
        // (getExplicitValue returns null). An explicit "exact" on a wildcard topic with connection
        // lifetime is kept as is.
        if (subscriptionSharing == SubscriptionSharing.EXACT
                && topicName.isWildcard()
                && subscriptionLifetime == SubscriptionLifetime.CONNECTION
                && JmsServiceProperty.TOPIC_PROPERTY_SUBSCRIPTION_SHARING.getExplicitValue(topicProperties) == null) {
            // Wildcard semantics are required but the configuration hasn't explicitly defined Wildcard, so we swap in Wildcard
            subscriptionSharing = SubscriptionSharing.WILDCARD;
        }

        // Because of the swap above, this condition can only hold when sharing was set explicitly.
        // The configuration is still accepted and is only warned about.
        if (topicName.isWildcard()
                && subscriptionSharing == SubscriptionSharing.EXACT
                && subscriptionLifetime == SubscriptionLifetime.CONNECTION) {
            logger.warn(String.format("Topic configuration for wildcard topic name %s has subscription.lifetime set to connection but subscription.sharing " +
                    "set to exact (or defaulted). This means that Gateway will incur the overhead of " +
                    "receiving every message on the wildcard even though clients subscribing to matching child topics " +
                    "will not benefit from that message flow. This configuration is therefore not recommended. Consider " +
                    "setting subscription.sharing to wildcard.", name));
        }
        // Assigned last, so the field holds the value after both adjustments.
        this.subscriptionSharing = subscriptionSharing;
    }

    @Override
    public boolean getDeltaMessagesAreEnabled() {
        return deltaMessagesAreEnabled;
    }

    @Override
    public int getCacheSize() {
        return cacheSize;
    }

    /**
     * Returns the durable receive timeout parsed in the constructor, in milliseconds.
     */
    @Override
    public long getCacheBootstrapReceiveTimeout() {
        return cacheDurableReceiveTimeout;
    }

    @Override
    public int getMaximumConflationCacheSize() {
        return maximumConflationCacheSize;
    }

    @Override
    public String getCacheDurableNameFormat() {
        return cacheDurableNameFormat;
    }

    @Override
    public String getCacheClientId() {
        return cacheClientId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public TopicName getTopicName() {
        return topicName;
    }

    @Override
    public SubscriptionLifetime getSubscriptionLifetime() {
        return subscriptionLifetime;
    }

    @Override
    public SubscriptionSharing getSubscriptionSharing() {
        return subscriptionSharing;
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
     * Resolves one header flag. The topic value wins. If it is null and a parent exists, the
     * parent property is read instead. "exclude" gives true, while "include" or no value anywhere
     * gives false.
     */
    private static boolean parseMessagePropertiesExcludeProperty(JmsServiceProperty propertyName, String propertyValue, JmsServiceProperty parentPropertyName, ServiceProperties parentProperties) {
        boolean excluded = false;

        if ((propertyValue == null) && (parentProperties != null)) {
            propertyValue = parentPropertyName.getProperty(parentProperties);
        }

        if (propertyValue != null) {
            // Matching is exact and case-sensitive, so "Exclude" or " exclude" falls through to
            // the exception.
            if (propertyValue.equals("exclude")) {
                excluded = true;
            } else if (!propertyValue.equals("include")) {
                // The error always names the topic-level property, even when the rejected value
                // came from the parent property.
                String message = String.format("Unsupported value \"%s\" for property %s, permitted values are %s",
                        propertyValue, propertyName, "\"include\", \"exclude\"");
                throw new IllegalArgumentException(message);
            }
        }

        return excluded;
    }

    /**
     * Mirrors the header-flag helper. The topic value wins, otherwise the parent value is used,
     * and an absent value means full delivery (false).
     */
    private static boolean parseDeltaMessageEnabled(JmsServiceProperty propertyName, String propertyValue, JmsServiceProperty parentPropertyName, ServiceProperties parentProperties) {
        boolean enabled = false;

        if ((propertyValue == null) && (parentProperties != null)) {
            propertyValue = parentPropertyName.getProperty(parentProperties);
        }

        if (propertyValue != null) {
            // Only the exact string "delta" enables delta messages. "full" keeps the default
            // false, and any other text throws.
            if (propertyValue.equals("delta")) {
                enabled = true;
            } else if (!propertyValue.equals("full")) {
                String message = String.format("Unsupported value \"%s\" for property %s, permitted values are %s",
                        propertyValue, propertyName, "\"delta\", \"full\"");
                throw new IllegalArgumentException(message);
            }
        }

        return enabled;
    }
}
