package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnetia.gateway.client.html5.Base64Util;
import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.TestKdc;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.HashingUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Date;
import java.util.List;
import java.util.Random;


import org.ietf.jgss.GSSContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The client's AS and TGS exchanges, built from its own message classes as ClientStateContext
 * builds them, against Debian's MIT KDC started here on loopback with its own files. The messages
 * go over TCP with the RFC 4120 length prefix (the gateway's kerberos5.proxy does the same); the
 * SPNEGO token made from the service ticket is accepted by the JDK's GSS acceptor.
 */
class Krb5KdcExchangeTest {
    private static final String REALM = TestKdc.REALM;
    private static final String USER = TestKdc.USER;
    private static final String PASSWORD = TestKdc.PASSWORD;

    @TempDir
    static Path dir;
    private static TestKdc kdc;
    private final Random random = new SecureRandom();

    @BeforeAll
    static void startKdc() throws Exception {
        kdc = new TestKdc(dir);
    }

    @AfterAll
    static void stopKdc() {
        if (kdc != null) {
            kdc.close();
        }
    }

    /**
     * One request and its reply over TCP, each prefixed with its 4-byte length (RFC 4120 7.2.2).
     */
    private static Krb5Message exchange(Krb5Message request) throws IOException {
        int size = request.size();
        ByteBuffer buf = ByteBuffer.allocate(size);
        buf.skip(size);
        assertEquals(size, request.encode(buf));
        byte[] bytes = new byte[size];
        buf.get(bytes);
        try (Socket socket = new Socket("127.0.0.1", kdc.port)) {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeInt(bytes.length);
            out.write(bytes);
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] reply = new byte[in.readInt()];
            in.readFully(reply);
            return Krb5Message.decode(ByteBuffer.wrap(reply));
        }
    }

    private static Krb5PrincipalName name(Krb5PrincipalName.Type type, String... parts) {
        Krb5PrincipalName name = new Krb5PrincipalName();
        name.setNameType(type);
        for (String part : parts) {
            name.addNameString(part);
        }
        return name;
    }

    /** As ClientStateContext.sendAsReq builds it. */
    private Krb5AsReqMessage asReq(Krb5PaData paData) {
        Krb5AsReqMessage message = new Krb5AsReqMessage();
        if (paData != null) {
            message.addPaData(paData);
        }
        message.setCname(name(Krb5PrincipalName.Type.NT_PRINCIPAL, USER));
        message.setRealm(REALM);
        message.setSname(name(Krb5PrincipalName.Type.NT_SRV_INST, "krbtgt", REALM));
        long seconds = System.currentTimeMillis() / 1000;
        message.setFrom(new Date(1000 * seconds));
        message.setTill(new Date(1000 * seconds + 3600000));
        message.setNonce(random.nextInt(Integer.MAX_VALUE));
        message.addEtype(Krb5EncryptionType.RC4_HMAC);
        return message;
    }

    /** As AsReqKrbErrorState answers KDC_ERR_PREAUTH_REQUIRED. */
    private Krb5PaData encTimestamp(Krb5ErrorMessage error, String password) {
        List<Krb5PaData> methodData = error.getEDataAsMethodData();
        Krb5PaEtypeInfo2Entry info2 = null;
        boolean encTimestamp = false;
        for (Krb5PaData datum : methodData) {
            if (datum.getPadataType() == Krb5PaData.Type.PA_ETYPE_INFO2) {
                info2 = datum.getPadataValueAsEtypeInfo2().get(0);
            }
            encTimestamp |= datum.getPadataType() == Krb5PaData.Type.PA_ENC_TIMESTAMP;
        }
        assertTrue(encTimestamp);
        assertEquals(Krb5EncryptionType.RC4_HMAC, info2.getEtype());
        Krb5PaData paData = new Krb5PaData();
        paData.setPadataType(Krb5PaData.Type.PA_ENC_TIMESTAMP);
        paData.setPadataValue(new Krb5PaEncTsEnc().encrypt(info2.getEtype(), password).getBytes());
        return paData;
    }

    /** As ClientStateContext.sendTgsReq builds it, with getAuthenticator's RSA-MD4 body checksum. */
    private Krb5TgsReqMessage tgsReq(Krb5Ticket tgt, Krb5EncryptionKey tgsSessionKey) {
        Krb5TgsReqMessage message = new Krb5TgsReqMessage();
        message.setRealm(REALM);
        message.setSname(name(Krb5PrincipalName.Type.NT_SRV_HST, "HTTP", "localhost"));
        message.setTill(new Date(System.currentTimeMillis() + 3600000));
        message.setNonce(random.nextInt(Integer.MAX_VALUE));
        message.addEtype(Krb5EncryptionType.RC4_HMAC);
        if (tgt != null) {
            Krb5Authenticator auth = new Krb5Authenticator();
            auth.setCrealm(REALM);
            auth.setCname(name(Krb5PrincipalName.Type.NT_PRINCIPAL, USER));
            auth.setCtime(new Date(1000 * (System.currentTimeMillis() / 1000)));
            auth.setCusec(0);
            auth.setSeqNumber(random.nextInt(Integer.MAX_VALUE));
            Krb5Checksum cksum = new Krb5Checksum();
            cksum.setCksumtype(Krb5Checksum.Type.RSA_MD4);
            cksum.setChecksum(HashingUtils.md4(message.getBytesKdcReqBody()));
            auth.setCksum(cksum);
            Krb5ApReqMessage apReq = new Krb5ApReqMessage();
            apReq.setTicket(tgt);
            apReq.setAuthenticator(auth.encrypt(tgsSessionKey.getKeytype(), tgsSessionKey.getKeyvalue()));
            Krb5PaData tgsPaData = new Krb5PaData();
            tgsPaData.setPadataType(Krb5PaData.Type.PA_TGS_REQ);
            tgsPaData.setPadataValue(apReq.getBytes());
            message.addPaData(tgsPaData);
        }
        return message;
    }

    @Test
    void getsTgtWithPreauthThenServiceTicketAndSpnegoTokenTheAcceptorTakes() throws Exception {
        // without a TGT the TGS-REQ draws the error that TgsReqKrbErrorState answers with an AS-REQ
        Krb5ErrorMessage noTgt = assertInstanceOf(Krb5ErrorMessage.class, exchange(tgsReq(null, null)));
        assertEquals(Krb5ErrorCode.KDC_ERR_PADATA_TYPE_NOSUPP, noTgt.getErrorCode());

        Krb5ErrorMessage preauth = assertInstanceOf(Krb5ErrorMessage.class, exchange(asReq(null)));
        assertEquals(Krb5ErrorCode.KDC_ERR_PREAUTH_REQUIRED, preauth.getErrorCode());

        Krb5AsRepMessage asRep = assertInstanceOf(Krb5AsRepMessage.class, exchange(asReq(encTimestamp(preauth, PASSWORD))));
        assertEquals(USER, asRep.getCname().getNameStrings().get(0));
        Krb5Ticket tgt = asRep.getTicket();
        Krb5EncryptionKey tgsSessionKey = asRep.decryptEncPart(PASSWORD).getKey();
        assertEquals(Krb5EncryptionType.RC4_HMAC, tgsSessionKey.getKeytype());

        // the TGT and key as the KSSOID cookie carries them decode to the same bytes
        assertArrayEquals(bytes(tgt), bytes(Krb5Ticket.decode(Base64Util.decode(Base64Util.encode(ByteBuffer.wrap(bytes(tgt)))))));

        Krb5TgsRepMessage tgsRep = assertInstanceOf(Krb5TgsRepMessage.class, exchange(tgsReq(tgt, tgsSessionKey)));
        Krb5EncryptionKey applSessionKey = tgsRep.decryptEncPart(tgsSessionKey.getKeyvalue()).getKey();
        String token = tgsRep.getTicket().getGssToken(USER, REALM, applSessionKey, random);

        GSSContext acceptor = kdc.accept(java.util.Base64.getDecoder().decode(token));
        assertTrue(acceptor.isEstablished());
        assertEquals(USER + "@" + REALM, acceptor.getSrcName().toString());
    }

    @Test
    void wrongPasswordDrawsPreauthFailed() throws Exception {
        Krb5ErrorMessage preauth = (Krb5ErrorMessage) exchange(asReq(null));
        Krb5ErrorMessage failed = assertInstanceOf(Krb5ErrorMessage.class, exchange(asReq(encTimestamp(preauth, "wrong"))));
        assertEquals(Krb5ErrorCode.KDC_ERR_PREAUTH_FAILED, failed.getErrorCode());
    }

    private static byte[] bytes(Krb5Ticket ticket) {
        int size = ticket.size();
        ByteBuffer buf = ByteBuffer.allocate(size);
        buf.skip(size);
        ticket.encode(buf);
        byte[] bytes = new byte[size];
        buf.get(bytes);
        return bytes;
    }
}
