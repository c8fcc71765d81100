package com.welnetia.gateway.client.security.kerberos.kerberos5.util;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.TimeZone;

import org.ietf.jgss.GSSException;
import org.ietf.jgss.Oid;

/**
 * DER universal types used by the Kerberos messages (RFC 4120 section 5). The decode methods read
 * forwards and check the tag; the encode methods write backwards before the buffer position, as
 * DerUtils does, and return the number of bytes written, header included; the sizeOf methods
 * return that same number.
 */
public final class Asn1Utils {
    private static final int INTEGER = 2;
    private static final int BIT_STRING = 3;
    private static final int OCTET_STRING = 4;
    private static final int SEQUENCE = 16;
    private static final int IA5_STRING = 22;
    private static final int GENERALIZED_TIME = 24;
    // KerberosString ::= GeneralString (IA5String): IA5 characters under the GeneralString tag
    private static final int GENERAL_STRING = 27;

    /**
     * Fixed-width UTC form with no fractional seconds: 15 characters once the quotes around Z are
     * dropped.
     */
    private static final String KERBEROS_TIME_FORMAT = "yyyyMMddHHmmss'Z'";

    private Asn1Utils() {
    }

    // SEQUENCE

    /**
     * Reads a SEQUENCE header and returns the length of its content.
     */
    public static int decodeSequence(ByteBuffer buf) {
        // Leaves buf at the first content byte. Callers add the returned length to buf.position()
        // to find the end.
        return decodeUniversal(buf, SEQUENCE, DerUtils.TagEncoding.CONSTRUCTED).getLength();
    }

    /**
     * Writes a SEQUENCE header for content of the given length, already written.
     *
     * @return the content length plus the header length
     */
    public static int encodeSequence(int length, ByteBuffer buf) {
        return length + DerUtils.encodeIdAndLength(DerUtils.TagClass.UNIVERSAL, DerUtils.TagEncoding.CONSTRUCTED, SEQUENCE, length, buf);
    }

    public static int sizeOfSequence(int length) {
        return DerUtils.sizeOf(SEQUENCE, length);
    }

    // INTEGER

    public static int decodeInteger(ByteBuffer buf) {
        int length = decodeUniversal(buf, INTEGER, DerUtils.TagEncoding.PRIMITIVE).getLength();
        // An empty INTEGER is malformed DER and is rejected rather than read as zero.
        if (length == 0) {
            throw new IllegalArgumentException("Empty INTEGER");
        }
        // sign-extend from the first octet; a fifth octet only occurs for UInt32 values with the
        // top bit set, which keep their low 32 bits
        int value = buf.get();
        for (int i = 1; i < length; i++) {
            // Content 00 C8 gives 200. FF 38 gives -200, because the first octet is sign-extended.
            value = (value << 8) | (buf.get() & 0xff);
        }
        return value;
    }

    public static int encodeInteger(int value, ByteBuffer buf) {
        int length = contentSizeOfInteger(value);
        // Bytes go out least significant first, so writing backwards leaves them most significant
        // first.
        int remaining = value;
        for (int i = 0; i < length; i++) {
            DerUtils.putBackwards((byte) remaining, buf);
            remaining >>= 8;
        }
        return length + DerUtils.encodeIdAndLength(DerUtils.TagClass.UNIVERSAL, DerUtils.TagEncoding.PRIMITIVE, INTEGER, length, buf);
    }

    public static int sizeOfInteger(int value) {
        return DerUtils.sizeOf(INTEGER, contentSizeOfInteger(value));
    }

    private static int contentSizeOfInteger(int value) {
        // fewest two's complement octets: drop leading octets that only repeat the sign bit
        int length = 4;
        while ((length > 1) && (((value >> ((length - 1) * 8 - 1)) == 0) || ((value >> ((length - 1) * 8 - 1)) == -1))) {
            length--;
        }
        return length;
    }

    // KerberosString

