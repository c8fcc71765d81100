/*
 * Supplies a MINA encoder and decoder per session, and both take buffers from the session's
 * allocator. Encoding turns a Krb5Message into DER with Krb5MessageEncoder and, when the prefix is
 * required, puts its length in front. Decoding measures the message at the front of the
 * accumulated bytes, from the prefix or from the DER identifier and length octets. It then passes
 * exactly that slice to a per-session Krb5MessageDecodingState.
 */
package com.welnetia.gateway.service.http.kerberos5.filter;

import com.welnetia.gateway.service.http.kerberos5.message.Krb5Message;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.welnetia.gateway.util.der.DerId;
import org.welnetia.gateway.util.der.DerUtils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.filter.codec.CumulativeProtocolDecoderEx;

/**
 * Codec of Kerberos messages for one side of the proxy. On a streaming transport each message carries the
 * 4-byte length prefix of RFC 4120 (section 7.2.2); on a message transport (WebSocket) a message is its DER
 * alone. The decoder waits for a whole message, then decodes it with Krb5MessageDecodingState.
 */
public class Krb5MessageCodecFactory implements ProtocolCodecFactory {

    /**
     * Whether this side frames messages with a 4-byte length prefix; the encoder, the decoder and
     * the decoding state all follow it.
     */
    private final boolean shouldRequireLengthPrefix;

    public Krb5MessageCodecFactory(boolean shouldRequireLengthPrefix) {
        this.shouldRequireLengthPrefix = shouldRequireLengthPrefix;
    }

    @Override
    public ProtocolEncoder getEncoder(IoSession session) {
        final IoBufferAllocatorEx<?> allocator = ((IoSessionEx) session).getBufferAllocator();
        return new ProtocolEncoderAdapter() {
            @Override
            public void encode(IoSession session, Object message, ProtocolEncoderOutput out) {
                IoBufferEx encoded = Krb5MessageEncoder.encode(allocator, (Krb5Message) message);
                if (shouldRequireLengthPrefix) {
                    // The length is read before put consumes the source, so it excludes the
                    // prefix. A 300-byte DER message becomes 304 bytes starting 00 00 01 2C, since
                    // big-endian is ByteBuffer's default order.
                    ByteBuffer framed = allocator.allocate(4 + encoded.remaining());
                    framed.putInt(encoded.remaining());
                    framed.put(encoded.buf());
                    framed.flip();
                    encoded = allocator.wrap(framed);
                }
                out.write(encoded);
            }
        };
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) {
        final IoBufferAllocatorEx<?> allocator = ((IoSessionEx) session).getBufferAllocator();
        // The state is created once per decoder, so each decoding state belongs to a single
        // session.
        final Krb5MessageDecodingState state = new Krb5MessageDecodingState(allocator, shouldRequireLengthPrefix);
        return new CumulativeProtocolDecoderEx(allocator) {
            @Override
            protected boolean doDecode(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {
                // A duplicate is measured so that the peek does not move the position of the
                // accumulated buffer.
                int length = messageLength(in.buf().duplicate());
                // Returning false leaves the bytes in place until more arrive; after true, the
                // cumulative decoder calls again for any further message left in the buffer.
                if (length < 0 || in.remaining() < length) {
                    return false;
                }
                // getSlice advances past the message. The slice includes any length prefix, which
                // is why the state is built with the same flag.
                IoBuffer message = in.getSlice(length);
                state.decode(message, out);
                return true;
            }
        };
    }

    /** The whole length of the message that starts the buffer (its prefix included), or -1 while it is unknown. */
    private int messageLength(ByteBuffer buf) {
        try {
            if (shouldRequireLengthPrefix) {
                return 4 + buf.getInt();
            }
            // Identifier 0x6A with length octets 82 01 00 takes 4 header bytes and declares 256
            // content bytes, so the whole message is 260. A header that is still cut short
            // underflows and yields -1.
            int start = buf.position();
            DerId id = DerUtils.decodeIdAndLength(buf);
            return buf.position() - start + id.getLength();
        } catch (BufferUnderflowException e) {
            return -1;
        }
    }
}
