/*
 * Holds the Kerberos PA-ENC-TS-ENC structure: a SEQUENCE of a GeneralizedTime patimestamp under
 * tag [0] and an optional integer pausec under tag [1]. size computes the DER length and encode
 * writes the same layout, and getBytes depends on the two agreeing because it allocates exactly
 * size() bytes before encoding. decode reads the layout back, and encrypt serializes through
 * getBytes before passing the bytes to EncryptionUtils. A pausec of 0 is treated as absent when
 * encoding.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.html5.impl.StringUtils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.EncryptionUtils;

import java.util.Date;
import java.util.logging.Logger;

/**
 * Only the patimestamp is required; pausec is optional.
 */
public class Krb5PaEncTsEnc {

    private static final String CLASS_NAME = Krb5PaEncTsEnc.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    private Date _patimestamp;
    private int _pausec;

    /**
     * Defaults to the current time truncated to whole seconds (1234567 ms becomes 1234 s, then
     * 1234000 ms), with pausec at 0 so it is left out of the encoding.
     */
    public Krb5PaEncTsEnc() {
        long millis = System.currentTimeMillis();
        millis /= 1000;
        _patimestamp = new Date(millis * 1000);
        _pausec = 0;
    }

    public Date getPatimestamp() {
        return _patimestamp;
    }

    public void setPatimestamp(Date date) {
        _patimestamp = date;
    }

    public int getPausec() {
        return _pausec;
    }

    public void setPausec(int usec) {
        _pausec = usec;
    }

    /**
     * size and encode throw IllegalArgumentException when this fails.
     */
    protected boolean isValid() {
        return _patimestamp != null;
    }

    public int size() {
        LOG.entering(CLASS_NAME, "size");

        if (!isValid()) {
            String msg = "PA-ENC-TS-ENC is not valid";
            LOG.severe("Krb5PaEncTsEnc.size: " + msg);
            throw new IllegalArgumentException(msg);
        }

        // pausec adds nothing when it is 0, matching encode, which also skips the [1] field in
        // that case.
        int pausecLen = 0;
        if (_pausec != 0) {
            pausecLen = DerUtils.sizeOf(1, Asn1Utils.sizeOfInteger(_pausec));
        }

        int patimestampLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfGeneralizedTime(_patimestamp));

        int paEncTsEncLen = Asn1Utils.sizeOfSequence(patimestampLen + pausecLen);
        LOG.exiting(CLASS_NAME, "size", paEncTsEncLen);

        return paEncTsEncLen;
    }

    public int encode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "encode");

        if (!isValid()) {
            String msg = "PA-ENC-TS-ENC is not valid";
            LOG.severe("Krb5PaEncTsEnc.encode: " + msg);
            throw new IllegalArgumentException(msg);
        }

        // Fields are written last to first, and each value before its tag and length header:
        // pausec, its [1] header, patimestamp, its [0] header, then the SEQUENCE header. This
        // matches getBytes moving the buffer to its end before calling encode.
        int pausecLen = 0;
        if (_pausec != 0) {
            pausecLen = Asn1Utils.encodeInteger(_pausec, buf);
            pausecLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1, pausecLen, buf);
        }

        int patimestampLen = Asn1Utils.encodeGeneralizedTime(_patimestamp, buf);
        patimestampLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0, patimestampLen, buf);

        // The return value covers the whole structure including the outer header, so it should
        // equal size().
        int paEncTsEncLen = Asn1Utils.encodeSequence(patimestampLen + pausecLen, buf);
        LOG.exiting(CLASS_NAME, "encode", paEncTsEncLen);

        return paEncTsEncLen;
    }

    public static Krb5PaEncTsEnc decode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "decode");

        // The outer SEQUENCE length is read and discarded, and the fields are then read in fixed
        // order from the same buffer.
        Asn1Utils.decodeSequence(buf);
        Krb5PaEncTsEnc encTs = new Krb5PaEncTsEnc();

        // decode patimestamp
        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);

        // patimestamp is mandatory, so any header other than context-specific constructed [0]
        // stops decoding with an exception.
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC
                || derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED
                || derObj.getTagNumber() != 0) {
            throw new IllegalArgumentException("Expected patimestamp [0]; received " + derObj);
        }

        encTs.setPatimestamp(Asn1Utils.decodeGeneralizedTime(buf));

        // decode pausec
        if (buf.hasRemaining()) {
            // Any bytes left after the timestamp are taken as the optional field. A header with a
            // tag other than [1] is consumed, and pausec keeps the constructor's 0.
            derObj = DerUtils.decodeIdAndLength(buf);

            if (derObj.getTagClass() == DerUtils.TagClass.CONTEXT_SPECIFIC
                    && derObj.getTagEncoding() == DerUtils.TagEncoding.CONSTRUCTED
                    && derObj.getTagNumber() == 1) {
                encTs.setPausec(Asn1Utils.decodeInteger(buf));
            }
        } else {
            encTs.setPausec(0);
        }

        LOG.exiting(CLASS_NAME, "decode");
        return encTs;
    }

    /**
     * Sizes the buffer from size() and positions it with skip before and after encode. It then
     * flips the buffer so get copies exactly mySize bytes into the result.
     */
    public byte[] getBytes() {
        int mySize = size();

        ByteBuffer myBuf = ByteBuffer.allocate(mySize);
        myBuf.skip(mySize);
        encode(myBuf);
        myBuf.skip(mySize);
        myBuf.flip();
        byte dst[] = new byte[mySize];
        myBuf.get(dst);

        return dst;
    }

    /**
     * Failures from EncryptionUtils are logged and rethrown as IllegalArgumentException wrapping
     * the cause.
     */
    public Krb5EncryptedData encrypt(Krb5EncryptionType etype, String passphrase) {
        LOG.entering(CLASS_NAME, "encrypt", etype);

        Krb5EncryptedData encData = new Krb5EncryptedData();

        encData.setEtype(etype);

        byte[] myBytes = getBytes();
        String dump = StringUtils.stripControlCharacters(String.valueOf(myBytes)); 
        LOG.finest("Krb5PaEncTsEnc.encrypt: bytes = "+dump);
        
        try {
            // Encrypt the PA-ENC-TS-ENC Key Usage 1
            encData.setCipher(EncryptionUtils.encrypt(myBytes, 1, etype, passphrase));
        }
        catch (Exception e) {
            LOG.severe(e.toString());
            throw new IllegalArgumentException(e);
        }

        LOG.exiting(CLASS_NAME, "encrypt", encData);
        return encData;
    }

}
