package com.welnetia.gateway.transport.proxy;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketException;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.annotation.Resource;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultConnectFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.resource.address.ResourceOptions;
import org.welnetia.gateway.resource.address.uri.URIUtils;
import org.welnetia.gateway.transport.AbstractBridgeConnector;
import org.welnetia.gateway.transport.AbstractBridgeSession;
import org.welnetia.gateway.transport.BridgeConnector;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.DefaultIoSessionConfigEx;
import org.welnetia.gateway.transport.ProxyHandler;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

public class ProxyConnector extends AbstractBridgeConnector<ProxySession> {

    /**
     * Handlers keyed by proxy type, taken from the transport factory when the bridge service
     * factory is injected; connectInternal picks the one matching the selected proxy's type.
     */
    private Map<Proxy.Type, ProxyHandler> proxyHandlers;
    private BridgeServiceFactory bridgeServiceFactory;
    private ResourceAddressFactory resourceAddressFactory;

    /**
     * Must be injected before any connect, because it also fills proxyHandlers, which
     * connectInternal reads.
     */
    @Resource(name = "bridgeServiceFactory")
    public void setBridgeServiceFactory(BridgeServiceFactory bridgeServiceFactory) {
        this.bridgeServiceFactory = bridgeServiceFactory;
        this.proxyHandlers = bridgeServiceFactory.getTransportFactory().getProxyHandlers();
    }

    @Resource(name = "resourceAddressFactory")
    public void setResourceAddressFactory(ResourceAddressFactory factory) {
        this.resourceAddressFactory = factory;
    }

    public ProxyConnector() {
        super(new DefaultIoSessionConfigEx());
    }

    /**
     * Returns true for any name, so no transport name is filtered out here.
     */
    @Override
    protected boolean canConnect(String transportName) {
        return true;
    }

