/*
 * Bridge session for a connection made through a proxy. It is built over an already connected
 * parent session, shares that parent's buffer allocator and runs in both directions. Its transport
 * metadata is the same instance that ProxyAcceptor and ProxyConnector report.
 */
package com.welnetia.gateway.transport.proxy;

import java.net.SocketAddress;

import org.apache.mina.core.future.DefaultConnectFuture;
import org.apache.mina.core.service.DefaultTransportMetadata;
import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.IoSessionConfig;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.AbstractBridgeSession;
import org.welnetia.gateway.transport.Direction;
import org.welnetia.gateway.transport.bridge.CachingMessageEncoder;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.service.IoProcessorEx;
import org.welnetia.mina.core.service.IoServiceEx;
import org.welnetia.mina.core.session.IoSessionEx;

public class ProxySession extends AbstractBridgeSession<ProxySession, IoBufferEx> {

    /**
     * MINA metadata: provider "com.welnetia.gateway", name "proxy", connection-oriented
     * (connectionless false), fragmentation allowed, SocketAddress addresses, IoSessionConfig
     * config and any message type (Object).
     */
    final static TransportMetadata TRANSPORT_METADATA =
            new DefaultTransportMetadata("com.welnetia.gateway", "proxy",
                    false, true, SocketAddress.class, IoSessionConfig.class, Object.class);

    /**
     * Each session creates its own future here; it is a different object from the future that
     * ProxyConnector hands to its caller.
     */
    private final DefaultConnectFuture connectFuture;

    @SuppressWarnings("unchecked")
    public ProxySession(
            IoServiceEx service,
            IoProcessorEx<ProxySession> processor,
            ResourceAddress localAddress,
            ResourceAddress remoteAddress,
            IoSessionEx parent) {

        super(service, processor, localAddress, remoteAddress, parent, parent.getBufferAllocator(), Direction.BOTH);
        this.connectFuture = new DefaultConnectFuture();
    }

    @Override
    public CachingMessageEncoder getMessageEncoder() {
        return CachingMessageEncoder.IO_MESSAGE_ENCODER;
    }

    @Override
    public TransportMetadata getTransportMetadata() {
        return TRANSPORT_METADATA;
    }

    public DefaultConnectFuture getConnectFuture() {
        return connectFuture;
    }

}
