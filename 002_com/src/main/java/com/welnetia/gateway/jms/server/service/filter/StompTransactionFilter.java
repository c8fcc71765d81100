/*
 * Holds back the frames of a STOMP transaction until it ends. BEGIN and transactional SEND frames
 * are queued per transaction id and answered with their receipts at once; SEND frames without a
 * transaction id pass straight through. COMMIT forwards the queue in order followed by itself,
 * while ABORT drops it and forwards nothing. A task scheduled on each BEGIN removes the
 * transaction and reports an error once the lifetime (30 seconds by default) passes; COMMIT and
 * ABORT cancel it. At most maximumTransactionCount transactions (1 by default) may be open, and
 * the scheduler must be set before the first BEGIN.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommandMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.processor.StompReceiptProcessor;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;

public class StompTransactionFilter<S extends IoSession> extends StompFilterAdapter<S> {

    /**
     * Transaction id mapped to the frames queued for it, BEGIN first; an entry exists only between
     * BEGIN and COMMIT, ABORT or expiry.
     */
    private final ConcurrentMap<ByteBuffer, Queue<StompMessage>> messageQueuesById;
    /**
     * Future of the pending expiry task; cancelWriteError takes and clears it.
     */
    private final AtomicReference<ScheduledFuture<?>> writeErrorTaskFuture;
    private final StompReceiptProcessor ignoreReceiptProcessor;

    /**
     * Compared against the number of open transactions on BEGIN; with 1, a second BEGIN before
     * COMMIT or ABORT is refused.
     */
    private int maximumTransactionCount = 1;
    private long maxTransactionLifetime = TimeUnit.SECONDS.toMillis(30L);
    private ScheduledExecutorService scheduler;

    public StompTransactionFilter() {
        messageQueuesById = new ConcurrentHashMap<ByteBuffer, Queue<StompMessage>>();
        writeErrorTaskFuture = new AtomicReference<ScheduledFuture<?>>();

        // No-op receipt processor installed on queued frames after their receipt has been sent, so
        // later receipt processing of the same object, such as after COMMIT forwards it, sends
        // nothing more.
        ignoreReceiptProcessor =  new StompReceiptProcessor() {
            @Override
            public void processReceipt(StompReceiptMessage message) {
            }
        };
    }

    /**
     * Must be set before any BEGIN, since scheduleWriteError schedules on it with no null check.
     */
    public void setScheduler(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    public ScheduledExecutorService getScheduler() {
        return this.scheduler;
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompBeginMessage message) throws Exception {
        ByteBuffer transaction = message.getTransaction();
        // Note: STOMP implicit transaction ids not supported
        assert transaction != null;

        // Example: with the limit 1 and one transaction open, 1 >= 1 refuses a second BEGIN with
        // an error and nothing is queued.
        if (getMessageQueueCount() >= maximumTransactionCount) {
            StompUtils.processError(message, "Too many transactions started", null);
            return;
        }

        Queue<StompMessage> messageQueue = getMessageQueue(transaction);
        if (messageQueue != null) {
            StompUtils.processError(message, "Transaction already started", null);
            return;
        }

        assert messageQueue == null;

        // Make sure the same messageQueue is retained by all filter instances on multiple threads
        Queue<StompMessage> newMessageQueue = new LinkedList<StompMessage>();
        // putIfAbsent returns null only to the caller whose queue was stored, so if two BEGINs for
        // the same id both pass the get above, just one wins and the other gets the error.
        messageQueue = setMessageQueueIfAbsent(transaction, newMessageQueue);
        if (messageQueue == null) {
            messageQueue = newMessageQueue;
        }
        else {
            StompUtils.processError(message, "Transaction already started", null);
            return;
        }

        assert messageQueue != null;
        // BEGIN itself is the first queued frame and is forwarded only at COMMIT.
        messageQueue.add(message);

        StompUtils.processReceiptIfNecessary(message);
        message.setReceiptProcessor(ignoreReceiptProcessor);

        //
        // Report an error and drop the transaction when the
        // maximum transaction lifetime is exceeded
        //

        scheduleWriteError(scheduler, message, transaction, maxTransactionLifetime);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompAbortMessage message) throws Exception {
        ByteBuffer transaction = message.getTransaction();
        // Note: STOMP implicit transaction ids not supported
        assert transaction != null;

        // Quick rejection when no transaction is open at all; the removal below also catches an
        // unknown id.
        if (messageQueuesById.isEmpty()) {
            StompUtils.processError(message, "Transaction not started", null);
            return;
        }

        // Removing the queue discards its frames; neither they nor the ABORT are passed to the
        // next filter.
        Queue<StompMessage> messageQueue = removeMessageQueue(transaction);
        if (messageQueue == null) {
            StompUtils.processError(message, "Transaction not started", null);
            return;
        }

        assert messageQueue != null;
        StompUtils.processReceiptIfNecessary(message);
        // transaction already removed, ignore further receipt processing
        message.setReceiptProcessor(ignoreReceiptProcessor);
        cancelWriteError();
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompCommitMessage message) throws Exception {
        ByteBuffer transaction = message.getTransaction();
        // Note: STOMP implicit transaction ids not supported
        assert transaction != null;

        if (messageQueuesById.isEmpty()) {
            StompUtils.processError(message, "Transaction not started", null);
            return;
        }

        // If the expiry task already removed the entry, this yields null and the COMMIT fails as
        // not started.
        Queue<StompMessage> messageQueue = removeMessageQueue(transaction);
        if (messageQueue == null) {
            StompUtils.processError(message, "Transaction not started", null);
            return;
        }

        assert messageQueue != null;
        // When the expiry task cannot be cancelled, neither the queued frames nor the COMMIT are
        // forwarded.
        if (!cancelWriteError()) {
            // Transaction already expired
            return;
        }

        // Pass all queued messages onward
        for (StompMessage queued : messageQueue) {
            // Frames go on in arrival order, BEGIN first, so the next filter receives the whole
            // transaction in one pass.
            nextFilter.messageReceived(session, queued);
        }
        // Pass the COMMIT message onward
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, StompSendMessage message) throws Exception {
        ByteBuffer transaction = message.getTransaction();
        // Only SEND frames carrying a transaction id are held back.
        if (transaction == null) {
            super.messageReceived(nextFilter, session, message);
            return;
        }

        assert transaction != null;

        if (messageQueuesById.isEmpty()) {
            StompUtils.processError(message, "Transaction not started", null);
            return;
        }

        Queue<StompMessage> messageQueue = getMessageQueue(transaction);
        if (messageQueue == null) {
            StompUtils.processError(message, "Transaction not started", null);
            return;
        }

        assert messageQueue != null;
        // The receipt is answered now even though delivery waits for COMMIT.
        messageQueue.add(message);

        StompUtils.processReceiptIfNecessary(message);
        message.setReceiptProcessor(ignoreReceiptProcessor);
    }

    int getMessageQueueCount() {
        return messageQueuesById.size();
    }

    private Queue<StompMessage> getMessageQueue(ByteBuffer transaction) {
        return messageQueuesById.get(transaction);
    }

    private Queue<StompMessage> setMessageQueueIfAbsent(ByteBuffer transaction, Queue<StompMessage> messageQueue) {
        return messageQueuesById.putIfAbsent(transaction, messageQueue);
    }

    private Queue<StompMessage> removeMessageQueue(ByteBuffer transaction) {
        return messageQueuesById.remove(transaction);
    }

    private void scheduleWriteError(ScheduledExecutorService scheduler, final StompCommandMessage command,
            final ByteBuffer transaction, long maxTransactionLifetimeMillis) {
        Runnable writeErrorTask = new Runnable() {
            @Override
            public void run() {
                // Removing the entry makes a later COMMIT or ABORT for this id fail as not
                // started; the error is reported against the BEGIN frame.
                messageQueuesById.remove(transaction);
                StompUtils.processError(command, String.format("Transaction expired %s", Utils.asString(transaction)), null);
            }
        };
        // Run the expiry task once the maximum transaction lifetime has elapsed
        ScheduledFuture<?> scheduledFuture = scheduler.schedule(writeErrorTask, maxTransactionLifetimeMillis, TimeUnit.MILLISECONDS);
        writeErrorTaskFuture.set(scheduledFuture);
        // A future left behind by an expired transaction is replaced here. Only one transaction can
        // be pending, and the transaction count check on BEGIN is all that enforces this.
    }

    // String-keyed overloads

    Queue<StompMessage> setMessageQueueIfAbsent(String transaction, Queue<StompMessage> messageQueue) {
        // String ids become ByteBuffer keys, so they match ids read from frames holding the same
        // bytes.
        return setMessageQueueIfAbsent(Utils.asByteBuffer(transaction), messageQueue);
    }

    void scheduleWriteError(ScheduledExecutorService scheduler, StompCommandMessage command, String transaction, long maxTransactionLifetimeMillis) {
        scheduleWriteError(scheduler, command, Utils.asByteBuffer(transaction), maxTransactionLifetimeMillis);
    }

    private boolean cancelWriteError() {
        // getAndSet(null) clears the slot, so each scheduled future is cancelled at most once
        // until the next BEGIN stores a new one; cancel(false) does not interrupt a task already
        // running.
        ScheduledFuture<?> nonNullValue = writeErrorTaskFuture.getAndSet(null);
        assert nonNullValue != null;
        return nonNullValue.cancel(false);
    }

}
