/*
 * Stand-in for the missing gateway host: a service's outgoing tcp:// or ws:// connections, on MINA's socket
 * connector. Each socket session gets a TransportSession on one of the I/O threads: the service's initializer,
 * then (for ws) the client-side WebSocket filter in front; the socket's events are passed to it on that
 * thread. Its remote address is the ResourceAddress of the URI connected to, as the host's connected
 * sessions report it. The ConnectFuture returned is done with the TransportSession when it opens (for ws:
 * after the server's 101), or with the failure when the socket can't connect or closes first.
 */
package org.welnetia.gateway.server.transport;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URI;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;

public final class TransportConnector extends SocketEvents {

    private final IoWorkers workers;
    private final NioSocketConnector connector = new NioSocketConnector();
    private final ResourceAddressFactory addresses = new ResourceAddressFactory();

    public TransportConnector(IoWorkers workers) {
        this.workers = workers;
        connector.setHandler(this);
    }

    public ConnectFuture connect(URI uri, IoHandler handler, IoSessionInitializer<ConnectFuture> initializer) {
        if (!"tcp".equals(uri.getScheme()) && !"ws".equals(uri.getScheme())) {
            throw new IllegalArgumentException("No transport for " + uri);
        }
        DefaultConnectFuture future = new DefaultConnectFuture();
        ResourceAddress remoteAddress = addresses.newResourceAddress(uri.toString());
        ConnectFuture socketFuture = connector.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), (socket, f) -> {
            int worker = workers.next();
            TransportSession session = new TransportSession(socket, uri.getScheme(), workers.thread(worker), workers.executor(worker)) {
                @Override
                public SocketAddress getRemoteAddress() {
                    return remoteAddress;
                }
            };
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
}
