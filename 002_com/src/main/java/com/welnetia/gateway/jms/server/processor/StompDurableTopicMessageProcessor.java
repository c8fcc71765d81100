/*
 * Paces delivery of durable-topic STOMP messages on one MINA session against two capacities set
 * from outside: how many written messages may await acknowledgment, and how many may wait in a
 * per-priority backlog. processMessage sends a message straight down the filter chain when ack
 * capacity remains and nothing is backlogged; otherwise it queues the message. The listener
 * wrapped by setListener takes client acknowledgments, gives capacity back and drains the backlog
 * highest priority first. A running sum of index gaps lets writeInternal mark a message
 * acknowledgable only when every earlier index has been written or dropped. Client acknowledgments
 * are remapped onto the latest such message before they are passed on.
 */
package com.welnetia.gateway.jms.server.processor;

import static com.welnetia.gateway.jms.server.util.StompUtils.filterWriteErrorDisconnectedAndClose;
import static org.welnetia.gateway.util.Utils.asByteBuffer;
import static org.welnetia.gateway.util.Utils.asString;
import static java.lang.System.currentTimeMillis;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage.Priority;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.util.StompUtils;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashSet;
import java.util.NavigableSet;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.DefaultWriteRequest;
import org.apache.mina.core.write.WriteRequest;

