/*
 * Builds, serialises and parses an AP-REQ message. The message is a DER sequence of protocol
 * version, message type, 32-bit ap-options, a ticket and an encrypted authenticator. Each field is
 * wrapped in a context tag from 0 to 4, and the whole sequence is wrapped in an APPLICATION tag
 * numbered by the message type. size predicts the encoded length, encode writes the bytes, and
 * getBytes combines the two into an array; decode reads the same layout back. All three object
 * fields must be set before size, encode or getBytes, since each checks isValid first.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

import java.util.BitSet;
import java.util.logging.Logger;

public class Krb5ApReqMessage extends Krb5Message {
    private final static String CLASS_NAME = Krb5ApReqMessage.class.getName();
    private final static Logger LOG = Logger.getLogger(CLASS_NAME);
    /**
     * The constructor's empty 32-bit set means no option bits are set; decode replaces it with the
     * decoded set.
     */
    private BitSet _apOptions;
    private Krb5Ticket _ticket;
    private Krb5EncryptedData _authenticator;

    public Krb5ApReqMessage() {
        super();
        _apOptions = new BitSet(32);
        _ticket = null;
        _authenticator = null;
    }

    @Override
    public Krb5Message.Type getMsgType() {
        return Type.AP_REQ;
    }
    
    public BitSet getApOptions() {
        return _apOptions;
    }
    
    public void setApOptions(BitSet options) {
        _apOptions = options;
    }
    
    public Krb5Ticket getTicket() {
        return _ticket;
    }
    
    public void setTicket(Krb5Ticket tkt) {
        _ticket = tkt;
    }
    
    public Krb5EncryptedData getAuthenticator() {
        return _authenticator;
    }
    
    public void setAuthenticator(Krb5EncryptedData auth) {
        _authenticator = auth;
    }

    /**
     * Only the three object fields are checked. Protocol version and message type are written as
     * constants, so they need no check.
     */
    @Override
    protected boolean isValid() {
        return (_apOptions != null && _ticket != null && _authenticator != null);
    }

    @Override
    public int size() {
        LOG.entering(CLASS_NAME, "size");
        if (!isValid()) {
            LOG.severe("Krb5ApReqMessage.size: AP-REQ is not valid");
            throw new IllegalArgumentException("AP-REQ is not valid");
        }
        
        // Each line mirrors a step of encode: the field's content length is wrapped in the size of
        // its context tag header, then the summed fields are wrapped in a sequence, then in the
        // outer tag. This must change whenever encode changes, or getBytes allocates a buffer of
        // the wrong length.
        int authenticatorLen = DerUtils.sizeOf(4, _authenticator.size());
        int ticketLen = DerUtils.sizeOf(3, _ticket.size());
        int apOptionsLen = DerUtils.sizeOf(2, Asn1Utils.sizeOfBitString(_apOptions, 32));
        int msgTypeLen = DerUtils.sizeOf(1, Asn1Utils.sizeOfInteger(getMsgType().getTypeNum()));
        int pvnoLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfInteger(5));
        int apReqLen = Asn1Utils.sizeOfSequence(pvnoLen + msgTypeLen + apOptionsLen + ticketLen + authenticatorLen);
        apReqLen = DerUtils.sizeOf(getMsgType().getTypeNum(), apReqLen);
        
        LOG.exiting(CLASS_NAME, "size", apReqLen);
        return apReqLen;
    }

    @Override
    public int encode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "encode");
        if (!isValid()) {
            LOG.severe("Krb5ApReqMessage.encode: AP-REQ is not valid");
            throw new IllegalArgumentException("AP-REQ is not valid");
        }

        // Fields are written from the last (authenticator, tag 4) to the first (pvno, tag 0). Each
        // header is written after its content because it needs the content length just returned.
        // This order fits a buffer filled from its end toward its start, which is how getBytes
        // sets it up.
        int authenticatorLen = _authenticator.encode(buf);
        authenticatorLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED,
                4, authenticatorLen, buf);
        
        int ticketLen = _ticket.encode(buf);
        ticketLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 3,
                ticketLen, buf);
        
        // Uses the same width of 32 that size passes, so the computed and written lengths agree.
        int apOptionsLen = Asn1Utils.encodeBitString(_apOptions, 32, buf);
        apOptionsLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 2,
                apOptionsLen, buf);
        
        int msgTypeLen = Asn1Utils.encodeInteger(getMsgType().getTypeNum(), buf);
        msgTypeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1,
                msgTypeLen, buf);
        
        // Protocol version 5 is written as a constant and is not stored in the object.
        int pvnoLen = Asn1Utils.encodeInteger(5, buf);
        pvnoLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0,
                pvnoLen, buf);
        
        // The sequence length is the sum of the five wrapped fields, and the APPLICATION header
        // then wraps the sequence, so the returned total counts every byte written.
        int apReqLen = Asn1Utils.encodeSequence(pvnoLen + msgTypeLen + apOptionsLen + ticketLen + authenticatorLen, buf);            
        apReqLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.APPLICATION, DerUtils.TagEncoding.CONSTRUCTED, getMsgType().getTypeNum(), apReqLen, buf);

        LOG.exiting(CLASS_NAME, "encode", apReqLen);
        return apReqLen;
    }
    
    /**
     * Reads the fields strictly in tag order 0 to 4. A missing, reordered or differently tagged
     * field throws IllegalArgumentException, and the received header appears in its text.
     */
    public static Krb5ApReqMessage decode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "decode", buf);
        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.APPLICATION || 
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED || derObj.getTagNumber() != Type.AP_REQ.getTypeNum()) {
            LOG.severe("Krb5ApReqMessage.decode: Expected [APPLICATION 14]; received " + derObj);
            throw new IllegalArgumentException("Expected [APPLICATION 14]; received " + derObj);
        }
        // The sequence header is read only to move past it; its result is not used.
        Asn1Utils.decodeSequence(buf);
        
        Krb5ApReqMessage message = new Krb5ApReqMessage();
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC || 
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED || derObj.getTagNumber() != 0) {
            LOG.severe("Krb5ApReqMessage.decode: Expected pvno [0]; received " + derObj);
            throw new IllegalArgumentException("Expected pvno [0]; received " + derObj);
        }
        
        int pvno = Asn1Utils.decodeInteger(buf);
        // For example, a pvno of 4 stops decoding with "Expected pvno=5; received 4".
        if (pvno != 5) {
            LOG.severe("Krb5ApReqMessage.decode: Expected pvno=5; received " + pvno);
            throw new IllegalArgumentException("Expected pvno=5; received " + pvno);
        }
        
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC || 
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED || derObj.getTagNumber() != 1) {
            LOG.severe("Krb5ApReqMessage.decode: Expected msg-type [1]; received " + derObj);
            throw new IllegalArgumentException("Expected msg-type [1]; received " + derObj);
        }

        int msgType = Asn1Utils.decodeInteger(buf);
        // The decoded type must equal the AP_REQ type number, taken from the new message object.
        if (msgType != message.getMsgType().getTypeNum()) {
            LOG.severe("Krb5ApReqMessage.decode: Expected msg-type=" + message.getMsgType().getTypeNum() + "; received " + msgType);
            throw new IllegalArgumentException("Expected msg-type=" + message.getMsgType().getTypeNum() + "; received " + msgType);
        }
        
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC || 
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED || derObj.getTagNumber() != 2) {
            LOG.severe("Krb5ApReqMessage.decode: Expected ap-options [2]; received " + derObj);
            throw new IllegalArgumentException("Expected ap-options [2]; received " + derObj);
        }
        message.setApOptions(Asn1Utils.decodeBitString(buf));
        
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC || 
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED || derObj.getTagNumber() != 3) {
            LOG.severe("Krb5ApReqMessage.decode: Expected ticket [3]; received " + derObj);
            throw new IllegalArgumentException("Expected ticket [3]; received " + derObj);
        }
        // Ticket and authenticator decoding are handed to their own classes, which continue
        // reading at the current buffer position.
        message.setTicket(Krb5Ticket.decode(buf));
        
        derObj = DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC || 
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED || derObj.getTagNumber() != 4) {
            LOG.severe("Krb5ApReqMessage.decode: Expected authenticator [4]; received " + derObj);
            throw new IllegalArgumentException("Expected authenticator [4]; received " + derObj);
        }
        message.setAuthenticator(Krb5EncryptedData.decode(buf));
        
        return message;
    }

    /**
     * Allocates exactly size() bytes and puts the position at the end before encode, matching the
     * back-to-front writing. Afterwards the position is moved to the end again, so flip exposes
     * mySize bytes for copying into dst. This relies on size and encode producing the same byte
     * count.
     */
    public byte[] getBytes() {
        int mySize = this.size();
        ByteBuffer myBuf = ByteBuffer.allocate(mySize);
        myBuf.skip(mySize);
        this.encode(myBuf);
        myBuf.skip(mySize);
        myBuf.flip();
        byte[] dst = new byte[mySize];
        myBuf.get(dst);
        return dst;
    }
}
