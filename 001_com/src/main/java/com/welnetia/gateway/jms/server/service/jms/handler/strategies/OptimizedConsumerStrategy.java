/*
 * Performs each consumer change directly on the caller's thread, without stopping or restarting
 * the connection. Unlike DefaultConsumerStrategy, suspend is synchronous: the listener is cleared
 * and suspendComplete is called before the consumer is returned. Exceptions from the consumer
 * propagate straight to the caller.
 */
package com.welnetia.gateway.jms.server.service.jms.handler.strategies;

import java.util.concurrent.Executor;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

public class OptimizedConsumerStrategy implements ConsumerStrategy {

    @Override
    public void executeSessionOperation(Connection connection, SessionOperation operation) throws JMSException {
        operation.execute();
    }

    @Override
    public MessageConsumer suspend(MessageConsumer consumer, final Connection connection, Executor executor, MessageConsumerFactory consumerFactory, SuspendListener listener) throws JMSException {
        consumer.setMessageListener(null);
        listener.suspendComplete();
        return consumer;
    }

    @Override
    public void resume(MessageConsumer consumer, Connection connection, MessageListener listener) throws JMSException {
        consumer.setMessageListener(listener);
    }

    @Override
    public void close(MessageConsumer consumer, Connection connection) throws JMSException {
        consumer.close();
    }
}
