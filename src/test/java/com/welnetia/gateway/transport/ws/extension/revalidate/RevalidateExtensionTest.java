/*
 * Starts one gateway for the whole class from conf/jms-revalidate.properties, with the
 * authorization timeout set to 2s and the jms accept moved from 8004 to a free port. The JAAS
 * login config is pointed at conf/jaas.conf before start. Tests open raw WebSocket handshakes
 * through WsClient, answer or ignore the revalidate messages, and GET the revalidate URL through
 * revalidate. After all tests the JAAS property is restored and the cached configuration is
 * dropped.
 */
package com.welnetia.gateway.transport.ws.extension.revalidate;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;

import javax.security.auth.login.Configuration;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

/**
 * The jms service of the shipped conf/jms-revalidate.properties (with a 2 s authorization timeout: a revalidate
 * message after 1 s, a close 1 s later), reached by a WebSocket client that offers the extension.
 */
public class RevalidateExtensionTest {

    /**
     * Credentials the demo realm accepts; the tests pair the same user with a wrong password to
     * get refusals.
     */
    private static final String GOOD = "joe:welcome";
    /**
     * The property's value before start, or null if it was unset, so stop can restore it.
     */
    private static String loginConfig;
    private static Launcher launcher;
    private static int port;

    @BeforeAll
    static void start() throws Exception {
        // setProperty returns the old value, which is kept in loginConfig.
        loginConfig = System.setProperty("java.security.auth.login.config", "conf/jaas.conf");
        // Dropping the cached JAAS configuration makes the next login read the file the property
        // now names.
        Configuration.setConfiguration(null);
        Properties config = new Properties();
        try (InputStream in = Files.newInputStream(Paths.get("conf/jms-revalidate.properties"))) {
            config.load(in);
        }
        config.setProperty("realm.demo.authorization-timeout", "2s");
        // Port 0 asks the OS for a free port, which is read and then released for the gateway to
        // bind.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Only the service.jms.accept value is edited; any other entry keeps its text.
        config.setProperty("service.jms.accept", config.getProperty("service.jms.accept").replace("8004", String.valueOf(port)));
        // Written under target and overwritten on each run, so Launcher.start gets a file path.
        Path file = Files.createDirectories(Paths.get("target")).resolve("jms-revalidate-test.properties");
        try (OutputStream out = new FileOutputStream(file.toFile())) {
            config.store(out, null);
        }
        launcher = Launcher.start(file);
    }

    @AfterAll
    static void stop() {
        launcher.stop();
        // Restoring the earlier value, or clearing it, keeps this class's JAAS setting out of
        // later tests; the reset then drops the configuration loaded from it.
        if (loginConfig == null) {
            System.clearProperty("java.security.auth.login.config");
        } else {
            System.setProperty("java.security.auth.login.config", loginConfig);
        }
        Configuration.setConfiguration(null);
    }

    @Test
    void revalidatingKeepsTheWebSocketOpenAndNotRevalidatingClosesIt() throws Exception {
        try (WsClient client = new WsClient(port, "/jms", GOOD)) {
            assertTrue(client.head.startsWith("HTTP/1.1 101"), client.head);
            // The 101 head must list the extension the client offered.
            assertTrue(client.head.contains("Sec-WebSocket-Extensions: x-welnetia-http-revalidate\r\n"), client.head);

            // readDataFrame blocks for up to the ten-second socket timeout while waiting for the
            // first revalidate message.
            String url = client.readRevalidateUrl();
            assertTrue(url.startsWith("/jms/;a/"), url);
            // A 200 answer with good credentials renews the authorization.
            assertEquals(200, revalidate(port, url, GOOD));

            // past the first timeout the WebSocket is open, and asks again; left unanswered, it is closed
            assertTrue(client.readRevalidateUrl().startsWith("/jms/;a/"));
            // Null means a close frame or the end of the stream, since this second revalidate
            // message gets no GET.
            assertNull(client.readDataFrame());
        }
    }

    @Test
    void aWrongLoginAtTheRevalidateUrlIsForbiddenAndClosesTheWebSocket() throws Exception {
        try (WsClient client = new WsClient(port, "/jms", GOOD)) {
            // Wrong credentials at the URL get 403, and the next read then finds the WebSocket
            // closed.
            assertEquals(403, revalidate(port, client.readRevalidateUrl(), "joe:wrong"));
            assertNull(client.readDataFrame());
        }
    }

    @Test
    void theRealmRefusesAHandshakeWithoutGoodCredentials() throws Exception {
        // The try closes both clients even though their handshakes were refused.
        try (WsClient wrong = new WsClient(port, "/jms", "joe:wrong"); WsClient none = new WsClient(port, "/jms", null)) {
            assertTrue(wrong.head.startsWith("HTTP/1.1 401"), wrong.head);
            assertTrue(none.head.startsWith("HTTP/1.1 401"), none.head);
            // Only the client without credentials is checked for the Basic challenge of realm
            // demo.
            assertTrue(none.head.contains("WWW-Authenticate: Basic realm=\"demo\""), none.head);
        }
    }

