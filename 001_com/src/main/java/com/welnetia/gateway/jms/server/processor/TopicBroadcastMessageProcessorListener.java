package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

/**
 * Passes a message-written event upstream only once the number of subscriber writes reaches the
 * threshold set by TopicBroadcastMessageProcessor.
 */
public final class TopicBroadcastMessageProcessorListener extends MessageProcessorListenerAdapter {
    private final MessageProcessor processor;
    
    TopicBroadcastMessageProcessorListener(float writesCompletePercentage, MessageProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void messageWritten(final JmsMessageMessage message) {
        // in the case where we are configured for a threshold of multiple writes before passing
        // on the message written event, requires atomic handling of the number of writes from
        // possibly multiple threads.
        BroadcastState state = message.getBroadcastState();
        int currentCount = state.incrementAndGetWrittenCount();
        // Uses equality on the atomically incremented count, so exactly one thread fires the
        // event, even when later writes push the count past the threshold.
        if (currentCount == state.getWrittenThreshold()) {
            processor.getListener().messageWritten(message);
        }
    }
}
