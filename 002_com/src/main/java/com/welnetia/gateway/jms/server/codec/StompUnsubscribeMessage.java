/*
 * Holds an UNSUBSCRIBE frame: a subscription id, a destination with its kind, durable scope and
 * name, and a preserveDurable flag. The String setters convert through asByteBuffer. Unlike the
 * subscribe message, no decoded String of the destination is cached. Each filter, handler,
 * processor and visitor callback passes this object back, so the collaborator's unsubscribe
 * overload is chosen.
 */
package com.welnetia.gateway.jms.server.codec;

import static org.welnetia.gateway.util.Utils.asByteBuffer;
import static org.welnetia.gateway.util.Utils.asString;
import static org.welnetia.gateway.util.Utils.sameOrEquals;

import com.welnetia.gateway.jms.server.util.StompFilter;
import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.jms.server.util.StompProcessor;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class StompUnsubscribeMessage extends StompCommandMessage {

    // destinationKind
    private DestinationKind destinationKind;

    // destination
    private ByteBuffer destination;

    // subscription id
    private ByteBuffer id;

    // durable subscription scope and name
    private ByteBuffer durableScope;
    private ByteBuffer durableName;

    /**
     * False unless set. It takes part in neither equals nor toString.
     */
    private boolean preserveDurable;

    @Override
    public Kind getKind() {
        return Kind.UNSUBSCRIBE;
    }

    @Override
    public <P, E extends Throwable> void accept(StompMessageVisitor<P, E> visitor, P param) throws E {
        visitor.visitUnsubscribe(this, param);
    }

    @Override
    public <S extends IoSession> void filterWrite(StompFilter<S> filter, NextFilter next, S session, WriteRequest request) throws Exception {
        filter.filterWrite(next, session, request, this);
    }

    @Override
    public <S extends IoSession> void messageReceived(StompFilter<S> filter, NextFilter next, S session) throws Exception {
        filter.messageReceived(next, session, this);
    }

    @Override
    public <S extends IoSession> void messageSent(StompFilter<S> filter, NextFilter next, S session, WriteRequest request) throws Exception {
        filter.messageSent(next, session, request, this);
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

    public DestinationKind getDestinationKind() {
        return destinationKind;
    }

    /**
     * Sets the kind and the bytes together. With no cached string, there is nothing else to keep
     * in step.
     */
    public void setDestination(DestinationKind destinationKind, String destination) {
        this.destinationKind = destinationKind;
        this.destination = asByteBuffer(destination);
    }

    public void setDestination(DestinationKind destinationKind, ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

    public void setId(String id) {
        this.id = asByteBuffer(id);
    }

    public void setId(ByteBuffer id) {
        this.id = id;
    }

    public ByteBuffer getId() {
        return id;
    }

    /**
     * Only a ByteBuffer setter exists for the scope, whereas durableName also accepts a String.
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
        this.durableName = asByteBuffer(durableName);
    }

    public ByteBuffer getDurableName() {
        return this.durableName;
    }

    public void setPreserveDurable(boolean preserveDurable) {
        this.preserveDurable = preserveDurable;
    }

    public boolean isPreserveDurable() {
        return this.preserveDurable;
    }

    @Override
    public boolean equals(Object obj) {
        // Only an exact StompUnsubscribeMessage matches. It compares the destination kind and
        // bytes, id, scope and name, then runs the base-class check.
        if (!StompUnsubscribeMessage.class.equals(obj.getClass())) {
            return false;
        }
        StompUnsubscribeMessage that = (StompUnsubscribeMessage) obj;
        return
            this.destinationKind == that.destinationKind &&
            sameOrEquals(this.destination, that.destination) &&
            sameOrEquals(this.id, that.id) &&
            sameOrEquals(this.durableScope, that.durableScope) &&
            sameOrEquals(this.durableName, that.durableName) &&
            super.equals(that);
    }

    @Override
    public String toString() {
        // Lists id and durableName first. Buffers are decoded with asString, and receipt and
        // headers come from getReceipt and getHeaders.
        return String.format(
                "%s:"
                + "id=%s,"
                + "durableName=%s,"
                + "receipt=%s,"
                + "destinationKind=%s,destination=%s,"
                + "headers=%s"
                , getKind()
                , asString(id)
                , asString(durableName)
                , asString(getReceipt())
                , destinationKind
                , asString(destination)
                , asString(getHeaders()) );
    }
}
