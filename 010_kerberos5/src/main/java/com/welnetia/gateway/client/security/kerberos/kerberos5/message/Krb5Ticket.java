/*
 * Models a Kerberos ticket (realm, service principal name and encrypted part) and converts it to
 * and from DER. It then uses the ticket to build client credentials. getGssApReq wraps the ticket
 * in an AP-REQ with a fresh authenticator, getMechToken frames that AP-REQ as a GSS-API Kerberos
 * token, and getGssToken wraps the result in a SPNEGO initial context token and Base64-encodes it.
 * Encoding runs backwards: each buffer is sized first, positioned at its end and filled
 * last-to-first, so every size computation must match the bytes its encode writes.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.Base64Util;
import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.html5.impl.StringUtils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.GssUtils;

import java.util.BitSet;
import java.util.Date;
import java.util.Random;
import java.util.logging.Logger;

import org.ietf.jgss.GSSException;
import org.ietf.jgss.Oid;

public class Krb5Ticket {
    /**
     * The three ticket fields start null. isValid, size and encode refuse to work until all of
     * them are set, and decode fills them in.
     */
    private String _realm = null;
    private Krb5PrincipalName  _sname = null;
    private Krb5EncryptedData _encPart = null;

    public String getRealm() {
        return _realm;
    }

    public void setRealm(String value) {
        _realm = value;
    }

    public Krb5PrincipalName getSname() {
        return _sname;
    }

    public void setSname(Krb5PrincipalName principalName) {
        _sname = principalName;
    }

    public Krb5EncryptedData getEncPart() {
        return _encPart;
    }

    public void setEncPart(Krb5EncryptedData encryptedData) {
        _encPart = encryptedData;
    }

    /**
     * Package-private check shared by size and encode. Besides non-null fields, it needs the
     * nested principal name and encrypted data to report themselves valid.
     */
    boolean isValid() {
        return (_realm != null) &&
                (_sname != null) && _sname.isValid() &&
                (_encPart != null) && _encPart.isValid();
    }

    public /*@ pure @*/ int size() {
        LOG.entering(CLASS_NAME, "size");

        if (!isValid()) {
            LOG.severe("Krb5Ticket.size: Ticket is not valid");
            throw new IllegalArgumentException("Ticket is not valid");
        }

        // Each part is the inner length wrapped in a context tag [3], [2], [1] or [0], as in
        // encode. The sum is then wrapped in a SEQUENCE and the outer tag, so this total has to
        // equal the value encode returns.
        int encPartLen = DerUtils.sizeOf(3, _encPart.size());

        int snameLen  = DerUtils.sizeOf(2, _sname.size());

        int realmLen = DerUtils.sizeOf(1, Asn1Utils.sizeOfIA5String(_realm));

        int tktVnoLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfInteger(KRB5_TKT_VNO));

        return DerUtils.sizeOf(1, Asn1Utils.sizeOfSequence(tktVnoLen + realmLen + snameLen + encPartLen));
    }

    public int encode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "encode");
        if (!isValid()) {
            LOG.severe("Krb5Ticket.encode: Ticket is not valid");
            throw new IllegalArgumentException("Ticket is not valid");
        }

        // Fields are written from the end of the buffer toward its start, so enc-part goes first
        // and tkt-vno last. Each encode call returns the bytes it wrote, and that count becomes
        // the length inside the context tag written just before it.
        int encPartLen = _encPart.encode(buf);
        encPartLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 3, encPartLen, buf);

        int snameLen  = _sname.encode(buf);
        snameLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2, snameLen, buf);

        int realmLen = Asn1Utils.encodeIA5String(_realm, buf);
        realmLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1, realmLen, buf);

        int tktVnoLen = Asn1Utils.encodeInteger(KRB5_TKT_VNO, buf);
        tktVnoLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0, tktVnoLen, buf);

        // The four tagged lengths summed are the SEQUENCE content. encodeSequence returns the
        // content plus its own header, and the [APPLICATION 1] header is added on top, giving the
        // full ticket length.
        int ticketLen = tktVnoLen + realmLen + snameLen + encPartLen;
        ticketLen = Asn1Utils.encodeSequence(ticketLen, buf);
        ticketLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, 1, ticketLen, buf);

        return ticketLen;
    }

    public static Krb5Ticket decode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "decode", buf);
        Krb5Ticket ticket = new Krb5Ticket();

        // Reading is forward and strictly ordered: [APPLICATION 1], a SEQUENCE, then tkt-vno [0],
        // realm [1], sname [2] and enc-part [3]. Any other tag class, encoding or number throws
        // IllegalArgumentException, and fields cannot be skipped or reordered.
        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);
        if (    derObj.getTagClass() != DerUtils.TagClass.APPLICATION ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 1) {
            LOG.severe("Krb5Ticket.decode: Expected [APPLICATION 1]; received " + derObj);
            throw new IllegalArgumentException("Expected [APPLICATION 1]; received " + derObj);
        }

        Asn1Utils.decodeSequence(buf);

        derObj = DerUtils.decodeIdAndLength(buf);
        if (    derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 0) {
            LOG.severe("Krb5Ticket.decode: Expected tkt-vno [0]; received " + derObj);
            throw new IllegalArgumentException("Expected tkt-vno [0]; received " + derObj);
        }
        int tktVno = Asn1Utils.decodeInteger(buf);
        // Only ticket version 5 is accepted; a tkt-vno of 4, for example, is rejected before the
        // realm is read.
        if (tktVno != KRB5_TKT_VNO) {
            LOG.severe("Krb5Ticket.decode: Expected tkt-vno=" + KRB5_TKT_VNO + "; received " + tktVno);
            throw new IllegalArgumentException("Expected tkt-vno=" + KRB5_TKT_VNO + "; received " + tktVno);
        }

        derObj = DerUtils.decodeIdAndLength(buf);
        if (    derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 1) {
            LOG.severe("Krb5Ticket.decode: Expected realm [1]; received " + derObj);
            throw new IllegalArgumentException("Expected realm [1]; received " + derObj);
        }
        String realm = Asn1Utils.decodeIA5String(buf);
        ticket.setRealm(realm);

        derObj = DerUtils.decodeIdAndLength(buf);
        if (    derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 2) {
            LOG.severe("Krb5Ticket.decode: Expected sname [2]; received " + derObj);
            throw new IllegalArgumentException("Expected sname [2]; received " + derObj);
        }
        Krb5PrincipalName sname = Krb5PrincipalName.decode(buf);
        ticket.setSname(sname);

        derObj = DerUtils.decodeIdAndLength(buf);
        if (    derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 3) {
            LOG.severe("Krb5Ticket.decode: Expected enc-part [3]; received " + derObj);
            throw new IllegalArgumentException("Expected enc-part [3]; received " + derObj);
        }
        Krb5EncryptedData encPart = Krb5EncryptedData.decode(buf);
        ticket.setEncPart(encPart);

        return ticket;
    }

    Krb5ApReqMessage getGssApReq(String principalName, String realm, Krb5EncryptionKey key, Random random) {
        LOG.entering(CLASS_NAME, "getGssApReq", new String[] {principalName, realm});
        Krb5ApReqMessage apReq = new Krb5ApReqMessage();

        // An all-clear 32-bit options set requests no AP options.
        apReq.setApOptions(new BitSet(32));
        apReq.setTicket(this);

        Krb5Authenticator auth = new Krb5Authenticator();
        auth.setCrealm(realm);
        Krb5PrincipalName cname = new Krb5PrincipalName();
        cname.setNameType(Krb5PrincipalName.Type.NT_PRINCIPAL);
        cname.addNameString(principalName);

        auth.setCname(cname);
        // Client time is truncated to whole seconds with cusec 0. For example, 1234567 ms becomes
        // 1234 s and then 1234000 ms.
        long millis = System.currentTimeMillis();
        millis /= 1000;
        auth.setCtime(new Date( millis*1000) );
        auth.setCusec(0);
        // The sequence number is drawn from 0 to Integer.MAX_VALUE - 1, so it is never negative.
        auth.setSeqNumber(random.nextInt(Integer.MAX_VALUE));
        Krb5Checksum cksum = new Krb5Checksum();
        cksum.setCksumtype(Krb5Checksum.Type.GSS);
        // The GSS checksum is a fixed 24-byte value whose first byte is 0x10 and whose other bytes
        // are zero; it does not depend on any argument.
        byte[] checksum = new byte[24];
        checksum[0] = 0x10;
        for (int i=1; i<24; i++) {
            checksum[i] = 0;
        }
        LOG.finest("Krb5Ticket.getGssApReq: checksum: " + StringUtils.stripControlCharacters(String.valueOf(checksum)));
        cksum.setChecksum(checksum);
        auth.setCksum(cksum);
        // The same key serves as the authenticator's subkey and, below, as the key that encrypts
        // the authenticator.
        auth.setSubkey(key);

        // key usage 11: AP-REQ authenticator
        apReq.setAuthenticator(auth.encrypt(key.getKeytype(), key.getKeyvalue(), 11));
        LOG.exiting(CLASS_NAME, "getGssApReq", apReq);
        return apReq;
    }

    byte[] getMechToken(String principalName, String realm, Krb5EncryptionKey key, Random random) {
        LOG.entering(CLASS_NAME, "getMechToken", new String[] {principalName, realm});
        Krb5ApReqMessage apReq = getGssApReq(principalName, realm, key, random);

        // The OID is parsed from a constant string, so a GSSException could only come from that
        // string; it is rethrown unchecked.
        Oid krb5GssOid;
        try {
            krb5GssOid = new Oid("1.2.840.113554.1.2.2");
        }
        catch (GSSException ex) {
            throw new IllegalArgumentException(ex);
        }

        // Inner length = encoded OID + 2-byte token ID + AP-REQ. DerUtils.sizeOf(0, ...) then adds
        // the [APPLICATION 0] header to give the exact buffer size.
        int mechTokenLenInner = Asn1Utils.sizeOfObjectIdentifier(krb5GssOid);

        // the KRB5 OID needs to be followed by a magic value that
        // tells whether the following is a KRB5_AP_REP (0x0200), KRB5_AP_REQ (0x0100),
        // or KRB5_User_To_User (0x0300)
        mechTokenLenInner += 2;

        // AP_REQ
        mechTokenLenInner += apReq.size();


        int mechTokenLen = DerUtils.sizeOf(0, mechTokenLenInner);
        ByteBuffer mechTokenBuf = ByteBuffer.allocate(mechTokenLen);

        // The buffer starts positioned at its end so the backward encoders can fill it. After
        // apReq.encode, the position sits at the first AP-REQ byte.
        mechTokenBuf.skip(mechTokenLen);
        // encode backwards
        apReq.encode(mechTokenBuf);

        // KRB5_AP_REQ
        int pos = mechTokenBuf.position();
        // The token-ID bytes 0x01 0x00 are written just before the AP-REQ with absolute puts. The
        // position is then moved back past them so the OID is encoded in front of them.
        mechTokenBuf.putAt(pos-1, (byte) 0x00);
        mechTokenBuf.putAt(pos-2, (byte) 0x01);

        // KRB5 GSS OID
        mechTokenBuf.position(pos-2);
        Asn1Utils.encodeObjectIdentifier(krb5GssOid, mechTokenBuf);

        // GSS Application
        DerUtils.encodeIdAndLength(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, 0, mechTokenLenInner, mechTokenBuf);
        // When the computed sizes match the written bytes, the header leaves the position at the
        // buffer start. Skipping the full length returns it to the end, so flip makes the whole
        // token readable from the start.
        mechTokenBuf.skip(mechTokenLen);
        // now we can read forwards
        mechTokenBuf.flip();

        byte[] dst = new byte[mechTokenLen];
        mechTokenBuf.get(dst);
        LOG.exiting(CLASS_NAME, "getMechToken");
        return dst;
    }

    public String getGssToken(String principalName, String realm, Krb5EncryptionKey key, Random random) {
        LOG.entering(CLASS_NAME, "getGssToken", new String[] {principalName, realm});
        byte[] mechToken = getMechToken(principalName, realm, key, random);
        // The SPNEGO wrapper is sized first, then written backwards from the end of an exactly
        // sized buffer before Base64 encoding.
        int gssTokenLen = GssUtils.sizeOfSpnegoInitialContextToken(mechToken);
        ByteBuffer gssTokenBuf = ByteBuffer.allocate(gssTokenLen);

        gssTokenBuf.skip(gssTokenLen);
        GssUtils.encodeSpnegoInitialContextToken(mechToken, gssTokenBuf);
        String token = Base64Util.encode(gssTokenBuf);
        LOG.exiting(CLASS_NAME, "getGssToken", token);
        return token;
    }

    private static final String CLASS_NAME = Krb5Ticket.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    /**
     * Ticket version number written by encode and required by decode.
     */
    private static final int KRB5_TKT_VNO = 5;
}
