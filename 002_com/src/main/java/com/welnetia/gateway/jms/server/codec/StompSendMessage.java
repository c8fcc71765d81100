/*
 * Holds the fields of a SEND frame: a destination with its kind, an optional transaction, delivery
 * attributes (persistence, priority, correlation id, type, grouping, expiry, reply-to) and a body
 * with its kind. Text values are stored as ByteBuffers, with the String setters converting through
 * asByteBuffer. The destination also keeps a lazily decoded String copy. Each filter, handler,
 * processor and visitor callback passes this object back to its collaborator, so the overload for
 * a send message is chosen at compile time. The constructor sets the defaults that the setters and
 * equals rely on.
 */
package com.welnetia.gateway.jms.server.codec;

import static org.welnetia.gateway.util.Utils.asByteBuffer;
import static org.welnetia.gateway.util.Utils.asString;
import static org.welnetia.gateway.util.Utils.sameOrEquals;

import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompProcessor;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompSendMessage extends StompCommandMessage {

    /**
     * Cached decoding of destination. It is transient, so after deserialization it starts null and
     * is rebuilt on demand. Both setDestination overloads clear it, so a string from an earlier
     * destination is not returned.
     */
    private transient String destinationAsString;

    private DestinationKind destinationKind;
    private ByteBuffer destination;
    /**
     * Transaction id as raw bytes; it stays null until setTransaction is called.
     */
    private ByteBuffer transaction;

    /*
     * If this flag is set to true, the message should not be lost if the JMS provider dies.
     * If it is set to false, the JMS provider may lose it.
     * Messages are persistent by default.
     */
    private boolean persistent;

    /*
     * The correlation ID for the corresponding message.
     *
     * Typically used to link a response message with its request message.
     */
    private ByteBuffer correlationId;

    /*
     * Delivery priority of the message.
     */
    private Priority priority;

    /*
     * Message type assigned by the producer of the message.
     * Note that this field is different from the Java type of the object that makes up the payload.
     */
    private ByteBuffer type;

    /*
     * Used for grouping messages together.
     */
    private ByteBuffer groupId;

    /*
     * Sequence number of the message within its group, -1 when not set.
     */
    private int groupSeq;

    /*
     * Specifies the message's expiration.
     */
    private long expires;

    /*
     * Destination the receiver can use to send a reply to the originator of the message.
     */
    private DestinationKind replyToKind;
    /**
     * Raw bytes of the reply destination. setReplyTo always sets these bytes and replyToKind
     * together.
     */
    private ByteBuffer replyTo;


    // body
    private BodyKind bodyKind;
    /**
     * Payload bytes. The byte[] and String setters also set bodyKind, but setBody(ByteBuffer)
     * leaves the kind as it was.
     */
    private ByteBuffer body;


    /**
     * Defaults are persistent delivery, PRIORITY_DEFAULT, groupSeq -1 and BODY_KIND_DEFAULT.
     * expires stays 0 and every buffer field stays null.
     */
    public StompSendMessage() {
        this.persistent = true;
        this.priority = PRIORITY_DEFAULT;
        this.groupSeq = -1;
        this.bodyKind = BODY_KIND_DEFAULT;
    }

    @Override
    public Kind getKind() {
        return Kind.SEND;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P param) throws E {
        visitor.visitSend(this, param);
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

    public DestinationKind getDestinationKind() {
        return destinationKind;
    }

    public void setDestination(DestinationKind destinationKind, String destination) {
        this.destinationKind = destinationKind;
        this.destination = asByteBuffer(destination);
        this.destinationAsString = null;
    }

    public void setDestination(DestinationKind destinationKind, ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
        this.destinationAsString = null;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

    /**
     * Decodes the destination with asString on the first call and reuses the result until a
     * setDestination call clears it.
     */
    public String getDestinationAsString() {
        if (destinationAsString == null) {
            destinationAsString = asString(destination);
        }
        return destinationAsString;
    }

    public void setTransaction(String transaction) {
        this.transaction = asByteBuffer(transaction);
    }

    public void setTransaction(ByteBuffer transaction) {
        this.transaction = transaction;
    }

    public ByteBuffer getTransaction() {
        return transaction;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPriority(Priority priority) {
        // A null priority falls back to PRIORITY_DEFAULT, so getPriority does not return null.
        this.priority = priority != null ? priority : PRIORITY_DEFAULT;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = asByteBuffer(correlationId);
    }

    public void setCorrelationId(ByteBuffer correlationId) {
        this.correlationId = correlationId;
    }

    public ByteBuffer getCorrelationId() {
        return correlationId;
    }

    public void setGroupId(ByteBuffer groupId) {
        this.groupId = groupId;
    }

    public ByteBuffer getGroupId() {
        return groupId;
    }

    /**
     * Pass -1 to mark the sequence as unset, which matches the constructor default.
     */
    public void setGroupSeq(int groupSeq) {
        this.groupSeq = groupSeq;
    }

    public int getGroupSeq() {
        return groupSeq;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public long getExpires() {
        return expires;
    }

    public void setReplyTo(DestinationKind replyToKind, String replyTo) {
        this.replyToKind = replyToKind;
        this.replyTo = asByteBuffer(replyTo);
    }

    public void setReplyTo(DestinationKind replyToKind, ByteBuffer replyTo) {
        this.replyToKind = replyToKind;
        this.replyTo = replyTo;
    }

    public DestinationKind getReplyToKind() {
        return replyToKind;
    }

    public ByteBuffer getReplyTo() {
        return replyTo;
    }

    public void setType(String type) {
        this.type = asByteBuffer(type);
    }

    public void setType(ByteBuffer type) {
        this.type = type;
    }

    public ByteBuffer getType() {
        return type;
    }

    /**
     * Leaves bodyKind untouched, so a caller that changes the payload type must also call
     * setBodyKind.
     */
    public void setBody(ByteBuffer body) {
        this.body = body;
    }

    public ByteBuffer getBody() {
        return body;
    }

    public void setBodyKind(BodyKind bodyKind) {
        this.bodyKind = bodyKind;
    }

    public BodyKind getBodyKind() {
        return this.bodyKind;
    }

    @Override
    public boolean equals(Object obj) {
        // Only an exact StompSendMessage matches, so a subclass instance compares unequal even
        // with identical fields. Buffers are compared through sameOrEquals, and the base-class
        // comparison runs last.
        if (!StompSendMessage.class.equals(obj.getClass())) {
            return false;
        }
        StompSendMessage that = (StompSendMessage) obj;
        return
            this.destinationKind == that.destinationKind &&
            this.persistent == that.persistent  &&
            this.expires == that.expires &&
            this.priority == that.priority &&
            this.replyToKind == that.replyToKind &&
            this.bodyKind == that.bodyKind &&
            sameOrEquals(this.correlationId, that.correlationId) &&
            sameOrEquals(this.destination, that.destination) &&
            sameOrEquals(this.replyTo, that.replyTo) &&
            sameOrEquals(this.type, that.type) &&
            sameOrEquals(this.body, that.body) &&
            super.equals(that);
    }

    @Override
    public String toString() {
        // body.length reports the bytes remaining in the body buffer, from position to limit, or
        // null when there is no body. A 10-byte buffer already read up to position 4 reports 6.
        return String.format(
                "%s:"
                + "destinationKind=%s,"
                + "destination=%s,"
                + "priority=%s,"
                + "replyToKind=%s,"
                + "replyTo=%s,"
                + "transaction=%s,"
                + "receipt=%s,"
                + "headers=%s,"
                + "body.length=%d"
                , getKind()
                , destinationKind
                , asString(destination)
                , priority
                , replyToKind
                , asString(replyTo)
                , asString(transaction)
                , asString(getReceipt())
                , asString(getHeaders())
                , this.body != null ? body.remaining() : null );
    }

    /**
     * Wraps the array and marks the body BINARY.
     */
    public void setBody(byte[] body) {
        this.body = asByteBuffer(body);
        this.bodyKind = BodyKind.BINARY;
    }

    /**
     * Converts the text through asByteBuffer and marks the body TEXT. A later setBody(ByteBuffer)
     * call keeps this kind.
     */
    public void setBody(String body) {
        this.body = asByteBuffer(body);
        this.bodyKind = BodyKind.TEXT;
    }
}
