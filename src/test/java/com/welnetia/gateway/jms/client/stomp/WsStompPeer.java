/*
 * Runs a loopback WebSocket server that accepts each connection on its own thread, checks an
 * optional Basic Authorization header during the HTTP upgrade, then unmasks client frames and
 * feeds them to a STOMP codec kept per connection. Each decoded frame is recorded in received and
 * answered by handle. The subscription list and transaction map are shared across all connections,
 * so a SEND on one connection reaches subscribers on another. Transactional sends wait in the map
 * until COMMIT delivers them or ABORT drops them. close stops accepting before it closes the
 * sockets already open.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test peer: a loopback WebSocket server (RFC 6455, binary frames) that speaks just enough STOMP
 * to play the gateway: CONNECTED, RECEIPT for every receipt asked, MESSAGE to the subscribers of a
 * destination, transactions held until COMMIT. With a password set, the handshake asks for Basic.
 */
class WsStompPeer implements AutoCloseable {

    /**
     * Bound to a port the OS picks on the loopback address; url() reads that port back.
     */
    final ServerSocket server;
    /**
     * The exact Authorization header value the handshake must carry, or null when no password was
     * given and every handshake is accepted.
     */
    final String basicCredentials;
    /**
     * Every frame decoded from any connection, in the order each connection delivers them;
     * copy-on-write so a test can read it while serving threads append.
     */
    final List<StompFrame> received = new CopyOnWriteArrayList<StompFrame>();
    private final List<Sub> subscriptions = new CopyOnWriteArrayList<Sub>();
    /**
     * Keyed by transaction id and guarded by synchronizing on the map itself, since HashMap is not
     * thread-safe and frames from several connections may reach it.
     */
    private final Map<String, List<StompFrame>> transactions = new HashMap<String, List<StompFrame>>();
    /**
     * One counter serves both message ids and generated subscription ids, so no number is handed
     * out twice between them.
     */
    private final AtomicInteger nextMessageId = new AtomicInteger();
    /**
     * Every accepted socket is kept for dropConnections and none is removed when its connection
     * ends; closing an already closed socket again has no effect.
     */
    private final List<Socket> sockets = new CopyOnWriteArrayList<Socket>();

    private static class Sub {
        Conn conn;
        String destination;
        String id;
    }

