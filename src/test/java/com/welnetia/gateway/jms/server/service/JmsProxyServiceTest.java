/*
 * Starts the jms service and the jms.proxy service from the shipped configs, rewritten to free
 * ports, and drives them with a raw-socket STOMP client. The first test checks three things: a
 * frame sent through the proxy reaches both a proxy client and a client connected straight to the
 * jms service, and the proxy answers a SEND with no destination with its own ERROR. The other two
 * tests run the proxy with nothing behind it, so its connects fail. One expects the client to be
 * closed; in the other, a ServerSocket opened later becomes the peer the proxy reaches on its own
 * retry, and the test checks that client bytes are relayed until that peer closes. Launchers sit
 * in fields so stop can shut them down after each test, proxy first.
 */
package com.welnetia.gateway.jms.server.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

/** The jms.proxy service of conf/jms-proxy.properties in front of the jms service of conf/jms.properties. */
class JmsProxyServiceTest {

    /**
     * Null when a test starts no jms service; the stop method checks for that.
     */
    private Launcher jms;
    private Launcher proxy;

    /**
     * Runs after every test, including failed ones, so ports and brokers don't leak into the next
     * test.
     */
    @AfterEach
    void stop() {
        if (proxy != null) {
            proxy.stop();
        }
        if (jms != null) {
            jms.stop();
        }
    }

    /** A shipped config with its ports moved to free ones (a second broker name keeps runs apart). */
    private static Path config(String file, int tcp, int jmsTcp, String extra) throws IOException {
        // These are plain text replacements, so every occurrence of each digit string changes. For
        // example, config("jms-proxy.properties", 5000, 6000, "") turns "61613" into "6000" and
        // "61614" into "5000". For the jms config, tcp is 0, so "61614" becomes "0". Each
        // freePort() call takes a fresh port for "8001" and for "8002".
        String text = Files.readString(Paths.get("conf", file))
                .replace("61613", String.valueOf(jmsTcp)).replace("61614", String.valueOf(tcp))
                .replace("8001", String.valueOf(freePort())).replace("8002", String.valueOf(freePort()))
                .replace("vm://localhost", "vm://proxytest");
        // The extra lines are appended after the shipped text; callers start them with "\n" so
        // they begin on their own line.
        Path path = Files.createTempFile("gateway", ".properties");
        Files.writeString(path, text + extra);
        return path;
    }

    /** A plain STOMP client on a socket; frames are given and read as text, the NUL left out. */
    static class Stomp implements AutoCloseable {
        final Socket socket;
        final InputStream in;

        Stomp(int port) throws IOException {
            socket = new Socket("localhost", port);
            // A 10 second read timeout makes receive throw SocketTimeoutException instead of
            // hanging when no frame comes.
            socket.setSoTimeout(10000);
            in = socket.getInputStream();
        }

        void send(String frame) throws IOException {
            // Appends the NUL terminator, so callers pass frames without one.
            socket.getOutputStream().write((frame + "\0").getBytes(StandardCharsets.UTF_8));
        }

        /** The next frame, heart-beat newlines skipped; null once the peer has closed. */
        String receive() throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            int b;
            // Reads one byte at a time, stopping at the NUL that ends a frame or at end of stream.
            while ((b = in.read()) != -1 && b != 0) {
                // A newline is dropped only while the frame is still empty. For example,
                // "\n\nCONNECTED\n\n\0" yields "CONNECTED\n\n", and newlines inside the frame
                // stay.
                if (b != '\n' || frame.size() > 0) {
                    frame.write(b);
                }
            }
            // A close in the middle of a frame also returns null, and the partial bytes are
            // discarded.
            return b == -1 ? null : frame.toString(StandardCharsets.UTF_8);
        }

