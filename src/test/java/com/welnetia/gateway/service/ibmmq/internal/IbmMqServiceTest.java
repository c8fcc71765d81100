/*
 * Starts the gateway once for the whole class from the shipped ibmmq configuration and drives it
 * over raw TCP with a small STOMP client. Frame parses one received frame into command, headers
 * and body. Stomp writes frames and reads them back one at a time, and in call it waits for the
 * receipt of every frame except CONNECT. The test connects a sender and a receiver, subscribes to
 * a queue with client-individual acknowledgement and to a topic, and checks that a queued message
 * is held back until the previous one is acknowledged. launcher and port are static and are set in
 * start before any test runs.
 */
package com.welnetia.gateway.service.ibmmq.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnetia.gateway.server.Launcher;

/**
 * The ibmmq service started as the README starts it (conf/ibmmq.properties, on a free port): STOMP clients subscribe to and
 * send on a queue and a topic, acknowledge and unsubscribe.
 */
class IbmMqServiceTest {

    /**
     * One launcher serves all tests in the class; start creates it and stop shuts it down.
     */
    private static Launcher launcher;
    private static int port;

    /** The shipped config on free ports. */
    static Path config(Path dir, int tcpPort, String... lines) throws IOException {
        // The replacement is literal: only that exact accept text becomes a single tcp accept on
        // the given port, which drops the ws accept. If the shipped accept line differs, nothing
        // is replaced and the service keeps its own ports.
        String config = Files.readString(Paths.get("conf/ibmmq.properties"))
                .replace("tcp://localhost:61617, ws://localhost:8003/ibmmq", "tcp://localhost:" + tcpPort);
        Path file = dir.resolve("ibmmq.properties");
        // Extra lines go after the shipped settings, one per line; with none, the file just gains
        // two line breaks.
        Files.writeString(file, config + "\n" + String.join("\n", lines) + "\n");
        return file;
    }

    @BeforeAll
    static void start(@TempDir Path dir) throws Exception {
        // The port is chosen before the config is written, because config puts it into the accept
        // URL.
        port = freePort();
        launcher = Launcher.start(config(dir, port));
    }

    @AfterAll
    static void stop() {
        launcher.stop();
    }

    @Test
    void clientsSubscribeSendAndReceiveOnQueuesAndTopics() throws Exception {
        // Two connections to the same port; try-with-resources closes both sockets even when an
        // assertion fails.
        try (Stomp sender = new Stomp(port); Stomp receiver = new Stomp(port)) {
            // CONNECTED comes once the service's pre-subscription to the connection-lifetime queue "events" is done
            assertEquals("CONNECTED", receiver.call("CONNECT", null).command);
            assertEquals("CONNECTED", sender.call("CONNECT", null).command);
            // With client-individual acknowledgement, each queue message is acknowledged by its
            // own message-id, as done further down.
            receiver.call("SUBSCRIBE", null, "destination", "/queue/orders", "id", "q/orders", "ack", "client-individual");
            receiver.call("SUBSCRIBE", null, "destination", "/topic/prices", "id", "t/prices");

            sender.call("SEND", "order 1", "destination", "/queue/orders");
            sender.call("SEND", "order 2", "destination", "/queue/orders");
            sender.call("SEND", "price 1", "destination", "/topic/prices");

            // Frames are keyed by body, so a repeated body replaces an entry instead of counting
            // twice. The loop stops at two distinct bodies, expected to be order 1 and price 1,
            // since order 2 is held until the ACK.
            Map<String, Frame> received = new HashMap<>();
            Frame first = null;
            // If the two messages never arrive, the 10-second socket timeout ends the loop with an
            // exception.
            while (received.size() < 2) {
                Frame message = receiver.read();
                assertEquals("MESSAGE", message.command);
                received.put(message.body, message);
                if (message.body.startsWith("order")) {
                    first = message;
                }
            }
            assertEquals("order 1", first.body);
            assertTrue(received.containsKey("price 1"));
            // the queue's next message waits for the acknowledgement of the first (one pending at a time)
            receiver.call("ACK", null, "subscription", "q/orders", "message-id", first.headers.get("message-id"));
            Frame second = receiver.read();
            assertEquals("order 2", second.body);
            receiver.call("ACK", null, "subscription", "q/orders", "message-id", second.headers.get("message-id"));
            // Unsubscribes by the ids given in SUBSCRIBE, and each call waits for its receipt
            // before the sockets close.
            receiver.call("UNSUBSCRIBE", null, "id", "q/orders");
            receiver.call("UNSUBSCRIBE", null, "id", "t/prices");
        }
    }

