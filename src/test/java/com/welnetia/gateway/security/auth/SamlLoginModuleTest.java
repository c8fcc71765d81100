/*
 * Starts a gateway from the shipped conf/jms-saml.properties, rewritten to point at stores made
 * here, and checks which WebSocket handshakes it lets in for tokens issued by IdpStandIn. Keys and
 * gateway are set up once for the class, so the single test runs every handshake against one
 * gateway, and the realm's memory of accepted tokens carries from one handshake to the next. The
 * order of handshakes inside the test therefore matters: a token is first accepted and only then
 * replayed.
 */
package com.welnetia.gateway.security.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Properties;

import com.welnetia.gateway.security.auth.saml.OpenSAMLUtils;
import com.welnetia.gateway.transport.ws.extension.revalidate.RevalidateExtensionTest.WsClient;

import org.joda.time.DateTime;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.opensaml.saml.saml2.core.AuthnRequest;
import org.opensaml.security.x509.BasicX509Credential;
import org.welnetia.gateway.server.Launcher;

import stubs.saml.IdpStandIn;

/**
 * The realm of the shipped conf/jms-saml.properties from the Launcher, with the gateway's trust store (the identity
 * provider's certificate) and key store (the service provider's key, for encrypted assertions and a signed
 * AuthnRequest), all made here with keytool; Responses issued by the identity provider stand-in.
 */
class SamlLoginModuleTest {
    /**
     * One password serves every store: keytool's -storepass, the trust store, the keystore.pw file
     * and the gateway's keystore password property.
     */
    private static final String PASSWORD = "changeit";

    @TempDir
    static Path dir;
    private static BasicX509Credential idp;
    private static BasicX509Credential sp;
    /**
     * Its certificate never goes into the trust store, so tokens it signs are ones the realm must
     * refuse.
     */
    private static BasicX509Credential rogue;
    private static Properties config = new Properties();
    private static Launcher gateway;
    private static int port;

    @BeforeAll
    static void keysAndGateway() throws Exception {
        idp = credential("idp");
        sp = credential("sp");
        rogue = credential("rogue");
        Files.writeString(dir.resolve("keystore.pw"), PASSWORD + "\n");
        // Loading with nulls makes an empty store; without it setCertificateEntry throws
        // KeyStoreException.
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        // Only the identity provider's certificate is trusted.
        trustStore.setCertificateEntry("idp", idp.getEntityCertificate());
        try (OutputStream out = Files.newOutputStream(dir.resolve("truststore.p12"))) {
            trustStore.store(out, PASSWORD.toCharArray());
        }

        // Read relative to the working directory, so the test needs to run where conf/ sits.
        try (InputStream in = Files.newInputStream(Paths.get("conf", "jms-saml.properties"))) {
            config.load(in);
        }
        port = freePort();
        config.setProperty("service.jms.accept", "ws://localhost:" + port + "/jms");
        // An in-VM broker with no persistence and no JMX.
        config.setProperty("service.jms.property.env.java.naming.provider.url", "vm://saml?broker.persistent=false&broker.useJmx=false");
        config.setProperty("configuration.ssl.truststore", dir.resolve("truststore.p12").toString());
        config.setProperty("configuration.ssl.keystore", dir.resolve("sp.p12").toString());
        config.setProperty("configuration.ssl.keystore.password", PASSWORD);
        // Matches the alias keytool gives in credential("sp"), the only entry of sp.p12.
        config.setProperty("realm.saml.login-module.1.option.keystore.alias", "sp");
        // Read back at 582 as the recipient a token must name.
        config.setProperty("realm.saml.login-module.1.option.acs.url", "http://localhost:" + port + "/jms");
        // With the feature flag removed, starting the gateway must fail with
        // UnsupportedOperationException; only then is the flag set and the real start made.
        config.remove("configuration.feature.saml");
        assertThrows(UnsupportedOperationException.class, () -> Launcher.start(store()));
        config.setProperty("configuration.feature.saml", "true");
        // store() rewrites the same file, so this start sees the flag set.
        gateway = Launcher.start(store());
    }

    @AfterAll
    static void stop() {
        // The gateway is null when keysAndGateway failed before it started.
        if (gateway != null) {
            gateway.stop();
        }
    }

    private static Path store() throws Exception {
        Path file = dir.resolve("jms-saml.properties");
        try (OutputStream out = Files.newOutputStream(file)) {
            config.store(out, null);
        }
        return file;
    }

