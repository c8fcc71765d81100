/*
 * Server side of the proxy transport: it supplies the default binding table, the proxy session
 * metadata shared with ProxyConnector and ProxySession, and a transport-name check, all on top of
 * AbstractBridgeAcceptor with a DefaultIoSessionConfigEx as its session config.
 */
package com.welnetia.gateway.transport.proxy;

import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.TransportMetadata;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.AbstractBridgeAcceptor;
import org.welnetia.gateway.transport.Bindings;
import org.welnetia.gateway.transport.BridgeSessionInitializer;
import org.welnetia.gateway.transport.DefaultIoSessionConfigEx;
import org.welnetia.mina.core.future.UnbindFuture;

public class ProxyAcceptor extends AbstractBridgeAcceptor<ProxySession, Bindings.Binding> {

    public ProxyAcceptor() {
        super(new DefaultIoSessionConfigEx());
    }

    @Override
    protected Bindings<Bindings.Binding> initBindings() {
        return new Bindings.Default();
    }

    @Override
    protected <T extends IoFuture> void bindInternal(ResourceAddress address, IoHandler handler,
            BridgeSessionInitializer<T> initializer) {
        throw new UnsupportedOperationException("Proxy acceptor not implemented");
    }

    @Override
    protected UnbindFuture unbindInternal(ResourceAddress address, IoHandler handler,
            BridgeSessionInitializer<? extends IoFuture> initializer) {
        throw new UnsupportedOperationException("Proxy acceptor not implemented");
    }

    /**
     * Reports the same metadata object as ProxyConnector, so both sides describe their sessions
     * the same way.
     */
    @Override
    public TransportMetadata getTransportMetadata() {
        return ProxySession.TRANSPORT_METADATA;
    }

    /**
     * Only the exact, case-sensitive name "proxy" from ProxyProtocol.NAME is accepted; a null
     * transportName throws NullPointerException because equals is called on it.
     */
    @Override
    protected boolean canBind(String transportName) {
        return transportName.equals(ProxyProtocol.NAME);
    }

}
