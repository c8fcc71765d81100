/*
 * Stand-in for the missing gateway host: encodes one message into a buffer of the given allocator.
 */
package org.welnetia.gateway.transport.bridge;

import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;

public interface MessageEncoder<T> {

    IoBufferEx encode(IoBufferAllocatorEx<?> allocator, T message, int flags);
}
