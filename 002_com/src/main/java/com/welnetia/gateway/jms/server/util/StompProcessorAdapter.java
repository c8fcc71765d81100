/*
 * Base StompProcessor built on IoProcessorAdapter in which every per-type flush overload is empty.
 * A subclass overrides only the message types it needs to write, and the rest are silently
 * ignored. flushInternal is the entry point for flushing a queued write. It takes the message out
 * of the write request and gives this processor to that message's own flush method, letting the
 * message reach the overload for its type.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompTempDestMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import org.welnetia.gateway.server.util.io.IoProcessorAdapter;

import org.welnetia.mina.core.session.IoSessionEx;
import org.apache.mina.core.write.WriteRequest;

/**
 * Narrows the session type to IoSessionEx while still satisfying StompProcessor, whose bound is
 * plain IoSession.
 */
public class StompProcessorAdapter<T extends IoSessionEx> extends IoProcessorAdapter<T> implements StompProcessor<T> {
    /**
     * An empty body means a message of this type produces no output unless a subclass overrides
     * it; the same holds for every overload below.
     */
    @Override
    public void flush(T session, WriteRequest writeRequest, StompAbortMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompAckMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompBeginMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompCommitMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompConnectMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompTempDestMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompDisconnectMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompSendMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompSubscribeMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompUnsubscribeMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompConnectedMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompDisconnectedMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompErrorMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompMessageMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest writeRequest, StompReceiptMessage message) {
    }

    /**
     * Final so subclasses cannot change how a write request is routed to a typed overload. The
     * request's message must be a StompMessage, or the cast throws ClassCastException; a null
     * message passes the cast and then fails with NullPointerException on the flush call.
     */
    protected final void flushInternal(T session, WriteRequest writeRequest) {
        Object message = writeRequest.getMessage();
        ((StompMessage) message).flush(this, session, writeRequest);
    }
}
