/*
 * Gives a JmsHandler whose typed callbacks do nothing by default, so a subclass overrides only the
 * message types it acts on. The single untyped entry point hands the message this handler and lets
 * the message select the typed callback. Any type whose callback is not overridden is silently
 * discarded, since no empty body forwards or records anything.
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

import org.welnetia.gateway.server.util.io.IoHandlerAdapter;
import org.welnetia.mina.core.session.IoSessionEx;

public class JmsHandlerAdapter<S extends IoSessionEx> extends IoHandlerAdapter<S, JmsMessage> implements JmsHandler<S> {

    /**
     * Final so every delivery goes through the message's own dispatch; a subclass cannot catch all
     * types in one place by overriding this and must override each typed callback instead.
     */
    @Override
    public final void messageReceived(S session, JmsMessage message) throws Exception {
        // Passing this is what reaches a subclass's override: the typed method is resolved on the
        // runtime object, not on this base class.
        message.messageReceived(this, session);
    }

    /**
     * Empty default shared by every typed callback below: the message is dropped with no reply, no
     * log and no exception. Unlike the filter adapter nothing is forwarded, because a handler sits
     * at the end of the chain.
     */
    @Override
    public void messageReceived(S session, JmsAbortMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsAckMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsAcquireMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsBeginMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsCommitMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsConnectMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsCreateMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsDeleteMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsDisconnectMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsReleaseMessage message) throws Exception {
    }

    /**
     * A subclass that acts on send messages overrides this; left empty, send messages reach the
     * handler and go nowhere.
     */
    @Override
    public void messageReceived(S session, JmsSendMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsSubscribeMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsUnsubscribeMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsConnectedMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsDisconnectedMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsErrorMessage message) throws Exception {
    }

    @Override
    public void messageReceived(S session, JmsMessageMessage message) throws Exception {
    }

    /**
     * Every typed method of JmsHandler needs a body here because this class is concrete; a new
     * message type added there needs its empty default here too.
     */
    @Override
    public void messageReceived(S session, JmsReceiptMessage message) throws Exception {
    }
}
