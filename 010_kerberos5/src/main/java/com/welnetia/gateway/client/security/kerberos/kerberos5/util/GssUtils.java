/*
 * Wraps a Kerberos mechanism token in a SPNEGO initial context token.
 * sizeOfSpnegoInitialContextToken computes the exact encoded length, and
 * encodeSpnegoInitialContextToken writes the token backwards, innermost part first. The size must
 * be known first, because the buffer position must leave at least that many bytes before it.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.util;

import com.welnetia.gateway.client.html5.ByteBuffer;

import org.ietf.jgss.GSSException;
import org.ietf.jgss.Oid;

/**
 * SPNEGO (RFC 4178) framing of a Kerberos 5 GSS token:
 * <pre>
 *     InitialContextToken ::= [APPLICATION 0] IMPLICIT SEQUENCE {
 *             thisMech        MechType,           -- 1.3.6.1.5.5.2
 *             negTokenInit    [0] NegTokenInit }
 *     NegTokenInit ::= SEQUENCE {
 *             mechTypes       [0] MechTypeList,   -- the Kerberos 5 mechanism alone
 *             mechToken       [2] OCTET STRING }
 * </pre>
 */
public final class GssUtils {
    /**
     * oid turns a GSSException into an unchecked exception, so a malformed OID fails class
     * initialization.
     */
    private static final Oid SPNEGO_OID = oid("1.3.6.1.5.5.2");
    private static final Oid KRB5_OID = oid("1.2.840.113554.1.2.2");

    private GssUtils() {
    }

    /**
     * Counts the outer APPLICATION 0 header too, so this is the full number of bytes encode will
     * write.
     */
    public static int sizeOfSpnegoInitialContextToken(byte[] mechToken) {
        return DerUtils.sizeOf(0, sizeOfInitialContextTokenContent(mechToken));
    }

    /**
     * Writes the token backwards before the buffer position, as the DER helpers do.
     *
     * @return the number of bytes written
     */
    public static int encodeSpnegoInitialContextToken(byte[] mechToken, ByteBuffer buf) {
        // mechToken [2] is written before mechTypes [0] because writing goes backwards, so they
        // come out in forward order mechTypes, mechToken.
        int mechTokenLen = Asn1Utils.encodeOctetString(mechToken, buf);
        mechTokenLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2, mechTokenLen, buf);

        int mechTypesLen = Asn1Utils.encodeSequence(Asn1Utils.encodeObjectIdentifier(KRB5_OID, buf), buf);
        mechTypesLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0, mechTypesLen, buf);

        // The sequence header wraps the combined size of both tagged fields already written.
        int negTokenInitLen = Asn1Utils.encodeSequence(mechTypesLen + mechTokenLen, buf);
        negTokenInitLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0, negTokenInitLen, buf);

        int tokenLen = Asn1Utils.encodeObjectIdentifier(SPNEGO_OID, buf) + negTokenInitLen;
        return tokenLen + DerUtils.encodeIdAndLength(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, 0, tokenLen, buf);
    }

    /**
     * Mirrors the encoder layer by layer; a change to one must be matched in the other, or the
     * size will not match the bytes written.
     */
    private static int sizeOfInitialContextTokenContent(byte[] mechToken) {
        int mechTokenLen = DerUtils.sizeOf(2, Asn1Utils.sizeOfOctetString(mechToken));
        int mechTypesLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfSequence(Asn1Utils.sizeOfObjectIdentifier(KRB5_OID)));
        int negTokenInitLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfSequence(mechTypesLen + mechTokenLen));
        return Asn1Utils.sizeOfObjectIdentifier(SPNEGO_OID) + negTokenInitLen;
    }

    private static Oid oid(String dotted) {
        try {
            return new Oid(dotted);
        } catch (GSSException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
