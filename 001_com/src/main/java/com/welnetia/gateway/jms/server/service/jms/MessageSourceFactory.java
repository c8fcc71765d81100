/*
 * Chooses the message source for a topic from its configured subscription sharing and cache size.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.service.TopicNameAndMapFactory;

public class MessageSourceFactory {

    public static MessageSource create(TopicConfiguration config, TopicNameAndMapFactory factory) {
        int cacheSize = config.getCacheSize();
        // EXACT gives a single-subscriber source and WILDCARD a topic-name-matching one. Only the
        // wildcard kinds use the factory. A cache size above zero, such as 10, adds a replay
        // cache, while zero or less does not. Any other sharing value returns null.
        switch ( config.getSubscriptionSharing()) {
            case EXACT:
                return cacheSize > 0 ? new CachingSimpleTopicMessageSource(cacheSize) : new SimpleTopicMessageSource();
            case WILDCARD:
                return cacheSize > 0 ? new CachingFilteringTopicMessageSource(cacheSize, factory) : new FilteringTopicMessageSource(factory);
            default:
                return null;
        }

    }

}
