package com.welnetia.gateway.jms.server.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnetia.gateway.jms.server.bump.codec.BumpMessageDecoder;
import com.welnetia.gateway.jms.server.bump.codec.BumpMessageEncoder;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.stomp.codec.StompMessageDecoder;
import com.welnetia.gateway.jms.server.stomp.codec.StompMessageEncoder;

import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.AbstractProtocolDecoderOutput;
import org.apache.mina.filter.codec.AbstractProtocolEncoderOutput;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.util.session.DummyIoSessionEx;
import org.welnetia.mina.core.buffer.SimpleBufferAllocatorEx;

/**
 * The service's codecs as its sessions use them: STOMP (text frames, untyped x- properties) and Bump
 * (binary), server side, on one session each so state left by one frame meets the next.
 */
class ServerCodecTest {

    private final IoSession session = new DummyIoSessionEx(Thread.currentThread(), Runnable::run, null);

    private List<Object> decode(ProtocolDecoder decoder, byte[]... chunks) throws Exception {
        AbstractProtocolDecoderOutput out = new AbstractProtocolDecoderOutput() {
            @Override
            public void flush(NextFilter nextFilter, IoSession s) {
            }
        };
        for (byte[] chunk : chunks) {
            decoder.decode(session, IoBuffer.wrap(chunk), out);
        }
        return new ArrayList<>(out.getMessageQueue());
    }

