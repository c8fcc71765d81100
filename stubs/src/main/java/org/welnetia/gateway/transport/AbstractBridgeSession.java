/*
 * Stand-in for the missing gateway host: the base of sessions that are carried over another session (a
 * transport layered on a transport: socks over tcp, proxy over tcp). Its events run on its parent's I/O
 * thread; its processor writes to the parent. Services leave out their write serialization for these, as
 * the bridge orders writes itself.
 */
package org.welnetia.gateway.transport;

import java.net.SocketAddress;

import org.apache.mina.core.service.IoProcessor;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.bridge.CachingMessageEncoder;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.service.IoProcessorEx;
import org.welnetia.mina.core.service.IoServiceEx;
import org.welnetia.mina.core.session.AbstractIoSessionEx;
import org.welnetia.mina.core.session.IoSessionEx;

public abstract class AbstractBridgeSession<S extends IoSessionEx, B> extends AbstractIoSessionEx implements BridgeSession {

    private final IoProcessorEx<S> processor;
    private final ResourceAddress localAddress;
    private final ResourceAddress remoteAddress;
    private final IoSessionEx parent;
    private final IoBufferAllocatorEx<?> allocator;

    protected AbstractBridgeSession(IoServiceEx service, IoProcessorEx<S> processor, ResourceAddress localAddress,
            ResourceAddress remoteAddress, IoSessionEx parent, IoBufferAllocatorEx<?> allocator, Direction direction) {
        super(service, parent.getIoThread(), parent.getIoExecutor(), parent.getSubject());
        this.processor = processor;
        this.localAddress = localAddress;
        this.remoteAddress = remoteAddress;
        this.parent = parent;
        this.allocator = allocator;
    }

    public IoSessionEx getParent() {
        return parent;
    }

    @Override
    public IoProcessor<S> getProcessor() {
        return processor;
    }

    @Override
    public SocketAddress getLocalAddress() {
        return localAddress;
    }

    @Override
    public SocketAddress getRemoteAddress() {
        return remoteAddress;
    }

    @Override
    public IoBufferAllocatorEx<?> getBufferAllocator() {
        return allocator;
    }

    /** Ends the session abnormally: the cause goes to its handler, then it closes. */
    public void reset(Throwable cause) {
        getFilterChain().fireExceptionCaught(cause);
        closeNow();
    }

    @Override
    public CachingMessageEncoder getMessageEncoder() {
        return CachingMessageEncoder.IO_MESSAGE_ENCODER;
    }
}
