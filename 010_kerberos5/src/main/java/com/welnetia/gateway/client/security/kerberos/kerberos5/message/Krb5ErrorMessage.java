/*
 * Holds the fields of a Kerberos KRB-ERROR message and converts them to and from DER bytes. Absent
 * optional fields are marked by null references or, for the two microsecond integers, by -1.
 * isValid checks the mandatory fields before size or encode runs, and both of those walk the
 * fields from e-data back to pvno, term for term. decode reads the fields in schema order, using
 * one header of lookahead to step over absent optional fields. getEDataAsMethodData reparses the
 * stored e-data as a list of PA-DATA entries, and only when the error code is
 * KDC_ERR_PREAUTH_REQUIRED.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/**
 * Reports Type.KRB_ERROR as its message type, and that type's number also serves as the outer
 * APPLICATION tag number in size, encode and decode.
 */
public class Krb5ErrorMessage extends Krb5Message {

    private static final String CLASS_NAME = Krb5ErrorMessage.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    /*
     * KRB-ERROR ::= [APPLICATION 30] SEQUENCE {
     *      pvno            [0] INTEGER (5),
     *      msg-type        [1] INTEGER (30),
     *      ctime           [2] KerberosTime OPTIONAL,
     *      cusec           [3] Int32 OPTIONAL,
     *      stime           [4] KerberosTime,
     *      susec           [5] Int32,
     *      error-code      [6] Int32,
     *      crealm          [7] Realm OPTIONAL,
     *      cname           [8] PrincipalName OPTIONAL,
     *      realm           [9] Realm, -- service realm --
     *      sname           [10] PrincipalName, -- service name --
     *      e-text          [11] IA5String OPTIONAL,
     *      e-data          [12] OCTET STRING OPTIONAL
     * }
     */

    private Date _ctime = null;
    /**
     * -1 marks cusec as absent, and size and encode then omit field [3], so an actual value of -1
     * cannot be sent.
     */
    private int _cusec = -1;
    private Date _stime = null;
    /**
     * -1 marks susec as unset, which makes isValid false because susec is mandatory.
     */
    private int _susec = -1;
    /**
     * A null error code fails isValid, and it also makes getEDataAsMethodData throw, since null is
     * not KDC_ERR_PREAUTH_REQUIRED.
     */
    private Krb5ErrorCode _errorCode = null;
    private String _crealm = null;
    private Krb5PrincipalName _cname = null;
    private String _realm = null;
    private Krb5PrincipalName _sname = null;
    private String _eText = null;
    /**
     * setEData and getEData pass the array reference itself, so the caller's array and this field
     * are the same object.
     */
    private byte[] _eData = null;

    public Krb5ErrorMessage() {}

    // properties accessors/mutators

    @Override
    public Type getMsgType() {
        return Type.KRB_ERROR;
    }

    public Date getCtime() {
        return _ctime;
    }

    public void setCtime(Date date) {
        this._ctime = date;
    }

    public int getCusec() {
        return _cusec;
    }

    public void setCusec(int value) {
        this._cusec = value;
    }

    public Date getStime() {
        return _stime;
    }

    public void setStime(Date date) {
        this._stime = date;
    }

    public int getSusec() {
        return _susec;
    }

    public void setSusec(int value) {
        this._susec = value;
    }

    public Krb5ErrorCode getErrorCode() {
        return _errorCode;
    }

    public void setErrorCode(Krb5ErrorCode value) {
        this._errorCode = value;
    }

    public String getCrealm() {
        return _crealm;
    }

    public void setCrealm(String realmName) {
        this._crealm = realmName;
    }

    public Krb5PrincipalName getCname() {
        return _cname;
    }

    public void setCname(Krb5PrincipalName principalName) {
        this._cname = principalName;
    }

    public String getRealm() {
        return _realm;
    }

    public void setRealm(String realmName) {
        this._realm = realmName;
    }

    public Krb5PrincipalName getSname() {
        return _sname;
    }

    public void setSname(Krb5PrincipalName principalName) {
        this._sname = principalName;
    }

    public String getEText() {
        return _eText;
    }

    public void setEText(String value) {
        this._eText = value;
    }

    public byte[] getEData() {
        return _eData;
    }

