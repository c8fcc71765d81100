package com.welnetia.gateway.client.security.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import com.welnetia.gateway.client.html5.ByteSocket;
import com.welnetia.gateway.client.html5.ByteSocketEvent;
import com.welnetia.gateway.client.html5.ByteSocketListener;
import com.welnetia.gateway.client.security.ChallengeHandler;
import com.welnetia.gateway.client.security.ChallengeHandlers;
import com.welnetia.gateway.client.security.ChallengeRequest;
import com.welnetia.gateway.client.security.ChallengeResponse;
import com.welnetia.gateway.client.security.LoginHandler;
import com.welnetia.gateway.client.security.kerberos.kerberos5.Krb5Client;
import com.welnetia.gateway.client.security.kerberos.kerberos5.Krb5ClientListener;
import com.welnetia.gateway.client.security.kerberos.kerberos5.TestKdc;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ClientEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5TokenEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5ErrorCode;
import com.welnetia.gateway.client.security.kerberos.kerberos5.state.LocationContext;
import com.welnetia.gateway.transport.ws.extension.revalidate.RevalidateExtensionTest.WsClient;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.List;

import java.net.PasswordAuthentication;
import java.net.URI;
import java.net.URL;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.welnetia.gateway.server.Launcher;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Negotiate handler that WebSocketDefaults registers, on its Krb5Client over ByteSocket and
 * HttpRequestProxy, against Debian's MIT KDC behind the gateway's kerberos5.proxy service (with its
 * single-sign-on cache, which shortens the TGT) and the host's cookie API, on the stand-in host with the
 * shipped conf/jms-gss.properties, whose gss realm takes its tokens; the TGT cookie stays in the client
 * process's cookie store.
 */
class KerberosNegotiateTest {
    @TempDir
    static Path dir;
    private static TestKdc kdc;
    private Launcher gateway;
    private String url;
    /** The port of the jms service's ws accept of realm negotiate. */
    private int jmsPort;
    /** The KDC's requests (AS_REQ, TGS_REQ) before this test's. */
    private int requestsBefore;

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

    /** Each test has its own gateway, and no TGT cookie of an earlier test in this process. */
    @BeforeEach
    void startGateway() throws Exception {
        if (CookieHandler.getDefault() != null) {
            ((CookieManager) CookieHandler.getDefault()).getCookieStore().removeAll();
        }
        int port = freePort();
        url = "ws://localhost:" + port + "/kerberos5";
        jmsPort = freePort();
        gateway = Launcher.start(kdc.gssGateway(jmsPort, port, "service.kerberos5.property.ticket.size.threshold.bytes", "64"));
        requestsBefore = kdc.requests().size();
    }

    @AfterEach
    void stopGateway() {
        gateway.stop();
    }

    private static LoginHandler login(String password) {
        return login(TestKdc.USER, password);
    }

    private static LoginHandler login(String user, String password) {
        return new LoginHandler() {
            @Override
            public PasswordAuthentication getCredentials() {
                return new PasswordAuthentication(user + "@" + TestKdc.REALM, password.toCharArray());
            }
        };
    }

