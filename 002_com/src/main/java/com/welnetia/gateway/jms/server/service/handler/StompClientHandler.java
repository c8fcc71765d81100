/*
 * Routes STOMP frames from each network session to one of several connection processors, so that
 * every frame of a session is handled by the same processor. A CONNECT frame picks the processor,
 * preferring one with affinity for the frame's client id and otherwise choosing at random. The
 * choice is stored as a session attribute, which every later frame handler reads before
 * forwarding. The processor list must be set and non-empty before the first CONNECT arrives.
 */
package com.welnetia.gateway.jms.server.service.handler;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompAcquireMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompCreateMessage;
import com.welnetia.gateway.jms.server.codec.StompDeleteMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;
import com.welnetia.gateway.jms.server.codec.StompReleaseMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.StompHandlerAdapter;
import com.welnetia.gateway.jms.server.util.StompUtils;
import org.welnetia.gateway.transport.TypedAttributeKey;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

import org.apache.mina.core.session.IoSession;

public class StompClientHandler extends StompHandlerAdapter<IoSession> {

    /**
     * Session attribute binding a session to its chosen processor; only the CONNECT handler writes
     * it, and every other frame handler reads it.
     */
    private static final TypedAttributeKey<StompConnectionProcessor> CONNECTION_KEY = new TypedAttributeKey<StompConnectionProcessor>(
            StompClientHandler.class, "connection");

    private final Random random = new SecureRandom();
    /**
     * Must hold at least one processor before any CONNECT: Random.nextInt(0) throws
     * IllegalArgumentException on an empty list.
     */
    private List<StompConnectionProcessor> processors;

    public void setProcessors(List<StompConnectionProcessor> processors) {
        this.processors = processors;
    }
    
    @Override
    public void messageReceived(IoSession session, StompConnectMessage message) {
        ByteBuffer clientId = message.getClientId();
        
        StompConnectionProcessor connection = null;
        
        // Affinity processor selection logic
        if (clientId != null) {
            int handlerCount = processors.size();
            // Scanning from a random start spreads the load when several processors claim
            // affinity, because the first match from that start wins.
            int handlerStart = random.nextInt(handlerCount);
            int i = handlerStart;
            // Visits each processor exactly once; for example, with 3 processors and start 2, the
            // order is 2, 0, 1.
            for (int j=0; j < handlerCount; j++) {
                StompConnectionProcessor handler = processors.get(i);
                if (handler.isAffinityForClientId(clientId)) {
                    connection = handler;
                    break;
                }
                // Modulo wraps the index back to 0 past the last processor, so the scan covers the
                // whole list whatever the start.
                i = (i+1) % handlerCount;
            }
        }
        
        // Reached when the client sent no id or no processor claimed affinity for it; any
        // processor is then picked uniformly at random.
        if (connection == null) {
            int handlerCount = processors.size();
            int handlerStart = random.nextInt(handlerCount);
            connection = processors.get(handlerStart);
        }
        assert connection != null;

        // Stored before forwarding so that the processor, and every later frame on this session,
        // sees the binding; a second CONNECT on the same session overwrites it.
        CONNECTION_KEY.set(session, connection);
        connection.fireMessageReceived(session, message);
    }
    
    @Override
    public void messageReceived(IoSession session, StompDisconnectMessage message) {
        // The assert only runs with assertions enabled; without them, a frame arriving before
        // CONNECT gets a null processor, and the forward call throws NullPointerException.
        StompConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSession session, StompAcquireMessage message) {
        StompConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSession session, StompCreateMessage message) {
        StompConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSession session, StompDeleteMessage message) {
        StompConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSession session, StompReleaseMessage message) {
        StompConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSession session, StompSubscribeMessage message) {
        StompConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSession session, StompUnsubscribeMessage message) {
        StompConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }
    
    @Override
    public void messageReceived(IoSession session, StompAbortMessage message) {
        StompConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSession session, StompBeginMessage message) {
        StompConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSession session, StompCommitMessage message) {
        StompConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    @Override
    public void messageReceived(IoSession session, StompSendMessage message) {
        StompConnectionProcessor connection = CONNECTION_KEY.get(session);
        assert connection != null;
        connection.fireMessageReceived(session, message);
    }

    /**
     * Reports an error frame only while the session is still open; exceptions raised during
     * closing are ignored, so the client is not written to a connection that is already shutting
     * down.
     */
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        if (!session.isClosing()) {
            cause.printStackTrace();
            // Sends a STOMP error carrying the exception message to the client, then closes the
            // session.
            StompUtils.writeErrorDisconnectedAndClose(session, "Unexpected exception", cause.getMessage());            
        }
    }

}
