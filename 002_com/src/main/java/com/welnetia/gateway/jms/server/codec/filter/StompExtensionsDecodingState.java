/*
 * Reads a comma-separated list of STOMP extension tokens that ends in a linefeed and gathers them
 * into an EnumSet. Each comma or linefeed ends one token; finishDecode parses that token and adds
 * it to the shared set. Until the linefeed has been seen, it returns this state to read the next
 * token. After the linefeed, it hands the whole set to the subclass's finishDecode.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.util.StompExtension;
import org.welnetia.gateway.util.Utils;

import java.util.EnumSet;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToDynamicTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;

public abstract class StompExtensionsDecodingState extends ConsumeToDynamicTerminatorDecodingState {
    private static final byte LINEFEED = '\n';
    private static final byte COMMA_BYTE = ',';
    EnumSet<StompExtension> extensions = EnumSet.noneOf(StompExtension.class);
    /**
     * Set when a linefeed, not a comma, ended the current token, which makes that token the last
     * one.
     */
    private boolean done = false;

    @Override
    protected boolean isTerminator(byte b) {
        switch (b) {
        case LINEFEED:
            done = true;
            return true;
        case COMMA_BYTE:
            return true;
        default:
            return false;
        }
    }

    @Override
    protected final DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
        StompExtension extension = null;
        try {
            extension = StompExtension.parse(buffer.buf());
        } catch (IllegalArgumentException e) {
            throw new ProtocolDecoderException("Invalid extension " + Utils.asStringUTF8(buffer.buf()));
        }

        this.extensions.add(extension);
        // Consumes the token's bytes so that decoding can go on with the next token. Example: for
        // two tokens split by a comma and ended by a linefeed, the first call returns this, and
        // the second finds done set and passes on a set holding both.
        buffer.skip(buffer.remaining());

        if (done) {
            // only when we parsed the last extension after reading through the linefeed do we return the finished decode state
            return finishDecode(this.extensions, out);
        } else {
            return this;
        }
    }

    protected abstract DecodingState finishDecode(EnumSet<StompExtension> extensions, ProtocolDecoderOutput out);
}
