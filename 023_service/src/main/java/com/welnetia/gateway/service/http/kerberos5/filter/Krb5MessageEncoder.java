/*
 * Every method writes its part backwards and returns the number of bytes it wrote, so the
 * enclosing tag header can be written next with its length already known. Fields are therefore
 * emitted from the highest tag number down, and list elements from last to first, so they read in
 * forward order in the final buffer. encode(message, buf) dispatches on the message kind. The
 * per-message methods build on shared helpers for tickets, encrypted data, principal names and
 * padata, while tagged, sequence and application add the DER headers.
 */
package com.welnetia.gateway.service.http.kerberos5.filter;

import com.welnetia.gateway.service.http.kerberos5.message.Krb5ApReqMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5EncryptedData;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5ErrorMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5HostAddress;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5KdcRepMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5KdcReqMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5Message;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5PaData;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5PrincipalName;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5Ticket;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.List;

import org.welnetia.gateway.util.asn1.Asn1Utils;
import org.welnetia.gateway.util.der.DerId.EncodingType;
import org.welnetia.gateway.util.der.DerId.TagClass;
import org.welnetia.gateway.util.der.DerUtils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;

/**
 * Encodes the Kerberos v5 messages that Krb5MessageDecodingState decodes (KDC requests and replies, KRB-ERROR,
 * AP-REQ) back to DER, field for field, so that a message passed through unchanged keeps its bytes (a TGS-REQ's
 * authenticator checksums its req-body). The DER is written backwards, from the end of the buffer.
 */
public final class Krb5MessageEncoder {

    /**
     * Written as pvno in every message and as tkt-vno in every ticket.
     */
    private static final int KRB5_PVNO = 5;
    /**
     * Fixed bit width given to both the KDCOptions and the APOptions bit strings.
     */
    private static final int KDC_OPTIONS_BITS = 32;

    private Krb5MessageEncoder() {
    }

    /** The message's DER encoding, from the returned buffer's position to its limit. */
    public static IoBufferEx encode(IoBufferAllocatorEx<?> allocator, Krb5Message message) {
        // Each overflow starts a new buffer at twice the size and encodes again from scratch. A
        // 3000-byte message fails at 1024 and 2048 and succeeds at 4096.
        for (int capacity = 1024; ; capacity *= 2) {
            ByteBuffer buf = allocator.allocate(capacity);
            // Starting at the limit lets the writers move the position downwards; on success the
            // DER lies between position and limit.
            buf.position(buf.limit());
            try {
                encode(message, buf);
            } catch (BufferOverflowException e) {
                continue;
            }
            return allocator.wrap(buf);
        }
    }

    /**
     * Returns the byte count of the whole message; any kind not listed throws
     * IllegalArgumentException.
     */
    private static int encode(Krb5Message message, ByteBuffer buf) {
        switch (message.getKind()) {
            case KDC_REQ:
                return encodeKdcReq((Krb5KdcReqMessage) message, buf);
            case KDC_REP:
                return encodeKdcRep((Krb5KdcRepMessage) message, buf);
            case KRB_ERROR:
                return encodeKrbError((Krb5ErrorMessage) message, buf);
            case AP_REQ:
                return encodeApReq((Krb5ApReqMessage) message, buf);
            default:
                throw new IllegalArgumentException("Unsupported message " + message.getKind());
        }
    }

