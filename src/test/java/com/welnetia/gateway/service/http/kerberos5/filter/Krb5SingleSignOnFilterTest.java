/*
 * Tests a filter that replaces a large TGT in an outgoing AS-REP with a short digest ticket, then
 * puts the whole ticket back into an incoming TGS-REQ that carries that digest. Each helper pushes
 * one message through the filter and reads what the recording next filter was handed. The field
 * passed is therefore shared state that every call overwrites, and it must be read straight after
 * its call. A 1000-byte cipher passes unchanged while a 1500-byte one is shortened, so the cut-off
 * lies between them. The second test builds the filter with 1 instead of 10 as its fourth
 * argument, and a user's newer TGT then makes that user's older digest unresolvable.
 */
package com.welnetia.gateway.service.http.kerberos5.filter;

import static com.welnetia.gateway.service.http.kerberos5.filter.Krb5Messages.asRep;
import static com.welnetia.gateway.service.http.kerberos5.filter.Krb5Messages.der;
import static com.welnetia.gateway.service.http.kerberos5.filter.Krb5Messages.tgsReq;
import static com.welnetia.gateway.service.http.kerberos5.filter.Krb5Messages.tgt;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnetia.gateway.service.http.kerberos5.message.Krb5AsRepMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5EncryptedData;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5Message;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5TgsReqMessage;
import com.welnetia.gateway.service.http.kerberos5.message.Krb5Ticket;

import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.util.concurrent.Executors;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.DefaultWriteRequest;
import org.apache.mina.core.write.WriteRequest;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.util.session.DummyIoSessionEx;
import org.welnetia.gateway.service.collections.MemoryCollectionsFactory;

class Krb5SingleSignOnFilterTest {

    /**
     * Runnable::run runs each task it is given at once on the calling thread, so work handed to it
     * finishes before the filter call returns.
     */
    private final IoSession session = new DummyIoSessionEx(Thread.currentThread(), Runnable::run, null);
    /**
     * The last message the recording next filter received; every forwarded call overwrites it.
     */
    private Object passed;
    /**
     * Every NextFilter method lands in this handler and returns null; only the last argument is
     * kept.
     */
    private final NextFilter next = (NextFilter) Proxy.newProxyInstance(NextFilter.class.getClassLoader(),
            new Class<?>[] {NextFilter.class}, (proxy, method, args) -> {
                // For filterWrite(session, request) and messageReceived(session, message) the
                // message is the last argument, so one handler serves both directions.
                Object message = args[args.length - 1];
                // Write requests are unwrapped so that reply and request can cast straight to the
                // Kerberos message type.
                passed = message instanceof WriteRequest ? ((WriteRequest) message).getMessage() : message;
                return null;
            });

    /**
     * Returns the AS-REP as the filter forwarded it; the cast relies on the filter forwarding
     * during filterWrite, since passed otherwise still holds the previous message.
     */
    private Krb5AsRepMessage reply(Krb5SingleSignOnFilter filter, String user, Krb5Ticket tgt) throws Exception {
        filter.filterWrite(next, session, new DefaultWriteRequest(asRep(user, tgt)));
        return (Krb5AsRepMessage) passed;
    }

    /** The TGS-REQ as the filter forwards it, sent with the given TGT. */
    private Krb5TgsReqMessage request(Krb5SingleSignOnFilter filter, Krb5Ticket tgt) throws Exception {
        // Reads passed the same way as reply, for the inbound direction.
        filter.messageReceived(next, session, tgsReq(tgt));
        return (Krb5TgsReqMessage) passed;
    }

    @Test
    void largeTgtGoesOutAsItsDigestAndComesBackWhole() throws Exception {
        Krb5SingleSignOnFilter filter = new Krb5SingleSignOnFilter(new MemoryCollectionsFactory(), "test",
                Executors.newSingleThreadScheduledExecutor(), 10, 8, 1000);
        // A separate tgt call builds the ticket the filter receives, and original is kept for the
        // comparisons below.
        Krb5Ticket original = tgt(1500, 1);
        Krb5Ticket shortened = reply(filter, "alice", tgt(1500, 1)).getTicket();
        Krb5EncryptedData digest = shortened.getEncPart();
        // The shortened ticket has to carry exactly these etype and kvno values.
        assertEquals(127, digest.getEtype());
        assertEquals(2, digest.getKvno());
        // the digest is SHA-256 of the cipher's DER OCTET STRING
        byte[] cipherDer = new byte[1504];
        // DER OCTET STRING header: tag 0x04, then 0x82 announcing a two-byte length, then the
        // length big-endian. 1500 is 0x05DC, so bytes 2 and 3 are 5 and 0xDC, and 4 header bytes
        // plus 1500 make 1504.
        cipherDer[0] = 0x04;
        cipherDer[1] = (byte) 0x82;
        cipherDer[2] = (byte) (1500 >> 8);
        cipherDer[3] = (byte) 1500;
        for (int i = 0; i < 1500; i++) {
            // Copies the cipher after the four header bytes, narrowing each element to a byte.
            cipherDer[4 + i] = (byte) original.getEncPart().getCipher()[i];
        }
        // The whole 32-byte SHA-256 result must equal the shortened ticket's cipher. The DER
        // comparisons that follow check that the restored request encodes byte for byte like one
        // built with the original ticket.
        assertArrayEquals(Krb5Messages.octets(MessageDigest.getInstance("SHA-256").digest(cipherDer)), digest.getCipher());

        // the TGS-REQ carrying the shortened TGT is forwarded as if it carried the original
        assertArrayEquals(der(tgsReq(original)), der(request(filter, shortened)));
        // a TGS-REQ with a whole TGT passes as it is
        assertArrayEquals(der(tgsReq(original)), der(request(filter, original)));
        // tickets up to the threshold pass as they are
        assertArrayEquals(der(asRep("alice", tgt(1000, 5))), der(reply(filter, "alice", tgt(1000, 5))));
    }

    @Test
    void digestNoLongerCachedDropsThePreAuthentication() throws Exception {
        Krb5SingleSignOnFilter filter = new Krb5SingleSignOnFilter(new MemoryCollectionsFactory(), "test",
                Executors.newSingleThreadScheduledExecutor(), 1, 8, 1000);
        // Three 1500-byte TGTs are replied in the order alice, bob, alice.
        Krb5Ticket first = reply(filter, "alice", tgt(1500, 1)).getTicket();
        Krb5Ticket other = reply(filter, "bob", tgt(1500, 2)).getTicket();
        Krb5Ticket second = reply(filter, "alice", tgt(1500, 3)).getTicket();
        // alice keeps one entry: her second TGT evicted the first; bob's is his own
        assertTrue(request(filter, first).getPadata().isEmpty());
        // With a limit of one, a limit shared across users would have dropped bob's entry too; it
        // still resolves, so entries are counted per user name.
        assertArrayEquals(der(tgsReq(tgt(1500, 2))), der(request(filter, other)));
        assertArrayEquals(der(tgsReq(tgt(1500, 3))), der(request(filter, second)));
    }
}
