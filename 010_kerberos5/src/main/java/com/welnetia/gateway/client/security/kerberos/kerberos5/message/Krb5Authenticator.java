/*
 * Holds the client fields of a Kerberos 5 Authenticator and converts it to and from DER. size
 * computes the exact encoded length by the same rules encode follows, so callers can allocate
 * first. encode writes the fields from last to first, each content before its tag, and returns the
 * byte count; decode reads them in schema order into a new instance. encrypt chains size and
 * encode to get the plain bytes and passes them with a key usage to EncryptionUtils. isValid gates
 * both size and encode.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.EncryptionUtils;

import java.util.Date;
import java.util.logging.Logger;

/**
 * Authenticator.
 * <pre>
 *     Authenticator   ::= [APPLICATION 2] SEQUENCE  {
 *             authenticator-vno       [0] INTEGER (5),
 *             crealm                  [1] Realm,
 *             cname                   [2] PrincipalName,
 *             cksum                   [3] Checksum OPTIONAL,
 *             cusec                   [4] Microseconds,
 *             ctime                   [5] KerberosTime,
 *             subkey                  [6] EncryptionKey OPTIONAL,
 *             seq-number              [7] UInt32 OPTIONAL,
 *             authorization-data      [8] AuthorizationData OPTIONAL
 *     }
 * </pre>
 * authorization-data is not built; decode skips it.
 */
public class Krb5Authenticator extends Krb5Message {
    private static final String CLASS_NAME = Krb5Authenticator.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    // key usage 7: TGS-REQ PA-TGS-REQ padata AP-REQ Authenticator
    private static final int KEY_USAGE_TGS_REQ_AUTHENTICATOR = 7;

    /**
     * crealm, cname and ctime are required by isValid. cksum and subkey may stay null, and are
     * then left out of the encoding.
     */
    private String _crealm = null;
    private Krb5PrincipalName _cname = null;
    private Krb5Checksum _cksum = null;
    private int _cusec = 0;
    private Date _ctime = null;
    private Krb5EncryptionKey _subkey = null;
    // -1 marks seq-number as absent
    private int _seqNumber = -1;

    @Override
    public Krb5Message.Type getMsgType() {
        return Krb5Message.Type.AUTHENTICATOR;
    }

    public void setCrealm(String crealm) {
        _crealm = crealm;
    }

    public void setCname(Krb5PrincipalName cname) {
        _cname = cname;
    }

    public void setCksum(Krb5Checksum cksum) {
        _cksum = cksum;
    }

    public void setCusec(int cusec) {
        _cusec = cusec;
    }

    public void setCtime(Date ctime) {
        _ctime = ctime;
    }

    public void setSubkey(Krb5EncryptionKey subkey) {
        _subkey = subkey;
    }

    /**
     * A sequence number of -1 cannot be sent: setting it leaves seq-number out of both size and
     * encode.
     */
    public void setSeqNumber(int seqNumber) {
        _seqNumber = seqNumber;
    }

    @Override
    protected boolean isValid() {
        // The optional parts are checked only when present. cname's own isValid is consulted, so
        // an invalid name fails here rather than inside encode.
        return (_crealm != null) && (_cname != null) && _cname.isValid() && (_ctime != null) &&
               ((_cksum == null) || _cksum.isValid()) && ((_subkey == null) || _subkey.isValid());
    }

