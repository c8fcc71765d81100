package com.welnetia.gateway.service.http.kerberos5.filter;

import com.welnetia.gateway.service.http.kerberos5.message.Krb5ApReqMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5AsRepMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5AsReqMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5EncryptedData;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5ErrorMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5HostAddress;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5KdcRepMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5KdcReqMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5Message.Type;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5PaData;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5PrincipalName;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5TgsRepMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5TgsReqMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5Ticket;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.welnetia.gateway.transport.DecodingStateMachine;
import org.welnetia.gateway.transport.der.DerDecodingState;
import org.welnetia.gateway.util.asn1.Asn1Utils;
import org.welnetia.gateway.util.der.DerId;
import org.welnetia.gateway.util.der.DerId.EncodingType;
import org.welnetia.gateway.util.der.DerId.TagClass;
import org.welnetia.gateway.util.der.DerUtils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;

/**
 * Decodes Kerberos v5 KDC request, KDC reply and KRB-ERROR messages.
 */
public class Krb5MessageDecodingState extends DecodingStateMachine {
    
    /**
     * Checked against pvno in every request, reply, error and AP-REQ.
     */
    private static final int KRB5_PVNO = 5; // version number for Kerberos v5
    /**
     * Checked against tkt-vno in every decoded ticket, including additional tickets and AP-REQ
     * tickets.
     */
    private static final int KRB5_TKT_VNO = 5; // ticket format version number
    
    /**
     * When true, every message on the wire carries a 4-byte integer length prefix ahead of its DER
     * encoding.
     */
    private final boolean hasFragmentation;
    
    /**
     * hasFragmentation is fixed for the lifetime of this decoder.
     */
    public Krb5MessageDecodingState(IoBufferAllocatorEx<?> allocator, boolean hasFragmentation) {
        super(allocator);
        this.hasFragmentation = hasFragmentation;
    }
    
    @Override
    protected DecodingState init() throws Exception {
        // Every message, including the first, starts at readKrb5Msg.
        return readKrb5Msg;
    }

    /**
     * No state is held between messages, so there is nothing to release.
     */
    @Override
    protected void destroy() throws Exception {
    }
    
