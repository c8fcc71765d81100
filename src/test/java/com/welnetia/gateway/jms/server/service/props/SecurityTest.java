/*
 * Checks that the jms service decides per user, destination and message type. It is started with a
 * JAAS realm, the two nested classes passed by class name, and JNDI credentials that encrypt
 * produces. The JAAS config path is swapped in before the launcher starts and put back in stop.
 * The cached Configuration is dropped each time so that the new path is read. The second test
 * shows that credentials encrypted under one key but configured with another make the start fail.
 */
package com.welnetia.gateway.jms.server.service.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.util.Base64;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.security.auth.Subject;
import javax.security.auth.login.Configuration;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

import com.welnetia.gateway.jms.server.spi.JmsMessageType;
import com.welnetia.gateway.jms.server.spi.JmsPersistence;
import com.welnetia.gateway.jms.server.spi.JmsQueue;
import com.welnetia.gateway.jms.server.spi.JmsTopic;
import com.welnetia.gateway.jms.server.spi.security.JmsAuthorization;
import com.welnetia.gateway.jms.server.spi.security.JmsAuthorizationFactory;

/** authentication.realm, authorization.factory, user.id.resolver and encrypted credentials, as configured. */
class SecurityTest {

    /**
     * Picked once per class; the failing launch in the second test uses PORT + 1 so it stays off
     * the running service's port.
     */
    private static final int PORT = ServiceRun.freePort();
    private static Launcher launcher;
    /**
     * The value of java.security.auth.login.config before start, or null if it was unset, so that
     * stop can put it back.
     */
    private static String loginConfig;

    /** The user id: the name of the subject's principal. */
    public static class UserIds implements Function<Subject, String> {
        @Override
        public String apply(Subject subject) {
            // The first principal in the set's iteration order gives the id; a subject with no
            // principals yields null.
            return subject.getPrincipals().stream().map(Principal::getName).findFirst().orElse(null);
        }
    }

    /** Ann may connect, read everything but topic "secret", publish text to topics and nothing to queues; joe may not connect. */
    public static class Authorizations extends JmsAuthorizationFactory {
        @Override
        public JmsAuthorization newAuthorization(Subject identity) {
            // Only canConnect uses this flag, so every check below gives the same answer to anyone
            // who got past connecting.
            boolean ann = "ann".equals(new UserIds().apply(identity));
            return new JmsAuthorization() {
                @Override
                public boolean canConnect(String clientID) {
                    return ann;
                }

                @Override
                public boolean canSubscribeToTopic(JmsTopic kind, String name, String selector) {
                    // The test subscribes to /topic/secret and expects ERROR, so the name compared
                    // here is the bare topic name.
                    return !name.equals("secret");
                }

                @Override
                public boolean canSubscribeToQueue(JmsQueue kind, String name, String selector) {
                    return true;
                }

                @Override
                public boolean canPublishToTopic(JmsTopic kind, String name, JmsPersistence persistence, JmsMessageType type, ByteBuffer body) {
                    // The test's send with content-type text/plain passes here, and its send
                    // without a content-type is refused.
                    return type == JmsMessageType.TEXT;
                }
            };
        }
    }

    @BeforeAll
    static void start() throws Exception {
        loginConfig = System.setProperty("java.security.auth.login.config", "src/test/resources/jms-props/jaas.conf");
        // Drops the cached JAAS Configuration so the next login reads the file just set instead of
        // one loaded earlier in the JVM.
        Configuration.setConfiguration(null);
        // ServiceRun adds service.jms.property. to every line not starting with realm. or
        // license.; the credentials are encrypted with the same 16-character key given in the .key
        // line.
        launcher = ServiceRun.start("security", PORT,
                "realm.demo.jaas=jms-props",
                "authentication.realm=demo",
                "authorization.factory=" + Authorizations.class.getName(),
                "user.id.resolver=" + UserIds.class.getName(),
                "env.java.naming.security.principal=gateway",
                "env.java.naming.security.credentials=" + encrypt("0123456789abcdef", "broker-password"),
                "env.java.naming.security.credentials.key=0123456789abcdef");
    }