    /**
     * One STOMP frame as text, without its closing NUL.
     */
    static final class Frame {
        final String command;
        final Map<String, String> headers = new HashMap<>();
        final String body;

        Frame(String text) {
            // Only the first blank line separates headers from body, so a body may contain blank
            // lines; without one the body is empty.
            String[] parts = text.split("\n\n", 2);
            String[] lines = parts[0].split("\n");
            command = lines[0];
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                // Splits at the first colon, so a value keeps any later colons. A line with no
                // colon makes indexOf return -1 and substring throw. A repeated header name keeps
                // its last value.
                headers.put(lines[i].substring(0, colon), lines[i].substring(colon + 1));
            }
            body = parts.length > 1 ? parts[1] : "";
        }
    }

    /** A plain STOMP client over tcp; each frame but CONNECT asks for a receipt, which call waits for. */
    static final class Stomp implements AutoCloseable {
        /**
         * Package-visible so that a test can change the read timeout, as MQRulesTest does.
         */
        final Socket socket;
        private final InputStream in;
        /**
         * Counts every call, CONNECT included, so a client's first receipt id is r2.
         */
        private int receipts;

        Stomp(int port) throws IOException {
            socket = new Socket("localhost", port);
            // Each read waits at most 10 seconds and then throws SocketTimeoutException, an
            // IOException.
            socket.setSoTimeout(10000);
            in = socket.getInputStream();
        }

        /**
         * headers are name/value pairs; an odd count throws ArrayIndexOutOfBoundsException at the
         * last name. A null body is sent as an empty one.
         */
        Frame call(String command, String body, String... headers) throws IOException {
            StringBuilder frame = new StringBuilder(command).append('\n');
            for (int i = 0; i < headers.length; i += 2) {
                frame.append(headers[i]).append(':').append(headers[i + 1]).append('\n');
            }
            String receipt = "r" + ++receipts;
            // CONNECT gets no receipt header, and its answer is returned without a check.
            if (!command.equals("CONNECT")) {
                frame.append("receipt:").append(receipt).append('\n');
            }
            frame.append('\n').append(body == null ? "" : body).append('\0');
            socket.getOutputStream().write(frame.toString().getBytes(StandardCharsets.UTF_8));
            // Reads exactly one frame, so a MESSAGE that arrives ahead of the receipt fails the
            // assertion below.
            Frame answer = read();
            if (!command.equals("CONNECT")) {
                // The frame's body is the assertion message, shown when anything other than the
                // matching RECEIPT comes back.
                assertEquals("RECEIPT " + receipt, answer.command + " " + answer.headers.get("receipt-id"), answer.body);
            }
            return answer;
        }

        Frame read() throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            int b;
            // Reads byte by byte up to the NUL that ends a STOMP frame; the NUL itself is not
            // kept.
            while ((b = in.read()) != 0) {
                if (b == -1) {
                    throw new IOException("closed after " + frame);
                }
                // Newlines before a frame's first byte are skipped, such as end-of-line heartbeats
                // or a newline sent after the previous NUL.
                if (b != '\n' || frame.size() > 0) {
                    frame.write(b);
                }
            }
            // Decodes only after the whole frame is collected, so a multi-byte UTF-8 character is
            // never split.
            return new Frame(frame.toString(StandardCharsets.UTF_8));
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
