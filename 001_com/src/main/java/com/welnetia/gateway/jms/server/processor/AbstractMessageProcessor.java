/*
 * Supplies default MessageProcessor behaviour: a volatile listener reference, an
 * unacknowledged-message collection that is always empty, and a no-op unsubscribed(), leaving
 * processMessage to subclasses.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

import java.util.Collection;
import java.util.Collections;

public abstract class AbstractMessageProcessor implements MessageProcessor {
    /**
     * Shared immutable empty list, so a subclass that tracks unacknowledged messages must override
     * the getter rather than add to it.
     */
    private static final Collection<JmsMessageMessage> EMPTY_MESSAGES = Collections.emptyList();
    private volatile MessageProcessorListener listener;

    public Collection<JmsMessageMessage> getUnacknowledgedMessages() {
        return EMPTY_MESSAGES;
    }
    
    @Override
    public abstract void processMessage(JmsMessageMessage message);

    @Override
    public void setListener(MessageProcessorListener listener) {
        this.listener = listener;
    }

    @Override
    public MessageProcessorListener getListener() {
        return listener;
    }

    @Override
    public void unsubscribed() {
    }

}