    @Override
    protected <T extends ConnectFuture> ConnectFuture connectInternal(final ResourceAddress address,
            final IoHandler handler, final IoSessionInitializer<T> initializer) {

        // Returns null when getProxyAddress finds no proxy to use, that is when the address
        // already has a qualifier or the selector answers DIRECT.
        ResourceAddress proxyAddress = getProxyAddress(address);
        if (proxyAddress == null) {
            return null;
        }

        // The proxy address's qualifier holds the original target URI set by getProxyAddress; the
        // proxy is looked up again for that URI to learn the server's host, port and type.
        final URI remoteConnectURI = (URI) proxyAddress.getOption(ResourceAddress.QUALIFIER);
        Proxy remoteProxy = ProxyUtils.getProxyForURI(remoteConnectURI);

        if (remoteProxy == null) {
            throw new IllegalArgumentException("Remote address Proxy is null for address " + remoteConnectURI);
        }

        // remoteAddress names the real target; it becomes the ProxySession's remote address and is
        // also stored as a parent attribute.
        final ResourceAddress remoteAddress = this.resourceAddressFactory.newResourceAddress(URIUtils
                .uriToString(remoteConnectURI));

        // This future, not the parent's, goes back to the caller; it ties the tcp connection and
        // the later ProxySession together.
        final DefaultConnectFuture connectFuture = new DefaultConnectFuture();

        // Runs for the tcp session to the proxy server and leaves on it what the proxy handler
        // needs later.
        final IoSessionInitializer<ConnectFuture> parentInitializer = new IoSessionInitializer<ConnectFuture>() {

            @Override
            public void initializeSession(final IoSession parent, ConnectFuture parentFuture) {

                // Installs the caller's handler on the new ProxySession first, then passes the
                // session to the caller's initializer if one was given.
                final IoSessionInitializer<T> proxySessionInitializer = new IoSessionInitializer<T>() {

                    @Override
                    public void initializeSession(IoSession proxySession, T future) {
                        ((AbstractBridgeSession<?, ?>) proxySession).setHandler(handler);
                        if (initializer != null) {
                            initializer.initializeSession(proxySession, future);
                        }
                    }

                };

                // Deferred, so the ProxySession is built only when this callable is invoked,
                // through newSession with connectFuture and the initializer above.
                final Callable<ProxySession> createSession = new Callable<ProxySession>() {

                    @Override
                    public ProxySession call() throws Exception {

                        final Callable<ProxySession> newProxySession = new Callable<ProxySession>() {

                            @Override
                            public ProxySession call() throws Exception {

                                InetSocketAddress localSocketAddress = (InetSocketAddress) parent.getLocalAddress();
                                String localSocketURI = "tcp://" + localSocketAddress.getHostName() + ":"
                                        + localSocketAddress.getPort();

                                ResourceOptions options = ResourceOptions.FACTORY.newResourceOptions();
                                ResourceAddress localAddress = resourceAddressFactory.newResourceAddress(
                                        localSocketURI, options, remoteConnectURI);
                                // The ProxySession rides on the parent: it receives the parent
                                // session and, in ProxySession, reuses the parent's buffer
                                // allocator.
                                return new ProxySession(ProxyConnector.this,
                                        ProxyConnector.this.getProcessor(), localAddress, remoteAddress,
                                        (IoSessionEx) parent);
                            }

                        };

                        return newSession(proxySessionInitializer, connectFuture, newProxySession);
                    }

                };

                // Closes the parent at once (close(true)) and fails connectFuture with a
                // SocketException.
                final Runnable failSession = new Runnable() {

                    @Override
                    public void run() {
                        parent.close(true);
                        connectFuture.setException(new SocketException("Connection failed"));
                    }

                };

                 // Stored under ProxyHandler keys so that the handler for this proxy type can find
                 // them on the parent session.
                 parent.setAttribute(ProxyHandler.REMOTE_ADDRESS_KEY, remoteAddress);
                 parent.setAttribute(ProxyHandler.CREATE_SESSION_CALLABLE_KEY, createSession);
                 parent.setAttribute(ProxyHandler.FAIL_SESSION_RUNNABLE_KEY, failSession);
            }

        };

        // Passes the finished tcp connect future and connectFuture to
        // Utils.propagateCancelAndException, so the caller's future can reflect how the connection
        // to the proxy server ended.
        IoFutureListener<ConnectFuture> parentConnectListener = new IoFutureListener<ConnectFuture>() {

            @SuppressWarnings("unchecked")
            @Override
            public void operationComplete(ConnectFuture future) {
                Utils.propagateCancelAndException(future, connectFuture);
            }

        };

        InetSocketAddress remoteSocketAddress = (InetSocketAddress) remoteProxy.address();
        String remoteProxyURI = "tcp://" + remoteSocketAddress.getHostName() + ":" + remoteSocketAddress.getPort();

        // Transport options come from the proxy address, or from a fresh empty set when it has
        // none.
        ResourceOptions transport = (ResourceOptions)proxyAddress.getTransport();
        if (transport == null) {
            transport = ResourceOptions.FACTORY.newResourceOptions();
        }
        // Proxy.NO_PROXY is given as the qualifier of this tcp address.
        ResourceAddress remoteProxyAddress = this.resourceAddressFactory.newResourceAddress(remoteProxyURI, transport,
                Proxy.NO_PROXY);

        // The handler is chosen by proxy type, for example HTTP or SOCKS, and becomes the parent
        // session's IoHandler.
        IoHandler proxyHandler = (IoHandler) proxyHandlers.get(remoteProxy.type());

        // The listener is attached to the tcp connect future, and connectFuture is returned
        // without waiting for it.
        final BridgeConnector connector = bridgeServiceFactory.newBridgeConnector(remoteProxyAddress);
        connector.connect(remoteProxyAddress, proxyHandler, parentInitializer)
                .addListener(parentConnectListener);

        return connectFuture;
    }

    @Override
    protected IoFuture dispose0() throws Exception {
        // TODO do we need to dispose of anything here?
        return null;
    }

    @Override
    public TransportMetadata getTransportMetadata() {
        return ProxySession.TRANSPORT_METADATA;
    }

    /**
     * @return the Proxy resource address
     */
    private ResourceAddress getProxyAddress(final ResourceAddress address) {

        // Any address that already carries a qualifier yields null, so only unqualified targets
        // are wrapped in a proxy address.
        if (address.getOption(ResourceAddress.QUALIFIER) == null) {
            final URI connectURI = address.getResource();

            // get the proxy for this connectURI
            Proxy proxy = ProxyUtils.getProxyForURI(connectURI);

            if (proxy.type() != Proxy.Type.DIRECT) {
                // The proxy type name becomes the last path segment of the proxy URI.
                // The JVM's selector gives unresolved addresses, whose toString ("host/<unresolved>:port")
                // is no URI authority, so the authority is written as host:port.
                InetSocketAddress proxySocketAddress = (InetSocketAddress) proxy.address();
                String proxyURI = String.format("%s://%s:%d/%s", ProxyProtocol.NAME, proxySocketAddress.getHostString(),
                        proxySocketAddress.getPort(), proxy.type());
                // The target's transport options carry over to the proxy address, or an empty set
                // is used if it has none.
                ResourceOptions transport = (ResourceOptions)address.getTransport();
                if (transport == null) {
                    transport = ResourceOptions.FACTORY.newResourceOptions();
                }
                ResourceAddress proxyAddress = this.resourceAddressFactory.newResourceAddress(
                        proxyURI, transport, URI.create(address.getExternalURI()));
                return proxyAddress;
            }
        }

        return null;
    }

}