public class StompDurableTopicMessageProcessor
    extends AbstractStompMessageProcessor
{
    /**
     * The filter and session that written messages are passed to; the session is closed when an
     * acknowledgment names an unknown id.
     */
    private final NextFilter nextFilter;
    private final IoSession session;

    // back logged entries are prioritized by min and max priority.
    // an invocation of processMessage() will, if possible,
    // write it immediately when there are no back logged entries
    private final ConcurrentMap<Priority, Queue<BacklogEntry>> backlogsByPriority;
    /**
     * Priorities that have at least one backlogged entry, kept in the set's natural order. first()
     * and last() supply the cached min and max below. processMessage may bypass the backlog only
     * when this set is empty.
     */
    private final NavigableSet<Priority> backlogPrioritiesWithMessages;
    /**
     * Free backlog slots: each queued entry takes one, and each drained or evicted entry gives one
     * back. The count starts at zero, so setAvailableBacklogCapacity must give a positive value
     * before the first message is backlogged, since backlogInternal evicts while this is not
     * positive.
     */
    private AtomicInteger availableBacklogCapacity;
    /**
     * Cached ends of backlogPrioritiesWithMessages and their queues, recomputed whenever a
     * priority enters or leaves the set. The eviction loop takes from the min queue and the refill
     * loop from the max queue. When the set empties they keep their last values until
     * backlogInternal adds a priority again.
     */
    private Priority minBacklogPriority;
    private Priority maxBacklogPriority;
    private Queue<BacklogEntry> minPriorityBacklogQueue;
    private Queue<BacklogEntry> maxPriorityBacklogQueue;

    // acknowledgement capacity is supplied externally
    // and must be handled atomically when writing
    private final Queue<ByteBuffer> pendingAcknowledgementIds;
    /**
     * pendingAcknowledgementIds holds the ids of written messages in write order, and each one
     * consumed gives back one unit of ack capacity. This queue holds, also in write order, those
     * written messages whose index closed every gap below it. An acknowledgment is remapped onto
     * the latest of these it reaches.
     */
    private final Queue<StompMessageMessage> acknowledgableMessages;
    /**
     * Starts at zero, so every message is backlogged until setAvailableAckCapacity is called. Each
     * write decrements it and each consumed pending id increments it.
     */
    private final AtomicInteger availableAckCapacity;

    /**
     * Index of the previous message seen by processMessage; each message's size is derived as the
     * gap from it.
     */
    private final AtomicLong lastMessageIndex;
    /**
     * Highest index among messages that have been written, have expired or have been evicted from
     * the backlog.
     */
    private final AtomicLong maxPrioritizedMessageIndex;
    /**
     * Sum of the sizes of all advanced messages. Because sizes are index gaps counted from zero,
     * it equals maxPrioritizedMessageIndex exactly when no lower index is still waiting in the
     * backlog.
     */
    private final AtomicLong acknowledgmentIndex;

    /**
     * Acknowledgments that carried a receipt but reached no acknowledgable message, so they were
     * not forwarded; their receipts ride on the next acknowledgment that is forwarded.
     */
    private final Queue<StompAckMessage> acksPendingReceipt;

    public StompDurableTopicMessageProcessor(NextFilter nextFilter, IoSession session)
    {
        this.nextFilter = nextFilter;
        this.session = session;
        this.availableBacklogCapacity = new AtomicInteger();
        this.backlogsByPriority = new ConcurrentHashMap<Priority, Queue<BacklogEntry>>();
        this.backlogPrioritiesWithMessages = new ConcurrentSkipListSet<Priority>();
        this.pendingAcknowledgementIds = new ConcurrentLinkedQueue<ByteBuffer>();
        this.acksPendingReceipt = new ConcurrentLinkedQueue<StompAckMessage>();
        this.acknowledgableMessages = new ConcurrentLinkedQueue<StompMessageMessage>();
        this.availableAckCapacity = new AtomicInteger();
        this.lastMessageIndex = new AtomicLong();
        this.maxPrioritizedMessageIndex = new AtomicLong();
        this.acknowledgmentIndex = new AtomicLong();
    }

    /**
     * Replaces the count outright and does not drain the backlog by itself; the backlog is only
     * refilled when an acknowledgment arrives.
     */
    public void setAvailableAckCapacity(int availableAckCapacity)
    {
        this.availableAckCapacity.set(availableAckCapacity);
    }

    /**
     * Replaces the free slot count; entries already queued are not counted against it again.
     */
    public void setAvailableBacklogCapacity(int availableBacklogCapacity)
    {
        this.availableBacklogCapacity.set(availableBacklogCapacity);
    }

    @Override
    public void processMessage(StompMessageMessage message)
    {
        WriteRequest writeRequest = new DefaultWriteRequest(message);

        // Size is the gap from the previous index: previous 10 and current 13 gives 3.
        // advanceInternal later adds it to acknowledgmentIndex, so index values that never arrive
        // here are still accounted for.
        long messageIndex = message.getIndex();
        long lastMessageIndexSnapshot = lastMessageIndex.getAndSet(messageIndex);
        long messageSize = (messageIndex - lastMessageIndexSnapshot);
        assert messageSize > 0 : String.format("Unexpected message index: %s (was %s)", messageIndex, lastMessageIndexSnapshot);

        // The backlog is bypassed only when it is empty at every priority, so a new message never
        // overtakes a backlogged one.
        if (availableAckCapacity.get() > 0 && backlogPrioritiesWithMessages.isEmpty())
        {
            writeInternal(writeRequest, message, messageSize);
        }
        else
        {
            backlogInternal(writeRequest, message, messageSize);
        }
    }

    /**
     * Acknowledgments first pass through the pending-id bookkeeping, which gives capacity back and
     * refills the write pump; only then does the caller's listener see a remapped acknowledgment.
     */
    @Override
    public void setListener(StompMessageProcessorListener listener)
    {
        StompDurableTopicMessageProcessorListener newListener = new StompDurableTopicMessageProcessorListener(listener);
        super.setListener(newListener);
    }

    /**
     * Works directly on the outer processor's queues, capacities and cached backlog ends.
     */
    private class StompDurableTopicMessageProcessorListener
        extends StompMessageProcessorListenerDecorator
    {
        public StompDurableTopicMessageProcessorListener(StompMessageProcessorListener listener)
        {
            super(listener);
        }

        /**
         * Acknowledgments are cumulative over pendingAcknowledgementIds: every pending id up to
         * and including the acknowledged one is consumed and gives back one unit of ack capacity.
         * With pending ids a, b, c and an ack for b, a and b are removed, capacity rises by 2 and
         * c stays pending.
         */
        @Override
        public void messageAcknowledged(StompAckMessage acknowledgment)
        {
            // assumption: all acknowledgments are made with message-id
            ByteBuffer acknowledgmentId = acknowledgment.getMessageId();
            assert acknowledgmentId != null;

            // assertion: if non-null, then acknowledgableMessage refers to its corresponding acknowledgment identifier
            StompMessageMessage acknowledgableMessage = null;
            // The head of acknowledgableMessages is compared with each pending id as it is
            // consumed; both queues follow write order.
            StompMessageMessage candidateAcknowledgableMessage = acknowledgableMessages.peek();
            ByteBuffer candidateAcknowledgableMessageId = candidateAcknowledgableMessage != null ? candidateAcknowledgableMessage.getMessageId() : null;

            while (!pendingAcknowledgementIds.isEmpty())
            {
                ByteBuffer pendingAcknowledgmentId = pendingAcknowledgementIds.remove();

                assert pendingAcknowledgmentId != null;
                availableAckCapacity.getAndIncrement();
                // When the consumed id is the next acknowledgable message, that message becomes
                // the latest one this acknowledgment covers, and the next head is read.
                if (candidateAcknowledgableMessageId != null && pendingAcknowledgmentId.equals(candidateAcknowledgableMessageId))
                {
                    acknowledgableMessage = acknowledgableMessages.remove();
                    candidateAcknowledgableMessage = acknowledgableMessages.peek();
                    candidateAcknowledgableMessageId = candidateAcknowledgableMessage != null ? candidateAcknowledgableMessage.getMessageId() : null;
                }

                // skip past messages which were marked unacknowledgable
                // without a corresponding message, the acknowledgment must be cached
                if (acknowledgmentId.equals(pendingAcknowledgmentId))
                {
                    if (acknowledgableMessage != null)
                    {
                        // TODO: acknowledgement ranges?
                        // TODO: ack mode?

                        // remap to acknowledgable message id (from acknowledgment message id)
                        acknowledgment.setIndex(acknowledgableMessage.getIndex());
                        acknowledgment.setMessageId(acknowledgableMessage.getMessageId());

                        // check for pending receipt
                        if (!acksPendingReceipt.isEmpty())
                        {
                            // An acknowledgment with no receipt of its own takes over the oldest
                            // held receipt and its processor.
                            ByteBuffer receiptId = acknowledgment.getReceipt();
                            if (receiptId == null)
                            {
                                StompAckMessage ackPendingReceipt = acksPendingReceipt.remove();
                                acknowledgment.setReceipt(ackPendingReceipt.getReceipt());
                                acknowledgment.setReceiptProcessor(ackPendingReceipt.getReceiptProcessor());
                            }
                            // Any held acknowledgments still left are removed as a snapshot, and
                            // their receipts are processed when this acknowledgment's receipt is,
                            // before the wrapped processor runs. The assert relies on this
                            // acknowledgment now having a receipt processor.
                            if (!acksPendingReceipt.isEmpty())
                            {
                                final StompReceiptProcessor receiptProcessor = acknowledgment.getReceiptProcessor();
                                assert receiptProcessor != null;

                                final Collection<StompAckMessage> acksPendingReceiptSnapshot = new HashSet<StompAckMessage>(acksPendingReceipt);
                                acksPendingReceipt.removeAll(acksPendingReceiptSnapshot);

                                acknowledgment.setReceiptProcessor(new StompReceiptProcessorDecorator(receiptProcessor)
                                {
                                    @Override
                                    public void processReceipt(StompReceiptMessage message)
                                    {
                                        for (StompAckMessage ackPendingReceipt : acksPendingReceiptSnapshot)
                                        {
                                            StompUtils.processReceiptIfNecessary(ackPendingReceipt);
                                        }
                                        super.processReceipt(message);
                                    }
                                });
                            }
                        }

                        // Forwards the remapped acknowledgment to the listener given to
                        // setListener.
                        super.messageAcknowledged(acknowledgment);
                    }
                    else
                    {
                        // Here no acknowledgable message has been reached, so nothing is
                        // forwarded. An acknowledgment without a receipt goes no further; one with
                        // a receipt is held so its receipt is answered through a later forwarded
                        // acknowledgment.
                        ByteBuffer receiptId = acknowledgment.getReceipt();
                        if (receiptId != null)
                        {
                            acksPendingReceipt.add(acknowledgment);
                        }
                    }

                    // refill write pump with new messages up to acknowledgment capacity
                    while (availableAckCapacity.get() > 0 && !backlogPrioritiesWithMessages.isEmpty())
                    {
                        assert maxPriorityBacklogQueue != null : "Max priority backlog queue is null";
                        assert !maxPriorityBacklogQueue.isEmpty() : "Max priority backlog queue is empty";

                        // TODO: intelligently accommodate large backlogs of different priorities
                        BacklogEntry maxPriorityBacklogEntry = maxPriorityBacklogQueue.remove();

                        // Each drained entry gives back one backlog slot. writeInternal takes one
                        // unit of ack capacity for an unexpired entry, which ends the loop; an
                        // expired entry takes none, so the loop goes on.
                        availableBacklogCapacity.getAndIncrement();
                        // The && short-circuits, so the priority leaves the set only once its
                        // queue is empty. The cached ends are recomputed only while other
                        // priorities remain.
                        if (maxPriorityBacklogQueue.isEmpty() &&
                            backlogPrioritiesWithMessages.remove(maxBacklogPriority) &&
                            !backlogPrioritiesWithMessages.isEmpty())
                        {
                            // TODO: maintain weighting of priorities over time
                            minBacklogPriority = backlogPrioritiesWithMessages.first();
                            maxBacklogPriority = backlogPrioritiesWithMessages.last();
                            minPriorityBacklogQueue = backlogsByPriority.get(minBacklogPriority);
                            maxPriorityBacklogQueue = backlogsByPriority.get(maxBacklogPriority);
                        }

                        writeInternal(maxPriorityBacklogEntry);
                    }

                    // Stops at the matching id so later pending ids stay outstanding.
                    return;
                }
            }

            // Reached when no pending id matched; by then the loop has consumed every pending id.
            filterWriteErrorDisconnectedAndClose(session, nextFilter, String.format("Unrecognized acknowledgment message identifier: %s", asString(acknowledgmentId)), null);
        }
    }

    private void writeInternal(BacklogEntry entry)
    {
        writeInternal(entry.writeRequest, entry.message, entry.messageSize);
    }

    /**
     * Used for an entry that is dropped rather than written.
     */
    private void advanceInternal(BacklogEntry entry)
    {
        advanceInternal(entry.writeRequest, entry.message, entry.messageSize);
    }

    /**
     * Advances before the expiry check, so an expired message still counts toward
     * acknowledgmentIndex even though it is never written or awaited.
     */
    private void writeInternal(
        WriteRequest writeRequest,
        StompMessageMessage message,
        long messageSize)
    {
        advanceInternal(writeRequest, message, messageSize);

        long expires = message.getExpires();
        // expires is compared with the wall clock in milliseconds; zero or less means the message
        // never expires.
        if (expires <= 0 || expires > currentTimeMillis())
        {
            ByteBuffer acknowledgmentId = message.getMessageId();
            pendingAcknowledgementIds.offer(acknowledgmentId);
            availableAckCapacity.getAndDecrement();
            // With indices 1, 2 and 3, each of size 1, written in the order 3, 1, 2,
            // acknowledgmentIndex goes 1, 2, 3 against a maximum of 3. Only message 2 is marked.
            if (acknowledgmentIndex.get() == maxPrioritizedMessageIndex.get())
            {
                acknowledgableMessages.offer(message);
            }

            // Hands the write to the next MINA filter toward the session.
            nextFilter.filterWrite(session, writeRequest);
        }
    }

    private void backlogInternal(
        WriteRequest writeRequest,
        StompMessageMessage message,
        long messageSize)
    {
        // TODO: store encoded stomp messages with Attachment rather then decoded java objects
        // to permit enforcing maxMessageBacklog / minimumMessageBacklogBufferSize in unit
        // of bytes, and not in terms of number of backlogged entries

        // first remove lower priority backlog entries (if any)
        while (availableBacklogCapacity.get() <= 0)
        {
            assert minBacklogPriority != null;
            assert minPriorityBacklogQueue != null;
            assert !minPriorityBacklogQueue.isEmpty();

            // Evicts the oldest entry of the lowest priority and advances for it, so the dropped
            // message's index gap still counts toward acknowledgmentIndex without being written.
            BacklogEntry minPriorityBacklogEntry = minPriorityBacklogQueue.remove();
            advanceInternal(minPriorityBacklogEntry);

            availableBacklogCapacity.getAndIncrement();

            // As in the refill loop, the priority leaves the set only once its queue is empty, and
            // the cached ends are recomputed only while others remain.
            if (minPriorityBacklogQueue.isEmpty() &&
                backlogPrioritiesWithMessages.remove(minBacklogPriority) &&
                !backlogPrioritiesWithMessages.isEmpty())
            {
                // TODO: maintain weighting of priorities over time
                minBacklogPriority = backlogPrioritiesWithMessages.first();
                maxBacklogPriority = backlogPrioritiesWithMessages.last();
                minPriorityBacklogQueue = backlogsByPriority.get(minBacklogPriority);
                maxPriorityBacklogQueue = backlogsByPriority.get(maxBacklogPriority);
            }
        }

        assert availableBacklogCapacity.get() > 0;

        Priority writePriority = message.getPriority();
        // Gets or creates the queue for this priority. If another thread registered a queue first,
        // putIfAbsent returns that queue and the new one is discarded.
        Queue<BacklogEntry> writePriorityBacklogQueue = backlogsByPriority.get(writePriority);
        if (writePriorityBacklogQueue == null)
        {
            Queue<BacklogEntry> newWritePriorityBacklogQueue = new ConcurrentLinkedQueue<BacklogEntry>();
            writePriorityBacklogQueue = backlogsByPriority.putIfAbsent(writePriority, newWritePriorityBacklogQueue);
            if (writePriorityBacklogQueue == null)
            {
                writePriorityBacklogQueue = newWritePriorityBacklogQueue;
            }
        }

        // The entry takes one backlog slot.
        writePriorityBacklogQueue.offer(new BacklogEntry(writeRequest, message, messageSize));
        availableBacklogCapacity.getAndDecrement();

        // only modify if the write priority is new to the backlog
        if (backlogPrioritiesWithMessages.add(writePriority))
        {
            // A new priority may become either end of the range, so both cached ends and their
            // queues are recomputed.
            minBacklogPriority = backlogPrioritiesWithMessages.first();
            maxBacklogPriority = backlogPrioritiesWithMessages.last();
            minPriorityBacklogQueue = backlogsByPriority.get(minBacklogPriority);
            maxPriorityBacklogQueue = backlogsByPriority.get(maxBacklogPriority);
        }
    }

    /**
     * Called as a message leaves the pump by being written, expiring or being evicted; it raises
     * maxPrioritizedMessageIndex to the message's index when that is higher.
     */
    private void advanceInternal(
        WriteRequest writeRequest,
        StompMessageMessage message,
        long messageSize)
    {
        acknowledgmentIndex.getAndAdd(messageSize);
        long messageIndex = message.getIndex();
        if (messageIndex > maxPrioritizedMessageIndex.get())
        {
            maxPrioritizedMessageIndex.set(messageIndex);
        }
    }

    /**
     * Keeps a deferred write with the size computed on arrival, so the index accounting is the
     * same whether the entry is later written or evicted.
     */
    private static class BacklogEntry
    {
        final WriteRequest writeRequest;
        final StompMessageMessage message;
        final long messageSize;

        public BacklogEntry(WriteRequest writeRequest, StompMessageMessage message, long messageSize)
        {
            this.writeRequest = writeRequest;
            this.message = message;
            this.messageSize = messageSize;
        }
    }

    /**
     * Seeds a pending id without taking ack capacity, so acknowledging it later still adds one
     * unit of capacity.
     */
    void addPendingAcknowledgmentId(String acknowledgmentId)
    {
        this.pendingAcknowledgementIds.offer(asByteBuffer(acknowledgmentId));
    }

    /**
     * Bypasses the index check in writeInternal. Remapping only ever compares the head of this
     * queue, so the message is matched only if its id turns up among the pending ids in the same
     * order.
     */
    void addAcknowledgableMessage(StompMessageMessage acknowledgable)
    {
        this.acknowledgableMessages.offer(acknowledgable);
    }

}
