/*
 * Parses a destination value of the form "/kind/name" up to the line's linefeed, classifies the
 * kind by its length and last byte, and hands the kind and the name bytes to the subclass hook.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsMessage;

import java.nio.ByteBuffer;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;

public abstract class StompMessageDestinationHeaderDecodingState extends ConsumeToTerminatorDecodingState
{
    private static final byte LINEFEED = (byte) '\n';

    private static final byte FORWARD_SLASH = (byte) '/';

    private static final byte C_BYTE = (byte) 'c';
    private static final byte E_BYTE = (byte) 'e';

    public StompMessageDestinationHeaderDecodingState(IoBufferAllocatorEx<?> allocator)
    {
        super(allocator, LINEFEED);
    }

    @Override
    protected final DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception
    {
        // The value must start with '/'; otherwise the decode fails.
        if (buffer.get() != FORWARD_SLASH)
        {
            throw new ProtocolDecoderException("Invalid destination syntax");
        }

        // indexOf searches from the current position, just past the leading slash, and returns an
        // absolute index. Example: "/queue/foo" gives position 1 and slashAt 6, so kindLength is
        // 5, and skipping 6 leaves the position on "f".
        int slashAt = buffer.indexOf(FORWARD_SLASH);
        if (slashAt == -1)
        {
            throw new ProtocolDecoderException("Invalid destination syntax");
        }

        int kindLength = slashAt - buffer.position();

        buffer.skip(kindLength + 1);
        // The underlying NIO buffer now starts at the name after the second slash.
        ByteBuffer destination = buffer.buf();

        switch (kindLength)
        {
        case 5: // queue or topic
            // Only the kind's length and its last byte are checked: 'c' selects a topic kind and
            // 'e' a queue kind, e.g. "queue" ends in 'e'.
            switch (buffer.get(slashAt - 1))
            {
            case C_BYTE:
                return finishDecode(JmsMessage.DestinationKind.TOPIC, destination, out);

            case E_BYTE:
                return finishDecode(JmsMessage.DestinationKind.QUEUE, destination, out);
            }
            break;

        case 10: // temporary queue or topic
            switch (buffer.get(slashAt - 1))
            {
            case C_BYTE:
                return finishDecode(JmsMessage.DestinationKind.TEMPORARY_TOPIC, destination, out);

            case E_BYTE:
                return finishDecode(JmsMessage.DestinationKind.TEMPORARY_QUEUE, destination, out);
            }
            break;

        case 17: // remote temporary queue or topic
            switch (buffer.get(slashAt - 1))
            {
            case C_BYTE:
                return finishDecode(JmsMessage.DestinationKind.REMOTE_TEMPORARY_TOPIC, destination, out);

            case E_BYTE:
                return finishDecode(JmsMessage.DestinationKind.REMOTE_TEMPORARY_QUEUE, destination, out);
            }
            break;
        }

        // invalid slash-suffixed destination
        throw new ProtocolDecoderException("Invalid destination syntax");
    }

    /**
     * Subclass hook that receives the parsed kind and name bytes; its return value becomes the
     * next decoding state.
     */
    protected abstract DecodingState finishDecode(JmsMessage.DestinationKind kind, ByteBuffer destination,
            ProtocolDecoderOutput out);
}
