/*
 * Installs STOMP encoding and decoding in a MINA filter chain by giving the base codec filter a
 * factory that builds a fresh encoder or decoder on each request. Encoders for bridge sessions
 * allocate output buffers from that session's own allocator; other sessions get the default
 * encoder, which uses the shared allocator.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import com.welnetia.gateway.server.transport.bridge.TransportBufferAllocator;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

public class StompCodecFilter extends ProtocolCodecFilter {

    public StompCodecFilter() {
        super(new StompCodecFactory());
    }

    private static class StompCodecFactory implements ProtocolCodecFactory {

        @Override
        public ProtocolEncoder getEncoder(IoSession session) {
            if (session instanceof BridgeSession) {
                BridgeSession bridgeSession = (BridgeSession) session;
                return new StompEncoder(new TransportBufferAllocator(bridgeSession.getBufferAllocator()));
            }
            else {
                return new StompEncoder();
            }
        }

        @Override
        public ProtocolDecoder getDecoder(IoSession session) {
            return new StompDecoder();
        }

    }

}
