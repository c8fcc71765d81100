/*
 * Records each topic message in a MessageCache and then broadcasts it through the parent class;
 * ReplayingTopicBroadcastSubscriptionProcessor creates one over the same cache that it later
 * replays.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.cache.MessageCache;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.service.handler.ConnectionProcessor;

import java.util.concurrent.Executor;

/**
 * TopicBroadcastMessageProcessor that records each message in a MessageCache so it can be
 * replayed by ReplayingTopicBroadcastSubscriptionProcessor.
 */
public class RecordingTopicBroadcastMessageProcessor extends TopicBroadcastMessageProcessor {

    private final MessageCache cache;

    public RecordingTopicBroadcastMessageProcessor(final MessageCache cache, final Executor executor, 
            ConnectionProcessor.Kind kind, final int writesCompletePercentage) {
        super(executor, kind, writesCompletePercentage);
        this.cache = cache;
    }

    @Override
    public void processMessage(final JmsMessageMessage message) {
        // Recording first means a message is already cached by the time any subscriber receives
        // it.
        cache.record(message);
        super.processMessage(message);
    }

}
