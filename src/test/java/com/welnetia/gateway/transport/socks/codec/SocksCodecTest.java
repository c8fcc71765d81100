/*
 * Drives the Socks5, Socks5RemoteBind and Socks4a codec factories directly, with no transport.
 * Messages are encoded with a client or server factory, the bytes are concatenated, and the other
 * side's decoder is fed them one byte per call, which shows it keeps its state across partial
 * reads. Decoded messages come out of the decoder output's queue in order, and bytes after a
 * completed exchange come out as content buffers. The last test feeds malformed starts and expects
 * the decoders to throw.
 */
package com.welnetia.gateway.transport.socks.codec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.AbstractProtocolDecoderOutput;
import org.apache.mina.filter.codec.AbstractProtocolEncoderOutput;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.core.future.WriteFuture;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.util.session.DummyIoSessionEx;
import org.welnetia.mina.core.session.IoSessionEx;

import com.welnetia.gateway.transport.socks.SocksCommand;
import com.welnetia.gateway.transport.socks.SocksMethod;
import com.welnetia.gateway.transport.socks.SocksStatus;
import com.welnetia.gateway.transport.socks.message.SocksCommandRequest;
import com.welnetia.gateway.transport.socks.message.SocksCommandResponse;
import com.welnetia.gateway.transport.socks.message.SocksConnectRequest;
import com.welnetia.gateway.transport.socks.message.SocksConnectResponse;

/** The SOCKS codecs as the transport's codec filters build them: requests and replies, in pieces. */
class SocksCodecTest {

    /**
     * A dummy session bound to the calling thread with IoSessionEx.IMMEDIATE_EXECUTOR; each encode
     * or decode here gets a new one unless a test keeps it.
     */
    private static IoSessionEx session() {
        return new DummyIoSessionEx(Thread.currentThread(), IoSessionEx.IMMEDIATE_EXECUTOR, null);
    }

    /**
     * Copies each written buffer's remaining bytes out. Exactly one write is required per message,
     * so an encoder that splits a message fails here.
     */
    private static byte[] encode(ProtocolCodecFactory codec, IoSession session, Object message) throws Exception {
        List<byte[]> parts = new ArrayList<>();
        codec.getEncoder(session).encode(session, message, new AbstractProtocolEncoderOutput() {
            @Override
            public void write(Object encoded) {
                IoBuffer buf = (IoBuffer) encoded;
                byte[] bytes = new byte[buf.remaining()];
                buf.get(bytes);
                parts.add(bytes);
            }

            @Override
            public WriteFuture flush() {
                return null;
            }
        });
        assertEquals(1, parts.size());
        return parts.get(0);
    }

    /** Feeds the bytes one at a time to one decoder (each read a partial frame) and returns what it gave. */
    private static List<Object> decodeByteByByte(ProtocolCodecFactory codec, IoSession session, byte[] bytes) throws Exception {
        List<Object> decoded = new ArrayList<>();
        AbstractProtocolDecoderOutput out = new AbstractProtocolDecoderOutput() {
            @Override
            public void flush(NextFilter nextFilter, IoSession s) {
            }
        };
        // One decoder handles all the bytes, so any partial frame it holds between calls carries
        // over to the next byte.
        var decoder = codec.getDecoder(session);
        for (byte b : bytes) {
            // Each byte is its own buffer, so a 3-byte greeting takes three decode calls and only
            // the third can produce a message.
            decoder.decode(session, IoBuffer.wrap(new byte[] { b }), out);
            // Draining after every call keeps messages in the order they became complete.
            while (!out.getMessageQueue().isEmpty()) {
                decoded.add(out.getMessageQueue().poll());
            }
        }
        return decoded;
    }

