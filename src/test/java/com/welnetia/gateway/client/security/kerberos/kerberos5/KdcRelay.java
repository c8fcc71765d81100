package com.welnetia.gateway.client.security.kerberos.kerberos5;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test peer playing the gateway's side of the Kerberos client: a loopback WebSocket accept that
 * relays each binary message to the KDC over TCP with the RFC 4120 length prefix and sends back
 * the reply without it (as the kerberos5.proxy service does), and the cookie API the client keeps
 * its TGT in (POST .../;api/set-cookies stores the body, POST .../;api/get-cookies returns it).
 */
public final class KdcRelay implements AutoCloseable {
    private final ServerSocket server;
    private final int kdcPort;
    private volatile String cookies = "";
    /** The first byte of each message relayed: 0x6a AS-REQ, 0x6c TGS-REQ. */
    public final List<Integer> requestTags = new CopyOnWriteArrayList<Integer>();

    public KdcRelay(int kdcPort) throws IOException {
        this.kdcPort = kdcPort;
        server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                }
            } catch (IOException e) {
                // closed
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String url() {
        return "ws://localhost:" + server.getLocalPort() + "/kerberos5";
    }

    public String cookies() {
        return cookies;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void serve(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            Map<String, String> headers = new HashMap<String, String>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            OutputStream out = socket.getOutputStream();
            if (!"websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
                in.readFully(body);
                String reply = "";
                if (requestLine.contains("/;api/set-cookies")) {
                    cookies = new String(body, StandardCharsets.UTF_8);
                } else if (requestLine.contains("/;api/get-cookies")) {
                    reply = cookies;
                }
                byte[] replyBytes = reply.getBytes(StandardCharsets.UTF_8);
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nContent-Length: " + replyBytes.length +
                        "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(replyBytes);
                out.flush();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " +
                    accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0 || (b0 & 0x0f) == 8) {
                    return;
                }
                int len = b1 & 0x7f;
                if (len == 126) {
                    len = in.readUnsignedShort();
                } else if (len == 127) {
                    len = (int) in.readLong();
                }
                byte[] mask = new byte[4];
                in.readFully(mask);
                byte[] payload = new byte[len];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                requestTags.add(payload[0] & 0xff);
                byte[] reply = relay(payload);
                out.write(0x82);
                if (reply.length < 126) {
                    out.write(reply.length);
                } else {
                    out.write(126);
                    out.write(reply.length >> 8);
                    out.write(reply.length);
                }
                out.write(reply);
                out.flush();
            }
        } catch (Exception e) {
            // connection gone
        }
    }

    private byte[] relay(byte[] request) throws IOException {
        try (Socket kdc = new Socket("127.0.0.1", kdcPort)) {
            DataOutputStream out = new DataOutputStream(kdc.getOutputStream());
            out.writeInt(request.length);
            out.write(request);
            out.flush();
            DataInputStream in = new DataInputStream(kdc.getInputStream());
            byte[] reply = new byte[in.readInt()];
            in.readFully(reply);
            return reply;
        }
    }

    private static String readLine(DataInputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                return null;
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
