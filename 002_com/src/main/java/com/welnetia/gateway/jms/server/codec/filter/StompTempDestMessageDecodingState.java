/*
 * Decodes the header block and end of a STOMP frame whose command line was already parsed,
 * building a StompTempDestMessage from a subclass factory. The states are anonymous DecodingState
 * fields. A line-end check either closes the headers or starts a header line: a name, optional
 * whitespace, then a value, after which control returns to the check. The message, the current
 * header kind and any pending custom name are shared fields carried from one state to the next.
 * The message is written out when the headers end, and one more linefeed and a terminator state
 * then finish the frame.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompTempDestMessage;

import java.nio.ByteBuffer;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingStateMachine;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

public abstract class StompTempDestMessageDecodingState extends DecodingStateMachine
{
    /**
     * These constants serve as switch case labels, so they must stay compile-time constants.
     */
    private static final byte LINEFEED = (byte) 0x0A;
    private static final byte D_BYTE = (byte) 0x64;
    private static final byte R_BYTE = (byte) 0x72;
    private static final byte X_BYTE = (byte) 0x78;
    private static final byte DASH_BYTE = (byte) 0x2D;

    /**
     * Records which recognized header the next value belongs to; a null headerField means a custom
     * header whose name is held in headerName.
     */
    private static enum HeaderKind
    {
        DESTINATION,
        RECEIPT
    }

    /**
     * Created on the first header and cleared once written, so each frame gets a fresh instance.
     */
    private StompTempDestMessage message;
    private HeaderKind headerField;
    private ByteBuffer headerName;

    /**
     * Called only while message is null, so at most once per frame.
     */
    protected abstract StompTempDestMessage createStompMessage();

    @Override
    protected DecodingState init() throws Exception
    {
        // start by decoding the message beginning with the headers
        // because the command has already been parsed.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception
    {
    }

    /**
     * The first child product is the message that AFTER_READ_HEADER_VALUE wrote; forwarding it and
     * returning null ends this machine.
     */
    @Override
    protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception
    {
        Object message = childProducts.get(0);
        assert message != null;

        out.write(message);
        return null;
    }

    /**
     * The buffer holds the name without its terminator byte. A name is recognized only by its
     * first byte plus the count of bytes left after it: for "receipt", 6 bytes remain after the
     * first.
     */
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) 0x3A)
    {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception
        {
            if (!buffer.hasRemaining())
            {
                throw new ProtocolCodecException("Missing header name");
            }

            switch (buffer.get())
            {
            case D_BYTE:
                // For "destination", 10 bytes remain after the first; any other length breaks out
                // to the custom-header path.
                switch (buffer.remaining())
                {
                case 10: // "estination"
                    buffer.skip(10);
                    headerField = HeaderKind.DESTINATION;
                    return AFTER_READ_DESTINATION_HEADER_NAME;
                }
                break;
            case R_BYTE:
                switch (buffer.remaining())
                {
                case 6: // "eceipt"
                    buffer.skip(6);
                    headerField = HeaderKind.RECEIPT;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            // With an "x-" prefix, skip(2) and then skip(-1) leave the position just past the
            // dash: for "x-foo" it moves 1, 3, 2, so the stored name is "foo".
            case X_BYTE:
                if (buffer.hasRemaining())
                {
                    switch (buffer.get(buffer.position()))
                    {
                    case DASH_BYTE:
                        buffer.skip(2);
                        break;
                    }
                }
                break;
            }

            buffer.skip(-1); // step back one byte, so the name keeps its first byte or drops an "x-" prefix
            headerField = null;
            // The duplicate keeps the name bounds in its own position and limit; moving the
            // original to its limit marks the name consumed.
            headerName = buffer.buf().duplicate();
            buffer.position(buffer.limit());
            return AFTER_READ_HEADER_NAME;
        }
    };

    private final DecodingState AFTER_READ_DESTINATION_HEADER_NAME = new LinearWhitespaceSkippingState()
    {
        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception
        {
            return READ_DESTINATION_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState()
    {
        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception
        {
            return READ_HEADER_VALUE;
        }
    };

    /**
     * Receives the destination already split into kind and bytes, creating the message if this is
     * the first header.
     */
    private final DecodingState READ_DESTINATION_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState()
    {
        @Override
        protected DecodingState finishDecode(
            StompMessage.DestinationKind destinationKind,
            ByteBuffer destination,
            ProtocolDecoderOutput out)
        {
            assert headerField == HeaderKind.DESTINATION;

            if (message == null)
            {
                message = createStompMessage();
            }

            message.setDestination(destinationKind, destination);

            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED)
    {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception
        {
            // lazily create a STOMP message on the first header
            if (message == null)
            {
                message = createStompMessage();
            }

            // A recognized header must have a non-empty value, but a custom header may be empty.
            // Only RECEIPT can reach this switch, because destination values take their own state.
            if (headerField != null)
            {
                if (!buffer.hasRemaining())
                {
                    throw new ProtocolCodecException("Missing header value");
                }

                ByteBuffer headerValue;

                switch (headerField)
                {
                case RECEIPT:
                    headerValue = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    message.setReceipt(headerValue);
                    break;
                default:
                    throw new ProtocolDecoderException("Unrecognized header field: " + headerField);
                }
            }
            else
            {
                assert headerName != null;
                ByteBuffer headerValue = buffer.buf().duplicate();
                buffer.position(buffer.limit());

                message.setHeader(headerName, headerValue);

                headerName = null;
            }

            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * Entered first and after every header line. When foundLF is true, the headers have ended, so
     * the message is emitted even if no header was seen. The field is then cleared for the next
     * frame.
     */
    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState()
    {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception
        {
            if (foundLF)
            {
                // if this is the end of the headers, ensure our message is created
                if (message == null)
                {
                    message = createStompMessage();
                }

                out.write(message);
                message = null;

                return AFTER_READ_HEADERS;
            }
            else
            {
                return READ_HEADER_NAME;
            }
        }
    };

    /**
     * Exactly one linefeed must follow the emitted headers before the terminator state; any other
     * byte fails the decode.
     */
    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState()
    {
        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception
        {
            if (b != LINEFEED)
            {
                throw new ProtocolDecoderException("Expected newline after headers");
            }

            return READ_TERMINATOR;
        }
    };

    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();
}
