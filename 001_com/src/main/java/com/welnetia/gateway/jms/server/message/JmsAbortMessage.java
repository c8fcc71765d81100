/*
 * Represents a JMS abort command that carries an optional transaction identifier alongside the
 * receipt and headers inherited from the command base. The header enum fixes which wire position
 * holds each header and its data type. The filterWrite, messageReceived and flush overrides
 * double-dispatch by calling the overload of the filter, handler or processor that takes this
 * message type, and accept does the same for visitors.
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

public class JmsAbortMessage extends JmsCommandMessage {
    public enum AbortHeader {
        /**
         * Position 0 is the receipt as raw bytes and position 1 the transaction as a string; get
         * must be kept in step with these numbers.
         */
        RECEIPT(0, JmsDataType.BYTE_ARRAY), TRANSACTION(1, JmsDataType.STRING);
        private final int position;
        private final JmsDataType<?> type;

        AbortHeader(int position, JmsDataType<?> type) {
            this.position = position;
            this.type = type;
        }

        public int position() {
            return position;
        }

        public JmsDataType<?> type() {
            return type;
        }

        public static AbortHeader get(int position) {
            switch (position) {
            case 0:
                return RECEIPT;
            case 1:
                return TRANSACTION;
            }
            // Any other position, such as 2 or -1, names a header this message does not define, so
            // it is rejected with an exception rather than ignored.
            String s = "Protocol violation - Invalid header position: " + position;
            throw new IllegalStateException(s);
        }
    }

    private ByteBuffer transaction;

    @Override
    public JmsMessage.Kind getKind() {
        return JmsMessage.Kind.ABORT;
    }

    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P parameter) throws E {
        visitor.visitAbort(this, parameter);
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

    public void setTransaction(String transaction) {
        // Stores the string converted by Utils.asByteBuffer, so getTransaction returns bytes
        // whichever setter was used.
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
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a plain abort message; transactions are compared with sameOrEquals, then the
        // inherited fields.
        if (obj == null || !JmsAbortMessage.class.equals(obj.getClass())) { return false; }
        JmsAbortMessage that = (JmsAbortMessage) obj;
        return Utils.sameOrEquals(this.transaction, that.transaction) && super.equals(that);
    }

    @Override
    public String toString() {
        return String.format("%s:transaction=%s,receipt=%s,headers=%s", getKind(), Utils.asString(transaction),
                Utils.asString(getReceipt()), Utils.asString(getHeaders()));
    }
}
