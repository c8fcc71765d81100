/*
 * Holds a Kerberos EncryptedData value and converts it to and from DER. The etype and cipher must
 * be set before size, encode or getBytes, which throw IllegalArgumentException otherwise. decode
 * fills the fields from the buffer, and kvno only when it is present. size predicts exactly the
 * byte count encode returns, and getBytes relies on that to allocate a buffer that encode fills
 * completely.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

import java.util.logging.Logger;

/**
 * EncryptedData.
 * <pre>
 *     EncryptedData   ::= SEQUENCE {
 *             etype   [0] Int32 -- EncryptionType --,
 *             kvno    [1] UInt32 OPTIONAL,
 *             cipher  [2] OCTET STRING -- ciphertext
 *     }
 * </pre>
 * The etype is kept as its number and the kvno as decoded, so that a ticket the client only
 * carries, encrypted in a service key of any type, encodes again byte for byte.
 */
public class Krb5EncryptedData {
    private static final String CLASS_NAME = Krb5EncryptedData.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    /**
     * Raw etype number, -1 until set; a number with no Krb5EncryptionType constant is kept as it
     * is.
     */
    private int _etype = -1;
    // -1 marks kvno as absent
    private int _kvno = -1;
    private byte[] _cipher = null;

    /**
     * Maps the stored number through Krb5EncryptionType.getType, so this throws
     * IllegalArgumentException when the number has no constant, including -1 before any etype is
     * set.
     */
    public Krb5EncryptionType getEtype() {
        return Krb5EncryptionType.getType(_etype);
    }

    public void setEtype(Krb5EncryptionType etype) {
        _etype = etype.getTypeNum();
    }

    public byte[] getCipher() {
        return _cipher;
    }

    public void setCipher(byte[] cipher) {
        // Stores the array itself, so later changes to it show up in size and encode.
        _cipher = cipher;
    }

    boolean isValid() {
        return (_etype != -1) && (_cipher != null);
    }

    /**
     * Must match encode field for field: the kvno wrapper counts only when kvno is present, just
     * as encode writes it only then.
     */
    public int size() {
        if (!isValid()) {
            LOG.severe("Krb5EncryptedData.size: EncryptedData is not valid");
            throw new IllegalArgumentException("EncryptedData is not valid");
        }
        int cipherLen = DerUtils.sizeOf(2, Asn1Utils.sizeOfOctetString(_cipher));
        int kvnoLen = (_kvno != -1) ? DerUtils.sizeOf(1, Asn1Utils.sizeOfInteger(_kvno)) : 0;
        int etypeLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfInteger(_etype));
        return Asn1Utils.sizeOfSequence(etypeLen + kvnoLen + cipherLen);
    }

    public int encode(ByteBuffer buf) {
        if (!isValid()) {
            LOG.severe("Krb5EncryptedData.encode: EncryptedData is not valid");
            throw new IllegalArgumentException("EncryptedData is not valid");
        }
        // written back to front, as the other messages are
        int cipherLen = Asn1Utils.encodeOctetString(_cipher, buf);
        cipherLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2, cipherLen, buf);
        int kvnoLen = 0;
        if (_kvno != -1) {
            kvnoLen = Asn1Utils.encodeInteger(_kvno, buf);
            kvnoLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1, kvnoLen, buf);
        }
        // Etype is last in write order so that it sits first in the output, right after the
        // SEQUENCE header written below.
        int etypeLen = Asn1Utils.encodeInteger(_etype, buf);
        etypeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0, etypeLen, buf);
        return Asn1Utils.encodeSequence(etypeLen + kvnoLen + cipherLen, buf);
    }

    public static Krb5EncryptedData decode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "decode");
        Krb5EncryptedData encData = new Krb5EncryptedData();
        // The SEQUENCE length is not used; fields are read in order and the method returns right
        // after the cipher.
        Asn1Utils.decodeSequence(buf);

        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0)) {
            throw new IllegalArgumentException("Expected etype [0]; received " + derObj);
        }
        encData._etype = Asn1Utils.decodeInteger(buf);

        // Kvno is optional: if this header is not [1], it is kept and must be the cipher's [2].
        // When kvno is absent it stays -1, and encode leaves it out again.
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1)) {
            encData._kvno = Asn1Utils.decodeInteger(buf);
            derObj = DerUtils.decodeIdAndLength(buf);
        }
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2)) {
            throw new IllegalArgumentException("Expected cipher [2]; received " + derObj);
        }
        encData.setCipher(Asn1Utils.decodeOctetString(buf));
        return encData;
    }

    /**
     * The DER encoding, as a PA-DATA value carries it.
     */
    public byte[] getBytes() {
        // Moving the position to the end first lets encode, which writes backwards before the
        // position, fill the buffer from its last byte down to the first. The second skip puts the
        // position back at the end so that flip exposes all mySize bytes.
        int mySize = size();
        ByteBuffer myBuf = ByteBuffer.allocate(mySize);
        myBuf.skip(mySize);
        encode(myBuf);
        myBuf.skip(mySize);
        myBuf.flip();
        byte[] dst = new byte[mySize];
        myBuf.get(dst);
        return dst;
    }
}
