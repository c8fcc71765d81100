/*
 * Represents a commit command whose own field is a transaction identifier kept as a ByteBuffer,
 * while the receipt and headers it prints come from the superclass. Each dispatch method (accept,
 * filterWrite, both messageReceived and flush) hands this object back to the visitor, filter,
 * handler or processor, so the callee's overload for commit messages runs without any type checks.
 * CommitHeader ties the wire header positions 0 and 1 to the receipt and transaction headers and
 * their data types. Equality compares the transaction buffer and then defers to the superclass.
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

public class JmsCommitMessage extends JmsCommandMessage
{
    public enum CommitHeader
    {
        RECEIPT(0, JmsDataType.BYTE_ARRAY),
        TRANSACTION(1, JmsDataType.STRING);

        private final int position;
        private final JmsDataType<?> type;

        private CommitHeader(
            int position, JmsDataType<?> type)
        {
            this.position = position;
            this.type = type;
        }

        public int position()
        {
            return position;
        }

        public JmsDataType<?> type()
        {
            return type;
        }

        /**
         * Reverse of position(): get(0) gives RECEIPT and get(1) gives TRANSACTION, while any
         * other number, such as get(2) or get(-1), throws IllegalStateException instead of
         * returning null, so decoding stops at an unknown header.
         */
        public static CommitHeader get(
            int position)
        {
            switch (position)
            {
            case 0:
                return RECEIPT;
            case 1:
                return TRANSACTION;
            default:
                String s = "Protocol violation - Invalid header position: " + position;
                throw new IllegalStateException(s);
            }
        }
    }

    /**
     * Stays null until a setter runs; both equals and toString read it.
     */
    private ByteBuffer transaction;

    @Override
    public Kind getKind()
    {
        return Kind.COMMIT;
    }

    @Override
    public <P, E extends Throwable> void accept(
        JmsMessageVisitor<P, E> visitor,
        P parameter) throws E
    {
        // Double dispatch: because this is statically a JmsCommitMessage, the visitor's
        // visitCommit overload is chosen and no instanceof checks are needed.
        visitor.visitCommit(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(
        JmsFilter<S> filter,
        IoFilter.NextFilter nextFilter,
        S session,
        WriteRequest writeRequest) throws Exception
    {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(
        JmsFilter<S> filter,
        IoFilter.NextFilter nextFilter,
        S session) throws Exception
    {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(
        JmsHandler<S> handler,
        S session) throws Exception
    {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSessionEx> void flush(
        JmsProcessor<S> processor,
        S session,
        WriteRequest writeRequest)
    {
        processor.flush(session, writeRequest, this);
    }

    /**
     * The String form is converted through Utils.asByteBuffer; the ByteBuffer overload below keeps
     * the caller's buffer reference as given.
     */
    public void setTransaction(
        String transaction)
    {
        this.transaction = Utils.asByteBuffer(transaction);
    }

    public void setTransaction(
        ByteBuffer transaction)
    {
        this.transaction = transaction;
    }

    public ByteBuffer getTransaction()
    {
        return transaction;
    }

    @Override
    public boolean equals(
        Object obj)
    {
        // Exact class comparison rather than instanceof, so an instance of a subclass never equals
        // a plain commit message.
        if (obj == null || !JmsCommitMessage.class.equals(obj.getClass()))
        {
            return false;
        }
        else
        {
            JmsCommitMessage that = (JmsCommitMessage) obj;
            // The transaction is compared first, and the rest of the comparison is left to
            // super.equals.
            return Utils.sameOrEquals(this.transaction, that.transaction) &&
                    super.equals(that);
        }
    }

    @Override
    public String toString()
    {
        // All three buffer or header values go through Utils.asString so the logged text is
        // readable rather than buffer object descriptions.
        return String.format("%s:transaction=%s,receipt=%s,headers=%s",
                getKind(), Utils.asString(transaction), Utils.asString(getReceipt()), Utils.asString(getHeaders()));
    }
}