    /**
     * A null password turns authentication off; otherwise user and password are joined with a
     * colon and Base64-encoded behind "Basic ", e.g. joe and pw give the encoding of joe:pw. Port
     * 0 asks the OS for a free port, with a backlog of 10.
     */
    WsStompPeer(String user, String password) throws IOException {
        this.basicCredentials = password == null ? null
                : "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        // The accept loop runs until server.accept throws, which happens once close() closes the
        // server socket.
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    sockets.add(socket);
                    new Thread(() -> serve(socket)).start();
                }
            } catch (IOException e) {
                // closed
            }
        });
        // As a daemon, the acceptor does not keep the JVM from exiting when close() is never
        // called.
        acceptor.setDaemon(true);
        acceptor.start();
    }

    String url() {
        return "ws://localhost:" + server.getLocalPort() + "/jms";
    }

    /**
     * Drops every connection, as a gateway going away would.
     */
    void dropConnections() throws IOException {
        for (Socket socket : sockets) {
            socket.close();
        }
    }

    @Override
    public void close() throws IOException {
        // Closing the server socket first ends the accept loop, so new connections stop arriving
        // before the open ones are dropped.
        server.close();
        dropConnections();
    }

    /**
     * Writes frames to one connection and listens to its codec. Frames are answered on the
     * connection's own serving thread, but deliver may write to it from another connection's
     * thread.
     */
    private class Conn implements StompCodecListener {
        final OutputStream out;

        Conn(OutputStream out) {
            this.out = out;
        }

        /**
         * Synchronized so that two threads writing to one connection cannot interleave frame
         * bytes. Writes an unmasked server frame: 0x82 is FIN plus the binary opcode, then the
         * length in 7 bits if below 126, else 126 and a 16-bit big-endian length; a 300-byte frame
         * gives 126, 0x01, 0x2C.
         */
        synchronized void send(StompFrame frame) throws IOException {
            ByteBuffer buf = StompCodecImpl.encodeFrame(frame);
            int n = buf.remaining();
            out.write(0x82);
            if (n < 126) {
                out.write(n);
            } else {
                out.write(126);
                out.write(n >> 8);
                out.write(n);
            }
            // Writes from the backing array at the buffer's current position and leaves that
            // position untouched.
            out.write(buf.array(), buf.arrayOffset() + buf.position(), n);
            out.flush();
        }

        @Override
        public void onFrame(StompFrame frame) {
            // Recorded before handling, so a test still sees the frame if answering it fails.
            received.add(frame);
            try {
                handle(this, frame);
            } catch (IOException e) {
                // Wrapped because the listener method cannot declare the checked IOException.
                throw new IllegalStateException(e);
            }
        }
    }

    private void serve(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            Map<String, String> headers = new HashMap<String, String>();
            // Reads the upgrade request up to its blank line. The request line has no colon after
            // its first character and is skipped. Header names are lower-cased so lookups do not
            // depend on the client's casing.
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            OutputStream out = socket.getOutputStream();
            // When credentials are required, a missing or different Authorization header gets a
            // 401 with a Basic challenge, and the socket closes without an upgrade.
            if (basicCredentials != null && !basicCredentials.equals(headers.get("authorization"))) {
                out.write(("HTTP/1.1 401 Unauthorized\r\nWWW-Authenticate: Basic realm=\"jms\"\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                socket.close();
                return;
            }
            // Sec-WebSocket-Accept is the client key joined to the fixed GUID of RFC 6455, hashed
            // with SHA-1 and Base64-encoded.
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            Conn conn = new Conn(out);
            StompCodecImpl codec = new StompCodecImpl();
            codec.setListener(conn);
            // Each pass reads the two header bytes, the extended length (16 bits after 126, 64
            // after 127), the 4-byte client mask and the payload, then XORs byte i with mask[i %
            // 4].
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                // End of stream on either header byte means the client is gone.
                if (b0 < 0 || b1 < 0) {
                    break;
                }
                long len = b1 & 0x7f;
                if (len == 126) {
                    len = in.readUnsignedShort();
                } else if (len == 127) {
                    len = in.readLong();
                }
                byte[] mask = new byte[4];
                in.readFully(mask);
                byte[] payload = new byte[(int) len];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = b0 & 0x0f;
                // A close frame (opcode 8) is answered with an empty close frame and ends the
                // loop. Continuation, text and binary payloads go to the codec; other opcodes such
                // as ping are skipped without a reply.
                if (opcode == 8) {
                    out.write(new byte[] { (byte) 0x88, 0 });
                    break;
                }
                if (opcode == 1 || opcode == 2 || opcode == 0) {
                    codec.decode(ByteBuffer.wrap(payload));
                }
            }
            socket.close();
        } catch (Exception e) {
            // connection gone
        }
    }

    /**
     * Returns null at end of stream and drops carriage returns, so CRLF and bare LF lines both end
     * a line.
     */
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

    /**
     * The receipt header is read up front because every branch except CONNECT and BEGIN echoes it
     * back through receipt().
     */
    private void handle(Conn conn, StompFrame frame) throws IOException {
        String receipt = frame.getHeader("receipt");
        switch (frame.getKind()) {
        case CONNECT:
            StompFrame connected = new StompFrame(StompFrame.Kind.CONNECTED);
            // The session id is "s" followed by the Conn's identity hash code.
            connected.setHeader("session", "s" + System.identityHashCode(conn));
            connected.setHeader("extensions", StompExtension.getAllExtensionsHeader());
            conn.send(connected);
            return;
        case SUBSCRIBE:
            Sub sub = new Sub();
            sub.conn = conn;
            sub.destination = frame.getHeader("destination");
            // Without an id header the peer makes one, e.g. peer-sub-3, and returns it in the
            // receipt's subscription header.
            sub.id = frame.getHeader("id") != null ? frame.getHeader("id") : "peer-sub-" + nextMessageId.incrementAndGet();
            subscriptions.add(sub);
            receipt(conn, receipt, sub.id);
            return;
        case UNSUBSCRIBE:
            // Removes only this connection's subscriptions with the given id, so an equal id on
            // another connection stays.
            subscriptions.removeIf(s -> s.conn == conn && s.id.equals(frame.getHeader("id")));
            receipt(conn, receipt, frame.getHeader("id"));
            return;
        case SEND:
            // A SEND inside a transaction is queued under its id, and the list is created if no
            // BEGIN came first. The receipt goes out at once in both cases.
            String txn = frame.getHeader("transaction");
            if (txn != null) {
                synchronized (transactions) {
                    transactions.computeIfAbsent(txn, t -> new ArrayList<StompFrame>()).add(frame);
                }
            } else {
                deliver(frame);
            }
            receipt(conn, receipt, null);
            return;
        case BEGIN:
            synchronized (transactions) {
                // BEGIN starts an empty list and replaces any sends already queued under the same
                // id.
                transactions.put(frame.getHeader("transaction"), new ArrayList<StompFrame>());
            }
            return;
        case COMMIT:
        case ABORT:
            List<StompFrame> sends;
            synchronized (transactions) {
                // The list is removed under the lock and delivered outside it. An unknown id
                // yields null, so nothing is delivered, but the receipt is still sent.
                sends = transactions.remove(frame.getHeader("transaction"));
            }
            if (frame.getKind() == StompFrame.Kind.COMMIT && sends != null) {
                for (StompFrame send : sends) {
                    deliver(send);
                }
            }
            receipt(conn, receipt, null);
            return;
        default:
            // Any other frame kind only gets its receipt, if one was asked for.
            receipt(conn, receipt, null);
        }
    }

    private void receipt(Conn conn, String receiptId, String subscription) throws IOException {
        // No receipt header means no reply. The subscription header is added only when an id is
        // passed, as SUBSCRIBE and UNSUBSCRIBE do.
        if (receiptId != null) {
            StompFrame frame = new StompFrame(StompFrame.Kind.RECEIPT);
            frame.setHeader("receipt-id", receiptId);
            if (subscription != null) {
                frame.setHeader("subscription", subscription);
            }
            conn.send(frame);
        }
    }

    private void deliver(StompFrame send) throws IOException {
        String destination = send.getHeader("destination");
        // One message id per delivered send, shared by the copy sent to every subscriber.
        String messageId = "m" + nextMessageId.incrementAndGet();
        // Destinations match as exact strings. Each matching subscription gets its own MESSAGE,
        // even two subscriptions on one connection.
        for (Sub sub : subscriptions) {
            if (!sub.destination.equals(destination)) {
                continue;
            }
            StompFrame message = new StompFrame(StompFrame.Kind.MESSAGE);
            // Copies the send's headers in order, drops those that belong only to the send, and
            // adds message-id and subscription. content-type is taken out and expressed by the
            // body kind chosen below.
            Map<String, String> headers = new LinkedHashMap<String, String>(send.getHeaders());
            String contentType = headers.remove("content-type");
            headers.remove("content-length");
            headers.remove("receipt");
            headers.remove("transaction");
            headers.put("message-id", messageId);
            headers.put("subscription", sub.id);
            message.setHeaders(headers);
            // duplicate() gives each copy its own position over the same bytes, so encoding one
            // message does not use up the body for the next.
            message.setBody(send.getBody().duplicate());
            // A text/ type makes a text message and the map content type a map message; any other
            // type calls neither.
            if (contentType.startsWith("text/")) {
                message.sendAsText();
            } else if (contentType.equals(StompFrame.CONTENT_TYPE_MAP)) {
                message.sendAsMap();
            }
            sub.conn.send(message);
        }
    }
}