    /** The status of a GET of the revalidate URL with Basic credentials. */
    public static int revalidate(int port, String url, String credentials) throws Exception {
        // HttpURLConnection reports 4xx codes through getResponseCode without throwing, so 403 is
        // returned as a number.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + url).openConnection();
        connection.setRequestProperty("Authorization", basic(credentials));
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * For example, "a:b" becomes "Basic YTpi".
     */
    private static String basic(String credentials) {
        return "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }

    /** A WebSocket client that offers the extension (or, made by authorized, none), on a plain socket; it sends binary frames. */
    public static final class WsClient implements AutoCloseable {
        final Socket socket;
        final DataInputStream in;
        /**
         * The response head up to and including the blank line, with the frames starting right
         * after it in the stream.
         */
        public final String head;

        public WsClient(int port, String path, String credentials) throws Exception {
            // Credentials are turned into a Basic header here, and null sends no Authorization
            // line.
            this(port, path, credentials != null ? basic(credentials) : null, "Sec-WebSocket-Extensions: x-welnetia-http-revalidate\r\n");
        }

        /** A client whose handshake carries the Authorization given (none when null) and offers no extension. */
        public static WsClient authorized(int port, String path, String authorization) throws Exception {
            // Here authorization is the full header value, not user:password, and no extension is
            // offered.
            return new WsClient(port, path, authorization, "");
        }

        private WsClient(int port, String path, String authorization, String extensions) throws Exception {
            socket = new Socket("localhost", port);
            socket.setSoTimeout(10_000);
            // A fixed Sec-WebSocket-Key is used. The extension line and, when given, the
            // Authorization line come just before the blank line that ends the request.
            String request = "GET " + path + " HTTP/1.1\r\nHost: localhost:" + port + "\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Key: dGhlIHNhbXBsZSBub25jZQ==\r\nSec-WebSocket-Version: 13\r\n"
                    + extensions + (authorization != null ? "Authorization: " + authorization + "\r\n" : "") + "\r\n";
            socket.getOutputStream().write(request.getBytes(StandardCharsets.ISO_8859_1));
            in = new DataInputStream(socket.getInputStream());
            StringBuilder response = new StringBuilder();
            // Reads one byte at a time so nothing past the head is consumed; readUnsignedByte
            // throws EOFException if the server closes before the blank line.
            while (!response.toString().endsWith("\r\n\r\n")) {
                response.append((char) in.readUnsignedByte());
            }
            head = response.toString();
        }

        /** Sends the payload in one binary frame, masked with a zero key (so as it is). */
        public void send(byte[] payload) throws Exception {
            // 0x82 is FIN plus the binary opcode. The second byte is the mask bit with the length,
            // or 0xFE (mask bit plus 126) followed by a 16-bit length, so lengths must fit 16
            // bits; for example, 300 bytes gives 0x82 0xFE 0x01 0x2C.
            byte[] head = payload.length < 126 ? new byte[] {(byte) 0x82, (byte) (0x80 | payload.length)}
                    : new byte[] {(byte) 0x82, (byte) 0xFE, (byte) (payload.length >> 8), (byte) payload.length};
            socket.getOutputStream().write(head);
            socket.getOutputStream().write(new byte[4]);
            socket.getOutputStream().write(payload);
        }

        /** The next binary or text frame's payload; null at a close frame or the end of the stream. */
        public byte[] readDataFrame() throws Exception {
            int b0 = in.read();
            // Opcode 8 in the low nibble marks a close frame.
            if (b0 == -1 || (b0 & 0x0F) == 0x8) {
                return null;
            }
            // Server frames carry no mask, so once the mask bit is cleared only the length
            // remains, and 126 means a 16-bit length follows.
            int length = in.readUnsignedByte() & 0x7F;
            length = length == 126 ? in.readUnsignedShort() : length;
            byte[] payload = new byte[length];
            in.readFully(payload);
            return payload;
        }

        /** The URL of the next frame, a revalidate message: the control bytes, a space, then the URL. */
        public String readRevalidateUrl() throws Exception {
            byte[] message = readDataFrame();
            byte[] control = RevalidateExtension.getControlBytes();
            // The payload must begin with the extension's control bytes, followed by a space
            // before the URL.
            assertArrayEquals(control, Arrays.copyOf(message, control.length));
            assertEquals(' ', message[control.length]);
            // The URL runs from after the space to the end of the frame.
            return new String(message, control.length + 1, message.length - control.length - 1, StandardCharsets.US_ASCII);
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }
    }
}
