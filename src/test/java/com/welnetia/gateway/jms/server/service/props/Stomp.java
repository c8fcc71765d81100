/*
 * Speaks STOMP over a plain socket. send writes a command, header lines, an optional
 * content-length, a blank line, the body and a NUL byte. receive skips line breaks between frames,
 * reads the head up to the blank line, then reads the body by content-length or up to a NUL.
 * publish and subscribe send with a numbered receipt and return the next frame, which may be a
 * MESSAGE rather than the RECEIPT. Every read waits at most 5000 ms unless receive(int) sets a
 * shorter timeout for one call.
 */
package com.welnetia.gateway.jms.server.service.props;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A plain STOMP client on a socket, for the property tests of the jms service. */
final class Stomp implements AutoCloseable {

    static final class Frame {
        final String command;
        /**
         * Keeps insertion order for toString; when a header name repeats, parse keeps the first
         * value.
         */
        final Map<String, String> headers = new LinkedHashMap<>();
        /**
         * Empty rather than null on every frame receive returns; null only in the header-only
         * parse that receive uses to find content-length.
         */
        final String body;

        Frame(String command, String body) {
            this.command = command;
            this.body = body;
        }

        String header(String name) {
            return headers.get(name);
        }

        @Override
        public String toString() {
            return command + headers + " " + body;
        }
    }

    private final Socket socket;
    private final InputStream in;
    private final OutputStream out;
    /**
     * The counter behind the receipt ids r1, r2 and so on, shared by publish and subscribe so that
     * ids are unique on one connection.
     */
    private int receipts;

    Stomp(int port) throws IOException {
        this(port, 0);
    }

    /** With a small receive buffer (bytes; 0 for the default), for a client that stalls by not reading. */
    Stomp(int port, int receiveBuffer) throws IOException {
        socket = new Socket();
        // Set before connect so that it can affect the window the socket offers when the
        // connection opens.
        if (receiveBuffer > 0) {
            socket.setReceiveBufferSize(receiveBuffer);
        }
        socket.connect(new InetSocketAddress("localhost", port));
        // A missing frame fails with SocketTimeoutException instead of hanging; receive(int)
        // restores this value afterwards.
        socket.setSoTimeout(5000);
        in = new BufferedInputStream(socket.getInputStream());
        out = socket.getOutputStream();
    }

    /** CONNECT with an optional login/passcode; returns the answer (CONNECTED or ERROR). */
    static Stomp connect(int port, String login, String passcode, String... headers) throws IOException {
        Stomp stomp = new Stomp(port);
        String[] all = headers;
        if (login != null) {
            // With a login, a null passcode is written as the text null.
            all = concat(headers, "login", login, "passcode", passcode);
        }
        // Only writes CONNECT; the caller must read the CONNECTED or ERROR frame with receive.
        stomp.send("CONNECT", null, all);
        return stomp;
    }

    private static String[] concat(String[] a, String... b) {
        String[] r = new String[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    void send(String command, String body, String... headers) throws IOException {
        StringBuilder frame = new StringBuilder(command).append('\n');
        // headers alternate names and values, so an odd count throws
        // ArrayIndexOutOfBoundsException; values are written without STOMP escaping.
        for (int i = 0; i < headers.length; i += 2) {
            frame.append(headers[i]).append(':').append(headers[i + 1]).append('\n');
        }
        byte[] content = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        // content-length counts UTF-8 bytes, so "hello" gives 5; a null body sends neither this
        // header nor body bytes, only the NUL.
        if (body != null) {
            frame.append("content-length:").append(content.length).append('\n');
        }
        frame.append('\n');
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(frame.toString().getBytes(StandardCharsets.UTF_8));
        bytes.write(content);
        bytes.write(0);
        out.write(bytes.toByteArray());
        out.flush();
    }

    /** SEND with a receipt; returns the answer (RECEIPT or ERROR). */
    Frame publish(String destination, String body, String... headers) throws IOException {
        String receipt = "r" + (++receipts);
        send("SEND", body, concat(headers, "destination", destination, "receipt", receipt));
        return receive();
    }

    /** SUBSCRIBE with the id and ack mode the service expects for the destination, and a receipt. */
    Frame subscribe(String destination, String... headers) throws IOException {
        // Matches both /queue/ and /temp-queue/ destinations.
        boolean queue = destination.contains("queue/");
        // The part after the second slash is kept: /queue/tx gives q/tx, /topic/news gives t/news,
        // and /temp-queue/replies gives tq/replies.
        String id = (destination.startsWith("/temp-") ? "t" : "") + (queue ? "q/" : "t/") + destination.substring(destination.indexOf('/', 1) + 1);
        String receipt = "r" + (++receipts);
        send("SUBSCRIBE", null, concat(headers, "destination", destination, "id", id,
                "ack", queue ? "client-individual" : "auto", "receipt", receipt));
        return receive();
    }

    /** The next frame, or null if none comes within the time (ms). */
    Frame receive(int timeout) throws IOException {
        socket.setSoTimeout(timeout);
        try {
            return receive();
        } catch (SocketTimeoutException e) {
            return null;
        } finally {
            // Restored in finally so that later receive() calls wait 5000 ms again.
            socket.setSoTimeout(5000);
        }
    }

    Frame receive() throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int b;
        // Consumes line breaks left after a previous frame's NUL or sent as heart-beats, leaving b
        // at the frame's first byte or at -1.
        while ((b = in.read()) == '\n' || b == '\r') {
            // heart-beats between frames
        }
        while (b != -1) {
            buffer.write(b);
            // endsWith removes CR bytes first, so a CRLF blank line also ends the head.
            if (b == '\n' && endsWith(buffer.toByteArray(), "\n\n")) {
                break;
            }
            b = in.read();
        }
        if (b == -1) {
            // At end of stream this returns null if nothing was read, or otherwise the partial
            // head as a frame with an empty body.
            return buffer.size() == 0 ? null : parse(buffer.toByteArray(), new byte[0]);
        }
        byte[] head = buffer.toByteArray();
        Frame frame = parse(head, null);
        String length = frame.header("content-length");
        byte[] body;
        if (length != null) {
            // readNBytes reads exactly the stated length, and the following read consumes the NUL
            // terminator.
            body = in.readNBytes(Integer.parseInt(length));
            in.read();
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // With no content-length, the body runs to the first NUL; the > 0 test also stops at
            // end of stream.
            while ((b = in.read()) > 0) {
                bytes.write(b);
            }
            body = bytes.toByteArray();
        }
        return parse(head, body);
    }

    private static boolean endsWith(byte[] bytes, String end) {
        String s = new String(bytes, StandardCharsets.UTF_8).replace("\r", "");
        return s.endsWith(end);
    }

    private static Frame parse(byte[] head, byte[] body) {
        String[] lines = new String(head, StandardCharsets.UTF_8).replace("\r", "").split("\n");
        Frame frame = new Frame(lines[0], body == null ? null : new String(body, StandardCharsets.UTF_8));
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            // colon > 0 skips lines with no colon or an empty name; the value keeps everything
            // after the first colon and is not unescaped.
            if (colon > 0) {
                frame.headers.putIfAbsent(lines[i].substring(0, colon), lines[i].substring(colon + 1));
            }
        }
        return frame;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
