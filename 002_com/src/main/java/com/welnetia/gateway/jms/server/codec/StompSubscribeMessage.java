/*
 * Carries a SUBSCRIBE frame: destination and kind, ack mode, subscription id, selector, durable
 * name and scope, a no-local flag, and transient collections of ids and index ranges. The String
 * setters convert through asByteBuffer. The destination also keeps a decoded String copy, which
 * the String setter fills directly and the ByteBuffer setter clears for lazy UTF-8 decoding. Each
 * filter, handler, processor and visitor callback hands this object back to the collaborator, so
 * its subscribe-specific overload runs. A StompMessageProcessor can be attached and read back; it
 * is transient and takes no part in equals or toString.
 */
package com.welnetia.gateway.jms.server.codec;

import static org.welnetia.gateway.util.Utils.asByteBuffer;
import static org.welnetia.gateway.util.Utils.asString;
import static org.welnetia.gateway.util.Utils.asStringUTF8;
import static org.welnetia.gateway.util.Utils.sameOrEquals;

import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompProcessor;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.SortedSet;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompSubscribeMessage extends StompCommandMessage {

    // Message Processor
    private transient StompMessageProcessor messageProcessor;

    /**
     * Transient decoded destination. The String setter sets it eagerly and the ByteBuffer setter
     * clears it. When it is read while null, it is rebuilt with asStringUTF8.
     */
    private transient String destinationAsString;

    // message selector
    private ByteBuffer selector;

    // destinationKind
    private DestinationKind destinationKind;

    // destination
    private ByteBuffer destination;

    // acknowledgement mode, AUTO unless set otherwise
    private AckMode ack;

    // subscription id
    private ByteBuffer id;

    /**
     * Raw bytes of the durable subscription name; it stays null until set.
     */
    private ByteBuffer durableName;

    private ByteBuffer durableScope;

    private boolean durableScopeMigration;

    // If set to true, the client does not receive messages that originated from itself.
    private boolean noLocal;

    /**
     * Collection of buffer ids. It is transient, so it is not serialized, and toString prints each
     * entry decoded as UTF-8.
     */
    private transient Collection<ByteBuffer> excludeIds;

    /**
     * Ordered by IndexRange.compareTo, which looks only at end, so two ranges with the same end
     * count as one entry in this set.
     */
    private transient SortedSet<IndexRange> excludeIndexes;

    public enum AckMode {
        AUTO,
        CLIENT,
        CLIENT_INDIVIDUAL
    }

    /**
     * Inclusive range of indexes; a single index is a range whose start equals its end.
     */
    public static class IndexRange implements Comparable<IndexRange> {

        private final long start;
        private final long end;

        public IndexRange(long start) {
            this(start, start);
        }

        public IndexRange(long start, long end) {
            this.start = start;
            this.end = end;
        }

        public long getStart() {
            return start;
        }

        public long getEnd() {
            return end;
        }

        /**
         * Inclusive at both ends: new IndexRange(3, 5) contains 3, 4 and 5 but not 2 or 6.
         */
        public boolean contains(long index) {
            return start <= index && index <= end;
        }

        @Override
        public int compareTo(IndexRange that) {
            // Orders by end only and ignores start. For example, (1,5) and (4,5) compare as 0,
            // while equals treats them as different.
            return (this.end < that.end) ? -1 : ( this.end == that.end ? 0 : 1 );
        }

        @Override
        public boolean equals(Object obj) {

            if ( obj == this ) {
                return true;
            }
            IndexRange that = (IndexRange) obj;
            return (this.start == that.start) && (this.end == that.end);
        }

        @Override
        public int hashCode() {
            // Hashes only start, which stays consistent with equals because equal ranges share a
            // start. For start 7 the high word is 0, so the hash is 7.
            return (int)(start ^ (start >>> 32));
        }

        @Override
        public String toString() {
            // Prints "4" for IndexRange(4) and "3-5" for IndexRange(3, 5).
            return start == end ?
                String.format("%s", start) :
                String.format("%s-%s", start, end);
        }
    }

    /**
     * ack starts as AUTO; every other field starts null or false.
     */
    public StompSubscribeMessage () {
        this.ack = AckMode.AUTO;
    }

    public void setMessageProcessor(StompMessageProcessor messageProcessor) {
        this.messageProcessor = messageProcessor;
    }

    public StompMessageProcessor getMessageProcessor() {
        return this.messageProcessor;
    }


    @Override
    public Kind getKind() {
        return Kind.SUBSCRIBE;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P param) throws E {
        visitor.visitSubscribe(this, param);
    }

    @Override
    public <S extends IoSession> void filterWrite(StompFilter<S> filter, NextFilter next, S session, WriteRequest request) throws Exception {
        filter.filterWrite(next, session, request, this);
    }

    @Override
    public <S extends IoSession> void messageReceived(StompFilter<S> filter, NextFilter next, S session) throws Exception {
        filter.messageReceived(next, session, this);
    }

    @Override
    public <S extends IoSession> void messageSent(StompFilter<S> filter, NextFilter next, S session, WriteRequest request) throws Exception {
        filter.messageSent(next, session, request, this);
    }

    @Override
    public <S extends IoSession> void messageReceived(StompHandler<S> handler, S session) throws Exception {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSession> void messageSent(StompHandler<S> handler, S session) throws Exception {
        handler.messageSent(session, this);
    }

    @Override
    public <S extends IoSession> void flush(StompProcessor<S> processor, S session, WriteRequest writeRequest) {

        processor.flush(session, writeRequest, this);

    }

    public void setDestination(DestinationKind destinationKind, String destination) {
        this.destinationKind = destinationKind;
        this.destination = asByteBuffer(destination);
        // Caches the given String directly, so getDestinationAsString returns it without decoding.
        this.destinationAsString = destination;
    }

    public void setDestination(DestinationKind destinationKind, ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
        // Clears the cache, so the next getDestinationAsString decodes the buffer as UTF-8.
        this.destinationAsString = null;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

    public String getDestinationAsString() {
        if (destinationAsString == null) {
            destinationAsString = asStringUTF8(destination);
        }
        return destinationAsString;
    }

    public DestinationKind getDestinationKind() {
        return destinationKind;
    }

    public void setAck(AckMode ack) {
        // A null ack resets to AUTO, so getAck does not return null.
        this.ack = ack != null ? ack : AckMode.AUTO;
    }

    public AckMode getAck() {
        return this.ack;
    }

    public void setId(String id) {
        this.id = asByteBuffer(id);
    }

    public void setId(ByteBuffer id) {
        this.id = id;
    }

    public ByteBuffer getId() {
        return id;
    }

    public boolean isDurableScopeMigration() {
        return durableScopeMigration;
    }

    public void setDurableScopeMigration(boolean durableScopeMigration) {
        this.durableScopeMigration = durableScopeMigration;
    }

    public void setDurableScope(String durableScope) {
        this.durableScope = asByteBuffer(durableScope);
    }

    public void setDurableScope(ByteBuffer durableScope) {
        this.durableScope = durableScope;
    }

    public ByteBuffer getDurableScope() {
        return durableScope;
    }

    public void setDurableName(String durableName) {
        this.durableName = asByteBuffer(durableName);
    }

    public void setDurableName(ByteBuffer durableName) {
        this.durableName = durableName;
    }

    public ByteBuffer getDurableName() {
        return durableName;
    }

    public void setNoLocal(boolean noLocal) {
        this.noLocal = noLocal;
    }

    public boolean isNoLocal() {
        return this.noLocal;
    }

    public void setSelector(String selector) {
        this.selector = asByteBuffer(selector);
    }

    public void setSelector(ByteBuffer selector) {
        this.selector = selector;
    }

    public ByteBuffer getSelector() {
        return this.selector;
    }

    public void setExcludeIds(Collection<ByteBuffer> excludeIds) {
        // Stores the caller's collection reference as is, so later changes to that collection show
        // through this message.
        this.excludeIds = excludeIds;
    }

    public Collection<ByteBuffer> getExcludeIds() {
        return this.excludeIds;
    }

    public void setExcludeIndexes(SortedSet<IndexRange> excludeIndexes) {
        // Stores the caller's set reference as is; its ordering comes from IndexRange.compareTo.
        this.excludeIndexes = excludeIndexes;
    }

    public SortedSet<IndexRange> getExcludeIndexes() {
        return this.excludeIndexes;
    }

    @Override
    public boolean equals(Object obj) {
        // Only an exact StompSubscribeMessage matches. The buffers, the ack and both transient
        // collections are compared through sameOrEquals, and the base-class check runs last.
        if (!StompSubscribeMessage.class.equals(obj.getClass())) {
            return false;
        }
        StompSubscribeMessage that = (StompSubscribeMessage) obj;
        return
            this.destinationKind == that.destinationKind &&
            this.noLocal == that.noLocal &&
            sameOrEquals(this.destination, that.destination) &&
            sameOrEquals(this.durableScope, that.durableScope) &&
            sameOrEquals(this.durableName, that.durableName) &&
            sameOrEquals(this.ack, that.ack) &&
            sameOrEquals(this.id, that.id) &&
            sameOrEquals(this.selector, that.selector) &&
            sameOrEquals(this.excludeIds, that.excludeIds) &&
            sameOrEquals(this.excludeIndexes, that.excludeIndexes) &&
            super.equals(that);
    }

    @Override
    public String toString() {
        // The ids go through asString0 to give readable UTF-8 text. The index ranges are printed
        // by the set's own toString, using IndexRange.toString for each entry.
        return String.format(
                "%s:"
                + "destinationKind=%s,"
                + "destination=%s,"
                + "durableName=%s,"
                + "ack=%s,"
                + "id=%s,"
                + "selector=%s,"
                + "noLocal=%s,"
                + "excludeIds=%s,"
                + "excludeIndexes=%s,"
                + "receipt=%s,"
                + "headers=%s"
                , getKind()
                , destinationKind
                , asString(destination)
                , asString(durableName)
                , ack
                , asString(id)
                , asString(selector)
                , noLocal
                , asString0(excludeIds)
                , excludeIndexes
                , asString(getReceipt())
                , asString(getHeaders()) );
    }

    /**
     * Formats the buffers as {a, b}. Null input gives null and an empty collection gives "{}".
     * Buffers holding "x" and "y" give "{x, y}".
     */
    private static final String asString0(Collection<ByteBuffer> bufs) {
        if (bufs == null) {
            return null;
        }
        Iterator<ByteBuffer> i = bufs.iterator();
        if (!i.hasNext()) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');
        // The loop exits only from inside, right after the last element and the closing brace are
        // appended.
        for (;;) {
            ByteBuffer value = i.next();
            sb.append(asStringUTF8(value));
            if (!i.hasNext()) {
                return sb.append('}').toString();
            }
            sb.append(',').append(' ');
        }
    }
}
