/*
 * Stand-in for the missing old gateway host's allocator of transport buffers, the older form of the
 * session's IoBufferAllocatorEx: allocate gives an empty IoBuffer of the capacity asked for, wrap turns a
 * filled ByteBuffer into an IoBuffer. The shared instance makes heap buffers.
 */
package com.welnetia.gateway.server.transport.bridge;

import java.nio.ByteBuffer;

import org.apache.mina.core.buffer.IoBuffer;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.SimpleBufferAllocatorEx;

public class TransportBufferAllocator {

    private static final TransportBufferAllocator SHARED = new TransportBufferAllocator(SimpleBufferAllocatorEx.INSTANCE);

    private final IoBufferAllocatorEx<?> allocator;

    /** Allocates through a session's allocator. */
    public TransportBufferAllocator(IoBufferAllocatorEx<?> allocator) {
        this.allocator = allocator;
    }

    public static TransportBufferAllocator sharedInstance() {
        return SHARED;
    }

    public IoBuffer allocate(int capacity) {
        return allocator.wrap(allocator.allocate(capacity));
    }

    public IoBuffer wrap(ByteBuffer buf) {
        return allocator.wrap(buf);
    }
}
