package com.welnetia.gateway.jms.server.codec.filter;

import org.apache.mina.filter.codec.statemachine.DecodingStateProtocolDecoder;
import org.welnetia.mina.core.buffer.SimpleBufferAllocatorEx;

/**
 * STOMP decoder for one session: runs a StompMessageDecodingState of its own over the received bytes.
 */
public class StompMessageDecoder extends DecodingStateProtocolDecoder {

    public StompMessageDecoder() {
        // Built with no session, so it uses the shared SimpleBufferAllocatorEx rather than a
        // session's allocator.
        super(new StompMessageDecodingState(SimpleBufferAllocatorEx.INSTANCE));
    }
}