    /**
     * Writes the req-body fields 11 down to 0 and wraps them in a SEQUENCE under tag 4. It then
     * adds padata, msg-type and pvno under tags 3 to 1 and finally the APPLICATION header.
     */
    private static int encodeKdcReq(Krb5KdcReqMessage message, ByteBuffer buf) {
        int body = 0;
        // An empty additional-tickets list omits field 11 entirely rather than writing an empty
        // SEQUENCE; addresses below work the same way.
        if (!message.getAdditionalTickets().isEmpty()) {
            int tickets = 0;
            List<Krb5Ticket> additionalTickets = message.getAdditionalTickets();
            for (int i = additionalTickets.size() - 1; i >= 0; i--) {
                tickets += encodeTicket(additionalTickets.get(i), buf);
            }
            body += tagged(11, sequence(tickets, buf), buf);
        }
        if (message.getEncAuthorizationData() != null) {
            body += tagged(10, encodeEncryptedData(message.getEncAuthorizationData(), buf), buf);
        }
        if (!message.getAddresses().isEmpty()) {
            int addresses = 0;
            List<Krb5HostAddress> hostAddresses = message.getAddresses();
            for (int i = hostAddresses.size() - 1; i >= 0; i--) {
                Krb5HostAddress address = hostAddresses.get(i);
                // Each HostAddress writes address under tag 1 before addr-type under tag 0, since
                // writing runs backwards.
                int length = tagged(1, Asn1Utils.encodeOctetString(address.getAddress(), buf), buf);
                length += tagged(0, Asn1Utils.encodeInteger(address.getAddrType().getTypeNum(), buf), buf);
                addresses += sequence(length, buf);
            }
            body += tagged(9, sequence(addresses, buf), buf);
        }
        // etype entries are untagged INTEGERs. Unlike the lists above, the etype SEQUENCE is
        // written even when it is empty.
        int etypes = 0;
        List<Integer> etypeList = message.getEtypes();
        for (int i = etypeList.size() - 1; i >= 0; i--) {
            etypes += Asn1Utils.encodeInteger(etypeList.get(i), buf);
        }
        body += tagged(8, sequence(etypes, buf), buf);
        // The nonce is held as an int but encoded unsigned, so -1 becomes INTEGER 4294967295.
        body += tagged(7, Asn1Utils.encodeInteger(Integer.toUnsignedLong(message.getNonce()), buf), buf);
        if (message.getRtime() != null) {
            body += tagged(6, Asn1Utils.encodeGeneralizedTime(message.getRtime(), buf), buf);
        }
        body += tagged(5, Asn1Utils.encodeGeneralizedTime(message.getTill(), buf), buf);
        if (message.getFrom() != null) {
            body += tagged(4, Asn1Utils.encodeGeneralizedTime(message.getFrom(), buf), buf);
        }
        if (message.getSname() != null) {
            body += tagged(3, encodePrincipalName(message.getSname(), buf), buf);
        }
        body += tagged(2, Asn1Utils.encodeGeneralString(message.getRealm(), buf), buf);
        if (message.getCname() != null) {
            body += tagged(1, encodePrincipalName(message.getCname(), buf), buf);
        }
        // kdc-options is always written, as a 32-bit BIT STRING.
        body += tagged(0, Asn1Utils.encodeBitString(message.getKdcOptions(), KDC_OPTIONS_BITS, buf), buf);

        // The body length gathered so far becomes the content of its SEQUENCE and then of tag 4;
        // the outer fields follow under tags 3 down to 1.
        int length = tagged(4, sequence(body, buf), buf);
        length += encodePadata(3, message.getPadata(), buf);
        length += tagged(2, Asn1Utils.encodeInteger(message.getMsgType().getTypeNumber(), buf), buf);
        length += tagged(1, Asn1Utils.encodeInteger(KRB5_PVNO, buf), buf);
        // The APPLICATION tag number is the message type number, the same value written under
        // msg-type.
        return application(message, sequence(length, buf), buf);
    }

    /**
     * Only padata may be left out here; enc-part, ticket, cname and crealm are always written.
     */
    private static int encodeKdcRep(Krb5KdcRepMessage message, ByteBuffer buf) {
        int length = tagged(6, encodeEncryptedData(message.getEncPart(), buf), buf);
        length += tagged(5, encodeTicket(message.getTicket(), buf), buf);
        length += tagged(4, encodePrincipalName(message.getCname(), buf), buf);
        length += tagged(3, Asn1Utils.encodeGeneralString(message.getCrealm(), buf), buf);
        length += encodePadata(2, message.getPadata(), buf);
        length += tagged(1, Asn1Utils.encodeInteger(message.getMsgType().getTypeNumber(), buf), buf);
        length += tagged(0, Asn1Utils.encodeInteger(KRB5_PVNO, buf), buf);
        return application(message, sequence(length, buf), buf);
    }

    private static int encodeKrbError(Krb5ErrorMessage message, ByteBuffer buf) {
        int length = 0;
        // Each guarded field is written only when present. sname, realm, error-code, susec, stime,
        // msg-type and pvno are written every time.
        if (message.getEData() != null) {
            length += tagged(12, Asn1Utils.encodeOctetString(message.getEData(), buf), buf);
        }
        if (message.getEText() != null) {
            length += tagged(11, Asn1Utils.encodeGeneralString(message.getEText(), buf), buf);
        }
        length += tagged(10, encodePrincipalName(message.getSname(), buf), buf);
        length += tagged(9, Asn1Utils.encodeGeneralString(message.getRealm(), buf), buf);
        if (message.getCname() != null) {
            length += tagged(8, encodePrincipalName(message.getCname(), buf), buf);
        }
        if (message.getCrealm() != null) {
            length += tagged(7, Asn1Utils.encodeGeneralString(message.getCrealm(), buf), buf);
        }
        length += tagged(6, Asn1Utils.encodeInteger(message.getErrorCode(), buf), buf);
        length += tagged(5, Asn1Utils.encodeInteger(message.getSusec(), buf), buf);
        length += tagged(4, Asn1Utils.encodeGeneralizedTime(message.getStime(), buf), buf);
        // For cusec, -1 means absent.
        if (message.getCusec() != -1) {
            length += tagged(3, Asn1Utils.encodeInteger(message.getCusec(), buf), buf);
        }
        if (message.getCtime() != null) {
            length += tagged(2, Asn1Utils.encodeGeneralizedTime(message.getCtime(), buf), buf);
        }
        length += tagged(1, Asn1Utils.encodeInteger(message.getMsgType().getTypeNumber(), buf), buf);
        length += tagged(0, Asn1Utils.encodeInteger(KRB5_PVNO, buf), buf);
        return application(message, sequence(length, buf), buf);
    }

