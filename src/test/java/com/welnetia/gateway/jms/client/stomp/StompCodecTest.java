/*
 * Checks StompCodecImpl both as a streaming decoder that hands finished frames to a listener and
 * through its static encodeFrame and decodeFrame for single frames. The streaming tests feed
 * partial and back-to-back input and read the collected frames list. The round-trip tests cover
 * NUL bytes in bodies, colons in header values, default content types, and headers that cannot be
 * written or parsed.
 */
package com.welnetia.gateway.jms.client.stomp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class StompCodecTest {

    private final List<StompFrame> frames = new ArrayList<StompFrame>();
    private final StompCodecImpl codec = new StompCodecImpl();

    {
        // The instance initializer wires the listener for each test instance, so each test starts
        // with an empty frames list.
        codec.setListener(frames::add);
    }

    private static ByteBuffer bytes(String s) {
        return ByteBuffer.wrap(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String body(StompFrame frame) {
        return frame.getBody().duplicate().getString(StandardCharsets.UTF_8);
    }

    @Test
    void framesSplitAcrossReadsAreDeliveredOnceComplete() throws Exception {
        // Two frames: a MESSAGE whose body has no content-length and so ends at the NUL, then a
        // RECEIPT.
        String wire = "MESSAGE\ndestination:/topic/a\nmessage-id:m1\n\nhello\0\nRECEIPT\nreceipt-id:SND:1\n\n\0";
        // Cuts at 3, 20, 35 and 36 fall inside the command and the first two header lines, so no
        // frame is complete before the last read, which delivers both at once.
        int[] cuts = { 3, 20, 35, 36, wire.length() };
        int from = 0;
        for (int cut : cuts) {
            codec.decode(bytes(wire.substring(from, cut)));
            from = cut;
            if (cut < 36) {
                assertTrue(frames.isEmpty());
            }
        }
        assertEquals(2, frames.size());
        assertEquals(StompFrame.Kind.MESSAGE, frames.get(0).getKind());
        assertEquals("hello", body(frames.get(0)));
        // The wire frame carries no content-type, yet the decoded MESSAGE reports text/plain.
        assertEquals("text/plain", frames.get(0).getHeader("content-type"));
        assertEquals("SND:1", frames.get(1).getHeader("receipt-id"));
    }

    @Test
    void severalNewlinesBetweenFramesAreSkipped() throws Exception {
        // Extra newlines after a NUL, before the next command, are skipped rather than read as an
        // empty frame.
        codec.decode(bytes("RECEIPT\nreceipt-id:SND:1\n\n\0\n\n\nRECEIPT\nreceipt-id:SND:2\n\n\0"));
        assertEquals(2, frames.size());
        assertEquals("SND:2", frames.get(1).getHeader("receipt-id"));
    }

    @Test
    void bodyWithNullByteTravelsByContentLengthAndValuesKeepColons() throws Exception {
        StompFrame send = new StompFrame(StompFrame.Kind.SEND);
        send.setHeader("destination", "/queue/q");
        send.setHeader("x-url", "ws://host:8001/jms");
        // The NUL in the body would end the frame early; the encoder adds content-length 3, so the
        // decoder reads the whole body.
        send.setBody(bytes("a\0b"));
        send.sendAsText();
        StompFrame decoded = StompCodecImpl.decodeFrame(StompCodecImpl.encodeFrame(send));
        assertEquals("a\0b", body(decoded));
        assertEquals("3", decoded.getHeader("content-length"));
        // Only the first colon splits name from value, so the port's colon in the URL survives.
        assertEquals("ws://host:8001/jms", decoded.getHeader("x-url"));

        StompFrame binary = new StompFrame(StompFrame.Kind.SEND);
        // Without sendAsText the body is binary, and the frame is labelled
        // application/octet-stream.
        binary.setBody(ByteBuffer.wrap(new byte[] { 0, 1, 2 }));
        assertEquals("application/octet-stream", StompCodecImpl.decodeFrame(StompCodecImpl.encodeFrame(binary)).getHeader("content-type"));
    }

    @Test
    void headersThatWouldBreakTheFrameAreRefused() throws Exception {
        StompFrame frame = new StompFrame(StompFrame.Kind.SEND);
        // A newline in a value would start a new header line on the wire, so encoding refuses it.
        frame.setHeader("bad", "two\nlines");
        assertThrows(IllegalArgumentException.class, () -> StompCodecImpl.encodeFrame(frame));
        StompFrame named = new StompFrame(StompFrame.Kind.SEND);
        // A colon in a name would move the split point, so it is refused too.
        named.setHeader("a:b", "v");
        assertThrows(IllegalArgumentException.class, () -> StompCodecImpl.encodeFrame(named));
        // Decoding fails with StompException for a map-typed MESSAGE with an empty body and for a
        // header line with no colon.
        assertThrows(StompException.class, () -> StompCodecImpl.decodeFrame(bytes("MESSAGE\ncontent-type:application/x-map\n\n\0")));
        assertThrows(StompException.class, () -> StompCodecImpl.decodeFrame(bytes("MESSAGE\nno-colon\n\n\0")));
    }
}
