/*
 * Stand-in for the missing gateway host's MINA extension: the allocator of the stand-in host's sessions,
 * heap buffers wrapped as IoBufferEx.
 */
package org.welnetia.mina.core.buffer;

import java.nio.ByteBuffer;

import org.apache.mina.core.buffer.IoBuffer;

public final class SimpleBufferAllocatorEx implements IoBufferAllocatorEx<IoBufferEx> {

    public static final SimpleBufferAllocatorEx INSTANCE = new SimpleBufferAllocatorEx();

    @Override
    public ByteBuffer allocate(int capacity, int flags) {
        return ByteBuffer.allocate(capacity);
    }

    @Override
    public IoBufferEx wrap(ByteBuffer buf, int flags) {
        return new IoBufferEx(IoBuffer.wrap(buf));
    }
}