    @Override
    public int size() {
        if (!isValid()) {
            LOG.severe("Krb5Authenticator.size: Authenticator is not valid");
            throw new IllegalArgumentException("Authenticator is not valid");
        }
        // Each element costs its content plus a context tag [n] header from DerUtils.sizeOf, and
        // absent options add 0. The terms mirror encode, so the result is the number of bytes
        // encode will write.
        int seqNumberLen = (_seqNumber != -1) ? DerUtils.sizeOf(7, Asn1Utils.sizeOfInteger(_seqNumber)) : 0;
        int subkeyLen = (_subkey != null) ? DerUtils.sizeOf(6, _subkey.size()) : 0;
        int ctimeLen = DerUtils.sizeOf(5, Asn1Utils.sizeOfGeneralizedTime(_ctime));
        int cusecLen = DerUtils.sizeOf(4, Asn1Utils.sizeOfInteger(_cusec));
        int cksumLen = (_cksum != null) ? DerUtils.sizeOf(3, _cksum.size()) : 0;
        int cnameLen = DerUtils.sizeOf(2, _cname.size());
        int crealmLen = DerUtils.sizeOf(1, Asn1Utils.sizeOfIA5String(_crealm));
        int vnoLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfInteger(5));
        // The SEQUENCE header goes around the sum of the elements, and the [APPLICATION] header
        // for this message type goes around that.
        int authLen = Asn1Utils.sizeOfSequence(vnoLen + crealmLen + cnameLen + cksumLen + cusecLen + ctimeLen + subkeyLen + seqNumberLen);
        return DerUtils.sizeOf(getMsgType().getTypeNum(), authLen);
    }

    @Override
    public int encode(ByteBuffer buf) {
        if (!isValid()) {
            LOG.severe("Krb5Authenticator.encode: Authenticator is not valid");
            throw new IllegalArgumentException("Authenticator is not valid");
        }
        // written back to front: seq-number first, authenticator-vno and the headers last
        int seqNumberLen = 0;
        if (_seqNumber != -1) {
            seqNumberLen = Asn1Utils.encodeInteger(_seqNumber, buf);
            // The buffer fills backwards, so the content is encoded first and its [7] header after
            // it, which puts the header in front; the header is given the content length just
            // written.
            seqNumberLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 7, seqNumberLen, buf);
        }
        int subkeyLen = 0;
        if (_subkey != null) {
            subkeyLen = _subkey.encode(buf);
            subkeyLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 6, subkeyLen, buf);
        }
        // Required fields have no presence test because isValid has already ensured they are set.
        int ctimeLen = Asn1Utils.encodeGeneralizedTime(_ctime, buf);
        ctimeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 5, ctimeLen, buf);
        int cusecLen = Asn1Utils.encodeInteger(_cusec, buf);
        cusecLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 4, cusecLen, buf);
        int cksumLen = 0;
        if (_cksum != null) {
            cksumLen = _cksum.encode(buf);
            cksumLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 3, cksumLen, buf);
        }
        int cnameLen = _cname.encode(buf);
        cnameLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2, cnameLen, buf);
        int crealmLen = Asn1Utils.encodeIA5String(_crealm, buf);
        crealmLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1, crealmLen, buf);
        int vnoLen = Asn1Utils.encodeInteger(5, buf);
        vnoLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0, vnoLen, buf);

        // The returned length includes the SEQUENCE header, which is why it serves as the content
        // length of the outer [APPLICATION] header.
        int authLen = Asn1Utils.encodeSequence(vnoLen + crealmLen + cnameLen + cksumLen + cusecLen + ctimeLen + subkeyLen + seqNumberLen, buf);
        return authLen + DerUtils.encodeIdAndLength(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, getMsgType().getTypeNum(), authLen, buf);
    }

    /**
     * Reads the fields in schema order and throws IllegalArgumentException at the first tag that
     * is not the expected one. The lengths of the tagged headers are read, but they are used only
     * to skip unknown trailing fields.
     */
    public static Krb5Authenticator decode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "decode");
        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, Krb5Message.Type.AUTHENTICATOR.getTypeNum())) {
            throw new IllegalArgumentException("Expected [APPLICATION 2]; received " + derObj);
        }
        int authLen = Asn1Utils.decodeSequence(buf);
        // decodeSequence has consumed the SEQUENCE header and returned its content length, so end
        // is the position just after the last element, and the optional-field loop stops there.
        int end = buf.position() + authLen;
        Krb5Authenticator auth = new Krb5Authenticator();

        derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0)) {
            throw new IllegalArgumentException("Expected authenticator-vno [0]; received " + derObj);
        }
        int vno = Asn1Utils.decodeInteger(buf);
        if (vno != 5) {
            throw new IllegalArgumentException("Expected authenticator-vno=5; received " + vno);
        }
        derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1)) {
            throw new IllegalArgumentException("Expected crealm [1]; received " + derObj);
        }
        auth.setCrealm(Asn1Utils.decodeIA5String(buf));
        derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2)) {
            throw new IllegalArgumentException("Expected cname [2]; received " + derObj);
        }
        auth.setCname(Krb5PrincipalName.decode(buf));
        // cksum is optional, so the next header is read once. If it is [3], the checksum is
        // decoded and another header is read for cusec; otherwise that header must already be the
        // [4] of cusec.
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 3)) {
            auth.setCksum(Krb5Checksum.decode(buf));
            derObj = DerUtils.decodeIdAndLength(buf);
        }
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 4)) {
            throw new IllegalArgumentException("Expected cusec [4]; received " + derObj);
        }
        auth.setCusec(Asn1Utils.decodeInteger(buf));
        derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 5)) {
            throw new IllegalArgumentException("Expected ctime [5]; received " + derObj);
        }
        auth.setCtime(Asn1Utils.decodeGeneralizedTime(buf));
        // the optional fields that follow are read while the SEQUENCE has bytes left
        while (buf.position() < end) {
            // [6] and [7] fill subkey and seq-number. Any other tag, such as [8]
            // authorization-data, is skipped by its header length without being parsed.
            derObj = DerUtils.decodeIdAndLength(buf);
            if (derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 6)) {
                auth.setSubkey(Krb5EncryptionKey.decode(buf));
            } else if (derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 7)) {
                auth.setSeqNumber(Asn1Utils.decodeInteger(buf));
            } else {
                buf.skip(derObj.getLength());
            }
        }
        // No isValid check runs here; a decoded instance is checked only when it is sized or
        // encoded.
        return auth;
    }

    /**
     * Encrypts the encoding with the TGS session key, for the AP-REQ of a TGS-REQ.
     */
    public Krb5EncryptedData encrypt(Krb5EncryptionType etype, byte[] key) {
        return encrypt(etype, key, KEY_USAGE_TGS_REQ_AUTHENTICATOR);
    }

    /**
     * Encrypts the encoding with the given key and key usage; a failure is rethrown as
     * IllegalArgumentException with its cause.
     */
    public Krb5EncryptedData encrypt(Krb5EncryptionType etype, byte[] key, int keyUsage) {
        LOG.entering(CLASS_NAME, "encrypt", etype);
        // size fixes the exact buffer, and the position moves to its end so the back-to-front
        // encode writes from there toward 0. Once encode has filled all mySize bytes, skip brings
        // the position back to mySize, and flip sets the limit to mySize and the position to 0, so
        // get copies the whole encoding.
        int mySize = size();
        ByteBuffer myBuf = ByteBuffer.allocate(mySize);
        myBuf.skip(mySize);
        encode(myBuf);
        myBuf.skip(mySize);
        myBuf.flip();
        byte[] myBytes = new byte[mySize];
        myBuf.get(myBytes);

        Krb5EncryptedData encData = new Krb5EncryptedData();
        encData.setEtype(etype);
        try {
            encData.setCipher(EncryptionUtils.encrypt(myBytes, keyUsage, etype, key));
        } catch (Exception e) {
            LOG.severe(e.toString());
            throw new IllegalArgumentException(e);
        }
        return encData;
    }
}