    @AfterAll
    static void stop() {
        launcher.stop();
        if (loginConfig == null) {
            System.clearProperty("java.security.auth.login.config");
        } else {
            System.setProperty("java.security.auth.login.config", loginConfig);
        }
        // Dropped again so that later tests in the same JVM read the restored path.
        Configuration.setConfiguration(null);
    }

    @Test
    void loginAndAuthorizationDecidePerUserDestinationAndType() throws Exception {
        // A wrong passcode fails at login, before any authorization check.
        try (Stomp wrong = Stomp.connect(PORT, "ann", "nope")) {
            assertEquals("ERROR", wrong.receive().command);
        }
        try (Stomp joe = Stomp.connect(PORT, "joe", "welcome")) {
            assertEquals("ERROR", joe.receive().command, "joe logs in but may not connect");
        }
        try (Stomp ann = Stomp.connect(PORT, "ann", "secret")) {
            assertEquals("CONNECTED", ann.receive().command);
            assertEquals("RECEIPT", ann.subscribe("/topic/news").command);
            // the MESSAGE of the subscription and the RECEIPT of the send may come in either order
            Stomp.Frame first = ann.publish("/topic/news", "hello", "content-type", "text/plain");
            Stomp.Frame second = ann.receive();
            // If first is the RECEIPT, the message is second; otherwise the message is first and
            // the next assertion requires second to be the RECEIPT.
            Stomp.Frame message = "RECEIPT".equals(first.command) ? second : first;
            assertEquals("RECEIPT", (message == first ? second : first).command);
            assertEquals("MESSAGE", message.command);
            assertEquals("hello", message.body);
            // The id here is the one UserIds resolved from the login subject.
            assertEquals("ann", message.header("x-JMSXUserID"), message.toString());
            // Without a content-type header this send is not TEXT, so canPublishToTopic refuses
            // it.
            Stomp.Frame bytes = ann.publish("/topic/news", "raw");
            assertEquals("ERROR", bytes.command, "bytes to a topic are refused");
        }
        // STOMP ends a connection after an ERROR frame, so each refused case opens its own
        // connection.
        try (Stomp ann = Stomp.connect(PORT, "ann", "secret")) {
            // Consumes the CONNECTED frame.
            ann.receive();
            assertEquals("ERROR", ann.subscribe("/topic/secret").command);
        }
        try (Stomp ann = Stomp.connect(PORT, "ann", "secret")) {
            ann.receive();
            // canPublishToQueue is not overridden in Authorizations, and the test expects this
            // text send to a queue to be refused.
            assertEquals("ERROR", ann.publish("/queue/orders", "order", "content-type", "text/plain").command);
        }
    }

    @Test
    void credentialsWithTheWrongKeyStopInit() {
        Exception e = assertThrows(Exception.class, () -> ServiceRun.start("badkey", PORT + 1,
                "env.java.naming.security.credentials=" + encrypt("0123456789abcdef", "broker-password"),
                "env.java.naming.security.credentials.key=fedcba9876543210"));
        // Only the message text is checked, so any exception type carrying that phrase passes.
        assertTrue(e.getMessage().contains("Invalid encrypted credentials"), e.toString());
    }

    /** What Crypto.decryptDataWithSaltAndIterations undoes: three rounds of salt, AES and Base64. */
    private static String encrypt(String key, String text) throws Exception {
        // The bare "AES" name takes the provider's default mode and padding, ECB with PKCS5
        // padding in the standard JDK provider.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, com.welnetia.gateway.license.Crypto.createSecretKey(key.getBytes(StandardCharsets.UTF_8)));
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < 3; i++) {
            // Each round puts three zero bytes in front as the salt. The 15-byte password becomes
            // 18 bytes, 32 after padding, then 44 Base64 characters. The second round gives 64 and
            // the third 108.
            byte[] salted = new byte[data.length + 3];
            System.arraycopy(data, 0, salted, 3, data.length);
            data = Base64.getEncoder().encode(cipher.doFinal(salted));
        }
        // Base64 output is ASCII, so decoding it as UTF-8 keeps it exact.
        return new String(data, StandardCharsets.UTF_8);
    }
}
