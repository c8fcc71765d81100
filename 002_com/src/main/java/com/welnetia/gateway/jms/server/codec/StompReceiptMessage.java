/*
 * Server RECEIPT frame identified by a receipt id, with an optional state object describing the
 * result. ReceiptState is an open base whose Kind names the variant. Its one variant here,
 * SubscribeReceiptState, holds two integer limits. The dispatch hooks and accept pass this exact
 * type onward. equals compares the receipt id and the headers but not the state.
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

public class StompReceiptMessage extends StompServerMessage {
    private ByteBuffer receiptId;

    /**
     * Null unless setState is called. toString prints it, but equals ignores it.
     */
    private ReceiptState state;

    /**
     * Among the classes shown, the SUBSCRIBE kind is returned only by SubscribeReceiptState, so
     * that kind identifies the concrete class.
     */
    public static abstract class ReceiptState {
        public enum Kind {
            SUBSCRIBE;
        }

        public abstract Kind getKind();
    }

    /**
     * Both limits stay 0 until they are set, and no range is checked.
     */
    public static class SubscribeReceiptState extends ReceiptState {

        private int maxReplayCount;

        private int maxPendingAcks;

        @Override
        public ReceiptState.Kind getKind() {
            return ReceiptState.Kind.SUBSCRIBE;
        }

        public void setMaxReplayCount(int maxReplayCount) {
            this.maxReplayCount = maxReplayCount;
        }

        public int getMaxReplayCount() {
            return maxReplayCount;
        }

        public void setMaxPendingAcks(int maxPendingAcks) {
            this.maxPendingAcks = maxPendingAcks;
        }

        public int getMaxPendingAcks() {
            return maxPendingAcks;
        }

        /**
         * With maxReplayCount 3 and maxPendingAcks 10, this yields
         * SUBSCRIBE[maxReplayCount=3,maxPendingAcks=10], which the receipt's toString embeds.
         */
        @Override
        public String toString() {
            return String.format("%s[maxReplayCount=%s,maxPendingAcks=%s]", getKind(), maxReplayCount, maxPendingAcks);
        }
    }

    @Override
    public Kind getKind() {
        return Kind.RECEIPT;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P parameter) throws E {
        // Routes to visitReceipt, which by default forwards to visitServer and then to visit.
        visitor.visitReceipt(this, parameter);
    }

    /**
     * Each hook passes this, typed as StompReceiptMessage, so the RECEIPT overload of the filter,
     * handler or processor runs.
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

    public void setReceiptId(String receiptId) {
        this.receiptId = Utils.asByteBuffer(receiptId);
    }

    public void setReceiptId(ByteBuffer receiptId) {
        this.receiptId = receiptId;
    }

    public ByteBuffer getReceiptId() {
        return receiptId;
    }

    public void setState(ReceiptState state) {
        this.state = state;
    }

    public ReceiptState getState() {
        return state;
    }

    /**
     * Requires the exact class. Two receipts with the same id and headers are equal even when
     * their states differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (!StompReceiptMessage.class.equals(obj.getClass())) {
            return false;
        }

        StompReceiptMessage that = (StompReceiptMessage) obj;
        return Utils.sameOrEquals(this.receiptId, that.receiptId) && super.equals(that);
    }

    @Override
    public String toString() {
        return String.format(
                "%s:receiptId=%s,receiptState=%s,headers=%s",
                getKind(),
                Utils.asString(receiptId),
                state,
                Utils.asString(getHeaders()));
    }

}
