/*
 * Models a client subscription request, holding the destination, acknowledgement mode,
 * subscription id, durable naming, selector and no-local flag. It also carries transient fields
 * set on the gateway side, such as the message processor, routing information, protocol and
 * pending-acknowledgement limit. The decoded destination string is cached until the destination
 * changes. The four MINA callbacks pass this object back so the visitor, filter, handler or
 * processor calls its subscribe-specific overload. equals and toString compare and print the
 * client-supplied fields.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * Subscription request sent from a JMS client to the gateway.
 */
public class JmsSubscribeMessage extends JmsCommandMessage {

    /**
     * Each header has its own position from 0 to 5, which lets get map a position back to exactly
     * one constant.
     */
    public enum SubscribeHeader {
        ACK(0, JmsDataType.BYTE), DESTINATION(1, JmsDataType.STRING), DURABLE_SUBSCRIBER_NAME(2, JmsDataType.STRING),
        NO_LOCAL(3, JmsDataType.BOOLEAN), RECEIPT(4, JmsDataType.BYTE_ARRAY), SELECTOR(5, JmsDataType.STRING);

        private final int position;
        private final JmsDataType<?> type;

        private SubscribeHeader(int position, JmsDataType<?> type) {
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
         * Any position outside 0 to 5 is treated as a protocol violation and throws
         * IllegalStateException.
         */
        public static SubscribeHeader get(int position) {
            switch (position) {
            case 0:
                return ACK;
            case 1:
                return DESTINATION;
            case 2:
                return DURABLE_SUBSCRIBER_NAME;
            case 3:
                return NO_LOCAL;
            case 4:
                return RECEIPT;
            case 5:
                return SELECTOR;
            }

            throw new IllegalStateException("Protocol violation - Invalid header position: " + position);
        }
    }

    /**
     * The processor and cached destination string are transient, so Java serialization omits them.
     */
    private transient MessageProcessor messageProcessor;
    private transient String destinationAsString;

    public enum AckMode {
        AUTO, CLIENT, CLIENT_INDIVIDUAL
    }

    private DestinationKind destinationKind;
    private ByteBuffer destination;
    /**
     * durableScope is transient while durableName is not, so only the name survives Java
     * serialization. equals still compares both.
     */
    private transient ByteBuffer durableScope;
    private ByteBuffer durableName;
    private AckMode ack;
    private ByteBuffer id;
    /**
     * Defaults to 0. It is printed by toString as shortId but is not part of equals.
     */
    private transient int shortSubscriptionId = 0;
    private boolean noLocal;
    private ByteBuffer selector;
    /**
     * This flag can only be raised, through setIdContainsSelectorKey. No method clears it.
     */
    private transient boolean idIncludesSelectorKey = false;

    private transient int maximumPendingAcknowledgments;
    /**
     * The protocol defaults to STOMP until setProtocol replaces it.
     */
    private transient JmsConnectMessage.Protocol protocol = JmsConnectMessage.Protocol.STOMP;
    private transient String routingProperty;
    private transient String routingValue;
    private transient ByteBuffer systemDestination;

    /**
     * A new subscription defaults to AUTO acknowledgement.
     */
    public JmsSubscribeMessage() {
        this.ack = AckMode.AUTO;
    }

    public void setMessageProcessor(MessageProcessor messageProcessor) {
        this.messageProcessor = messageProcessor;
    }

    public MessageProcessor getMessageProcessor() {
        return messageProcessor;
    }

    @Override
    public JmsMessage.Kind getKind() {
        return JmsMessage.Kind.SUBSCRIBE;
    }

