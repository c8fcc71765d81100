/*
 * Decodes one ETYPE-INFO2-ENTRY into a holder for its encryption type, optional salt and optional
 * s2kparams. decode reads the mandatory [0] etype and then, field by field, the optional [1] salt
 * and [2] s2kparams. Before each optional header it compares the bytes consumed so far with the
 * entry's SEQUENCE length, so it stops at the end of the entry and does not read what follows in
 * the buffer.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

import java.util.logging.Logger;

public class Krb5PaEtypeInfo2Entry {

    private static final String CLASS_NAME = Krb5PaEtypeInfo2Entry.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    private Krb5EncryptionType _etype = null;
    private String _salt = null;
    private byte[] _s2kparams = null;

    public Krb5EncryptionType getEtype() {
        return _etype;
    }

    public void setEtype(Krb5EncryptionType val) {
        _etype = val;
    }

    public String getSalt() {
        return _salt;
    }

    public void setSalt(String val) {
        _salt = val;
    }

    public byte[] getS2kparams() {
        return _s2kparams;
    }

    public void setS2kparams(byte[] val) {
        _s2kparams = val;
    }

    /**
     * Only etype is required, so salt and s2kparams may stay null.
     */
    private boolean isValid() {
        return _etype != null;
    }

    public int size() {
        if (!isValid()) {
            throw new IllegalArgumentException("PA-ETYPE-INFO2 is not valid");
        }
        return 0;
    }

    public int encode(ByteBuffer buf) {
        if (!isValid()) {
            throw new IllegalArgumentException("PA-ETYPE-INFO2 is not valid");
        }
        return 0;
    }

    public static Krb5PaEtypeInfo2Entry decode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "decode", buf);

        // ETYPE-INFO2-ENTRY ::= SEQUENCE {
        // etype [0] Int32,
        // salt [1] KerberosString OPTIONAL,
        // s2kparams [2] OCTET STRING OPTIONAL
        // }

        int sequenceLen = Asn1Utils.decodeSequence(buf);
        // Captured after the SEQUENCE header, so initialRemaining minus the current remaining
        // counts the bytes consumed inside the entry. For example, with sequenceLen 20 and 7 bytes
        // used by etype, 7 < 20 means another field follows.
        int initialRemaining = buf.remaining();
        Krb5PaEtypeInfo2Entry info = new Krb5PaEtypeInfo2Entry();

        // decode etype
        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);

        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC
            || derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED
            || derObj.getTagNumber() != 0) {
            throw new IllegalArgumentException("Expected etype [0]; received " + derObj);
        }
        // An etype code that Krb5EncryptionType.getType cannot map is handled entirely by that
        // method.
        info.setEtype(Krb5EncryptionType.getType(Asn1Utils.decodeInteger(buf)));

        // decode salt
        if (initialRemaining - buf.remaining() < sequenceLen) {
           derObj = DerUtils.decodeIdAndLength(buf);
        } else {
           // etype filled the whole sequence, so salt and s2kparams stay null.
           return info;
        }

        // The header just read belongs either to salt or, when salt is absent, directly to
        // s2kparams. A header that is not [1] falls through to the [2] check below.
        if (derObj.getTagClass() == DerUtils.TagClass.CONTEXT_SPECIFIC
                && derObj.getTagEncoding() == DerUtils.TagEncoding.CONSTRUCTED
                && derObj.getTagNumber() == 1) {

            info.setSalt(Asn1Utils.decodeIA5String(buf));

            // decode s2kparams
            if (initialRemaining - buf.remaining() < sequenceLen) {
               // Same consumed-bytes test as before salt, so an entry that ends after salt returns
               // without reading another header.
               derObj = DerUtils.decodeIdAndLength(buf);
            } else {
               return info;
            }

        }
            
        // derObj is either the header after salt or the first optional header. Any tag other than
        // [2] leaves s2kparams null.
        if (derObj.getTagClass() == DerUtils.TagClass.CONTEXT_SPECIFIC
                && derObj.getTagEncoding() == DerUtils.TagEncoding.CONSTRUCTED
                && derObj.getTagNumber() == 2) {

            info.setS2kparams(Asn1Utils.decodeOctetString(buf));
        }

        return info;
    }


}
