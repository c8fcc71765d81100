/*
 * Represents a STOMP COMMIT frame that carries a transaction identifier, along with the receipt
 * and headers from the command base. Every dispatch method forwards this, statically typed as a
 * commit message, so filters, handlers, processors and visitors run their commit overloads without
 * casting. The transaction is held as a ByteBuffer, and the String setter converts it with
 * Utils.asByteBuffer.
 */
package com.welnetia.gateway.jms.server.codec;

import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompProcessor;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompCommitMessage extends StompCommandMessage {

    private ByteBuffer transaction;

    @Override
    public Kind getKind() {
        return Kind.COMMIT;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P parameter)
            throws E {
        // Static type of this selects visitCommit on the visitor.
        visitor.visitCommit(this, parameter);
    }

    @Override
    public <S extends IoSession> void filterWrite(StompFilter<S> filter, IoFilter.NextFilter nextFilter,
            S session, WriteRequest writeRequest) throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSession> void messageReceived(StompFilter<S> filter, IoFilter.NextFilter nextFilter,
            S session) throws Exception {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSession> void messageSent(StompFilter<S> filter, IoFilter.NextFilter nextFilter,
            S session, WriteRequest writeRequest) throws Exception {
        filter.messageSent(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSession> void messageReceived(StompHandler<S> handler, S session)
            throws Exception {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSession> void flush(StompProcessor<S> processor, S session,
            WriteRequest writeRequest) {
        processor.flush(session, writeRequest, this);
    }

    @Override
    public <S extends IoSession> void messageSent(StompHandler<S> handler, S session)
            throws Exception {
        handler.messageSent(session, this);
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
        // Rejects any object whose runtime class is not exactly this one.
        if (!StompCommitMessage.class.equals(obj.getClass())) {
            return false;
        }

        StompCommitMessage that = (StompCommitMessage) obj;
        // Transaction must match first; receipt and inherited fields are then compared through the
        // command-base overload.
        return Utils.sameOrEquals(transaction, that.transaction) && super.equals(that);
    }

    @Override
    public String toString() {
        // Prints kind, transaction, receipt and headers in that order, with each buffer rendered
        // by Utils.asString.
        return String.format("%s:transaction=%s,receipt=%s,headers=%s", getKind(),
                Utils.asString(transaction), Utils.asString(getReceipt()),
                Utils.asString(getHeaders()));
    }

}
