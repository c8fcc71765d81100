/*
 * Decodes the header lines of a frame into a JmsTempDestMessage made by the subclass, using
 * decoding states held in final fields. From AFTER_READ_HEADER_VALUE, each header line goes
 * through the name reader, a whitespace skip and a value reader, then back. A blank line writes
 * the message, after which one more linefeed is required before the terminator state. The fields
 * message, headerField and headerName pass each line's state from one state to the next.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsTempDestMessage;

import java.nio.ByteBuffer;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;
import org.welnetia.gateway.transport.DecodingStateMachine;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;

public abstract class StompTempDestMessageDecodingState extends DecodingStateMachine
{

    private static final byte LINEFEED = '\n';

    private static final byte D_BYTE = 'd';
    private static final byte R_BYTE = 'r';
    private static final byte X_BYTE = 'x';
    private static final byte DASH_BYTE = '-';

    /**
     * A null headerField marks a custom header whose name is held in headerName.
     */
    private enum HeaderKind
    {
        DESTINATION, DURABLE_SUBSCRIBER_NAME, RECEIPT
    }

    /**
     * Created on first need and reset after being written, so a frame with no headers still yields
     * a message and frames never share one.
     */
    private JmsTempDestMessage message;
    private HeaderKind headerField;
    private ByteBuffer headerName;

    public StompTempDestMessageDecodingState(IoBufferAllocatorEx<?> allocator)
    {
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception
    {
        // Starting at the end-of-line check lets a blank first line end the headers at once.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception
    {
    }

    @Override
    protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception
    {
        // The message written by AFTER_READ_HEADER_VALUE is expected as the first child product;
        // it is forwarded, and returning null ends the machine.
        Object message = childProducts.get(0);
        assert message != null;

        out.write(message);
        return null;
    }

    /**
     * If a durable subscriber name header appears, the returned object must be a JmsDeleteMessage,
     * since READ_HEADER_VALUE casts it.
     */
    protected abstract JmsTempDestMessage createStompMessage();

    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':')
    {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception
        {
            // An empty name, as in a line starting with ':', is rejected.
            if (!buffer.hasRemaining())
            {
                throw new ProtocolCodecException("Missing header name");
            }

            // remaining lengths are of the known header names after their first byte
            switch (buffer.get())
            {
            // Only the first byte and the length are compared: 'd' with 10 more bytes is the
            // destination, and with 22 more the durable subscriber name; other lengths fall
            // through to a custom header.
            case D_BYTE:
                switch (buffer.remaining())
                {
                case 10:
                    buffer.skip(10);
                    headerField = HeaderKind.DESTINATION;
                    return AFTER_READ_DESTINATION_HEADER_NAME;
                case 22:
                    buffer.skip(22);
                    headerField = HeaderKind.DURABLE_SUBSCRIBER_NAME;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            case R_BYTE:
                switch (buffer.remaining())
                {
                case 6:
                    buffer.skip(6);
                    headerField = HeaderKind.RECEIPT;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            // For "x-foo", get() leaves position 1 and '-' is peeked. skip(2) reaches 3 and the
            // skip(-1) below returns to 2, so the custom name is stored as "foo".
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

            // Rewinds over the first byte so unmatched names are stored whole; headerName shares
            // the buffer from here.
            buffer.skip(-1);
            headerField = null;
            headerName = buffer.buf();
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
     * The destination header has its own parser, which yields a destination kind along with the
     * name.
     */
    private final DecodingState READ_DESTINATION_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState(allocator)
    {
        @Override
        protected DecodingState finishDecode(JmsMessage.DestinationKind destinationKind, ByteBuffer destination,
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

    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(allocator, LINEFEED)
    {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception
        {

            if (message == null)
            {
                message = createStompMessage();
            }

            // Known headers must have a value; custom ones may be empty.
            if (headerField != null)
            {
                if (!buffer.hasRemaining())
                {
                    throw new ProtocolCodecException("Missing header value");
                }

                // DESTINATION is read by READ_DESTINATION_HEADER_VALUE instead, so only the two
                // kinds below are expected here, and any other throws.
                switch (headerField)
                {
                case DURABLE_SUBSCRIBER_NAME:
                    ((JmsDeleteMessage) message).setDurableName(buffer.buf());
                    break;
                case RECEIPT:
                    message.setReceipt(buffer.buf());
                    break;
                default:
                    throw new ProtocolDecoderException("Unrecognized header field: " + headerField);
                }

            }
            else
            {
                assert headerName != null;

                ByteBuffer headerValue = buffer.buf();

                message.setHeader(headerName, headerValue);
                headerName = null;
            }
            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState()
    {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception
        {
            // A linefeed at the start of a line is the blank line closing the headers. The message
            // goes out before the terminator is read and is cleared for the next frame; anything
            // else begins another header line.
            if (foundLF)
            {
                if (message == null)
                {
                    message = createStompMessage();
                }
                out.write(message);
                message = null;
                return AFTER_READ_HEADERS;
            }
            return READ_HEADER_NAME;
        }

    };

    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState()
    {
        @Override
        protected DecodingState finishDecode(byte nextByte, ProtocolDecoderOutput out) throws Exception
        {
            // Exactly one more linefeed must follow; other bytes, such as body content, are
            // rejected.
            if (nextByte != LINEFEED)
            {
                throw new ProtocolDecoderException("Expected newline after headers");
            }
            return READ_TERMINATOR;
        }
    };

    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

}
