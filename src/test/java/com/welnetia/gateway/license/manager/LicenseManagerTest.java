/*
 * Starts the Launcher's license service on a free port, with a license directory that holds one
 * file claiming the ENTERPRISE type. It then opens raw sockets and sends each a STOMP CONNECT
 * frame. A hundred clients are served and the 101st socket is closed without a byte. After one
 * client closes, the test retries until a new client is served, which shows that a closed
 * connection frees its slot.
 */
package com.welnetia.gateway.license.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welnetia.gateway.jms.server.service.props.ServiceRun;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnetia.gateway.server.Launcher;

/** The licence at the Launcher's start: a licence file that doesn't verify leaves the developer licence, 100 connections. */
class LicenseManagerTest {

    @TempDir
    Path licenseDir;

    /** CONNECT on a new socket; the reply's first 9 bytes, "CONNECTED" when served. */
    private static String connect(Socket socket) throws IOException {
        // The 10-second read timeout turns a silent server into an IOException instead of a hang.
        socket.setSoTimeout(10000);
        // A minimal CONNECT frame: the headers end with a blank line and the frame with a NUL
        // byte. readNBytes(9) returns fewer bytes if the stream ends, so a closed connection fails
        // the comparison.
        socket.getOutputStream().write("CONNECT\naccept-version:1.0\n\n\0".getBytes(StandardCharsets.UTF_8));
        return new String(socket.getInputStream().readNBytes(9), StandardCharsets.UTF_8);
    }

    @Test
    void theDeveloperLicenseHoldsTheAcceptsToOneHundredConnections() throws Exception {
        Files.writeString(licenseDir.resolve("enterprise.xml"), "<license><id>L-1</id><name>Enterprise</name><account>Acme</account>"
                + "<contact>Ops</contact><email>ops@example.com</email><expiration>2099-12-31</expiration><type>ENTERPRISE</type>"
                + "<signature>" + Base64.getEncoder().encodeToString(new byte[256]) + "</signature></license>");
        int port = ServiceRun.freePort();
        Launcher launcher = ServiceRun.start("license", port, "license.directory=" + licenseDir);
        List<Socket> clients = new ArrayList<>();
        try {
            for (int i = 0; i < 100; i++) {
                clients.add(new Socket("localhost", port));
                assertEquals("CONNECTED", connect(clients.get(i)), "connection " + (i + 1));
            }
            try (Socket refused = new Socket("localhost", port)) {
                refused.setSoTimeout(10000);
                // read() returning -1 means the server closed the connection without sending
                // anything.
                assertEquals(-1, refused.getInputStream().read());
            }

            // Closing the oldest client should free one slot, but the server may notice the close
            // later, so the loop polls every 50 ms for up to 100 tries.
            clients.remove(0).close();
            String reply = "";
            for (int tries = 0; tries < 100 && !reply.equals("CONNECTED"); tries++) {
                Thread.sleep(50);
                // Every attempt's socket is kept in clients, refused or not, so the finally block
                // closes it.
                clients.add(new Socket("localhost", port));
                try {
                    reply = connect(clients.get(clients.size() - 1));
                } catch (IOException stillRefused) {
                    // the closed one isn't released yet
                }
            }
            assertEquals("CONNECTED", reply);
        } finally {
            for (Socket client : clients) {
                client.close();
            }
            launcher.stop();
        }
    }
}
