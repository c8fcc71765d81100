/*
 * Builds one topic's settings once in the constructor and exposes them through plain getters. The
 * values come from that topic's properties and, for several settings, from the service-level
 * parent properties. Message delivery strategy and the three header exclusions fall back to the
 * parent value when the topic gives none, and a private helper checks each against its two allowed
 * words. Subscription sharing is parsed, then adjusted for the wildcard status of the topic name
 * and the subscription lifetime before it is stored. An unsupported strategy, exclusion or sharing
 * value aborts construction with an IllegalArgumentException.
 */
package com.welnetia.gateway.jms.server.service;

import java.util.concurrent.TimeUnit;

import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.util.Utils;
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
    private final SubscriptionLifetime subscriptionLifetime;
    private final TopicConfiguration.SubscriptionSharing subscriptionSharing;
    
    public TopicConfigurationImpl(
            ServiceProperties topicProperties, 
            ServiceProperties parentProperties, 
            TopicNameAndMapFactory topicNameFactory, 
            Logger logger) {
        name = JmsServiceProperty.TOPIC_PROPERTY_NAME.getRequiredProperty(topicProperties);
        // The TopicName is built from the same name string, so the wildcard checks below run on
        // this object rather than on the raw string.
        topicName = topicNameFactory.get(Utils.asByteBuffer(name));

        String timeIntervalValue = JmsServiceProperty.TOPIC_PROPERTY_CACHE_DURABLE_RECEIVE_TIMEOUT.getProperty(topicProperties);
        // The configured time interval is converted to milliseconds, and
        // getCacheBootstrapReceiveTimeout returns that value.
        cacheDurableReceiveTimeout = Utils.parseTimeInterval(timeIntervalValue, TimeUnit.MILLISECONDS);
        
        cacheSize = JmsServiceProperty.TOPIC_PROPERTY_CACHE_SIZE.getIntProperty(topicProperties);
        // The fallback for the per-topic conflation cache size is the service-level value when
        // parent properties exist, otherwise the property's built-in default. Either may be null,
        // and null is turned into 0 below so that intValue cannot fail.
        Integer defaultMaxConflationCacheSize = 
                parentProperties == null ? 
                        JmsServiceProperty.PROPERTY_MAXIMUM_CONFLATION_CACHE_SIZE.getIntDefault() : 
                        JmsServiceProperty.PROPERTY_MAXIMUM_CONFLATION_CACHE_SIZE.getIntProperty(parentProperties); 
        if (defaultMaxConflationCacheSize == null) {
            defaultMaxConflationCacheSize = Integer.valueOf(0);
        }
        // The topic's own setting is read with the service-level figure as fallback. For example,
        // with a service value of 500, the number 500 is passed in as the default for this topic.
        maximumConflationCacheSize = JmsServiceProperty.TOPIC_PROPERTY_MAXIMUM_CONFLATION_CACHE_SIZE.getIntProperty(topicProperties, defaultMaxConflationCacheSize.intValue());
        cacheDurableNameFormat = JmsServiceProperty.TOPIC_PROPERTY_CACHE_DURABLE_NAME_FORMAT.getProperty(topicProperties);
        cacheClientId = JmsServiceProperty.TOPIC_PROPERTY_CACHE_DURABLE_CLIENT_ID.getProperty(topicProperties);      
        // Uses the topic's delivery strategy, or the service-level one when the topic leaves it
        // unset. "delta" enables delta messages, while "full" or no value at all leaves them off.
        deltaMessagesAreEnabled = 
                parseDeltaMessageEnabled(
                        JmsServiceProperty.TOPIC_PROPERTY_MESSAGE_DELIVERY_STRATEGY,
                        JmsServiceProperty.TOPIC_PROPERTY_MESSAGE_DELIVERY_STRATEGY.getProperty(topicProperties), 
                        JmsServiceProperty.PROPERTY_MESSAGE_DELIVERY_STRATEGY,
                        parentProperties);

        // Each header flag follows the same rule: the topic value is used first, then the parent
        // value. "exclude" gives true, and "include" or no value gives false.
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
        
        subscriptionLifetime = 
                SubscriptionLifetime.parse(
                        JmsServiceProperty.TOPIC_PROPERTY_SUBSCRIPTION_LIFETIME.getProperty(topicProperties));
        // A local variable holds the value so the two rules below can correct it before the final
        // field is assigned once at the end.
        TopicConfiguration.SubscriptionSharing subscriptionSharing = 
                TopicConfiguration.SubscriptionSharing.parse(
                        JmsServiceProperty.TOPIC_PROPERTY_SUBSCRIPTION_SHARING.getProperty(topicProperties));
        // Wildcard sharing only applies to a wildcard name, so a plain topic configured with
        // "wildcard" is stored as EXACT.
        if (subscriptionSharing == SubscriptionSharing.WILDCARD && !topicName.isWildcard()) {
            subscriptionSharing = SubscriptionSharing.EXACT;
        }
        // A wildcard topic with connection lifetime switches to WILDCARD sharing only when sharing
        // was not set explicitly. An explicitly configured value that parses to EXACT is kept.
        if (subscriptionSharing == SubscriptionSharing.EXACT && 
                topicName.isWildcard() && 
                (subscriptionLifetime == SubscriptionLifetime.CONNECTION) && 
                JmsServiceProperty.TOPIC_PROPERTY_SUBSCRIPTION_SHARING.getExplicitValue(topicProperties) == null) {
            subscriptionSharing = SubscriptionSharing.WILDCARD; 
        }
        // Because the previous rule uses the same conditions, this warning is reached only when
        // sharing was set explicitly to exact for a wildcard topic with connection lifetime.
        if (topicName.isWildcard() && subscriptionSharing == SubscriptionSharing.EXACT && subscriptionLifetime == SubscriptionLifetime.CONNECTION) {
            logger.warn(String.format("Topic configuration for wildcard topic name %s has subscription.lifetime set to connection but subscription.sharing set to exact. " +        
                    "This means that Gateway will incur the overhead of receiving every message on the wildcard even though clients subscribing to matching child topics will not benefit from that message flow. " + 
                    "This configuration is therefore not recommended. " + 
                    "Consider setting subscription.sharing to wildcard.", name));
        }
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
    public TopicConfiguration.SubscriptionSharing getSubscriptionSharing() {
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
     * Resolves a header exclusion flag, where a null topic value falls back to the parent property
     * when parent properties exist. Matching is case-sensitive, so "Exclude" throws. The error
     * message names the topic-level property even when the bad value came from the parent.
     */
    private static boolean parseMessagePropertiesExcludeProperty(
            JmsServiceProperty propertyName,
            String propertyValue,
            JmsServiceProperty parentPropertyName,
            ServiceProperties parentProperties) {
        boolean excluded = false;
        if ((propertyValue == null) && (parentProperties != null)) {
            propertyValue = parentPropertyName.getProperty(parentProperties);
        }
        if (propertyValue != null) {
            if (propertyValue.equals("exclude")) {
                excluded = true;
            } else if (!propertyValue.equals("include")) {
                String message = String.format("Unsupported value \"%s\" for property %s, permitted values are %s", 
                                               propertyValue, propertyName, "\"include\", \"exclude\"");
                throw new IllegalArgumentException(message);
            }
        }
        return excluded;
    }

    /**
     * Works the same way as the exclusion helper, but for "delta" and "full". For example, a null
     * topic value with a parent value of "delta" yields true, while "Delta" throws.
     */
    private static boolean parseDeltaMessageEnabled(
            JmsServiceProperty propertyName,
            String propertyValue,
            JmsServiceProperty parentPropertyName,
            ServiceProperties parentProperties) {
        boolean enabled = false;
        if ((propertyValue == null) && (parentProperties != null)) {
            propertyValue = parentPropertyName.getProperty(parentProperties);
        }
        if (propertyValue != null) {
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
