/*
 * Picks the decoder for a message kind. MESSAGE and SEND get
 * StompMessageUntypedPropertiesMessageDecodingState and
 * StompSendUntypedPropertiesMessageDecodingState respectively, each completed so that its first
 * child product is written to the caller's output. Every other kind falls back to the parent
 * factory.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsMessage;

import java.util.List;

import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;

public class StompUntypedPropertiesDecodingStateFactory extends StompDecodingStateFactory
{

    @Override
    public DecodingState createDecodingState(JmsMessage.Kind messageKind, IoBufferAllocatorEx<?> allocator)
    {
        switch (messageKind)
        {
        case MESSAGE:
            return new StompMessageUntypedPropertiesMessageDecodingState(allocator)
            {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception
                {
                    // The decoded message is expected as the first child product; it is forwarded,
                    // and returning null ends the state.
                    Object message = childProducts.get(0);
                    assert message != null;

                    out.write(message);
                    return null;
                }
            };
        case SEND:
            return new StompSendUntypedPropertiesMessageDecodingState(allocator)
            {
                @Override
                protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out)
                        throws Exception
                {
                    // Same completion as for MESSAGE: forward the first child product, then end.
                    Object message = childProducts.get(0);
                    assert message != null;

                    out.write(message);
                    return null;
                }
            };
        default:
            // Any other kind uses the parent factory's decoder.
            return super.createDecodingState(messageKind, allocator);
        }
    }
}
