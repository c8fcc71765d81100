package com.welnetia.gateway.transport.socks;

import java.net.SocketAddress;

import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.IoSessionConfig;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.AbstractBridgeSession;
import org.welnetia.gateway.transport.Direction;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.service.IoProcessorEx;
import org.welnetia.mina.core.service.IoServiceEx;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * Session for a connection carried through SOCKS, layered on the transport session to the peer once
 * the SOCKS exchange is done; the transport session holds it under SOCKS_SESSION_KEY.
 */
public class SocksSession extends AbstractBridgeSession<SocksSession, IoBufferEx> {

    /**
     * Key under which the transport session holds this session; it is package-private, so only
     * this package stores or reads the attribute.
     */
    static final TypedAttributeKey<SocksSession> SOCKS_SESSION_KEY = new TypedAttributeKey<>(SocksSession.class, "socksSession");

    /**
     * One metadata object is shared by every SOCKS session: connection-oriented, fragmentable, any
     * SocketAddress, and messages of any type.
     */
    private static final TransportMetadata TRANSPORT_METADATA =
            new org.apache.mina.core.service.DefaultTransportMetadata("com.welnetia.gateway", SocksProtocol.NAME,
                    false, true, SocketAddress.class, IoSessionConfig.class, Object.class);

    SocksSession(IoServiceEx service, IoProcessorEx<SocksSession> processor, ResourceAddress localAddress,
            ResourceAddress remoteAddress, IoSessionEx parent) {
        // Shares the parent's buffer allocator, so buffers pass between the two sessions as they are.
        super(service, processor, localAddress, remoteAddress, parent, parent.getBufferAllocator(), Direction.BOTH);
    }

    @Override
    public TransportMetadata getTransportMetadata() {
        return TRANSPORT_METADATA;
    }
}
