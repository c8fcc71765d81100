/*
 * Gives a StompHandler in which every typed callback does nothing, as a base for handlers that
 * care about only a few frame types. The two final methods take MINA's generic received and sent
 * events and hand the frame object this adapter and the session. The frame's class then picks the
 * typed method, and subclasses override only those typed methods. Unlike StompHandler.Adapter, the
 * sent path here does not check whether the session is closing.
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
import org.welnetia.gateway.server.util.io.IoHandlerAdapter;

import org.apache.mina.core.session.IoSession;

/**
 * Combines IoHandlerAdapter's generic callbacks with the typed ones from StompHandler. The
 * StompMessage type argument is what lets the received bridge take a StompMessage parameter rather
 * than Object.
 */
public class StompHandlerAdapter<S extends IoSession> extends IoHandlerAdapter<S, StompMessage> implements StompHandler<S> {

    @Override
    public final void messageReceived(S session, StompMessage message) throws Exception {
        // This method is final so subclasses cannot bypass the per-type dispatch. A direct call
        // with a message typed as StompMessage would resolve back to this same method, so the
        // selection is left to the message object.
        message.messageReceived(this, session);
    }

    /**
     * Sent messages arrive as Object, so anything that is not a StompMessage throws
     * ClassCastException here. There is no closing check, so subclasses can still get typed
     * messageSent calls while the session shuts down.
     */
    @Override
    public final void messageSent(S session, Object message) throws Exception {
        ((StompMessage) message).messageSent(this, session);
    }

    /**
     * Empty default: a received StompAbortMessage, like any frame type whose overload is not
     * overridden, ends here with no reply and no error.
     */
    @Override
    public void messageReceived(S session, StompAbortMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompAckMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompAcquireMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompBeginMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompCommitMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompConnectMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompCreateMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompDeleteMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompDisconnectMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompReleaseMessage message) throws Exception {
    }

    /**
     * Overriding this is how a handler acts on StompSendMessage frames. Because the default is
     * empty, a missing override makes the handler ignore them silently rather than fail.
     */
    @Override
    public void messageReceived(S session, StompSendMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompSubscribeMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompUnsubscribeMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompConnectedMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompDisconnectedMessage message) throws Exception {
    }

    /**
     * StompErrorMessage frames are also ignored by default, so a subclass that must react to them
     * has to override this overload.
     */
    @Override
    public void messageReceived(S session, StompErrorMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompMessageMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, StompReceiptMessage message) throws Exception {
    }

    /**
     * Empty sent default for StompAbortMessage and each typed messageSent overload after it.
     * Overriding one lets a handler act after that frame type has been written without touching
     * the others.
     */
    @Override
    public void messageSent(S session, StompAbortMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompAckMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompAcquireMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompBeginMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompCommitMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompConnectMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompCreateMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompDeleteMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompDisconnectMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompReleaseMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompSendMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompSubscribeMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompUnsubscribeMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompConnectedMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompDisconnectedMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompErrorMessage message) throws Exception {
    }

    @Override
    public void messageSent(S session, StompMessageMessage message) throws Exception {
    }

    /**
     * Every typed method of StompHandler has a body in this class, so a subclass compiles even if
     * it overrides none of them.
     */
    @Override
    public void messageSent(S session, StompReceiptMessage message) throws Exception {
    }
}