    /**
     * Each of these four methods calls back into its argument with this, so overload resolution
     * picks the subscribe-specific variant.
     */
    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P parameter) throws E {
        visitor.visitSubscribe(this, parameter);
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

    /**
     * This overload stores the given string directly as the cached value, so
     * getDestinationAsString returns it without decoding. A null string leaves the cache empty.
     */
    public void setDestination(DestinationKind destinationKind, String destination) {
        this.destinationKind = destinationKind;
        this.destination = Utils.asByteBuffer(destination);
        this.destinationAsString = destination;
    }

    /**
     * Passing a buffer clears the cache, so the next getDestinationAsString call decodes the new
     * buffer.
     */
    public void setDestination(DestinationKind destinationKind, ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
        this.destinationAsString = null;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

    /**
     * If destination is null, the cache stays null and decoding is attempted again on every call.
     */
    public String getDestinationAsString() {
        if (this.destinationAsString == null) {
            this.destinationAsString = Utils.asString(this.destination);
        }
        return this.destinationAsString;
    }

    public DestinationKind getDestinationKind() {
        return destinationKind;
    }

    public void setAck(AckMode ack) {
        // A null mode falls back to AUTO, so getAck never returns null after this setter.
        this.ack = (ack != null) ? ack : AckMode.AUTO;
    }

    public AckMode getAck() {
        return ack;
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

    public void setShortSubscriptionId(int value) {
        this.shortSubscriptionId = value;
    }

    public int getShortSubscriptionId() {
        return shortSubscriptionId;
    }

    public boolean idContainsSelectorKey() {
        return this.idIncludesSelectorKey;
    }

    public void setIdContainsSelectorKey() {
        this.idIncludesSelectorKey = true;
    }

    public void setDurableScope(String durableScope) {
        this.durableScope = Utils.asByteBuffer(durableScope);
    }

    public void setDurableScope(ByteBuffer durableScope) {
        this.durableScope = durableScope;
    }

    public ByteBuffer getDurableScope() {
        return durableScope;
    }

    public void setDurableName(String durableName) {
        this.durableName = Utils.asByteBuffer(durableName);
    }

    public void setDurableName(ByteBuffer durableName) {
        this.durableName = durableName;
    }

    public ByteBuffer getDurableName() {
        return durableName;
    }

    public void setNoLocal(boolean noLocal) {
        this.noLocal = noLocal;
    }

    public boolean isNoLocal() {
        return noLocal;
    }

    public int getMaximumPendingAcknowledgments() {
        return maximumPendingAcknowledgments;
    }

    public void setMaximumPendingAcknowledgments(int maximumPendingAcknowledgments) {
        this.maximumPendingAcknowledgments = maximumPendingAcknowledgments;
    }

    public void setProtocol(JmsConnectMessage.Protocol protocol) {
        this.protocol = protocol;
    }

    public JmsConnectMessage.Protocol getProtocol() {
        return this.protocol;
    }

    public String getRoutingProperty() {
        return routingProperty;
    }

    public void setRoutingProperty(String routingProperty) {
        this.routingProperty = routingProperty;
    }

    public String getRoutingValue() {
        return routingValue;
    }

    public void setRoutingValue(String routingValue) {
        this.routingValue = routingValue;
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

    public ByteBuffer getSystemDestination() {
        return systemDestination;
    }

    public void setSystemDestination(ByteBuffer systemDestination) {
        this.systemDestination = systemDestination;
    }

    public void setSystemDestination(String systemDestination) {
        this.systemDestination = Utils.asByteBuffer(systemDestination);
    }

    @Override
    public boolean equals(Object obj) {
        // The class must be exactly JmsSubscribeMessage, so an instance of any subclass is never
        // equal to one of this class.
        if (!JmsSubscribeMessage.class.equals(obj.getClass())) {
            return false;
        }
        JmsSubscribeMessage that = (JmsSubscribeMessage) obj;
        // The comparison covers destination kind and bytes, no-local flag, durable scope and name,
        // ack mode, id and selector. The short id, protocol, routing fields, system destination,
        // processor, pending-acknowledgement limit and the selector-key flag are not compared.
        return (this.destinationKind == that.destinationKind && this.noLocal == that.noLocal
                && Utils.sameOrEquals(this.destination, that.destination)
                && Utils.sameOrEquals(this.durableScope, that.durableScope)
                && Utils.sameOrEquals(this.durableName, that.durableName) && Utils.sameOrEquals(this.ack, that.ack)
                && Utils.sameOrEquals(this.id, that.id) && Utils.sameOrEquals(this.selector, that.selector) && super.equals(that));
    }

    @Override
    public String toString() {
        // Buffers are decoded to text for display. The routing fields, protocol and processor are
        // not printed.
        return String.format(
                "%s:destinationKind=%s,destination=%s,durableName=%s,durableScope=%s,ack=%s,id=%s,shortId=%d,selector=%s,noLocal=%s,receipt=%s,headers=%s",
                getKind(), destinationKind, Utils.asString(destination), Utils.asString(durableName), Utils.asString(durableScope),
                ack, Utils.asString(id), shortSubscriptionId, Utils.asString(selector), noLocal, Utils.asString(getReceipt()),
                Utils.asString(getHeaders()));
    }

    /**
     * This public counter starts at zero and is updated atomically, so threads sharing this
     * message can increment it without locking.
     */
    public AtomicInteger serverSessionSeq = new AtomicInteger();

}
