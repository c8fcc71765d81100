/*
 * Represents a STOMP ACK frame and also acts as a StompMessageAcknowledgment, exposing the message
 * id, subscription, index and attachment through that interface. Frame fields are kept as
 * ByteBuffers, with the String setters converting through Utils.asByteBuffer. These fields are the
 * destination with its kind, the message id, the subscription and the transaction. Index and
 * attachment are transient, so Java serialization leaves them out, yet equality still compares the
 * index. Dispatch methods pass this to the ack-specific overloads of filters, handlers, processors
 * and visitors.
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

public class StompAckMessage extends StompCommandMessage implements StompMessageAcknowledgment {

    /**
     * Object attached by whoever processes the acknowledgment; this class only stores and returns
     * it.
     */
    private transient Object attachment;
    /**
     * Reads as 0 until setIndex is called.
     */
    private transient long index;

    /**
     * Set only together with destination through setDestination, so the kind and the buffer change
     * as a pair.
     */
    private DestinationKind destinationKind;
    private ByteBuffer destination;

    private ByteBuffer messageId;
    private ByteBuffer subscription;
    private ByteBuffer transaction;

    @Override
    public Kind getKind() {
        return Kind.ACK;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P parameter)
            throws E {
        // The static type of this selects visitAck on the visitor.
        visitor.visitAck(this, parameter);
    }

    @Override
    public <S extends IoSession> void filterWrite(StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest)
            throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSession> void messageReceived(StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session)
            throws Exception {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSession> void messageSent(StompFilter<S> filter, IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest)
            throws Exception {
        filter.messageSent(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSession> void messageReceived(StompHandler<S> handler, S session)
            throws Exception {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSession> void messageSent(StompHandler<S> handler, S session)
            throws Exception {
        handler.messageSent(session, this);
    }

    @Override
    public <S extends IoSession> void flush(StompProcessor<S> processor, S session, WriteRequest writeRequest) {
        processor.flush(session, writeRequest, this);
    }

    public void setIndex(long index) {
        this.index = index;
    }

    @Override
    public long getIndex() {
        return index;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    @Override
    public Object getAttachment() {
        return attachment;
    }

    public DestinationKind getDestinationKind() {
        return destinationKind;
    }

    /**
     * A single setter for both fields keeps a new destination from being paired with the kind of
     * an earlier one.
     */
    public void setDestination(DestinationKind destinationKind, ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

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
    public ByteBuffer getSubscription()  {
        return subscription;
    }

    public void setTransaction(String transaction) {
        this.transaction = Utils.asByteBuffer(transaction);
    }

    public void setTransaction(ByteBuffer transaction) {
        this.transaction = transaction;
    }

    public ByteBuffer getTransaction() {
        return transaction;
    }

    @Override
    public boolean equals(Object obj) {
        // An exact class match is required before the cast.
        if (!StompAckMessage.class.equals(obj.getClass())) {
            return false;
        }

        StompAckMessage that = (StompAckMessage) obj;
        // Compares index, transaction and message id, then receipt and the inherited state.
        // Subscription, destination and its kind are not part of this comparison.
        return (this.index == that.index) &&
                Utils.sameOrEquals(this.transaction, that.transaction) &&
                Utils.sameOrEquals(this.messageId, that.messageId) &&
                super.equals(that);
    }

    @Override
    public String toString() {
        // Includes the transient index, printed as a plain number, between the message id and the
        // transaction.
        return String.format("%s:subscription=%s,message-id=%s,index=%s,transaction=%s,receipt=%s,headers=%s",
                             getKind(), Utils.asString(subscription), Utils.asString(messageId), index, Utils.asString(transaction),
                             Utils.asString(getReceipt()), Utils.asString(getHeaders()));
    }
}
