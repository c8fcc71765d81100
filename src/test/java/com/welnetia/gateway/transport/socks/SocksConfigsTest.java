/*
 * Starts the jms and jms-proxy launchers from the shipped socks configs, with ports 1080, 1081 and
 * 61614 moved to free ones. It then checks that a STOMP client gets CONNECTED and its own MESSAGE
 * back over two routes: a plain socket to the moved 61614 port, and a socket through the SOCKS
 * proxy on the moved 1080 port. The jms launcher is started first and stopped last.
 */
package com.welnetia.gateway.transport.socks;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

/** The shipped socks configs: the jms service behind a forward socks accept, and reached by jms.proxy in reverse. */
class SocksConfigsTest {

    /**
     * Stays null if Launcher.start fails, which is why stop checks both fields.
     */
    private Launcher jms;
    private Launcher proxy;

    @AfterEach
    void stop() {
        if (proxy != null) {
            proxy.stop();
        }
        if (jms != null) {
            jms.stop();
        }
    }

    /** A shipped config with its ports moved to free ones (its own broker name keeps runs apart). */
    private static Path config(String file, Map<String, Integer> ports) throws Exception {
        // Each port is replaced as ":port" text, so every ":1080" becomes ":" plus the free port
        // chosen for 1080. Both configs use the same map, so they get the same mapping.
        String text = Files.readString(Paths.get("conf", file)).replace("vm://localhost", "vm://sockstest");
        for (Map.Entry<String, Integer> port : ports.entrySet()) {
            text = text.replace(":" + port.getKey(), ":" + port.getValue());
        }
        Path path = Files.createTempFile("gateway", ".properties");
        Files.writeString(path, text);
        return path;
    }

    /** CONNECT, SUBSCRIBE and SEND on the socket, each after the answer to the one before; returns all answers. */
    private static String subscribeAndSend(Socket socket) throws IOException {
        // Each read then throws after ten seconds without data instead of blocking forever.
        socket.setSoTimeout(10_000);
        String received = frame(socket, "CONNECT\naccept-version:1.2\n\n", "CONNECTED");
        received += frame(socket, "SUBSCRIBE\nid:t/socks\ndestination:/topic/socks\nreceipt:s1\n\n", "receipt-id:s1");
        // The subscription above is on the same topic, so the sent "hello" is awaited as the body
        // of a MESSAGE delivered back to this socket.
        return received + frame(socket, "SEND\ndestination:/topic/socks\nreceipt:m1\n\nhello", "hello");
    }

    private static String frame(Socket socket, String frame, String awaited) throws IOException {
        socket.getOutputStream().write((frame + "\0").getBytes(StandardCharsets.UTF_8));
        InputStream in = socket.getInputStream();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        int b;
        // Reading stops as soon as the awaited text has arrived, so the rest of that frame stays
        // unread and appears at the start of the next call's result. End of stream also stops the
        // loop and returns what was read.
        while (!received.toString(StandardCharsets.UTF_8).contains(awaited) && (b = in.read()) != -1) {
            received.write(b);
        }
        return received.toString(StandardCharsets.UTF_8);
    }

    @Test
    void stompClientsReachTheJmsServiceThroughForwardAndReverseSocks() throws Exception {
        // 1081 is moved too, so both configs agree on it, although the test itself connects only
        // to 61614 and 1080.
        Map<String, Integer> ports = Map.of("1080", freePort(), "1081", freePort(),
                "61614", freePort());
        jms = Launcher.start(config("jms-socks.properties", ports));
        proxy = Launcher.start(config("jms-proxy-socks.properties", ports));

        // A plain socket to the moved 61614 port, with no proxy on the client side.
        try (Socket viaReverse = new Socket("localhost", ports.get("61614"))) {
            String received = subscribeAndSend(viaReverse);
            assertTrue(received.startsWith("CONNECTED") && received.contains("MESSAGE"), received);
        }
        try (Socket viaForward = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("localhost", ports.get("1080"))))) {
            // createUnresolved makes the Java SOCKS client send the name jms.internal to the proxy
            // instead of resolving it locally.
            viaForward.connect(InetSocketAddress.createUnresolved("jms.internal", 61613), 10_000);
            String received = subscribeAndSend(viaForward);
            assertTrue(received.startsWith("CONNECTED") && received.contains("MESSAGE"), received);
        }
    }
}
