/*
 * Parses the destination line of a STOMP frame, a linefeed-ended line of the form /kind/name, into
 * a destination kind and the bytes of the name, then hands both to a subclass. The kind is told
 * apart by its length (5, 10 or 17 bytes) and by its last byte: 'c' for topic variants and 'e' for
 * queue variants. Any other shape raises a ProtocolDecoderException. The subclass's finishDecode
 * picks the next decoding state.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompMessage;

import java.nio.ByteBuffer;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;

public abstract class StompMessageDestinationHeaderDecodingState extends ConsumeToTerminatorDecodingState
{
    private static final byte LINEFEED = (byte) 0x0a;
    private static final byte FORWARD_SLASH = (byte) '/';

    /**
     * Last byte of the kind segment: 'c' marks a topic kind and 'e' a queue kind.
     */
    private static final byte C_BYTE = (byte) 'c';
    private static final byte E_BYTE = (byte) 'e';

    public StompMessageDestinationHeaderDecodingState()
    {
        // The parent gathers bytes up to the linefeed and passes them, without the linefeed, to
        // finishDecode.
        super(LINEFEED);
    }

    protected final DecodingState finishDecode(
        IoBuffer buffer, ProtocolDecoderOutput out) throws Exception
    {
        // Consumes the leading slash, so the kind starts at the buffer's position.
        if (buffer.get() != FORWARD_SLASH)
        {
            throw new ProtocolDecoderException("Invalid destination syntax");
        }

        // indexOf searches from the current position and returns an absolute index, so this finds
        // the slash that ends the kind; without it there is no name part.
        int slashAt = buffer.indexOf(FORWARD_SLASH);
        if (slashAt == -1)
        {
            throw new ProtocolDecoderException("Invalid destination syntax");
        }

        // For /queue/orders: the position is 1 after the first slash, slashAt is 6 and kindLength
        // is 5.
        int kindLength = slashAt - buffer.position();

        // skip past destination kind and the slash that follows it
        buffer.skip(kindLength + 1);

        // The duplicate shares the bytes but keeps its own position and limit, so it still spans
        // only the name (orders in the example) after the original is moved to its end, which
        // marks the whole line as consumed.
        ByteBuffer destination = buffer.buf().duplicate();
        buffer.skip(buffer.remaining());

        // need to discover the arrival of queue vs. topic vs. temporary queue, temporary topic, remote temporary queue, remote temporary topic
        StompMessage.DestinationKind destinationKind;

        if (kindLength == 5) // queue or topic
        {
            // An absolute get does not move the position, so the kind's last byte can still be
            // read after the skips; for queue it is 'e' and for topic it is 'c'.
            int queueOrTopicByteIndex = slashAt - 1;
            byte queueOrTopicByte = buffer.get(queueOrTopicByteIndex);

            // An unmatched byte falls through, and since the later length checks cannot match, it
            // ends in the exception below.
            switch(queueOrTopicByte)
            {
            case C_BYTE:
                destinationKind = StompMessage.DestinationKind.TOPIC;
                return finishDecode(destinationKind, destination, out);
            case E_BYTE:
                destinationKind = StompMessage.DestinationKind.QUEUE;
                return finishDecode(destinationKind, destination, out);
            }
        }
        // Same last-byte test as above, applied to a 10-byte kind.
        if (kindLength == 10) // temporary queue or temporary topic
        {
            int queueOrTopicByteIndex = slashAt - 1;
            byte queueOrTopicByte = buffer.get(queueOrTopicByteIndex);

            switch(queueOrTopicByte)
            {
            case C_BYTE:
                destinationKind = StompMessage.DestinationKind.TEMPORARY_TOPIC;
                return finishDecode(destinationKind, destination, out);
            case E_BYTE:
                destinationKind = StompMessage.DestinationKind.TEMPORARY_QUEUE;
                return finishDecode(destinationKind, destination, out);
            }
        }
        // Same last-byte test, applied to a 17-byte kind.
        if (kindLength == 17) // remote temporary queue or remote temporary topic
        {
            int queueOrTopicByteIndex = slashAt - 1;
            byte queueOrTopicByte = buffer.get(queueOrTopicByteIndex);

            switch(queueOrTopicByte)
            {
            case C_BYTE:
                destinationKind = StompMessage.DestinationKind.REMOTE_TEMPORARY_TOPIC;
                return finishDecode(destinationKind, destination, out);
            case E_BYTE:
                destinationKind = StompMessage.DestinationKind.REMOTE_TEMPORARY_QUEUE;
                return finishDecode(destinationKind, destination, out);
            }
        }

        throw new ProtocolDecoderException("Invalid destination syntax");
    }

    /**
     * Receives the kind and a buffer over the name bytes, which is empty for a line such as
     * /queue/, and returns the next state.
     */
    protected abstract DecodingState finishDecode(StompMessage.DestinationKind destinationKind, ByteBuffer destination, ProtocolDecoderOutput out);

}
