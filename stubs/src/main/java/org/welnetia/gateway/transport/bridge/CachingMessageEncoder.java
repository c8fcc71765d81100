/*
 * Stand-in for the missing gateway host: encodes a message through its cache. A message with a cache is
 * encoded once per encoder class; later calls get a duplicate of that buffer (own positions, same bytes).
 */
package org.welnetia.gateway.transport.bridge;

import java.util.concurrent.ConcurrentMap;

import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;

public class CachingMessageEncoder {

    public static final CachingMessageEncoder IO_MESSAGE_ENCODER = new CachingMessageEncoder();

    public <T extends Message> IoBufferEx encode(MessageEncoder<T> encoder, T message, IoBufferAllocatorEx<?> allocator, int flags) {
        ConcurrentMap<Object, IoBufferEx> cache = message.cache();
        if (cache == null) {
            return encoder.encode(allocator, message, flags);
        }
        IoBufferEx encoded = cache.computeIfAbsent(encoder.getClass(), key -> encoder.encode(allocator, message, flags));
        return allocator.wrap(encoded.buf().duplicate(), flags);
    }
}
