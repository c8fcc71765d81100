/*
 * Extends the shared topic subscription so that clients who join late also get earlier messages.
 * Its broadcast processor records every message into a MessageCache, and after each client's
 * receipt is written the cache is played back into that client's message processor. The parent
 * enables the cache on every attach and resets and disables it when the last session leaves.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.cache.MessageCache;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.service.handler.ConnectionProcessor;

import java.util.concurrent.Executor;

public class ReplayingTopicBroadcastSubscriptionProcessor extends TopicBroadcastSubscriptionProcessor {

    private final MessageCache messageCache;

    public ReplayingTopicBroadcastSubscriptionProcessor(final JmsSubscribeMessage subscribe, final SubscriptionProcessor processor, 
            final Executor executor, ConnectionProcessor.Kind kind, final int writesCompletePercentage, final MessageCache messageCache) {
        super(subscribe, processor, new RecordingTopicBroadcastMessageProcessor(messageCache, executor, kind, writesCompletePercentage), 
                writesCompletePercentage);
        this.messageCache = messageCache;
    }

    @Override
    protected void writeReceipt(JmsSubscribeMessage message, final JmsReceiptMessage receipt) {
        super.writeReceipt(message, receipt);
        // Playback follows the receipt, so replayed messages reach the client after its
        // subscription is confirmed; the parent calls this while holding its lock.
        messageCache.playback(message.getMessageProcessor());
    }

    @Override
    protected void resetAndDisableCache() {
        messageCache.resetAndDisable();
    }

    @Override
    protected void enableCache() {
        messageCache.enable();
    }

}
