/*
 * Holds a checksum type and its bytes and converts them to and from a DER SEQUENCE of two
 * context-tagged elements. size mirrors encode so a caller can allocate first. encode writes back
 * to front, checksum then cksumtype, and returns the full length of the SEQUENCE; decode reads
 * both elements in order.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

/**
 * Checksum.
 * <pre>
 *     Checksum        ::= SEQUENCE {
 *             cksumtype       [0] Int32,
 *             checksum        [1] OCTET STRING
 *     }
 * </pre>
 */
public class Krb5Checksum {

    /**
     * Checksum types with their assigned numbers.
     */
    public enum Type {
        /** RSA-MD4 (RFC 3961). */
        RSA_MD4(2),
        /** The GSS-API authenticator checksum (RFC 4121 section 4.1.1). */
        GSS(0x8003);

        private final int typeNum;

        Type(int typeNum) {
            this.typeNum = typeNum;
        }

        /**
         * Maps a wire number to its constant by a linear search. A number not listed throws
         * IllegalArgumentException, so decode fails on it.
         */
        static Type getType(int typeNum) {
            for (Type test : values()) {
                if (test.typeNum == typeNum) {
                    return test;
                }
            }
            throw new IllegalArgumentException("No cksumtype matches " + typeNum);
        }
    }

    /**
     * Both stay null until set; a decoded instance has both.
     */
    private Type _cksumtype = null;
    private byte[] _checksum = null;

    public void setCksumtype(Type cksumtype) {
        _cksumtype = cksumtype;
    }

    public void setChecksum(byte[] checksum) {
        _checksum = checksum;
    }

    /**
     * Both parts must be set before size or encode, which throw otherwise.
     */
    boolean isValid() {
        return (_cksumtype != null) && (_checksum != null);
    }

    public int size() {
        if (!isValid()) {
            throw new IllegalArgumentException("Checksum is not valid");
        }
        int checksumLen = DerUtils.sizeOf(1, Asn1Utils.sizeOfOctetString(_checksum));
        int cksumtypeLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfInteger(_cksumtype.typeNum));
        return Asn1Utils.sizeOfSequence(cksumtypeLen + checksumLen);
    }

    public int encode(ByteBuffer buf) {
        if (!isValid()) {
            throw new IllegalArgumentException("Checksum is not valid");
        }
        // The checksum is written first because the buffer fills backwards, which puts the [0]
        // cksumtype element ahead of it in the output.
        int checksumLen = Asn1Utils.encodeOctetString(_checksum, buf);
        checksumLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1, checksumLen, buf);
        int cksumtypeLen = Asn1Utils.encodeInteger(_cksumtype.typeNum, buf);
        cksumtypeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0, cksumtypeLen, buf);
        return Asn1Utils.encodeSequence(cksumtypeLen + checksumLen, buf);
    }

    public static Krb5Checksum decode(ByteBuffer buf) {
        Krb5Checksum cksum = new Krb5Checksum();
        // The SEQUENCE length is read and discarded; decode relies on the two mandatory elements
        // alone.
        Asn1Utils.decodeSequence(buf);

        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0)) {
            throw new IllegalArgumentException("Expected cksumtype [0]; received " + derObj);
        }
        // An unknown type number throws here, before the checksum bytes are read.
        cksum.setCksumtype(Type.getType(Asn1Utils.decodeInteger(buf)));

        derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1)) {
            throw new IllegalArgumentException("Expected checksum [1]; received " + derObj);
        }
        cksum.setChecksum(Asn1Utils.decodeOctetString(buf));
        return cksum;
    }
}
