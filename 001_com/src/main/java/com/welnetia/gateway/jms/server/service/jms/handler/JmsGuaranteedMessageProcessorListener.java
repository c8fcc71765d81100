/*
 * Listener that forwards each acknowledgement message to the subscriber's acknowledge method, the
 * counterpart to JmsGuaranteedMessageProcessor, which adds the pending acknowledgements.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListenerAdapter;
import com.welnetia.gateway.jms.server.service.jms.JmsGuaranteedSubscriber;

import org.slf4j.Logger;

public class JmsGuaranteedMessageProcessorListener extends MessageProcessorListenerAdapter {

    private JmsGuaranteedSubscriber subscriber;

    public JmsGuaranteedMessageProcessorListener(JmsGuaranteedSubscriber subscriber, Logger logger) {
        this.subscriber = subscriber;
    }

    @Override
    public void messageAcknowledged(JmsAckMessage message) {
        subscriber.acknowledge(message);
    }

    /**
     * Every call throws UnsupportedOperationException, so callers must not try to change prefetch
     * through this listener.
     */
    @Override
    public void setPrefetch(int prefetch) {
        throw new UnsupportedOperationException("setPreFetch");
    }
}
