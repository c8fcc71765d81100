package com.welnetia.gateway.jms.client.util;

/**
 * An encoding and decoding utility for a variable length field whose actual length is stored in one or two bytes. This is used to contain property lengths.
 */
public class VariablePropertyLength {

    /**
     * The maximum length that can be stored.
     */
    public static final short MAX_LENGTH = 0b1111111_1111111;

    /**
     * Decode the length from the supplied bytes.
     * 
     * @param bytes the byte array containing the one or two byte length
     * @return the decoded length
     */
    public static short decode(byte[] bytes) {
        short length = 0;

        // A null array decodes as length 0.
        if (bytes == null) {
            // a length bytes cannot be found
            length = 0;
        } else if (bytes.length > 2) {
            throw new IllegalStateException("Maximum of two bytes are used to decode the variable length");
        } else if (bytes.length == 1) {
            // for length values less than or equal to 127, only one byte is
            // required
            byte singleByte = bytes[0];
            // The only byte must carry the final marker (MSB). 0x85 decodes to 5.
            if (isFinalByte(singleByte)) {
                // strip out the most significant bit and retain only the lower
                // seven bits
                length = (short) (singleByte & 0b1111111);
            } else {
                throw new IllegalStateException("most-significant-bit must be set for the final byte");
            }

        } else {

            // An empty array reaches this branch and throws ArrayIndexOutOfBoundsException at
            // bytes[0].
            byte highByte = bytes[0];
            byte lowByte = bytes[1];

            // The high byte must have its MSB clear, and the low byte must have it set.
            if (isFinalByte(highByte)) {
                throw new IllegalStateException("most-significant-bit must not be set for the high-order byte");
            }

            // [0x01, 0xAC] gives (1 << 7) | 44 = 172. A two-byte form of a value up to 127 is also
            // accepted.
            if (isFinalByte(lowByte)) {

                // shift the first 7 bits to the left so that it corresponds to
                // the bit-position or byte-position that it represents
                length = (short) ((highByte & 0b01111111) << 7);

                // or the remaining last 7 bits
                length |= (lowByte & 0b01111111);
            } else {
                throw new IllegalStateException("most-significant-bit must be set for the final byte");
            }
        }
        return length;
    }

    /**
     * Encode the passed in length into a one or two byte array.
     * 
     * @param length the length to encode
     * @return the encoded length
     */
    public static byte[] encode(short length) {
        // Negative values are rejected, so callers may rely on the range 0..MAX_LENGTH (16383,
        // fourteen one-bits).
        if (length < 0) {
            throw new IllegalStateException("Property length cannot be negative");
        }
        if (length > MAX_LENGTH) {
            throw new IllegalStateException("Property length must not exceed 16383 bytes");
        }

        byte[] encLength = null;

        // lengths up to 127 fit into a single byte
        if (length <= 127) {
            encLength = new byte[1];
            byte len = (byte) length;
            // set the most significant bit to mark this as the final byte
            len = set(len, (byte) 7);
            encLength[0] = len;
        } else {
            encLength = new byte[2];
            short len = length;
            // the high order byte
            byte high = 0;
            // Since length ≤ 16383, bit 14 is zero and high stays ≤ 127 with its MSB clear. For
            // 172: high 1, low 44 | 0x80 = 0xAC.
            high = (byte) ((len & 0b111111110000000) >>> 7);
            // the low order byte
            byte low = 0;
            low = (byte) (len & 0b1111111);

            // set the most significant bit in the last byte to mark it as the
            // final byte
            low = set(low, (byte) 7);
            encLength[0] = high;
            encLength[1] = low;
        }

        return encLength;
    }

    /**
     * Whether the passed in byte is a final byte. A final byte has the most significant bit set and is either the last byte (in a byte array) in the case of length greater
     * than seven bits or it's the only byte in the case of length less than or equal to seven bits.
     * 
     * @param b the byte to inspect
     * @return whether the passed in byte is the final byte
     */
    public static boolean isFinalByte(byte b) {
        // convert to an unsigned representation of the byte
        int unsigned = ((int) b) & 0b11111111;
        // the final byte is that with it's most significant bit set.
        return (unsigned >> 7) != 0;
    }

    private static byte set(byte value, byte bitIndex) {
        // set(44, 7) gives 172, stored as the signed byte -84.
        return (byte) (value | (1 << bitIndex));
    }
}