    @Override
    protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
        // Each product is removed before it is written, so the list is empty when the next message
        // starts. Returning readKrb5Msg makes the machine begin decoding the next message.
        Iterator<Object> i = childProducts.iterator();
        while (i.hasNext()) {
            Object product = i.next();
            i.remove();
            out.write(product);
        }
        return readKrb5Msg;
    }

    /**
     * Decodes one complete DER element and dispatches on its APPLICATION tag. init places a step
     * in front of the DER header state that skips the length prefix when one is present.
     */
    private final DecodingState readKrb5Msg = new DerDecodingState(allocator) {

        @Override
        protected DecodingState init() throws Exception {
            final DecodingState superInitState = super.init();
            return new DecodingState() {

                // bytes of the length prefix still to be skipped for the current message
                private int prefixRemaining = 4;

                // Runs once at the start of each message, before the DER identifier is read. With
                // hasFragmentation, the 4-byte integer prefix is read and discarded, and the
                // message extent then comes from the DER length alone. Without it, no bytes are
                // consumed.
                @Override
                public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception {
                    // process fragmentation
                    if (hasFragmentation) {
                        // skip the integer message length prefix, which may span several reads
                        int skip = Math.min(prefixRemaining, in.remaining());
                        in.skip(skip);
                        prefixRemaining -= skip;
                        if (prefixRemaining > 0) {
                            return this;
                        }
                        prefixRemaining = 4;
                    }
                    // Hands control to the DER header state of DerDecodingState, now positioned
                    // after any prefix.
                    return superInitState;
                }

                @Override
                public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception {
                    // A stream that ends before the prefix is read yields no product.
                    return null;
                }
            };
        }

        @Override
        protected DecodingState finishDecode(DerId id, IoBuffer buf, ProtocolDecoderOutput out) throws Exception {
            
            // Every top-level message here is APPLICATION-tagged. Context-specific and universal
            // tags are rejected before the tag number is looked up.
            if (id.getTagClass() != TagClass.APPLICATION) {
                throw new ProtocolDecoderException("Expected APPLICATION message; received " + id);
            }
            
            // Dispatch uses the tag number only. Each finishDecode method rechecks the full tag,
            // including CONSTRUCTED encoding. buf holds the content of the APPLICATION element, so
            // every method starts at its inner SEQUENCE.
            switch (Type.getType(id.getTagNumber())) {
                case AS_REQ:
                case TGS_REQ:
                    return finishDecodeKdcReq( id, buf.buf(), out );
                case AS_REP:
                case TGS_REP:
                    return finishDecodeKdcRep( id, buf.buf(), out );
                case KRB_ERROR:
                    return finishDecodeKrbError( id, buf.buf(), out );
                default:
                    throw new ProtocolDecoderException("Unsupported APPLICATION message; received " + id);
            }
        }
        
        private DecodingState finishDecodeKdcReq( DerId id, ByteBuffer buf, ProtocolDecoderOutput out ) throws Exception {
            
            // The switch above did not check the encoding type, so a primitive [APPLICATION 10] or
            // [APPLICATION 12] is rejected here.
            if ( !id.matches(TagClass.APPLICATION, EncodingType.CONSTRUCTED, Type.AS_REQ.getTypeNumber())
              && !id.matches(TagClass.APPLICATION, EncodingType.CONSTRUCTED, Type.TGS_REQ.getTypeNumber()) ) {
                throw new ProtocolDecoderException("Expected [APPLICATION 10] or [APPLICATION 12]; received " + id);
            }
            
            // containers for accumulating decoded input until all fields are received
            Krb5KdcReqMessage message = null;
            // The check above limits the tag to AS_REQ or TGS_REQ, so message is never left null.
            switch (Type.getType(id.getTagNumber())) {
                case AS_REQ:
                    message = new Krb5AsReqMessage();
                    break;
                case TGS_REQ:
                    message = new Krb5TgsReqMessage();
                    break;
            }
            
            // KDC Req applicationTag SEQUENCE decoding
            Asn1Utils.decodeSequence(buf);
            
            /*
             * The following constructed Tag numbers are shared by kdc-req and the different messages of type kdc-req: pvno (tag number 1); msg-type (tag number 2); padata (tag number 3);
             * req-body (tag number 4)
             */

            // pvno INTEGER (5) -- constructedTag 1
            DerId nextId = DerUtils.decodeIdAndLength(buf);
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 1)) {
                throw new ProtocolDecoderException("Expected pvno [1]; received " + nextId);
            }
            // decodeIdAndLength consumed only the [1] context header, so the INTEGER wrapped
            // inside it is read next.
            int pvno = Asn1Utils.decodeInteger(buf);
            if (pvno != KRB5_PVNO) {
                throw new ProtocolDecoderException("Expected pvno=5; received " + pvno);
            }
            
            // msg-type INTEGER ({10|12}) -- constructedTag 2
            nextId = DerUtils.decodeIdAndLength(buf);
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 2)) {
                throw new ProtocolDecoderException("Expected msg-type [2]; received " + nextId);
            }
            int msgType = Asn1Utils.decodeInteger(buf);
            // The inner msg-type must agree with the outer tag: [APPLICATION 10] must carry 10 and
            // [APPLICATION 12] must carry 12.
            if (msgType != id.getTagNumber()) {
                throw new ProtocolDecoderException("Expected msg-type=" + id.getTagNumber() + "; received " + msgType);
            }
            
            // padata PA-DATA OPTIONAL -- constructedTag 3
            nextId = DerUtils.decodeIdAndLength(buf);
            // Optional fields share one pattern. The header is read once, and only when it matches
            // is the field decoded and the next header read. Otherwise the same nextId is passed
            // on to the next check, so each optional block must read a fresh header after
            // consuming its field.
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 3)) {
                // PA-DATA SEQUENCE decoding
                int padataLen = Asn1Utils.decodeSequence(buf);
                int initialRemaining = buf.remaining();
                // The SEQUENCE ends when remaining drops to initialRemaining minus its length. For
                // example, with 100 bytes remaining and a 30-byte PA-DATA sequence, the loop runs
                // while more than 70 bytes remain. A zero-length sequence adds no items.
                while (buf.remaining() > initialRemaining - padataLen) {
                    // decode each PA-DATA items
                    message.addPadata(decodeKrb5PaData(buf));
                }
                nextId = DerUtils.decodeIdAndLength(buf);
            }
            
            // req-body KDC-REQ-BODY -- constructedTag 4
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 4)) {
                throw new ProtocolDecoderException("Expected req-body [4]; received " + nextId);
            }
            // KDC-REQ-BODY SEQUENCE decoding
            Asn1Utils.decodeSequence(buf);
            
            /*
             * The following constructed Tag numbers are shared by every type of message-body: kdc-options (tag number 0); etype [8]; addresses [9]; enc-authorization-data [10];
             * additional-tickets [11]
             */

            // kdc-options KDCOptions -- constructedTag 0
            nextId = DerUtils.decodeIdAndLength(buf);
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 0)) {
                throw new ProtocolDecoderException("Expected kdc-options [0]; received " + nextId);
            }
            BitSet kdcOptions = Asn1Utils.decodeBitString(buf);
            message.setKdcOptions(kdcOptions);
            
        
            // cname is not present in the message body if this is a TGS request
            
            // cname PrincipalName OPTIONAL -- constructedTag 1
            if (msgType == Type.AS_REQ.getTypeNumber()) {
                nextId = DerUtils.decodeIdAndLength(buf);
                // check tag class and number
                if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 1)) {
                    throw new ProtocolDecoderException("Expected cname [1]; received " + nextId);
                }
                // PrincipalName decoding
                Krb5PrincipalName cname = decodeKrb5PrincipalName(buf);
                message.setCname(cname);
            }

            // realm Realm -- constructedTag 2
            nextId = DerUtils.decodeIdAndLength(buf);
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 2)) {
                throw new ProtocolDecoderException("Expected realm [2]; received " + nextId);
            }
            String realm = Asn1Utils.decodeIA5String(buf);
            message.setRealm(realm);
            
            // sname PrincipalName OPTIONAL -- constructedTag 3
            nextId = DerUtils.decodeIdAndLength(buf);
            // sname is optional. If it is absent, the header already read is passed on to the from
            // and till checks.
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 3)) {
                // PrincipalName decoding
                Krb5PrincipalName sname = decodeKrb5PrincipalName(buf);
                message.setSname(sname);
                nextId = DerUtils.decodeIdAndLength(buf);
            }
            
            // from KerberosTime -- constructedTag 4
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 4)) {
                Date from = Asn1Utils.decodeGeneralizedTime(buf);
                message.setFrom(from);
                nextId = DerUtils.decodeIdAndLength(buf);
            }
            
            // till KerberosTime -- constructedTag 5
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 5)) {
                throw new ProtocolDecoderException("Expected till [5]; received " + nextId);
            }
            // till is required, so a missing till fails the check above rather than being skipped.
            Date till = Asn1Utils.decodeGeneralizedTime(buf);
            message.setTill(till);
            
            // rtime KerberosTime OPTIONAL -- constructedTag 6
            nextId = DerUtils.decodeIdAndLength(buf);
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 6)) {
                Date rtime = Asn1Utils.decodeGeneralizedTime(buf);
                message.setRtime(rtime);
                nextId = DerUtils.decodeIdAndLength(buf);
            }
            
            // nonce UInt32 -- constructedTag 7
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 7)) {
                throw new ProtocolDecoderException("Expected nonce [7]; received " + nextId);
            }
            // NB: nonce is actually "uint32", not int, but we're more limited than the protocol.
            int nonce = Asn1Utils.decodeInteger(buf);
            message.setNonce(nonce);
            
            // etype SEQUENCE OF Int32 -- EncryptionType, -- in preference order -- constructedTag 8
            nextId = DerUtils.decodeIdAndLength(buf);
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 8)) {
                throw new ProtocolDecoderException("Expected etype [8]; received " + nextId);
            }
            // decode etype SEQUENCE OF
            int etypeLen = Asn1Utils.decodeSequence(buf);
            int initialRemaining = buf.remaining();
            // Integers are read until the etype SEQUENCE is used up. A zero-length sequence adds
            // no etype.
            while (buf.remaining() > initialRemaining - etypeLen) {
                int etype = Asn1Utils.decodeInteger(buf);
                message.addEtype(etype);
            }
            // After etype, every remaining req-body field is optional, so the buffer may already
            // be empty here. In that case nextId still holds the etype [8] header, which matches
            // none of tags 9, 10 or 11, so all the later blocks are skipped.
            if (buf.hasRemaining()) {
                nextId = DerUtils.decodeIdAndLength(buf);
            }
            
            // addresses HostAddresses OPTIONAL -- constructedTag 9
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 9)) {
                List<Krb5HostAddress> addresses = decodeHostAddresses(buf);
                message.addAddresses(addresses);
                if (buf.hasRemaining()) {
                    nextId = DerUtils.decodeIdAndLength(buf);
                }
            }
            
            // enc-authorization-data [10] EncryptedData OPTIONAL -- constructedTag 10
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 10)) {
                Krb5EncryptedData encAuthData = decodeKrb5EncryptedData(buf);
                message.setEncAuthorizationData(encAuthData);
                if (buf.hasRemaining()) {
                    nextId = DerUtils.decodeIdAndLength(buf);
                }
            }
            
            // additional-tickets [11] SEQUENCE OF Ticket OPTIONAL -- constructedTag 11
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 11)) {
                // additional-tickets is the last req-body field, so no header is read after its
                // loop. Each ticket begins with its own [APPLICATION 1] header, which
                // decodeKrb5Ticket consumes.
                int ticketLen = Asn1Utils.decodeSequence(buf);
                initialRemaining = buf.remaining();
                while (buf.remaining() > initialRemaining - ticketLen) {
                    Krb5Ticket ticket = decodeKrb5Ticket(buf);
                    message.addAdditionalTicket(ticket);
                }
            }
            
            // write the message
            out.write(message);
            
            // Returning null marks this message as fully decoded.
            return null;
        }
        
        private DecodingState finishDecodeKdcRep( DerId id, ByteBuffer buf, ProtocolDecoderOutput out ) throws Exception {
            
            if ( !id.matches(TagClass.APPLICATION, EncodingType.CONSTRUCTED, Type.AS_REP.getTypeNumber())
              && !id.matches(TagClass.APPLICATION, EncodingType.CONSTRUCTED, Type.TGS_REP.getTypeNumber()) ) {
                throw new ProtocolDecoderException("Expected [APPLICATION 11] or [APPLICATION 13]; received " + id);
            }
            
            // containers for accumulating decoded input until all fields are received
            Krb5KdcRepMessage message = null;
            // The check above limits the tag to AS_REP or TGS_REP, so message is never left null.
            switch (Type.getType(id.getTagNumber())) {
                case AS_REP:
                    message = new Krb5AsRepMessage();
                    break;
                case TGS_REP:
                    message = new Krb5TgsRepMessage();
                    break;
            }
            
            // KDC Rep applicationTag SEQUENCE decoding
            Asn1Utils.decodeSequence(buf);
            
            /*
             * The following constructed Tag numbers are shared by kdc-rep and the different messages of type kdc-rep: pvno (tag number 0); msg-type (tag number 1); padata (tag number 2).
             */
            
            // pvno INTEGER (5) -- constructedTag 0
            DerId nextId = DerUtils.decodeIdAndLength(buf);
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 0)) {
                throw new ProtocolDecoderException("Expected pvno [0]; received " + nextId);
            }
            int pvno = Asn1Utils.decodeInteger(buf);
            if (pvno != KRB5_PVNO) {
                throw new ProtocolDecoderException("Expected pvno=5; received " + pvno);
            }
            
            // msg-type INTEGER ({11|13}) -- constructedTag 1
            nextId = DerUtils.decodeIdAndLength(buf);
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 1)) {
                throw new ProtocolDecoderException("Expected msg-type [1]; received " + nextId);
            }
            int msgType = Asn1Utils.decodeInteger(buf);
            if (msgType != id.getTagNumber()) {
                throw new ProtocolDecoderException("Expected msg-type=" + id.getTagNumber() + "; received " + msgType);
            }
            
            // padata PA-DATA OPTIONAL -- constructedTag 2
            nextId = DerUtils.decodeIdAndLength(buf);
            // Reply tags sit one lower than request tags. padata is [2] here but [3] in a request,
            // and pvno and msg-type are [0] and [1].
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 2)) {
                // PA-DATA SEQUENCE decoding
                int padataLen = Asn1Utils.decodeSequence(buf);
                int initialRemaining = buf.remaining();
                while (buf.remaining() > initialRemaining - padataLen) {
                    // decode each PA-DATA items as a generic PA-DATA
                    message.addPadata(decodeKrb5PaData(buf));
                }
                nextId = DerUtils.decodeIdAndLength(buf);
            }

            /*
             * The following constructed Tag numbers are shared by kdc-rep and the different messages of type kdc-rep: crealm (tag number 3); cname (tag number 4); ticket (tag number 5);
             * enc-part (tag number 6).
             */
            
            // crealm Realm -- constructedTag 3
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 3)) {
                throw new ProtocolDecoderException("Expected crealm [3]; received " + nextId);
            }
            String crealm = Asn1Utils.decodeIA5String(buf);
            message.setCrealm(crealm);
        
            // cname PrincipalName -- constructedTag 4
            nextId = DerUtils.decodeIdAndLength(buf);
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 4)) {
                throw new ProtocolDecoderException("Expected cname [4]; received " + nextId);
            }
            // PrincipalName decoding
            Krb5PrincipalName cname = decodeKrb5PrincipalName(buf);
            message.setCname(cname);
            
            // ticket Ticket -- constructedTag 5
            nextId = DerUtils.decodeIdAndLength(buf);
            // The context header [5] is consumed here. decodeKrb5Ticket then reads the ticket's
            // [APPLICATION 1] header itself.
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 5)) {
                throw new ProtocolDecoderException("Expected ticket [5]; received " + nextId);
            }
            // Ticket decoding
            Krb5Ticket ticket = decodeKrb5Ticket(buf);
            message.setTicket(ticket);
            
            // enc-part EncryptedData -- constructedTag 6
            nextId = DerUtils.decodeIdAndLength(buf);
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 6)) {
                throw new ProtocolDecoderException("Expected enc-part [6]; received " + nextId);
            }
            // EncryptedData (of EncKDCRepPart) decoding
            Krb5EncryptedData encPart = decodeKrb5EncryptedData(buf);
            message.setEncPart(encPart);
            
            // write the message
            out.write(message);
            
            return null;
        }
        
        private DecodingState finishDecodeKrbError( DerId id, ByteBuffer buf, ProtocolDecoderOutput out ) throws Exception {
            
            Krb5ErrorMessage message = new Krb5ErrorMessage();
            
            // Only a constructed [APPLICATION 30] is accepted. The dispatch checked the number but
            // not the encoding.
            if ( !id.matches(TagClass.APPLICATION, EncodingType.CONSTRUCTED, Type.KRB_ERROR.getTypeNumber()) ) {
                throw new ProtocolDecoderException("Expected [APPLICATION 30]; received " + id);
            }
            
            // KRB-ERROR applicationTag SEQUENCE decoding
            Asn1Utils.decodeSequence(buf);
            
            /*
             * The following constructed Tag numbers are shared by every KRB_ERROR (pvno = 5 for krb5) message: pvno (tag number 0); msg-type (tag number 1); ctime (tag number 2); cusec (tag
             * number 3); stime (tag number 4); susec (tag number 5); error-code (tag number 6); crealm (tag number 7); cname (tag number 8); realm (tag number 9); sname (tag number 10);
             * e-text (tag number 11); e-data (tag number 12).
             */
            
            // pvno INTEGER (5) -- constructedTag 0
            DerId nextId = DerUtils.decodeIdAndLength(buf);
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 0)) {
                throw new ProtocolDecoderException("Expected pvno [0]; received " + nextId);
            }
            int pvno = Asn1Utils.decodeInteger(buf);
            if (pvno != KRB5_PVNO) {
                throw new ProtocolDecoderException("Expected pvno=5; received " + pvno);
            }
            
            // msg-type INTEGER (30) -- constructedTag 1
            nextId = DerUtils.decodeIdAndLength(buf);
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 1)) {
                throw new ProtocolDecoderException("Expected msg-type [1]; received " + nextId);
            }
            int msgType = Asn1Utils.decodeInteger(buf);
            if (msgType != id.getTagNumber()) {
                throw new ProtocolDecoderException("Expected msg-type=" + id.getTagNumber() + "; received " + msgType);
            }
            
            // ctime KerberosTime OPTIONAL -- constructedTag 2
            nextId = DerUtils.decodeIdAndLength(buf);
            // ctime and cusec are both optional. If both are absent, the header read here must be
            // stime [4].
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 2)) {
                Date ctime = Asn1Utils.decodeGeneralizedTime(buf);
                message.setCtime(ctime);
                nextId = DerUtils.decodeIdAndLength(buf);
            }
            
            // cusec [3] Microseconds OPTIONAL -- constructedTag 3
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 3)) {
                int cusec = Asn1Utils.decodeInteger(buf);
                message.setCusec(cusec);
                nextId = DerUtils.decodeIdAndLength(buf);
            }
            
            // stime KerberosTime -- constructedTag 4
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 4)) {
                throw new ProtocolDecoderException("Expected stime [4]; received " + nextId);
            }
            Date stime = Asn1Utils.decodeGeneralizedTime(buf);
            message.setStime(stime);
            
            // susec Microseconds -- constructedTag 5
            // check tag class and number
            nextId = DerUtils.decodeIdAndLength(buf);
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 5)) {
                throw new ProtocolDecoderException("Expected susec [5]; received " + nextId);
            }
            int susec = Asn1Utils.decodeInteger(buf);
            message.setSusec(susec);
            
            // error-code INTEGER -- constructedTag 6
            // check tag class and number
            nextId = DerUtils.decodeIdAndLength(buf);
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 6)) {
                throw new ProtocolDecoderException("Expected error-code [6]; received " + nextId);
            }
            int errorCode = Asn1Utils.decodeInteger(buf);
            message.setErrorCode(errorCode);
            
            // crealm Realm OPTIONAL -- constructedTag 7
            nextId = DerUtils.decodeIdAndLength(buf);
            // crealm and cname are optional. The header left after them must be realm [9].
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 7)) {
                String crealm = Asn1Utils.decodeIA5String(buf);
                message.setCrealm(crealm);
                nextId = DerUtils.decodeIdAndLength(buf);
            }
            
            // cname [8] PrincipalName OPTIONAL -- constructedTag 8
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 8)) {
                // PrincipalName decoding
                Krb5PrincipalName cname = decodeKrb5PrincipalName(buf);
                message.setCname(cname);
                nextId = DerUtils.decodeIdAndLength(buf);
            }
            
            // realm Realm -- constructedTag 9
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 9)) {
                throw new ProtocolDecoderException("Expected realm [9]; received " + nextId);
            }
            String realm = Asn1Utils.decodeIA5String(buf);
            message.setRealm(realm);
            
            // sname PrincipalName -- constructedTag 10
            nextId = DerUtils.decodeIdAndLength(buf);
            // check tag class and number
            if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 10)) {
                throw new ProtocolDecoderException("Expected sname [10]; received " + nextId);
            }
            // PrincipalName decoding
            Krb5PrincipalName sname = decodeKrb5PrincipalName(buf);
            message.setSname(sname);
            
            // e-text GeneralString OPTIONAL -- constructedTag 11
            if (buf.hasRemaining()) {
                nextId = DerUtils.decodeIdAndLength(buf);
            }
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 11)) {
                String eText = Asn1Utils.decodeIA5String(buf);
                message.setEText(eText);
                if (buf.hasRemaining()) {
                    nextId = DerUtils.decodeIdAndLength(buf);
                }
            }
            
            // e-data [12] OCTET STRING OPTIONAL -- constructedTag 12
            if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 12)) {
                short[] eData = Asn1Utils.decodeOctetString(buf);
                message.setEData(eData);
            }
            
            // write the message
            out.write(message);
            
            return null;
        }
    };
    
    /**
     * Decodes a {@link Krb5PrincipalName} out of a {@link ByteBuffer}. Decoding KDC Request and Response bodies both uses this.
     * 
     * @param buf the {@link ByteBuffer} to decode the {@link Krb5PrincipalName}
     * @return the decoded {@link Krb5PrincipalName}
     * @throws ProtocolDecoderException
     */
    static Krb5PrincipalName decodeKrb5PrincipalName(ByteBuffer buf) throws ProtocolDecoderException {
        // Expects buf positioned at the PrincipalName SEQUENCE. The caller has already consumed
        // the context-specific header that wraps it.
        Krb5PrincipalName principalName = new Krb5PrincipalName();
        
        // PrincipalName SEQUENCE decoding
        Asn1Utils.decodeSequence(buf);
        
        // constructedTag 0
        DerId nextId = DerUtils.decodeIdAndLength(buf);
        // check tag class and number
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 0)) {
            throw new ProtocolDecoderException("Expected name-type [0]; received " + nextId);
        }
        int nameType = Asn1Utils.decodeInteger(buf);
        principalName.setNameType(nameType);
        
        // constructedTag 1
        nextId = DerUtils.decodeIdAndLength(buf);
        // check tag class and number
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 1)) {
            throw new ProtocolDecoderException("Expected name-string [1]; received " + nextId);
        }
        // decode name-string SEQUENCE OF
        int sequenceLen1 = Asn1Utils.decodeSequence(buf);
        int initialRemaining = buf.remaining();
        // One IA5String is read per name component until the name-string SEQUENCE is used up. An
        // empty sequence yields a name with no components.
        while (buf.remaining() > initialRemaining - sequenceLen1) {
            String nameString = Asn1Utils.decodeIA5String(buf);
            principalName.addNameString(nameString);
        }
        
        return principalName;
    }
    
    /**
     * Decodes a {@link List} of {@link Krb5HostAddress} out of a {@link ByteBuffer}. Decoding KDC Request bodies uses this.
     * 
     * @param buf the {@link ByteBuffer} to decode the {@link List} of {@link Krb5HostAddress}
     * @return the decoded {@link List} of {@link Krb5HostAddress}
     * @throws ProtocolDecoderException
     */
    static List<Krb5HostAddress> decodeHostAddresses(ByteBuffer buf) throws ProtocolDecoderException {
        // A zero-length HostAddresses SEQUENCE returns an empty list.
        List<Krb5HostAddress> hostAddresses = new ArrayList<Krb5HostAddress>();
        
        // length of the HostAddresses SEQUENCE
        int sequenceLen = Asn1Utils.decodeSequence(buf);
        
        // each HostAddress in the list
        int initialRemaining = buf.remaining();
        while (buf.remaining() > initialRemaining - sequenceLen) {
            Krb5HostAddress hostAddress = decodeKrb5HostAddress(buf);
            hostAddresses.add(hostAddress);
        }
        
        return hostAddresses;
    }
    
    /**
     * Decodes a {@link Krb5HostAddress} out of a {@link ByteBuffer}.
     * 
     * @param buf the {@link ByteBuffer} to decode the {@link Krb5HostAddress}
     * @return the decoded {@link Krb5HostAddress}
     * @throws ProtocolDecoderException
     */
    static Krb5HostAddress decodeKrb5HostAddress(ByteBuffer buf) throws ProtocolDecoderException {
        // Expects buf positioned at the HostAddress SEQUENCE itself. decodeHostAddresses calls
        // this once per item.
        Krb5HostAddress hostAddress = new Krb5HostAddress();
        
        // HostAddress SEQUENCE decoding
        Asn1Utils.decodeSequence(buf);
        
        // constructedTag 0
        DerId nextId = DerUtils.decodeIdAndLength(buf);
        // check tag class and number
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 0)) {
            throw new ProtocolDecoderException("Expected addr-type [0]; received " + nextId);
        }
        int addrTypeNum = Asn1Utils.decodeInteger(buf);
        hostAddress.setAddrType(addrTypeNum);
        
        // constructedTag 1
        nextId = DerUtils.decodeIdAndLength(buf);
        // check tag class and number
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 1)) {
            throw new ProtocolDecoderException("Expected address [1]; received " + nextId);
        }
        short[] address = Asn1Utils.decodeOctetString(buf);
        hostAddress.setAddress(address);
        
        return hostAddress;
    }
    
    /**
     * Decodes a {@link Krb5Ticket} out of a {@link ByteBuffer}. Decoding KDC Request and Response bodies both uses this.
     * 
     * @param buf the {@link ByteBuffer} to decode the {@link Krb5Ticket}
     * @return the decoded {@link Krb5Ticket}
     * @throws ProtocolDecoderException
     */
    static Krb5Ticket decodeKrb5Ticket(ByteBuffer buf) throws ProtocolDecoderException {
        // Unlike the other helpers, this one reads the ticket's own [APPLICATION 1] header.
        // Callers therefore pass buf positioned after the wrapping context tag, or at the item
        // itself inside a SEQUENCE OF Ticket.
        Krb5Ticket ticket = new Krb5Ticket();
        
        // ASN.1 Application Tag 1
        DerId nextId = DerUtils.decodeIdAndLength(buf);
        if (!nextId.matches(TagClass.APPLICATION, EncodingType.CONSTRUCTED, 1)) {
            throw new ProtocolDecoderException("Expected [APPLICATION 1]; received " + nextId);
        }
        
        // Ticket SEQUENCE decoding
        Asn1Utils.decodeSequence(buf);
        
        /*
         * constructedTag 0
         */
        nextId = DerUtils.decodeIdAndLength(buf);
        // check tag class and number
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 0)) {
            throw new ProtocolDecoderException("Expected tkt-vno [0]; received " + nextId);
        }
        int tktVno = Asn1Utils.decodeInteger(buf);
        // Every ticket must carry tkt-vno 5, checked separately from the pvno of the enclosing
        // message.
        if (tktVno != KRB5_TKT_VNO) {
            throw new ProtocolDecoderException("Expected tkt-vno=5; received " + tktVno);
        }
        
        /*
         * constructedTag 1
         */
        // check tag class and number
        nextId = DerUtils.decodeIdAndLength(buf);
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 1)) {
            throw new ProtocolDecoderException("Expected realm [1]; received " + nextId);
        }
        String realm = Asn1Utils.decodeIA5String(buf);
        ticket.setRealm(realm);
        
        /*
         * constructedTag 2
         */
        nextId = DerUtils.decodeIdAndLength(buf);
        // check tag class and number
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 2)) {
            throw new ProtocolDecoderException("Expected sname [2]; received " + nextId);
        }
        // PrincipalName decoding
        Krb5PrincipalName sname = decodeKrb5PrincipalName(buf);
        ticket.setSname(sname);
        
        /*
         * constructedTag 3
         */
        nextId = DerUtils.decodeIdAndLength(buf);
        // check tag class and number
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 3)) {
            throw new ProtocolDecoderException("Expected enc-part [3]; received " + nextId);
        }
        Krb5EncryptedData encPart = decodeKrb5EncryptedData(buf);
        ticket.setEncPart(encPart);
        
        return ticket;
    }
    
    /**
     * Decodes an {@link Krb5EncryptedData} out of a {@link ByteBuffer}. Decoding KDC Request and Response bodies both uses this.
     * 
     * @param buf the {@link ByteBuffer} to decode the {@link Krb5EncryptedData}
     * @return the decoded {@link Krb5EncryptedData}
     * @throws ProtocolDecoderException
     */
    static Krb5EncryptedData decodeKrb5EncryptedData(ByteBuffer buf) throws ProtocolDecoderException {
        // Expects buf positioned at the EncryptedData SEQUENCE. The caller has consumed the
        // wrapping context header.
        Krb5EncryptedData encryptedData = new Krb5EncryptedData();
        
        // EncryptedData SEQUENCE decoding
        Asn1Utils.decodeSequence(buf);
        // etype [0] Int32 -- EncryptionType --,
        DerId nextId = DerUtils.decodeIdAndLength(buf);
        // check tag class and number
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 0)) {
            throw new ProtocolDecoderException("Expected etype [0]; received " + nextId);
        }
        int etype = Asn1Utils.decodeInteger(buf);
        encryptedData.setEtype(etype);
        // kvno [1] UInt32 OPTIONAL,
        nextId = DerUtils.decodeIdAndLength(buf);
        // kvno is optional. When it is absent, the header already read must be cipher [2].
        if (nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 1)) {
            int kvno = Asn1Utils.decodeInteger(buf);
            encryptedData.setKvno(kvno);
            // cipher [2] OCTET STRING
            nextId = DerUtils.decodeIdAndLength(buf);
        }
        // check tag class and number
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 2)) {
            throw new ProtocolDecoderException("Expected cipher [2]; received " + nextId);
        }
        short[] cipher = Asn1Utils.decodeOctetString(buf);
        encryptedData.setCipher(cipher);
        
        return encryptedData;
    }
    
    /**
     * Decodes an {@link Krb5PaData} out of a {@link ByteBuffer}. Decoding KDC Request and Response bodies both uses this.
     * 
     * @param buf the {@link ByteBuffer} to decode the {@link Krb5PaData}
     * @return the decoded {@link Krb5PaData}
     * @throws ProtocolDecoderException
     */
    static final Krb5PaData decodeKrb5PaData(ByteBuffer buf) throws ProtocolDecoderException {
        Krb5PaData padata = new Krb5PaData();
        
        // PA-DATA decoding
        Asn1Utils.decodeSequence(buf);
        // padata-type [1]
        DerId nextId_padata = DerUtils.decodeIdAndLength(buf);
        // check tag class and number
        if (!nextId_padata.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 1)) {
            throw new ProtocolDecoderException("Expected padata-type [1]; received " + nextId_padata);
        }
        int padataType = Asn1Utils.decodeInteger(buf);
        padata.setPadataType(padataType);
        // padata-value [2] OCTET STRING
        nextId_padata = DerUtils.decodeIdAndLength(buf);
        // check tag class and number
        if (!nextId_padata.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 2)) {
            throw new ProtocolDecoderException("Expected padata-value [2]; received " + nextId_padata);
        }
        short[] padataValue = Asn1Utils.decodeOctetString(buf);
        padata.setPadataValue(padataValue);
        
        return padata;
    }
    
    /**
     * Decodes a {@link Krb5ApReqMessage} out of a {@link ByteBuffer}.
     * 
     * @param buf the {@link ByteBuffer} to decode the KRB AP REQ
     * @return the decoded {@link Krb5ApReqMessage}
     * @throws ProtocolDecoderException
     */
    public static final Krb5ApReqMessage decodeKrb5ApReq(ByteBuffer buf) throws ProtocolDecoderException {
        
        // ApReqMessage to be decoded out of the buffer
        Krb5ApReqMessage message = new Krb5ApReqMessage();
        
        // ApReq SEQUENCE decoding
        Asn1Utils.decodeSequence(buf);
        
        // pvno INTEGER (5) -- constructedTag 0
        DerId nextId = DerUtils.decodeIdAndLength(buf);
        // Decoding starts at the SEQUENCE, so any [APPLICATION 14] header around it must already
        // have been consumed by the caller.
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 0)) {
            throw new ProtocolDecoderException("Expected pvno [0]; received " + nextId);
        }
        int pvno = Asn1Utils.decodeInteger(buf);
        if (pvno != KRB5_PVNO) {
            throw new ProtocolDecoderException("Expected pvno=5; received " + pvno);
        }
        
        // msg-type INTEGER (14) -- constructedTag 1
        // check tag class and number
        nextId = DerUtils.decodeIdAndLength(buf);
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 1)) {
            throw new ProtocolDecoderException("Expected msg-type [1]; received " + nextId);
        }
        int msgType = Asn1Utils.decodeInteger(buf);
        // No outer tag is read in this method, so the expected msg-type comes from the new
        // message's own type.
        if (msgType != message.getMsgType().getTypeNumber()) {
            throw new ProtocolDecoderException("Expected msg-type=" + message.getMsgType().getTypeNumber() + "; received " + msgType);
        }
        
        // ap-options ApOptions -- constructedTag 2
        // check tag class and number
        nextId = DerUtils.decodeIdAndLength(buf);
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 2)) {
            throw new ProtocolDecoderException("Expected ap-options [2]; received " + nextId);
        }
        BitSet apOptions = Asn1Utils.decodeBitString(buf);
        message.setApOptions(apOptions);
        
        // ticket Ticket -- constructedTag 3
        // check tag class and number
        nextId = DerUtils.decodeIdAndLength(buf);
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 3)) {
            throw new ProtocolDecoderException("Expected ticket [3]; received " + nextId);
        }
        // Ticket decoding
        Krb5Ticket ticket = decodeKrb5Ticket(buf);
        message.setTicket(ticket);
        
        // authenticator EncryptedData -- EncAuthenticator -- constructedTag 4
        // check tag class and number
        nextId = DerUtils.decodeIdAndLength(buf);
        if (!nextId.matches(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, 4)) {
            throw new ProtocolDecoderException("Expected authenticator [4]; received " + nextId);
        }
        // EncryptedData decoding
        Krb5EncryptedData authenticator = decodeKrb5EncryptedData(buf);
        message.setAuthenticator(authenticator);
        
        return message;
    }
}
