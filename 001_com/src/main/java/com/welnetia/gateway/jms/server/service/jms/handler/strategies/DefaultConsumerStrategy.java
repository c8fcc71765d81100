/*
 * Runs each consumer change while the connection is stopped, and restarts it in a finally block so
 * that a failing operation still restarts the connection. Session operations, resume and close run
 * on the caller's thread. Suspend hands its work to the given executor and returns at once. Every
 * path goes through the synchronized stop and start, so stop and start calls made from several
 * threads on one instance run one at a time.
 */
package com.welnetia.gateway.jms.server.service.jms.handler.strategies;

import java.util.concurrent.Executor;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

import org.slf4j.Logger;

public class DefaultConsumerStrategy implements ConsumerStrategy {
    private Logger logger = null;

    public DefaultConsumerStrategy(Logger consumerLogger) {
        logger = consumerLogger;
    }

    @Override
    public void executeSessionOperation(Connection connection, SessionOperation operation) throws JMSException {
        stop(connection);
        try {
            // If execute throws, the exception propagates only after the finally block has
            // restarted the connection.
            operation.execute();
        } finally {
            start(connection);
        }
    }

    @Override
    public MessageConsumer suspend(final MessageConsumer consumer, final Connection connection, final Executor executor,
                           final MessageConsumerFactory consumerFactory, final SuspendListener listener) throws JMSException {

        // The same consumer is returned before the suspend has run, so the caller learns that it
        // finished only through suspendComplete.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    suspend0(consumer, connection, executor, listener);
                } catch (JMSException e) {
                    // Failures are logged here and not thrown to the suspend caller. A failure
                    // before suspendComplete means that callback never runs.
                    logger.error("Error during consumer suspend", e);
                }
            }
        });

        return consumer;
    }

    private void suspend0(MessageConsumer consumer, Connection connection, Executor executor, SuspendListener listener) throws JMSException {
        // The listener is cleared and the caller notified while delivery is paused, so
        // suspendComplete runs before start, while the connection is still stopped.
        stop(connection);

        try {
            consumer.setMessageListener(null);
            listener.suspendComplete();
        } finally {
            start(connection);
        }
    }

    @Override
    public void resume(MessageConsumer consumer, Connection connection, MessageListener listener) throws JMSException {
        stop(connection);

        try {
            consumer.setMessageListener(listener);
        } finally {
            start(connection);
        }
    }

    @Override
    public void close(MessageConsumer consumer, Connection connection) throws JMSException {
        stop(connection);

        try {
            consumer.close();
        } finally {
            start(connection);
        }
    }

    // start and stop come from several threads; a start while another thread's stop is still stopping the
    // connection's sessions leaves those sessions stopped, so the two are serialized
    private synchronized void start(Connection connection) throws JMSException {
        if (logger.isTraceEnabled()) {
            logger.trace("Starting connection " + connection);
        }
        connection.start();
        if (logger.isTraceEnabled()) {
            logger.trace("Connection started " + connection);
        }
    }

    private synchronized void stop(Connection connection) throws JMSException {
        if (logger.isTraceEnabled()) {
            logger.trace("Stopping connection " + connection);
        }
        connection.stop();
        if (logger.isTraceEnabled()) {
            logger.trace("Connection stopped " + connection);
        }
    }
}