    private static int encodeApReq(Krb5ApReqMessage message, ByteBuffer buf) {
        int length = tagged(4, encodeEncryptedData(message.getAuthenticator(), buf), buf);
        length += tagged(3, encodeTicket(message.getTicket(), buf), buf);
        // ap-options uses the same 32-bit width as kdc-options.
        length += tagged(2, Asn1Utils.encodeBitString(message.getApOptions(), KDC_OPTIONS_BITS, buf), buf);
        length += tagged(1, Asn1Utils.encodeInteger(message.getMsgType().getTypeNumber(), buf), buf);
        length += tagged(0, Asn1Utils.encodeInteger(KRB5_PVNO, buf), buf);
        return application(message, sequence(length, buf), buf);
    }

    /**
     * A null or empty list writes nothing and returns 0, so the field's tag is dropped too.
     */
    private static int encodePadata(int tagNumber, List<Krb5PaData> padata, ByteBuffer buf) {
        if (padata == null || padata.isEmpty()) {
            return 0;
        }
        int items = 0;
        for (int i = padata.size() - 1; i >= 0; i--) {
            Krb5PaData padatum = padata.get(i);
            // PA-DATA fields use tags 2 and 1, with the value written before the type.
            int length = tagged(2, Asn1Utils.encodeOctetString(padatum.getPadataValue(), buf), buf);
            length += tagged(1, Asn1Utils.encodeInteger(padatum.getPadataType(), buf), buf);
            items += sequence(length, buf);
        }
        return tagged(tagNumber, sequence(items, buf), buf);
    }

    private static int encodeTicket(Krb5Ticket ticket, ByteBuffer buf) {
        int length = tagged(3, encodeEncryptedData(ticket.getEncPart(), buf), buf);
        length += tagged(2, encodePrincipalName(ticket.getSname(), buf), buf);
        length += tagged(1, Asn1Utils.encodeGeneralString(ticket.getRealm(), buf), buf);
        length += tagged(0, Asn1Utils.encodeInteger(KRB5_PVNO, buf), buf);
        length = sequence(length, buf);
        // A Ticket is wrapped in APPLICATION tag 1 around its SEQUENCE.
        return length + DerUtils.encodeIdAndLength(TagClass.APPLICATION, EncodingType.CONSTRUCTED, 1, length, buf);
    }

    private static int encodeEncryptedData(Krb5EncryptedData data, ByteBuffer buf) {
        int length = tagged(2, Asn1Utils.encodeOctetString(data.getCipher(), buf), buf);
        // For kvno, -1 means absent; any other value is encoded unsigned, like the nonce.
        if (data.getKvno() != -1) {
            length += tagged(1, Asn1Utils.encodeInteger(Integer.toUnsignedLong(data.getKvno()), buf), buf);
        }
        length += tagged(0, Asn1Utils.encodeInteger(data.getEtype(), buf), buf);
        return sequence(length, buf);
    }

    private static int encodePrincipalName(Krb5PrincipalName name, ByteBuffer buf) {
        int strings = 0;
        List<String> nameStrings = name.getNameStrings();
        // The name-string elements are written last to first so that they keep their order.
        for (int i = nameStrings.size() - 1; i >= 0; i--) {
            strings += Asn1Utils.encodeGeneralString(nameStrings.get(i), buf);
        }
        int length = tagged(1, sequence(strings, buf), buf);
        length += tagged(0, Asn1Utils.encodeInteger(name.getNameType(), buf), buf);
        return sequence(length, buf);
    }

    /**
     * Prepends a CONTEXT_SPECIFIC constructed header and returns the content plus header length.
     * INTEGER 5 takes 3 bytes (02 01 05), and tagged(1, 3, buf) adds A1 03 for a total of 5.
     */
    private static int tagged(int tagNumber, int length, ByteBuffer buf) {
        return length + DerUtils.encodeIdAndLength(TagClass.CONTEXT_SPECIFIC, EncodingType.CONSTRUCTED, tagNumber, length, buf);
    }

    /**
     * Universal tag 16 is the ASN.1 SEQUENCE, which DER writes as 0x30.
     */
    private static int sequence(int length, ByteBuffer buf) {
        return length + DerUtils.encodeIdAndLength(TagClass.UNIVERSAL, EncodingType.CONSTRUCTED, 16, length, buf);
    }

    private static int application(Krb5Message message, int length, ByteBuffer buf) {
        return length + DerUtils.encodeIdAndLength(TagClass.APPLICATION, EncodingType.CONSTRUCTED,
                message.getMsgType().getTypeNumber(), length, buf);
    }
}
