/*
 * Tracks messages delivered to a guaranteed-delivery subscriber until the client acknowledges
 * them, and throttles delivery on that count. addPendingAcknowledgment records each delivered
 * message by its id and suspends delivery once the pending maximum is reached. acknowledge removes
 * the message, calls the JMS acknowledge either per message or only when none remain, depending on
 * the acknowledge scope, and resumes delivery once the count falls to half the maximum. The
 * suspended flag is shared by these paths and a suspend listener, and compare-and-set passes each
 * suspend or resume to the superclass once per transition.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessorDecorator;
import com.welnetia.gateway.jms.server.service.jms.JmsGuaranteedSubscriber;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.NackStrategy;
import com.welnetia.gateway.jms.server.util.JmsUtils;
import com.welnetia.gateway.server.util.Utils;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * JmsSubscriber implementation for guaranteed Message delivery, along with the requisite Message processor logic
 */
public abstract class JmsGuaranteedSubscriberImpl extends JmsSubscriberImpl<JmsGuaranteedSubscriber> implements JmsGuaranteedSubscriber {
    /**
     * Keys are message-id bytes, and ByteBuffer equality and hash use the remaining bytes, so a
     * key's position or contents must not change after it is stored, or lookups miss.
     */
    private final ConcurrentMap<ByteBuffer, Message> unacknowledgedMessages;
    // true while message delivery is suspended, false while it is active
    private AtomicBoolean suspended = new AtomicBoolean(false);
    private final JmsConnectionConfig.AcknowledgeScope acknowledgeScope;
    private final NackStrategy nackStrategy;
    private final JmsConnectionConfig.RedeliveryScope redeliveryScope;
    /**
     * The pending count that triggers suspension; with a value of 0, every added message reaches
     * the limit.
     */
    private final int maximumPendingAcknowledgments;
    private final int resumeThreshold;
    /**
     * Sets the flag directly instead of going through suspendMessageDelivery, so a suspendComplete
     * call makes no further superclass suspend call.
     */
    private final ConsumerStrategy.SuspendListener suspendListener = new ConsumerStrategy.SuspendListener() {

        @Override
        public void suspendComplete() {
            setSuspended(true);
        }
    };

    /**
     * The abstract getters run during construction, before any subclass field initializers, so
     * implementations can rely only on the config argument.
     */
    JmsGuaranteedSubscriberImpl(JmsSubscribeMessage message, JmsSession<JmsGuaranteedSubscriber> session, JmsConnectionConfig config) throws JMSException {
        super(message, session, config);

        this.acknowledgeScope = getAcknowledgeScope(config);
        this.nackStrategy = getNackStrategy(config);
        this.redeliveryScope = getRedeliveryScope(config);
        this.maximumPendingAcknowledgments = getMaximumPendingAcknowledgments(config);
        // Integer division: a maximum of 10 gives 5, and a maximum of 7 gives 3.
        this.resumeThreshold = maximumPendingAcknowledgments / 2;  // number of messages at which delivery is continued
        this.unacknowledgedMessages = new ConcurrentHashMap<>(maximumPendingAcknowledgments + 3);  // +3 for some padding
    }

    @Override
    public final void acknowledge(JmsAckMessage ack) {
        // get messageId from the ACK frame - this identifies the message being acknowledged
        ByteBuffer messageId = ack.getMessageId();
        // Removing first means a second ACK for the same id finds null and is reported as an
        // error, instead of acknowledging the message twice.
        Message message = unacknowledgedMessages.remove(messageId);
        if (message == null) {
            // Oops, the Message was not delivered on this connection
            String error = String.format("Client attempted to acknowledge a message that was not delivered on this connection or was already acknowledged, message id: \"%s\"", Utils.asString(messageId));
            logger.warn(error);
            JmsUtils.processError(ack, error, null);
            return;
        }
        int messagesLeft = unacknowledgedMessages.size();
        // Under MESSAGE scope, every ACK acknowledges its own message; under other scopes, the JMS
        // acknowledge runs only for the ACK that empties the map. Example: with three pending and
        // a non-MESSAGE scope, the first two ACKs only log and the third one acknowledges.
        if (acknowledgeScope == JmsConnectionConfig.AcknowledgeScope.MESSAGE || messagesLeft == 0) {
            // acknowledge this message
            if (logger.isDebugEnabled()) {
                logger.debug("Acknowledging message with message-id: " + Utils.asString(messageId) + ")");
            }
            try {
                message.acknowledge();	  // acknowledge this message
            } catch (JMSException e) {
                if (logger.isWarnEnabled()) {
                    logger.warn(String.format("Caught exception \"%s\" while acknowledging Message %s", e, message));
                }
            }
            // Resume is checked only on this branch, so under a non-MESSAGE scope a suspended
            // subscriber resumes only once no messages remain. With MESSAGE scope and a maximum of
            // 10, delivery stops at 10 pending and restarts on the ACK that leaves 5.
            if (isSuspended() && messagesLeft <= resumeThreshold) {
                resumeMessageDelivery();
            }
        } else {
            // ACKNOWLEDGE_SCOPE is not MESSAGE and not all messages on this connection have received ACK (MESSAGE or RECEIPT)
            if (logger.isDebugEnabled()) {
                logger.debug(String.format("Not calling acknowledge() on Message with message-id \"%s\" since there are still %d messages pending acknowledgment", Utils.asString(messageId), messagesLeft));
            }
        }
        // Runs for every ACK that matched a pending message, including deferred ones and ones
        // whose acknowledge threw, but not for the unmatched case, which returned above.
        JmsUtils.processReceiptIfNecessary(ack);
    }

