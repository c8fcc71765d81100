/*
 * Stand-in for the missing gateway host's MINA extension: MINA's state that collects bytes up to a
 * terminator byte, made with the session's buffer allocator like the host's other decoding states.
 */
package org.welnetia.mina.filter.codec.statemachine;

import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;

public abstract class ConsumeToTerminatorDecodingState
        extends org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState {

    protected final IoBufferAllocatorEx<?> allocator;

    public ConsumeToTerminatorDecodingState(IoBufferAllocatorEx<?> allocator, byte terminator) {
        super(terminator);
        // The allocator is only kept. The collecting is MINA's own state's, which allocates its
        // buffers without it.
        this.allocator = allocator;
    }
}
