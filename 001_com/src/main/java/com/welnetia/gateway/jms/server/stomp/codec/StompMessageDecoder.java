package com.welnetia.gateway.jms.server.stomp.codec;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingStateProtocolDecoder;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * STOMP decoder for one session. The decoding states are made on the first decode, with the
 * session's buffer allocator, and read typed properties.
 */
public class StompMessageDecoder implements ProtocolDecoder {

    private ProtocolDecoder decoder;

    @Override
    public void decode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        getDecoder(session).decode(session, in, out);
    }

    @Override
    public void finishDecode(IoSession session, ProtocolDecoderOutput out) throws Exception {
        getDecoder(session).finishDecode(session, out);
    }

    @Override
    public void dispose(IoSession session) throws Exception {
        if (decoder != null) {
            decoder.dispose(session);
        }
    }

    private ProtocolDecoder getDecoder(IoSession session) {
        if (decoder == null) {
            IoBufferAllocatorEx<?> allocator = ((IoSessionEx) session).getBufferAllocator();
            decoder = new DecodingStateProtocolDecoder(new StompMessageDecodingState(allocator,
                    StompMessageDecodingState.TYPED_PROPERTIES_DECODING_STATE_FACTORY));
        }
        return decoder;
    }
}
