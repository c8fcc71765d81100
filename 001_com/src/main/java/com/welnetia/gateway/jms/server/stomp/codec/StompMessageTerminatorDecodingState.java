/*
 * Checks the one byte that must close a STOMP frame: only 0x00 is accepted, any other byte throws
 * ProtocolDecoderException, and returning null tells the enclosing state machine that this state
 * is done.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

public final class StompMessageTerminatorDecodingState extends SingleByteDecodingState {

    @Override
    protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
        if (b != (byte) 0x00) {
            throw new ProtocolDecoderException("Expected 0x00 frame terminator byte");
        }
        return null;
    }

}