    @Test
    void answersNegotiateWithATokenTheServiceAcceptsAndReusesTheTgt() throws Exception {
        WrapperKerberosNegotiateHandler handler = new WrapperKerberosNegotiateHandler();
        handler.setLoginHandler(login(TestKdc.PASSWORD));
        handler.setDefaultLocation(URI.create(url));
        handler.setServiceName(TestKdc.SERVICE);
        ChallengeRequest challenge = new ChallengeRequest("ws://localhost:8001/protected", "Negotiate");
        assertTrue(handler.canHandle(challenge));
        assertFalse(handler.canHandle(new ChallengeRequest("ws://localhost:8001/protected", "Basic realm=\"x\"")));

        String first = credentials(handler.handle(challenge));
        // the gateway's gss realm (the JDK's Kerberos module with the service key, then the GSS login module) takes it
        try (WsClient client = WsClient.authorized(jmsPort, "/jms", first)) {
            assertTrue(client.head.startsWith("HTTP/1.1 101"), client.head);
        }
        // the TGT and its session key went to this process's cookie (a request of its own, beside the TGS-REQ)
        String cookies = cookies();
        for (int i = 0; i < 100 && cookies.isEmpty(); i++) {
            Thread.sleep(50);
            cookies = cookies();
        }
        assertTrue(cookies.startsWith("KSSOID="), cookies);
        assertTrue(cookies.endsWith(">|<" + TestKdc.USER + ">|<" + TestKdc.REALM), cookies);
        // the TGT the client holds is the gateway's shortened one: its enc-part is etype 127, the digest
        byte[] tgt = Base64.getDecoder().decode(cookies.substring("KSSOID=".length(), cookies.indexOf(">|<")));
        assertTrue(new String(tgt, StandardCharsets.ISO_8859_1).contains("\u00a0\u0003\u0002\u0001\u007f"), cookies);
        // an AS-REQ without, then with pre-authentication
        assertEquals(2, asReqs(TestKdc.USER));

        String second = credentials(handler.handle(challenge));
        assertNotEquals(first, second);
        assertTrue(kdc.accept(Base64.getDecoder().decode(second.substring("Negotiate ".length()))).isEstablished());
        // the second ticket came with the TGT held: no AS-REQ more, one TGS-REQ more
        assertEquals(2, asReqs(TestKdc.USER));
        List<String> requests = kdc.requests();
        assertEquals("TGS_REQ " + TestKdc.USER + "@" + TestKdc.REALM, requests.get(requests.size() - 1));

        // bob, in a client process of his own, logs in with his own password and gets his own ticket
        kdc.kadmin("addprinc -pw bob-secret +requires_preauth bob");
        Process bob = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), KerberosNegotiateTest.class.getName(), "bob", "bob-secret", url)
                .redirectError(dir.resolve("bob.log").toFile()).start();
        String third = new String(bob.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals(0, bob.waitFor());
        assertTrue(third.startsWith("Negotiate "), third);
        assertEquals("bob@" + TestKdc.REALM,
                kdc.accept(Base64.getDecoder().decode(third.substring("Negotiate ".length()))).getSrcName().toString());
        assertEquals(2, asReqs("bob"));
        assertEquals(2, asReqs(TestKdc.USER));
    }

    /** A client process of its own: prints the Negotiate credentials of user args[0], password args[1], at the gateway args[2]. */
    public static void main(String[] args) throws Exception {
        DefaultKerberos5ChallengeHandler handler = new DefaultKerberos5ChallengeHandler();
        handler.setLoginHandler(login(args[0], args[1]));
        handler.setDefaultLocation(URI.create(args[2]));
        handler.setServiceName(TestKdc.SERVICE);
        ChallengeResponse response = handler.handle(new ChallengeRequest("ws://localhost:8001/protected", "Negotiate"));
        System.out.println(response == null ? "no response" : new String(response.getCredentials()));
        System.exit(0);
    }

    @Test
    void wrongPasswordRaisesTheKdcErrorAndNoResponse() throws Exception {
        BlockingQueue<Krb5ClientEvent> events = new ArrayBlockingQueue<Krb5ClientEvent>(10);
        LocationContext locations = new LocationContext();
        locations.setDefaultLocation(URI.create(url));
        Krb5Client client = new Krb5Client();
        client.setLocationContext(locations);
        client.addClientListener(new Krb5ClientListener() {
            public void onOpen(Krb5ClientEvent evt) {
                events.add(evt);
            }

            public void onClose(Krb5ClientEvent evt) {
                events.add(evt);
            }

            public void onError(Krb5ErrorEvent evt) {
                events.add(evt);
            }

            public void onToken(Krb5TokenEvent evt) {
                events.add(evt);
            }
        });
        client.connect(URI.create(url), login("wrong"));
        client.requestGssToken(TestKdc.SERVICE);
        assertEquals(Krb5ClientEvent.Type.OPEN, events.poll(30, TimeUnit.SECONDS).getType());
        Krb5ErrorEvent error = (Krb5ErrorEvent) events.poll(30, TimeUnit.SECONDS);
        assertEquals(Krb5ErrorCode.KDC_ERR_PREAUTH_FAILED, error.getMessage().getErrorCode());
        // connecting again replaces the connection: the first one is closed at once, unheard
        client.connect(URI.create(url), login("wrong"));
        assertEquals(Krb5ClientEvent.Type.OPEN, events.poll(30, TimeUnit.SECONDS).getType());
        client.disconnect();
        assertEquals(Krb5ClientEvent.Type.CLOSE, events.poll(30, TimeUnit.SECONDS).getType());

        DefaultKerberos5ChallengeHandler handler = new DefaultKerberos5ChallengeHandler();
        handler.setLoginHandler(login("wrong"));
        handler.setDefaultLocation(URI.create(url));
        assertNull(handler.handle(new ChallengeRequest("ws://localhost:8001/protected", "Negotiate")));
        gateway.stop();
        assertNull(events.poll(2, TimeUnit.SECONDS));
    }

    /** The gateway's ws accept of realm negotiate challenges "Negotiate" and lets in the handshake with the handler's token. */
    @Test
    void byteSocketLogsInToTheGatewaysNegotiateRealm() throws Exception {
        WrapperKerberosNegotiateHandler handler = new WrapperKerberosNegotiateHandler();
        handler.setLoginHandler(login(TestKdc.PASSWORD));
        handler.setDefaultLocation(URI.create(url));
        handler.setServiceName(TestKdc.SERVICE);
        ChallengeHandler previousDefault = ChallengeHandlers.getDefault();
        ChallengeHandlers.setDefault(handler);
        BlockingQueue<String> opened = new ArrayBlockingQueue<String>(10);
        ByteSocket socket = new ByteSocket();
        socket.addByteSocketListener(new ByteSocketListener() {
            public void onOpen(ByteSocketEvent event) {
                opened.add("open");
            }

            public void onMessage(ByteSocketEvent event) {
            }

            public void onClose(ByteSocketEvent event) {
                opened.add("close");
            }
        });
        try {
            socket.connect(URI.create("ws://localhost:" + jmsPort + "/jms"));
            assertEquals("open", opened.poll(30, TimeUnit.SECONDS));
            // the Kerberos 5 client's AS-REQs, without then with pre-authentication
            assertEquals(2, asReqs(TestKdc.USER));
            socket.close();
        } finally {
            ChallengeHandlers.setDefault(previousDefault);
        }
    }

    private long asReqs(String user) throws Exception {
        List<String> requests = kdc.requests();
        return requests.subList(requestsBefore, requests.size()).stream().filter(("AS_REQ " + user + "@" + TestKdc.REALM)::equals).count();
    }

    /** The cookies this process holds for the gateway (its HTTP requests send them), as the host's cookie API reads them. */
    private String cookies() throws Exception {
        HttpURLConnection get = (HttpURLConnection) new URL(url.replace("ws:", "http:") + "/;api/get-cookies").openConnection();
        get.setRequestMethod("POST");
        try (java.io.InputStream in = get.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String credentials(ChallengeResponse response) {
        assertTrue(response != null && response.getCredentials() != null, "no response");
        String credentials = new String(response.getCredentials());
        assertTrue(credentials.startsWith("Negotiate "), credentials);
        return credentials;
    }
}
