package com.welnetia.gateway.client.security.kerberos.kerberos5.util;

import com.welnetia.gateway.client.html5.ByteBuffer;

/**
 * DER identifier and length octets (X.690). Decoding reads forwards from the buffer position;
 * encoding writes backwards, ending just before the buffer position and leaving the position on
 * the first byte written, so that a value is written before the header that carries its length.
 */
public final class DerUtils {

    /**
     * The class bits (8 and 7) of an identifier octet.
     */
    public enum TagClass {
        UNIVERSAL(0x00),
        APPLICATION(0x40),
        CONTEXT_SPECIFIC(0x80),
        PRIVATE(0xc0);

        private final int bits;

        TagClass(int bits) {
            this.bits = bits;
        }

        static TagClass fromBits(int id) {
            for (TagClass test : values()) {
                if (test.bits == (id & 0xc0)) {
                    return test;
                }
            }
            throw new IllegalArgumentException("Invalid identifier " + id);
        }
    }

    /**
     * The primitive/constructed bit (6) of an identifier octet.
     */
    public enum TagEncoding {
        PRIMITIVE(0x00),
        CONSTRUCTED(0x20);

        private final int bits;

        TagEncoding(int bits) {
            this.bits = bits;
        }
    }

    /**
     * An identifier with the content length that follows it.
     */
    public static final class DerHeader {
        private final TagClass tagClass;
        private final TagEncoding tagEncoding;
        private final int tagNumber;
        private final int length;

        DerHeader(TagClass tagClass, TagEncoding tagEncoding, int tagNumber, int length) {
            this.tagClass = tagClass;
            this.tagEncoding = tagEncoding;
            this.tagNumber = tagNumber;
            this.length = length;
        }

        public TagClass getTagClass() {
            return tagClass;
        }

        public TagEncoding getTagEncoding() {
            return tagEncoding;
        }

        public int getTagNumber() {
            return tagNumber;
        }

        public int getLength() {
            return length;
        }

        public boolean matches(TagClass tagClass, TagEncoding tagEncoding, int tagNumber) {
            return (this.tagClass == tagClass) && (this.tagEncoding == tagEncoding) && (this.tagNumber == tagNumber);
        }

        @Override
        public String toString() {
            return "[" + tagClass + " " + tagEncoding + " " + tagNumber + "] length " + length;
        }
    }

    private DerUtils() {
    }

    /**
     * Reads an identifier and a definite length. The length must fit in the bytes that remain.
     */
    public static DerHeader decodeIdAndLength(ByteBuffer buf) {
        // The & 0xff turns the signed byte into 0 to 255 so the masks and compares below see the
        // octet value.
        int id = buf.get() & 0xff;
        int tagNumber = id & 0x1f;
        // Tag number 31 in the low five bits marks the high tag number form. For example, the
        // octets 0x81 0x00 that follow give (1 << 7) | 0 = 128.
        if (tagNumber == 0x1f) {
            // high tag number form: base 128, bit 8 set on all but the last octet
            tagNumber = 0;
            int octet;
            do {
                octet = buf.get() & 0xff;
                tagNumber = (tagNumber << 7) | (octet & 0x7f);
            } while ((octet & 0x80) != 0);
        }
        // Below 0x80 the octet is the length itself. Above 0x80 it is 0x80 plus the count of
        // length octets, so 0x82 0x01 0x2c reads as 300.
        int length = buf.get() & 0xff;
        if (length == 0x80) {
            throw new IllegalArgumentException("Indefinite length is not DER");
        }
        if (length > 0x80) {
            int count = length & 0x7f;
            // At most four octets fit an int. Four octets with the top bit set give a negative
            // length, which the check below rejects.
            if (count > 4) {
                throw new IllegalArgumentException("Length of " + count + " octets is too long");
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                length = (length << 8) | (buf.get() & 0xff);
            }
        }
        // After this check, reading getLength() bytes of content stays within the buffer.
        if ((length < 0) || (length > buf.remaining())) {
            throw new IllegalArgumentException("Length " + length + " exceeds the " + buf.remaining() + " bytes remaining");
        }
        TagEncoding encoding = ((id & 0x20) != 0) ? TagEncoding.CONSTRUCTED : TagEncoding.PRIMITIVE;
        return new DerHeader(TagClass.fromBits(id), encoding, tagNumber, length);
    }

    /**
     * Writes the identifier and length octets backwards before the buffer position.
     *
     * @return the number of header bytes written
     */
    public static int encodeIdAndLength(TagClass tagClass, TagEncoding tagEncoding, int tagNumber, int length, ByteBuffer buf) {
        // The length is written first because writing runs backwards, so the length ends up after
        // the identifier in the output.
        int written = encodeLength(length, buf);
        // Tag numbers 0 to 30 fit in the low five bits of a single identifier octet.
        if (tagNumber < 0x1f) {
            putBackwards((byte) (tagClass.bits | tagEncoding.bits | tagNumber), buf);
            return written + 1;
        }
        // high tag number form, written last octet first
        int last = 0;
        int number = tagNumber;
        do {
            // The first octet written is the last one in the output, so only that octet has bit 8
            // clear. For example, 128 is written as 0x00 and then 0x81.
            putBackwards((byte) ((number & 0x7f) | last), buf);
            last = 0x80;
            number >>>= 7;
            written++;
        } while (number != 0);
        putBackwards((byte) (tagClass.bits | tagEncoding.bits | 0x1f), buf);
        return written + 1;
    }

    /**
     * The size of a tagged value: its identifier and length octets plus the content length.
     */
    public static int sizeOf(int tagNumber, int length) {
        // This must agree byte for byte with encodeIdAndLength. For example, sizeOf(31, 300) is 2
        // + 3 + 300 = 305.
        int idLen = 1;
        if (tagNumber >= 0x1f) {
            for (int number = tagNumber; number != 0; number >>>= 7) {
                idLen++;
            }
        }
        return idLen + sizeOfLength(length) + length;
    }

    /**
     * One octet below 128; otherwise a count octet plus one octet per significant byte, so 200
     * gives 2 and 300 gives 3.
     */
    static int sizeOfLength(int length) {
        if (length < 0x80) {
            return 1;
        }
        int count = 1;
        for (int value = length; value != 0; value >>>= 8) {
            count++;
        }
        return count;
    }

    private static int encodeLength(int length, ByteBuffer buf) {
        if (length < 0) {
            throw new IllegalArgumentException("Negative length " + length);
        }
        if (length < 0x80) {
            putBackwards((byte) length, buf);
            return 1;
        }
        int count = 0;
        // The low byte is written first, so it lands last in the output.
        for (int value = length; value != 0; value >>>= 8) {
            putBackwards((byte) value, buf);
            count++;
        }
        putBackwards((byte) (0x80 | count), buf);
        return count + 1;
    }

    /**
     * Writes one byte just before the buffer position and moves the position onto it.
     */
    static void putBackwards(byte b, ByteBuffer buf) {
        putBackwards(new byte[] {b}, buf);
    }

    /**
     * Writes the bytes just before the buffer position, in their order, and moves the position
     * onto the first of them.
     */
    static void putBackwards(byte[] bytes, ByteBuffer buf) {
        // Requires at least bytes.length bytes before the position. The bytes then fill the range
        // from pos up to the old position.
        int pos = buf.position() - bytes.length;
        buf.putBytesAt(pos, bytes);
        buf.position(pos);
    }
}
