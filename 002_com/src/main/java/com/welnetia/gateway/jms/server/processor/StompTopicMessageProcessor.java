/*
 * Paces outgoing messages for one MINA session. A message goes down the filter chain only while a
 * counter of free scheduled writes is above zero; otherwise it waits in a backlog split by
 * priority. When a written message's future completes, a listener writes the highest-priority
 * unexpired backlog entry, or returns the write slot to the counter if nothing is written. A
 * second counter caps the backlog, and when it goes negative the oldest lowest-priority entries
 * are dropped. Both counters start at zero, so until the setters raise them every message is
 * backlogged and then purged at once.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.future.DefaultWriteFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.DefaultWriteRequest;
import org.apache.mina.core.write.WriteRequest;

public class StompTopicMessageProcessor
    extends AbstractStompMessageProcessor
{
    /**
     * Writes and the error reply for acknowledgments both go through this next filter, not through
     * the session directly.
     */
    private final IoFilter.NextFilter nextFilter;
    private final IoSession session;
    /**
     * Entries the backlog may still take; backlog() decrements it before purging, and purging
     * brings it back up to zero.
     */
    private final AtomicInteger availableBacklogCapacity;
    /**
     * Writes allowed in flight; a slot is taken before each write and handed back when a completed
     * write finds nothing left to flush.
     */
    private final AtomicInteger availableScheduledWrites;
    /**
     * One listener instance is added to every written future, so each completion drives at most
     * one further backlog write.
     */
    private final IoFutureListener<WriteFuture> backlogFlusher;
    private final BacklogQueue backlogQueue;

    public StompTopicMessageProcessor(IoFilter.NextFilter nextFilter, IoSession session)
    {
        this.nextFilter = nextFilter;
        this.session = session;
        this.availableBacklogCapacity = new AtomicInteger();
        this.availableScheduledWrites = new AtomicInteger();
        this.backlogFlusher = new FlushBacklogListener();
        this.backlogQueue = new BacklogQueue();
    }

    public void setAvailableScheduledWrites(int availableScheduledWrites)
    {
        this.availableScheduledWrites.set(availableScheduledWrites);
    }

    public void setAvailableBacklogCapacity(int availableBacklogCapacity)
    {
        this.availableBacklogCapacity.set(availableBacklogCapacity);
    }

    @Override
    public void processMessage(StompMessageMessage message)
    {
        // Each message gets its own future so that its completion can trigger the next backlog
        // write.
        WriteFuture writeFuture = new DefaultWriteFuture(session);
        WriteRequest writeRequest = new DefaultWriteRequest(message, writeFuture);

        if (getAndDecrementWithLowerBound(availableScheduledWrites, 0) > 0)
        {
            // An expired message took a slot but wrote nothing, so the slot is given back.
            if (!backlogQueue.writeIfNotExpired(writeRequest, message))
            {
                availableScheduledWrites.incrementAndGet();
            }
        }
        else
        {
            backlogQueue.backlog(writeRequest, message);

            // check if we have scheduled write messages to free up now
            // could have been scheduled concurrently by us freeing up scheduled write messages
            backlogQueue.flush();
        }
    }

    @Override
    public void setListener(StompMessageProcessorListener listener)
    {
        // Wrapping the listener lets acknowledgments be handled here while other callbacks go to
        // the caller's listener.
        StompTopicMessageProcessorListener newListener =
            new StompTopicMessageProcessorListener(listener);

        super.setListener(newListener);
    }

    /**
     * Keeps one queue per priority plus the set of priorities that currently hold entries; the
     * lowest and highest of these and their queues are cached in volatile fields so purge and
     * flush need not search the set.
     */
    private final class BacklogQueue
    {
        private final ConcurrentMap<StompMessage.Priority, Queue<BacklogEntry>> backlogsByPriority =
            new ConcurrentHashMap<StompMessage.Priority, Queue<BacklogEntry>>();
        /**
         * The skip-list set keeps priorities in their natural order, so its first element is the
         * lowest and its last the highest.
         */
        private final NavigableSet<StompMessage.Priority> backlogPrioritiesWithMessages =
            new ConcurrentSkipListSet<StompMessage.Priority>();

        private volatile StompMessage.Priority minBacklogPriority;
        private volatile StompMessage.Priority maxBacklogPriority;

        private volatile Queue<BacklogEntry> minPriorityBacklogQueue;
        private volatile Queue<BacklogEntry> maxPriorityBacklogQueue;

        public BacklogQueue()
        {
        }

        /**
         * Synchronized on the BacklogQueue, the same lock flushMessage holds. An expiry of zero or
         * less means the message never expires; for example, expires 1000 with the clock at 1500
         * is rejected.
         */
        private synchronized boolean writeIfNotExpired(
            WriteRequest writeRequest,
            StompMessageMessage message)
        {
            final long expires = message.getExpires();
            if (expires > 0 && expires <= System.currentTimeMillis())
            {
                // not eligible
                return false;
            }
            else
            {
                nextFilter.filterWrite(session, writeRequest);
                writeRequest.getFuture().addListener(backlogFlusher);
                return true;
            }
        }

        /**
         * Capacity is decremented before the entry is queued, so purgeIfNecessary counts the new
         * entry as well.
         */
        private void backlog(WriteRequest writeRequest, StompMessageMessage message)
        {
            availableBacklogCapacity.decrementAndGet();

            final StompMessage.Priority writePriority = message.getPriority();

            // getPriorityBacklog() is thread-safe
            final Queue<BacklogEntry> writePriorityBacklogQueue = getPriorityBacklog(writePriority);

            // thread-safe queue allows parallel execution with backlogFlusher.operationComplete()
            writePriorityBacklogQueue.offer(new BacklogEntry(writeRequest, message));

            // thread-safe set to allow parallel execution with backlogFlusher.operationComplete()
            if (backlogPrioritiesWithMessages.add(writePriority)
                    && (minBacklogPriority == null ||
                        maxBacklogPriority == null ||
                        writePriority.compareTo(minBacklogPriority) < 0 ||
                        writePriority.compareTo(maxBacklogPriority) > 0))
            {
                updateMinMaxPriorityCache();
            }

            purgeIfNecessary();
        }

        /**
         * putIfAbsent ensures that when two threads race, only one queue is stored and the loser
         * uses the winner's queue. Queues are never removed from the map, so later calls reuse
         * them.
         */
        private Queue<BacklogEntry> getPriorityBacklog(final StompMessage.Priority writePriority)
        {
            // thread-safe using a ConcurrentMap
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
            return writePriorityBacklogQueue;
        }

        /**
         * Drops the oldest entries at the lowest priority until capacity is zero or more. If the
         * cached min queue is already empty and no other queue can be taken, the loop stops.
         */
        private void purgeIfNecessary()
        {
            // Example: with capacity 2 and a third entry backlogged, capacity is -1, one entry is
            // removed from the cached min queue, capacity returns to 0 and the loop ends.
            while (availableBacklogCapacity.get() < 0)
            {
                final Queue<BacklogEntry> minPriorityBacklogQueue = this.minPriorityBacklogQueue;
                final StompMessage.Priority minBacklogPriority = this.minBacklogPriority;

                if (!minPriorityBacklogQueue.isEmpty())
                {
                    minPriorityBacklogQueue.remove();

                    availableBacklogCapacity.getAndIncrement();

                    // Once the lowest queue is drained, its priority is dropped and the cache
                    // moves on, so the next pass removes entries from the next lowest priority. If
                    // the set is left empty, the cache keeps pointing at the drained queue.
                    if (minPriorityBacklogQueue.isEmpty() && minBacklogPriority != null)
                    {
                        // thread-safe
                        if (backlogPrioritiesWithMessages.remove(minBacklogPriority))
                        {
                            if (!backlogPrioritiesWithMessages.isEmpty())
                            {
                                // thread-safe update of next priorities cache
                                updateMinMaxPriorityCache();
                            }
                        }
                    }
                }
                else
                {
                    // The cached min queue may have been emptied by a concurrent flush; if
                    // refreshing leaves the same queue cached, the loop ends with capacity still
                    // below zero.
                    if (!backlogPrioritiesWithMessages.isEmpty())
                    {
                        updateMinMaxPriorityCache();
                    }
                    if (this.minPriorityBacklogQueue == minPriorityBacklogQueue)
                    {
                        // nothing left to drop at the lowest priority
                        break;
                    }
                }
            }
        }

        /**
         * Each pass takes one write slot before writing, so writes in flight never exceed the
         * counter set by the caller.
         */
        private void flush()
        {
            while (!backlogPrioritiesWithMessages.isEmpty() &&
                    getAndDecrementWithLowerBound(availableScheduledWrites, 0) > 0)
            {
                // ensure message flushing only occurs when we have ScheduledWrites available
                if (!flushMessage())
                {
                    // we decremented availableScheduledWrites but didn't write a message
                    // non-standard code path: could have been scheduled concurrently
                    availableScheduledWrites.incrementAndGet();
                    break;
                }
            }
        }

        /**
         * Polls the cached highest-priority queue. Expired entries are discarded and polling goes
         * on. It returns false once the cache is unset or the queue is empty. It holds the same
         * lock as writeIfNotExpired, which Java's reentrant monitors let it call.
         */
        private synchronized boolean flushMessage()
        {
            BacklogEntry maxPriorityBacklogEntry = null;

            while (maxPriorityBacklogEntry == null)
            {
                final StompMessage.Priority maxBacklogPriority = this.maxBacklogPriority;
                final Queue<BacklogEntry> maxPriorityBacklogQueue = this.maxPriorityBacklogQueue;

                if (maxBacklogPriority == null || maxPriorityBacklogQueue == null)
                {
                    // backlog is cleared already
                    return false;
                }

                assert maxPriorityBacklogQueue != null : "Max priority backlog queue is null";

                // thread-safe dequeue
                maxPriorityBacklogEntry = maxPriorityBacklogQueue.poll();
                if (maxPriorityBacklogEntry == null)
                {
                    // backlog is still empty
                    return false;
                }

                // When the polled queue becomes empty, its priority leaves the set and the cache
                // moves to the next highest; if none remain, the cache keeps the empty queue, so
                // the next poll returns null.
                if (maxPriorityBacklogQueue.isEmpty())
                {
                    // thread-safe atomic compare and remove
                    if (backlogPrioritiesWithMessages.remove(maxBacklogPriority))
                    {
                        if (!backlogPrioritiesWithMessages.isEmpty())
                        {
                            // thread-safe update of next priorities cache
                            updateMinMaxPriorityCache();
                        }
                    }
                }

                if (writeIfNotExpired(maxPriorityBacklogEntry.writeRequest, maxPriorityBacklogEntry.message))
                {
                    return true;
                }

                // message expired, try the next backlogged message
                maxPriorityBacklogEntry = null;
            }

            return false;
        }

        /**
         * The lowest and highest priorities are read without removing them, so the set still
         * holds the cached min and max.
         */
        private void updateMinMaxPriorityCache()
        {
            // take the lowest and highest backlog priorities and cache their queues
            Iterator<StompMessage.Priority> ascending = backlogPrioritiesWithMessages.iterator();
            // If the set is empty, the cached min and max are left unchanged. The set can change
            // between the two iterator reads, so min and max may reflect slightly different
            // moments.
            StompMessage.Priority minBacklogPriority = ascending.hasNext() ? ascending.next() : null;
            if (minBacklogPriority != null)
            {
                this.minBacklogPriority = minBacklogPriority;
                this.minPriorityBacklogQueue = backlogsByPriority.get(minBacklogPriority);
            }
            Iterator<StompMessage.Priority> descending = backlogPrioritiesWithMessages.descendingIterator();
            StompMessage.Priority maxBacklogPriority = descending.hasNext() ? descending.next() : null;
            if (maxBacklogPriority != null)
            {
                this.maxBacklogPriority = maxBacklogPriority;
                this.maxPriorityBacklogQueue = backlogsByPriority.get(maxBacklogPriority);
            }
        }
    }

    /**
     * Runs for every completed write, failed or not, and hands the freed slot either to one
     * backlogged message or back to the counter.
     */
    private final class FlushBacklogListener
        implements IoFutureListener<WriteFuture>
    {
        @Override
        public void operationComplete(WriteFuture future)
        {
            if (!backlogQueue.flushMessage())
            {
                availableScheduledWrites.incrementAndGet();
            }
        }
    }

    /**
     * The message is kept with its request so that expiry can be checked when the entry is finally
     * written.
     */
    private static class BacklogEntry
    {
        final WriteRequest writeRequest;
        final StompMessageMessage message;

        public BacklogEntry(WriteRequest writeRequest, StompMessageMessage message)
        {
            this.writeRequest = writeRequest;
            this.message = message;
        }

        @Override
        public String toString()
        {
            return message.toString();
        }
    }

    private class StompTopicMessageProcessorListener
        extends StompMessageProcessorListenerDecorator
    {
        public StompTopicMessageProcessorListener(StompMessageProcessorListener listener)
        {
            super(listener);
        }

        @Override
        public void messageAcknowledged(StompAckMessage message)
        {
            // The identifier is only formatted into the error text; it is not matched against any
            // sent message.
            ByteBuffer messageId = message.getMessageId();
            assert messageId != null;

            // TODO: support ACK modes <code>client</code>, <code>client-individual</code>, and <code>auto</code>

            // acknowledgments are not accepted for topics: report an error and close
            StompUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter,
                    String.format("Unrecognized acknowledgment message identifier: %s",
                            Utils.asString(messageId)), null);
        }
    }

    /**
     * Compare-and-set loop that returns the value seen before decrementing and never takes the
     * counter below the bound; for example, 1 returns 1 and leaves 0, while 0 returns 0 and
     * changes nothing. It retries if another thread changes the value between get and
     * compareAndSet.
     */
    private static final int getAndDecrementWithLowerBound(AtomicInteger atomic, int lowerBound)
    {
        for (;;)
        {
            int current = atomic.get();
            if (current <= lowerBound)
            {
                return current;
            }
            int next = current - 1;
            if (atomic.compareAndSet(current, next))
            {
                return current;
            }
        }
    }
}
