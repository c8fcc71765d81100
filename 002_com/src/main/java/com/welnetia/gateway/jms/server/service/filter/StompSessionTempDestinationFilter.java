/*
 * Reference-counts acquires and releases of remote temporary queues and topics by destination
 * name. Only the first acquire of a name and the release that brings its count back to zero go
 * further down the filter chain. The acquires and releases in between only move the count.
 * Acquires and releases of every other destination kind are dropped here. Queue and topic names
 * are counted in separate maps, so a queue and a topic with the same name do not share a count.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompAcquireMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompReleaseMessage;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;

public class StompSessionTempDestinationFilter<S extends IoSession> extends StompFilterAdapter<S>
{
    /**
     * Maps each destination name to its outstanding acquire count. An entry exists only while its
     * count is at least 1, because a release that reaches zero removes it.
     */
    private final Map<ByteBuffer, AtomicInteger> remoteTemporaryQueueReferenceCounts  = new ConcurrentHashMap<>();
    private final Map<ByteBuffer, AtomicInteger> remoteTemporaryTopicReferenceCounts  = new ConcurrentHashMap<>();

    @Override
    public void messageReceived(
        IoFilter.NextFilter nextFilter,
        S session,
        StompAcquireMessage message)
        throws Exception
    {
        final StompMessage.DestinationKind destinationKind = message.getDestinationKind();
        switch (destinationKind)
        {
        case REMOTE_TEMPORARY_QUEUE:
            processAcquire(nextFilter, session, message, remoteTemporaryQueueReferenceCounts);
            break;
        case REMOTE_TEMPORARY_TOPIC:
            processAcquire(nextFilter, session, message, remoteTemporaryTopicReferenceCounts);
            break;
        case QUEUE:
        case TOPIC:
        // QUEUE, TOPIC and any other kind end here without being forwarded.
        default:
            break;
        }
        // drop non-remote temporary destinations
    }

    @Override
    public void messageReceived(
        IoFilter.NextFilter nextFilter,
        S session,
        StompReleaseMessage message)
        throws Exception
    {
        final StompMessage.DestinationKind destinationKind = message.getDestinationKind();
        switch (destinationKind) {
            case REMOTE_TEMPORARY_QUEUE:
                processRelease(nextFilter, session, message, remoteTemporaryQueueReferenceCounts);
                break;
            case REMOTE_TEMPORARY_TOPIC:
                processRelease(nextFilter, session, message, remoteTemporaryTopicReferenceCounts);
                break;
            case QUEUE:
            case TOPIC:
            default:
                // As with acquires, a release for any other kind is dropped.
                break;
        }
        // drop non-remote temporary destinations
    }

    /**
     * Synchronized on the filter, so the lookup, insert and increment act as one step across both
     * maps. Two concurrent first acquires of a name cannot both see a missing entry and both be
     * forwarded. For example, two acquires of name A leave the count at 2 and forward only the
     * first.
     */
    private synchronized void processAcquire (
        IoFilter.NextFilter nextFilter,
        S session,
        StompAcquireMessage acquire,
        Map<ByteBuffer, AtomicInteger> referenceCounts
    ) throws Exception {
        final ByteBuffer destination = acquire.getDestination();
        AtomicInteger count = referenceCounts.get(destination);
        boolean newAcquire = false;
        if (count == null)
        {
            referenceCounts.put(destination, new AtomicInteger(1));
            newAcquire = true;
        }
        else
        {
            count.incrementAndGet();
        }

        // The message is handed straight to the next filter, not through the adapter.
        if (newAcquire)
        {
            // only expose the acquire if the destination is new
            nextFilter.messageReceived(session, acquire);
        }
    }

    /**
     * Shares the filter's lock with processAcquire, so a release cannot run between an acquire's
     * lookup and its insert. A release with no prior acquire fails the assertion. With assertions
     * disabled, it throws a NullPointerException at the decrement.
     */
    private synchronized void processRelease (
        IoFilter.NextFilter nextFilter,
        S session,
        StompReleaseMessage message,
        Map<ByteBuffer, AtomicInteger> referenceCounts
    ) throws Exception {
        final ByteBuffer destination = message.getDestination();
        final AtomicInteger count = referenceCounts.get(destination);

        assert count != null : "StompReleaseMessage for destination that was not acquired";
        // Continuing the example of two acquires of A, the first release takes the count to 1 and
        // nothing is forwarded. The second release takes it to 0, removes the entry and forwards
        // the release once.
        if (count.decrementAndGet() == 0) {
            referenceCounts.remove(destination);
            // only expose the release if the destination has no more references
            super.messageReceived(nextFilter, session, message);
        }
    }
}