    @Override
    public final void addPendingAcknowledgment(ByteBuffer messageId, Message message) {
        unacknowledgedMessages.put(messageId, message);
        // Checked after the insert, so with a maximum of 10 the tenth pending message triggers
        // suspension; putting an id that is already present does not grow the map.
        if (unacknowledgedMessages.size() >= maximumPendingAcknowledgments) {
            suspendMessageDelivery();
        }
    }

    @Override
    public final boolean isSuspended() {
        return suspended.get();
    }
    
    @Override
    public void setSuspended(boolean suspended) {
    	this.suspended.set(suspended);
    }

    @Override
    public void suspendMessageDelivery() {
        // Only the call that flips the flag from false to true reaches the superclass; repeated or
        // concurrent calls while suspended do nothing.
        if (suspended.compareAndSet(false, true)) {
            super.suspendMessageDelivery();
        }
    }
    

    @Override
    protected ConsumerStrategy.SuspendListener getSuspendListener() {
        return suspendListener;
    }

    @Override
    public void resumeMessageDelivery() {
        // Only the call that flips the flag from true to false reaches the superclass, so
        // duplicate resumes from several ACKs do nothing.
        if (suspended.compareAndSet(true, false)) {
            super.resumeMessageDelivery();
        }
    }

    @Override
    final void adjustMessageProcessor(JmsSubscribeMessage subscribe, EnumSet<JmsWorkaround> workarounds) {
        MessageProcessor processor = subscribe.getMessageProcessor();
        // Strips guaranteed and no-dup wrappers already on the chain, so a repeated subscribe does
        // not stack them; the cast requires both types to be MessageProcessorDecorator.
        while (processor instanceof JmsGuaranteedMessageProcessor || processor instanceof JmsNoDupMessageProcessorDecorator) {
            processor = ((MessageProcessorDecorator) processor).getDelegate();
        }

        processor = new JmsGuaranteedMessageProcessor(processor, this, jmsSession.getLogger());
        
        // When enabled, the no-dup decorator wraps outside the guaranteed processor, and the
        // listener below is attached to whichever processor ends up outermost.
        if ( workarounds.contains(JmsWorkaround.FILTER_DUP_MESSAGES)) {
            processor = new JmsNoDupMessageProcessorDecorator(processor);
        }
        
        processor.setListener(new JmsGuaranteedMessageProcessorListener(this, jmsSession.getLogger()));

        subscribe.setMessageProcessor(processor);
    }
    
    @Override
    final void unsubscribeInternal(JmsUnsubscribeMessage message) throws JMSException {
        // RECOVER any Messages that have not been ACKnowledged, if the RedeliveryScope is CONSUMER
        if (nackStrategy.canNackMessage() && redeliveryScope == JmsConnectionConfig.RedeliveryScope.CONSUMER) {
            // Each nack failure is logged and the loop goes on with the remaining messages; this
            // method removes none of them from the map.
            for (Message unacknowledged : unacknowledgedMessages.values()) {
                try {
                	nackStrategy.nack(unacknowledged);
                } catch(JMSException e) {
                    if (logger.isTraceEnabled()) {
                        logger.warn(String.format("Message recovery failed for unacknowledged message \"%s\", message may not be redelivered", unacknowledged), e);
                    } else {
                        logger.warn(String.format("Unacknowledged message with JMSMessageID=\"%s\" may not be redelivered, message recovery failed with exception \"%s\"", unacknowledged.getJMSMessageID(), e));
                    }
                }
            }
        }
    }
    
    abstract NackStrategy getNackStrategy(JmsConnectionConfig config);
    
    abstract JmsConnectionConfig.RedeliveryScope getRedeliveryScope(JmsConnectionConfig config);
    
    abstract JmsConnectionConfig.AcknowledgeScope getAcknowledgeScope(JmsConnectionConfig config);
    
    abstract int getMaximumPendingAcknowledgments(JmsConnectionConfig config);
}
