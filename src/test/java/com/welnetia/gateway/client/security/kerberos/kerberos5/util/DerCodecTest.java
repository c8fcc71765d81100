/*
 * Checks the DER and ASN.1 helpers that Kerberos and SPNEGO messages are built from. Each case
 * encodes a known value, compares the exact bytes in hex, and decodes them back. Sizing comes
 * first from the matching sizeOf method, and the encoder then writes backwards into a buffer of
 * exactly that size through the encode helper, so size and written count must agree. Decoding
 * reads forwards from a wrapped copy, and malformed input must be refused.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.util.BitSet;
import java.util.Date;
import java.util.HexFormat;

import org.ietf.jgss.Oid;
import org.junit.jupiter.api.Test;

/**
 * The DER helpers write backwards from the end of an exactly sized buffer and read forwards.
 */
class DerCodecTest {
    private static final HexFormat HEX = HexFormat.of();

    /**
     * Writes one value so that it ends at the buffer's current position, moving backwards, and
     * returns how many octets it wrote.
     */
    private interface Encoder {
        int encode(ByteBuffer buf);
    }

    /**
     * Starts the position at the end, so the encoder must fill every octet and return size; a
     * sizeOf result that is too large or too small fails one of the first two assertions. The
     * bytes are then read forwards and returned in a new buffer at position 0 for the decode side.
     */
    private static ByteBuffer encode(int size, Encoder encoder, String expectedHex) {
        ByteBuffer buf = ByteBuffer.allocate(size);
        buf.skip(size);
        assertEquals(size, encoder.encode(buf));
        assertEquals(0, buf.position());
        byte[] bytes = new byte[size];
        buf.get(bytes);
        assertEquals(expectedHex, HEX.formatHex(bytes));
        return ByteBuffer.wrap(bytes);
    }

    @Test
    void integersUseFewestTwosComplementOctets() {
        // Examples of minimal two's complement: 128 needs a leading 00 (02 02 00 80) because 80
        // alone would read as -128, and -129 becomes ff 7f; MAX_VALUE and MIN_VALUE take the full
        // four content octets.
        int[] values = {0, 5, 127, 128, 255, 256, -1, -128, -129, Integer.MAX_VALUE, Integer.MIN_VALUE};
        String[] hex = {"020100", "020105", "02017f", "02020080", "020200ff", "02020100", "0201ff", "020180", "0202ff7f",
                        "02047fffffff", "020480000000"};
        for (int i = 0; i < values.length; i++) {
            int value = values[i];
            ByteBuffer buf = encode(Asn1Utils.sizeOfInteger(value), b -> Asn1Utils.encodeInteger(value, b), hex[i]);
            assertEquals(value, Asn1Utils.decodeInteger(buf));
        }
        // a UInt32 above Integer.MAX_VALUE keeps its low 32 bits
        assertEquals(0x80000001, Asn1Utils.decodeInteger(ByteBuffer.wrap(HEX.parseHex("02050080000001"))));
    }

