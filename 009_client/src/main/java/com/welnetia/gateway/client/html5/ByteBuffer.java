package com.welnetia.gateway.client.html5;

import java.nio.charset.Charset;

/**
 * A byte buffer with position, limit and mark like java.nio's, that grows when a put runs past its
 * limit. slice and duplicate share the backing array.
 */
public class ByteBuffer {

    private byte[] array;
    private int offset;
    private int position;
    private int limit;
    private int mark = -1;
    private boolean autoExpand = true;

    public ByteBuffer() {
        this(new byte[0]);
    }

    public ByteBuffer(byte[] bytes) {
        this(bytes, 0, 0, bytes.length);
    }

    private ByteBuffer(byte[] array, int offset, int position, int limit) {
        this.array = array;
        this.offset = offset;
        this.position = position;
        this.limit = limit;
    }

    public static ByteBuffer allocate(int capacity) {
        return new ByteBuffer(new byte[capacity]);
    }

    public static ByteBuffer wrap(byte[] bytes) {
        return new ByteBuffer(bytes);
    }

    public static ByteBuffer wrap(byte[] bytes, int offset, int length) {
        return new ByteBuffer(bytes, 0, offset, offset + length);
    }

    /**
     * Copies the remaining bytes of a java.nio buffer.
     */
    public static ByteBuffer wrap(java.nio.ByteBuffer buf) {
        byte[] bytes = new byte[buf.remaining()];
        buf.duplicate().get(bytes);
        return new ByteBuffer(bytes);
    }

    public byte[] array() {
        return array;
    }

    public int arrayOffset() {
        return offset;
    }

    public int capacity() {
        return array.length - offset;
    }

    public int position() {
        return position;
    }

    public ByteBuffer position(int newPosition) {
        if (newPosition > limit) {
            if (!autoExpand) {
                throw new IllegalArgumentException("position beyond limit");
            }
            expandTo(newPosition);
        }
        position = newPosition;
        if (mark > position) {
            mark = -1;
        }
        return this;
    }

    public int limit() {
        return limit;
    }

    public ByteBuffer limit(int newLimit) {
        if (newLimit > capacity()) {
            grow(newLimit);
        }
        limit = newLimit;
        if (position > limit) {
            position = limit;
        }
        if (mark > limit) {
            mark = -1;
        }
        return this;
    }

    public int remaining() {
        return limit - position;
    }

    public boolean hasRemaining() {
        return position < limit;
    }

    public ByteBuffer mark() {
        mark = position;
        return this;
    }

    public ByteBuffer reset() {
        if (mark < 0) {
            throw new IllegalStateException("mark not set");
        }
        position = mark;
        return this;
    }

    public ByteBuffer flip() {
        limit = position;
        position = 0;
        mark = -1;
        return this;
    }

    public ByteBuffer skip(int n) {
        return position(position + n);
    }

    /**
     * Moves the remaining bytes to the start; position becomes their count and limit the capacity.
     */
    public ByteBuffer compact() {
        int remaining = remaining();
        System.arraycopy(array, offset + position, array, offset, remaining);
        position = remaining;
        limit = capacity();
        mark = -1;
        return this;
    }

    public ByteBuffer slice() {
        ByteBuffer slice = new ByteBuffer(array, offset + position, 0, remaining());
        slice.autoExpand = false;
        return slice;
    }

    public ByteBuffer duplicate() {
        ByteBuffer dup = new ByteBuffer(array, offset, position, limit);
        dup.mark = mark;
        dup.autoExpand = autoExpand;
        return dup;
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    /**
     * Absolute get, relative to the start of this buffer.
     */
    public byte getAt(int index) {
        if (index < 0 || index >= limit) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        return array[offset + index];
    }

    /**
     * The absolute index of the first such byte between position and limit, or -1.
     */
    public int indexOf(byte b) {
        for (int i = position; i < limit; i++) {
            if (array[offset + i] == b) {
                return i;
            }
        }
        return -1;
    }

    public byte get() {
        if (position >= limit) {
            throw new IndexOutOfBoundsException("buffer underflow");
        }
        return array[offset + position++];
    }

    public ByteBuffer get(byte[] dst) {
        return get(dst, 0, dst.length);
    }

    public ByteBuffer get(byte[] dst, int off, int length) {
        if (length > remaining()) {
            throw new IndexOutOfBoundsException("buffer underflow");
        }
        System.arraycopy(array, offset + position, dst, off, length);
        position += length;
        return this;
    }

    public short getShort() {
        return (short) ((get() << 8) | (get() & 0xff));
    }

    public int getUnsignedShort() {
        return getShort() & 0xffff;
    }

    public int getInt() {
        return (getShort() << 16) | (getShort() & 0xffff);
    }

    public long getLong() {
        return ((long) getInt() << 32) | (getInt() & 0xffffffffL);
    }

    /**
     * Decodes every remaining byte.
     */
    public String getString(Charset charset) {
        String s = new String(array, offset + position, remaining(), charset);
        position = limit;
        return s;
    }

    public ByteBuffer put(byte b) {
        ensure(1);
        array[offset + position++] = b;
        return this;
    }

    public ByteBuffer put(byte[] src) {
        return putBytes(src, 0, src.length);
    }

    public ByteBuffer putBytes(byte[] src) {
        return putBytes(src, 0, src.length);
    }

    public ByteBuffer putBytes(byte[] src, int off, int length) {
        ensure(length);
        System.arraycopy(src, off, array, offset + position, length);
        position += length;
        return this;
    }

    /**
     * Absolute put that leaves the position alone.
     */
    public ByteBuffer putBytesAt(int index, byte[] src) {
        if (index + src.length > limit) {
            expandTo(index + src.length);
        }
        System.arraycopy(src, 0, array, offset + index, src.length);
        return this;
    }

    /**
     * Puts the remaining bytes of the other buffer and moves its position to its limit.
     */
    public ByteBuffer putBuffer(ByteBuffer other) {
        int length = other.remaining();
        putBytes(other.array, other.offset + other.position, length);
        other.position = other.limit;
        return this;
    }

    public ByteBuffer putString(String s, Charset charset) {
        return putBytes(s.getBytes(charset));
    }

    public ByteBuffer putShort(short v) {
        put((byte) (v >> 8));
        return put((byte) v);
    }

    public ByteBuffer putUnsignedShort(int v) {
        return putShort((short) v);
    }

    public ByteBuffer putInt(int v) {
        putShort((short) (v >> 16));
        return putShort((short) v);
    }

    public ByteBuffer putUnsignedInt(long v) {
        return putInt((int) v);
    }

    public ByteBuffer putLong(long v) {
        putInt((int) (v >> 32));
        return putInt((int) v);
    }

    public String getHexDump() {
        StringBuilder out = new StringBuilder();
        for (int i = position; i < limit; i++) {
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(String.format("%02x", array[offset + i] & 0xff));
        }
        return out.toString();
    }

    private void ensure(int length) {
        if (position + length > limit) {
            if (!autoExpand) {
                throw new IndexOutOfBoundsException("buffer overflow");
            }
            expandTo(position + length);
        }
    }

    private void expandTo(int newLimit) {
        if (newLimit > capacity()) {
            grow(Math.max(newLimit, capacity() * 2));
        }
        limit = newLimit;
    }

    private void grow(int newCapacity) {
        byte[] bigger = new byte[newCapacity];
        System.arraycopy(array, offset, bigger, 0, capacity());
        array = bigger;
        offset = 0;
    }

    @Override
    public String toString() {
        return "ByteBuffer[pos=" + position + " lim=" + limit + " cap=" + capacity() + "]";
    }
}
