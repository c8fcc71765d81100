/*
 * Wraps another MessageProcessor and forwards each call, listener get and set included, so
 * subclasses can override single methods. getDelegate exposes the wrapped processor for callers
 * that unwrap chains.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

public class MessageProcessorDecorator implements MessageProcessor {

    private final MessageProcessor delegate;
    
    public MessageProcessorDecorator(MessageProcessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void processMessage(JmsMessageMessage message) {
        delegate.processMessage(message);
    }

    @Override
    public void setListener(MessageProcessorListener listener) {
        delegate.setListener(listener);
    }

    @Override
    public MessageProcessorListener getListener() {
        return delegate.getListener();
    }

    @Override
    public void unsubscribed() {
        delegate.unsubscribed();
    }
    
    public MessageProcessor getDelegate() {
        return delegate;
    }
    
    @Override
    public String toString() {
        // Describes the chain by recursing into the delegate's toString, giving "outer -> inner ->
        // ..."; a null delegate prints only this object.
        if ( delegate != null ) {
            return super.toString() + " -> " + delegate.toString();
        } else {
            return super.toString();
        }
    }
}
