/*
 * Server MESSAGE frame that delivers one broker message to a subscriber. It carries ids,
 * subscription, group, timing, priority, destination and reply-to with their kinds, and a body
 * tagged TEXT or BINARY. The dispatch hooks and accept pass this exact type to the filter,
 * handler, processor or visitor. String setters convert through Utils.asByteBuffer, and ByteBuffer
 * setters store the caller's buffer by reference. Attachment and index are transient, but index
 * still takes part in equals while attachment does not.
 */
package com.welnetia.gateway.jms.server.codec;

import com.welnetia.gateway.jms.server.processor.StompMessageAcknowledgment;
import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompProcessor;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompMessageMessage extends StompServerMessage implements StompMessageAcknowledgment {
    /**
     * Opaque object carried with the message. Java serialization skips it because it is transient,
     * and equals ignores it.
     */
    private transient Object attachment;

    /**
     * Transient, so it reads back as 0 after Java deserialization. It is still compared in equals,
     * so two otherwise identical deliveries with different indexes are unequal.
     */
    private transient long index;

    private ByteBuffer groupId;

    /**
     * Starts at GROUP_SEQ_DEFAULT, -1, rather than the int default of 0.
     */
    private int groupSeq;

    private ByteBuffer correlationId;

    private ByteBuffer messageId;

    /**
     * Printed by toString but left out of equals, so frames that differ only by subscription
     * compare equal.
     */
    private ByteBuffer subscription;

    private long timestamp;

    private boolean persistent;

    private long expires;

    /**
     * Never null. The constructor sets PRIORITY_DEFAULT, and setPriority maps null back to it.
     */
    private Priority priority;

    private boolean redelivered;

    /**
     * Written only together with destination by setDestination, so the kind and the name change as
     * a pair. Both are null until then.
     */
    private DestinationKind destinationKind;

    private ByteBuffer destination;

    private DestinationKind replyToKind;

    private ByteBuffer replyTo;

    private ByteBuffer type;

    /**
     * Left out of equals. The byte[] and String setBody overloads set it, while
     * setBody(ByteBuffer) leaves the current kind unchanged.
     */
    private BodyKind bodyKind;

    private ByteBuffer body;

    /**
     * Only these four fields differ from Java's zero values. Every other field starts as null, 0
     * or false.
     */
    public StompMessageMessage() {
        this.persistent = PERSISTENT_DEFAULT;
        this.priority = PRIORITY_DEFAULT;

        this.groupSeq = GROUP_SEQ_DEFAULT;

        this.bodyKind = BODY_KIND_DEFAULT;
    }

    @Override
    public Kind getKind() {
        return Kind.MESSAGE;
    }

    /**
     * Dispatches to visitMessage, whose default forwards to visitServer and then to visit.
     */
    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P parameter) throws E {
        visitor.visitMessage(this, parameter);
    }

    /**
     * Each hook below passes this, typed as StompMessageMessage, so the MESSAGE overload of the
     * filter, handler or processor runs.
     */
    @Override
    public <S extends IoSession> void filterWrite(StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session,
            WriteRequest writeRequest) throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSession> void messageReceived(StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session)
            throws Exception {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSession> void messageSent(StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session,
            WriteRequest writeRequest) throws Exception {
        filter.messageSent(nextFilter, session, writeRequest, this);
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

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    @Override
    public Object getAttachment() {
        return attachment;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    @Override
    public long getIndex() {
        return index;
    }

    /**
     * The String overload converts the value. The ByteBuffer overload below stores the given
     * buffer itself, so later position changes made by the caller show through this frame.
     */
    public void setMessageId(String messageId) {
        this.messageId = Utils.asByteBuffer(messageId);
    }

    public void setMessageId(ByteBuffer messageId) {
        this.messageId = messageId;
    }

    @Override
    public ByteBuffer getMessageId() {
        return messageId;
    }

    public void setSubscription(String subscription) {
        this.subscription = Utils.asByteBuffer(subscription);
    }

    public void setSubscription(ByteBuffer subscription) {
        this.subscription = subscription;
    }

    @Override
    public ByteBuffer getSubscription() {
        return subscription;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = Utils.asByteBuffer(correlationId);
    }

    public void setCorrelationId(ByteBuffer correlationId) {
        this.correlationId = correlationId;
    }

    public ByteBuffer getCorrelationId() {
        return correlationId;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public void setGroupId(ByteBuffer groupId) {
        this.groupId = groupId;
    }

    public ByteBuffer getGroupId() {
        return groupId;
    }

    public void setGroupSeq(int groupSeq) {
        this.groupSeq = groupSeq;
    }

    public int getGroupSeq() {
        return groupSeq;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public long getExpires() {
        return expires;
    }

    public void setPriority(Priority priority) {
        this.priority = priority != null ? priority : PRIORITY_DEFAULT;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setRedelivered(boolean redelivered) {
        this.redelivered = redelivered;
    }

    public boolean isRedelivered() {
        return redelivered;
    }

    /**
     * Stores a null kind as given. Unlike setPriority, no default is substituted.
     */
    public void setDestination(DestinationKind destinationKind, String destination) {
        this.destinationKind = destinationKind;
        this.destination = Utils.asByteBuffer(destination);
    }

    public DestinationKind getDestinationKind() {
        return destinationKind;
    }

    public void setDestination(DestinationKind destinationKind, ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

    public void setReplyTo(DestinationKind replyToKind, String replyTo) {
        this.replyToKind = replyToKind;
        this.replyTo = Utils.asByteBuffer(replyTo);
    }

    public DestinationKind getReplyToKind() {
        return replyToKind;
    }

    public void setReplyTo(DestinationKind replyToKind, ByteBuffer replyTo) {
        this.replyToKind = replyToKind;
        this.replyTo = replyTo;
    }

    public ByteBuffer getReplyTo() {
        return replyTo;
    }

    public void setType(String type) {
        this.type = Utils.asByteBuffer(type);
    }

    public void setType(ByteBuffer type) {
        this.type = type;
    }

    public ByteBuffer getType() {
        return type;
    }

    public void setBodyKind(BodyKind bodyKind) {
        this.bodyKind = bodyKind;
    }

    public BodyKind getBodyKind() {
        return bodyKind;
    }

    public void setBody(ByteBuffer body) {
        this.body = body;
    }

    public ByteBuffer getBody() {
        return body;
    }

    /**
     * Requires the exact class, so no subclass instance is ever equal to this. Primitive and enum
     * fields are compared first, then the buffers, then super.equals(that). Subscription,
     * attachment and bodyKind are not compared, so a TEXT frame and a BINARY frame with the same
     * bytes and metadata are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!StompMessageMessage.class.equals(obj.getClass())) {
            return false;
        }

        StompMessageMessage that = (StompMessageMessage) obj;
        return this.timestamp == that.timestamp
                && this.persistent == that.persistent
                && this.expires == that.expires
                && this.redelivered == that.redelivered
                && this.priority == that.priority
                && this.destinationKind == that.destinationKind
                && this.replyToKind == that.replyToKind
                && this.index == that.index
                && this.groupSeq == that.groupSeq
                && Utils.sameOrEquals(this.groupId, that.groupId)
                && Utils.sameOrEquals(this.correlationId, that.correlationId)
                && Utils.sameOrEquals(this.messageId, that.messageId)
                && Utils.sameOrEquals(this.destination, that.destination)
                && Utils.sameOrEquals(this.replyTo, that.replyTo)
                && Utils.sameOrEquals(this.type, that.type)
                && Utils.sameOrEquals(this.body, that.body)
                && super.equals(that);
    }

    /**
     * Prints only the body length. body.remaining() is boxed to Integer, and for a null body the
     * argument is null, which %d renders as "null" instead of failing.
     */
    @Override
    public String toString() {
        return String.format(
                "%s:subscription-id=%s,message-id=%s,index=%s,priority=%s,correlation-id=%s,destinationKind=%s,destination=%s,replyToKind=%s,replyTo=%s,group-id=%s,group-seq=%s,expires=%s,headers=%s,body.length=%d",
                getKind(),
                Utils.asString(subscription),
                Utils.asString(messageId),
                index,
                priority,
                Utils.asString(correlationId),
                destinationKind,
                Utils.asString(destination),
                replyToKind,
                Utils.asString(replyTo),
                Utils.asString(groupId),
                groupSeq,
                expires,
                Utils.asString(getHeaders()),
                (body != null) ? body.remaining() : null);
    }

    /**
     * Marks the body BINARY in the same step, so the kind always matches the setter that was used.
     */
    public void setBody(byte[] body) {
        this.body = Utils.asByteBuffer(body);
        this.bodyKind = BodyKind.BINARY;
    }

    /**
     * Marks the body TEXT. A later byte[] setBody switches the kind back to BINARY.
     */
    public void setBody(String body) {
        this.body = Utils.asByteBuffer(body);
        this.bodyKind = BodyKind.TEXT;
    }

}
