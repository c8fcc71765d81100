/*
 * No-op listener whose callbacks all do nothing, for subclasses that override only the events they
 * need.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

public class MessageProcessorListenerAdapter implements MessageProcessorListener {

    @Override
    public void messageWritten(JmsMessageMessage message) {
    }

    @Override
    public void messageAcknowledged(JmsAckMessage message) {
    }

    @Override
    public void setPrefetch(int prefetch) {
    }

}
