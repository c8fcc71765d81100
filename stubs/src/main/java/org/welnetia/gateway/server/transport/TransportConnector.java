/*
 * Stand-in for the missing gateway host: a service's outgoing tcp:// or ws:// connections, on MINA's socket
 * connector. Each socket session gets a TransportSession on one of the I/O threads: the service's initializer,
 * then (for ws) the client-side WebSocket filter in front; the socket's events are passed to it on that
 * thread. The ConnectFuture returned is done with the TransportSession when it opens (for ws: after the
 * server's 101), or with the failure when the socket can't connect or closes first.
 */
package org.welnetia.gateway.server.transport;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.welnetia.gateway.transport.TypedAttributeKey;

public final class TransportConnector extends IoHandlerAdapter {

    private static final TypedAttributeKey<TransportSession> SESSION_KEY = new TypedAttributeKey<>(TransportConnector.class, "session");

    private final IoWorkers workers;
    private final NioSocketConnector connector = new NioSocketConnector();

    public TransportConnector(IoWorkers workers) {
        this.workers = workers;
        connector.setHandler(this);
    }

    public ConnectFuture connect(URI uri, IoHandler handler, IoSessionInitializer<ConnectFuture> initializer) {
        if (!"tcp".equals(uri.getScheme()) && !"ws".equals(uri.getScheme())) {
            throw new IllegalArgumentException("No transport for " + uri);
        }
        DefaultConnectFuture future = new DefaultConnectFuture();
        ConnectFuture socketFuture = connector.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), (socket, f) -> {
            int worker = workers.next();
            TransportSession session = new TransportSession(socket, uri.getScheme(), workers.thread(worker), workers.executor(worker));
            session.setHandler(handler);
            SESSION_KEY.set(socket, session);
            session.getIoExecutor().execute(() -> {
                IoFilterChain chain = session.getFilterChain();
                if (initializer != null) {
                    initializer.initializeSession(session, future);
                }
                chain.addFirst("connect", new IoFilterAdapter() {
                    @Override
                    public void sessionOpened(NextFilter nextFilter, IoSession s) throws Exception {
                        future.setSession(s);
                        nextFilter.sessionOpened(s);
                    }

                    @Override
                    public void sessionClosed(NextFilter nextFilter, IoSession s) throws Exception {
                        if (!future.isDone()) {
                            future.setException(new IOException("Connection to " + uri + " closed before it opened"));
                        }
                        nextFilter.sessionClosed(s);
                    }
                });
                if ("ws".equals(uri.getScheme())) {
                    chain.addFirst("ws", new WsFrameFilter(uri));
                }
                chain.fireSessionCreated();
                chain.fireSessionOpened();
            });
        });
        socketFuture.addListener(f -> {
            if (!socketFuture.isConnected()) {
                future.setException(socketFuture.getException());
            }
        });
        return future;
    }

    /** Closes the connections and waits for their close events to be handed on. */
    public void dispose() {
        connector.dispose(true);
    }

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
        session.getIoExecutor().execute(() -> session.getFilterChain().fireSessionClosed());
    }
}
