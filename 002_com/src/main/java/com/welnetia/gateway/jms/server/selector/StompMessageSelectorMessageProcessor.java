/*
 * Processor decorator that runs each message through a selector first. Accepted messages go on to
 * the wrapped processor, and rejected ones are reported to the listener through messageSkipped and
 * go no further. The listener is captured in setListener while also being passed to the delegate,
 * so setListener must run before the first rejected message, since the cached field starts as
 * null.
 */
package com.welnetia.gateway.jms.server.selector;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListener;

public final class StompMessageSelectorMessageProcessor
    extends StompMessageProcessorDecorator
{
    private final StompMessageSelector selector;

    private volatile StompMessageProcessorListener cachedListener;

    public StompMessageSelectorMessageProcessor(
        StompMessageProcessor delegate,
        StompMessageSelector selector)
    {
        super(delegate);
        this.selector = selector;
    }

    @Override
    public void setListener(StompMessageProcessorListener listener)
    {
        super.setListener(listener);
        // Volatile so that threads calling processMessage see the listener set on another thread.
        cachedListener = listener;
    }

    @Override
    public void processMessage(StompMessageMessage message)
    {
        if (!selector.accept(message))
        {
            cachedListener.messageSkipped(message);
        }
        else
        {
            super.processMessage(message);
        }
    }
}
