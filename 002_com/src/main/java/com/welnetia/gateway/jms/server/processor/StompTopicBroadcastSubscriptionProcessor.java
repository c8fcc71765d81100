/*
 * Shares one upstream topic subscription among many sessions. The first subscriber sends an
 * auto-ack subscribe under a fixed subscription id, and later subscribers wait on the same pending
 * future. When the receipt arrives, each subscriber's processor is recorded by session and added
 * to the broadcast processor that fans messages out; a session close or an unsubscribe removes it
 * again. Once no session remains, upstream is unsubscribed and the future cleared, so the next
 * subscriber starts over. One lock guards the session map, the future and changes to the broadcast
 * list.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.StompUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.mina.core.future.CloseFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;

public class StompTopicBroadcastSubscriptionProcessor implements StompBroadcastSubscriptionProcessor {
    private final ByteBuffer subscriptionId;
    private final StompSubscriptionProcessor subscriptionProcessor;
    private final StompTopicBroadcastMessageProcessor messageProcessor;
    /**
     * Identity-keyed, so each session object holds at most one entry; only sessions whose receipt
     * has arrived appear here.
     */
    private final Map<IoSession, StompMessageProcessor> processorsBySession;
    private final ReentrantLock lock;
    /**
     * Null when no upstream subscribe is pending or active; otherwise it is shared by every
     * subscriber that arrives before it is cleared.
     */
    private StompSubscribeFuture subscribeFuture;

    public StompTopicBroadcastSubscriptionProcessor(ByteBuffer subscriptionId, StompSubscriptionProcessor processor) {
        this.subscriptionId = subscriptionId;
        this.subscriptionProcessor = processor;
        this.messageProcessor = new StompTopicBroadcastMessageProcessor();
        this.processorsBySession = new IdentityHashMap<IoSession, StompMessageProcessor>();
        this.lock = new ReentrantLock();
    }

    public StompMessageProcessor getMessageProcessor() {
        return messageProcessor;
    }

    @Override
    public void processSubscribe(IoSession session, StompSubscribeMessage message) {
        ByteBuffer id = message.getId();
        assert id != null;
        final StompMessageProcessor newProcessor = message.getMessageProcessor();
        assert newProcessor != null;

        // Each subscriber's processor gets its own listener before it can be attached.
        StompMessageProcessorListener newListener = new StompMessageProcessorAdapter();
        newProcessor.setListener(newListener);

        StompReceiptProcessor receiptProcessor = new StompReceiptProcessor() {
            @Override
            public void processReceipt(StompReceiptMessage receipt) {
                lock.lock();
                try {
                    // Recording the session, answering its receipt and attaching its processor all
                    // happen under the lock, so an unsubscribe on another thread sees all three or
                    // none.
                    processorsBySession.put(session, newProcessor);
                    StompUtils.processReceiptIfNecessary(message);
                    attachWithoutLock(newProcessor);
                }
                finally {
                    lock.unlock();
                }

                // detach this subscriber when its session closes
                session.getCloseFuture().addListener(new IoFutureListener<CloseFuture>() {
                    @Override
                    public void operationComplete(CloseFuture future) {
                        lock.lock();
                        try {
                            detachWithoutLock(newProcessor);
                            // Detaching an absent processor leaves the list unchanged. The map
                            // removal succeeds only if an explicit unsubscribe has not already
                            // run, so cleanup happens once per session.
                            if (processorsBySession.remove(session) != null) {
                                cleanupWithoutLock(newProcessor);
                            }
                        }
                        finally {
                            lock.unlock();
                        }
                    }
                });
            }
        };

        StompErrorProcessor errorProcessor = new StompErrorProcessor() {
            @Override
            public void processError(StompErrorMessage error) {
                lock.lock();
                try {
                    // a failed upstream subscribe is not reused, so the next subscriber retries it;
                    // one that a later subscriber has started since is still pending and stays
                    if (subscribeFuture != null && subscribeFuture.isDone()) {
                        subscribeFuture = null;
                    }
                }
                finally {
                    lock.unlock();
                }
                // Reported against this subscriber's own subscribe frame.
                StompUtils.processError(message, error);
            }
        };

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Only the first subscriber, or the first after cleanup or a failed attempt, sends an
            // upstream subscribe; later ones only add their handlers to the pending future.
            if (subscribeFuture == null) {
                StompSubscribeMessage subscribe = new StompSubscribeMessage();
                subscribe.setAck(StompSubscribeMessage.AckMode.AUTO);
                subscribe.setDestination(message.getDestinationKind(), message.getDestination());
                subscribe.setId(subscriptionId);
                subscribe.setNoLocal(message.isNoLocal());
                subscribe.setSelector(message.getSelector());
                subscribe.setMessageProcessor(messageProcessor);
                // A receipt is always requested because the future completes only on a receipt or
                // an error. When the client asked for none, a duplicate of the subscription id is
                // used so the shared buffer's position stays untouched.
                if (message.getReceipt() == null) {
                    subscribe.setReceipt(subscriptionId.duplicate());
                }
                else {
                    subscribe.setReceipt(message.getReceipt());
                }
                subscribeFuture = new StompSubscribeFuture(subscribe);
                // Handlers are added before the subscribe is sent, so a reply that arrives at once
                // still reaches this subscriber.
                subscribeFuture.addProcessors(receiptProcessor, errorProcessor);
                subscriptionProcessor.processSubscribe(subscribe);
            }
            else {
                subscribeFuture.addProcessors(receiptProcessor, errorProcessor);
            }
        }
        finally {
            lock.unlock();
        }

    }

    @Override
    public void processUnsubscribe(IoSession session, StompUnsubscribeMessage message) {
        ByteBuffer id = message.getId();
        assert id != null;

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            StompMessageProcessor processor = processorsBySession.remove(session);
            // A session whose receipt has not arrived yet is not in the map, so there is nothing
            // to detach or clean up.
            if (processor != null) {
                detachWithoutLock(processor);
                cleanupWithoutLock(processor);
            }
            StompUtils.processReceiptIfNecessary(message);
        }
        finally {
            lock.unlock();
        }
    }

    private void cleanupWithoutLock(StompMessageProcessor processor) {
        // Runs after a session's entry has been removed. Upstream is unsubscribed only when that
        // was the last session, and clearing the future makes the next subscribe start afresh.
        if (processorsBySession.isEmpty()) {
            StompUnsubscribeMessage unsubscribe = new StompUnsubscribeMessage();
            unsubscribe.setId(subscriptionId);
            subscriptionProcessor.processUnsubscribe(unsubscribe);
            subscribeFuture = null;
        }
    }

    private void attachWithoutLock(StompMessageProcessor newProcessor) {
        // Copy-on-write: a new list replaces the old one, so a broadcast already iterating keeps
        // its unchanged list.
        List<StompMessageProcessor> newProcessors = new ArrayList<StompMessageProcessor>(messageProcessor.getProcessors());
        newProcessors.add(newProcessor);
        messageProcessor.setProcessors(newProcessors);
    }

    private void detachWithoutLock(StompMessageProcessor processor) {
        List<StompMessageProcessor> newProcessors = new ArrayList<StompMessageProcessor>(messageProcessor.getProcessors());
        // Removes one occurrence of the processor, if present.
        newProcessors.remove(processor);
        messageProcessor.setProcessors(newProcessors);
    }

    /**
     * Returns the live map, which the methods above change only while holding the lock.
     */
    Map<IoSession, StompMessageProcessor> getProcessorsBySession() {
        return processorsBySession;
    }
}
