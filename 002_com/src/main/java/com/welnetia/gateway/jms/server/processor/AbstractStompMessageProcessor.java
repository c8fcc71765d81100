/*
 * Base for STOMP message processors: subclasses handle messages, and the listener sits in a
 * volatile field so a value set on one thread is seen by others.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

public abstract class AbstractStompMessageProcessor implements StompMessageProcessor {

    private volatile StompMessageProcessorListener listener;

    @Override
    public abstract void processMessage(StompMessageMessage message);

    @Override
    public void setListener(StompMessageProcessorListener listener) {
        this.listener = listener;
    }

    @Override
    public StompMessageProcessorListener getListener() {
        return this.listener;
    }

}
