/*
 * Holds a Kerberos EncryptionKey, such as the session key that Krb5EncKdcRepPart decodes from a
 * reply, and converts it to and from DER. Both fields must be set before size or encode, which
 * throw IllegalArgumentException otherwise, and size returns exactly the byte count encode writes.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

import java.util.logging.Logger;

/**
 * EncryptionKey.
 * <pre>
 *     EncryptionKey   ::= SEQUENCE {
 *             keytype         [0] Int32 -- actually encryption type --,
 *             keyvalue        [1] OCTET STRING
 *     }
 * </pre>
 */
public class Krb5EncryptionKey {
    private static final String CLASS_NAME = Krb5EncryptionKey.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    /**
     * Kept as the enum, unlike Krb5EncryptedData's raw number, so decode throws
     * IllegalArgumentException for a keytype number with no Krb5EncryptionType constant.
     */
    private Krb5EncryptionType _keytype = null;
    /**
     * The key bytes; setKeyvalue and getKeyvalue pass this array itself, not a copy.
     */
    private byte[] _keyvalue = null;

    public Krb5EncryptionType getKeytype() {
        return _keytype;
    }

    public void setKeytype(Krb5EncryptionType keytype) {
        _keytype = keytype;
    }

    public byte[] getKeyvalue() {
        return _keyvalue;
    }

    public void setKeyvalue(byte[] keyvalue) {
        _keyvalue = keyvalue;
    }

    boolean isValid() {
        return (_keytype != null) && (_keyvalue != null);
    }

    /**
     * Keytype must be non-null here, which isValid guarantees, because its number decides the
     * INTEGER length; for example RC4_HMAC (23) needs one content octet.
     */
    public int size() {
        if (!isValid()) {
            LOG.severe("Krb5EncryptionKey.size: EncryptionKey is not valid");
            throw new IllegalArgumentException("EncryptionKey is not valid");
        }
        int keyvalueLen = DerUtils.sizeOf(1, Asn1Utils.sizeOfOctetString(_keyvalue));
        int keytypeLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfInteger(_keytype.getTypeNum()));
        return Asn1Utils.sizeOfSequence(keytypeLen + keyvalueLen);
    }

    public int encode(ByteBuffer buf) {
        if (!isValid()) {
            LOG.severe("Krb5EncryptionKey.encode: EncryptionKey is not valid");
            throw new IllegalArgumentException("EncryptionKey is not valid");
        }
        // Keyvalue is written before keytype because writing goes backwards before the position,
        // so keytype ends up first, as the schema orders it.
        int keyvalueLen = Asn1Utils.encodeOctetString(_keyvalue, buf);
        keyvalueLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1, keyvalueLen, buf);
        int keytypeLen = Asn1Utils.encodeInteger(_keytype.getTypeNum(), buf);
        keytypeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0, keytypeLen, buf);
        return Asn1Utils.encodeSequence(keytypeLen + keyvalueLen, buf);
    }

    public static Krb5EncryptionKey decode(ByteBuffer buf) {
        Krb5EncryptionKey key = new Krb5EncryptionKey();
        // The SEQUENCE length is not used; both fields are required and read in order, and the
        // position ends right after keyvalue.
        Asn1Utils.decodeSequence(buf);

        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0)) {
            throw new IllegalArgumentException("Expected keytype [0]; received " + derObj);
        }
        key.setKeytype(Krb5EncryptionType.getType(Asn1Utils.decodeInteger(buf)));

        derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1)) {
            throw new IllegalArgumentException("Expected keyvalue [1]; received " + derObj);
        }
        key.setKeyvalue(Asn1Utils.decodeOctetString(buf));
        return key;
    }
}