        String connect() throws IOException {
            // Returns the server's first reply, or null if the server closes without answering.
            send("CONNECT\naccept-version:1.0\n\n");
            return receive();
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    @Test
    void stompClientThroughProxyReachesJmsService() throws Exception {
        int jmsPort = freePort();
        int proxyPort = freePort();
        jms = Launcher.start(config("jms.properties", 0, jmsPort, ""));
        proxy = Launcher.start(config("jms-proxy.properties", proxyPort, jmsPort, ""));
        try (Stomp viaProxy = new Stomp(proxyPort); Stomp direct = new Stomp(jmsPort)) {
            assertTrue(viaProxy.connect().startsWith("CONNECTED"));
            assertTrue(direct.connect().startsWith("CONNECTED"));
            viaProxy.send("SUBSCRIBE\ndestination:/topic/news\nid:t/news\nreceipt:s1\n\n");
            direct.send("SUBSCRIBE\ndestination:/topic/news\nid:t/news\nreceipt:s2\n\n");
            // Waiting for both receipts ensures both subscriptions exist before the SEND; a topic
            // message published earlier would reach neither.
            assertTrue(viaProxy.receive().startsWith("RECEIPT"));
            assertTrue(direct.receive().startsWith("RECEIPT"));
            viaProxy.send("SEND\ndestination:/topic/news\nreceipt:m1\n\nhello");
            // The proxy client gets its own RECEIPT and the MESSAGE in either order, so both
            // frames are joined with "|". The regex [^|]* requires "hello" to appear in the same
            // frame as MESSAGE.
            String both = viaProxy.receive() + "|" + viaProxy.receive();
            assertTrue(both.contains("RECEIPT") && both.matches("(?s).*MESSAGE[^|]*hello.*"), both);
            String seen = direct.receive();
            assertTrue(seen.startsWith("MESSAGE") && seen.endsWith("hello"), seen);
            // the proxy's own ERROR for a SEND without destination, before it closes the client
            viaProxy.send("SEND\nreceipt:m2\n\nnowhere");
            String error = viaProxy.receive();
            assertTrue(error.startsWith("ERROR") && error.contains("receipt:m2"), error);
        }
    }

    @Test
    void clientIsClosedWhenConnectFails() throws Exception {
        int proxyPort = freePort();
        // No jms service is started here, so the port given for it is a free port where nothing
        // listens.
        proxy = Launcher.start(config("jms-proxy.properties", proxyPort, freePort(),
                "\nservice.proxy.property.maximum.recovery.interval=0\nservice.proxy.property.prepared.connection.count=0\n"));
        try (Stomp client = new Stomp(proxyPort)) {
            // Null means the proxy closed the socket without sending any frame.
            assertNull(client.connect());
        }
    }

    @Test
    void recoversInBackgroundThenRelaysUntilPeerCloses() throws Exception {
        int proxyPort = freePort();
        int peerPort = freePort();
        // With the recovery interval set to 1, the proxy keeps retrying its peer in the
        // background.
        proxy = Launcher.start(config("jms-proxy.properties", proxyPort, peerPort, "\nservice.proxy.property.maximum.recovery.interval=1\n"));
        try (Stomp refused = new Stomp(proxyPort)) {
            // Nothing listens on peerPort yet, so this connect fails and the client is closed.
            assertNull(refused.connect());
        }
        try (ServerSocket peer = new ServerSocket(peerPort)) {
            peer.setSoTimeout(10000);
            // the manager's own retry, with no client waiting
            Socket recovered = peer.accept();
            // the accept returns with the TCP handshake; the proxy takes the connection a moment later
            Thread.sleep(1000);
            try (recovered; Stomp client = new Stomp(proxyPort)) {
                client.send("CONNECT\naccept-version:1.0\n\n");
                // Seven bytes is the length of "CONNECT"; readFully blocks until all seven arrive
                // or throws at end of stream.
                byte[] relayed = new byte[7];
                recovered.setSoTimeout(10000);
                new java.io.DataInputStream(recovered.getInputStream()).readFully(relayed);
                assertEquals("CONNECT", new String(relayed, StandardCharsets.UTF_8));
                recovered.close();
                // Once the peer side closes, the proxy is expected to close the client as well, so
                // receive returns null.
                assertNull(client.receive());
            }
        }
    }
}
