/*
 * Stand-in for the missing gateway host's MINA extension: a MINA IoBuffer made by an IoBufferAllocatorEx.
 * It wraps a plain MINA buffer and shares its content and positions, so it goes wherever an IoBuffer goes.
 */
package org.welnetia.mina.core.buffer;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.buffer.IoBufferWrapper;

public class IoBufferEx extends IoBufferWrapper {

    public IoBufferEx(IoBuffer buf) {
        super(buf);
    }

    /** The given buffer itself when it already is an IoBufferEx, else a wrapper sharing its content. */
    public static IoBufferEx wrap(IoBuffer buf) {
        return buf instanceof IoBufferEx ? (IoBufferEx) buf : new IoBufferEx(buf);
    }

    /** A buffer sharing this one's content, with its own positions. */
    @Override
    public IoBufferEx duplicate() {
        return new IoBufferEx(super.duplicate());
    }

    /** Lets the buffer grow as it is written past its capacity; returns this buffer. */
    public IoBufferEx setAutoExpander(IoBufferAllocatorEx<?> allocator) {
        setAutoExpand(true);
        return this;
    }
}
