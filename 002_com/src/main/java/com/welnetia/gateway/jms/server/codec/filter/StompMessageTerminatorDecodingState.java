/*
 * Checks the single byte after a fixed-length message body: any value other than 0x00 raises a
 * decoder error, and 0x00 returns null, ending the enclosing state machine's run.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

public final class StompMessageTerminatorDecodingState extends SingleByteDecodingState {

    @Override
    protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
        if (b != 0) {
            throw new ProtocolDecoderException("Expected 0x00 frame terminator byte");
        }
        
        return null;
    }
    
}
