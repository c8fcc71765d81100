/*
 * Declares how a consumed message is acknowledged; callers pass the consumer, the message and a
 * no-argument Completed callback.
 */
package com.welnetia.gateway.jms.server.service.jms.handler.strategies;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;

public interface AcknowledgeStrategy {
    void acknowledge(MessageConsumer consumer, Message message, Completed completed) throws JMSException;

    @FunctionalInterface
    public interface Completed {
        void completed();
    }


}
