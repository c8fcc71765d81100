/*
 * Peeks at the next byte and tells a subclass whether it is a linefeed, so the subclass can choose
 * the following state. An empty buffer returns this state to wait for more input, and end of input
 * reports no linefeed.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;

public abstract class LinefeedDecodingState implements DecodingState
{

    @Override
    public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
    {
        if (in.hasRemaining())
        {
            // The absolute get leaves the position unchanged, so a later state still reads this
            // byte.
            boolean foundLF = in.get(in.position()) == '\n';
            return finishDecode(foundLF, out);
        }
        else
        {
            return this;
        }
    }

    @Override
    public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception
    {
        return finishDecode(false, out);
    }

    protected abstract DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception;
}
