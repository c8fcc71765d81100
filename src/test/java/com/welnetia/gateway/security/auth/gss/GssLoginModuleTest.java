package com.welnetia.gateway.security.auth.gss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PrivilegedExceptionAction;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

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
    private static final String REALM = "GATEWAY.TEST";

    @TempDir
    static Path dir;
    private static Process kdc;

    @BeforeAll
    static void startKdc() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Files.writeString(dir.resolve("krb5.conf"), String.join("\n",
                "[libdefaults]", " default_realm = " + REALM, " dns_lookup_kdc = false", " dns_canonicalize_hostname = false",
                " rdns = false", " udp_preference_limit = 1",
                "[realms]", " " + REALM + " = {", "  kdc = 127.0.0.1:" + port, " }", ""));
        Files.writeString(dir.resolve("kdc.conf"), String.join("\n",
                "[kdcdefaults]", " kdc_listen = 127.0.0.1:" + port, " kdc_tcp_listen = 127.0.0.1:" + port,
                "[realms]", " " + REALM + " = {", "  database_name = " + dir.resolve("principal"),
                "  key_stash_file = " + dir.resolve("stash"), "  acl_file = " + dir.resolve("kadm5.acl"),
                "  supported_enctypes = aes256-cts-hmac-sha1-96:normal", " }",
                "[logging]", " kdc = FILE:" + dir.resolve("kdc.log"), ""));
        run("kdb5_util", "create", "-s", "-r", REALM, "-P", "master-password");
        run("kadmin.local", "-r", REALM, "-q", "addprinc -randkey alice");
        run("kadmin.local", "-r", REALM, "-q", "addprinc -randkey HTTP/localhost");
        run("kadmin.local", "-r", REALM, "-q", "addprinc -randkey HTTP/other");
        run("kadmin.local", "-r", REALM, "-q", "ktadd -k " + dir.resolve("alice.keytab") + " alice");
        run("kadmin.local", "-r", REALM, "-q", "ktadd -k " + dir.resolve("http.keytab") + " HTTP/localhost");
        kdc = process("krb5kdc", "-n", "-r", REALM).start();
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException e) {
                if (i == 100) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
        System.setProperty("java.security.krb5.conf", dir.resolve("krb5.conf").toString());
    }

    @AfterAll
    static void stopKdc() {
        if (kdc != null) {
            kdc.destroy();
        }
    }

    private static ProcessBuilder process(String... command) {
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(dir.resolve("commands.log").toFile());
        builder.environment().put("KRB5_CONFIG", dir.resolve("krb5.conf").toString());
        builder.environment().put("KRB5_KDC_PROFILE", dir.resolve("kdc.conf").toString());
        return builder;
    }

    private static void run(String... command) throws Exception {
        assertEquals(0, process(command).start().waitFor(), String.join(" ", command));
    }

    private static Map<String, String> keytab(String keytab, String principal, boolean initiator) {
        return Map.of("useKeyTab", "true", "keyTab", dir.resolve(keytab).toString(), "principal", principal,
                "storeKey", "true", "doNotPrompt", "true", "isInitiator", Boolean.toString(initiator),
                "refreshKrb5Config", "true");
    }

    private static byte[] spnegoToken(String service) throws Exception {
        RealmLoginConfiguration clientConfiguration = new RealmLoginConfiguration(new Properties(), null, null, null);
        clientConfiguration.addLoginModule("client", "kerberos5", "required", keytab("alice.keytab", "alice", true));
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
        configuration.addLoginModule("negotiate", "kerberos5", "required", keytab("http.keytab", "HTTP/localhost", false));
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
