/*
 * Stand-in for the missing gateway host: reads and writes the ASN.1 universal types that Kerberos messages use,
 * in DER. Each decode reads one element (header and content) at the position; each encode writes one element
 * backwards, in front of the position (see DerUtils), and returns its size. Octets are held as unsigned values
 * in short arrays.
 */
package org.welnetia.gateway.util.asn1;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.TimeZone;

import org.welnetia.gateway.util.der.DerId;
import org.welnetia.gateway.util.der.DerId.EncodingType;
import org.welnetia.gateway.util.der.DerId.TagClass;
import org.welnetia.gateway.util.der.DerUtils;

public final class Asn1Utils {

    private static final int INTEGER = 2;
    private static final int BIT_STRING = 3;
    private static final int OCTET_STRING = 4;
    private static final int SEQUENCE = 16;
    private static final int IA5_STRING = 22;
    private static final int GENERALIZED_TIME = 24;
    private static final int GENERAL_STRING = 27;

    private Asn1Utils() {
    }

    /** Reads a SEQUENCE header; returns the length of its content, which follows at the position. */
    public static int decodeSequence(ByteBuffer buf) {
        return expect(buf, EncodingType.CONSTRUCTED, SEQUENCE).getLength();
    }

    public static int decodeInteger(ByteBuffer buf) {
        int length = expect(buf, EncodingType.PRIMITIVE, INTEGER).getLength();
        if (length < 1 || length > 5) {
            throw new IllegalArgumentException("Unsupported INTEGER length " + length);
        }
        long value = buf.get();
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (buf.get() & 0xff);
        }
        // an unsigned 32-bit value (UInt32) of 5 octets keeps its 32 bits
        return (int) value;
    }

    /** Bit i of the set is bit i of the string, counted from the first octet's most significant bit. */
    public static BitSet decodeBitString(ByteBuffer buf) {
        int length = expect(buf, EncodingType.PRIMITIVE, BIT_STRING).getLength();
        BitSet bits = new BitSet();
        buf.get(); // unused bits of the last octet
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

    /** A GeneralizedTime in UTC without fractions (YYYYMMDDHHMMSSZ), as Kerberos times are. */
    public static Date decodeGeneralizedTime(ByteBuffer buf) {
        String text = decodeString(buf, expect(buf, EncodingType.PRIMITIVE, GENERALIZED_TIME));
        try {
            return timeFormat().parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid GeneralizedTime " + text, e);
        }
    }

    public static short[] decodeOctetString(ByteBuffer buf) {
        int length = expect(buf, EncodingType.PRIMITIVE, OCTET_STRING).getLength();
        short[] octets = new short[length];
        for (int i = 0; i < length; i++) {
            octets[i] = (short) (buf.get() & 0xff);
        }
        return octets;
    }

    /** An IA5String, or a GeneralString of IA5 characters (Kerberos' KerberosString). */
    public static String decodeIA5String(ByteBuffer buf) {
        DerId id = DerUtils.decodeIdAndLength(buf);
        if (!id.matches(TagClass.UNIVERSAL, EncodingType.PRIMITIVE, IA5_STRING)
                && !id.matches(TagClass.UNIVERSAL, EncodingType.PRIMITIVE, GENERAL_STRING)) {
            throw new IllegalArgumentException("Expected IA5String or GeneralString; received " + id);
        }
        return decodeString(buf, id);
    }

    public static int encodeOctetString(short[] octets, ByteBuffer buf) {
        for (int i = octets.length - 1; i >= 0; i--) {
            DerUtils.putBackwards(octets[i], buf);
        }
        return octets.length + DerUtils.encodeIdAndLength(TagClass.UNIVERSAL, EncodingType.PRIMITIVE, OCTET_STRING,
                octets.length, buf);
    }

    public static int encodeInteger(long value, ByteBuffer buf) {
        int length = 1;
        while (length < 8 && (value >> (length * 8 - 1)) != 0 && (value >> (length * 8 - 1)) != -1) {
            length++;
        }
        for (int i = 0; i < length; i++) {
            DerUtils.putBackwards((int) (value >> (i * 8)), buf);
        }
        return length + DerUtils.encodeIdAndLength(TagClass.UNIVERSAL, EncodingType.PRIMITIVE, INTEGER, length, buf);
    }

    /** Bits 0 to numBits - 1 of the set, with no unused bits when numBits is a multiple of 8. */
    public static int encodeBitString(BitSet bits, int numBits, ByteBuffer buf) {
        int octets = (numBits + 7) / 8;
        for (int i = octets - 1; i >= 0; i--) {
            int octet = 0;
            for (int bit = 0; bit < 8; bit++) {
                if (bits.get(i * 8 + bit)) {
                    octet |= 0x80 >> bit;
                }
            }
            DerUtils.putBackwards(octet, buf);
        }
        DerUtils.putBackwards(octets * 8 - numBits, buf);
        return octets + 1 + DerUtils.encodeIdAndLength(TagClass.UNIVERSAL, EncodingType.PRIMITIVE, BIT_STRING,
                octets + 1, buf);
    }

    public static int encodeGeneralizedTime(Date time, ByteBuffer buf) {
        return encodeString(timeFormat().format(time), GENERALIZED_TIME, buf);
    }

    public static int encodeGeneralString(String value, ByteBuffer buf) {
        return encodeString(value, GENERAL_STRING, buf);
    }

    private static int encodeString(String value, int tagNumber, ByteBuffer buf) {
        byte[] bytes = value.getBytes(StandardCharsets.US_ASCII);
        for (int i = bytes.length - 1; i >= 0; i--) {
            DerUtils.putBackwards(bytes[i], buf);
        }
        return bytes.length + DerUtils.encodeIdAndLength(TagClass.UNIVERSAL, EncodingType.PRIMITIVE, tagNumber,
                bytes.length, buf);
    }

    private static DerId expect(ByteBuffer buf, EncodingType encodingType, int tagNumber) {
        DerId id = DerUtils.decodeIdAndLength(buf);
        if (!id.matches(TagClass.UNIVERSAL, encodingType, tagNumber)) {
            throw new IllegalArgumentException("Expected universal tag " + tagNumber + "; received " + id);
        }
        return id;
    }

    private static String decodeString(ByteBuffer buf, DerId id) {
        byte[] bytes = new byte[id.getLength()];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    private static SimpleDateFormat timeFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
