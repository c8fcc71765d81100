/*
 * Defines the end-of-chain handler contract for JMS traffic, with one callback per concrete
 * message type. The nested Adapter plugs such a handler into a MINA session whose messages arrive
 * as plain objects: it casts each incoming object and lets the message choose which typed callback
 * to invoke.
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

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.server.util.io.IoHandler;
import org.welnetia.mina.core.session.IoSessionEx;

public interface JmsHandler<S extends IoSession> extends IoHandler<S, JmsMessage> {

    /**
     * Each callback receives an already typed message, so implementers need no cast or type
     * switch; an exception thrown here propagates to whatever started the dispatch.
     */
    void messageReceived(S session, JmsConnectMessage message) throws Exception;
    void messageReceived(S session, JmsDisconnectMessage message) throws Exception;
    void messageReceived(S session, JmsBeginMessage message) throws Exception;
    void messageReceived(S session, JmsAbortMessage message) throws Exception;
    void messageReceived(S session, JmsCommitMessage message) throws Exception;
    void messageReceived(S session, JmsSendMessage message) throws Exception;
    void messageReceived(S session, JmsAckMessage message) throws Exception;
    void messageReceived(S session, JmsAcquireMessage message) throws Exception;
    void messageReceived(S session, JmsCreateMessage message) throws Exception;
    void messageReceived(S session, JmsDeleteMessage message) throws Exception;
    void messageReceived(S session, JmsReleaseMessage message) throws Exception;
    void messageReceived(S session, JmsSubscribeMessage message) throws Exception;
    void messageReceived(S session, JmsUnsubscribeMessage message) throws Exception;
    void messageReceived(S session, JmsConnectedMessage message) throws Exception;
    void messageReceived(S session, JmsDisconnectedMessage message) throws Exception;
    void messageReceived(S session, JmsMessageMessage message) throws Exception;
    void messageReceived(S session, JmsReceiptMessage message) throws Exception;
    void messageReceived(S session, JmsErrorMessage message) throws Exception;

    /**
     * Bridges the untyped MINA handler call to the typed callbacks. Its session bound is narrower
     * than the interface's, IoSessionEx instead of IoSession, matching the cast below.
     */
    class Adapter<S extends IoSessionEx> extends IoHandler.Adapter<S, JmsMessage, JmsHandler<S>> {

        public Adapter(JmsHandler<S> handler) {
            super(handler);
        }

        /**
         * These casts are checked only at run time: a message that is not a JmsMessage or a
         * session that is not an IoSessionEx throws ClassCastException before any callback runs.
         * The raw JmsHandler cast drops the session type parameter so the IoSessionEx can be
         * passed through.
         */
        public void messageReceived(IoSession session, Object message) throws Exception {
            ((JmsMessage) message).messageReceived((JmsHandler) handler, (IoSessionEx) session);
        }

    }

}
