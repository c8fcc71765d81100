package com.welnetia.gateway.transport.socks.codec;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * Builds a fresh remote-bind decoder (the two BIND replies) and a SOCKS5 encoder for each session; the
 * decoder uses that session's buffer allocator.
 */
public class Socks5RemoteBindCodecFactory implements ProtocolCodecFactory {

    @Override
    public ProtocolDecoder getDecoder(IoSession session) throws Exception {
        // A new decoder for each session, so no session shares a decoder; the cast requires an
        // IoSessionEx.
        return new Socks5RemoteBindDecoder(((IoSessionEx) session).getBufferAllocator());
    }

    @Override
    public ProtocolEncoder getEncoder(IoSession session) throws Exception {
        return new Socks5Encoder();
    }
}
