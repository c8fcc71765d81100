/*
 * Stand-in for the missing gateway host: its own socket transports beneath the layered ones, tcp://host:port
 * and ssl://host:port (TLS over tcp, MINA's SslFilter), as BridgeAcceptor and BridgeConnector on MINA's
 * socket acceptor and connector. Each socket is a TransportSession whose events run on one of the host's
 * I/O threads; its LOCAL_ADDRESS and REMOTE_ADDRESS are tcp resource addresses. An accepted socket is counted
 * against the licence (IoWorkers.admit). ssl takes its keys from the gateway's SecurityContext: its key store
 * (accepts) and trust store (connects).
 */
package org.welnetia.gateway.server.transport;

import java.net.InetSocketAddress;
import java.net.URI;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultConnectFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.apache.mina.filter.ssl.SslFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.welnetia.gateway.resource.address.Protocol;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.security.SecurityContext;
import org.welnetia.gateway.transport.BridgeAcceptor;
import org.welnetia.gateway.transport.BridgeConnector;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.gateway.transport.NioBindException;
import org.welnetia.gateway.transport.Transport;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.mina.core.future.DefaultUnbindFuture;
import org.welnetia.mina.core.future.UnbindFuture;

public final class SocketTransport extends Transport {

    private static final TypedAttributeKey<IoSessionInitializer<IoFuture>> INITIALIZER_KEY =
            new TypedAttributeKey<>(SocketTransport.class, "initializer");

    private final SecurityContext security;
    private final IoWorkers workers;
    private final ResourceAddressFactory addresses = new ResourceAddressFactory();
    private final Acceptor acceptor = new Acceptor();
    private final Connector connector = new Connector();

    public SocketTransport(SecurityContext security, IoWorkers workers) {
        this.security = security;
        this.workers = workers;
    }

    @Override
    public BridgeAcceptor getAcceptor() {
        return acceptor;
    }

    @Override
    public BridgeConnector getConnector() {
        return connector;
    }

    @Override
    public BridgeAcceptor getAcceptor(ResourceAddress address) {
        return acceptor;
    }

    @Override
    public BridgeConnector getConnector(ResourceAddress address) {
        return connector;
    }

    @Override
    public Map<String, Protocol> getProtocols() {
        Map<String, Protocol> protocols = new HashMap<>();
        protocols.put("tcp", () -> false);
        protocols.put("ssl", () -> true);
        return protocols;
    }

