package com.welnetia.gateway.extensions.messaging.stomp;

import com.welnetia.gateway.jms.server.codec.filter.StompDecodingState;

import org.apache.mina.filter.codec.statemachine.DecodingStateProtocolDecoder;
import org.welnetia.mina.core.buffer.SimpleBufferAllocatorEx;

/**
 * STOMP frame decoder for one session: runs a StompDecodingState of its own, which writes each frame it
 * reads as a StompFrame.
 */
public class StompDecoder extends DecodingStateProtocolDecoder {

    public StompDecoder() {
        // Uses the shared SimpleBufferAllocatorEx, not a session's allocator, so it can be built
        // with no session.
        super(new StompDecodingState(SimpleBufferAllocatorEx.INSTANCE));
    }
}
