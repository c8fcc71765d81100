/*
 * Passes decoded STOMP frames through a MINA filter unchanged unless a subclass steps in. The two
 * final entry points hand each incoming or sent frame to the frame object itself, together with
 * this filter, the next filter and the session, so the concrete StompMessage class decides which
 * typed overload below runs. Each typed overload forwards its event to the next filter in the
 * chain, whether the frame was received, written or sent. A subclass therefore overrides just the
 * frame types it must inspect, alter or stop, and the rest keep the plain pass-through.
 */
package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompAcquireMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompCreateMessage;
import com.welnetia.gateway.jms.server.codec.StompDeleteMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompReleaseMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import org.welnetia.gateway.server.util.io.IoFilterAdapter;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

/**
 * S fixes the session type the typed overloads see. The class is not abstract, so an instance
 * installed as is acts as a pass-through filter for every overload declared here.
 */
public class StompFilterAdapter<S extends IoSession> extends IoFilterAdapter<S, StompMessage> implements StompFilter<S> {

    @Override
    public final void messageReceived(NextFilter nextFilter, S session, StompMessage message) throws Exception {
        // Java picks an overload from the static type, and message is only a StompMessage here, so
        // this method cannot call a typed overload directly. Routing through the message object is
        // what lets a StompSendMessage or StompAckMessage reach its own overload. Because this
        // method is final, a subclass cannot replace this step and must override the typed
        // overloads instead.
        message.messageReceived(this, nextFilter, session);
    }

    /**
     * The message arrives as Object, so anything other than a StompMessage that is sent on a
     * session using this filter throws ClassCastException here before any typed overload is
     * reached. The write request goes along with the frame so the typed messageSent overloads can
     * forward it.
     */
    @Override
    public final void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, Object message) throws Exception {
        ((StompMessage) message).messageSent(this, nextFilter, session, writeRequest);
    }

    /**
     * This is the default for StompAbortMessage and for each typed messageReceived overload below
     * it: the same message object goes to the next filter unchanged. An override that returns
     * without calling nextFilter.messageReceived stops the frame here, so it never reaches the
     * later filters or the handler.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompAbortMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompAckMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompBeginMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompCommitMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompConnectMessage message) throws Exception {
        // Only the argument passed to nextFilter travels further. An override that passes a
        // different StompConnectMessage object changes what every later filter receives.
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompAcquireMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompCreateMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompDeleteMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompReleaseMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompDisconnectMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    /**
     * The default passes the reference exactly as it came in. Any in-place change an override
     * makes to a StompSendMessage is therefore seen by later filters.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompSendMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompSubscribeMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompUnsubscribeMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    /**
     * The overloads from StompConnectedMessage to StompReceiptMessage keep the same pass-through
     * default; this class gives no frame type a different inbound path.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompConnectedMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompDisconnectedMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompErrorMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompMessageMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, StompReceiptMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    /**
     * This is the write default for StompAbortMessage and for each typed filterWrite overload
     * after it. Only the writeRequest is forwarded, and the message argument just selects the
     * overload. If an override changes what is written, the change must reach the next filter
     * through the write request it forwards, because the message parameter itself is not passed
     * on.
     */
    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAbortMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAckMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAcquireMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompCreateMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    /**
     * These write overloads are not in the same order as the received group. That has no effect,
     * because each one is chosen by its parameter type, not by its position.
     */
    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDeleteMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompReleaseMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompBeginMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompCommitMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    /**
     * In MINA, an override here that skips nextFilter.filterWrite drops the outgoing
     * StompConnectMessage. The write then never reaches the filters nearer the head of the chain,
     * or the transport.
     */
    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompConnectMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDisconnectMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    /**
     * Per-type write hooks like this one let a filter act on StompSendMessage writes alone, while
     * every other frame type keeps the forwarding default.
     */
    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompSendMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompSubscribeMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompUnsubscribeMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompConnectedMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDisconnectedMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompErrorMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompMessageMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, StompReceiptMessage message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    /**
     * This is the sent-notification default for StompAbortMessage and for each typed messageSent
     * overload after it. The notification goes on with only the write request, and the typed
     * message is used just to select the overload. An override that holds back
     * nextFilter.messageSent hides the completed write from later filters and from the handler.
     */
    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAbortMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAckMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompAcquireMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompCreateMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDeleteMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompReleaseMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompBeginMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompCommitMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    /**
     * Override this overload to react once a StompConnectMessage write has completed. The matching
     * filterWrite overload sees the same frame earlier, on its way out.
     */
    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompConnectMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDisconnectMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompSendMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompSubscribeMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompUnsubscribeMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompConnectedMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompDisconnectedMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompErrorMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompMessageMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    /**
     * This class is concrete and implements StompFilter, so every typed method that StompFilter
     * declares must have a body here. Adding a frame type to that interface means adding its
     * overload to each of the three groups in this class.
     */
    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, StompReceiptMessage message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

}
