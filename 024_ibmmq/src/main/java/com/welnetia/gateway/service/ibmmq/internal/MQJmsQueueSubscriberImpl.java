/*
 * Queue subscriber for the MQ provider that hands acknowledgement, delivery start and unsubscribe
 * to the QueueConsumer returned by getMessageConsumer. It passes callbacks that process the
 * client's receipt when the consumer reports completion. The subscribe message's processor is
 * given a JmsGuaranteedMessageProcessorListener bound to this subscriber. The suspend and resume
 * operations all throw UnsupportedOperationException.
 */
package com.welnetia.gateway.service.ibmmq.internal;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.service.jms.JmsGuaranteedSubscriber;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsConnectionConfig;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsGuaranteedMessageProcessorListener;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsSubscriberImpl;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsWorkaround;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.OptimizedConsumerStrategy;
import com.welnetia.gateway.jms.server.util.JmsUtils;
import com.welnetia.jms.driver.mq.QueueConsumer;

import java.nio.ByteBuffer;
import java.util.EnumSet;

import javax.jms.JMSException;
import javax.jms.Message;

import org.welnetia.gateway.util.Utils;

/**
 * Queue subscriber that delegates acknowledgement, delivery and close to the MQ driver's <code>QueueConsumer</code>.
 */
public final class MQJmsQueueSubscriberImpl extends JmsSubscriberImpl<JmsGuaranteedSubscriber> implements JmsGuaranteedSubscriber {

    /**
     * Static, so every instance of this subscriber returns the same strategy object.
     */
    private static final ConsumerStrategy CONSUMER_STRATEGY = new OptimizedConsumerStrategy();

    /**
     * Constructor for queue receivers.
     *
     * @param message        the <code>JmsSubscribeMessage</code> message from the client.
     * @param session        the <code>JmsSession</code> instance that owns this subscriber.
     * @param config         the connection configuration.
     *
     * @throws JMSException
     */
    MQJmsQueueSubscriberImpl(JmsSubscribeMessage message, JmsSession<JmsGuaranteedSubscriber> session,
                             JmsConnectionConfig config) throws JMSException {
        super(message, session, config);
    }

    /* (non-Javadoc)
     * @see com.welnetia.gateway.jms.server.service.jms.handler.JmsSubscriberImpl#acknowledge(com.welnetia.gateway.jms.server.message.JmsAckMessage)
     */
    @Override
    public void acknowledge(JmsAckMessage ack) {
        // The ack's receipt is processed from the completion callback, so it follows the
        // consumer's acknowledgement rather than this call.
        QueueConsumer.Completed done = () -> JmsUtils.processReceiptIfNecessary(ack);
        try {
            ((QueueConsumer) getMessageConsumer()).acknowledge(ack.getMessageId(), done);
        } catch (JMSException e) {
            // A failed acknowledgement is only logged at warn level and is not rethrown to the
            // caller; the message id is rendered with Utils.asString.
            if (logger.isWarnEnabled()) {
                logger.warn(String.format("Caught exception \"%s\" while acknowledging Message with id %s", e,
                        Utils.asString(ack.getMessageId())));
            }
        }
    }

    /**
     * DESIGN NOTE: This is not required by the MQ provider.
     *
     * @see com.welnetia.gateway.jms.server.service.jms.handler.JmsSubscriberImpl#addPendingAcknowledgment(java.nio.ByteBuffer, javax.jms.Message)
     */
    @Override
    public void addPendingAcknowledgment(ByteBuffer messageId, Message message) {
    }

    /**
     * Suspension is not supported here; this method and the three that follow all throw
     * UnsupportedOperationException, so callers must not use them for flow control.
     */
    @Override
    public boolean isSuspended() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resumeMessageDelivery() {
        throw new UnsupportedOperationException("");
    }

    @Override
    public void setSuspended(boolean suspended) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void suspendMessageDelivery() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void startMessageDelivery() throws JMSException {
        // The cast requires the underlying consumer to be the MQ driver's QueueConsumer; any other
        // type fails with ClassCastException.
        QueueConsumer consumer = (QueueConsumer) getMessageConsumer();
        // The second argument calls sendReceipt when the consumer signals completion, so the
        // subscribe receipt is tied to that signal and is not sent directly here.
        consumer.setMessageListener(getMessageListener(), () -> sendReceipt());
    }

    /**
     * Unsubscribe closes the consumer, and the unsubscribe message's receipt is processed once the
     * close completes.
     */
    @Override
    public void unsubscribe(JmsUnsubscribeMessage message) throws JMSException {
        ((QueueConsumer) getMessageConsumer()).close(() -> JmsUtils.processReceiptIfNecessary(message));
    }

    @Override
    protected final void adjustMessageProcessor(JmsSubscribeMessage subscribe, EnumSet<JmsWorkaround> workarounds) {
        // Installs a JmsGuaranteedMessageProcessorListener built from this subscriber and the
        // session's logger, then stores the same processor back on the subscribe message.
        MessageProcessor processor = subscribe.getMessageProcessor();
        processor.setListener(new JmsGuaranteedMessageProcessorListener(this, getJmsSession().getLogger()));
        subscribe.setMessageProcessor(processor);
    }

    @Override
    public ConsumerStrategy getConsumerStrategy() {
        return CONSUMER_STRATEGY;
    }

}
