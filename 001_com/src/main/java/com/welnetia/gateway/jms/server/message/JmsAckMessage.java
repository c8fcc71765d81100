/*
 * Models an acknowledgment command that carries the acknowledged message id, the subscription, an
 * optional transaction and the receipt inherited from JmsCommandMessage. It also holds routing
 * data that is set separately: a destination kind with its buffer, an index and a short
 * subscription id. AckHeader maps wire header positions to their data types for decoding. Each
 * dispatch method passes this object to a visitor, filter, handler or processor, so the overload
 * written for acknowledgments runs. Text given to the setters is converted to a ByteBuffer before
 * it is stored.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.processor.MessageAcknowledgment;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;

public class JmsAckMessage extends JmsCommandMessage implements MessageAcknowledgment {

    /**
     * Fixed header slots of an ack frame: position 0 is the message id, 1 the receipt, 2 the
     * subscription and 3 the transaction, each paired with the data type used to read its value.
     */
    public enum AckHeader {
        MESSAGE_ID(0, JmsDataType.STRING),
        RECEIPT(1, JmsDataType.BYTE_ARRAY),
        SUBSCRIPTION(2, JmsDataType.STRING),
        TRANSACTION(3, JmsDataType.STRING);

        AckHeader(int position, JmsDataType<?> type) {
            this.position = position;
            this.type = type;
        }

        public int position() {
            return position;
        }

        public JmsDataType<?> type() {
            return type;
        }

        /**
         * Reverse lookup from a decoded position, for example 2 yields SUBSCRIPTION. Any value
         * outside 0 to 3 is treated as a protocol violation and throws IllegalStateException
         * rather than returning null.
         */
        public static AckHeader get(int position) {
            switch (position) {
                case 0:
                    return MESSAGE_ID;
                case 1:
                    return RECEIPT;
                case 2:
                    return SUBSCRIPTION;
                case 3:
                    return TRANSACTION;
                default:
                    throw new IllegalStateException("Protocol violation - Invalid header position: " + position);
            }
        }

        private final int position;

        private final JmsDataType<?> type;

    }

    @Override
    public Kind getKind() {
        return Kind.ACK;
    }

    /**
     * Double dispatch: passing this makes the visitor run visitAck, and the visitor's checked
     * exception type E propagates unchanged.
     */
    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor,
            P parameter)
        throws E {
        visitor.visitAck(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter,
            IoFilter.NextFilter nextFilter, S session,
            WriteRequest writeRequest)
        throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    /**
     * As with filterWrite, passing this to the filter selects its ack-specific messageReceived
     * overload.
     */
    @Override
    public <S extends IoSessionEx> void messageReceived(
            JmsFilter<S> filter, IoFilter.NextFilter nextFilter,
            S session)
        throws Exception {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(
            JmsHandler<S> handler, S session)
        throws Exception {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSessionEx> void flush(JmsProcessor<S> processor,
            S session, WriteRequest writeRequest) {
        processor.flush(session, writeRequest, this);
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public long getIndex() {
        return index;
    }

    public DestinationKind getDestinationKind() {
        return destinationKind;
    }

    /**
     * Kind and buffer are assigned in one call so the destination buffer is always read alongside
     * the kind it was set with.
     */
    public void setDestination(DestinationKind destinationKind,
            ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

    /**
     * The String form is converted through Utils.asByteBuffer, so both overloads leave the field
     * in buffer form.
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

    public void setShortSubscriptionId(int value) {
        shortSubscriptionId = value;
    }

    public int getShortSubscriptionId() {
        return shortSubscriptionId;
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

    public void setTransaction(String transaction) {
        this.transaction = Utils.asByteBuffer(transaction);
    }

    public void setTransaction(ByteBuffer transaction) {
        this.transaction = transaction;
    }

    public ByteBuffer getTransaction() {
        return transaction;
    }

    /**
     * Only an object of exactly this class can be equal, so a subclass instance never compares
     * equal. It compares index, transaction and message id, then the receipt and base state
     * through JmsCommandMessage.equals. Subscription, short subscription id and destination are
     * not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !JmsAckMessage.class.equals(obj.getClass())) {
            return false;
        }
        final JmsAckMessage that = (JmsAckMessage) obj;
        return this.index == that.index &&
                Utils.sameOrEquals(this.transaction, that.transaction) &&
                Utils.sameOrEquals(this.messageId, that.messageId) && super.equals(that);
    }

    @Override
    public String toString() {
        return String.format("%s:subscription=%s,message-id=%s,index=%s,transaction=%s,receipt=%s,headers=%s",
                getKind(),
                Utils.asString(subscription),
                Utils.asString(messageId),
                index,
                Utils.asString(transaction),
                Utils.asString(getReceipt()),
                Utils.asString(getHeaders()));
    }

    private ByteBuffer messageId;

    private ByteBuffer subscription;

    private int shortSubscriptionId;

    private ByteBuffer transaction;

    /**
     * Transient, so Java serialization drops it, yet it still takes part in equals.
     */
    private transient long index;

    private DestinationKind destinationKind;

    private ByteBuffer destination;

}