    @Test
    void socks5GreetingAndUriConnectRequestDecodeOnTheServerFromPartialReads() throws Exception {
        // The boolean picks the side: true builds the codec that encodes requests and decodes
        // replies, and false builds the one that decodes requests and encodes replies.
        Socks5CodecFactory client = new Socks5CodecFactory(true, null);
        Socks5CodecFactory server = new Socks5CodecFactory(false, null);
        IoSessionEx serverSession = session();

        SocksConnectRequest greeting = new SocksConnectRequest();
        greeting.setMethods(Arrays.asList(SocksMethod.NONE));
        SocksCommandRequest connect = new SocksCommandRequest();
        connect.setCommand(SocksCommand.CONNECT_TCP_STREAM);
        connect.setUriAddress(URI.create("tcp://gateway.internal:61613"));
        connect.setPort(61613);
        connect.setUserID("");

        byte[] greetingBytes = encode(client, session(), greeting);
        // Version 5, one method, and method 0 for NONE.
        assertArrayEquals(new byte[] { 5, 1, 0 }, greetingBytes);
        byte[] connectBytes = encode(client, session(), connect);
        byte[] content = { 'h', 'i' };
        // Greeting, command and two content bytes back to back, as one stream would bring them.
        byte[] all = new byte[greetingBytes.length + connectBytes.length + content.length];
        System.arraycopy(greetingBytes, 0, all, 0, greetingBytes.length);
        System.arraycopy(connectBytes, 0, all, greetingBytes.length, connectBytes.length);
        System.arraycopy(content, 0, all, greetingBytes.length + connectBytes.length, content.length);

        List<Object> decoded = decodeByteByByte(server, serverSession, all);
        // Four results: the greeting, the command, then 'h' and 'i' each in its own buffer,
        // because each arrives in its own read.
        assertEquals(4, decoded.size(), decoded.toString());
        assertEquals(Arrays.asList(SocksMethod.NONE), new ArrayList<>(((SocksConnectRequest) decoded.get(0)).getMethods()));
        SocksCommandRequest request = (SocksCommandRequest) decoded.get(1);
        assertEquals(SocksCommand.CONNECT_TCP_STREAM, request.getCommand());
        // The URI comes through whole, not reduced to a host name.
        assertEquals(URI.create("tcp://gateway.internal:61613"), request.getUriAddress());
        assertEquals(61613, request.getPort());
        // after the command, each later byte is content, passed on as it comes
        assertEquals('h', ((IoBuffer) decoded.get(2)).get(0));
        assertEquals('i', ((IoBuffer) decoded.get(3)).get(0));
    }

    @Test
    void socks5RepliesDecodeOnTheClientAndARefusalKeepsItsStatus() throws Exception {
        Socks5CodecFactory server = new Socks5CodecFactory(false, null);
        Socks5CodecFactory client = new Socks5CodecFactory(true, null);

        SocksConnectResponse method = new SocksConnectResponse();
        method.setMethod(SocksMethod.NONE);
        SocksCommandResponse refused = new SocksCommandResponse();
        // A refusal is still a full reply with an address and a port, and these fields must also
        // survive the decode.
        refused.setStatus(SocksStatus.REQUEST_FAILED);
        refused.setDomainAddress("localhost");
        refused.setPort(1080);
        byte[] a = encode(server, session(), method);
        assertArrayEquals(new byte[] { 5, 0 }, a);
        byte[] b = encode(server, session(), refused);
        // copyOf pads the array with zeros to the full length, and arraycopy then overwrites that
        // tail with the reply.
        byte[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);

        List<Object> decoded = decodeByteByByte(client, session(), all);
        assertEquals(SocksMethod.NONE, ((SocksConnectResponse) decoded.get(0)).getMethod());
        SocksCommandResponse reply = (SocksCommandResponse) decoded.get(1);
        assertEquals(SocksStatus.REQUEST_FAILED, reply.getStatus());
        assertEquals("localhost", reply.getDomainAddress());
        assertEquals(1080, reply.getPort());
    }

    @Test
    void socks5NamesOutsideAsciiAreEncodedAndDecodedByTheirUtf8Bytes() throws Exception {
        Socks5CodecFactory server = new Socks5CodecFactory(false, null);
        Socks5CodecFactory client = new Socks5CodecFactory(true, null);
        SocksConnectResponse method = new SocksConnectResponse();
        method.setMethod(SocksMethod.NONE);
        SocksCommandResponse granted = new SocksCommandResponse();
        granted.setStatus(SocksStatus.REQUEST_GRANTED);
        // The name is 18 chars but 20 UTF-8 bytes, since each ü takes two, so the round trip
        // checks that non-ASCII names survive in both directions.
        granted.setDomainAddress("bücher-für.example");
        granted.setPort(1080);
        byte[] m = encode(server, session(), method);
        byte[] r = encode(server, session(), granted);
        byte[] replies = Arrays.copyOf(m, m.length + r.length);
        System.arraycopy(r, 0, replies, m.length, r.length);
        // Entry 1 is the command reply; entry 0 is the method answer.
        assertEquals("bücher-für.example", ((SocksCommandResponse) decodeByteByByte(client, session(), replies).get(1)).getDomainAddress());

        SocksConnectRequest greeting = new SocksConnectRequest();
        greeting.setMethods(Arrays.asList(SocksMethod.NONE));
        SocksCommandRequest connect = new SocksCommandRequest();
        connect.setCommand(SocksCommand.CONNECT_TCP_STREAM);
        // A non-ASCII path in the URI address checks the same thing on the request side.
        connect.setUriAddress(URI.create("tcp://gateway.internal:61613/bücher"));
        connect.setPort(61613);
        byte[] g = encode(client, session(), greeting);
        byte[] c = encode(client, session(), connect);
        byte[] requests = Arrays.copyOf(g, g.length + c.length);
        System.arraycopy(c, 0, requests, g.length, c.length);
        assertEquals(URI.create("tcp://gateway.internal:61613/bücher"),
                ((SocksCommandRequest) decodeByteByByte(server, session(), requests).get(1)).getUriAddress());
    }

