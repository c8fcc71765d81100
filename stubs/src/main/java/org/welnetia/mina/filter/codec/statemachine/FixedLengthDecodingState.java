/*
 * Stand-in for the missing gateway host's MINA extension: MINA's state that collects a fixed number of
 * bytes, made with the session's buffer allocator like the host's other decoding states.
 */
package org.welnetia.mina.filter.codec.statemachine;

import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;

public abstract class FixedLengthDecodingState
        extends org.apache.mina.filter.codec.statemachine.FixedLengthDecodingState {

    protected final IoBufferAllocatorEx<?> allocator;

    public FixedLengthDecodingState(IoBufferAllocatorEx<?> allocator, int length) {
        super(length);
        // The allocator is only kept. The collecting is MINA's own state's, which allocates its
        // buffers without it.
        this.allocator = allocator;
    }
}
