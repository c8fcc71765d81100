package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

/**
 * Accepts outgoing messages for one subscription and reports acks and skips through its listener.
 */
public interface StompMessageProcessor
{
    void processMessage(StompMessageMessage message);

    /**
     * listening of acks messages, set of such listeners
     * can be chained.
     * @param listener
     */
    void setListener(StompMessageProcessorListener listener);

    StompMessageProcessorListener getListener();
}