    public void setEData(byte[] value) {
        this._eData = value;
    }

    // extractors for nested data structures

    public List<Krb5PaData> getEDataAsMethodData() {
        // Decodes the stored e-data as a METHOD-DATA SEQUENCE of PA-DATA entries and returns them
        // in order in a new list. A null e-data yields an empty list. Any other error code, null
        // included, throws IllegalArgumentException before e-data is read.
        final String methodName = "Krb5ErrorMessage.eDataAsMethodData";
        LOG.entering(CLASS_NAME, methodName);
        // sanity checks
        if (_errorCode != Krb5ErrorCode.KDC_ERR_PREAUTH_REQUIRED) {
            final String msg = "Cannot decode e-data " +
                "as METHOD-DATA for errorcodes other than KDC_ERR_PREAUTH_REQUIRED";
            LOG.severe("Krb5ErrorMessage.getEDataAsMethodData: " + msg);
            throw new IllegalArgumentException(msg);

        }
        // decode the eData
        final List<Krb5PaData> methodData = new ArrayList<Krb5PaData>();
        if (_eData != null) {
            // convert eData to ByteBuffer
            ByteBuffer buf = ByteBuffer.allocate(this._eData.length);
            // Copying e-data into a fresh buffer and flipping it puts the read position at its
            // start, so the decoders consume that buffer and leave the stored array alone.
            buf.putBytes(_eData);
            buf.flip();
            LOG.finest("Krb5ErrorMessage.eDataAsMethodData: buf: " + buf);
            // decode SEQUENCE header of METHOD-DATA
            int methodDataLen = Asn1Utils.decodeSequence(buf);
            // decode PA-DATA's
            int initialRemaining = buf.remaining();
            // decodeSequence returns the content length, so the loop stops once exactly that many
            // bytes past the header are consumed. For example, 48 content bytes followed by 4
            // trailing bytes give initialRemaining 52, and the loop ends when remaining reaches 4.
            // The trailing bytes are left unread.
            while ((buf.remaining() > initialRemaining - methodDataLen)) {
                // The loop advances only as far as each Krb5PaData.decode call moves buf past one
                // entry.
                methodData.add(Krb5PaData.decode(buf));
            }
        } else {
            LOG.finest("Krb5ErrorMessage.eDataAsMethodData: No eData");
        }

        LOG.exiting(CLASS_NAME, methodName, methodData);
        return methodData;
    }

    // validation methods

    @Override
    protected boolean isValid() {
        // sname must also pass its own isValid, so a principal name that fails that check fails
        // the whole message. ctime, cusec, crealm, cname, e-text and e-data are optional and are
        // not checked here.
        final boolean isValid =
                _stime != null && _susec != -1 && _errorCode != null &&
                        _realm != null && (_sname != null && _sname.isValid());
        return isValid;
    }

    // Asn1 methods