    @Test
    void lengthsAndTagNumbersUseLongFormsWhenNeeded() {
        // 300 octets force the long length form: 82 says two length octets follow, and 01 2c is
        // 300.
        byte[] value = new byte[300];
        value[299] = 7;
        ByteBuffer buf = encode(Asn1Utils.sizeOfOctetString(value), b -> Asn1Utils.encodeOctetString(value, b),
                "0482012c" + "00".repeat(299) + "07");
        assertArrayEquals(value, Asn1Utils.decodeOctetString(buf));

        // Tag 200 is above 30, so the identifier is bf (context class, constructed, tag bits all
        // ones) followed by 200 in base-128 digits, 81 48 being 1 * 128 + 72; the trailing 00 is
        // the zero length.
        buf = encode(DerUtils.sizeOf(200, 0),
                b -> DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 200, 0, b), "bf814800");
        DerUtils.DerHeader header = DerUtils.decodeIdAndLength(buf);
        assertEquals(200, header.getTagNumber());
        assertEquals(DerUtils.TagClass.CONTEXT_SPECIFIC, header.getTagClass());
        assertEquals(DerUtils.TagEncoding.CONSTRUCTED, header.getTagEncoding());
    }

    @Test
    void kerberosStringsTimesBitStringsAndOids() throws Exception {
        // Encoding uses tag 1b (GeneralString, the type KerberosString uses), while decoding also
        // accepts tag 16 (IA5String), as the next line shows.
        ByteBuffer buf = encode(Asn1Utils.sizeOfIA5String("EXAMPLE.COM"), b -> Asn1Utils.encodeIA5String("EXAMPLE.COM", b),
                "1b0b4558414d504c452e434f4d");
        assertEquals("EXAMPLE.COM", Asn1Utils.decodeIA5String(buf));
        assertEquals("abc", Asn1Utils.decodeIA5String(ByteBuffer.wrap(HEX.parseHex("1603616263"))));

        Date time = new Date(1700000000000L);
        // Length 0f is the 15-character form YYYYMMDDHHMMSSZ, which keeps whole seconds only; the
        // chosen millisecond value ends in 000, so it round-trips equal.
        buf = encode(Asn1Utils.sizeOfGeneralizedTime(time), b -> Asn1Utils.encodeGeneralizedTime(time, b),
                "180f32303233313131343232313332305a");
        assertEquals(time, Asn1Utils.decodeGeneralizedTime(buf));

        // Bits are numbered from the most significant bit of the first octet: bit 1 gives 40 in
        // octet one, and bit 30 gives 02 in octet four. The 00 after the length counts the unused
        // trailing bits.
        BitSet options = new BitSet(32);
        options.set(1);
        options.set(30);
        buf = encode(Asn1Utils.sizeOfBitString(options, 32), b -> Asn1Utils.encodeBitString(options, 32, b), "03050040000002");
        assertEquals(options, Asn1Utils.decodeBitString(buf));

        // The first two arcs, 1.2, pack into the single octet 2a (40 * 1 + 2); larger arcs such as
        // 840 use base-128 continuation octets.
        Oid krb5 = new Oid("1.2.840.113554.1.2.2");
        encode(Asn1Utils.sizeOfObjectIdentifier(krb5), b -> Asn1Utils.encodeObjectIdentifier(krb5, b), "06092a864886f712010202");

        // The INTEGER is written first because encoding runs backwards, and encodeSequence takes
        // its content length from that return value. decodeSequence yields 3, the length of the
        // wrapped INTEGER.
        buf = encode(Asn1Utils.sizeOfSequence(Asn1Utils.sizeOfInteger(5)),
                b -> Asn1Utils.encodeSequence(Asn1Utils.encodeInteger(5, b), b), "3003020105");
        assertEquals(3, Asn1Utils.decodeSequence(buf));
    }

    @Test
    void decodeRejectsWrongTagsAndLengthsPastTheData() {
        // In order: an OCTET STRING tag where INTEGER is expected, a context tag [0] where
        // SEQUENCE is expected, a length of 5 with only two octets left, the indefinite length 80
        // that DER does not allow, and a time of only two characters.
        assertThrows(IllegalArgumentException.class, () -> Asn1Utils.decodeInteger(ByteBuffer.wrap(HEX.parseHex("0401ff"))));
        assertThrows(IllegalArgumentException.class, () -> Asn1Utils.decodeSequence(ByteBuffer.wrap(HEX.parseHex("a003020105"))));
        assertThrows(IllegalArgumentException.class, () -> Asn1Utils.decodeOctetString(ByteBuffer.wrap(HEX.parseHex("0405aabb"))));
        assertThrows(IllegalArgumentException.class, () -> DerUtils.decodeIdAndLength(ByteBuffer.wrap(HEX.parseHex("3080"))));
        assertThrows(IllegalArgumentException.class, () -> Asn1Utils.decodeGeneralizedTime(ByteBuffer.wrap(HEX.parseHex("18023939"))));
    }

    @Test
    void spnegoTokenWrapsTheMechTokenAfterTheKerberosMechType() {
        byte[] mechToken = HEX.parseHex("6003010203");
        // The expected bytes nest: application tag 60 around the SPNEGO OID, then [0]
        // NegTokenInit, its SEQUENCE, [0] mechTypes holding only the Kerberos OID, and [2]
        // mechToken as an OCTET STRING carrying the token unchanged. Each length counts everything
        // after it, e.g. 24 (36) for the outer tag.
        encode(GssUtils.sizeOfSpnegoInitialContextToken(mechToken), b -> GssUtils.encodeSpnegoInitialContextToken(mechToken, b),
                "6024" + "06062b0601050502" + "a01a" + "3018" + "a00d" + "300b" + "06092a864886f712010202" + "a207" + "0405" + "6003010203");
    }
}
