package com.welnetia.gateway.jms.server.stomp.codec;

import org.apache.mina.core.session.AttributeKey;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.gateway.transport.bridge.CachingMessageEncoder;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;

/**
 * Codec filter using the STOMP codec only. A bridge session reuses its own caching encoder.
 */
public class StompMessageCodecFilter extends ProtocolCodecFilter {

    public StompMessageCodecFilter() {
        super(new StompMessageCodecFactory());
    }

    /**
     * Private, so only this filter creates it.
     */
    private static class StompMessageCodecFactory implements ProtocolCodecFactory {
        /**
         * Static, so every instance of the factory finds the same decoder on a session.
         */
        private static final AttributeKey DECODER = new AttributeKey(StompMessageCodecFactory.class, "decoder");

        @Override
        public ProtocolEncoder getEncoder(IoSession session) {
            // Unlike the bump factory, a plain session still gets a caching encoder: the shared
            // IO_MESSAGE_ENCODER.
            CachingMessageEncoder cachingEncoder = (session instanceof BridgeSession)
                    ? ((BridgeSession) session).getMessageEncoder() : CachingMessageEncoder.IO_MESSAGE_ENCODER;
            return new StompMessageEncoder(cachingEncoder, ((IoSessionEx) session).getBufferAllocator());
        }

        @Override
        public ProtocolDecoder getDecoder(IoSession session) {
            // Asked for on every read, so each session keeps one decoder: a frame split over two
            // reads goes on in the same decoding state.
            ProtocolDecoder decoder = (ProtocolDecoder) session.getAttribute(DECODER);
            if (decoder == null) {
                // Made without an allocator; the decoder takes the session's allocator when it
                // first decodes.
                decoder = new StompMessageDecoder();
                session.setAttribute(DECODER, decoder);
            }
            return decoder;
        }
    }
}
