/*
 * Runs the proxy service through Launcher on copies of two shipped configs, with the backend
 * replaced by a server socket the test listens on. jaas writes a JAAS file with one application
 * per kind of principal and points the login-config system property at it for the class; restore
 * puts the previous value back. Each test starts one service with start, logs in as joe through a
 * WebSocket client and revalidates as ann. It then reads everything the backend received until the
 * proxy closed the connection and compares it byte for byte. startOk, open, shortString, frame and
 * concat build the AMQP frames.
 */
package com.welnetia.gateway.service.proxy.extension;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static com.welnetia.gateway.transport.ws.extension.revalidate.RevalidateExtensionTest.revalidate;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.Configuration;
import javax.security.auth.spi.LoginModule;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

import com.welnetia.gateway.server.spi.ProtocolInjection;
import com.welnetia.gateway.service.amqp.spi.AmqpPrincipal;
import com.welnetia.gateway.transport.ws.extension.revalidate.RevalidateExtensionTest.WsClient;

/**
 * The proxy-service extensions as a user runs them: the Launcher with conf/jms-proxy.properties (its ws accept guarded
 * by realm demo) and conf/amqp-proxy.properties, their backend a socket of the test. The realm's JAAS application
 * stacks the host's PasswordLoginModule and a login module of the user's (Principals) that adds the principal; a new
 * login at the revalidate URL, as another user, changes it.
 */
class ProxyServiceExtensionsTest {

    /**
     * The property's value before jaas ran, or null when it was unset.
     */
    private static String loginConfig;
    /**
     * A new ephemeral port for each test instance; start writes its number into the config.
     */
    private final ServerSocket backend;
    private Launcher launcher;

    ProxyServiceExtensionsTest() throws IOException {
        // Port 0 lets the system pick a free port.
        backend = new ServerSocket(0);
    }

    /** The user's login module: gives the user that the modules before it logged in the principal its option names. */
    public static class Principals implements LoginModule {
        private Subject subject;
        private Map<String, ?> options;

        @Override
        public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState, Map<String, ?> options) {
            // sharedState is ignored; commit reads the user name from the subject's public
            // credentials.
            this.subject = subject;
            this.options = options;
        }

        @Override
        public boolean login() {
            // Authentication is left to the module stacked before this one, so this step always
            // succeeds.
            return true;
        }

        @Override
        public boolean commit() {
            // Takes the first String public credential, expected from the preceding
            // PasswordLoginModule; with none, next throws NoSuchElementException.
            String user = subject.getPublicCredentials(String.class).iterator().next();
            // For joe, option "amqp" adds an AMQP principal named amqp-joe with password secret,
            // and any other value adds an injection of the text "user=joe\n".
            subject.getPrincipals().add("amqp".equals(options.get("principal")) ? amqp("amqp-" + user, "secret") : injection("user=" + user + "\n"));
            return true;
        }

        @Override
        public boolean abort() {
            return true;
        }

