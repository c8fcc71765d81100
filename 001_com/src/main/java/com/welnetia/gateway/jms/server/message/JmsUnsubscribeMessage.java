/*
 * Carries the fields of an unsubscribe command: destination kind and name, subscription id,
 * durable scope and name, selector, a preserve-durable flag and a short numeric subscription id.
 * It joins the visitor and the MINA filter, handler and processor dispatch by passing itself to
 * the overload typed for unsubscribe messages, so callers that hold a generic message reach the
 * unsubscribe-specific code. String setters convert through Utils.asByteBuffer, and ByteBuffer
 * setters store the given reference. The nested header enum maps header slots to wire positions
 * and data types.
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

public class JmsUnsubscribeMessage extends JmsCommandMessage {

    private boolean preserveDurable;
    private JmsMessage.DestinationKind destinationKind;
    private ByteBuffer destination;
    private ByteBuffer id;
    private int shortSubscriptionId;
    private ByteBuffer durableScope;
    private ByteBuffer durableName;
    private ByteBuffer selector;
    
    /**
     * Header slots with their position and data type; get(int) is the reverse of position(), so
     * get(1) gives RECEIPT.
     */
    public enum UnsubscribeHeader {
        ID(0, JmsDataType.STRING),
        RECEIPT(1, JmsDataType.BYTE_ARRAY);

        private final int position;
        private final JmsDataType<?> type;

        UnsubscribeHeader(int position, JmsDataType<?> type) {
            this.position = position;
            this.type = type;
        }

        public int position() {
            return position;
        }

        public JmsDataType<?> type() {
            return type;
        }

        public static UnsubscribeHeader get(int position) {
            switch (position) {
            case 0:
                return ID;
            case 1:
                return RECEIPT;
            default:
                // Any position other than 0 or 1, such as 2, is treated as a protocol violation
                // and raises IllegalStateException instead of returning null.
                String s = "Protocol violation - Invalid header position: " + position;
                throw new IllegalStateException(s);
            }
        }
    }

    @Override
    public Kind getKind() {
        return Kind.UNSUBSCRIBE;
    }

    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P parameter) throws E {
        // Double dispatch: the static type of this selects the visitor's unsubscribe branch, so
        // callers need no instanceof checks.
        visitor.visitUnsubscribe(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest) throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session) throws Exception {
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

    public DestinationKind getDestinationKind() {
        return destinationKind;
    }

    /**
     * Each setDestination overload replaces both kind and name in one call.
     */
    public void setDestination(DestinationKind destinationKind, String destination) {
        this.destinationKind = destinationKind;
        this.destination = Utils.asByteBuffer(destination);
    }

    public void setDestination(DestinationKind destinationKind, ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

    public void setId(String id) {
        this.id = Utils.asByteBuffer(id);
    }

    public void setId(ByteBuffer id) {
        this.id = id;
    }

    public ByteBuffer getId() {
        return id;
    }

    /**
     * Durable scope has only a ByteBuffer setter, unlike durable name, which also accepts a
     * String.
     */
    public void setDurableScope(ByteBuffer durableScope) {
        this.durableScope = durableScope;
    }

    public ByteBuffer getDurableScope() {
        return durableScope;
    }

    public void setDurableName(ByteBuffer durableName) {
        this.durableName = durableName;
    }

    public void setDurableName(String durableName) {
        this.durableName = Utils.asByteBuffer(durableName);
    }

    public ByteBuffer getDurableName() {
        return durableName;
    }

    public void setPreserveDurable(boolean preserveDurable) {
        this.preserveDurable = preserveDurable;
    }

    public boolean isPreserveDurable() {
        return preserveDurable;
    }

    /**
     * Stored as a plain int, so it reads 0 until it is set.
     */
    public void setShortSubscriptionId(int value) {
        this.shortSubscriptionId = value;
    }

    public int getShortSubscriptionId() {
        return shortSubscriptionId;
    }

    public void setSelector(String selector) {
        this.selector = Utils.asByteBuffer(selector);

    }

    public void setSelector(ByteBuffer selector) {
        this.selector = selector;
    }

    public ByteBuffer getSelector() {
        return selector;
    }

    @Override
    public boolean equals(Object obj) {
        // The class must match exactly, so a subclass instance never equals this one even when all
        // fields are the same.
        if (!JmsUnsubscribeMessage.class.equals(obj.getClass())) {
            return false;
        }
        JmsUnsubscribeMessage that = (JmsUnsubscribeMessage)obj;
        return this.destinationKind == that.destinationKind &&
                Utils.sameOrEquals(this.destination, that.destination) &&
                Utils.sameOrEquals(this.id, that.id) &&
                Utils.sameOrEquals(this.durableScope, that.durableScope) &&
                Utils.sameOrEquals(this.durableName, that.durableName) &&
                Utils.sameOrEquals(this.selector, that.selector) &&
                super.equals(that);
    }

    @Override
    public String toString() {
        // Buffers are rendered through Utils.asString, and the receipt and headers come from the
        // inherited accessors.
        return String.format("%s:id=%s,durableName=%s,receipt=%s,destinationKind=%s," +
                "destination=%s,selector=%s,headers=%s",
                getKind(), Utils.asString(id), Utils.asString(durableName),
                Utils.asString(getReceipt()), destinationKind,
                Utils.asString(destination), Utils.asString(selector),
                Utils.asString(getHeaders()));
    }

}
