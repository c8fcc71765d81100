/*
 * Supplies MINA with a SOCKS5 decoder and encoder for each session. Every decoder gets that
 * session's own buffer allocator plus the client flag and starting state stored here.
 */
package com.welnetia.gateway.transport.socks.codec;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.session.IoSessionEx;

public class Socks5CodecFactory implements ProtocolCodecFactory {

    private final boolean client;
    /**
     * May be null, in which case the decoder picks its start from the client flag alone.
     */
    private final Socks5Decoder.DecoderState decoderState;
    
    public Socks5CodecFactory(boolean client, Socks5Decoder.DecoderState decoderState) {
        this.client = client;
        this.decoderState = decoderState;
    }
    
    @Override
    public ProtocolDecoder getDecoder(IoSession session) throws Exception {
        // The cast assumes the session is an IoSessionEx, which exposes the allocator.
        IoSessionEx sessionEx = (IoSessionEx) session;
        IoBufferAllocatorEx<?> allocator =  sessionEx.getBufferAllocator();
        return new Socks5Decoder(allocator, client, decoderState);
    }

    @Override
    public ProtocolEncoder getEncoder(IoSession session) throws Exception {
        return new Socks5Encoder();
    }

}
