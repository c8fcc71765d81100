/*
 * Stateless static helpers over the project's ByteBuffer. They read a linefeed-terminated line,
 * format bytes as hex, convert floats and doubles to and from their int and long bit patterns, and
 * zero a buffer up to its limit.
 */
package com.welnetia.gateway.jms.client.util;

import com.welnetia.gateway.client.html5.ByteBuffer;

public class ByteBufferUtils{

    private static final byte   LINEFEED_BYTE = 10;

    public static String readLine(ByteBuffer buf) {
        // The result is used as an absolute index, since the position is subtracted from it. When
        // no linefeed is found, null is returned without moving the position.
        int endOfLineAt = buf.indexOf(LINEFEED_BYTE);
        if (endOfLineAt == -1) {
            return null;
        }
        int startOfLineAt = buf.position();
        int length = endOfLineAt - startOfLineAt;
        // Skipping length+1 also consumes the linefeed. With the position at 4 and a linefeed at
        // 9, length is 5, the position becomes 10, and bytes 4 to 8 form the line.
        buf.skip(length + 1);
        if (length == 0) { 
            return "";
        }
        byte[] array = buf.array();
        int arrayOffset = buf.arrayOffset();
        // The array offset is added because the backing array may begin before the buffer's index
        // 0. A carriage return before the linefeed stays in the result.
        return new String(array, arrayOffset + startOfLineAt, length);
    }
    
    /**
     *  
     * @param buffer
     * @return Returns the hex dump of ByteBuffer in the form of
     *          <"0a 0b 0f">
     */
    public static String hexDump(ByteBuffer buffer) {
        if (buffer.remaining() == 0) {
            return "";
        }
        final StringBuilder out = new StringBuilder();
        final ByteBuffer tmp = buffer.slice();
        while( tmp.hasRemaining() ) {
            if ( out.length() > 0 ) {
                out.append(' ');
            }
            int b = tmp.get();
            // The byte is signed, so adding 256 maps -1 to 255, which prints as "ff".
            if (b < 0) {
                b += 256;
            }
            String v = Integer.toHexString(b);
            // Pads single hex digits so every byte shows two characters: 10 gives "a", written as
            // "0a".
            if ( v.length() == 1 ) {
                out.append("0");
            }
            out.append(v);
        }
        return out.toString();
    } 
    
    
    public static float getFloat(ByteBuffer buffer) {
        int asInt = buffer.getInt();
        return Float.intBitsToFloat(asInt);
    }
    
    public static double getDouble(ByteBuffer buffer) {
        long asLong = buffer.getLong();
        return Double.longBitsToDouble(asLong);
    }
    
    public static void putDouble(ByteBuffer buffer, double v) {
        long asInt = Double.doubleToLongBits(v);
        buffer.putLong(asInt);
    }
    
    public static void writeFloat(ByteBuffer buffer, float v) {
        int asInt = Float.floatToIntBits(v);
        buffer.putInt(asInt);
    }

    /**
     * clears the data in the ByteBuffer
     * @param buffer
     */
    public static void clear(ByteBuffer buffer) {
        int len = buffer.limit();
        // Starting from 0 zeroes the whole buffer up to its limit, whatever the current position
        // was.
        buffer.position(0);
        // Counts 16-byte blocks, each cleared by four 4-byte writes. A limit of 37 gives 2 blocks
        // (32 bytes), and the mask below leaves 5 single bytes.
        int n = (len >> 4);
        for (int i = 0; i < n; i++) {
            buffer.putUnsignedInt(0);
            buffer.putUnsignedInt(0);
            buffer.putUnsignedInt(0);
            buffer.putUnsignedInt(0);
        }
        len &= 0xF;
        while (len-- > 0) {
            buffer.put((byte) 0);
        }
    }
}
