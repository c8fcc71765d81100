/*
 * Installs the STOMP encoder and decoder as a protocol codec filter, built through a private
 * factory.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.server.transport.bridge.TransportBufferAllocator;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

public class StompMessageCodecFilter extends ProtocolCodecFilter {

    public StompMessageCodecFilter() {
        super(new StompMessageCodecFactory());
    }

    private static class StompMessageCodecFactory implements ProtocolCodecFactory {
        @Override
        public ProtocolEncoder getEncoder(IoSession session) {
            // Bridge sessions get an encoder that allocates output buffers through the session's
            // own allocator, and any other session gets the default encoder. Each getDecoder call
            // builds a new decoder, so no decoding state is shared between callers.
            if (session instanceof BridgeSession) {
                BridgeSession bridgeSession = (BridgeSession) session;
                return new StompMessageEncoder(new TransportBufferAllocator(bridgeSession.getBufferAllocator()));
            }
            return new StompMessageEncoder();
        }

        @Override
        public ProtocolDecoder getDecoder(IoSession session) {
            return new StompMessageDecoder();
        }
    }

}
