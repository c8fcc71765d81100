/*
 * Starts one KDC and one gateway for the whole class in @BeforeAll and stops them in @AfterAll.
 * Each token comes from a JAAS Kerberos login with the user's keytab, followed by a GSS-API
 * context initiation. The token is sent as a Negotiate header on a WebSocket upgrade to /jms.
 * Tokens for HTTP/localhost must get 101 and then CONNECTED in reply to a CONNECT frame, while a
 * token for HTTP/other, or no token at all, gets 401.
 */
package com.welnetia.gateway.security.auth.gss;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.PrivilegedExceptionAction;
import java.util.Base64;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import com.welnetia.gateway.client.security.kerberos.kerberos5.TestKdc;
import com.welnetia.gateway.transport.ws.extension.revalidate.RevalidateExtensionTest.WsClient;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.Oid;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnetia.gateway.server.Launcher;

/**
 * The realm of the shipped conf/jms-gss.properties (login module types kerberos5, with the acceptor keytab of
 * HTTP/localhost, and gss) from the Launcher, on Debian's MIT KDC started here on loopback: a WebSocket handshake
 * with the SPNEGO token that the JDK's initiator got for alice, or for bob, reaches the jms service.
 */
class GssLoginModuleTest {
    private static final String REALM = TestKdc.REALM;

    @TempDir
    static Path dir;
    private static TestKdc kdc;
    private static Launcher gateway;
    private static int port;

    @BeforeAll
    static void start() throws Exception {
        kdc = new TestKdc(dir);
        // Two more principals with random keys: HTTP/other, a service name the tokens below must
        // not get in with, and bob, a second user.
        kdc.kadmin("addprinc -randkey HTTP/other");
        kdc.kadmin("addprinc -randkey bob");
        port = freePort();
        // freePort() is called twice, so kdc.gssGateway gets the listening port used by the tests
        // and a second, separate free port.
        gateway = Launcher.start(kdc.gssGateway(port, freePort()));
    }

    @AfterAll
    static void stop() {
        // The null checks let cleanup run when start() failed partway.
        if (gateway != null) {
            gateway.stop();
        }
        if (kdc != null) {
            kdc.close();
        }
    }

    /** The SPNEGO token of user (key from a keytab) for the service. */
    private static String spnegoToken(String user, String service) throws Exception {
        // The login takes the key from the user's keytab, never prompts, acts as initiator and
        // rereads the Kerberos configuration.
        Map<String, String> options = Map.of("useKeyTab", "true", "keyTab", kdc.keytab(user).toString(), "principal", user,
                "storeKey", "true", "doNotPrompt", "true", "isInitiator", "true", "refreshKrb5Config", "true");
        // The inline Configuration returns the same single REQUIRED entry for any name, so no JAAS
        // file is needed.
        LoginContext client = new LoginContext("client", new Subject(), null, new Configuration() {
            @Override
            public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                return new AppConfigurationEntry[] {new AppConfigurationEntry("com.sun.security.auth.module.Krb5LoginModule",
                        AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options)};
            }
        });
        client.login();
        // The context is created as the logged-in Subject, so GSS-API finds that Subject's
        // Kerberos credentials. Per GSSManager's signatures, the first Oid is the name type of the
        // service string and the second is the mechanism.
        byte[] token = Subject.doAs(client.getSubject(), (PrivilegedExceptionAction<byte[]>) () -> {
            GSSManager manager = GSSManager.getInstance();
            GSSContext context = manager.createContext(
                    manager.createName(service, new Oid("1.2.840.113554.1.2.2.1")), new Oid("1.3.6.1.5.5.2"), null,
                    GSSContext.DEFAULT_LIFETIME);
            // Initiating with empty input yields the first token, which is all that a single
            // request header carries.
            return context.initSecContext(new byte[0], 0, 0);
        });
        // Returned as a ready header value: the Negotiate scheme, a space and the Base64 token.
        return "Negotiate " + Base64.getEncoder().encodeToString(token);
    }

    @Test
    void tokensForTheGatewaysServiceReachTheJmsServiceOthersGet401() throws Exception {
        for (String user : new String[] {"alice", "bob"}) {
            try (WsClient client = WsClient.authorized(port, "/jms", spnegoToken(user, "HTTP/localhost@" + REALM))) {
                // The head is passed as the message, so a failed upgrade shows the status the
                // gateway sent.
                assertTrue(client.head.startsWith("HTTP/1.1 101"), client.head);
                client.send("CONNECT\naccept-version:1.0\n\n\0".getBytes(StandardCharsets.US_ASCII));
                String answer = new String(client.readDataFrame(), StandardCharsets.US_ASCII);
                assertTrue(answer.startsWith("CONNECTED"), answer);
            }
        }
        // Both clients are opened in the try header, so both are closed however the assertions
        // end.
        try (WsClient other = WsClient.authorized(port, "/jms", spnegoToken("alice", "HTTP/other@" + REALM));
                WsClient none = WsClient.authorized(port, "/jms", null)) {
            assertTrue(other.head.startsWith("HTTP/1.1 401"), other.head);
            // Without a token the 401 must carry a bare Negotiate challenge, the header that
            // starts SPNEGO.
            assertTrue(none.head.startsWith("HTTP/1.1 401") && none.head.contains("WWW-Authenticate: Negotiate\r\n"), none.head);
        }
    }
}
