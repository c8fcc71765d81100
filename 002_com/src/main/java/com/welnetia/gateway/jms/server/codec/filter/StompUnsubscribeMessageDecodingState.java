/*
 * Decodes the headers of an unsubscribe frame whose command line was already consumed, filling a
 * StompUnsubscribeMessage that it creates itself. States are anonymous DecodingState fields that
 * refer to each other only when they run, so their declaration order does not matter. A line-end
 * check either ends the header block or starts a header line, read as name, whitespace and value,
 * before control returns to the check. Destination, id, receipt and preserve-durable headers go to
 * typed setters, and any other header is stored by name. The message is written out at the blank
 * line that ends the headers, and then one linefeed and a terminator state close the frame.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingStateMachine;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

public abstract class StompUnsubscribeMessageDecodingState extends DecodingStateMachine
{
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Compile-time byte constants, required because they serve as case labels when matching the
     * first byte of a header name.
     */
    private static final byte LINEFEED = (byte) 0x0A;
    private static final byte D_BYTE = (byte) 0x64;
    private static final byte I_BYTE = (byte) 0x69;
    private static final byte P_BYTE = (byte) 0x70;
    private static final byte R_BYTE = (byte) 0x72;
    private static final byte X_BYTE = (byte) 0x78;
    private static final byte DASH_BYTE = (byte) 0x2D;

    /**
     * DESTINATION has its own value state, while the other kinds share READ_HEADER_VALUE.
     */
    private static enum HeaderKind
    {
        DESTINATION,
        ID,
        RECEIPT,
        PRESERVE_DURABLE
    }

    /**
     * Kept per instance and reused across frames to turn a preserve-durable value into text.
     */
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();
    /**
     * Null between frames; created by whichever state first needs it and cleared once written.
     */
    private StompUnsubscribeMessage message;
    private HeaderKind headerField;
    /**
     * Set only for an unrecognized name and reset to null after its value is stored.
     */
    private ByteBuffer headerName;

    /**
     * Starting at the line-end check lets a frame with an empty header block finish without ever
     * reading a header name.
     */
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
     * Names are told apart by their first byte and the number of bytes left after it, not by full
     * comparison: "id" leaves 1, "receipt" 6, "destination" 10 and "preserve-durable" 15.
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
                switch (buffer.remaining())
                {
                case 10: // "estination"
                    buffer.skip(10);
                    headerField = HeaderKind.DESTINATION;
                    return AFTER_READ_DESTINATION_HEADER_NAME;
                }
                break;
            case I_BYTE:
                switch (buffer.remaining())
                {
                case 1: // "d"
                    buffer.skip(1);
                    headerField = HeaderKind.ID;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            case P_BYTE:
                switch (buffer.remaining())
                {
                case 15: // "reserve-durable"
                    buffer.skip(15);
                    headerField = HeaderKind.PRESERVE_DURABLE;
                    return AFTER_READ_HEADER_NAME;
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
            // For "x-abc", position goes from 1 to 3 and then back to 2, so "abc" is stored; a
            // name such as "xyz" keeps its leading byte.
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
            // The duplicate carries the name bounds on its own, so the original can be advanced to
            // its limit to mark the name consumed.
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
     * The destination arrives already split into kind and bytes, and a message is created here if
     * no earlier header did so.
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
                message = new StompUnsubscribeMessage();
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
                message = new StompUnsubscribeMessage();
            }

            // Recognized headers reject an empty value with an exception, whereas a custom header
            // may keep an empty value.
            if (headerField != null)
            {
                if (!buffer.hasRemaining())
                {
                    throw new ProtocolCodecException("Missing header value");
                }

                ByteBuffer headerValue;

                switch (headerField)
                {
                case ID:
                    headerValue = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    message.setId(headerValue);
                    break;
                case RECEIPT:
                    headerValue = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    message.setReceipt(headerValue);
                    break;
                // Boolean.parseBoolean gives true only for "true" in any letter case, so a value
                // such as "yes" or "1" stores false.
                case PRESERVE_DURABLE:
                    String durable = buffer.getString(utf8Decoder);
                    message.setPreserveDurable(Boolean.parseBoolean(durable));
                    break;
                // DESTINATION cannot arrive here because READ_HEADER_NAME routes it to the
                // destination value state.
                default:
                    break;
                }
            }
            else
            {
                // Custom header: the stored name is paired with the whole value, then released so
                // the next line starts clean.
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
     * When foundLF is true, a blank line has ended the headers. The message is written even when
     * no header appeared, and the field is cleared so the next frame builds a new one.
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
                    message = new StompUnsubscribeMessage();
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
     * Requires exactly one linefeed after the written headers before the terminator state; any
     * other byte fails the decode.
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

    /**
     * Last state in the chain; by the time it runs, the message has already been passed to the
     * decoder output.
     */
    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();
}
