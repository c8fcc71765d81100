/*
 * Declares the read-only settings of one topic, plus the two-valued subscription sharing mode,
 * which is parsed and printed in lower case.
 */
package com.welnetia.gateway.jms.server.service;

/**
 * Immutable configuration data for a topic.
 */
public interface TopicConfiguration {
    public boolean getDeltaMessagesAreEnabled();
    public int getCacheSize();
    public long getCacheBootstrapReceiveTimeout();
    public int getMaximumConflationCacheSize();
    public String getCacheDurableNameFormat();
    public String getCacheClientId();
    
    public String getName();
    public TopicName getTopicName();
    public SubscriptionLifetime getSubscriptionLifetime();
    public SubscriptionSharing getSubscriptionSharing();

    public enum SubscriptionSharing {
        EXACT, WILDCARD;

        /**
         * Accepts only the exact lower-case names "exact" or "wildcard". "Exact" and "foo" both
         * throw IllegalArgumentException with the raw value as the message, and a null value fails
         * with NullPointerException from toLowerCase.
         */
        public static SubscriptionSharing parse(String value) {
            SubscriptionSharing result = null;
            if (!value.toLowerCase().equals(value)) {
                throw new IllegalArgumentException(value);
            }
            try {
                result = SubscriptionSharing.valueOf(value.toUpperCase());
            }
            catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(value);
            }
            return result;
        }

        @Override
        public String toString() {
            // Printing in lower case means the printed form parses back through parse.
            return name().toLowerCase();
        }
    }

    public boolean isExpirationExcluded();
    public boolean isMessageIDExcluded();
    public boolean isTimestampExcluded();
}