    @Override
    public int size() {
        // Returns the full DER length, outer APPLICATION header included, without writing
        // anything. Each term is DerUtils.sizeOf(tag, contentLen) for one context-tagged field,
        // and an absent optional field adds 0.
        LOG.entering(CLASS_NAME, "size");
        // sanity checks
        if (!isValid()) {
            LOG.severe("Krb5ErrorMessage.size: KRB-ERROR is not valid");
            throw new IllegalArgumentException("KRB-ERROR is not valid");
        }
        // The terms follow encode's order from last field to first, and the two methods must stay
        // in step so that this total matches what encode writes.
        int eDataLen = 0;
        if (_eData != null) {
            eDataLen = DerUtils.sizeOf(12,
                    Asn1Utils.sizeOfOctetString(_eData));
        }
        int eTextLen = 0;
        if (_eText != null) {
            eTextLen = DerUtils.sizeOf(11,
                    Asn1Utils.sizeOfIA5String(_eText));
        }
        int snameLen = DerUtils.sizeOf(10, _sname.size());
        int realmLen = DerUtils.sizeOf(9,
                Asn1Utils.sizeOfIA5String(_realm));
        int cnameLen = 0;
        if (_cname != null) {
            cnameLen = DerUtils.sizeOf(8, _cname.size());
        }
        int crealmLen = 0;
        if (_crealm != null) {
            crealmLen = DerUtils.sizeOf(7,
                    Asn1Utils.sizeOfIA5String(_crealm));
        }
        int errorCodeLen = DerUtils.sizeOf(6,
                Asn1Utils.sizeOfInteger(_errorCode.getErrorNum()));
        int susecLen = DerUtils.sizeOf(5,
                Asn1Utils.sizeOfInteger(_susec));
        int stimeLen = DerUtils.sizeOf(4,
                Asn1Utils.sizeOfGeneralizedTime(_stime));
        int cusecLen = 0;
        // -1 is the absent marker, so cusec then adds nothing.
        if (_cusec != -1) {
            cusecLen = DerUtils.sizeOf(3,
                    Asn1Utils.sizeOfInteger(_cusec));
        }
        int ctimeLen = 0;
        if (_ctime != null) {
            ctimeLen = DerUtils.sizeOf(2,
                    Asn1Utils.sizeOfGeneralizedTime(_ctime));
        }
        int msgTypeLen = DerUtils.sizeOf(1,
                Asn1Utils.sizeOfInteger(getMsgType().getTypeNum()));
        // pvno is always the constant 5 rather than a stored field.
        int pvnoLen = DerUtils.sizeOf(0,
                Asn1Utils.sizeOfInteger(5));
        int sequenceLen = pvnoLen + msgTypeLen + ctimeLen + cusecLen +
                stimeLen + susecLen + errorCodeLen + crealmLen + cnameLen +
                realmLen + snameLen + eTextLen + eDataLen;
        // The message type number becomes the outer tag, which wraps the SEQUENCE built from the
        // summed field lengths.
        return DerUtils.sizeOf(
                getMsgType().getTypeNum(), Asn1Utils.sizeOfSequence(sequenceLen));
    }

