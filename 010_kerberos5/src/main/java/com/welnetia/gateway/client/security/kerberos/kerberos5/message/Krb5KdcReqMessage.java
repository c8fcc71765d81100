/*
 * Builds, sizes, encodes and decodes the AS-REQ and TGS-REQ messages. Subclasses supply
 * getMsgType, whose number serves both as the msg-type value and as the outer APPLICATION tag.
 * Callers set fields through the setters, call size to allocate, then call encode to write. Both
 * call isValid first and throw IllegalArgumentException when realm, till, nonce or etype is
 * missing. Encoding writes backwards, so every field and list entry is emitted last to first.
 * decode picks the subclass from the outer tag and fills it through the same setters.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/**
 * KDC-REQ message, the base of AS-REQ and TGS-REQ.
 * <pre>
 *     KDC-REQ         ::= SEQUENCE {
 *             -- NOTE: first tag is [1], not [0]
 *             pvno            [1] INTEGER (5) ,
 *             msg-type        [2] INTEGER (10 -- AS -- | 12 -- TGS --),
 *             padata          [3] SEQUENCE OF PA-DATA OPTIONAL,
 *             req-body        [4] KDC-REQ-BODY
 *     }
 *     KDC-REQ-BODY    ::= SEQUENCE {
 *             kdc-options             [0] KDCOptions,
 *             cname                   [1] PrincipalName OPTIONAL,
 *             realm                   [2] Realm,
 *             sname                   [3] PrincipalName OPTIONAL,
 *             from                    [4] KerberosTime OPTIONAL,
 *             till                    [5] KerberosTime,
 *             rtime                   [6] KerberosTime OPTIONAL,
 *             nonce                   [7] UInt32,
 *             etype                   [8] SEQUENCE OF Int32,
 *             ...                     -- addresses, enc-authorization-data, additional-tickets
 *     }
 * </pre>
 * No KDC options are requested; the fields the client does not set are not encoded, and decode
 * passes over them.
 */
public abstract class Krb5KdcReqMessage extends Krb5Message {
    private static final String CLASS_NAME = Krb5KdcReqMessage.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    /**
     * PA-DATA entries in the order they are sent; encode walks the list backwards so that the
     * first entry added is first on the wire.
     */
    private final List<Krb5PaData> _padata = new ArrayList<Krb5PaData>();
    /**
     * No setter touches this set, so it encodes as 32 zero bits: an unused-bits octet of 0 and
     * four content octets, 7 bytes with the BIT STRING header. decode reads the received options
     * and discards them.
     */
    private final BitSet _kdcOptions = new BitSet(32);
    private Krb5PrincipalName _cname = null;
    private String _realm = null;
    private Krb5PrincipalName _sname = null;
    private Date _from = null;
    private Date _till = null;
    /**
     * -1 marks the nonce as unset, so isValid rejects a message whose nonce is -1 even when it was
     * set explicitly.
     */
    private int _nonce = -1;
    /**
     * Etypes in the order they were added, which is the order encoded; at least one is required.
     */
    private final List<Krb5EncryptionType> _etypes = new ArrayList<Krb5EncryptionType>();

    /**
     * encode writes the returned type's number twice, as the msg-type INTEGER and as the
     * APPLICATION tag number (for example 10 for an AS-REQ), and decode checks that the two agree.
     */
    @Override
    public abstract Krb5Message.Type getMsgType();

    public void addPaData(Krb5PaData padataEntry) {
        _padata.add(padataEntry);
    }

    public void setCname(Krb5PrincipalName cname) {
        _cname = cname;
    }

    public void setRealm(String realm) {
        _realm = realm;
    }

    public void setSname(Krb5PrincipalName sname) {
        _sname = sname;
    }

    public void setFrom(Date from) {
        _from = from;
    }

    public void setTill(Date till) {
        _till = till;
    }

    public void setNonce(int nonce) {
        _nonce = nonce;
    }

    public void addEtype(Krb5EncryptionType etype) {
        _etypes.add(etype);
    }

