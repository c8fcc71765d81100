/*
 * Tracks messages delivered to a client that still await acknowledgment, keyed by message id, and
 * uses that count for flow control. Delivery is suspended when the pending count reaches a
 * maximum, and resumed once acknowledgments bring it down to half of that maximum. Subclasses
 * supply the acknowledge scope, the maximum, the nack strategy and the redelivery scope from the
 * config, and these are read once in the constructor. addPendingAcknowledgment adds entries,
 * acknowledge removes them, and unsubscribeInternal nacks any that remain. adjustMessageProcessor
 * rebuilds the subscribe message's processor chain so that a guaranteed processor is part of it.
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
import com.welnetia.gateway.jms.server.util.JmsLoggingFilter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.jms.JMSException;
import javax.jms.Message;

import org.welnetia.gateway.util.Utils;

public abstract class JmsGuaranteedSubscriberImpl
        extends JmsSubscriberImpl<JmsGuaranteedSubscriber>
        implements JmsGuaranteedSubscriber {

    /**
     * Messages delivered but not yet acknowledged. ByteBuffer equality compares the remaining
     * bytes, so an ack matches an entry whenever its id bytes are the same.
     */
    private final ConcurrentMap<ByteBuffer, Message> unacknowledgedMessages;
    /**
     * True while delivery is suspended. The compare-and-set calls in suspend and resume make the
     * superclass action run only on an actual change of state, so repeated suspend or resume calls
     * do nothing more.
     */
    private AtomicBoolean suspended = new AtomicBoolean(false);
    private final JmsConnectionConfig.AcknowledgeScope acknowledgeScope;
    private final NackStrategy nackStrategy;
    private final JmsConnectionConfig.RedeliveryScope redeliveryScope;
    private final int maximumPendingAcknowledgments;
    private final int resumeThreshold;
    /**
     * Given to the consumer strategy through getSuspendListener. When the strategy reports that a
     * suspend has completed, the flag is set directly, even if the suspend did not start in
     * suspendMessageDelivery.
     */
    private final ConsumerStrategy.SuspendListener suspendListener =
            new ConsumerStrategy.SuspendListener() {
                @Override
                public void suspendComplete() {
                    setSuspended(true);
                }
            };

    JmsGuaranteedSubscriberImpl(JmsSubscribeMessage message,
                                JmsSession<JmsGuaranteedSubscriber> session,
                                JmsConnectionConfig config) throws JMSException {
        super(message, session, config);

        // These abstract getters run inside this constructor, before any subclass constructor body
        // has run, so their results can depend only on the config argument.
        acknowledgeScope = getAcknowledgeScope(config);
        nackStrategy = getNackStrategy(config);
        redeliveryScope = getRedeliveryScope(config);
        maximumPendingAcknowledgments = getMaximumPendingAcknowledgments(config);

        // Integer half of the maximum. With 10 pending allowed, delivery resumes once 5 or fewer
        // remain; with 7, once 3 or fewer remain.
        resumeThreshold = maximumPendingAcknowledgments / 2;
        unacknowledgedMessages = new ConcurrentHashMap<>(maximumPendingAcknowledgments + 3);
    }

    @Override
    public final void acknowledge(JmsAckMessage ack) {
        ByteBuffer messageId = ack.getMessageId();
        // Removing first means a second ack for the same id finds nothing, so it is reported as an
        // error instead of being acknowledged twice.
        Message message = unacknowledgedMessages.remove(messageId);
        if (message == null) {
            String error = String.format("Client attempted to acknowledge a message " +
                    "that was not delivered on this connection or was already acknowledged, message id: \"%s\"",
                    Utils.asString(messageId));
            logger.warn(error);
            // The ack is answered through processError and the method returns, so no JMS
            // acknowledge and no receipt processing follow.
            JmsUtils.processError(ack, error, null);
            return;
        }

        int messagesLeft = unacknowledgedMessages.size();
        // Outside MESSAGE scope, acknowledge() is deferred until the last pending message is
        // acked. In JMS client-acknowledge mode, one acknowledge() covers every message the
        // session has consumed. Example: with A, B and C pending, the acks for A and B only
        // process receipts, and the ack for C calls acknowledge() on C. Because this branch
        // returns early, in these scopes delivery is resumed only when the pending count reaches
        // zero.
        if ((acknowledgeScope != JmsConnectionConfig.AcknowledgeScope.MESSAGE) && messagesLeft > 0) {
            if (logger.isDebugEnabled()) {
                logger.debug(String.format(
                        "Not calling acknowledge() on Message with message-id \"%s\" " +
                                "since there are still %d messages pending acknowledgment",
                        Utils.asString(messageId),
                        messagesLeft));
            }
            JmsUtils.processReceiptIfNecessary(ack);
            return;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Acknowledging message with message-id: " + Utils.asString(messageId) + ")");
        }

        // A failed JMS acknowledge is only logged. The entry is already removed and the receipt is
        // still processed.
        try {
            message.acknowledge();
        } catch (JMSException e) {
            if (logger.isWarnEnabled()) {
                logger.warn(String.format("Caught exception \"%s\" while acknowledging Message %s", e, message));
            }
        }

        // Uses the count taken right after the removal. With a maximum of 10, the ack that leaves
        // 5 pending resumes delivery.
        if (isSuspended() && (messagesLeft <= resumeThreshold)) {
            resumeMessageDelivery();
        }

        JmsUtils.processReceiptIfNecessary(ack);
    }

    @Override
    public final void addPendingAcknowledgment(ByteBuffer messageId, Message message) {
        unacknowledgedMessages.put(messageId, message);
        // Reaching the maximum suspends delivery; with a maximum of 10, the tenth pending message
        // triggers it. Later additions while suspended still store the message but cause no
        // further suspend action.
        if (unacknowledgedMessages.size() >= maximumPendingAcknowledgments)
        {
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
        if (suspended.compareAndSet(true, false)) {
            super.resumeMessageDelivery();
        }
    }

    @Override
    protected final void adjustMessageProcessor(JmsSubscribeMessage subscribe, EnumSet<JmsWorkaround> workarounds) {
        MessageProcessor processor = subscribe.getMessageProcessor();
        // Strips guaranteed and no-dup decorators, along with a logging decorator directly around
        // one of them, so repeated calls do not stack wrappers.
        while (shouldRemove(processor)) {
            processor = ((MessageProcessorDecorator) processor).getDelegate();
        }
        // The new chain has the optional no-dup decorator outermost, then the guaranteed
        // processor, then the unwrapped processor. A repeated id is therefore dropped before it
        // reaches the guaranteed processor.
        processor = new JmsGuaranteedMessageProcessor(processor, this, jmsSession.getLogger());

        if (workarounds.contains(JmsWorkaround.FILTER_DUP_MESSAGES)) {
            processor = new JmsNoDupMessageProcessorDecorator(processor);
        }
        // The listener is set on the outermost processor of the rebuilt chain.
        processor.setListener(new JmsGuaranteedMessageProcessorListener(this, jmsSession.getLogger()));
        subscribe.setMessageProcessor(processor);
    }

    @Override
    final void unsubscribeInternal(JmsUnsubscribeMessage message) throws JMSException {
        // Only nack outstanding messages when redelivery is scoped to the consumer
        if (nackStrategy.canNackMessage() && (redeliveryScope == JmsConnectionConfig.RedeliveryScope.CONSUMER)) {
            // Each pending message is nacked separately. A failure is logged and the loop
            // continues with the next message.
            for (Message unacknowledged : unacknowledgedMessages.values()) {
                try {
                    nackStrategy.nack(unacknowledged);
                }
                catch (JMSException e) {
                    if (logger.isTraceEnabled()) {
                        logger.warn(String.format("Message recovery failed for unacknowledged message \"%s\", message may not be redelivered", unacknowledged), e);
                    }
                    else {
                        logger.warn(String.format("Unacknowledged message with JMSMessageID=\"%s\" may not be redelivered, message recovery failed with exception \"%s\"", unacknowledged.getJMSMessageID(), e));
                    }
                }
            }
        }
    }

    abstract JmsConnectionConfig.AcknowledgeScope getAcknowledgeScope(JmsConnectionConfig config);

    abstract int getMaximumPendingAcknowledgments(JmsConnectionConfig config);

    abstract NackStrategy getNackStrategy(JmsConnectionConfig config);

    abstract JmsConnectionConfig.RedeliveryScope getRedeliveryScope(JmsConnectionConfig config);

    /**
     * Looks through a single logging decorator. Example: logging(guaranteed(base)) counts as
     * removable; unwrapping it gives guaranteed, which is removable again, so the loop ends at
     * base.
     */
    private static boolean shouldRemove(MessageProcessor candidate) {
        MessageProcessor processor = candidate;
        if (candidate instanceof JmsLoggingFilter.StompLoggingMessageProcessor) {
            processor = ((MessageProcessorDecorator) candidate).getDelegate();
        }
        return processor instanceof JmsGuaranteedMessageProcessor ||
                processor instanceof JmsNoDupMessageProcessorDecorator;
    }
}
