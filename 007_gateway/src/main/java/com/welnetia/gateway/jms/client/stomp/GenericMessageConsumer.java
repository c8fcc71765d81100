/*
 * Defines the consumer contract the session pipeline drives. Messages are pushed in through
 * processMessage or processRecoveredMessage and then reach the application either by a message
 * listener or by the receive methods. init, the destination, selector and acknowledgement
 * settings, and the queue clearing are what the rest of the pipeline needs.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

/**
 * A consumer of a session: the pipeline hands it messages through its message processor.
 */
interface GenericMessageConsumer extends MessageConsumer {

    void init();

    GenericDestination getDestination();

    boolean getNoLocal();

    boolean isDurable();

    String getDurableSubscriberName();

    int getAcknowledgeMode();

    GenericMessageProcessor getMessageProcessor();

    void setMessageProcessor(GenericMessageProcessor processor);

    void setExceptionListener(ExceptionListener exceptionListener);

    ExceptionListener getExceptionListener();

    @Override
    MessageListener getMessageListener();

    /**
     * GenericMessageConsumerImpl keeps recovered messages in a separate queue that receive drains
     * before the regular one.
     */
    void processMessage(GenericMessage message);

    void processRecoveredMessage(GenericMessage message);

    /**
     * In GenericMessageConsumerImpl this compares by identity and is true only while the
     * listener's onMessage runs for that message.
     */
    boolean isMessageBeingConsumed(GenericMessage message);

    void clearQueuedMessages();

    @Override
    GenericMessage receive() throws JMSException;

    @Override
    GenericMessage receive(long timeout) throws JMSException;

    @Override
    GenericMessage receiveNoWait() throws JMSException;
}
