/*
 * Forwards each listener callback to a wrapped listener so subclasses can intercept selected
 * events.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

public class MessageProcessorListenerDecorator implements MessageProcessorListener {

    /**
     * Assigned only in the constructor; a null delegate fails on the first forwarded call.
     */
    private MessageProcessorListener delegate;

    public MessageProcessorListenerDecorator(MessageProcessorListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void messageAcknowledged(JmsAckMessage message) {
        delegate.messageAcknowledged(message);
    }

    @Override
    public void messageWritten(JmsMessageMessage message) {
        delegate.messageWritten(message);
    }

    @Override
    public void setPrefetch(int prefetch) {
        delegate.setPrefetch(prefetch);
    }

}