    private SSLContext sslContext(boolean server) {
        KeyStore keyStore = server ? security.getKeyStore() : security.getTrustStore();
        if (keyStore == null) {
            throw new IllegalStateException("No " + (server ? "ssl.keystore" : "ssl.truststore") + " in the gateway configuration for ssl");
        }
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            if (server) {
                KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keys.init(keyStore, security.getKeyStorePassword());
                context.init(keys.getKeyManagers(), null, null);
            } else {
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trust.init(keyStore);
                context.init(null, trust.getTrustManagers(), null);
            }
            return context;
        } catch (Exception e) {
            throw new IllegalStateException("Unable to use the " + (server ? "key" : "trust") + " store for ssl", e);
        }
    }

    private static InetSocketAddress socketAddress(ResourceAddress address) {
        URI uri = address.getResource();
        return new InetSocketAddress(uri.getHost(), uri.getPort());
    }

    private ResourceAddress tcpAddress(java.net.SocketAddress socketAddress) {
        InetSocketAddress inet = (InetSocketAddress) socketAddress;
        return addresses.newResourceAddress("tcp://" + inet.getHostString() + ":" + inet.getPort());
    }

    /** Makes the TransportSession of a socket and passes the socket's events to it. */
    private abstract class SocketHandler extends SocketEvents {

        abstract void created(IoSession socket, TransportSession session);

        @Override
        public void sessionCreated(IoSession socket) {
            int worker = workers.next();
            TransportSession session = new TransportSession(socket, "tcp", workers.thread(worker), workers.executor(worker));
            SESSION_KEY.set(socket, session);
            BridgeSession.REMOTE_ADDRESS.set(session, tcpAddress(socket.getRemoteAddress()));
            session.getIoExecutor().execute(() -> created(socket, session));
        }

        @Override
        public void sessionOpened(IoSession socket) {
            TransportSession session = SESSION_KEY.get(socket);
            if (session == null) {
                return; // not admitted, closed
            }
            session.getIoExecutor().execute(() -> {
                session.getFilterChain().fireSessionCreated();
                session.getFilterChain().fireSessionOpened();
            });
        }

        @Override
        public void sessionIdle(IoSession socket, IdleStatus status) {
            TransportSession session = SESSION_KEY.get(socket);
            session.getIoExecutor().execute(() -> session.getFilterChain().fireSessionIdle(status));
        }
    }

    private final class Acceptor implements BridgeAcceptor {
        private final Map<ResourceAddress, NioSocketAcceptor> bound = new ConcurrentHashMap<>();

        @Override
        public void bind(ResourceAddress address, IoHandler handler, IoSessionInitializer<?> initializer) {
            boolean ssl = "ssl".equals(address.getResource().getScheme());
            NioSocketAcceptor acceptor = new NioSocketAcceptor();
            acceptor.setReuseAddress(true);
            if (ssl) {
                acceptor.getFilterChain().addFirst("ssl", new SslFilter(sslContext(true)));
            }
            acceptor.setHandler(new SocketHandler() {
                @Override
                public void sessionCreated(IoSession socket) {
                    if (workers.admit(socket)) {
                        super.sessionCreated(socket);
                    }
                }

                @Override
                @SuppressWarnings({ "unchecked", "rawtypes" })
                void created(IoSession socket, TransportSession session) {
                    session.setHandler(handler);
                    BridgeSession.LOCAL_ADDRESS.set(session, address);
                    if (initializer != null) {
                        ((IoSessionInitializer) initializer).initializeSession(session, null);
                    }
                }
            });
            try {
                acceptor.bind(socketAddress(ssl ? address.getTransport() : address));
            } catch (Exception e) {
                acceptor.dispose();
                throw new NioBindException("Unable to bind " + address, e);
            }
            bound.put(address, acceptor);
        }

        @Override
        public UnbindFuture unbind(ResourceAddress address) {
            NioSocketAcceptor acceptor = bound.remove(address);
            if (acceptor != null) {
                acceptor.unbind();
                acceptor.dispose();
            }
            return DefaultUnbindFuture.succeededFuture();
        }
    }

    private final class Connector implements BridgeConnector {
        private final NioSocketConnector connector = new NioSocketConnector();

        Connector() {
            connector.setHandler(new SocketHandler() {
                @Override
                void created(IoSession socket, TransportSession session) {
                    INITIALIZER_KEY.remove(socket).initializeSession(session, null);
                }
            });
        }

        @Override
        @SuppressWarnings("unchecked")
        public ConnectFuture connect(ResourceAddress address, IoHandler handler, IoSessionInitializer<? extends IoFuture> initializer) {
            boolean ssl = "ssl".equals(address.getResource().getScheme());
            DefaultConnectFuture connected = new DefaultConnectFuture();
            IoSessionInitializer<IoFuture> sessionInitializer = (session, future) -> {
                ((TransportSession) session).setHandler(handler);
                BridgeSession.LOCAL_ADDRESS.set(session, tcpAddress(session.getLocalAddress()));
                if (initializer != null) {
                    ((IoSessionInitializer<IoFuture>) initializer).initializeSession(session, connected);
                }
                session.setAttribute(org.welnetia.mina.core.filterchain.DefaultIoFilterChain.SESSION_CREATED_FUTURE, connected);
            };
            connector.connect(socketAddress(ssl ? address.getTransport() : address), (socket, future) -> {
                INITIALIZER_KEY.set(socket, sessionInitializer);
                if (ssl) {
                    SslFilter sslFilter = new SslFilter(sslContext(false));
                    sslFilter.setUseClientMode(true);
                    socket.getFilterChain().addFirst("ssl", sslFilter);
                }
            }).addListener(future -> {
                Throwable cause = ((ConnectFuture) future).getException();
                if (cause != null) {
                    connected.setException(cause);
                }
            });
            return connected;
        }

        @Override
        public void connectInit(ResourceAddress address) {
        }

        @Override
        public void connectDestroy(ResourceAddress address) {
        }
    }

}
