/*
 * Models the KDC reply to an AS or TGS request: optional pre-authentication entries, client realm
 * and name, ticket and encrypted part. encode builds the DER output back to front. It visits
 * fields from enc-part down to pvno, writing each field's content before its context tag and
 * length, then wraps everything in a SEQUENCE and an APPLICATION tag equal to the msg-type. size
 * repeats the same length arithmetic without writing. decode uses the outer tag to pick the AS or
 * TGS subclass and checks each field tag in order. A decoded reply is then opened with
 * decryptEncPart, using either a passphrase or a raw key.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.EncryptionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * KDC-REP message.
 * <pre>
 *     KDC-REP         ::= SEQUENCE {
 *             pvno            [0] INTEGER (5),
 *             msg-type        [1] INTEGER (11 -- AS -- | 13 -- TGS --),
 *             padata          [2] SEQUENCE OF PA-DATA OPTIONAL
 *                                     -- NOTE: not empty --,
 *             crealm          [3] Realm,
 *             cname           [4] PrincipalName,
 *             ticket          [5] Ticket,
 *             enc-part        [6] EncryptedData
 *     }
 * </pre>
 */
public abstract class Krb5KdcRepMessage extends Krb5Message {
    private static final String CLASS_NAME = Krb5KdcRepMessage.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    // Instance Fields
    private final List<Krb5PaData> _padata; // zero or more {0,..}
    /**
     * Realm and the three fields below stay null until set; isValid rejects the message while any
     * is missing, so size and encode throw.
     */
    private String _crealm = null;
    private Krb5PrincipalName _cname = null;
    private Krb5Ticket _ticket = null;
    private Krb5EncryptedData _encPart = null;

    /**
     * The padata list starts empty, and an empty list means the optional [2] field is left out
     * entirely by size and encode.
     */
    public Krb5KdcRepMessage() {
        super();
        _padata = new ArrayList<Krb5PaData>();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public abstract Krb5Message.Type getMsgType();

    /**
     * Returns the live list rather than a copy, so entries added through it are encoded like those
     * added with addPaData.
     */
    public List<Krb5PaData> getPadata() {
        return _padata;
    }

    /**
     * Entries keep insertion order, which is the order they occupy in the encoded SEQUENCE OF and
     * the order decode adds them in.
     */
    public void addPaData(Krb5PaData padataEntry) {
        _padata.add(padataEntry);
    }

    public String getCrealm() {
        return _crealm;
    }

    public void setCrealm(String realmName) {

        _crealm = realmName;
    }

    public Krb5PrincipalName getCname() {
        return _cname;
    }

    public void setCname(Krb5PrincipalName principalName) {

        _cname = principalName;
    }

    public Krb5Ticket getTicket() {
        return _ticket;
    }

    public void setTicket(Krb5Ticket ticket) {

        _ticket = ticket;
    }

    public Krb5EncryptedData getEncPart() {
        return _encPart;
    }

    public void setEncPart(Krb5EncryptedData encData) {

        _encPart = encData;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isValid() {
        // padata is not checked here; each nested object must also report itself valid.
        return ((_crealm != null) && (_cname != null) && (_cname.isValid()) && (_ticket != null) && (_ticket.isValid()) && (_encPart != null) && (_encPart.isValid()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        LOG.entering(CLASS_NAME, "size");
        if (!isValid()) {
            LOG.severe("Krb5KdcRepMessage.size: KDC-REP is not valid");
            throw new IllegalArgumentException("KDC-REP is not valid");
        }

        // Each DerUtils.sizeOf call pairs a context tag number with the inner length to give the
        // size of the whole tagged field, mirroring the matching encodeIdAndLength call in encode.
        int encPartLen = DerUtils.sizeOf(6, _encPart.size());
        int ticketLen = DerUtils.sizeOf(5, _ticket.size());
        int cnameLen = DerUtils.sizeOf(4, _cname.size());
        int crealmLen = DerUtils.sizeOf(3, Asn1Utils.sizeOfIA5String(_crealm));

        int padataLen = 0;
        // Skipped when empty so that no zero-length SEQUENCE is sized, matching the rule that
        // padata, when present, is not empty.
        if (_padata.size() > 0) {
            for (int i = _padata.size() - 1; i >= 0; i--) {
                padataLen += _padata.get(i).size();
            }
            padataLen = DerUtils.sizeOf(2, Asn1Utils.sizeOfSequence(padataLen));
        }

        // getMsgType comes from the subclass, 11 for AS-REP or 13 for TGS-REP.
        int msgTypeLen = DerUtils.sizeOf(1, Asn1Utils.sizeOfInteger(getMsgType().getTypeNum()));
        int pvnoLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfInteger(5));

        int kdcRepLen = pvnoLen + msgTypeLen + padataLen + crealmLen + cnameLen + ticketLen + encPartLen;
        kdcRepLen = Asn1Utils.sizeOfSequence(kdcRepLen);
        // The outer APPLICATION tag number is the msg-type itself, so an AS-REP is wrapped as
        // [APPLICATION 11].
        int repLen = DerUtils.sizeOf(getMsgType().getTypeNum(), kdcRepLen);

        LOG.exiting(CLASS_NAME, "size", repLen);
        return repLen;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int encode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "encode");
        if (!isValid()) {
            LOG.severe("Krb5KdcRepMessage.encode: KDC-REP is not valid");
            throw new IllegalArgumentException("KDC-REP is not valid");
        }

        // enc-part is encoded first because the output is built back to front, so it ends up as
        // the last field.
        int encPartLen = _encPart.encode(buf);
        encPartLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 6, encPartLen, buf);

        int ticketLen = _ticket.encode(buf);
        ticketLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 5, ticketLen, buf);

        int cnameLen = _cname.encode(buf);
        cnameLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 4, cnameLen, buf);

