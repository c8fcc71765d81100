/*
 * Stand-in for the missing gateway host: what its socket handlers share. A socket session's TransportSession
 * stands under SESSION_KEY; the socket's received messages, exceptions and close are fired on that session's
 * filter chain in its I/O thread (an exception before there is a session closes the socket).
 */
package org.welnetia.gateway.server.transport;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.transport.TypedAttributeKey;

abstract class SocketEvents extends IoHandlerAdapter {

    static final TypedAttributeKey<TransportSession> SESSION_KEY = new TypedAttributeKey<>(SocketEvents.class, "session");

    @Override
    public void messageReceived(IoSession socket, Object message) {
        TransportSession session = SESSION_KEY.get(socket);
        session.getIoExecutor().execute(() -> session.getFilterChain().fireMessageReceived(message));
    }

    @Override
    public void exceptionCaught(IoSession socket, Throwable cause) {
        TransportSession session = SESSION_KEY.get(socket);
        if (session != null) {
            session.getIoExecutor().execute(() -> session.getFilterChain().fireExceptionCaught(cause));
        } else {
            socket.closeNow();
        }
    }

    @Override
    public void sessionClosed(IoSession socket) {
        TransportSession session = SESSION_KEY.get(socket);
        if (session == null) {
            return; // a socket not admitted (IoWorkers.admit)
        }
        session.getIoExecutor().execute(() -> session.getFilterChain().fireSessionClosed());
    }
}
