/*
 * Tracks messages that a queue decorator has sent but the client has not yet acknowledged, keyed
 * by message id. It returns that live set so the decorator can count its pending-ack credit. The
 * decorator records each message just before forwarding it. An acknowledgment removes the entry,
 * hands the stored attachment to the ack, passes the ack on to the wrapped listener and then asks
 * the decorator to send any backlog.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/*
 * Listener that keeps records of "in progress" messages to aid crediting to clients.
 * It forwards messageAcknowledged() and messageSkipped() notifications on to a delegate
 */
final class StompQueueMessageProcessorDecoratorListener extends StompMessageProcessorListenerDecorator {

    private final StompQueueMessageProcessorDecorator messageProcessor;
    /**
     * Keyed by the message id bytes; a second message with the same id replaces the first, so it
     * counts only once toward the pending total.
     */
    private final ConcurrentMap<ByteBuffer, StompMessageMessage> unacknowledgedMessages;

    public StompQueueMessageProcessorDecoratorListener(StompMessageProcessorListener delegate,
                                                       StompQueueMessageProcessorDecorator messageProcessor) {
        super(delegate);
        this.messageProcessor = messageProcessor;
        this.unacknowledgedMessages = new ConcurrentHashMap<>();
    }

    public Collection<StompMessageMessage> getUnacknowledgedMessages() {
        return unacknowledgedMessages.values();
    }

    public void messageProcessed(StompMessageMessage messageMessage) {
        ByteBuffer messageId = messageMessage.getMessageId();
        assert messageId != null;
        unacknowledgedMessages.put(messageId, messageMessage);
    }

    @Override
    public void messageAcknowledged(StompAckMessage ackMessage) {
        ByteBuffer acknowledgmentId = ackMessage.getMessageId();
        assert acknowledgmentId != null;
        StompMessageMessage acknowledged = unacknowledgedMessages.remove(acknowledgmentId);
        assert acknowledged != null : "received message acknowledgment with unrecognized message ID";

        if (acknowledged != null) {
            // Copies the original message's attachment onto the ack so the wrapped listener
            // receives it.
            ackMessage.setAttachment(acknowledged.getAttachment());
        }
        super.messageAcknowledged(ackMessage);
        // an acknowledgment frees a pending slot, so any backlogged messages can now be processed
        messageProcessor.processMessages();
    }
}
