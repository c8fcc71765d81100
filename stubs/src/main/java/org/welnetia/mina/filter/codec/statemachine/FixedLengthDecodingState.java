/*
 * Stand-in for the missing gateway host's MINA extension: MINA's state that collects a fixed number of
 * bytes, made with the session's buffer allocator like the host's other decoding states. Bytes that come
 * in pieces are collected in a buffer that grows with them, not in one of the full length at once.
 */
package org.welnetia.mina.filter.codec.statemachine;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;

public abstract class FixedLengthDecodingState
        extends org.apache.mina.filter.codec.statemachine.FixedLengthDecodingState {

    protected final IoBufferAllocatorEx<?> allocator;

    private final int length;

    private IoBuffer buffer;

    public FixedLengthDecodingState(IoBufferAllocatorEx<?> allocator, int length) {
        super(length);
        this.allocator = allocator;
        this.length = length;
    }

    @Override
    public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        if (buffer == null) {
            if (in.remaining() >= length) {
                return super.decode(in, out);
            }
            buffer = IoBuffer.allocate(in.remaining()).setAutoExpand(true);
        }
        int limit = in.limit();
        in.limit(in.position() + Math.min(in.remaining(), length - buffer.position()));
        buffer.put(in);
        in.limit(limit);
        if (buffer.position() < length) {
            return this;
        }
        IoBuffer product = buffer.flip();
        buffer = null;
        return finishDecode(product, out);
    }

    @Override
    public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception {
        IoBuffer product = buffer == null ? IoBuffer.allocate(0) : buffer.flip();
        buffer = null;
        return finishDecode(product, out);
    }
}
