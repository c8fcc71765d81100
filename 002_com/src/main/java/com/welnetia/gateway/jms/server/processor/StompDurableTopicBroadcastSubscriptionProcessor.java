/*
 * Shares one upstream durable topic subscription among many client durable subscriptions, each
 * keyed by the bytes of its durable scope followed by its durable name. The first processSubscribe
 * sends the upstream subscribe through subscriptionProcessor and keeps a StompSubscribeFuture;
 * later subscribers only add receipt and error callbacks to it. On receipt, a client's decorated
 * processor enters processorsByScopedName and the broadcast message processor's list. Session
 * close or an unsubscribe takes it off the list and drops its map entry either at once or after
 * timeoutInSeconds on the scheduler. When the map becomes empty the upstream subscription is
 * unsubscribed and the next subscriber starts over, and every change to the map or the future
 * happens while holding lock.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.StompUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.mina.core.future.CloseFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;

public class StompDurableTopicBroadcastSubscriptionProcessor implements StompBroadcastSubscriptionProcessor {

    /**
     * Also stored as broadcastDurableName, so the upstream SUBSCRIBE and UNSUBSCRIBE carry the
     * same bytes as both id and durable name.
     */
    private final ByteBuffer subscriptionId;
    private final ByteBuffer broadcastDurableName;
    private final StompSubscriptionProcessor subscriptionProcessor;
    private final StompDurableTopicBroadcastMessageProcessor messageProcessor;
    /**
     * ByteBuffer equals and hashCode compare the remaining bytes, so a key rebuilt from the same
     * scope and name finds the entry; a key's position must not move once it is stored.
     */
    private final Map<ByteBuffer, StompDetachableMessageProcessor> processorsByScopedName;

    // protects the following:
    protected final ReentrantLock lock;
    /**
     * Null until the first subscribe; set back to null when a completed subscribe fails or when
     * the last entry is cleaned up.
     */
    private StompSubscribeFuture subscribeFuture;
    private ScheduledExecutorService scheduler;
    /**
     * Zero makes a scheduled cleanup run at once instead of being delayed.
     */
    private long timeoutInSeconds;

    public StompDurableTopicBroadcastSubscriptionProcessor(ByteBuffer subscriptionId,
                                                           StompSubscriptionProcessor processor) {
        this.subscriptionId = subscriptionId;
        this.broadcastDurableName = subscriptionId;
        this.subscriptionProcessor = processor;
        this.messageProcessor = new StompDurableTopicBroadcastMessageProcessor(subscriptionId);
        this.processorsByScopedName = new HashMap<ByteBuffer, StompDetachableMessageProcessor>();
        this.lock = new ReentrantLock();
    }

    public StompDurableTopicBroadcastMessageProcessor getMessageProcessor() {
        return this.messageProcessor;
    }

    @Override
    public void processSubscribe(final IoSession session,
                                 final StompSubscribeMessage message) {

        // These asserts are checked only when assertions are enabled, so callers must supply
        // scope, name, CLIENT ack and a processor themselves.
        final ByteBuffer durableScope = message.getDurableScope();
        assert durableScope != null;

        final ByteBuffer durableName = message.getDurableName();
        assert durableName != null;

        StompSubscribeMessage.AckMode ack = message.getAck();
        assert ack == StompSubscribeMessage.AckMode.CLIENT;

        StompMessageProcessor processor = message.getMessageProcessor();
        assert processor != null;

        // For example a 2-byte scope and a 1-byte name give a 3-byte buffer; flip sets position 0
        // and limit 3, and duplicate() leaves the message's own buffer positions unchanged.
        final ByteBuffer durableScopedName = ByteBuffer.allocate(durableScope.remaining() + durableName.remaining());
        durableScopedName.put(durableScope.duplicate());
        durableScopedName.put(durableName.duplicate());
        durableScopedName.flip();

        // The decorator wraps the client's processor and its listener is bound to the shared
        // broadcast message processor.
        final StompDurableTopicMessageProcessorDecorator newProcessor =
                new StompDurableTopicMessageProcessorDecorator(processor);
        StompDurableTopicMessageProcessorDecoratorListener newListener =
                new StompDurableTopicMessageProcessorDecoratorListener(this.messageProcessor);
        newProcessor.setListener(newListener);

        final StompReceiptProcessor receiptProcessor = new StompReceiptProcessor() {

            @Override
            public void processReceipt(StompReceiptMessage receipt) {
                lock.lock();
                try {
                    // The new entry is stored first, so the cleanup of a replaced processor below
                    // sees a non-empty map and does not unsubscribe upstream.
                    StompDetachableMessageProcessor oldProcessor = processorsByScopedName.put(durableScopedName, newProcessor);
                    // A brand-new key that is not a scope migration only has its highest
                    // acknowledgment recorded; a replaced key or a migration is attached to the
                    // broadcast processor instead.
                    if (oldProcessor == null && !message.isDurableScopeMigration()) {
                        StompAckMessage maxAck = newProcessor.getMaxAckMessage();
                        messageProcessor.addAcknowledgment(maxAck);
                    }
                    else {
                        if (oldProcessor != null) {
                            ScheduledFuture<?> cleanupFuture = oldProcessor.getCleanupFuture();
                            assert cleanupFuture != null;
                            // Cancelling stops the delayed cleanup left by the old processor's
                            // close or preserving unsubscribe; the task also checks identity, so
                            // it would not remove the new entry if it still ran.
                            cleanupFuture.cancel(false);
                        }
                        messageProcessor.attach(newProcessor);
                        if (oldProcessor != null) {
                            cleanupWithoutLock(oldProcessor);
                        }
                    }
                    // The client's receipt goes out before the processor joins the fan-out list.
                    StompUtils.processReceiptIfNecessary(message);

                    attachWithoutLock(newProcessor);

                }
                finally {
                    lock.unlock();
                }

                // Closing the session only detaches the processor and schedules cleanup, so a
                // subscriber returning within the timeout under the same key replaces the entry
                // and cancels that cleanup.
                session.getCloseFuture().addListener(new IoFutureListener<CloseFuture>() {

                    @Override
                    public void operationComplete(CloseFuture future) {
                        ReentrantLock lock = StompDurableTopicBroadcastSubscriptionProcessor.this.lock;
                        lock.lock();
                        try {
                            detachWithoutLock(newProcessor);
                            scheduleCleanupWithoutLock(newProcessor, durableScopedName);
                        }
                        finally {
                            lock.unlock();
                        }
                    }

                });
            }

        };

        final StompErrorProcessor errorProcessor = new StompErrorProcessor() {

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
                // The error is forwarded to the client after the lock is released.
                StompUtils.processError(message, error);
            }

        };

        lock.lock();
        try {
            // No upstream subscription is active or pending, so this subscriber starts one.
            if (subscribeFuture == null) {
                StompSubscribeMessage subscribe = new StompSubscribeMessage();
                subscribe.setAck(StompSubscribeMessage.AckMode.CLIENT);
                subscribe.setDestination(message.getDestinationKind(), message.getDestination());
                subscribe.setDurableName(broadcastDurableName);
                subscribe.setId(subscriptionId);
                subscribe.setNoLocal(message.isNoLocal());
                subscribe.setSelector(message.getSelector());
                subscribe.setMessageProcessor(messageProcessor);
                // Recorded acknowledgments are cleared before the new upstream subscription; each
                // receipt callback then adds its client's highest acknowledgment.
                messageProcessor.resetAcknowledgments();
                // The triggering client's receipt id is the one sent upstream.
                subscribe.setReceipt(message.getReceipt());

                subscribeFuture = new StompSubscribeFuture(subscribe);
                subscribeFuture.addProcessors(receiptProcessor, errorProcessor);
                subscriptionProcessor.processSubscribe(subscribe);
            }
            else {
                // An upstream subscribe already exists, so no second SUBSCRIBE is sent; this
                // client only adds its callbacks.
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

        ByteBuffer durableScope = message.getDurableScope();
        assert durableScope != null;

        ByteBuffer durableName = message.getDurableName();
        assert durableName != null;

        ByteBuffer durableScopedName = ByteBuffer.allocate(durableScope.remaining() + durableName.remaining());
        durableScopedName.put(durableScope.duplicate());
        durableScopedName.put(durableName.duplicate());
        durableScopedName.flip();

        boolean preserveDurable = message.isPreserveDurable();

        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Preserving keeps the map entry so a returning subscriber can replace it before the
            // delayed cleanup; otherwise the entry is removed now.
            StompDetachableMessageProcessor processor = preserveDurable ? processorsByScopedName.get(durableScopedName)
                                                                        : processorsByScopedName.remove(durableScopedName);
            // An entry for this scope and name must exist.
            assert processor != null;
            detachWithoutLock(processor);

            if (preserveDurable) {
                scheduleCleanupWithoutLock(processor, durableScopedName);
            }
            else {
                // The entry is already removed here, so if it was the last one the upstream
                // subscription is unsubscribed.
                cleanupWithoutLock(processor);
            }
            StompUtils.processReceiptIfNecessary(message);
        }
        finally {
            lock.unlock();
        }
    }

    public void setScheduler(final ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    public void setTimeoutInSeconds(final long timeoutInSeconds) {
        this.timeoutInSeconds = timeoutInSeconds;
    }

    /**
     * Caller must hold lock. With two entries and one already removed, one remains and the
     * upstream subscription stays; only an empty map sends the upstream unsubscribe and clears
     * subscribeFuture.
     */
    private void cleanupWithoutLock(StompDetachableMessageProcessor processor) {
        messageProcessor.detach(processor);
        if (processorsByScopedName.isEmpty()) {
            StompUnsubscribeMessage unsubscribe = new StompUnsubscribeMessage();
            unsubscribe.setId(subscriptionId);
            unsubscribe.setDurableName(broadcastDurableName);
            subscriptionProcessor.processUnsubscribe(unsubscribe);

            // the next processSubscribe starts a fresh broadcast subscription
            subscribeFuture = null;
        }
    }

    /**
     * Caller must hold lock; the copy is taken from the broadcast processor's current list.
     */
    private void attachWithoutLock(StompMessageProcessor newProcessor) {
        // replace the list rather than modify it, so readers see either the old or the new list
        List<StompMessageProcessor> newProcessors = new ArrayList<StompMessageProcessor>(messageProcessor.getProcessors());
        newProcessors.add(newProcessor);
        messageProcessor.setProcessors(newProcessors);
    }

    /**
     * Caller must hold lock; removing a processor that is not in the list leaves the copy
     * unchanged.
     */
    private void detachWithoutLock(StompMessageProcessor processor) {
        // replace the list rather than modify it, so readers see either the old or the new list
        List<StompMessageProcessor> newProcessors = new ArrayList<StompMessageProcessor>(messageProcessor.getProcessors());
        newProcessors.remove(processor);
        messageProcessor.setProcessors(newProcessors);
    }

    private void scheduleCleanupWithoutLock(final StompDetachableMessageProcessor newProcessor,
                                            final ByteBuffer durableScopedName) {
        // Nothing is scheduled when the entry is gone, for example when a non-preserving
        // unsubscribe came before the session closed.
        if (processorsByScopedName.containsKey(durableScopedName)) {
            // A scheduler must be set before any entry reaches this point, even when the timeout
            // is zero.
            assert scheduler != null;
            if (timeoutInSeconds == 0L) {
                processorsByScopedName.remove(durableScopedName);
                cleanupWithoutLock(newProcessor);
            }
            else {
                ScheduledFuture<?> cleanupFuture = scheduler.schedule(new Runnable() {

                    @Override
                    public void run() {
                        ReentrantLock lock = StompDurableTopicBroadcastSubscriptionProcessor.this.lock;
                        lock.lock();
                        try {
                            assert durableScopedName != null;
                            // Only cleans up if the entry is still this processor; if a new
                            // subscriber replaced it, that one stays in the map.
                            if (processorsByScopedName.get(durableScopedName) == newProcessor) {
                                processorsByScopedName.remove(durableScopedName);
                                cleanupWithoutLock(newProcessor);
                            }
                        }
                        finally {
                            lock.unlock();
                        }
                    }
                }, timeoutInSeconds, TimeUnit.SECONDS);
                // Kept on the processor so a later receipt replacing this key can cancel it.
                newProcessor.setCleanupFuture(cleanupFuture);
            }
        }
    }

    /**
     * Returns the live map itself rather than a copy, visible only within the package.
     */
    Map<ByteBuffer, StompDetachableMessageProcessor> getProcessorsByName() {
        return processorsByScopedName;
    }

}
