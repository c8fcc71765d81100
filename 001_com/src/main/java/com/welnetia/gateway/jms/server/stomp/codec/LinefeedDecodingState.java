/*
 * Base decoding state that peeks at the next input byte without consuming it and gives subclasses
 * a flag saying whether that byte is a line feed.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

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
            boolean foundLF = in.get(in.position()) == '\n';
            return finishDecode(foundLF, out);
        }

        // With no byte available, returning itself waits for more input; if input ends instead,
        // finishDecode reports that no line feed was found.
        return this;
    }

    @Override
    public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception
    {
        return finishDecode(false, out);
    }

    protected abstract DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception;


}
