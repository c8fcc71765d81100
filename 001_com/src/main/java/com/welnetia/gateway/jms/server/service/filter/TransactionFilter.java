/*
 * Holds back transactional sends until their transaction ends. A begin creates a queue keyed by
 * the transaction id, and the begin itself goes into it. Each send carrying that id is added to
 * the queue and receipted at once. A commit removes the queue and passes the queued messages on in
 * arrival order, followed by the commit; an abort removes it and passes nothing on. Each begin
 * also schedules an expiry task that drops the queue and reports an error. The single
 * writeErrorTaskFuture slot is shared by begin, commit, abort and that task, which matches the
 * limit of one open transaction.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommandMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * Queues sends belonging to a transaction and answers them with a receipt.
 * On commit the queued messages are passed on in order, followed by the
 * commit. Aborted or expired transactions are dropped.
 */
public class TransactionFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    /**
     * One queue per open transaction id. ByteBuffer keys compare by their remaining bytes, so ids
     * with equal content map to the same queue.
     */
    private final ConcurrentMap<ByteBuffer, Queue<JmsMessage>> messageQueuesById;

    /**
     * Future of the expiry task for the open transaction, or null when none is scheduled.
     * scheduleWriteError sets it, and either cancelWriteError or the expiry task itself clears it.
     */
    private final AtomicReference<ScheduledFuture<?>> writeErrorTaskFuture;

    private final ReceiptProcessor ignoreReceiptProcessor;

    /**
     * With a limit of one, any begin that arrives while a transaction is open is refused.
     */
    private int maximumTransactionCount = 1;

    /**
     * 30 seconds, held as 30000 milliseconds.
     */
    private long maxTransactionLifetime = TimeUnit.SECONDS.toMillis(30);

    /**
     * Must be set before the first begin, because scheduleWriteError calls schedule on it.
     */
    private ScheduledExecutorService scheduler;

    public TransactionFilter() {
        this.messageQueuesById = new ConcurrentHashMap<>();
        this.writeErrorTaskFuture = new AtomicReference<>();

        // Installed on messages that have already been receipted here, so any later receipt
        // processing through the message's own processor does nothing.
        this.ignoreReceiptProcessor = new ReceiptProcessor() {
            @Override
            public void processReceipt(JmsReceiptMessage message) {
                // do nothing
            }
        };

    }

    public void setScheduler(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    public ScheduledExecutorService getScheduler() {
        return this.scheduler;
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsBeginMessage message) throws Exception {
        ByteBuffer transaction = message.getTransaction();
        assert transaction != null;

        // Example: with one transaction open, the count is 1 and 1 >= 1, so the begin is refused.
        if (getMessageQueueCount() >= this.maximumTransactionCount) {
            JmsUtils.processError(message, "Too many transactions started", null);
            return;
        }

        Queue<JmsMessage> messageQueue = getMessageQueue(transaction);
        if (messageQueue != null) {
            JmsUtils.processError(message, "Transaction already started", null);
            return;
        }
        assert messageQueue == null;

        Queue<JmsMessage> newMessageQueue = new LinkedList<JmsMessage>();
        // putIfAbsent returns null only when this call inserted the queue. A non-null result means
        // another begin with the same id got in first.
        messageQueue = setMessageQueueIfAbsent(transaction, newMessageQueue);
        if (messageQueue == null) {
            messageQueue = newMessageQueue;
            assert messageQueue != null;

            // The begin is queued first so that a commit passes it on ahead of the sends.
            messageQueue.add(message);
            JmsUtils.processReceiptIfNecessary(message);
            message.setReceiptProcessor(this.ignoreReceiptProcessor);

            // The expiry task is scheduled only after the queue is in the map, so the task always
            // has a queue it can remove.
            scheduleWriteError(this.scheduler, message, transaction, this.maxTransactionLifetime);

            return;
        }

        JmsUtils.processError(message, "Transaction already started", null);
        return;
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsAbortMessage message) throws Exception {
        ByteBuffer transaction = message.getTransaction();
        assert transaction != null;

        // Takes a shortcut to the same error that a missing queue gives.
        if (this.messageQueuesById.isEmpty()) {
            JmsUtils.processError(message, "Transaction not started", null);
            return;
        }

        Queue<JmsMessage> messageQueue = removeMessageQueue(transaction);
        if (messageQueue == null) {
            JmsUtils.processError(message, "Transaction not started", null);
            return;
        }
        assert messageQueue != null;

        // The abort is receipted here and never passed on, so the queued begin and sends are
        // dropped.
        JmsUtils.processReceiptIfNecessary(message);
        message.setReceiptProcessor(this.ignoreReceiptProcessor);
        cancelWriteError();
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsCommitMessage message) throws Exception {
        ByteBuffer transaction = message.getTransaction();
        assert transaction != null;

        if (this.messageQueuesById.isEmpty()) {
            JmsUtils.processError(message, "Transaction not started", null);
            return;
        }

        // The queue is removed before the expiry is cancelled, so an expiry task that runs
        // afterwards finds no queue and leaves the future slot alone.
        Queue<JmsMessage> messageQueue = removeMessageQueue(transaction);
        if (messageQueue == null) {
            JmsUtils.processError(message, "Transaction not started", null);
            return;
        }
        assert messageQueue != null;

        // the expiry task has already run, so the transaction is dropped
        if (!cancelWriteError()) {
            return;
        }

        // Example: begin, send A and send B are passed on in that order, then the commit.
        for (JmsMessage queued : messageQueue) {
            nextFilter.messageReceived(session, queued);
        }

        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
        ByteBuffer transaction = message.getTransaction();
        // Sends without a transaction pass straight through unchanged.
        if (transaction == null) {
            super.messageReceived(nextFilter, session, message);
        } else {
            assert transaction != null;

            if (this.messageQueuesById.isEmpty()) {
                JmsUtils.processError(message, "Transaction not started", null);
                return;
            }

            Queue<JmsMessage> messageQueue = getMessageQueue(transaction);
            if (messageQueue == null) {
                JmsUtils.processError(message, "Transaction not started", null);
                return;
            }
            assert messageQueue != null;

            // The send is receipted before the commit decides whether it is ever passed on.
            messageQueue.add(message);
            JmsUtils.processReceiptIfNecessary(message);

            message.setReceiptProcessor(this.ignoreReceiptProcessor);

            return;
        }

    }

    int getMessageQueueCount() {
        return this.messageQueuesById.size();
    }

    private Queue<JmsMessage> getMessageQueue(ByteBuffer transaction) {
        return this.messageQueuesById.get(transaction);
    }

    private Queue<JmsMessage> setMessageQueueIfAbsent(ByteBuffer transaction, Queue<JmsMessage> messageQueue) {
        return this.messageQueuesById.putIfAbsent(transaction, messageQueue);
    }

    private Queue<JmsMessage> removeMessageQueue(ByteBuffer transaction) {
        return this.messageQueuesById.remove(transaction);
    }

    private void scheduleWriteError(ScheduledExecutorService scheduler, final JmsCommandMessage command,
            final ByteBuffer transaction, final long maxTransactionLifetimeMillis) {
        // Lets the task refer to its own future, which is only known once schedule has returned.
        final AtomicReference<ScheduledFuture<?>> ownFuture = new AtomicReference<>();
        Runnable writeErrorTask = new Runnable() {
            @Override
            public void run() {
                // Removing the queue first makes a later commit or abort fail with "Transaction
                // not started".
                // Only an expiry that removed the queue clears its future; a commit or abort that
                // removed it first still finds the future and cancels it.
                if (TransactionFilter.this.messageQueuesById.remove(transaction) != null) {
                    TransactionFilter.this.writeErrorTaskFuture.compareAndSet(ownFuture.get(), null);
                }
                JmsUtils.processError(command, String.format("Transaction expired %s", Utils.asString(transaction)),
                        null);
            }
        };

        ScheduledFuture<?> scheduledFuture = scheduler.schedule(writeErrorTask, maxTransactionLifetimeMillis,
                TimeUnit.MILLISECONDS);
        ownFuture.set(scheduledFuture);
        // Expects the slot to be empty, which holds while only one transaction can be open.
        boolean wasNull = this.writeErrorTaskFuture.compareAndSet(null, scheduledFuture);
        assert wasNull;
    }

    /**
     * Converts the String id with Utils.asByteBuffer and delegates.
     */
    Queue<JmsMessage> setMessageQueueIfAbsent(String transaction, Queue<JmsMessage> messageQueue) {
        return setMessageQueueIfAbsent(Utils.asByteBuffer(transaction), messageQueue);
    }

    void scheduleWriteError(ScheduledExecutorService scheduler, final JmsCommandMessage command,
            final String transaction, final long maxTransactionLifetimeMillis) {
        scheduleWriteError(scheduler, command, Utils.asByteBuffer(transaction), maxTransactionLifetimeMillis);
    }

    private boolean cancelWriteError() {
        // Takes and clears the slot. cancel(false) returns false once the task has completed, and
        // commit then drops the transaction.
        ScheduledFuture<?> nonNullValue = this.writeErrorTaskFuture.getAndSet(null);
        assert nonNullValue != null;
        return nonNullValue.cancel(false);
    }

}