    private byte[] encode(ProtocolEncoder encoder, JmsMessage message) throws Exception {
        AbstractProtocolEncoderOutput out = new AbstractProtocolEncoderOutput() {
            @Override
            public WriteFuture flush() {
                return null;
            }
        };
        encoder.encode(session, message, out);
        IoBuffer buf = (IoBuffer) out.getMessageQueue().poll();
        byte[] bytes = new byte[buf.remaining()];
        buf.get(bytes);
        return bytes;
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static String text(java.nio.ByteBuffer buf) {
        return StandardCharsets.UTF_8.decode(buf.duplicate()).toString();
    }

    @Test
    void stompSendsDecodeAcrossChunksAndFramesOfOneSession() throws Exception {
        StompMessageDecoder decoder = new StompMessageDecoder();
        // a map SEND, then a text SEND with no content-type or content-length: the second is text
        List<Object> sends = decode(decoder,
                bytes("SEND\ndestination:/queue/a\nreceipt:1\ncontent-type:application/x-map\ncontent-length:7\n\n\u0003qtyi\u00017\0"),
                bytes("SEND\ndestination:/topic/b\nrece"), bytes("ipt:2\nx-color:red\n\nhel"), bytes("lo\0"));
        assertEquals(2, sends.size());
        assertTrue(sends.get(0) instanceof JmsSendMapMessage);
        JmsSendTextMessage second = (JmsSendTextMessage) sends.get(1);
        assertEquals(DestinationKind.TOPIC, second.getDestinationKind());
        assertEquals("b", text(second.getDestination()));
        assertEquals("hello", text(second.getBody()));
        assertEquals("red", second.getPropertyValue("color"));

        ProtocolDecoderException bad = assertThrows(ProtocolDecoderException.class, () -> decode(new StompMessageDecoder(),
                bytes("SEND\ndestination:/queue/a\ncontent-type:application/x-map\n\nbody\0")));
        assertTrue(bad.getMessage().contains("Map message must specify content-length"), bad.getMessage());
    }

    @Test
    void stompSendBodyOfAContentLengthTakesMemoryAsItsBytesCome() throws Exception {
        List<Object> sends = decode(new StompMessageDecoder(),
                bytes("SEND\ndestination:/queue/a\nreceipt:1\ncontent-length:5\n\nhe"), bytes("llo\0"));
        assertEquals("hello", text(((JmsSendBinaryMessage) sends.get(0)).getBody()));

        // the first piece of a 100 MB body holds that piece, not a buffer of the whole length
        com.sun.management.ThreadMXBean thread = (com.sun.management.ThreadMXBean) ManagementFactory.getThreadMXBean();
        long before = thread.getCurrentThreadAllocatedBytes();
        assertTrue(decode(new StompMessageDecoder(),
                bytes("SEND\ndestination:/queue/a\nreceipt:2\ncontent-length:100000000\n\nhello")).isEmpty());
        long allocated = thread.getCurrentThreadAllocatedBytes() - before;
        assertTrue(allocated < 1_000_000, allocated + " bytes");
    }

    @Test
    void stompMessageEncodesWhatTheDecoderReads() throws Exception {
        JmsTextMessage message = new JmsTextMessage();
        message.setDestination(DestinationKind.QUEUE, "orders");
        message.setSubscription("q/orders");
        message.setMessageId("m-1");
        message.setBody("order 1");
        message.setPropertyValue("region", "eu");
        String frame = new String(encode(new StompMessageEncoder(SimpleBufferAllocatorEx.INSTANCE), message), StandardCharsets.UTF_8);
        assertTrue(frame.startsWith("MESSAGE\n") && frame.endsWith("\n\norder 1\0"), frame);
        assertTrue(frame.contains("\ndestination:/queue/orders\n") && frame.contains("\nsubscription:q/orders\n")
                && frame.contains("\nmessage-id:m-1\n") && frame.contains("\nx-region:eu\n"), frame);

        JmsTextMessage decoded = (JmsTextMessage) decode(new StompMessageDecoder(), bytes(frame)).get(0);
        assertEquals("order 1", text(decoded.getBody()));
        assertEquals("m-1", text(decoded.getMessageId()));
        assertEquals("eu", decoded.getPropertyValue("region"));
    }

    @Test
    void stompMessageOfAGroupEncodesItsGroupHeaders() throws Exception {
        JmsTextMessage message = new JmsTextMessage();
        message.setDestination(DestinationKind.QUEUE, "orders");
        message.setSubscription("q/orders");
        message.setMessageId("m-2");
        message.setGroupId(StandardCharsets.UTF_8.encode("g"));
        message.setGroupSeq(1234567890);
        String frame = new String(encode(new StompMessageEncoder(SimpleBufferAllocatorEx.INSTANCE), message), StandardCharsets.UTF_8);
        assertTrue(frame.contains("\nx-JMSXGroupID:g\n") && frame.contains("\nx-JMSXGroupSeq:1234567890\n"), frame);
    }

    @Test
    void stompMessagesOfOneSessionKeepTheirOwnContentType() throws Exception {
        List<Object> messages = decode(new StompMessageDecoder(),
                bytes("MESSAGE\ndestination:/queue/a\nsubscription:q/a\nmessage-id:1\ncontent-type:text/plain\ncontent-length:2\n\nhi\0"),
                bytes("MESSAGE\ndestination:/queue/a\nsubscription:q/a\nmessage-id:2\ncontent-length:2\n\nyo\0"));
        assertEquals(2, messages.size());
        assertTrue(messages.get(0) instanceof JmsTextMessage);
        assertTrue(messages.get(1) instanceof JmsBinaryMessage, String.valueOf(messages.get(1)));
    }

    @Test
    void bumpSendRoundTripsInPartsAndRefusesAnUnknownFrame() throws Exception {
        JmsSendTextMessage send = new JmsSendTextMessage();
        send.setDestination(DestinationKind.QUEUE, "orders");
        send.setReceipt(StandardCharsets.UTF_8.encode("r1"));
        send.setBody("bump body");
        send.setPropertyValue("qty", 7);
        byte[] frame = encode(new BumpMessageEncoder(SimpleBufferAllocatorEx.INSTANCE), send);

        BumpMessageDecoder decoder = new BumpMessageDecoder(SimpleBufferAllocatorEx.INSTANCE, false);
        int half = frame.length / 2;
        assertTrue(decode(decoder, java.util.Arrays.copyOf(frame, half)).isEmpty());
        List<Object> decoded = decode(decoder, java.util.Arrays.copyOfRange(frame, half, frame.length));
        JmsSendTextMessage back = (JmsSendTextMessage) decoded.get(0);
        assertEquals("orders", text(back.getDestination()));
        assertEquals(DestinationKind.QUEUE, back.getDestinationKind());
        assertEquals("r1", text(back.getReceipt()));
        assertEquals("bump body", text(back.getBody()));
        assertEquals(7, back.getPropertyValue("qty"));

        assertThrows(Exception.class, () -> decode(new BumpMessageDecoder(SimpleBufferAllocatorEx.INSTANCE, false),
                new byte[] { 0x7f, 1, 0 }));
    }
}
