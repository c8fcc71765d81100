/*
 * Delivers to wildcard-matched subscribers and also records every published message in a
 * FilteringMessageCache sized by cacheSize. Each message is recorded before live delivery. Each
 * add first registers and receipts the subscription through the superclass. It then replays the
 * cached messages that match the subscription's topic name through one shared
 * SubscriptionAdjustingMessageProcessor.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.cache.FilteringMessageCache;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.service.TopicNameAndMapFactory;

public class CachingFilteringTopicMessageSource extends FilteringTopicMessageSource {

    private final FilteringMessageCache messageCache;
    private final SubscriptionAdjustingMessageProcessor processor = new SubscriptionAdjustingMessageProcessor();

    public CachingFilteringTopicMessageSource(int cacheSize, TopicNameAndMapFactory topicNameFactory) {
        super(topicNameFactory);
        messageCache = new FilteringMessageCache(cacheSize, topicNameFactory);
    }

    @Override
    public void add(JmsSubscribeMessage subscribe) {
        super.add(subscribe);
        // The shared processor is pointed at this subscription before playback. Replayed copies
        // are then stamped with its ids and reach its own processor.
        processor.setClientSubscribe(subscribe);
        messageCache.playback(processor, topicNameFactory.get(subscribe.getDestination()));
    }

    @Override
    public void processMessage(JmsMessageMessage message) {
        messageCache.record(message);
        super.processMessage(message);
    }
}
