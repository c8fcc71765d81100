/*
 * Stand-in for the missing gateway host: accepts tcp:// or ws:// connections on one address with MINA's
 * socket acceptor, for one service handler. Each socket session gets a TransportSession on one of the I/O
 * threads: management filter, the service's initializer, then (for ws) the WebSocket filter in front; the
 * socket's events are passed to it on that thread. A socket the licence doesn't admit (IoWorkers.admit) is closed.
 */
package org.welnetia.gateway.server.transport;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.welnetia.gateway.management.filter.ManagementFilter;
import org.welnetia.gateway.management.service.ServiceManagementBean;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.resource.address.ws.WsResourceAddress;
import org.welnetia.gateway.service.ServiceRegistration;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.gateway.transport.http.HttpAcceptor;

public final class TransportAcceptor extends SocketEvents {

    private final URI uri;
    private final boolean ws;
    private final IoHandler handler;
    private final IoSessionInitializer<ConnectFuture> initializer;
    private final Map<String, Object> options;
    private final ServiceRegistration registration;
    private final ServiceManagementBean managementBean;
    private final IoWorkers workers;
    private final Set<IoSession> activeSessions;
    private final NioSocketAcceptor acceptor = new NioSocketAcceptor();
    private final ResourceAddress localAddress;

    public TransportAcceptor(URI uri, IoHandler handler, IoSessionInitializer<ConnectFuture> initializer, Map<String, Object> options,
                             ServiceRegistration registration, ServiceManagementBean managementBean, IoWorkers workers,
                             Set<IoSession> activeSessions) {
        if (!"tcp".equals(uri.getScheme()) && !"ws".equals(uri.getScheme())) {
            throw new IllegalArgumentException("No transport for " + uri);
        }
        this.uri = uri;
        this.ws = "ws".equals(uri.getScheme());
        this.handler = handler;
        this.initializer = initializer;
        this.options = options;
        this.registration = registration;
        this.managementBean = managementBean;
        this.workers = workers;
        this.activeSessions = activeSessions;
        this.localAddress = new ResourceAddressFactory().newResourceAddress(uri.toString());
    }

    public void bind() throws IOException {
        acceptor.setHandler(this);
        acceptor.setReuseAddress(true);
        // Unlike MINA's default, which closes the accepted sessions when the acceptor is unbound,
        // this setting lets unbind only stop accepting; sessions already open stay open.
        acceptor.setCloseOnDeactivation(false);
        acceptor.bind(new InetSocketAddress(uri.getHost(), uri.getPort()));
    }

    public void unbind() {
        acceptor.unbind();
    }

    public void dispose() {
        acceptor.dispose();
    }

    @Override
    public void sessionCreated(IoSession socket) {
        if (!workers.admit(socket)) {
            return;
        }
        int worker = workers.next();
        TransportSession session = new TransportSession(socket, uri.getScheme(), workers.thread(worker), workers.executor(worker));
        session.setHandler(handler);
        SESSION_KEY.set(socket, session);
        Long inactivityTimeout = (Long) options.get("ws." + WsResourceAddress.INACTIVITY_TIMEOUT.name());
        if (ws && inactivityTimeout != null && inactivityTimeout > 0) {
            socket.getConfig().setIdleTime(IdleStatus.READER_IDLE, (int) Math.max(1, TimeUnit.MILLISECONDS.toSeconds(inactivityTimeout)));
        }
        session.getIoExecutor().execute(() -> {
            IoFilterChain chain = session.getFilterChain();
            if (managementBean != null) {
                chain.addLast("management", new ManagementFilter(managementBean));
            }
            HttpAcceptor.SERVICE_REGISTRATION_KEY.set(session, registration);
            BridgeSession.LOCAL_ADDRESS.set(session, localAddress);
            if (initializer != null) {
                initializer.initializeSession(session, null);
            }
            if (ws) {
                String path = uri.getPath().isEmpty() ? "/" : uri.getPath();
                chain.addFirst("ws", new WsFrameFilter(path, (String[]) options.get(WsResourceAddress.SUPPORTED_PROTOCOLS.name()), uri, options));
            }
            activeSessions.add(session);
            session.getCloseFuture().addListener(future -> activeSessions.remove(session));
            chain.fireSessionCreated();
            chain.fireSessionOpened();
        });
    }

    @Override
    public void sessionIdle(IoSession socket, IdleStatus status) {
        // only ws sessions with an inactivity timeout are watched
        TransportSession session = SESSION_KEY.get(socket);
        session.getIoExecutor().execute(session::closeNow);
    }
}
