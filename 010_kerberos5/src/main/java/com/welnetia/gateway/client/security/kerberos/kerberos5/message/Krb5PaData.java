package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * PA-DATA.
 * <pre>
 *     PA-DATA         ::= SEQUENCE {
 *             -- NOTE: first tag is [1], not [0]
 *             padata-type     [1] Int32,
 *             padata-value    [2] OCTET STRING
 *     }
 * </pre>
 */
public class Krb5PaData {
    private static final String CLASS_NAME = Krb5PaData.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    /**
     * PA-DATA type values for pre-authentication data.
     */
    public enum Type {
        /** padata-type for PA-TGS-REQ data. */
        PA_TGS_REQ(1),
        /** padata-type for PA-ENC-TIMESTAMP data. */
        PA_ENC_TIMESTAMP(2),
        /** padata-type for PA-PW-SALT data. */
        PA_PW_SALT(3),
        /** padata-type for PA-ETYPE-INFO data. */
        PA_ETYPE_INFO(11),
        /** padata-type for PA-ETYPE-INFO2 data. */
        PA_ETYPE_INFO2(19),
        /** padata-type for unknown/unsupported data. */
        PA_UNKNOWN(-1),
        ;

        private final int typeNum;

        Type(int typeNum) {
            this.typeNum = typeNum;
        }

        /**
         * Unlike Krb5Message.Type.getType, an unmatched number is logged and mapped to PA_UNKNOWN
         * instead of throwing, so unknown pre-auth types do not abort decoding a reply.
         */
        static Type getType(int typeNum) {
            for (Type test : values()) {
                if (test.typeNum == typeNum) {
                    return test;
                }
            }
            LOG.warning("Krb5PaData.Type.getType: No padata-type matches " + typeNum);
            return PA_UNKNOWN;
        }
    }

    // Instance Fields
    private Type _padataType = null;
    private byte[] _padataValue = null;

    /**
     * Retrieve the padata-type for this PA-DATA.
     *
     * @return The padata-type.
     */
    public Type getPadataType() {
        return _padataType;
    }

    /**
     * Set the padata-type for this PA-DATA.
     *
     * @param padataType The padata-type.
     */
    public void setPadataType(Type padataType) {
        _padataType = padataType;
    }

    /**
     * Retrieve the padata-value data for this PA-DATA.
     *
     * @return The raw padata-value data.
     */
    public byte[] getPadataValue() {
        return _padataValue;
    }

    /**
     * Set the padata-value data for this PA-DATA.
     *
     * @param padataValue The raw padata-value data.
     */
    public void setPadataValue(byte[] padataValue) {
        _padataValue = padataValue;
    }

    /**
     * Parses padata-value as a SEQUENCE OF ETYPE-INFO2 entries; throws if this PA-DATA is invalid
     * or its type is not PA_ETYPE_INFO2.
     */
    public List<Krb5PaEtypeInfo2Entry> getPadataValueAsEtypeInfo2() {
        LOG.entering(CLASS_NAME, "getPadataValueAsEtypeInfo2");
        if (!isValid()) {
            LOG.severe("Krb5PaData.getPadataValueAsEtypeInfo2: PA-DATA is not valid");
            throw new IllegalArgumentException("PA-DATA is not valid");
        }
        if (_padataType != Type.PA_ETYPE_INFO2) {
            LOG.severe("Krb5PaData.get padataValueAsEtypeInfo2: Cannot decode padataValue as PA-ETYPE-INFO2 since padataType is not PA-ETYPE-INFO2");
            throw new IllegalArgumentException("Krb5PaData.get padataValueAsEtypeInfo2: Cannot decode padataValue as PA-ETYPE-INFO2 since padataType is not PA-ETYPE-INFO2");
        }

        // The value is copied into a new buffer and flipped so parsing starts at offset 0 and
        // leaves the stored array unread.
        ByteBuffer padataValueBuf = ByteBuffer.allocate(_padataValue.length);
        padataValueBuf.putBytes(_padataValue);
        padataValueBuf.flip();

        List<Krb5PaEtypeInfo2Entry> info2 = new ArrayList<Krb5PaEtypeInfo2Entry>();
        int sequenceLen = Asn1Utils.decodeSequence(padataValueBuf);
        int initialRemaining = padataValueBuf.remaining();
        // Rejects a declared length that is negative or larger than the bytes present, keeping the
        // loop within the value.
        if ((sequenceLen < 0) || (sequenceLen > initialRemaining)) {
            LOG.severe("Krb5PaData.getPadataValueAsEtypeInfo2: Invalid PA-ETYPE-INFO2 length " + sequenceLen);
            throw new IllegalArgumentException("Invalid PA-ETYPE-INFO2 length " + sequenceLen);
        }
        while (padataValueBuf.remaining() > (initialRemaining - sequenceLen)) {
            info2.add(Krb5PaEtypeInfo2Entry.decode(padataValueBuf));
        }
        LOG.exiting(CLASS_NAME, "getPadataValueAsEtypeInfo2", info2);
        return info2;
    }