    @Override
    protected boolean isValid() {
        // cname and sname may be null, but when set they must themselves be valid; padata entries
        // are not checked here.
        return (_realm != null) && (_till != null) && (_nonce != -1) && (_etypes.size() > 0) &&
               ((_cname == null) || _cname.isValid()) && ((_sname == null) || _sname.isValid());
    }

    @Override
    public int size() {
        LOG.entering(CLASS_NAME, "size");
        if (!isValid()) {
            LOG.severe("Krb5KdcReqMessage.size: KDC-REQ is not valid");
            throw new IllegalArgumentException("KDC-REQ is not valid");
        }
        // Mirrors encode field for field. A buffer allocated from this value is filled completely
        // only if both methods count the same optional fields, so a change to one needs the same
        // change to the other.
        int reqBodyLen = DerUtils.sizeOf(4, sizeOfKdcReqBody());
        int padataLen = 0;
        // The whole [3] wrapper is left out when there is no PA-DATA, matching encode.
        if (_padata.size() > 0) {
            for (Krb5PaData padataEntry : _padata) {
                padataLen += padataEntry.size();
            }
            padataLen = DerUtils.sizeOf(3, Asn1Utils.sizeOfSequence(padataLen));
        }
        int msgTypeLen = DerUtils.sizeOf(2, Asn1Utils.sizeOfInteger(getMsgType().getTypeNum()));
        int pvnoLen = DerUtils.sizeOf(1, Asn1Utils.sizeOfInteger(5));
        int kdcReqLen = Asn1Utils.sizeOfSequence(pvnoLen + msgTypeLen + padataLen + reqBodyLen);
        // The outer APPLICATION wrapper is sized with the message type number as its tag.
        return DerUtils.sizeOf(getMsgType().getTypeNum(), kdcReqLen);
    }

