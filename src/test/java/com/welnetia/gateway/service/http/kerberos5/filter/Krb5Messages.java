/*
 * Builds Kerberos messages of the service's model with fixed, repeatable contents, and encodes any
 * of them to DER through Krb5MessageEncoder. tgt makes a ticket whose cipher length and bytes the
 * caller picks, and asRep wraps such a ticket in an AS reply. tgsReq nests the ticket in an AP
 * request carried as padata of a TGS request. der serves both as the bytes the tests compare and
 * as the way tgsReq embeds the AP request.
 */
package com.welnetia.gateway.service.http.kerberos5.filter;

import com.welnetia.gateway.service.http.kerberos5.message.Krb5ApReqMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5AsRepMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5EncryptedData;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5Message;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5PaData;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5PrincipalName;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5TgsReqMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5Ticket;

import java.util.BitSet;
import java.util.Date;

import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.buffer.SimpleBufferAllocatorEx;

/** Kerberos messages of the service's model for the codec and filter tests, and their DER. */
final class Krb5Messages {

    /**
     * Name strings are added in argument order; with none, the name carries only its type.
     */
    static Krb5PrincipalName name(int type, String... strings) {
        Krb5PrincipalName name = new Krb5PrincipalName();
        name.setNameType(type);
        for (String string : strings) {
            name.addNameString(string);
        }
        return name;
    }

    /**
     * Cipher bytes follow (i * 31 + seed) mod 256, so equal length and seed give equal bytes: seed
     * 1 starts 1, 32, 63. The bytes are held as shorts from 0 to 255.
     */
    static Krb5EncryptedData encrypted(int etype, int length, int seed) {
        Krb5EncryptedData data = new Krb5EncryptedData();
        data.setEtype(etype);
        data.setKvno(2);
        short[] cipher = new short[length];
        for (int i = 0; i < length; i++) {
            cipher[i] = (short) ((i * 31 + seed) & 0xff);
        }
        data.setCipher(cipher);
        return data;
    }

    /**
     * cipherLength sets how large the encoded ticket is, and the seed sets which bytes it holds.
     */
    static Krb5Ticket tgt(int cipherLength, int seed) {
        Krb5Ticket ticket = new Krb5Ticket();
        ticket.setRealm("TEST.REALM");
        ticket.setSname(name(2, "krbtgt", "TEST.REALM"));
        ticket.setEncPart(encrypted(23, cipherLength, seed));
        return ticket;
    }

    static Krb5AsRepMessage asRep(String user, Krb5Ticket tgt) {
        Krb5AsRepMessage message = new Krb5AsRepMessage();
        Krb5PaData padata = new Krb5PaData();
        padata.setPadataType(19);
        // The padata value is the two octets of an empty DER SEQUENCE.
        padata.setPadataValue(new short[] {0x30, 0x00});
        message.addPadata(padata);
        message.setCrealm("TEST.REALM");
        message.setCname(name(1, user));
        message.setTicket(tgt);
        message.setEncPart(encrypted(23, 200, 7));
        return message;
    }

    static Krb5TgsReqMessage tgsReq(Krb5Ticket tgt) {
        Krb5ApReqMessage apReq = new Krb5ApReqMessage();
        apReq.setTicket(tgt);
        apReq.setAuthenticator(encrypted(23, 90, 3));
        Krb5PaData padata = new Krb5PaData();
        padata.setPadataType(1);
        // The AP request is encoded first, and its DER, as unsigned octets, becomes the padata
        // value.
        padata.setPadataValue(octets(der(apReq)));
        Krb5TgsReqMessage message = new Krb5TgsReqMessage();
        message.addPadata(padata);
        // The options, till time and nonce are fixed, so the encoding is the same on every run.
        BitSet options = new BitSet();
        options.set(1);
        options.set(27);
        message.setKdcOptions(options);
        message.setRealm("TEST.REALM");
        message.setSname(name(2, "HTTP", "localhost"));
        message.setTill(new Date(1_700_000_000_000L));
        message.setNonce(0x7fff0001);
        message.addEtype(23);
        message.addEtype(18);
        return message;
    }

    /**
     * Copies the encoder's buffer from its position to its limit into a new array.
     */
    static byte[] der(Krb5Message message) {
        IoBufferEx buf = Krb5MessageEncoder.encode(SimpleBufferAllocatorEx.INSTANCE, message);
        byte[] bytes = new byte[buf.remaining()];
        buf.get(bytes);
        return bytes;
    }

    /**
     * Widens each signed byte to its unsigned value, so 0xFF becomes 255 rather than -1.
     */
    static short[] octets(byte[] bytes) {
        short[] octets = new short[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            octets[i] = (short) (bytes[i] & 0xff);
        }
        return octets;
    }

    /**
     * The private constructor leaves the static builders as the class's only use.
     */
    private Krb5Messages() {
    }
}
