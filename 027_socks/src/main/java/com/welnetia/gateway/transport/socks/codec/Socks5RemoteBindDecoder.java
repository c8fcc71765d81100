/*
 * Decodes the replies a SOCKS5 client receives, walking states kept in the session under
 * DECODER_STATE_KEY: a connect response, then two command responses, then raw content. By default
 * it starts at CONNECT_RESPONSE, and the two-argument constructor can start it elsewhere.
 * getNextStateAfterCommandResponse moves from the first command response to the second, and from
 * the second to CONNECTED.
 */
package com.welnetia.gateway.transport.socks.codec;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;

public class Socks5RemoteBindDecoder extends Socks5Decoder {

    public Socks5RemoteBindDecoder(IoBufferAllocatorEx<?> allocator) {
        this(allocator, DecoderState.CONNECT_RESPONSE);
    }

    public Socks5RemoteBindDecoder(IoBufferAllocatorEx<?> allocator, DecoderState initial) {
        super(allocator, true, initial);
    }



    @Override
    protected DecoderState getNextStateAfterCommandResponse(IoSession session)
            throws ProtocolDecoderException {
        // Reads the current state, so it must be called while the stored state is still the one
        // just decoded.
        DecoderState st = (DecoderState) session.getAttribute(DECODER_STATE_KEY);

        switch (st) {
        case COMMAND_RESPONSE:
           return DecoderState.COMMAND_RESPONSE2;
        case COMMAND_RESPONSE2:
           return DecoderState.CONNECTED;
        default:
           // Any state other than the two command responses throws.
           throw new ProtocolDecoderException();
        }
    }

    @Override
    protected boolean doDecode(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {
        // Falls back to the initial state when no state is stored yet, as on a fresh session.
        DecoderState nextMessage = (DecoderState) session.getAttribute(DECODER_STATE_KEY, this.initial);
        switch ( nextMessage ) {
        case CONNECT_RESPONSE:
            return decodeConnectResponse(session, in, out);
        case COMMAND_RESPONSE:
        case COMMAND_RESPONSE2:
            return decodeCommandResponse(session, in, out);
        case CONNECTED:
            return decodeContentBuffer(session, in, out);
        }
        // Returns false for any state not handled above.
        return false;
    }



}
