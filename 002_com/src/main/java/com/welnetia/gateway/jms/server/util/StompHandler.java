/*
 * Declares the handler contract for STOMP traffic at the end of a MINA chain: a messageReceived
 * and a messageSent method for each concrete frame type, each taking the typed session S. The
 * nested Adapter turns MINA's untyped handler callbacks into calls on a wrapped StompHandler. It
 * casts the Object message to StompMessage and lets the frame object receive the handler and the
 * session. StompHandlerAdapter supplies empty defaults for the typed methods.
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
import org.welnetia.gateway.server.util.io.IoHandler;

import org.apache.mina.core.session.IoSession;

/**
 * Extending IoHandler with StompMessage as the message type ties the untyped entry points to STOMP
 * frames. Java resolves overloads from the static type, so a caller holding a plain StompMessage
 * cannot pick the typed methods below directly.
 */
public interface StompHandler<S extends IoSession> extends IoHandler<S, StompMessage> {

    public void messageReceived(S session, StompConnectMessage message) throws Exception;

    public void messageReceived(S session, StompDisconnectMessage message) throws Exception;

    public void messageReceived(S session, StompBeginMessage message) throws Exception;

    public void messageReceived(S session, StompAbortMessage message) throws Exception;

    public void messageReceived(S session, StompCommitMessage message) throws Exception;

    public void messageReceived(S session, StompSendMessage message) throws Exception;

    public void messageReceived(S session, StompAckMessage message) throws Exception;

    public void messageReceived(S session, StompAcquireMessage message) throws Exception;

    public void messageReceived(S session, StompCreateMessage message) throws Exception;

    public void messageReceived(S session, StompDeleteMessage message) throws Exception;

    public void messageReceived(S session, StompReleaseMessage message) throws Exception;

    public void messageReceived(S session, StompSubscribeMessage message) throws Exception;

    public void messageReceived(S session, StompUnsubscribeMessage message) throws Exception;

    public void messageReceived(S session, StompConnectedMessage message) throws Exception;

    public void messageReceived(S session, StompDisconnectedMessage message) throws Exception;

    public void messageReceived(S session, StompMessageMessage message) throws Exception;

    public void messageReceived(S session, StompReceiptMessage message) throws Exception;

    public void messageReceived(S session, StompErrorMessage message) throws Exception;

    /**
     * The sent callbacks mirror the received ones type for type, so a handler can react after a
     * given frame type has been written to the session.
     */
    public void messageSent(S session, StompConnectMessage message) throws Exception;

    public void messageSent(S session, StompDisconnectMessage message) throws Exception;

    public void messageSent(S session, StompBeginMessage message) throws Exception;

    public void messageSent(S session, StompAbortMessage message) throws Exception;

    public void messageSent(S session, StompCommitMessage message) throws Exception;

    public void messageSent(S session, StompSendMessage message) throws Exception;

    public void messageSent(S session, StompAckMessage message) throws Exception;

    public void messageSent(S session, StompAcquireMessage message) throws Exception;

    public void messageSent(S session, StompCreateMessage message) throws Exception;

    public void messageSent(S session, StompDeleteMessage message) throws Exception;

    public void messageSent(S session, StompReleaseMessage message) throws Exception;

    public void messageSent(S session, StompSubscribeMessage message) throws Exception;

    public void messageSent(S session, StompUnsubscribeMessage message) throws Exception;

    public void messageSent(S session, StompConnectedMessage message) throws Exception;

    public void messageSent(S session, StompDisconnectedMessage message) throws Exception;

    public void messageSent(S session, StompMessageMessage message) throws Exception;

    public void messageSent(S session, StompReceiptMessage message) throws Exception;

    public void messageSent(S session, StompErrorMessage message) throws Exception;

    /**
     * Wraps a StompHandler so MINA can drive it. The constructor passes the handler to
     * IoHandler.Adapter, and the callbacks below read it back through the inherited handler field.
     */
    public static class Adapter<S extends IoSession> extends IoHandler.Adapter<S, StompMessage, StompHandler<S>> {

        public Adapter(StompHandler<S> handler) {
            super(handler);
        }

        /**
         * Any object that is not a StompMessage throws ClassCastException at the cast. The session
         * is passed as a plain IoSession and the handler through a raw StompHandler cast, so the S
         * type parameter is not checked on this path.
         */
        @Override
        public void messageReceived(IoSession session, Object message) throws Exception {
            ((StompMessage) message).messageReceived((StompHandler) handler, session);
        }

        @Override
        public void messageSent(IoSession session, Object message) throws Exception {
            // Once the session is closing, sent notifications are dropped without error, so the
            // handler gets no messageSent for frames whose write finishes during close. Received
            // frames have no such check.
            if (!session.isClosing()) {
                ((StompMessage) message).messageSent((StompHandler) handler, session);
            }
        }

    }

}
