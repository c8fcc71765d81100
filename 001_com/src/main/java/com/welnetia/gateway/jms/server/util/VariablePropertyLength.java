package com.welnetia.gateway.jms.server.util;

/**
 * Lengths use seven bits per byte, high byte first; only the last byte has its top bit set.
 */
public class VariablePropertyLength {

	/**
	 * 0x3FFF is 16383, the largest value two seven-bit groups can hold.
	 */
	public static final short MAX_LENGTH = (short) 0x3FFF;

	public static short decode(final byte[] bytes) {
		if (bytes == null) {
			// A null array decodes as length 0.
			return 0;
		}

		if (bytes.length > 2) {
			throw new IllegalStateException("Maximum of two bytes are used to decode the variable length");
		}

		// Single byte, most significant bit has to be set.
		if (bytes.length == 1) {
			final byte b = bytes[0];
			if (!isFinalByte(b)) {
				throw new IllegalStateException("most-significant-bit must be set for the final byte");
			}

			return (short) (b & 0x7F);
		}

		final byte high = bytes[0];
		final byte low = bytes[1];
		short length = 0;
		if (isFinalByte(high)) {
			throw new IllegalStateException("most-significant-bit must not be set for the high-order byte");
		}

		if (!isFinalByte(low)) {
			throw new IllegalStateException("most-significant-bit must be set for the final byte");
		}

		// Example: 300 arrives as 0x02, 0xAC and decodes as (2 << 7) | 44 = 300.
		length = (short) ((high & 0x7F) << 7);
		length |= (low & 0x7F);

		return length;
	}

	public static byte[] encode(final short length) {

		if (length < 0) {
			throw new IllegalStateException("Property length cannot be negative");
		}

		if (length > MAX_LENGTH) {
			throw new IllegalStateException("Property length must not exceed " + MAX_LENGTH + " bytes");
		}

		byte[] encLength = null;
		// Up to 127 fits in one byte, whose top bit marks it as final.
		if (length <= 127) {
			encLength = new byte[1];
			byte len = (byte) length;
			// First bit (MSB) is set.
			len = set(len, (byte) 7);
			encLength[0] = len;
		} else {
			encLength = new byte[2];

			short len = length;
			byte low = 0;
			byte high = 0;

			// High order byte, seven most significant bits from the actual
			// length
			high = (byte) ((len & 0x3F80) >>> 7);
			// Lower order byte, remaining seven least significant bits
			low = (byte) (len & 0x7F);
			// First bit (MSB) is set.
			low = set(low, (byte) 7);

			encLength[0] = high;
			encLength[1] = low;
		}
		return encLength;
	}

	public static boolean isFinalByte(final byte b) {
		final int unsignedByte = (b & 0xFF);
		// When the last byte is written, the most significant bit will be set
		return unsignedByte >> 7 != 0;
	}

	private static byte set(final byte value, final byte bit) {
		return (byte) (value | (1 << bit));
	}
}