        // crealm is written as an IA5String inside the [3] wrapper.
        int crealmLen = Asn1Utils.encodeIA5String(_crealm, buf);
        crealmLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 3, crealmLen, buf);

        int padataLen = 0;
        if (_padata.size() > 0) {
            // Entries are visited last to first so that, when built back to front, they appear in
            // list order; with entries A and B, B is written, then A in front of it, giving A B.
            for (int i = _padata.size() - 1; i >= 0; i--) {
                padataLen += _padata.get(i).encode(buf);
            }
            // encodeSequence returns the content length plus its own header, so its result
            // replaces padataLen rather than adding to it.
            padataLen = Asn1Utils.encodeSequence(padataLen, buf);
            padataLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2, padataLen, buf);
        }

        int msgTypeLen = Asn1Utils.encodeInteger(getMsgType().getTypeNum(), buf);
        msgTypeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1, msgTypeLen, buf);

        int pvnoLen = Asn1Utils.encodeInteger(5, buf);
        pvnoLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0, pvnoLen, buf);

        // padataLen is 0 when the list is empty, so the optional field adds nothing to the total.
        int kdcRepLen = pvnoLen + msgTypeLen + padataLen + crealmLen + cnameLen + ticketLen + encPartLen;
        kdcRepLen = Asn1Utils.encodeSequence(kdcRepLen, buf);
        // repLen counts every byte written by this call, including the outer APPLICATION header.
        int repLen = kdcRepLen + DerUtils.encodeIdAndLength(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, getMsgType().getTypeNum(), kdcRepLen, buf);

        LOG.exiting(CLASS_NAME, "encode", repLen);
        return repLen;
    }

    /**
     * Consumes one reply from the buffer's current position; every mismatch along the way throws
     * IllegalArgumentException after logging.
     */
    public static Krb5KdcRepMessage decode(ByteBuffer decodeBuf) {
        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(decodeBuf);
        // Only a constructed APPLICATION tag numbered 11 or 13 is accepted, so the switch below
        // always sets message.
        if ((derObj.getTagClass() != DerUtils.TagClass.APPLICATION) ||
            (derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED) ||
            ((derObj.getTagNumber() != Krb5Message.Type.AS_REP.getTypeNum()) &&
             (derObj.getTagNumber() != Krb5Message.Type.TGS_REP.getTypeNum()))) {
            LOG.severe("Krb5KdcRepMessage.decode: Expected [APPLICATION 11] or [APPLICATION 13]; received " + derObj);
            throw new IllegalArgumentException("Expected [APPLICATION 11] or [APPLICATION 13]; received " + derObj);
        }

        Krb5KdcRepMessage message = null;
        switch (Krb5Message.Type.getType(derObj.getTagNumber())) {
        case AS_REP:
            message = new Krb5AsRepMessage();
            break;
        case TGS_REP:
            message = new Krb5TgsRepMessage();
            break;
        default:
            break;
        }

        // The SEQUENCE header is consumed and its length ignored; the fields are then read one
        // after another.
        Asn1Utils.decodeSequence(decodeBuf);

        // pvno
        derObj = DerUtils.decodeIdAndLength(decodeBuf);
        if ((derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC) ||
            (derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED) ||
            (derObj.getTagNumber() != 0)) {
            LOG.severe("Krb5KdcRepMessage.decode: Expected pvno [0]; received " + derObj);
            throw new IllegalArgumentException("Expected pvno [0]; received " + derObj);
        }
        int pvno = Asn1Utils.decodeInteger(decodeBuf);
        if (pvno != 5) {
            LOG.severe("Krb5KdcRepMessage.decode: Expected pvno=5; received " + pvno);
            throw new IllegalArgumentException("Expected pvno=5; received " + pvno);
        }

        // msg-type
        derObj = DerUtils.decodeIdAndLength(decodeBuf);
        if ((derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC) ||
            (derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED) ||
            (derObj.getTagNumber() != 1)) {
            LOG.severe("Krb5KdcRepMessage.decode: Expected msg-type [1]; received " + derObj);
            throw new IllegalArgumentException("Expected msg-type [1]; received " + derObj);
        }
        int msgType = Asn1Utils.decodeInteger(decodeBuf);
        // The inner msg-type must agree with the outer tag; for example, [APPLICATION 11] holding
        // msg-type 13 is rejected.
        int msgTypeNum = message.getMsgType().getTypeNum();
        if (msgType != msgTypeNum) {
            LOG.severe("Krb5KdcRepMessage.decode: Expected msg-type=" + msgTypeNum + "; received " + msgType);
            throw new IllegalArgumentException("Expected msg-type=" + msgTypeNum + "; received " + msgType);
        }

        // padata (optional)
        derObj = DerUtils.decodeIdAndLength(decodeBuf);
        // The header read above is a lookahead: when it is not [2], it is reused below as the
        // crealm header.
        if ((derObj.getTagClass() == DerUtils.TagClass.CONTEXT_SPECIFIC) && (derObj.getTagEncoding() == DerUtils.TagEncoding.CONSTRUCTED) && (derObj.getTagNumber() == 2)) {
            int padataLen = Asn1Utils.decodeSequence(decodeBuf);
            // remaining is sampled after the SEQUENCE header, so padataLen can be checked against
            // what is actually left.
            int initialRemaining = decodeBuf.remaining();
            if ((padataLen < 0) || (padataLen > initialRemaining)) {
                LOG.severe("Krb5KdcRepMessage.decode: Invalid padata length " + padataLen);
                throw new IllegalArgumentException("Invalid padata length " + padataLen);
            }
            // Decodes entries until exactly padataLen bytes are used; with 300 bytes remaining and
            // padataLen 40, the loop runs while more than 260 remain.
            while (decodeBuf.remaining() > (initialRemaining - padataLen)) {
                message.addPaData(Krb5PaData.decode(decodeBuf));
            }

            // Decode into next
            derObj = DerUtils.decodeIdAndLength(decodeBuf);
        }
        // crealm
        if ((derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC) ||
            (derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED) ||
            (derObj.getTagNumber() != 3)) {
            LOG.severe("Krb5KdcRepMessage.decode: Expected crealm [3]; received " + derObj);
            throw new IllegalArgumentException("Expected crealm [3]; received " + derObj);
        }
        // The [3] header has already been read, either directly or as the lookahead when padata is
        // absent.
        message.setCrealm(Asn1Utils.decodeIA5String(decodeBuf));

        // cname
        derObj = DerUtils.decodeIdAndLength(decodeBuf);
        if ((derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC) ||
            (derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED) ||
            (derObj.getTagNumber() != 4)) {
            LOG.severe("Krb5KdcRepMessage.decode: Expected cname [4]; received " + derObj);
            throw new IllegalArgumentException("Expected cname [4]; received " + derObj);
        }
        message.setCname(Krb5PrincipalName.decode(decodeBuf));

        // ticket
        derObj = DerUtils.decodeIdAndLength(decodeBuf);
        if ((derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC) ||
            (derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED) ||
            (derObj.getTagNumber() != 5)) {
            LOG.severe("Krb5KdcRepMessage.decode: Expected ticket [5]; received " + derObj);
            throw new IllegalArgumentException("Expected ticket [5]; received " + derObj);
        }
        message.setTicket(Krb5Ticket.decode(decodeBuf));

        // enc-part
        derObj = DerUtils.decodeIdAndLength(decodeBuf);
        if ((derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC) ||
            (derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED) ||
            (derObj.getTagNumber() != 6)) {
            LOG.severe("Krb5KdcRepMessage.decode: Expected enc-part [6]; received " + derObj);
            throw new IllegalArgumentException("Expected enc-part [6]; received " + derObj);
        }
        // Bytes after enc-part are not examined; the buffer is left positioned just past it.
        message.setEncPart(Krb5EncryptedData.decode(decodeBuf));



        return message;
    }

    /**
     * Returns null when no encrypted part is set; any failure from EncryptionUtils.decrypt is
     * logged and rethrown wrapped in IllegalArgumentException.
     */
    public Krb5EncKdcRepPart decryptEncPart(String passphrase) {
        LOG.entering(CLASS_NAME, "decryptEncPart");
        Krb5EncKdcRepPart encKdcRepPart = null;
        if (_encPart != null) {
            byte[] decrypted;
            try {
                decrypted = EncryptionUtils.decrypt(_encPart.getCipher(), 8, _encPart.getEtype(), passphrase);
            } catch (Exception e) {
                LOG.severe(e.toString());
                throw new IllegalArgumentException(e);
            }
            ByteBuffer buf = ByteBuffer.wrap(decrypted);
            // Skipping to the end and then flipping positions the buffer to read all decrypted
            // bytes from the start before Krb5EncKdcRepPart.decode runs.
            buf.skip(decrypted.length);
            buf.flip();
            encKdcRepPart = Krb5EncKdcRepPart.decode(buf);
        }
        return encKdcRepPart;
    }

    /**
     * Same flow as the passphrase form, but EncryptionUtils.decrypt is given the key bytes
     * directly.
     */
    public Krb5EncKdcRepPart decryptEncPart(byte[] key) {
        LOG.entering(CLASS_NAME, "decryptEncPart", key);
        Krb5EncKdcRepPart encKdcRepPart = null;
        if (_encPart != null) {
            byte[] decrypted;
            try {
                decrypted = EncryptionUtils.decrypt(_encPart.getCipher(), 8, _encPart.getEtype(), key);
            } catch (Exception e) {
                LOG.severe(e.toString());
                throw new IllegalArgumentException(e);
            }
            ByteBuffer buf = ByteBuffer.wrap(decrypted);
            buf.skip(decrypted.length);
            buf.flip();
            encKdcRepPart = Krb5EncKdcRepPart.decode(buf);
        }
        return encKdcRepPart;
    }
}
