/*
 * Base implementation of JmsProcessor that turns the generic flush of IoProcessorAdapter into
 * typed calls. flushInternal takes the message out of each write request and passes this processor
 * to it, giving the message access to the typed overloads. Every overload here has an empty body,
 * so a subclass overrides only the message types it writes. Any type left alone is flushed as a
 * no-op.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsTempDestMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;

import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.server.util.io.IoProcessorAdapter;
import org.welnetia.mina.core.session.IoSessionEx;

public class JmsProcessorAdapter<T extends IoSessionEx> extends IoProcessorAdapter<T> implements JmsProcessor<T> {

    /**
     * Final, so subclasses cannot replace the dispatch step and can change behaviour only through
     * the typed overloads.
     */
    @Override
    protected final void flushInternal(T session, WriteRequest writeRequest){
        // The write request must carry a JmsMessage; any other payload fails the cast with a
        // ClassCastException.
        Object message = writeRequest.getMessage();
        ((JmsMessage) message).flush(this, session, writeRequest);
    }

    /**
     * Empty by default: unless a subclass overrides it, this message type produces no output and
     * raises no error.
     */
    @Override
    public void flush(T session, WriteRequest request, JmsConnectMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsDisconnectMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsConnectedMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsDisconnectedMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsSendMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsSubscribeMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsUnsubscribeMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsAckMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsMessageMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsReceiptMessage message) {
    }

    /**
     * Errors are dropped the same way unless overridden, so a subclass that should report failures
     * to the peer must override this one.
     */
    @Override
    public void flush(T session, WriteRequest request, JmsErrorMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsBeginMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsTempDestMessage message) {
    }

    @Override
    public void flush(T session, WriteRequest request, JmsAbortMessage message) {
    }

    /**
     * The overloads match JmsProcessor one to one, so this class compiles only while every
     * interface overload has a body here.
     */
    @Override
    public void flush(T session, WriteRequest request, JmsCommitMessage message) {
    }
}
