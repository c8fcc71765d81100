package com.welnetia.gateway.security.auth.gss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.security.PrivilegedExceptionAction;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import com.welnetia.gateway.client.security.kerberos.kerberos5.TestKdc;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.Oid;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnetia.gateway.security.auth.DispatchCallbackHandler;
import org.welnetia.gateway.security.auth.RealmLoginConfiguration;
import org.welnetia.gateway.server.spi.security.LoginResult;
import org.welnetia.gateway.server.spi.security.LoginResultCallback;

/**
 * A realm of a kerberos5 (acceptor keytab) and a gss login module accepts a SPNEGO token that the JDK's
 * initiator got from Debian's MIT KDC, started here on loopback with its own files.
 */
class GssLoginModuleTest {
    private static final String REALM = TestKdc.REALM;

    @TempDir
    static Path dir;
    private static TestKdc kdc;
    private static Map<String, String> alice;
    private static Map<String, String> acceptor;

    @BeforeAll
    static void startKdc() throws Exception {
        kdc = new TestKdc(dir);
        kdc.kadmin("addprinc -randkey HTTP/other");
        // also points the JDK at the KDC's krb5.conf
        acceptor = kdc.acceptorOptions();
        alice = Map.of("useKeyTab", "true", "keyTab", kdc.keytab("alice").toString(), "principal", "alice",
                "storeKey", "true", "doNotPrompt", "true", "isInitiator", "true", "refreshKrb5Config", "true");
    }

    @AfterAll
    static void stopKdc() {
        if (kdc != null) {
            kdc.close();
        }
    }

    private static byte[] spnegoToken(String service) throws Exception {
        RealmLoginConfiguration clientConfiguration = new RealmLoginConfiguration(new Properties(), null, null, null);
        clientConfiguration.addLoginModule("client", "kerberos5", "required", alice);
        LoginContext client = new LoginContext("client", new Subject(), null, clientConfiguration);
        client.login();
        return Subject.doAs(client.getSubject(), (PrivilegedExceptionAction<byte[]>) () -> {
            GSSManager manager = GSSManager.getInstance();
            GSSContext context = manager.createContext(
                    manager.createName(service, new Oid("1.2.840.113554.1.2.2.1")), new Oid("1.3.6.1.5.5.2"), null,
                    GSSContext.DEFAULT_LIFETIME);
            return context.initSecContext(new byte[0], 0, 0);
        });
    }

    private static LoginContext realm(byte[] token) throws LoginException {
        RealmLoginConfiguration configuration = new RealmLoginConfiguration(new Properties(), null, null, null);
        configuration.addLoginModule("negotiate", "kerberos5", "required", acceptor);
        configuration.addLoginModule("negotiate", "gss", "required", Map.of("debug", "true"));
        DispatchCallbackHandler handler = new DispatchCallbackHandler();
        new GssCallbackRegistrar().register(handler, "Negotiate", token);
        handler.register(LoginResultCallback.class, callbacks -> ((LoginResultCallback) callbacks[0]).setLoginResult(new LoginResult()));
        return new LoginContext("negotiate", new Subject(), handler, configuration);
    }

    @Test
    void acceptsTokenForItsServiceOnly() throws Exception {
        LoginContext context = realm(spnegoToken("HTTP/localhost@" + REALM));
        context.login();
        Subject subject = context.getSubject();
        assertEquals("alice@" + REALM, name(subject, GssSourcePrincipal.class));
        assertEquals("HTTP/localhost@" + REALM, name(subject, GssTargetPrincipal.class));
        context.logout();
        assertTrue(subject.getPrincipals(GssPrincipal.class).isEmpty());

        LoginContext other = realm(spnegoToken("HTTP/other@" + REALM));
        assertThrows(LoginException.class, other::login);
        assertTrue(other.getSubject().getPrincipals(GssPrincipal.class).isEmpty());
    }

    private static String name(Subject subject, Class<? extends GssPrincipal> type) {
        return subject.getPrincipals(type).stream().map(GssPrincipal::getName).collect(Collectors.joining(","));
    }
}
