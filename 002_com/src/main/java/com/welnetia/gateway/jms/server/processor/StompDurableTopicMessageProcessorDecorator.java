/*
 * Wraps a message processor so that each message's index is recorded in a
 * StompDurableTopicMessageProcessorDecoratorListener before delegating. It exposes that listener's
 * highest processed index and highest acknowledgment, and holds a scheduled cleanup task for the
 * detachable processor.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

import java.util.concurrent.ScheduledFuture;

class StompDurableTopicMessageProcessorDecorator
    extends StompMessageProcessorDecorator
    implements StompDetachableMessageProcessor
{
    private StompDurableTopicMessageProcessorDecoratorListener listener;
    private ScheduledFuture<?> cleanupFuture;

    public StompDurableTopicMessageProcessorDecorator(StompMessageProcessor delegate)
    {
        super(delegate);
    }

    @Override
    public void setListener(StompMessageProcessorListener listener)
    {
        // The cast requires this listener type. The listener must be set before processMessage,
        // which calls it, and it is also passed down to the delegate.
        this.listener = (StompDurableTopicMessageProcessorDecoratorListener) listener;
        super.setListener(listener);
    }

    @Override
    public void processMessage(StompMessageMessage message)
    {
        // The index is recorded before delegating, so getMaxProcessedIndex already covers a
        // message while it is being processed.
        listener.messageProcessed(message);
        super.processMessage(message);
    }

    public void setMaxAckMessage(StompAckMessage message)
    {
        listener.setMaxAckMessage(message);
    }

    @Override
    public long getMaxProcessedIndex()
    {
        return listener.getMaxProcessedIndex();
    }

    @Override
    public StompAckMessage getMaxAckMessage()
    {
        return listener.getMaxAckMessage();
    }

    @Override
    public void setCleanupFuture(ScheduledFuture<?> cleanupFuture)
    {
        this.cleanupFuture = cleanupFuture;
    }

    @Override
    public ScheduledFuture<?> getCleanupFuture()
    {
        return this.cleanupFuture;
    }

}
