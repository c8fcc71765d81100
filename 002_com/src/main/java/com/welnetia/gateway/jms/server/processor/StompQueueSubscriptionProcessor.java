/*
 * Turns a client's queue subscription into an upstream subscription whose messages pass through a
 * flow-controlled decorator wrapping the client's own processor. The backlog and pending-ack
 * limits are copied into each new decorator at subscribe time, so they must be set beforehand and
 * later changes affect only later subscriptions. When the upstream receipt arrives, the client's
 * receipt is answered and a close listener is registered, so closing the session unsubscribes
 * upstream under the same subscription id.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.StompUtils;

import java.nio.ByteBuffer;

import org.apache.mina.core.future.CloseFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;

public class StompQueueSubscriptionProcessor implements StompBroadcastSubscriptionProcessor {
    private final StompSubscriptionProcessor subscriptionProcessor;
    private int maxPendingAckCount;
    private int maxBacklogCount;

    private Logger logger;

    public StompQueueSubscriptionProcessor(StompSubscriptionProcessor processor) {
        this.subscriptionProcessor = processor;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getLogger() {
        return logger;
    }

    public void setMaxBacklogCount(int maxBacklogCount) {
        this.maxBacklogCount = maxBacklogCount;
    }

    public void setMaxPendingAckCount(int maxPendingAckCount) {
        this.maxPendingAckCount = maxPendingAckCount;
    }

    @Override
    public void processSubscribe(IoSession session, StompSubscribeMessage message) {
        ByteBuffer id = message.getId();
        assert id != null;
        StompSubscribeMessage.AckMode ack = message.getAck();
        // Only client-individual acknowledgment is expected, since the decorator credits per
        // acknowledged message id.
        assert ack == StompSubscribeMessage.AckMode.CLIENT_INDIVIDUAL;
        StompMessageProcessor processor = message.getMessageProcessor();
        assert processor != null;
        // The decorator sits between the upstream source and the client's processor and holds
        // messages back while too many acknowledgments are outstanding.
        StompQueueMessageProcessorDecorator newProcessor = new StompQueueMessageProcessorDecorator(processor);
        newProcessor.setMaxPendingAckCount(maxPendingAckCount);
        newProcessor.setMaxBacklogCount(maxBacklogCount);

        StompReceiptProcessor receiptProcessor = new StompReceiptProcessor() {
            @Override
            public void processReceipt(StompReceiptMessage receipt) {
                // Answers the client's own subscribe frame, not the upstream one built below.
                StompUtils.processReceiptIfNecessary(message);

                // schedule future unsubscribe
                session.getCloseFuture().addListener(new IoFutureListener<CloseFuture>() {
                    @Override
                    public void operationComplete(CloseFuture future) {
                        unsubscribe(id);
                    }
                });
            }
        };

        // Upstream errors are reported against the client's original subscribe frame.
        StompErrorProcessor errorProcessor = new StompErrorProcessor() {
            @Override
            public void processError(StompErrorMessage error) {
                StompUtils.processError(message, error);
            }
        };

        // A fresh subscribe message is built so that upstream delivers to the decorator rather
        // than to the client's processor. Keeping the client's id lets unsubscribe reuse it.
        StompSubscribeMessage subscribe = new StompSubscribeMessage();
        subscribe.setAck(StompSubscribeMessage.AckMode.CLIENT_INDIVIDUAL);
        subscribe.setDestination(message.getDestinationKind(), message.getDestination());
        subscribe.setId(id);
        subscribe.setSelector(message.getSelector());
        subscribe.setMessageProcessor(newProcessor);
        subscribe.setReceipt(message.getReceipt());
        subscribe.setReceiptProcessor(receiptProcessor);
        subscribe.setErrorProcessor(errorProcessor);
        subscriptionProcessor.processSubscribe(subscribe);
    }

    @Override
    public void processUnsubscribe(IoSession session, StompUnsubscribeMessage message) {
        ByteBuffer id = message.getId();
        assert id != null;
        // Upstream is unsubscribed before the client's receipt is answered.
        unsubscribe(id);
        StompUtils.processReceiptIfNecessary(message);
    }

    private void unsubscribe(ByteBuffer subscriptionId) {
        StompUnsubscribeMessage unsubscribe = new StompUnsubscribeMessage();
        unsubscribe.setId(subscriptionId);
        subscriptionProcessor.processUnsubscribe(unsubscribe);
    }
}
