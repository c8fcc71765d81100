/*
 * Stand-in for the missing gateway host's MINA extension: MINA's cumulative decoder (keeps the bytes of an
 * incomplete frame until more arrive) handing the subclass IoBufferEx buffers of its allocator. Decoded
 * messages may keep slices of the bytes they came from, so kept bytes go into a new buffer with the next
 * ones rather than being moved within the old one (MINA compacts it).
 */
package org.welnetia.mina.filter.codec;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.AttributeKey;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;

public abstract class CumulativeProtocolDecoderEx extends CumulativeProtocolDecoder {

    protected final IoBufferAllocatorEx<?> allocator;

    private final AttributeKey kept = new AttributeKey(getClass(), "kept");

    protected CumulativeProtocolDecoderEx(IoBufferAllocatorEx<?> allocator) {
        this.allocator = allocator;
    }

    @Override
    public void decode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        IoBuffer buf = in;
        IoBuffer previous = (IoBuffer) session.removeAttribute(kept);
        if (previous != null) {
            buf = IoBuffer.allocate(previous.remaining() + in.remaining()).put(previous).put(in).flip();
        }
        while (buf.hasRemaining()) {
            int position = buf.position();
            if (!doDecode(session, buf, out)) {
                break;
            }
            if (buf.position() == position) {
                throw new IllegalStateException("doDecode() can't return true when buffer is not consumed.");
            }
        }
        if (buf.hasRemaining()) {
            session.setAttribute(kept, IoBuffer.allocate(buf.remaining()).put(buf).flip());
        }
    }

    @Override
    public void dispose(IoSession session) throws Exception {
        session.removeAttribute(kept);
    }

    @Override
    protected final boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        return doDecode(session, IoBufferEx.wrap(in), out);
    }

    /** As MINA's doDecode: true when a frame was read (and the position moved), false to wait for more. */
    protected abstract boolean doDecode(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception;
}
