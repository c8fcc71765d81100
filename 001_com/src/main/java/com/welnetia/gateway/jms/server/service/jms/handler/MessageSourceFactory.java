/*
 * Chooses a topic's message source from its sharing mode and cache size.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.service.jms.CachingFilteringTopicMessageSource;
import com.welnetia.gateway.jms.server.service.jms.FilteringTopicMessageSource;
import com.welnetia.gateway.jms.server.service.jms.MessageSource;
import com.welnetia.gateway.jms.server.service.jms.TopicNameFactory;

public class MessageSourceFactory {

    public static MessageSource create(TopicConfiguration config, TopicNameFactory factory) {
        int cacheSize = config.getCacheSize();
        switch (config.getSubscriptionSharing()) {
        case EXACT:
            // A cache size of 50 gives a caching source of size 50; zero or negative gives a plain
            // filtering source.
            return cacheSize > 0 ? new CachingFilteringTopicMessageSource(cacheSize, factory) : new FilteringTopicMessageSource(factory);

        case WILDCARD:
            // Makes the same cache-size choice as exact sharing.
            return cacheSize > 0 ? new CachingFilteringTopicMessageSource(cacheSize, factory) : new FilteringTopicMessageSource(factory);

        default:
            // Other sharing modes get no source, so callers must handle null.
            return null;
        }
    }

}
