package com.welnetia.gateway.jms.client.stomp;

class ArrayUtils {

	/**
	 * Copies length bytes of original starting at offset into a new array of size length.
	 */
	public static byte[] copyOfRange(byte[] original, int offset, int length) {
		assert (length > 0); //note: this is deviation from Arrays.copyOfRange, which allows an empty range
		assert ((offset >= 0) && (offset < original.length));

		//a bit of messing around to ensure the length always contains a valid number of bytes
		byte[] buffer = new byte[length];
		// Copies only what remains after offset and leaves the rest zero: 10 bytes, offset 8,
		// length 4 copies 2 bytes.
		System.arraycopy(original, offset, buffer, 0, Math.min(original.length - offset, length));
		return buffer;
	}
}
