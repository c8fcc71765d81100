/*
 * Stand-in for the missing gateway host's MINA extension: makes the buffers that codecs encode into.
 * allocate gives a plain ByteBuffer to fill, wrap turns a filled one (flipped) into the IoBufferEx that
 * is written. The flags are allocation hints of the transport; SimpleBufferAllocatorEx ignores them.
 */
package org.welnetia.mina.core.buffer;

import java.nio.ByteBuffer;

public interface IoBufferAllocatorEx<T extends IoBufferEx> {

    ByteBuffer allocate(int capacity, int flags);

    default ByteBuffer allocate(int capacity) {
        return allocate(capacity, 0);
    }

    T wrap(ByteBuffer buf, int flags);

    default T wrap(ByteBuffer buf) {
        return wrap(buf, 0);
    }
}
