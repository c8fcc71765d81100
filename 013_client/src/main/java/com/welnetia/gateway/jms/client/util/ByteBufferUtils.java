/*
 * Static helpers over the html5 ByteBuffer with no shared state. They read linefeed-terminated
 * text lines, format bytes as hex, convert floats and doubles to and from their raw bit patterns,
 * Deflate-compress the remaining bytes, and zero-fill a buffer. The readLine, get, put and clear
 * methods move the caller's buffer position as a side effect.
 */
package com.welnetia.gateway.jms.client.util;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.util.Arrays;
import java.util.zip.Deflater;

public class ByteBufferUtils {

    private static final byte LINEFEED_BYTE = 0x0A;

    /**
     * Returns null without moving the position when no linefeed is found. Otherwise it consumes
     * the line and its terminator. For example, with position 4 and a linefeed at 9, length is 5,
     * six bytes are skipped, and bytes 4..8 are decoded with the platform default charset.
     */
    public static String readLine(ByteBuffer buf) {
        int endOfLineAt = buf.indexOf(LINEFEED_BYTE);
        if (endOfLineAt == -1) {
            // buffer does not contain a complete line
            return null;
        }
        int startOfLineAt = buf.position();
        int length = endOfLineAt - startOfLineAt;

        // skip the line and its linefeed
        buf.skip(length + 1);

        if (length == 0) {
            return "";
        }

        byte[] array = buf.array();
        int arrayOffset = buf.arrayOffset();
        return new String(array, arrayOffset + startOfLineAt, length);
    }

    public static String hexDump(ByteBuffer buffer) {
        if (buffer.remaining() == 0) {
            return "";
        }

        StringBuilder out = new StringBuilder();

        ByteBuffer tmp = buffer.slice();

        while (tmp.hasRemaining()) {
            if (out.length() > 0) {
                out.append(' ');
            }

            // Maps the signed byte to 0..255, so -1 becomes 255 and prints as "ff". Single-digit
            // values get a leading zero.
            int b = tmp.get();
            if (b < 0) {
                b += 256;
            }
            String v = Integer.toHexString(b);
            if (v.length() == 1) {
                out.append("0");
            }
            out.append(v);
        }
        return out.toString();
    }

    public static float getFloat(final ByteBuffer buffer) {
        int bits = buffer.getInt();
        return Float.intBitsToFloat(bits);
    }

    public static double getDouble(final ByteBuffer buffer) {
        long l = buffer.getLong();
        return Double.longBitsToDouble(l);
    }

    public static void putDouble(final ByteBuffer buffer, double v) {
        long bits = Double.doubleToLongBits(v);
        buffer.putLong(bits);
    }

    public static void writeFloat(final ByteBuffer buffer, final float v) {
        int bits = Float.floatToIntBits(v);
        buffer.putInt(bits);
    }

    public static ByteBuffer compress(final ByteBuffer buffer) {
        int size = buffer.remaining();

        if (size > 0) {
            Deflater deflater = new Deflater();
            deflater.setInput(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
            deflater.finish();

            // The first output guess is the input size plus 64, so 100 input bytes get 164. If the
            // stream is not finished, the array doubles and deflating resumes at numBytes.
            byte output[] = new byte[size + 64];
            int numBytes = deflater.deflate(output);
            while (!deflater.finished()) {
                output = Arrays.copyOf(output, output.length * 2);
                numBytes += deflater.deflate(output, numBytes, output.length - numBytes);
            }
            return ByteBuffer.wrap(output, 0, numBytes);
        }
        else {
            // Empty input gives an empty buffer, not a Deflate stream.
            return new ByteBuffer(new byte[0]);
        }
    }

    // zeroes the buffer from position 0 up to its limit, 16 bytes at a time
    public static void clear(ByteBuffer buffer) {
        int len = buffer.limit();
        int n = len >> 4;
        buffer.position(0);
        for (int i = 0; i < n; i++) {
            buffer.putUnsignedInt(0L);
            buffer.putUnsignedInt(0L);
            buffer.putUnsignedInt(0L);
            buffer.putUnsignedInt(0L);
        }

        // Bytes left after the 16-byte blocks. A limit of 37 gives two blocks (32 bytes) and then
        // 5 single zero bytes.
        n = len & 0x0F;
        while(n-- > 0) {
            buffer.put((byte)0);
        }
    }

}
