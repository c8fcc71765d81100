/*
 * Installs the bump message codec on a session's filter chain. The factory builds the encoder and
 * decoder from the session's buffer allocator, and it casts the session to IoSessionEx, so every
 * session it serves must be of that type. A bridge session's encoder also wraps the session's own
 * message encoder. The driver client's factory extends this one and overrides getDecoder.
 */
package com.welnetia.gateway.jms.server.bump.codec;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;

/**
 * Codec filter using the bump message codec, on the server side of a session.
 */
public class BumpMessageCodecFilter extends ProtocolCodecFilter {

    public BumpMessageCodecFilter() {
        super(new BumpMessageCodecFactory());
    }

    /**
     * Public and static so it can be subclassed outside this filter; the driver client's factory
     * does this to keep one decoder per session.
     */
    public static class BumpMessageCodecFactory implements ProtocolCodecFactory {
        @Override
        public ProtocolEncoder getEncoder(IoSession session) {
            // A bridge session reuses its own caching encoder.
            IoBufferAllocatorEx<?> allocator = ((IoSessionEx) session).getBufferAllocator();
            // The instanceof check comes first because only a BridgeSession has getMessageEncoder;
            // any other session gets the allocator-only encoder.
            if (session instanceof BridgeSession) {
                return new BumpMessageEncoder(((BridgeSession) session).getMessageEncoder(), allocator);
            }
            return new BumpMessageEncoder(allocator);
        }

        @Override
        public ProtocolDecoder getDecoder(IoSession session) {
            // Builds a new decoder on each call, with false as its second argument; nothing here
            // keeps a decoder on the session.
            return new BumpMessageDecoder(((IoSessionEx) session).getBufferAllocator(), false);
        }
    }
}
