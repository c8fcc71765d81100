package org.welnetia.gateway.server.transport;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.DummySession;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.junit.jupiter.api.Test;

/** The WebSocket rules the ws:// accepts rest on: handshake, unmasking, framing, control frames. */
class WsFrameFilterTest {

    private final DummySession session = new DummySession();
    private final List<byte[]> written = new ArrayList<>();
    private final List<byte[]> received = new ArrayList<>();
    private boolean opened;

    WsFrameFilterTest() {
        session.getFilterChain().addLast("wire", new IoFilterAdapter() {
            @Override
            public void filterWrite(NextFilter nextFilter, IoSession s, WriteRequest request) throws Exception {
                IoBuffer buf = (IoBuffer) request.getMessage();
                byte[] bytes = new byte[buf.remaining()];
                buf.duplicate().get(bytes);
                written.add(bytes);
                super.filterWrite(nextFilter, s, request);
            }
        });
        session.getFilterChain().addLast("ws", new WsFrameFilter("/jms", new String[] {"x-welnetia-bump", null}));
        session.getFilterChain().addLast("service", new IoFilterAdapter() {
            @Override
            public void sessionOpened(NextFilter nextFilter, IoSession s) {
                opened = true;
            }

            @Override
            public void messageReceived(NextFilter nextFilter, IoSession s, Object message) {
                IoBuffer buf = (IoBuffer) message;
                byte[] bytes = new byte[buf.remaining()];
                buf.get(bytes);
                received.add(bytes);
            }
        });
        session.getFilterChain().fireSessionCreated();
        session.getFilterChain().fireSessionOpened();
    }

    private void receive(byte[] bytes) {
        session.getFilterChain().fireMessageReceived(IoBuffer.wrap(bytes));
    }

    private void handshake(String path, String protocols) {
        receive(("GET " + path + " HTTP/1.1\r\nHost: localhost\r\nUpgrade: websocket\r\nConnection: keep-alive, Upgrade\r\n"
                + "Sec-WebSocket-Key: dGhlIHNhbXBsZSBub25jZQ==\r\nSec-WebSocket-Version: 13\r\n"
                + (protocols != null ? "Sec-WebSocket-Protocol: " + protocols + "\r\n" : "") + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
    }

    private static byte[] clientFrame(int first, byte[] payload, boolean masked) {
        byte[] mask = {0x37, (byte) 0xfa, 0x21, 0x3d};
        IoBuffer frame = IoBuffer.allocate(payload.length + 6);
        frame.put((byte) first).put((byte) ((masked ? 0x80 : 0) | payload.length));
        if (masked) {
            frame.put(mask);
        }
        for (int i = 0; i < payload.length; i++) {
            frame.put((byte) (payload[i] ^ (masked ? mask[i & 3] : 0)));
        }
        frame.flip();
        byte[] bytes = new byte[frame.remaining()];
        frame.get(bytes);
        return bytes;
    }

    @Test
    void handshakeAcceptsWithRfcKeyAndOpensOnlyThen() {
        assertTrue(!opened);
        handshake("/jms", "v10.stomp, x-welnetia-bump");
        String response = new String(written.get(0), StandardCharsets.ISO_8859_1);
        assertTrue(response.startsWith("HTTP/1.1 101 Switching Protocols\r\n"), response);
        // RFC 6455 section 1.3's example key and answer
        assertTrue(response.contains("Sec-WebSocket-Accept: s3pPLMBiTxaQ9kYGzzhZRbK+xOo=\r\n"), response);
        assertTrue(response.contains("Sec-WebSocket-Protocol: x-welnetia-bump\r\n"), response);
        assertTrue(opened);
    }

    @Test
    void handshakeRefusesOtherPathAndUnsupportedProtocol() {
        handshake("/other", null);
        assertTrue(new String(written.get(0), StandardCharsets.ISO_8859_1).startsWith("HTTP/1.1 404"));
        assertTrue(session.isClosing());

        WsFrameFilterTest other = new WsFrameFilterTest();
        other.handshake("/jms", "v10.stomp");
        assertTrue(new String(other.written.get(0), StandardCharsets.ISO_8859_1).startsWith("HTTP/1.1 400"));
        assertTrue(!other.opened);
    }

    @Test
    void unmasksSplitAndFragmentedFramesAndFramesWrites() {
        handshake("/jms", null);
        byte[] first = clientFrame(0x02, "CONNECT\n".getBytes(StandardCharsets.US_ASCII), true);
        byte[] last = clientFrame(0x80, "\n\0".getBytes(StandardCharsets.US_ASCII), true);
        receive(java.util.Arrays.copyOf(first, 5));
        receive(java.util.Arrays.copyOfRange(first, 5, first.length));
        assertTrue(received.isEmpty());
        receive(last);
        assertEquals(1, received.size());
        assertArrayEquals("CONNECT\n\n\0".getBytes(StandardCharsets.US_ASCII), received.get(0));

        receive(clientFrame(0x89, "hi".getBytes(StandardCharsets.US_ASCII), true));
        assertArrayEquals(new byte[] {(byte) 0x8A, 2, 'h', 'i'}, written.get(written.size() - 1));

        session.write(IoBuffer.wrap("CONNECTED".getBytes(StandardCharsets.US_ASCII)));
        byte[] frame = written.get(written.size() - 1);
        assertEquals((byte) 0x82, frame[0]);
        assertEquals(9, frame[1]);
        assertEquals("CONNECTED", new String(frame, 2, 9, StandardCharsets.US_ASCII));
    }

    @Test
    void unmaskedClientFrameClosesWithProtocolError() {
        handshake("/jms", null);
        receive(clientFrame(0x82, "x".getBytes(StandardCharsets.US_ASCII), false));
        assertTrue(received.isEmpty());
        assertArrayEquals(new byte[] {(byte) 0x88, 2, 0x03, (byte) 0xEA}, written.get(written.size() - 1));
        assertTrue(session.isClosing());
    }
}
