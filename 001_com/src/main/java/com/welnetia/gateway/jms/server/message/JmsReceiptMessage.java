/*
 * Represents a receipt frame of the gateway's JMS protocol. It carries a receipt id and a
 * subscription as byte buffers, a numeric short subscription id and an optional state object. It
 * routes itself to filters, handlers, processors and visitors by calling them back with its own
 * concrete type. ReceiptHeader maps wire header positions to header fields and their data types. A
 * SubscribeReceiptState holding replay and pending-ack limits can be attached through setState.
 * Each setter only stores its value, so callers can fill the fields in any order before the
 * message is written or compared.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

public class JmsReceiptMessage extends JmsServerMessage {

    /**
     * Kept as a buffer; the String setter converts through Utils.asByteBuffer, so both setters end
     * with the same representation.
     */
    private ByteBuffer receiptId;
    private ByteBuffer subscription;
    private int shortSubscriptionId;
    /**
     * Null unless setState is called; it is printed by toString but is not compared by equals.
     */
    private ReceiptState state;

    // Header fields
    public enum ReceiptHeader {
        RECEIPT_ID(0, JmsDataType.STRING),
        SUBSCRIPTION(1, JmsDataType.STRING);

        private final int position;
        private final JmsDataType<?> type;

        ReceiptHeader(int position, JmsDataType<?> type) {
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
         * Maps a header position read from the wire to its constant, e.g. 1 gives SUBSCRIPTION;
         * any position other than 0 or 1, such as 2, is treated as a protocol violation and throws
         * IllegalStateException.
         */
        public static ReceiptHeader get(int position) {
            switch (position) {
            case 0:
                return RECEIPT_ID;
            case 1:
                return SUBSCRIPTION;
            default:
                String s = "Protocol violation - Invalid header position: " + position;
                throw new IllegalStateException(s);
            }
        }
    }

    /**
     * Extra data attached to a receipt, told apart by Kind; SUBSCRIBE is the only kind defined,
     * and SubscribeReceiptState implements it.
     */
    public static abstract class ReceiptState {

        public abstract Kind getKind();

        public static enum Kind {
            SUBSCRIBE;
        };

    }

    public static class SubscribeReceiptState extends ReceiptState {

        private int maxReplayCount;
        private int maxPendingAcks;

        @Override
        public Kind getKind() {
            return Kind.SUBSCRIBE;
        }

        public void setMaxReplayCount(int maxReplayCount) {
            this.maxReplayCount = maxReplayCount;
        }

        public int getMaxReplayCount() {
            return this.maxReplayCount;
        }

        public void setMaxPendingAcks(int maxPendingAcks) {
            this.maxPendingAcks = maxPendingAcks;
        }

        public int getMaxPendingAcks() {
            return this.maxPendingAcks;
        }

        @Override
        public String toString() {
            // Prints like SUBSCRIBE[maxReplayCount=5,maxPendingAcks=10], using the kind name as
            // the prefix.
            return String.format("%s[maxReplayCount=%s,maxPendingAcks=%s]", getKind(), maxReplayCount, maxPendingAcks);
        }

    }

    @Override
    public Kind getKind() {
        return Kind.RECEIPT;
    }

    /**
     * Double dispatch: passing this with its static type JmsReceiptMessage selects the
     * receipt-specific overload on the visitor, and the filter, handler and processor callbacks
     * below rely on the same compile-time overload choice.
     */
    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P parameter) throws E {
        visitor.visitReceipt(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session,
            WriteRequest writeRequest) throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session)
            throws Exception {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsHandler<S> handler, S session) throws Exception {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSessionEx> void flush(JmsProcessor<S> processor, S session, WriteRequest writeRequest) {
        processor.flush(session, writeRequest, this);
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = Utils.asByteBuffer(receiptId);
    }

    public void setReceiptId(ByteBuffer receiptId) {
        this.receiptId = receiptId;
    }

    public ByteBuffer getReceiptId() {
        return this.receiptId;
    }

    public void setState(ReceiptState state) {
        this.state = state;
    }

    public ReceiptState getState() {
        return this.state;
    }

    public void setShortSubscriptionId(int value) {
        this.shortSubscriptionId = value;
    }

    public int getShortSubscriptionId() {
        return this.shortSubscriptionId;
    }

    public void setSubscription(ByteBuffer subscription) {
        this.subscription = subscription;
    }

    public ByteBuffer getSubscription() {
        return this.subscription;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires exactly this class, so a subclass instance is never equal; receipt id and
        // subscription are compared through Utils.sameOrEquals, then the short id, then the
        // superclass fields.
        if (!JmsReceiptMessage.class.equals(obj.getClass())) {
            return false;
        }
        JmsReceiptMessage that = (JmsReceiptMessage) obj;
        return Utils.sameOrEquals(receiptId, that.receiptId)
            && Utils.sameOrEquals(getSubscription(), that.getSubscription())
            && getShortSubscriptionId() == that.getShortSubscriptionId()
            && super.equals(that);
    }

    @Override
    public String toString() {
        return String.format("%s:receiptId=%s,subscription=%s,shortSubscriptionId=%d,receiptState=%s,headers=%s", getKind(), Utils.asString(receiptId), Utils.asString(subscription), shortSubscriptionId, state, Utils.asString(getHeaders()));
    }
}