    @Override
    public int encode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "encode");
        if (!isValid()) {
            LOG.severe("Krb5KdcReqMessage.encode: KDC-REQ is not valid");
            throw new IllegalArgumentException("KDC-REQ is not valid");
        }
        // written back to front: req-body first, pvno and the headers last
        int reqBodyLen = encodeKdcReqBody(buf);
        reqBodyLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 4, reqBodyLen, buf);

        int padataLen = 0;
        if (_padata.size() > 0) {
            // Reverse order, because each entry is written in front of the bytes already written;
            // index 0 is written last and so comes first.
            for (int i = _padata.size() - 1; i >= 0; i--) {
                padataLen += _padata.get(i).encode(buf);
            }
            padataLen = Asn1Utils.encodeSequence(padataLen, buf);
            padataLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 3, padataLen, buf);
        }

        int msgTypeLen = Asn1Utils.encodeInteger(getMsgType().getTypeNum(), buf);
        msgTypeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2, msgTypeLen, buf);

        // pvno is always 5, and decode rejects any other value.
        int pvnoLen = Asn1Utils.encodeInteger(5, buf);
        pvnoLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1, pvnoLen, buf);

        int kdcReqLen = Asn1Utils.encodeSequence(pvnoLen + msgTypeLen + padataLen + reqBodyLen, buf);
        // reqLen includes the APPLICATION header, so it equals size() whenever size and encode
        // agree.
        int reqLen = kdcReqLen + DerUtils.encodeIdAndLength(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, getMsgType().getTypeNum(), kdcReqLen, buf);
        LOG.exiting(CLASS_NAME, "encode", reqLen);
        return reqLen;
    }

    /**
     * The DER encoding of the KDC-REQ-BODY, over which a TGS-REQ authenticator carries its
     * checksum; the same bytes encode writes.
     */
    public byte[] getBytesKdcReqBody() {
        // Recomputes the body from the current fields, so these bytes match a later encode only if
        // no body field changes in between. Padata sits outside the body, so adding a PA-DATA
        // entry afterwards does not change them. The skip, encode, skip, flip steps fill the
        // buffer from its end backwards and then expose all bodySize bytes for reading.
        int bodySize = sizeOfKdcReqBody();
        ByteBuffer bodyBuf = ByteBuffer.allocate(bodySize);
        bodyBuf.skip(bodySize);
        encodeKdcReqBody(bodyBuf);
        bodyBuf.skip(bodySize);
        bodyBuf.flip();
        byte[] dst = new byte[bodySize];
        bodyBuf.get(dst);
        return dst;
    }

    /**
     * Each optional field adds nothing when null. For example, an etype list of [RC4_HMAC] gives
     * one INTEGER of 3 bytes, since 23 fits in one content octet, with the SEQUENCE and [8]
     * headers around it. till always costs 15 content bytes: the length of the time format with
     * its two quote characters removed.
     */
    private int sizeOfKdcReqBody() {
        int etypeLen = 0;
        for (Krb5EncryptionType etype : _etypes) {
            etypeLen += Asn1Utils.sizeOfInteger(etype.getTypeNum());
        }
        etypeLen = DerUtils.sizeOf(8, Asn1Utils.sizeOfSequence(etypeLen));
        int nonceLen = DerUtils.sizeOf(7, Asn1Utils.sizeOfInteger(_nonce));
        int tillLen = DerUtils.sizeOf(5, Asn1Utils.sizeOfGeneralizedTime(_till));
        int fromLen = (_from != null) ? DerUtils.sizeOf(4, Asn1Utils.sizeOfGeneralizedTime(_from)) : 0;
        int snameLen = (_sname != null) ? DerUtils.sizeOf(3, _sname.size()) : 0;
        int realmLen = DerUtils.sizeOf(2, Asn1Utils.sizeOfIA5String(_realm));
        int cnameLen = (_cname != null) ? DerUtils.sizeOf(1, _cname.size()) : 0;
        int kdcOptionsLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfBitString(_kdcOptions, 32));
        return Asn1Utils.sizeOfSequence(kdcOptionsLen + cnameLen + realmLen + snameLen + fromLen + tillLen + nonceLen + etypeLen);
    }

    private int encodeKdcReqBody(ByteBuffer buf) {
        int etypeLen = 0;
        // Walks the etypes backwards so that the first one added is first in the encoded SEQUENCE
        // OF.
        for (int i = _etypes.size() - 1; i >= 0; i--) {
            etypeLen += Asn1Utils.encodeInteger(_etypes.get(i).getTypeNum(), buf);
        }
        etypeLen = Asn1Utils.encodeSequence(etypeLen, buf);
        etypeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 8, etypeLen, buf);

        int nonceLen = Asn1Utils.encodeInteger(_nonce, buf);
        nonceLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 7, nonceLen, buf);

        int tillLen = Asn1Utils.encodeGeneralizedTime(_till, buf);
        tillLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 5, tillLen, buf);

        int fromLen = 0;
        if (_from != null) {
            fromLen = Asn1Utils.encodeGeneralizedTime(_from, buf);
            fromLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 4, fromLen, buf);
        }
        int snameLen = 0;
        if (_sname != null) {
            snameLen = _sname.encode(buf);
            snameLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 3, snameLen, buf);
        }
        int realmLen = Asn1Utils.encodeIA5String(_realm, buf);
        realmLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2, realmLen, buf);

        int cnameLen = 0;
        if (_cname != null) {
            cnameLen = _cname.encode(buf);
            cnameLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1, cnameLen, buf);
        }
        int kdcOptionsLen = Asn1Utils.encodeBitString(_kdcOptions, 32, buf);
        kdcOptionsLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0, kdcOptionsLen, buf);

        // This last call writes the body's own SEQUENCE header, so the returned count includes it;
        // encode then adds the [4] header.
        return Asn1Utils.encodeSequence(kdcOptionsLen + cnameLen + realmLen + snameLen + fromLen + tillLen + nonceLen + etypeLen, buf);
    }

    /**
     * Reads an AS-REQ or TGS-REQ and returns the matching subclass.
     */
    public static Krb5KdcReqMessage decode(ByteBuffer buf) {
        // Reads the outer header and chooses the subclass before anything else, so every later
        // check, such as msg-type, compares against that subclass's type.
        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);
        Krb5KdcReqMessage message;
        if (derObj.matches(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, Krb5Message.Type.AS_REQ.getTypeNum())) {
            message = new Krb5AsReqMessage();
        } else if (derObj.matches(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, Krb5Message.Type.TGS_REQ.getTypeNum())) {
            message = new Krb5TgsReqMessage();
        } else {
            LOG.severe("Krb5KdcReqMessage.decode: Expected [APPLICATION 10] or [APPLICATION 12]; received " + derObj);
            throw new IllegalArgumentException("Expected [APPLICATION 10] or [APPLICATION 12]; received " + derObj);
        }
        // The KDC-REQ SEQUENCE length is not used; parsing stops after the req-body.
        Asn1Utils.decodeSequence(buf);

        derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1)) {
            throw new IllegalArgumentException("Expected pvno [1]; received " + derObj);
        }
        int pvno = Asn1Utils.decodeInteger(buf);
        if (pvno != 5) {
            throw new IllegalArgumentException("Expected pvno=5; received " + pvno);
        }
        derObj = DerUtils.decodeIdAndLength(buf);
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2)) {
            throw new IllegalArgumentException("Expected msg-type [2]; received " + derObj);
        }
        int msgType = Asn1Utils.decodeInteger(buf);
        // A msg-type that disagrees with the APPLICATION tag is rejected, for example tag 10 with
        // msg-type 12.
        if (msgType != message.getMsgType().getTypeNum()) {
            throw new IllegalArgumentException("Expected msg-type=" + message.getMsgType().getTypeNum() + "; received " + msgType);
        }

        derObj = DerUtils.decodeIdAndLength(buf);
        // PA-DATA is optional: if the header just read is not [3], it must already be the
        // req-body's [4]. Entries are decoded until the position reaches the end of the padata
        // SEQUENCE.
        if (derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 3)) {
            int padataLen = Asn1Utils.decodeSequence(buf);
            int end = buf.position() + padataLen;
            while (buf.position() < end) {
                message.addPaData(Krb5PaData.decode(buf));
            }
            derObj = DerUtils.decodeIdAndLength(buf);
        }
        if (!derObj.matches(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 4)) {
            throw new IllegalArgumentException("Expected req-body [4]; received " + derObj);
        }
        int bodyLen = Asn1Utils.decodeSequence(buf);
        int end = buf.position() + bodyLen;
        // Body fields are dispatched by context tag number, so they are accepted in any order. A
        // repeated scalar field overwrites the earlier value, while a repeated [8] appends more
        // etypes.
        while (buf.position() < end) {
            derObj = DerUtils.decodeIdAndLength(buf);
            if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC) {
                throw new IllegalArgumentException("Expected a KDC-REQ-BODY field; received " + derObj);
            }
            switch (derObj.getTagNumber()) {
            case 0:
                // The kdc-options are read only to move past them and are not stored.
                Asn1Utils.decodeBitString(buf);
                break;
            case 1:
                message.setCname(Krb5PrincipalName.decode(buf));
                break;
            case 2:
                message.setRealm(Asn1Utils.decodeIA5String(buf));
                break;
            case 3:
                message.setSname(Krb5PrincipalName.decode(buf));
                break;
            case 4:
                message.setFrom(Asn1Utils.decodeGeneralizedTime(buf));
                break;
            case 5:
                message.setTill(Asn1Utils.decodeGeneralizedTime(buf));
                break;
            case 7:
                message.setNonce(Asn1Utils.decodeInteger(buf));
                break;
            case 8:
                // An etype number with no Krb5EncryptionType constant makes getType throw, so the
                // whole decode fails.
                int etypeLen = Asn1Utils.decodeSequence(buf);
                int etypeEnd = buf.position() + etypeLen;
                while (buf.position() < etypeEnd) {
                    message.addEtype(Krb5EncryptionType.getType(Asn1Utils.decodeInteger(buf)));
                }
                break;
            default:
                // rtime [6] and any tag above 8, such as a [9] addresses field, are skipped by the
                // wrapper's length without being parsed.
                buf.skip(derObj.getLength());
                break;
            }
        }
        // There is no isValid check here: a request missing realm, till, nonce or etypes still
        // decodes, but size or encode on it then throws.
        return message;
    }
}