    private static BasicX509Credential credential(String alias) throws Exception {
        Path file = dir.resolve(alias + ".p12");
        // The running JDK's keytool makes a self-signed RSA 2048 pair, CN=alias, valid two days,
        // in a PKCS12 file named after the alias.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", alias, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + alias, "-validity", "2",
                "-keystore", file.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD).inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(file.toFile())) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        // The store holds the one entry made above, under the alias.
        return new BasicX509Credential((X509Certificate) keyStore.getCertificate(alias),
                (PrivateKey) keyStore.getKey(alias, PASSWORD.toCharArray()));
    }

    /** The head of the handshake's answer to the token (none when null). */
    private static String handshake(String token) throws Exception {
        // The token itself begins with saml-authn-request=, so the header reads Application Token
        // saml-authn-request=....
        try (WsClient client = WsClient.authorized(port, "/jms", token == null ? null : "Application Token " + token)) {
            if (client.head.startsWith("HTTP/1.1 101")) {
                // A STOMP CONNECT answered by CONNECTED shows the session behind the upgrade
                // works, not only the upgrade.
                client.send("CONNECT\naccept-version:1.0\n\n\0".getBytes(StandardCharsets.US_ASCII));
                String answer = new String(client.readDataFrame(), StandardCharsets.US_ASCII);
                assertTrue(answer.startsWith("CONNECTED"), answer);
            }
            return client.head;
        }
    }

    @Test
    void responsesOfTheIdentityProviderGetInOnceOthersGet401() throws Exception {
        DateTime valid = new DateTime().plusMinutes(5);
        String alice = IdpStandIn.token(idp, "alice", valid, null);
        assertTrue(handshake(alice).startsWith("HTTP/1.1 101"));
        // Bob's assertion is encrypted for the service provider's certificate, so the gateway has
        // to decrypt it with the sp key from its key store.
        assertTrue(handshake(IdpStandIn.token(idp, "bob", valid, sp.getEntityCertificate())).startsWith("HTTP/1.1 101"));

        String refused = "HTTP/1.1 401 Unauthorized\r\nWWW-Authenticate: Application Token\r\n";
        // Alice's token was accepted at 572; the same token again must now be refused.
        assertTrue(handshake(alice).startsWith(refused), "replayed");
        // Its notOnOrAfter lies one second in the past.
        assertTrue(handshake(IdpStandIn.token(idp, "alice", new DateTime().minusSeconds(1), null)).startsWith(refused), "expired");
        // Signed with the rogue key, plain and then encrypted for the service provider; both fail
        // on the untrusted signer.
        assertTrue(handshake(IdpStandIn.token(rogue, "alice", valid, null)).startsWith(refused), "unknown key");
        assertTrue(handshake(IdpStandIn.token(rogue, "alice", valid, sp.getEntityCertificate())).startsWith(refused), "unknown key");

        // The realm's issuer option serves as the audience, and its acs.url as the recipient, so
        // carol's first token matches both.
        String audience = config.getProperty("realm.saml.login-module.1.option.issuer");
        String recipient = config.getProperty("realm.saml.login-module.1.option.acs.url");
        assertTrue(handshake(IdpStandIn.token(idp, "carol", valid, null, audience, recipient)).startsWith("HTTP/1.1 101"));
        assertTrue(handshake(IdpStandIn.token(idp, "carol", valid, null, "ws://other.example/jms", recipient)).startsWith(refused), "other audience");
        assertTrue(handshake(IdpStandIn.token(idp, "carol", valid, null, audience, "http://other.example/jms")).startsWith(refused), "other recipient");

        // With no token the 401 carries the realm's AuthnRequest in the challenge.
        String challenge = handshake(null);
        String prefix = "HTTP/1.1 401 Unauthorized\r\nWWW-Authenticate: Application Token saml-authn-request=\"";
        assertTrue(challenge.startsWith(prefix), challenge);
        // The value lies between the prefix and the closing quote before the header's CRLF; it is
        // decoded, inflated and parsed back into an AuthnRequest.
        AuthnRequest request = (AuthnRequest) OpenSAMLUtils.stringToObject(OpenSAMLUtils.decodeAndInflate(
                challenge.substring(prefix.length(), challenge.indexOf("\"\r\n", prefix.length())), false));
        assertEquals(config.getProperty("realm.saml.login-module.1.option.idp.url"), request.getDestination());
        // The request carries a signature, made with the service provider's key from the key
        // store.
        assertTrue(request.isSigned());
    }
}
