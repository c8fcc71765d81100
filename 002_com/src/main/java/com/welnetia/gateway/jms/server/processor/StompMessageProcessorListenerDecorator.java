/*
 * Forwards each listener callback (acknowledgment, skipped message and prefetch change) unchanged
 * to the wrapped listener. Subclasses can override only the calls they need and still pass the
 * rest through.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

/*
 * Base class that simply calls through to an underlying StompMessageProcessorListener's methods
 */
public class StompMessageProcessorListenerDecorator implements StompMessageProcessorListener {
    /**
     * Not checked for null; each callback goes straight to it.
     */
    private StompMessageProcessorListener delegate;

    public StompMessageProcessorListenerDecorator(StompMessageProcessorListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void messageAcknowledged(StompAckMessage message) {
        delegate.messageAcknowledged(message);
    }

    @Override
    public void messageSkipped(StompMessageMessage message) {
        delegate.messageSkipped(message);
    }

    @Override
    public void setPrefetch(int prefetch) {
        delegate.setPrefetch(prefetch);
    }
}
