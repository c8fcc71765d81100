package com.welnetia.gateway.jms.client.util;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;

public final class ByteBufferUtils {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /** Linefeed byte (0x0d = CR, 0x0a = LF) */
    private static final byte LINEFEED_BYTE = 0x0a;

    /**
     * Reads a line from the buffer, up to and including {@code LF}; returns the line decoded with the platform default charset, and advances the buffer's position to
     * point to the byte after the {@code LF}. If no line is available, returns {@code null} and leaves the buffer position unchanged.
     *
     * @param buf the buffer to read from
     * @return a line of text
     */
    public static String readLine(ByteBuffer buf) {
        // endOfLineAt is measured against position() below, so it must be an index in the same
        // terms as position. Only LF ends a line, so a CR before it stays in the returned text.
        int endOfLineAt = buf.indexOf(LINEFEED_BYTE);
        if (endOfLineAt == -1) {
            return null; // buf position is unchanged
        }
        int startOfLineAt = buf.position();
        int length = endOfLineAt - startOfLineAt;

        // The position moves past the LF before decoding, but startOfLineAt still holds the line
        // start, so decoding reads the right bytes. For "ab\n" at position 0: length 2, skip 3.
        buf.skip(length + 1); // skip LINEFEED_BYTE

        // empty line, do not attempt to decode at all
        if (length == 0) {
            // "" comes back here rather than null, which keeps a blank line distinct from no
            // complete line being available.
            return "";
        }

        // decode the line with the platform default charset
        return new String(buf.array(), buf.arrayOffset() + startOfLineAt, length);
    }

    /**
     * Returns a hexadecimal string representation of the contents of the given buffer
     *
     * @param buffer
     * @return string representation of given buffer
     */
    public static String hexDump(ByteBuffer buffer) {
        if (buffer.remaining() == 0) {
            return "";
        } else {
            StringBuilder out = new StringBuilder();
            ByteBuffer tmp = buffer.slice();
            for (; tmp.hasRemaining(); ) {
                // A space goes only between bytes, so there is no leading or trailing space, e.g.
                // "0a ff".
                if (out.length() > 0) {
                    out.append(' ');
                }
                int b = tmp.get();
                // get() yields a signed byte; adding 256 maps -128..-1 to 128..255, so -1 prints
                // as "ff".
                if (b < 0) {
                    b += 256;
                }
                String v = Integer.toHexString(b);
                // toHexString(10) is "a", padded to "0a" so every byte is two digits.
                if (v.length() == 1) { // pad with a 0 if necessary
                    out.append("0");
                }
                out.append(v);
            }
            return out.toString();
        }
    }

    /**
     * Reads a float value from a buffer at its current position. The position of the buffer is advanced by the size of the float (4bytes).
     *
     * @param buffer the buffer to read the float from
     * @return the float read from the buffer
     */
    public static float getFloat(ByteBuffer buffer) {
        int intBits = buffer.getInt();
        return Float.intBitsToFloat(intBits);
    }

    /**
     * Reads a double value from a buffer at its current position. The position of the buffer is advanced by the size of the double (8bytes).
     *
     * @param buffer the buffer to read the double from
     * @return the double read from the buffer
     */
    public static double getDouble(ByteBuffer buffer) {
        long longBits = buffer.getLong();
        return Double.longBitsToDouble(longBits);
    }

    /**
     * Writes a double value to a buffer at it's current position. The position of the buffer is advanced by the size of the double (8bytes).
     *
     * @param buffer the buffer to write the double to
     * @param value the double to write to the buffer
     */
    public static void putDouble(ByteBuffer buffer, double value) {
        // doubleToLongBits folds every NaN into one canonical bit pattern, so NaN payloads are not
        // kept.
        long longBits = Double.doubleToLongBits(value);
        buffer.putLong(longBits);
    }

    /**
     * Write a float value to a buffer at its current position. The position of the buffer is advanced by the size of the float (4bytes).
     *
     * @param buffer the buffer to write the float to
     * @param value the float value to write to the buffer
     */
    public static void writeFloat(ByteBuffer buffer, float value) {
        // floatToIntBits likewise folds every NaN into one canonical pattern.
        int intBits = Float.floatToIntBits(value);
        buffer.putInt(intBits);
    }

    /**
     * Reset the contents of a buffer to 0.
     *
     * @param buffer buffer to reset
     */
    public static void clear(ByteBuffer buffer) {
        // Zeroes bytes 0 up to limit, not capacity, and leaves the position at limit.
        int len = buffer.limit();
        buffer.position(0);

        // the loop unrolling must match the unroll factor
        int n = len >> 4; // (len >>4) === (len/16)
        // Four 4-byte writes make 16 bytes per pass, which is why the count uses >> 4 and the tail
        // uses & 15. Changing the number of writes means changing both.
        for (int i = 0; i < n; i++) { // 128 bits per iteration
            buffer.putUnsignedInt(0L);
            buffer.putUnsignedInt(0L);
            buffer.putUnsignedInt(0L);
            buffer.putUnsignedInt(0L);
        }

        // For len 37: two passes write 32 bytes, then 5 single bytes.
        int remaining = len & 15; // (len & 15) === (len % 16)
        while (remaining-- > 0) {
            buffer.put((byte) 0);
        }
    }

    /**
     * Renders supplied {@linkplain java.util.Map} to a {@linkplain String}.
     *
     * @see java.util.AbstractMap#toString
     * @param headers the map to render
     * @return the rendered map, or {@code null} if the map is {@code null}
     */
    public static final String asString(Map<ByteBuffer, ByteBuffer> headers) {
        if (headers == null) {
            return null;
        }

        // An empty map renders as "{}", a non-empty one as "{a=b, c=d}".
        Iterator<Map.Entry<ByteBuffer, ByteBuffer>> i = headers.entrySet().iterator();
        if (!i.hasNext()) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (;;) {
            Map.Entry<ByteBuffer, ByteBuffer> e = i.next();
            ByteBuffer key = e.getKey();
            ByteBuffer value = e.getValue();
            // A null key or value renders as "null", because asString returns null and append
            // writes that text.
            sb.append(key   == headers ? "(this Map)" : asString(key));
            sb.append('=');
            sb.append(value == headers ? "(this Map)" : asString(value));
            if (!i.hasNext()) {
                return sb.append('}').toString();
            }
            sb.append(", ");
        }
    }

    public static final String asString(ByteBuffer buf) {
        if (buf == null) {
            return null;
        }

        // Reads the backing array directly, so the buffer's position is not moved. arrayOffset
        // accounts for a buffer that starts partway into its array.
        return new String(buf.array(), buf.arrayOffset() + buf.position(), buf.remaining(), UTF_8);
    }

    public static final ByteBuffer asByteBuffer(String s) {
        return s != null ? ByteBuffer.wrap(s.getBytes(UTF_8)) : null;
    }

    public static final ByteBuffer asByteBuffer(final byte[] bytes) {
        return bytes != null ? ByteBuffer.wrap(bytes) : null;
    }

    public static final boolean sameOrEquals(final Object self, final Object that) {
        // Two nulls count as equal. A null self with a non-null that gives false.
        return self == that || (self != null && self.equals(that));
    }
}