    @Test
    void socks5RemoteBindTakesTwoRepliesBeforeContent() throws Exception {
        Socks5CodecFactory server = new Socks5CodecFactory(false, null);
        SocksConnectResponse method = new SocksConnectResponse();
        method.setMethod(SocksMethod.NONE);
        SocksCommandResponse bound = new SocksCommandResponse();
        bound.setStatus(SocksStatus.REQUEST_GRANTED);
        // An IPv4 address, so the reply carries four address octets.
        bound.setAddress(InetAddress.getByName("127.0.0.1"));
        bound.setPort(4000);
        byte[] m = encode(server, session(), method);
        byte[] r = encode(server, session(), bound);
        // Layout: the method answer, the same bind reply twice, then one content byte of value 42.
        byte[] all = new byte[m.length + 2 * r.length + 1];
        System.arraycopy(m, 0, all, 0, m.length);
        System.arraycopy(r, 0, all, m.length, r.length);
        System.arraycopy(r, 0, all, m.length + r.length, r.length);
        all[all.length - 1] = 42;

        // The remote-bind factory takes no side flag. Its decoder expects two command replies
        // before content, matching a SOCKS5 BIND, which answers once when bound and again when the
        // peer connects.
        List<Object> decoded = decodeByteByByte(new Socks5RemoteBindCodecFactory(), session(), all);
        // Four results: the method answer, both replies and the content byte.
        assertEquals(4, decoded.size(), decoded.toString());
        assertTrue(decoded.get(1) instanceof SocksCommandResponse);
        assertTrue(decoded.get(2) instanceof SocksCommandResponse);
        assertEquals(42, ((IoBuffer) decoded.get(3)).get(0));
    }

    @Test
    void socks4aRequestAndReplyRoundTrip() throws Exception {
        Socks4aCodecFactory client = new Socks4aCodecFactory(true);
        Socks4aCodecFactory server = new Socks4aCodecFactory(false);

        SocksCommandRequest connect = new SocksCommandRequest();
        connect.setCommand(SocksCommand.CONNECT_TCP_STREAM);
        connect.setAddress(InetAddress.getByName("127.0.0.1"));
        connect.setPort(8080);
        connect.setUserID("");
        byte[] request = encode(client, session(), connect);
        assertArrayEquals(new byte[] { 4, 1, 0x1F, (byte) 0x90, 127, 0, 0, 1, 0 }, request);
        SocksCommandRequest decoded = (SocksCommandRequest) decodeByteByByte(server, session(), request).get(0);
        assertEquals(SocksCommand.CONNECT_TCP_STREAM, decoded.getCommand());
        assertEquals(InetAddress.getByName("127.0.0.1"), decoded.getAddress());
        assertEquals(8080, decoded.getPort());

        SocksCommandResponse granted = new SocksCommandResponse();
        granted.setStatus(SocksStatus.REQUEST_GRANTED);
        granted.setAddress(InetAddress.getByName("127.0.0.1"));
        granted.setPort(8080);
        byte[] reply = encode(server, session(), granted);
        // The reply is decoded on its own, because Socks4a has no method exchange before it.
        SocksCommandResponse decodedReply = (SocksCommandResponse) decodeByteByByte(client, session(), reply).get(0);
        assertEquals(SocksStatus.REQUEST_GRANTED, decodedReply.getStatus());
    }

    @Test
    void socks4aHostNameThatComesInALaterReadIsWaitedFor() throws Exception {
        byte[] request = { 4, 1, 0x1F, (byte) 0x90, 0, 0, 0, 1, 0, 'h', 'o', 's', 't', 0 };
        List<Object> decoded = decodeByteByByte(new Socks4aCodecFactory(false), session(), request);
        // Exactly one message, so the decoder emits nothing before the name's closing 0 and
        // nothing after it.
        assertEquals(1, decoded.size(), decoded.toString());
        assertEquals("host", ((SocksCommandRequest) decoded.get(0)).getAddress().getHostName());
    }

    @Test
    void unsupportedVersionsAndCommandsAreRefusedByTheDecoders() throws Exception {
        // Command 9 is not a SOCKS4 command.
        assertThrows(ProtocolDecoderException.class,
                () -> decodeByteByByte(new Socks4aCodecFactory(false), session(), new byte[] { 4, 9, 0, 80 }));
        // The Socks5 server decoder is given a first byte of version 4.
        assertThrows(ProtocolDecoderException.class,
                () -> decodeByteByByte(new Socks5CodecFactory(false, null), session(), new byte[] { 4, 1, 0 }));
    }
}