    /**
     * Reads a KerberosString, tagged GeneralString or IA5String.
     */
    public static String decodeIA5String(ByteBuffer buf) {
        DerUtils.DerHeader header = DerUtils.decodeIdAndLength(buf);
        if ((header.getTagClass() != DerUtils.TagClass.UNIVERSAL) ||
            ((header.getTagNumber() != GENERAL_STRING) && (header.getTagNumber() != IA5_STRING))) {
            throw new IllegalArgumentException("Expected GeneralString or IA5String; received " + header);
        }
        byte[] bytes = new byte[header.getLength()];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    /**
     * Writes a KerberosString under the GeneralString tag that RFC 4120 gives it.
     */
    public static int encodeIA5String(String value, ByteBuffer buf) {
        byte[] bytes = value.getBytes(StandardCharsets.US_ASCII);
        DerUtils.putBackwards(bytes, buf);
        // decodeIA5String also accepts the IA5String tag, but encode always writes tag 27.
        return bytes.length + DerUtils.encodeIdAndLength(DerUtils.TagClass.UNIVERSAL, DerUtils.TagEncoding.PRIMITIVE, GENERAL_STRING, bytes.length, buf);
    }

    public static int sizeOfIA5String(String value) {
        return DerUtils.sizeOf(GENERAL_STRING, value.length());
    }

    // OCTET STRING

    public static byte[] decodeOctetString(ByteBuffer buf) {
        int length = decodeUniversal(buf, OCTET_STRING, DerUtils.TagEncoding.PRIMITIVE).getLength();
        byte[] bytes = new byte[length];
        buf.get(bytes);
        return bytes;
    }

    public static int encodeOctetString(byte[] value, ByteBuffer buf) {
        DerUtils.putBackwards(value, buf);
        return value.length + DerUtils.encodeIdAndLength(DerUtils.TagClass.UNIVERSAL, DerUtils.TagEncoding.PRIMITIVE, OCTET_STRING, value.length, buf);
    }

    public static int sizeOfOctetString(byte[] value) {
        return DerUtils.sizeOf(OCTET_STRING, value.length);
    }

    // KerberosTime ::= GeneralizedTime -- with no fractional seconds, in UTC

    public static Date decodeGeneralizedTime(ByteBuffer buf) {
        int length = decodeUniversal(buf, GENERALIZED_TIME, DerUtils.TagEncoding.PRIMITIVE).getLength();
        byte[] bytes = new byte[length];
        buf.get(bytes);
        String text = new String(bytes, StandardCharsets.US_ASCII);
        try {
            return timeFormat().parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid KerberosTime " + text, e);
        }
    }

    public static int encodeGeneralizedTime(Date value, ByteBuffer buf) {
        byte[] bytes = timeFormat().format(value).getBytes(StandardCharsets.US_ASCII);
        DerUtils.putBackwards(bytes, buf);
        return bytes.length + DerUtils.encodeIdAndLength(DerUtils.TagClass.UNIVERSAL, DerUtils.TagEncoding.PRIMITIVE, GENERALIZED_TIME, bytes.length, buf);
    }

    public static int sizeOfGeneralizedTime(Date value) {
        // Every KerberosTime is 15 bytes (14 digits and Z), so the value itself is not needed.
        return DerUtils.sizeOf(GENERALIZED_TIME, KERBEROS_TIME_FORMAT.length() - 2);
    }

    /**
     * A new formatter on each call, since SimpleDateFormat is not thread-safe. Non-lenient parsing
     * rejects out-of-range fields such as month 13.
     */
    private static SimpleDateFormat timeFormat() {
        SimpleDateFormat format = new SimpleDateFormat(KERBEROS_TIME_FORMAT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }

    // BIT STRING: bit 0 is the most significant bit of the first content octet

    public static BitSet decodeBitString(ByteBuffer buf) {
        int length = decodeUniversal(buf, BIT_STRING, DerUtils.TagEncoding.PRIMITIVE).getLength();
        if (length == 0) {
            throw new IllegalArgumentException("Empty BIT STRING");
        }
        // The first content octet counts the unused bits in the last octet; the flag octets follow
        // it.
        int unused = buf.get() & 0xff;
        BitSet bits = new BitSet((length - 1) * 8 - unused);
        for (int i = 0; i < length - 1; i++) {
            int octet = buf.get() & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                if ((octet & (0x80 >> bit)) != 0) {
                    bits.set(i * 8 + bit);
                }
            }
        }
        return bits;
    }

    /**
     * Writes the first numBits bits of the set; numBits must be a multiple of 8, as the Kerberos
     * flag and option strings are.
     */
    public static int encodeBitString(BitSet value, int numBits, ByteBuffer buf) {
        // For 32 bits: 4 octets, an unused count of 0, and 5 content bytes.
        int octets = (numBits + 7) / 8;
        for (int i = octets - 1; i >= 0; i--) {
            int octet = 0;
            for (int bit = 0; bit < 8; bit++) {
                if (value.get(i * 8 + bit)) {
                    octet |= 0x80 >> bit;
                }
            }
            DerUtils.putBackwards((byte) octet, buf);
        }
        DerUtils.putBackwards((byte) (octets * 8 - numBits), buf);
        return octets + 1 + DerUtils.encodeIdAndLength(DerUtils.TagClass.UNIVERSAL, DerUtils.TagEncoding.PRIMITIVE, BIT_STRING, octets + 1, buf);
    }

    public static int sizeOfBitString(BitSet value, int numBits) {
        return DerUtils.sizeOf(BIT_STRING, (numBits + 7) / 8 + 1);
    }

    // OBJECT IDENTIFIER

    public static int encodeObjectIdentifier(Oid oid, ByteBuffer buf) {
        // Oid.getDER includes the tag and length, so no header is written here and der.length is
        // the full size.
        byte[] der = derOf(oid);
        DerUtils.putBackwards(der, buf);
        return der.length;
    }

    public static int sizeOfObjectIdentifier(Oid oid) {
        return derOf(oid).length;
    }

    private static byte[] derOf(Oid oid) {
        try {
            return oid.getDER();
        } catch (GSSException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Rejects a wrong class, encoding or tag number, so a read that has lost its place fails here
     * rather than taking the wrong bytes as content.
     */
    private static DerUtils.DerHeader decodeUniversal(ByteBuffer buf, int tagNumber, DerUtils.TagEncoding encoding) {
        DerUtils.DerHeader header = DerUtils.decodeIdAndLength(buf);
        if ((header.getTagClass() != DerUtils.TagClass.UNIVERSAL) || (header.getTagEncoding() != encoding) ||
            (header.getTagNumber() != tagNumber)) {
            throw new IllegalArgumentException("Expected universal tag " + tagNumber + "; received " + header);
        }
        return header;
    }
}
