/*
 * Handles the consumer lifecycle for the EMS client. Session operations run directly. Suspending
 * closes the consumer and returns a replacement built by the supplied factory. Resuming attaches
 * the listener to whatever consumer is passed in. Callers must keep the consumer returned by
 * suspend and hand it to resume, because the original one is closed by then.
 */
package com.welnetia.gateway.ems.server.service.jms.handler.strategies;

import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;

import java.util.concurrent.Executor;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmsConsumerStrategy implements ConsumerStrategy {
    private static final Logger logger = LoggerFactory.getLogger(EmsConsumerStrategy.class);

    @Override
    public void executeSessionOperation(Connection connection, SessionOperation action) throws JMSException {
        // The connection is ignored, and the operation runs on the calling thread without stopping
        // the connection first.
        action.execute();
    }

    @Override
    public void resume(MessageConsumer consumer, Connection connection, MessageListener messageListener) throws JMSException {
        if(logger.isTraceEnabled()) {
            logger.trace("Setting message listener on consumer to resume message flow");
        }

        // After a suspend, this must be the replacement consumer that suspend returned, since the
        // earlier one is already closed.
        consumer.setMessageListener(messageListener);
    }

    @Override
    public MessageConsumer suspend(MessageConsumer consumer, Connection connection, Executor executor, MessageConsumerFactory factory, SuspendListener suspendListener)
            throws JMSException {
        if(logger.isTraceEnabled()) {
            logger.trace("Closing the MessageConsumer to suspend message flow and creating a new message consumer to be used by resume");
        }
        // If close or createMessageConsumer throws, suspendComplete is not called and no consumer
        // is returned.
        consumer.close();
        MessageConsumer newConsumer = factory.createMessageConsumer();
        suspendListener.suspendComplete();
        return newConsumer;
    }

    @Override
    public void close(MessageConsumer consumer, Connection connection) throws JMSException {
        // The connection is ignored, and only the consumer is closed.
        consumer.close();

    }
}
