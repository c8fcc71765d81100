/*
 * Serves a single subscriber and also records each published message in a MessageCache sized by
 * cacheSize. When the subscriber is added, the cache is replayed to it through a
 * SubscriptionAdjustingMessageProcessor.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.cache.MessageCache;
import com.welnetia.gateway.jms.server.cache.MessageCaches;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;

class CachingSimpleTopicMessageSource extends SimpleTopicMessageSource {

    private final MessageCache messageCache;
    private final SubscriptionAdjustingMessageProcessor processor = new SubscriptionAdjustingMessageProcessor();

    public CachingSimpleTopicMessageSource(int cacheSize) {
        messageCache = MessageCaches.newMessageCache(cacheSize, false);
    }

    @Override
    public void processMessage(JmsMessageMessage message) {
        messageCache.record(message);
        super.processMessage(message);
    }

    @Override
    public void add(JmsSubscribeMessage subscribe) {
        // super.add stores the subscriber and sends its receipt, so the receipt goes out before
        // any replayed message.
        super.add(subscribe);
        processor.setClientSubscribe(subscribe);
        messageCache.playback(processor);
    }

}
