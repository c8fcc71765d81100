/*
 * Runs Krb5MessageCodecFactory's encoder and decoder directly on a dummy session, outside any
 * filter chain. Built with true, the codec writes a 4-byte length before each message's DER. Built
 * with false, it writes the DER alone, and the decoder finds each message's end from the DER
 * header. Both decoders are fed small slices to show they keep partial input between calls and
 * emit each message once it is complete.
 */
package com.welnetia.gateway.service.http.kerberos5.filter;

import static com.welnetia.gateway.service.http.kerberos5.filter.Krb5Messages.asRep;
import static com.welnetia.gateway.service.http.kerberos5.filter.Krb5Messages.der;
import static com.welnetia.gateway.service.http.kerberos5.filter.Krb5Messages.tgsReq;
import static com.welnetia.gateway.service.http.kerberos5.filter.Krb5Messages.tgt;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.welnetia.gateway.service.http.kerberos5.message.Krb5Message;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.AbstractProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.util.session.DummyIoSessionEx;

class Krb5MessageCodecTest {

    private final IoSession session = new DummyIoSessionEx(Thread.currentThread(), Runnable::run, null);

    @Test
    void streamingMessagesCarryTheLengthPrefixAndDecodeFromPartialReads() throws Exception {
        Krb5MessageCodecFactory codec = new Krb5MessageCodecFactory(true);
        // The request and the reply carry 300-byte ticket ciphers with different seeds, so their
        // encodings differ.
        Krb5Message request = tgsReq(tgt(300, 1));
        Krb5Message reply = asRep("alice", tgt(300, 2));
        byte[] framedRequest = encode(codec, request);
        byte[] framedReply = encode(codec, reply);
        // ByteBuffer reads the first 4 bytes big-endian as the DER length, and the rest of the
        // frame is the DER unchanged.
        assertEquals(der(request).length, ByteBuffer.wrap(framedRequest).getInt());
        assertArrayEquals(der(request), java.util.Arrays.copyOfRange(framedRequest, 4, framedRequest.length));

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(framedRequest);
        stream.write(framedReply);
        // one byte a read: the prefix, the DER header and the content each come in pieces
        List<Object> decoded = decode(codec.getDecoder(session), stream.toByteArray(), 1);
        // Two concatenated frames give exactly two messages, in order, and each re-encodes to its
        // original DER.
        assertEquals(2, decoded.size());
        assertArrayEquals(der(request), der((Krb5Message) decoded.get(0)));
        assertArrayEquals(der(reply), der((Krb5Message) decoded.get(1)));
    }

    @Test
    void messageTransportCarriesDerAloneAndRefusesOtherElements() throws Exception {
        Krb5MessageCodecFactory codec = new Krb5MessageCodecFactory(false);
        Krb5Message reply = asRep("alice", tgt(3000, 3));
        // Without framing, the encoder's output is the DER itself.
        assertArrayEquals(der(reply), encode(codec, reply));
        // Two copies back to back, so the decoder must find the end of the first from its DER
        // length alone.
        byte[] twice = new byte[2 * der(reply).length];
        System.arraycopy(der(reply), 0, twice, 0, der(reply).length);
        System.arraycopy(der(reply), 0, twice, der(reply).length, der(reply).length);
        // reads that end inside the long-form length of the header
        List<Object> decoded = decode(codec.getDecoder(session), twice, 3);
        assertEquals(2, decoded.size());
        assertArrayEquals(der(reply), der((Krb5Message) decoded.get(1)));

        // A well-formed DER SEQUENCE holding one INTEGER, but not a Kerberos message, so decoding
        // it in one slice must throw ProtocolDecoderException.
        byte[] sequence = {0x30, 0x03, 0x02, 0x01, 0x05};
        assertThrows(ProtocolDecoderException.class, () -> decode(codec.getDecoder(session), sequence, 5));
    }

    /**
     * Captures what the encoder writes and reads only the first written object, as an IoBuffer,
     * from its position to its limit.
     */
    private byte[] encode(Krb5MessageCodecFactory codec, Krb5Message message) throws Exception {
        List<Object> written = new ArrayList<>();
        // flush returns null and mergeAll does nothing, because nothing here waits on a write.
        codec.getEncoder(session).encode(session, message, new ProtocolEncoderOutput() {
            public void write(Object encoded) {
                written.add(encoded);
            }

            public void mergeAll() {
            }

            public WriteFuture flush() {
                return null;
            }
        });
        IoBuffer buf = (IoBuffer) written.get(0);
        byte[] bytes = new byte[buf.remaining()];
        buf.get(bytes);
        return bytes;
    }

    /**
     * Splits the bytes into slices of readSize and feeds each one as its own buffer, as separate
     * reads would arrive. The last slice may be shorter: 5 bytes at size 3 give slices of 3 and 2.
     */
    private List<Object> decode(ProtocolDecoder decoder, byte[] bytes, int readSize) throws Exception {
        // The no-op flush leaves decoded messages in the output's queue, which is copied at the
        // end.
        AbstractProtocolDecoderOutput out = new AbstractProtocolDecoderOutput() {
            public void flush(org.apache.mina.core.filterchain.IoFilter.NextFilter nextFilter, IoSession session) {
            }
        };
        for (int i = 0; i < bytes.length; i += readSize) {
            decoder.decode(session, IoBuffer.wrap(bytes, i, Math.min(readSize, bytes.length - i)), out);
        }
        return new ArrayList<>(out.getMessageQueue());
    }
}
