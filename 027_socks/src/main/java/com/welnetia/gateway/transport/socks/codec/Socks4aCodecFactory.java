package com.welnetia.gateway.transport.socks.codec;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * Builds a fresh SOCKS4a decoder and encoder for each session; the decoder uses that session's buffer
 * allocator and starts on the reply (client) or the request (server).
 */
public class Socks4aCodecFactory implements ProtocolCodecFactory {

    /**
     * True on the client, where the decoder starts on the reply; false on the server, where it
     * starts on the request.
     */
    private final boolean client;

    public Socks4aCodecFactory(boolean client) {
        this.client = client;
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) throws Exception {
        // This cast requires every session passed in to be an IoSessionEx.
        return new Socks4aDecoder(((IoSessionEx) session).getBufferAllocator(), client);
    }

    @Override
    public ProtocolEncoder getEncoder(IoSession session) throws Exception {
        return new Socks4aEncoder();
    }
}
