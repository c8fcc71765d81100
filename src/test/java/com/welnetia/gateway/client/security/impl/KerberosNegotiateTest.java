package com.welnetia.gateway.client.security.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnetia.gateway.client.security.ChallengeRequest;
import com.welnetia.gateway.client.security.ChallengeResponse;
import com.welnetia.gateway.client.security.LoginHandler;
import com.welnetia.gateway.client.security.kerberos.kerberos5.KdcRelay;
import com.welnetia.gateway.client.security.kerberos.kerberos5.Krb5Client;
import com.welnetia.gateway.client.security.kerberos.kerberos5.Krb5ClientListener;
import com.welnetia.gateway.client.security.kerberos.kerberos5.TestKdc;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ClientEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5TokenEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5ErrorCode;
import com.welnetia.gateway.client.security.kerberos.kerberos5.state.LocationContext;

import java.net.PasswordAuthentication;
import java.net.URI;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.ietf.jgss.GSSContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Negotiate handler that WebSocketDefaults registers, on its Krb5Client over ByteSocket and
 * HttpRequestProxy, against Debian's MIT KDC behind a loopback relay playing the gateway's
 * kerberos5.proxy and cookie API.
 */
class KerberosNegotiateTest {
    private static final int AS_REQ = 0x6a;
    private static final int TGS_REQ = 0x6c;

    @TempDir
    static Path dir;
    private static TestKdc kdc;
    private static KdcRelay relay;

    @BeforeAll
    static void start() throws Exception {
        kdc = new TestKdc(dir);
        relay = new KdcRelay(kdc.port);
    }

    @AfterAll
    static void stop() throws Exception {
        if (relay != null) {
            relay.close();
        }
        if (kdc != null) {
            kdc.close();
        }
    }

    private static LoginHandler login(String password) {
        return new LoginHandler() {
            @Override
            public PasswordAuthentication getCredentials() {
                return new PasswordAuthentication(TestKdc.USER + "@" + TestKdc.REALM, password.toCharArray());
            }
        };
    }

    @Test
    void answersNegotiateWithATokenTheServiceAcceptsAndReusesTheTgt() throws Exception {
        WrapperKerberosNegotiateHandler handler = new WrapperKerberosNegotiateHandler();
        handler.setLoginHandler(login(TestKdc.PASSWORD));
        handler.setDefaultLocation(URI.create(relay.url()));
        handler.setServiceName(TestKdc.SERVICE);
        ChallengeRequest challenge = new ChallengeRequest("ws://localhost:8001/protected", "Negotiate");
        assertTrue(handler.canHandle(challenge));
        assertFalse(handler.canHandle(new ChallengeRequest("ws://localhost:8001/protected", "Basic realm=\"x\"")));

        long asReqsBefore = asReqs();
        String first = credentials(handler.handle(challenge));
        GSSContext accepted = kdc.accept(Base64.getDecoder().decode(first.substring("Negotiate ".length())));
        assertTrue(accepted.isEstablished());
        assertEquals(TestKdc.USER + "@" + TestKdc.REALM, accepted.getSrcName().toString());
        // the TGT and its session key went to the gateway's cookie
        assertTrue(relay.cookies().startsWith("KSSOID="), relay.cookies());
        assertTrue(relay.cookies().endsWith(">|<" + TestKdc.USER + ">|<" + TestKdc.REALM), relay.cookies());
        // an AS-REQ without, then with pre-authentication
        assertEquals(asReqsBefore + 2, asReqs());

        String second = credentials(handler.handle(challenge));
        assertNotEquals(first, second);
        assertTrue(kdc.accept(Base64.getDecoder().decode(second.substring("Negotiate ".length()))).isEstablished());
        // the second ticket came with the TGT held: no AS-REQ more, one TGS-REQ more
        assertEquals(asReqsBefore + 2, asReqs());
        assertEquals(TGS_REQ, (int) relay.requestTags.get(relay.requestTags.size() - 1));
    }

    @Test
    void wrongPasswordRaisesTheKdcErrorAndNoResponse() throws Exception {
        BlockingQueue<Krb5ClientEvent> events = new ArrayBlockingQueue<Krb5ClientEvent>(10);
        LocationContext locations = new LocationContext();
        locations.setDefaultLocation(URI.create(relay.url()));
        Krb5Client client = new Krb5Client();
        client.setLocationContext(locations);
        client.addClientListener(new Krb5ClientListener() {
            public void onOpen(Krb5ClientEvent evt) {
            }

            public void onClose(Krb5ClientEvent evt) {
            }

            public void onError(Krb5ErrorEvent evt) {
                events.add(evt);
            }

            public void onToken(Krb5TokenEvent evt) {
                events.add(evt);
            }
        });
        client.connect(URI.create(relay.url()), login("wrong"));
        client.requestGssToken(TestKdc.SERVICE);
        Krb5ErrorEvent error = (Krb5ErrorEvent) events.poll(30, TimeUnit.SECONDS);
        assertEquals(Krb5ErrorCode.KDC_ERR_PREAUTH_FAILED, error.getMessage().getErrorCode());
        client.disconnect();

        DefaultKerberos5ChallengeHandler handler = new DefaultKerberos5ChallengeHandler();
        handler.setLoginHandler(login("wrong"));
        handler.setDefaultLocation(URI.create(relay.url()));
        assertNull(handler.handle(new ChallengeRequest("ws://localhost:8001/protected", "Negotiate")));
    }

    private static long asReqs() {
        return relay.requestTags.stream().filter(tag -> tag == AS_REQ).count();
    }

    private static String credentials(ChallengeResponse response) {
        assertTrue(response != null && response.getCredentials() != null, "no response");
        String credentials = new String(response.getCredentials());
        assertTrue(credentials.startsWith("Negotiate "), credentials);
        return credentials;
    }
}
