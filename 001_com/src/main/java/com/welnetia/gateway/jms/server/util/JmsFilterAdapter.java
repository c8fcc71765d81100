/*
 * Provides a pass-through base for MINA filters that handle JMS messages by concrete type. An
 * inbound JmsMessage enters through the final messageReceived, which hands this filter, the next
 * filter and the session to the message itself, so per-type handling lives in overloads rather
 * than instanceof checks. Every typed receive overload and every typed filterWrite overload here
 * only forwards to the next filter unchanged. A subclass therefore overrides just the types it
 * cares about and inherits forwarding for the rest. Sent notifications skip the typed overloads
 * and always go straight on.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.server.util.io.IoFilterAdapter;
import org.welnetia.mina.core.session.IoSessionEx;

public class JmsFilterAdapter<S extends IoSessionEx> extends IoFilterAdapter<S, JmsMessage> implements JmsFilter<S> {

    /**
     * Final so subclasses cannot intercept the untyped path; handling a message type means
     * overriding its typed overload instead.
     */
    @Override
    public final void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsMessage message) throws Exception {
        // No type test happens here: the message receives this object as a JmsFilter, whose
        // overloads let it call back the one matching its concrete class. nextFilter and session
        // are passed along so that callback can still forward the message down the chain.
        message.messageReceived(this, nextFilter, session);
    }

    /**
     * Also final and not split by type: every sent notification is passed on as is, and the
     * message parameter is ignored.
     */
    @Override
    public final void messageSent(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, Object message) throws Exception {
        // Only the write request goes on; the next filter gets the message from it, not from the
        // parameter above.
        nextFilter.messageSent(session, writeRequest);
    }

    /**
     * Default for each typed receive overload from here down: forward the same message object
     * unchanged. An override that returns without calling nextFilter.messageReceived ends that
     * message's trip through the chain, so later filters and the handler never see it.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsAbortMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsAckMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsBeginMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsCommitMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    /**
     * An override here sees each connect message before later filters; handing on something else
     * means passing a different object to nextFilter, since this default hands on the one it
     * received.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsConnectMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsAcquireMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsCreateMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsDeleteMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsReleaseMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsDisconnectMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    /**
     * A filter that must inspect or block sends overrides this method, and calls
     * nextFilter.messageReceived with the same session to let an allowed message through.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsSubscribeMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsUnsubscribeMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    /**
     * The overloads for connected, disconnected, error, message and receipt types keep the same
     * forward-only default as the ones above.
     */
    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsConnectedMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsDisconnectedMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsErrorMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsMessageMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsReceiptMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    /**
     * Default for each typed write overload from here down: forward the original WriteRequest
     * unchanged. The typed message argument is not forwarded; only writeRequest is, so an override
     * that wants a different outgoing message must build and pass a different WriteRequest.
     */
    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsAbortMessage message) throws Exception {
        // Skipping this call in an override drops the write for that message type: nothing past
        // this filter receives it.
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsAckMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsAcquireMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsCreateMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsDeleteMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsReleaseMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsBeginMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsCommitMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsConnectMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsDisconnectMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsSendMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsSubscribeMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsUnsubscribeMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    /**
     * Each message type that has a receive overload above also has a write overload here, so the
     * same class can be intercepted on either path.
     */
    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsConnectedMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsDisconnectedMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsErrorMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsMessageMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    /**
     * Any typed method added to JmsFilter must also get a forwarding default here, since this
     * class is concrete and has to implement every interface method.
     */
    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest, JmsReceiptMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }
}
