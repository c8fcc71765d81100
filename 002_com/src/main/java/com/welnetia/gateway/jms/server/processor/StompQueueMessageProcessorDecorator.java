package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import org.welnetia.gateway.util.Utils;

import java.util.Collection;
import java.util.Deque;
import java.util.LinkedList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Decorator that supports queue message flow control
 *
 * Flow control implementation aspects:
 *
 *  processMessage():
 *    - messages are added to an internal unprocessedMessages containing messages yet to be forwarded upstream
 *    - any subsequent processing is performed using a lock, see processMessages
 *
 *  processMessages():
 *    - once the unacknowledgedMessages count reaches maxPendingAckCount then further processing is suspended
 *      and we wait for acks to flow downstream
 *    - if the unprocessedMessages count reaches maxBacklogCount then prefetch is set to 0 (delivery suspended)
 *
 *  messageAcknowledged():
 *    - once an acknowledgment has been processed, processMessages() is again called
 *    - if suspended and the unprocessedMessages count falls to thresholdBacklogCount or below then prefetch is reset
 */
public class StompQueueMessageProcessorDecorator extends StompMessageProcessorDecorator {

    private static final Logger LOGGER = LoggerFactory.getLogger(StompQueueMessageProcessorDecorator.class);

    private StompQueueMessageProcessorDecoratorListener listener;
    private StompMessageProcessorListenerProxy delegatingListener;
    private final Deque<StompMessageMessage> unprocessedMessages;
    private int maxPendingAckCount;
    private int maxBacklogCount;
    private int thresholdBacklogCount;
    private boolean suspended = false;

    public StompQueueMessageProcessorDecorator(StompMessageProcessor delegate) {
        super(delegate);
        this.unprocessedMessages = new LinkedList<>();

        this.delegatingListener = new StompMessageProcessorListenerProxy();
        this.listener = new StompQueueMessageProcessorDecoratorListener(delegatingListener, this);
        super.setListener(listener);
    }

    public Collection<StompMessageMessage> getUnacknowledgedMessages() {
        return listener.getUnacknowledgedMessages();
    }

    @Override
    public synchronized void processMessage(StompMessageMessage messageMessage) {
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("processMessage({} message-body={}", messageMessage.toString(), Utils.asString(messageMessage.getBody()));
        }

        unprocessedMessages.addLast(messageMessage);
        // Delivery can still arrive while suspended because prefetch 0 may take effect late; the
        // message is queued anyway and never dropped.
        if (suspended) {
            LOGGER.warn("message delivery occurred when suspended, queue receiver flow control may not be functioning correctly");
        }
        processMessages();
    }

    private void processOneMessage(StompMessageMessage messageMessage) {
        listener.messageProcessed(messageMessage);
        super.processMessage(messageMessage);
    }

    /*
     * Based on pending acknowledgment and backlog counts, processes unprocessed messages or suspends delivery
     */
    public synchronized void processMessages() {
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("processMessages: unprocessedMessages.size={}", unprocessedMessages.size());
        }

        StompMessageProcessorListener listener = getListener();
        while (!unprocessedMessages.isEmpty()) {
            StompMessageMessage messageMessage = null;

            // pending acknowledgment credit
            Collection<StompMessageMessage> unacknowledgedMessages = getUnacknowledgedMessages();
            // Credit check: a message is forwarded only while fewer than maxPendingAckCount are
            // awaiting ack. With the default of 0 nothing is ever forwarded.
            if (unacknowledgedMessages.size() < maxPendingAckCount) {
                messageMessage = unprocessedMessages.pollFirst();
                if (messageMessage != null) {
                    processOneMessage(messageMessage);
                    messageMessage = null;
                }
                // Resume only once the backlog drains to half of maxBacklogCount, for example 10
                // gives 5, so that prefetch does not flip on every ack.
                if (suspended && unprocessedMessages.size() <= thresholdBacklogCount) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("processMessages: subscriber's backlog cleared, resuming message delivery");
                    }
                    // A prefetch of -1 is passed to resume delivery, mirroring the 0 that suspends
                    // it.
                    listener.setPrefetch(-1);
                    suspended = false;
                }
            } else {
                // Suspend only when no ack credit is left and the backlog has reached its maximum;
                // the suspended check keeps setPrefetch(0) from being sent twice.
                if (!suspended && unprocessedMessages.size() >= maxBacklogCount) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("processMessages: subscriber's backlog full, suspending message delivery");
                    }
                    listener.setPrefetch(0);
                    suspended = true;
                }
                // Without credit nothing more can be sent until messageAcknowledged calls
                // processMessages again.
                break;
            }
        }
    }

    /**
     * Threshold is set only for values above 1: 10 gives 5, 3 gives 1. For 0 or 1 it keeps its
     * previous value, which is 0 by default.
     */
    public void setMaxBacklogCount(int maxBacklogCount) {
        this.maxBacklogCount = maxBacklogCount;
        if (maxBacklogCount > 1) {
            this.thresholdBacklogCount = maxBacklogCount / 2;
        }
    }

    public void setMaxPendingAckCount(int maxPendingAckCount) {
        this.maxPendingAckCount = maxPendingAckCount;
    }

    /**
     * The outer listener is attached through the proxy, so the flow-control listener fitted in the
     * constructor stays in place and can be set before or after construction.
     */
    @Override
    public void setListener(StompMessageProcessorListener listener) {
        delegatingListener.setDelegate(listener);
    }

    // class that acts as a proxy to messageAcknowledged(), messageSkipped() and setPrefetch()
    private static class StompMessageProcessorListenerProxy implements StompMessageProcessorListener {

        private StompMessageProcessorListener delegate;

        private void setDelegate(StompMessageProcessorListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void messageAcknowledged(StompAckMessage message) {
            if (delegate != null) {
                delegate.messageAcknowledged(message);
            }
        }

        @Override
        public void messageSkipped(StompMessageMessage message) {
            if (delegate != null) {
                delegate.messageSkipped(message);
            }
        }

        @Override
        public void setPrefetch(int prefetch) {
            if (delegate != null) {
                delegate.setPrefetch(prefetch);
            }
        }
    }
}