    /**
     * Indicate whether this object contains valid data.
     * @return true if this object contains valid data.
     */
    private boolean isValid() {
        // An empty padata-value is treated as invalid, so size and encode throw for a zero-length
        // value.
        return ((_padataType != null) && (_padataValue != null) && (_padataValue.length > 0));
    }

    /**
     * Find the byte size of this object.
     * @return The byte size.
     */
    public int size() {
        LOG.entering(CLASS_NAME, "size");
        if (!isValid()) {
            LOG.severe("Krb5PaData.size: PA-DATA is not valid");
            throw new IllegalArgumentException("PA-DATA is not valid");
        }

        int padataValueLen = DerUtils.sizeOf(2, Asn1Utils.sizeOfOctetString(_padataValue));
        // A PA_UNKNOWN type would be sized and encoded with typeNum -1, not the number originally
        // decoded.
        int padataTypeLen = DerUtils.sizeOf(1, Asn1Utils.sizeOfInteger(_padataType.typeNum));
        int len = Asn1Utils.sizeOfSequence(padataTypeLen + padataValueLen);

        LOG.exiting(CLASS_NAME, "size", len);
        return len;
    }

    /**
     * Encode the object into a ByteBuffer.
     *
     * @param buf The ByteBuffer to receive the ASN.1 DER encoded object.
     *
     * @return The number of bytes written.
     */
    public int encode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "encode");
        if (!isValid()) {
            LOG.severe("Krb5PaData.encode: PA-DATA is not valid");
            throw new IllegalArgumentException("PA-DATA is not valid");
        }

        // Fields are written back to front, value before type, so each header can carry the length
        // already written.
        int padataValueLen = Asn1Utils.encodeOctetString(_padataValue, buf);
        padataValueLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2, padataValueLen, buf);

        int padataTypeLen = Asn1Utils.encodeInteger(_padataType.typeNum, buf);
        padataTypeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1, padataTypeLen, buf);

        int paDataLen = padataTypeLen + padataValueLen;
        paDataLen = Asn1Utils.encodeSequence(paDataLen, buf);

        LOG.exiting(CLASS_NAME, "encode", paDataLen);
        return paDataLen;
    }

    /**
     * Decode a Krb5PaData from the input ByteBuffer.
     *
     * @param buf the ByteBuffer containing ASN.1 DER encoded data.
     *
     * @return The decoded Krb5PaData.
     */
    public static Krb5PaData decode(ByteBuffer buf) {
        Krb5PaData padata = new Krb5PaData();

        // The outer SEQUENCE length is not used; the two fields are read in schema order starting
        // at tag [1].
        Asn1Utils.decodeSequence(buf);

        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);
        if ((derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC) ||
            (derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED) ||
            (derObj.getTagNumber() != 1)) {
            LOG.severe("Krb5PaData.decode: Expected padata-type [1]; received " + derObj);
            throw new IllegalArgumentException("Expected padata-type [1]; received " + derObj);
        }
        padata.setPadataType(Type.getType(Asn1Utils.decodeInteger(buf)));

        derObj = DerUtils.decodeIdAndLength(buf);
        if ((derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC) ||
            (derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED) ||
            (derObj.getTagNumber() != 2)) {
            LOG.severe("Krb5PaData.decode: Expected padata-value [2]; received " + derObj);
            throw new IllegalArgumentException("Expected padata-value [2]; received " + derObj);
        }
        padata.setPadataValue(Asn1Utils.decodeOctetString(buf));

        return padata;
    }
}
