/*
 * Represents a BEGIN command that carries a transaction identifier and the receipt inherited from
 * JmsCommandMessage. BeginHeader maps wire header positions to their types. The dispatch methods
 * route this object to the begin-specific overload of each visitor, filter, handler or processor.
 * equals and toString cover the transaction and receipt together with the inherited state.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;

public class JmsBeginMessage extends JmsCommandMessage {

    /**
     * Here the receipt is at position 0 and the transaction at 1, whereas in the ack headers the
     * receipt is at 1, so positions cannot be shared between command kinds.
     */
    public enum BeginHeader {
        RECEIPT(0, JmsDataType.BYTE_ARRAY),
        TRANSACTION(1, JmsDataType.STRING);

        BeginHeader(int position, JmsDataType<?> type) {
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
         * Position 1 yields TRANSACTION. Anything other than 0 or 1 throws IllegalStateException.
         */
        public static BeginHeader get(int position) {
            switch (position) {
                case 0:
                    return RECEIPT;
                case 1:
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
        return Kind.BEGIN;
    }

    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor,
            P parameter)
        throws E {
        visitor.visitBegin(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter,
            IoFilter.NextFilter nextFilter, S session,
            WriteRequest writeRequest)
        throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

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

    /**
     * Converts the text with Utils.asByteBuffer so both setters store a buffer. The ByteBuffer
     * overload assigns the given buffer directly.
     */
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
     * Requires the exact class, compares the transaction with Utils.sameOrEquals, then calls
     * JmsCommandMessage.equals, which is chosen as the more specific overload and checks the
     * receipt.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !JmsBeginMessage.class.equals(obj.getClass())) {
            return false;
        }
        final JmsBeginMessage that = (JmsBeginMessage) obj;
        return Utils.sameOrEquals(this.transaction, that.transaction) && super.equals(that);
    }

    @Override
    public String toString() {
        // Produces kind:transaction=...,receipt=...,headers=..., with each buffer rendered through
        // Utils.asString.
        return String.format("%s:transaction=%s,receipt=%s,headers=%s",
                getKind(),
                Utils.asString(transaction),
                Utils.asString(getReceipt()),
                Utils.asString(getHeaders()));
    }

    private ByteBuffer transaction;

}
