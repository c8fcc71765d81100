package com.welnetia.gateway.jms.server.util;

import java.nio.ByteBuffer;

import org.welnetia.mina.core.buffer.IoBufferEx;

public class Utf8Utils {

	public static int getUtf8Integer(final IoBufferEx buffer) {
		final byte byte1 = buffer.get();
		final int dataLength = getNumberOfBytes(byte1);

		int retval = 0;
		switch (dataLength) {
		case 1:
			retval = byte1;
			break;
		case 2:
			final byte byte2 = buffer.get();
			final int n = (byte1 & 0x1F);
			final int m = (byte2 & 0x3F);
			retval = (n << 6) | m;
			break;
		case 3:
			final byte byte2b = buffer.get();
			final byte byte3 = buffer.get();

			final int o = (byte1 & 0x0F);
			final int nn = (byte2b & 0x3F);
			final int mm = (byte3 & 0x3F);

			retval = (o << 12) | (nn << 6) | mm;
			break;
		case 4:
			final byte byte2c = buffer.get();
			final byte byte3c = buffer.get();
			final byte byte4 = buffer.get();

			final int p = (byte1 & 0x07);
			final int oo = (byte2c & 0x3F);
			final int nnn = (byte3c & 0x3F);
			final int mmm = (byte4 & 0x3F);

			retval = (p << 18) | (oo << 12) | (nnn << 6) | mmm;
			break;
		case 5:
			final byte byte2d = buffer.get();
			final byte byte3d = buffer.get();
			final byte byte4d = buffer.get();
			final byte byte5 = buffer.get();
			final int q = (byte1 & 0x03);
			final int pp = (byte2d & 0x3F);
			final int ooo = (byte3d & 0x3F);
			final int nnnn = (byte4d & 0x3F);
			final int mmmm = (byte5 & 0x3F);

			retval = (q << 24) | (pp << 18) | (ooo << 12) | (nnnn << 6) | mmmm;
			break;
		case 6:
			final byte byte2e = buffer.get();
			final byte byte3e = buffer.get();
			final byte byte4e = buffer.get();
			final byte byte5e = buffer.get();
			final byte byte6 = buffer.get();
			final int r = (byte1 & 0x01);
			final int qq = (byte2e & 0x3F);
			final int ppp = (byte3e & 0x3F);
			final int oooo = (byte4e & 0x3F);
			final int nnnnn = (byte5e & 0x3F);
			final int mmmmm = (byte6 & 0x3F);

			retval = (r << 30) | (qq << 24) | (ppp << 18) | (oooo << 12) | (nnnnn << 6) | mmmmm;
			break;
		}

		return retval;
	}

	public static void putUtf8Integer(final ByteBuffer buf, final int value) {
		if ((value & 0xFFFFFF80) == 0) { // <= #7F
			buf.put((byte) value);
		} else if ((value & 0xFFFFF800) == 0) { // <= #7FF
			final byte byte1 = (byte) (0xC0 | (value >> 6));
			buf.put(byte1);
			buf.put((byte) (0x80 | (value & 0x3F)));
		} else if ((value & 0xFFFF0000) == 0) { // <= #FFFF
			final byte byte1 = (byte) (0xE0 | (value >> 12));
			buf.put(byte1);
			buf.put((byte) (0x80 | ((value >> 6) & 0x3F)));
			buf.put((byte) (0x80 | (value & 0x3F)));
		} else if ((value & 0xFFE00000) == 0) { // <= #1FFFFF
			final byte byte1 = (byte) (0xF0 | (value >> 18));
			buf.put(byte1);
			buf.put((byte) (0x80 | ((value >> 12) & 0x3F)));
			buf.put((byte) (0x80 | ((value >> 6) & 0x3F)));
			buf.put((byte) (0x80 | (value & 0x3F)));
		} else if ((value & 0xFC000000) == 0) { // <= #3FFFFFF
			final byte byte1 = (byte) (0xF8 | (value >> 24));
			buf.put(byte1);
			buf.put((byte) (0x80 | ((value >> 18) & 0x3F)));
			buf.put((byte) (0x80 | ((value >> 12) & 0x3F)));
			buf.put((byte) (0x80 | ((value >> 6) & 0x3F)));
			buf.put((byte) (0x80 | (value & 0x3F)));
		} else if ((value & 0x80000000) == 0) { // <= #7FFFFFFF
			final byte byte1 = (byte) (0xFC | (value >> 30));
			buf.put(byte1);
			buf.put((byte) (0x80 | ((value >> 24) & 0x3F)));
			buf.put((byte) (0x80 | ((value >> 18) & 0x3F)));
			buf.put((byte) (0x80 | ((value >> 12) & 0x3F)));
			buf.put((byte) (0x80 | ((value >> 6) & 0x3F)));
			buf.put((byte) (0x80 | (value & 0x3F)));
		} else {
			throw new IllegalStateException(
					"Value cannot be encoded as UTF-8 sequence: " + Integer.toHexString(value));
		}
	}

	public static int getNumberOfBytes(final byte leadingByte) {
		// Buffer has at least one byte
		// One byte - \u0000 to \u007F
		if ((leadingByte & 0x80) == 0) {
			return 1;
		} else { // More than one byte
			for (byte i = 0; i < 7; i++) {
				if (isBitSet(leadingByte, i)) {
					continue;
				}
				if (i > 1 && i <= 6) {
					return i;
				}
				break;
			}
			throw new IllegalStateException("Illegal leading byte: " + Integer.toHexString(leadingByte & 0xFF));
		}
	}

	public static int calculateCapacity(final int value) {
		int capacity = 0;
		if ((value & 0xFFFFFF80) == 0) { // <= #7F
			capacity = 1;
		} else if ((value & 0xFFFFF800) == 0) { // <= #7FF
			capacity = 2;
		} else if ((value & 0xFFFF0000) == 0) { // <= #FFFF
			capacity = 3;
		} else if ((value & 0xFFE00000) == 0) { // <= #1FFFFF
			capacity = 4;
		} else if ((value & 0xFC000000) == 0) { // <= #3FFFFFF
			capacity = 5;
		} else if ((value & 0x80000000) == 0) { // <= #7FFFFFFF
			capacity = 6;
		} else {
			throw new IllegalStateException(
					"Value cannot be encoded as UTF-8 sequence: " + Integer.toHexString(value));
		}
		return capacity;
	}

	private static boolean isBitSet(final byte value, final byte bitIndex) {
		if (bitIndex < 0 || bitIndex > 7) {
			throw new IllegalStateException("Invalid index: Out of range 0 - 7");
		}
		final int bitMask = 1 << (7 - bitIndex);
		return (value & bitMask) != 0;
	}
}
