package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

/**
 * The decrypted enc-part of a KDC-REP.
 * <pre>
 *     EncASRepPart    ::= [APPLICATION 25] EncKDCRepPart
 *     EncTGSRepPart   ::= [APPLICATION 26] EncKDCRepPart
 *     EncKDCRepPart   ::= SEQUENCE {
 *             key             [0] EncryptionKey,
 *             last-req        [1] LastReq,
 *             nonce           [2] UInt32,
 *             ...             -- flags, times, srealm, sname, caddr
 *     }
 * </pre>
 * The client needs the session key alone; the other fields are passed over. Either tag is taken
 * for either reply, since some KDCs send [APPLICATION 26] in an AS-REP (RFC 4120 section 5.4.2).
 */
public class Krb5EncKdcRepPart {
    /**
     * APPLICATION tag numbers of EncASRepPart and EncTGSRepPart; decode accepts either one for any
     * reply.
     */
    private static final int ENC_AS_REP_PART = 25;
    private static final int ENC_TGS_REP_PART = 26;

    private Krb5EncryptionKey _key = null;

    public Krb5EncryptionKey getKey() {
        return _key;
    }

    /**
     * Reads only the session key, then leaves buf at the end of the part, so the fields after the
     * key need no decoding.
     */
    public static Krb5EncKdcRepPart decode(ByteBuffer buf) {
        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, ENC_AS_REP_PART) &&
            !derObj.matches(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, ENC_TGS_REP_PART)) {
            throw new IllegalArgumentException("Expected [APPLICATION 25] or [APPLICATION 26]; received " + derObj);
        }
        int partLen = Asn1Utils.decodeSequence(buf);
        // End of the SEQUENCE content. The key is the first field, and everything after it up to
        // here is passed over.
        int end = buf.position() + partLen;

        derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0)) {
            throw new IllegalArgumentException("Expected key [0]; received " + derObj);
        }
        Krb5EncKdcRepPart part = new Krb5EncKdcRepPart();
        part._key = Krb5EncryptionKey.decode(buf);
        // Jumps past last-req, nonce and the rest. Without this, the caller would resume reading
        // inside this part.
        buf.position(end);
        return part;
    }
}
