/*
 * Stand-in for the missing gateway host's MINA extension: MINA's cumulative decoder (keeps the bytes of an
 * incomplete frame until more arrive) handing the subclass IoBufferEx buffers of its allocator.
 */
package org.welnetia.mina.filter.codec;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;

public abstract class CumulativeProtocolDecoderEx extends CumulativeProtocolDecoder {

    protected final IoBufferAllocatorEx<?> allocator;

    protected CumulativeProtocolDecoderEx(IoBufferAllocatorEx<?> allocator) {
        this.allocator = allocator;
    }

    @Override
    protected final boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        return doDecode(session, IoBufferEx.wrap(in), out);
    }

    /** As MINA's doDecode: true when a frame was read (and the position moved), false to wait for more. */
    protected abstract boolean doDecode(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception;
}
