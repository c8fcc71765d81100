/*
 * Stand-in for the missing gateway host's AMQP 0-9-1 service: its codec, only as far as the proxy needs it.
 * The decoder cuts received bytes into the protocol header ("AMQP" and four version bytes) and frames (type,
 * channel, payload size, payload, frame end 0xCE); a method frame of the connection's Start-Ok or Open becomes
 * an AmqpStartOkMessage or AmqpOpenMessage, anything else goes on as the buffer of its bytes. The encoder
 * writes those two messages as method frames on channel 0; buffers pass it unchanged.
 */
package org.welnetia.gateway.service.amqp.amqp091.codec;

import java.nio.charset.StandardCharsets;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.welnetia.gateway.service.amqp.amqp091.message.AmqpOpenMessage;
import org.welnetia.gateway.service.amqp.amqp091.message.AmqpStartOkMessage;

public class AmqpCodecFactory implements ProtocolCodecFactory {

    private static final int FRAME_METHOD = 1;
    private static final int FRAME_END = 0xCE;
    private static final int CLASS_CONNECTION = 10;
    private static final int METHOD_START_OK = 11;
    private static final int METHOD_OPEN = 40;

    private final ProtocolDecoder decoder = new CumulativeProtocolDecoder() {
        @Override
        protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) {
            int start = in.position();
            if (in.remaining() > 0 && in.get(start) == 'A') {
                if (in.remaining() < 8) {
                    return false;
                }
                out.write(copy(in, 8));
                return true;
            }
            if (in.remaining() < 7 || in.remaining() < 8 + in.getInt(start + 3)) {
                return false;
            }
            int size = in.getInt(start + 3);
            if ((in.get(start) & 0xff) == FRAME_METHOD && size >= 4 && in.getUnsignedShort(start + 7) == CLASS_CONNECTION) {
                int method = in.getUnsignedShort(start + 9);
                if (method == METHOD_START_OK || method == METHOD_OPEN) {
                    in.skip(11);
                    if (method == METHOD_START_OK) {
                        byte[] clientProperties = bytes(in, in.getInt());
                        String mechanism = shortString(in);
                        byte[] response = bytes(in, in.getInt());
                        out.write(new AmqpStartOkMessage(clientProperties, mechanism, response, shortString(in)));
                    } else {
                        String virtualHost = shortString(in);
                        out.write(new AmqpOpenMessage(virtualHost, bytes(in, start + 7 + size - in.position())));
                    }
                    in.position(start + 8 + size);
                    return true;
                }
            }
            out.write(copy(in, 8 + size));
            return true;
        }
    };

    private final ProtocolEncoder encoder = new ProtocolEncoderAdapter() {
        @Override
        public void encode(IoSession session, Object message, ProtocolEncoderOutput out) {
            IoBuffer payload = IoBuffer.allocate(64).setAutoExpand(true);
            payload.putShort((short) CLASS_CONNECTION);
            if (message instanceof AmqpStartOkMessage) {
                AmqpStartOkMessage startOk = (AmqpStartOkMessage) message;
                payload.putShort((short) METHOD_START_OK);
                payload.putInt(startOk.getClientProperties().length).put(startOk.getClientProperties());
                putShortString(payload, startOk.getMechanism());
                payload.putInt(startOk.getResponse().length).put(startOk.getResponse());
                putShortString(payload, startOk.getLocale());
            } else {
                AmqpOpenMessage open = (AmqpOpenMessage) message;
                payload.putShort((short) METHOD_OPEN);
                putShortString(payload, open.getVirtualHost());
                payload.put(open.getReserved());
            }
            payload.flip();
            IoBuffer frame = IoBuffer.allocate(8 + payload.remaining());
            frame.put((byte) FRAME_METHOD).putShort((short) 0).putInt(payload.remaining()).put(payload).put((byte) FRAME_END);
            out.write(frame.flip());
        }
    };

    private static IoBuffer copy(IoBuffer in, int length) {
        return IoBuffer.wrap(bytes(in, length));
    }

    private static byte[] bytes(IoBuffer in, int length) {
        byte[] bytes = new byte[length];
        in.get(bytes);
        return bytes;
    }

    private static String shortString(IoBuffer in) {
        return new String(bytes(in, in.getUnsigned()), StandardCharsets.UTF_8);
    }

    private static void putShortString(IoBuffer out, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.put((byte) bytes.length).put(bytes);
    }

    @Override
    public ProtocolEncoder getEncoder(IoSession session) {
        return encoder;
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) {
        return decoder;
    }
}
