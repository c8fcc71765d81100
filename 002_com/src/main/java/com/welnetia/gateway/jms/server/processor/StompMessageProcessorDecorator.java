/*
 * Passes message processing and both listener calls straight to a wrapped processor; subclasses
 * override selected calls, as StompDurableTopicMessageProcessorDecorator does, and delegate the
 * rest. Because setListener and getListener both delegate, the listener lives in the wrapped
 * processor.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

public class StompMessageProcessorDecorator
    implements StompMessageProcessor
{
    private final StompMessageProcessor delegate;

    public StompMessageProcessorDecorator(StompMessageProcessor delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void processMessage(StompMessageMessage message)
    {
        delegate.processMessage(message);
    }

    @Override
    public void setListener(StompMessageProcessorListener listener)
    {
        delegate.setListener(listener);
    }

    @Override
    public StompMessageProcessorListener getListener()
    {
        return delegate.getListener();
    }
}