    /**
     * Writes the message into buf and returns the number of bytes written, outer header included.
     * The fields go in from e-data back to pvno, and each header is written after its content,
     * once that content's length is known. When isValid fails, it throws IllegalArgumentException
     * before writing anything.
     */
    @Override
    public int encode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "encode", buf);
        // sanity checks
        if (!isValid()) {
            LOG.severe("Krb5ErrorMessage.size: KRB-ERROR is not valid");
            throw new IllegalArgumentException("KRB-ERROR message is not valid");
        }
        // encode each component
        int eDataLen = 0;
        // Each tag write takes the content length just returned, and content plus header becomes
        // that field's total.
        if (_eData != null) {
            eDataLen = Asn1Utils.encodeOctetString(_eData, buf);
            eDataLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                    DerUtils.TagEncoding.CONSTRUCTED, 12, eDataLen, buf);
        }
        int eTextLen = 0;
        if (_eText != null) {
            eTextLen = Asn1Utils.encodeIA5String(_eText, buf);
            eTextLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                    DerUtils.TagEncoding.CONSTRUCTED, 11, eTextLen, buf);
        }
        // sname and realm are written without null checks because isValid has already required
        // both.
        int snameLen = _sname.encode(buf);
        snameLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                DerUtils.TagEncoding.CONSTRUCTED, 10, snameLen, buf);
        int realmLen = Asn1Utils.encodeIA5String(_realm, buf);
        realmLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                DerUtils.TagEncoding.CONSTRUCTED, 9, realmLen, buf);
        int cnameLen = 0;
        if (_cname != null) {
            cnameLen = _cname.encode(buf);
            cnameLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                    DerUtils.TagEncoding.CONSTRUCTED, 8, cnameLen, buf);
        }
        int crealmLen = 0;
        if (_crealm != null) {
            crealmLen = Asn1Utils.encodeIA5String(_crealm, buf);
            crealmLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                    DerUtils.TagEncoding.CONSTRUCTED, 7, crealmLen, buf);
        }
        int errorCodeLen = Asn1Utils.encodeInteger(_errorCode.getErrorNum(), buf);
        errorCodeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                DerUtils.TagEncoding.CONSTRUCTED, 6, errorCodeLen, buf);
        int susecLen = Asn1Utils.encodeInteger(_susec, buf);
        susecLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                DerUtils.TagEncoding.CONSTRUCTED, 5, susecLen, buf);
        int stimeLen = Asn1Utils.encodeGeneralizedTime(_stime, buf);
        stimeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                DerUtils.TagEncoding.CONSTRUCTED, 4, stimeLen, buf);
        int cusecLen = 0;
        if (_cusec != -1) {
            cusecLen = Asn1Utils.encodeInteger(_cusec, buf);
            cusecLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                    DerUtils.TagEncoding.CONSTRUCTED, 3, cusecLen, buf);
        }
        int ctimeLen = 0;
        if (_ctime != null) {
            ctimeLen = Asn1Utils.encodeGeneralizedTime(_ctime, buf);
            ctimeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                    DerUtils.TagEncoding.CONSTRUCTED, 2, ctimeLen, buf);
        }
        int msgTypeLen = Asn1Utils.encodeInteger(getMsgType().getTypeNum(), buf);
        msgTypeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                DerUtils.TagEncoding.CONSTRUCTED, 1, msgTypeLen, buf);
        int pvnoLen = Asn1Utils.encodeInteger(5, buf);
        pvnoLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                DerUtils.TagEncoding.CONSTRUCTED, 0, pvnoLen, buf);
        // get SEQUENCE length
        int sequenceLen = pvnoLen + msgTypeLen + ctimeLen + cusecLen +
                stimeLen + susecLen + errorCodeLen +
                crealmLen + cnameLen + realmLen + snameLen +
                eTextLen + eDataLen;
        // encode SEQUENCE header
        sequenceLen = Asn1Utils.encodeSequence(sequenceLen, buf);
        // sequenceLen, as returned by encodeSequence, already counts the SEQUENCE header, and the
        // APPLICATION header then adds its own bytes to give the final total.
        int krbErrorLen = sequenceLen;
        krbErrorLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.APPLICATION,
                DerUtils.TagEncoding.CONSTRUCTED, getMsgType().getTypeNum(), sequenceLen, buf);

        LOG.exiting(CLASS_NAME, "encode", krbErrorLen);
        return krbErrorLen;
    }

    /**
     * Reads one KRB-ERROR from buf's current position. Fields found in the input are set, and the
     * others keep their absent markers. Any mismatched mandatory header or value throws
     * IllegalArgumentException naming what was found. Header lengths are ignored, since each value
     * decoder consumes its own bytes. Whether e-text or e-data follow sname is judged by
     * buf.hasRemaining(), so buf's remaining bytes are taken to end with this message. isValid is
     * not called.
     */
    public static Krb5ErrorMessage decode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "decode", buf);
        final Krb5ErrorMessage message = new Krb5ErrorMessage();
        // decode KRB-ERROR header ([APPLICATION 30] SEQUENCE)
        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.APPLICATION ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != Type.KRB_ERROR.getTypeNum()) {
            LOG.severe("Krb5ErrorMessage.decode: Expected [APPLICATION 30]; received " + derObj);
            throw new IllegalArgumentException("Expected [APPLICATION 30]; received " + derObj);
        }
        // The SEQUENCE length is read past and not used.
        Asn1Utils.decodeSequence(buf);
        // pvno
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 0) {
            LOG.severe("Krb5ErrorMessage.decode: Expected pvno [0]; received " + derObj);
            throw new IllegalArgumentException("Expected pvno [0]; received " + derObj);
        }
        int pvno = Asn1Utils.decodeInteger(buf);
        if (pvno != 5) {
            throw new IllegalArgumentException("Expected pvno=5; received " + pvno);
        }
        // msg-type
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 1) {
            throw new IllegalArgumentException("Expected msg-type [1]; received " + derObj);
        }
        int msgType = Asn1Utils.decodeInteger(buf);
        // The value must equal the KRB_ERROR type number, the same number already checked in the
        // outer tag.
        if (msgType != Type.KRB_ERROR.getTypeNum()) {
            throw new IllegalArgumentException("Expected msg-type=" + Type.KRB_ERROR +
                    "; received " + msgType);
        }
        // ctime
        derObj = DerUtils.decodeIdAndLength(buf);
        // Optional fields use one header of lookahead. The header just read is tested for tag 2;
        // on a match the value is decoded and the next header is read, and otherwise the same
        // header passes on to the cusec test and then to stime.
        if (derObj.getTagClass() == DerUtils.TagClass.CONTEXT_SPECIFIC &&
                (derObj.getTagEncoding() == DerUtils.TagEncoding.CONSTRUCTED &&
                        derObj.getTagNumber() == 2)) {
            message.setCtime(Asn1Utils.decodeGeneralizedTime(buf));
            derObj = DerUtils.decodeIdAndLength(buf);
        }
        // cusec
        if (derObj.getTagClass() == DerUtils.TagClass.CONTEXT_SPECIFIC &&
                (derObj.getTagEncoding() == DerUtils.TagEncoding.CONSTRUCTED &&
                        derObj.getTagNumber() == 3)) {
            message.setCusec(Asn1Utils.decodeInteger(buf));
            derObj = DerUtils.decodeIdAndLength(buf);
        }
        // stime
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 4) {
            // A header matching none of tags 2, 3 or 4 lands here, so an unknown field before
            // stime is reported as a missing stime.
            throw new IllegalArgumentException("Expected stime [4]; received " + derObj);
        }
        message.setStime(Asn1Utils.decodeGeneralizedTime(buf));
        // susec
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 5) {
            throw new IllegalArgumentException("Expected susec [5]; received " + derObj);
        }
        message.setSusec(Asn1Utils.decodeInteger(buf));
        // error-code
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 6) {
            throw new IllegalArgumentException("Expected error-code [6]; received " + derObj);
        }
        message.setErrorCode(Krb5ErrorCode.getErrorCode(Asn1Utils.decodeInteger(buf)));
        // crealm
        derObj = DerUtils.decodeIdAndLength(buf);
        // crealm and cname use the same lookahead as ctime and cusec, and a header that fails both
        // tests must be realm [9].
        if ((derObj.getTagClass() == DerUtils.TagClass.CONTEXT_SPECIFIC &&
                (derObj.getTagEncoding() == DerUtils.TagEncoding.CONSTRUCTED &&
                        derObj.getTagNumber() == 7))) {
            message.setCrealm(Asn1Utils.decodeIA5String(buf));
            derObj = DerUtils.decodeIdAndLength(buf);
        }
        // cname
        if ((derObj.getTagClass() == DerUtils.TagClass.CONTEXT_SPECIFIC &&
                (derObj.getTagEncoding() == DerUtils.TagEncoding.CONSTRUCTED &&
                        derObj.getTagNumber() == 8))) {
            message.setCname(Krb5PrincipalName.decode(buf));
            derObj = DerUtils.decodeIdAndLength(buf);
        }
        // realm
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 9) {
            throw new IllegalArgumentException("Expected realm [9]; received " + derObj);
        }
        message.setRealm(Asn1Utils.decodeIA5String(buf));
        // sname
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 10) {
            throw new IllegalArgumentException("Expected sname [10]; received " + derObj);
        }
        message.setSname(Krb5PrincipalName.decode(buf));
        // e-text
        if (buf.hasRemaining()) {
            // When nothing follows sname, derObj still holds the sname [10] header, which matches
            // neither tag 11 nor tag 12, so e-text and e-data both stay null.
            derObj = DerUtils.decodeIdAndLength(buf);
        }
        if ((derObj.getTagClass() == DerUtils.TagClass.CONTEXT_SPECIFIC &&
                (derObj.getTagEncoding() == DerUtils.TagEncoding.CONSTRUCTED &&
                        derObj.getTagNumber() == 11))) {
            message.setEText(Asn1Utils.decodeIA5String(buf));
            // If e-text is the last field, derObj keeps the [11] header and the e-data test below
            // fails.
            if (buf.hasRemaining()) {
                derObj = DerUtils.decodeIdAndLength(buf);
            }
        }
        // e-data
        if ((derObj.getTagClass() == DerUtils.TagClass.CONTEXT_SPECIFIC &&
                (derObj.getTagEncoding() == DerUtils.TagEncoding.CONSTRUCTED &&
                        derObj.getTagNumber() == 12))) {
            // e-data is stored as raw bytes, and getEDataAsMethodData parses it later.
            message.setEData(Asn1Utils.decodeOctetString(buf));
        }
        return message;
    }
}
