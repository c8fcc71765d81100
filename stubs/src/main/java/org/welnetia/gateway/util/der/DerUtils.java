/*
 * Stand-in for the missing gateway host: reads and writes DER headers (identifier octets and definite length).
 * Writing goes backwards: a header is put in front of the content that ends at the buffer's position, and the
 * position moves back to the header's first byte.
 */
package org.welnetia.gateway.util.der;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import org.welnetia.gateway.util.der.DerId.EncodingType;
import org.welnetia.gateway.util.der.DerId.TagClass;

public final class DerUtils {

    private DerUtils() {
    }

    /**
     * Reads one identifier and length; the position moves to the first byte of the content. A buffer that ends
     * inside the header throws BufferUnderflowException; a header DER does not allow, IllegalArgumentException.
     */
    public static DerId decodeIdAndLength(ByteBuffer buf) {
        int first = buf.get() & 0xff;
        TagClass tagClass = TagClass.values()[first >> 6];
        EncodingType encodingType = (first & 0x20) != 0 ? EncodingType.CONSTRUCTED : EncodingType.PRIMITIVE;
        int tagNumber = first & 0x1f;
        if (tagNumber == 0x1f) {
            tagNumber = 0;
            int b;
            do {
                if (tagNumber > (Integer.MAX_VALUE >> 7)) {
                    throw new IllegalArgumentException("DER tag number too large");
                }
                b = buf.get() & 0xff;
                tagNumber = (tagNumber << 7) | (b & 0x7f);
            } while ((b & 0x80) != 0);
        }
        int length = buf.get() & 0xff;
        if (length > 0x7f) {
            int octets = length & 0x7f;
            if (octets == 0 || octets > 4) {
                throw new IllegalArgumentException("Unsupported DER length of " + octets + " octets");
            }
            length = 0;
            for (int i = 0; i < octets; i++) {
                length = (length << 8) | (buf.get() & 0xff);
            }
            if (length < 0) {
                throw new IllegalArgumentException("DER length too large");
            }
        }
        return new DerId(tagClass, encodingType, tagNumber, length);
    }

    /** Writes the header of a content of the given length in front of the position; returns the header's size. */
    public static int encodeIdAndLength(TagClass tagClass, EncodingType encodingType, int tagNumber, int length,
                                        ByteBuffer buf) {
        int start = buf.position();
        if (length < 0x80) {
            putBackwards(length, buf);
        } else {
            int octets = 0;
            for (int rest = length; rest != 0; rest >>>= 8, octets++) {
                putBackwards(rest, buf);
            }
            putBackwards(0x80 | octets, buf);
        }
        int id = (tagClass.ordinal() << 6) | (encodingType == EncodingType.CONSTRUCTED ? 0x20 : 0);
        if (tagNumber < 0x1f) {
            putBackwards(id | tagNumber, buf);
        } else {
            putBackwards(tagNumber & 0x7f, buf);
            for (int rest = tagNumber >>> 7; rest != 0; rest >>>= 7) {
                putBackwards(0x80 | (rest & 0x7f), buf);
            }
            putBackwards(id | 0x1f, buf);
        }
        return start - buf.position();
    }

    /** Puts one byte in front of the position. */
    public static void putBackwards(int b, ByteBuffer buf) {
        int position = buf.position() - 1;
        if (position < 0) {
            throw new BufferOverflowException();
        }
        buf.put(position, (byte) b);
        buf.position(position);
    }
}
