/*
 * Abstracts how a connection's consumer is changed: running session work, suspending, resuming
 * with a listener, and closing. DefaultConsumerStrategy brackets each of these with a connection
 * stop and start, while OptimizedConsumerStrategy calls the consumer directly.
 */
package com.welnetia.gateway.jms.server.service.jms.handler.strategies;

import java.util.concurrent.Executor;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

public interface ConsumerStrategy {

    public interface SuspendListener {
        void suspendComplete();
    }

    public interface SessionOperation {
        void execute() throws JMSException;
    }

    public interface MessageConsumerFactory {
        MessageConsumer createMessageConsumer() throws JMSException;
    }

    void executeSessionOperation(Connection connection, SessionOperation operation) throws JMSException;

    /**
     * Returns the consumer to keep using. The SuspendListener is notified once the listener has
     * been cleared, which may happen after this method returns.
     */
    MessageConsumer suspend(MessageConsumer consumer, Connection connection, Executor executor, MessageConsumerFactory consumerFactory, SuspendListener listener) throws JMSException;

    void resume(MessageConsumer consumer, Connection connection, MessageListener listener) throws JMSException;

    void close(MessageConsumer consumer, Connection connection) throws JMSException;

}