        @Override
        public boolean logout() {
            return true;
        }
    }

    @BeforeAll
    static void jaas() throws IOException {
        // Both applications share this text, which stops just inside the principal option's
        // opening quote so each application can close it with its own value.
        String modules = "org.welnetia.gateway.security.auth.PasswordLoginModule required user.joe=\"welcome\" user.ann=\"other\";\n"
                + Principals.class.getName() + " required principal=\"";
        Path file = Files.createDirectories(Paths.get("target")).resolve("proxy-extensions-jaas.conf");
        // The result has two applications, for example injection { PasswordLoginModule ...;
        // Principals required principal="injection"; }; and the same block named amqp with
        // principal="amqp".
        Files.writeString(file, "injection {\n" + modules + "injection\";\n};\namqp {\n" + modules + "amqp\";\n};\n");
        // setProperty returns the previous value, which is kept for restore.
        loginConfig = System.setProperty("java.security.auth.login.config", file.toString());
        // Clears the cached JAAS configuration so the next login reads the file named by the
        // property.
        Configuration.setConfiguration(null);
    }

    @AfterAll
    static void restore() {
        if (loginConfig == null) {
            System.clearProperty("java.security.auth.login.config");
        } else {
            System.setProperty("java.security.auth.login.config", loginConfig);
        }
        // Cleared again so later tests do not keep this class's configuration.
        Configuration.setConfiguration(null);
    }

    @AfterEach
    void stop() throws IOException {
        // Null when a test never reached start or start threw.
        if (launcher != null) {
            launcher.stop();
        }
        // Closed after each test, since each test instance opens its own backend socket.
        backend.close();
    }

    /**
     * Starts the shipped config and the lines given, the ws port a free one, the backend's the test's, realm demo on
     * the JAAS application; returns the ws port.
     */
    private int start(String file, String wsPort, String backendPort, String jaasApplication, String... lines) throws Exception {
        int port = freePort();
        String config = (Files.readString(Paths.get("conf", file)) + "\nrealm.demo.jaas=" + jaasApplication
                + "\nrealm.demo.authorization-timeout=2s\n" + String.join("\n", lines))
                .replace(wsPort, String.valueOf(port)).replace(backendPort, String.valueOf(backend.getLocalPort()));
        // Written under target and named after the shipped file, so the two tests use separate
        // files.
        Path path = Paths.get("target", "proxy-extensions-" + file);
        Files.writeString(path, config);
        launcher = Launcher.start(path);
        return port;
    }

    /** All the socket receives until its peer closes. */
    private static byte[] read(Socket socket) throws IOException {
        socket.setSoTimeout(10000);
        // readAllBytes returns only at end of stream, so this also shows that the proxy closed the
        // backend connection; each blocking read may wait 10 seconds.
        return socket.getInputStream().readAllBytes();
    }

    @Test
    void injectedBytesGoFirstAndAnInjectionChangeCloses() throws Exception {
        int port = start("jms-proxy.properties", "8002", "61613", "injection", "service.proxy.accept=ws://localhost:8002/jms",
                "service.proxy.accept-option.http.realm=demo");
        // Resources open in order, so backend.accept waits until the proxy has connected on behalf
        // of this client.
        try (WsClient client = new WsClient(port, "/jms", "joe:welcome"); Socket server = backend.accept()) {
            client.send("CONNECT\naccept-version:1.0\n\n\0".getBytes(StandardCharsets.US_ASCII));
            // Revalidating as ann changes the principal and ends the backend connection. The
            // expected bytes show joe's injection first and the accept-version header renamed with
            // an x- prefix.
            assertEquals(200, revalidate(port, client.readRevalidateUrl(), "ann:other"));
            // what the backend got until the proxy closed
            assertEquals("user=joe\nCONNECT\nx-accept-version:1.0\n\n\0", new String(read(server), StandardCharsets.US_ASCII));
        }
    }

    @Test
    void amqpCredentialsAndVirtualHostArePromoted() throws Exception {
        int port = start("amqp-proxy.properties", "8008", "5672", "amqp");
        // The AMQP protocol header, which the client sends first.
        byte[] header = {'A', 'M', 'Q', 'P', 0, 0, 9, 1};
        try (WsClient client = new WsClient(port, "/amqp", "joe:welcome")) {
            // Header, Start-Ok and Open go out in one send; the SASL PLAIN response is an empty
            // authzid, then user and password, each preceded by NUL.
            client.send(concat(header, startOk("\0guest\0guest"), open("/")));
            // The backend connection is accepted only after the client's send.
            try (Socket server = backend.accept()) {
                assertEquals(200, revalidate(port, client.readRevalidateUrl(), "ann:other"));
                // The backend sees joe's AMQP principal instead of guest/guest and the virtual
                // host /gateway instead of /.
                assertArrayEquals(concat(header, startOk("\0amqp-joe\0secret"), open("/gateway")), read(server));
            }
        }
    }

    private static ProtocolInjection injection(String text) {
        // Supplies the given text as US-ASCII bytes under the name "injection".
        return new ProtocolInjection() {
            @Override
            public String getName() {
                return "injection";
            }

            @Override
            public byte[] getInjectableBytes() {
                return text.getBytes(StandardCharsets.US_ASCII);
            }
        };
    }

    private static AmqpPrincipal amqp(String name, String password) {
        return new AmqpPrincipal() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public char[] getPassword() {
                // Returns a new char array on each call, so a caller that clears it leaves the
                // next call unaffected.
                return password.toCharArray();
            }
        };
    }

    /** Connection.Start-Ok with PLAIN, a client property (product = "test") and locale en_US. */
    private static byte[] startOk(String response) throws IOException {
        // The client-properties field table: key "product", type 'S', a four-byte length of 4,
        // then "test".
        ByteArrayOutputStream table = new ByteArrayOutputStream();
        DataOutputStream t = new DataOutputStream(table);
        shortString(t, "product");
        t.writeByte('S');
        t.writeInt(4);
        t.writeBytes("test");
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream p = new DataOutputStream(payload);
        // Class 10, method 11 is Connection.Start-Ok in AMQP 0-9-1.
        p.writeShort(10);
        p.writeShort(11);
        // The table goes out as a four-byte length followed by its bytes.
        p.writeInt(table.size());
        table.writeTo(p);
        shortString(p, "PLAIN");
        // Long string: the length takes four bytes and is counted in chars, which equals the byte
        // count because writeBytes keeps the low byte of each char; "\0guest\0guest" gives 12.
        p.writeInt(response.length());
        p.writeBytes(response);
        shortString(p, "en_US");
        return frame(payload.toByteArray());
    }

    /** Connection.Open of the virtual host, its reserved fields empty. */
    private static byte[] open(String virtualHost) throws IOException {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream p = new DataOutputStream(payload);
        // Class 10, method 40 is Connection.Open.
        p.writeShort(10);
        p.writeShort(40);
        shortString(p, virtualHost);
        // The reserved short string is empty and the reserved bit byte is 0.
        shortString(p, "");
        p.writeByte(0);
        return frame(payload.toByteArray());
    }

    private static void shortString(DataOutputStream out, String value) throws IOException {
        // One length byte, so a value must be under 256 single-byte characters; a longer one wraps
        // the length.
        out.writeByte(value.length());
        out.writeBytes(value);
    }

    private static byte[] frame(byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        DataOutputStream f = new DataOutputStream(frame);
        // Frame type 1 (method) on channel 0, then a four-byte payload size, the payload and the
        // frame-end byte 0xCE.
        f.writeByte(1);
        f.writeShort(0);
        f.writeInt(payload.length);
        f.write(payload);
        f.writeByte(0xCE);
        return frame.toByteArray();
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        // Parts are joined in argument order.
        for (byte[] part : parts) {
            all.write(part);
        }
        return all.toByteArray();
    }
}
