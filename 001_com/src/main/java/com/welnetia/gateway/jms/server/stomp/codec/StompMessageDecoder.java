/*
 * decode and finishDecode check the session's negotiated extensions on every call. After the
 * typed-properties extension is negotiated, the next read goes to the typed decoder, and whatever
 * the untyped decoder still holds stays with it. dispose releases both decoders.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.util.JmsExtension;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingStateProtocolDecoder;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * STOMP decoder for one session. Like StompMessageEncoder, it reads SEND and MESSAGE properties as
 * typed once the session has negotiated the typed-properties extension, and as plain headers
 * otherwise. The decoding states are made on first use, with the session's buffer allocator.
 */
public class StompMessageDecoder implements ProtocolDecoder {

    /**
     * Made at most once each, on first need, so a session that never negotiates typed properties
     * never builds typedDecoder.
     */
    private ProtocolDecoder untypedDecoder;
    private ProtocolDecoder typedDecoder;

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
        // Either decoder may never have been made, hence the null checks; each existing one is
        // disposed.
        if (untypedDecoder != null) {
            untypedDecoder.dispose(session);
        }
        if (typedDecoder != null) {
            typedDecoder.dispose(session);
        }
    }

    private ProtocolDecoder getDecoder(IoSession session) {
        if (JmsExtension.TYPED_PROPERTIES.isNegotiated(session)) {
            if (typedDecoder == null) {
                typedDecoder = newDecoder(session, StompMessageDecodingState.TYPED_PROPERTIES_DECODING_STATE_FACTORY);
            }
            return typedDecoder;
        }
        if (untypedDecoder == null) {
            untypedDecoder = newDecoder(session, StompMessageDecodingState.UNTYPED_PROPERTIES_DECODING_STATE_FACTORY);
        }
        return untypedDecoder;
    }

    /**
     * Static, and each call wraps a new StompMessageDecodingState. The cast requires the session
     * to be an IoSessionEx.
     */
    private static ProtocolDecoder newDecoder(IoSession session, StompDecodingStateFactory factory) {
        IoBufferAllocatorEx<?> allocator = ((IoSessionEx) session).getBufferAllocator();
        return new DecodingStateProtocolDecoder(new StompMessageDecodingState(allocator, factory));
    }
}
