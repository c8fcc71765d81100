/*
 * Decodes the header block and NUL-terminated body of an error frame into a JmsErrorMessage and
 * writes it to the decoder output. The anonymous states form a loop: a header name up to ':',
 * skipped whitespace, a value up to a linefeed, then a linefeed check that either returns to the
 * next name or, at a blank line, moves on to one required linefeed and the body. The states share
 * the message being built, plus headerField and headerName, which carry what the name state
 * learned over to the value state. Decoding begins at the linefeed check, so a frame with no
 * headers goes straight to the body path.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsErrorMessage;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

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

public abstract class StompErrorMessageDecodingState extends DecodingStateMachine
{
    private static final byte LINEFEED = (byte) '\n';

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final byte C_BYTE = 'c';

    private static final byte M_BYTE = 'm';

    private static final byte R_BYTE = 'r';

    private static final byte X_BYTE = 'x';

    private static final byte DASH_BYTE = '-';

    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();

    private enum HeaderKind
    {
        MESSAGE, CODE, RECEIPT
    };

    /**
     * Built lazily by the first value or body state that needs it and set back to null once the
     * frame is written, so each frame gets a new instance.
     */
    private JmsErrorMessage message;

    /**
     * Every branch of READ_HEADER_NAME assigns this field, so a value left from the previous
     * header never reaches READ_HEADER_VALUE.
     */
    private HeaderKind headerField; // set non-null if reading a known field header

    private ByteBuffer headerName; // set non-null if reading other generic header (if headerField == null, we know the name)

    /**
     * Known names are recognized only by first byte and length: any 4-byte name starting with 'c'
     * counts as code, and any 7-byte name starting with 'm' or 'r' counts as message or receipt.
     */
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':')
    {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception
        {
            // An empty name, as in a line starting with ':', is a protocol error.
            if (!buffer.hasRemaining())
            {
                throw new ProtocolCodecException("Missing header name");
            }

            switch (buffer.get())
            {
            case C_BYTE: // code:
                switch (buffer.remaining())
                {
                case 3: // ode
                    buffer.skip(3);
                    headerField = HeaderKind.CODE;
                    return AFTER_READ_HEADER_NAME;
                default:
                    // Not the known name, so this steps back over the byte the switch consumed and
                    // headerName covers the whole name, e.g. "content-type" keeps its 'c'.
                    buffer.skip(-1);
                    headerField = null;
                    headerName = buffer.buf();
                    return AFTER_READ_HEADER_NAME;
                }
            case M_BYTE: // message:
                switch (buffer.remaining())
                {
                case 6: // essage
                    buffer.skip(6);
                    headerField = HeaderKind.MESSAGE;
                    return AFTER_READ_HEADER_NAME;
                default:
                    buffer.skip(-1);
                    headerField = null;
                    headerName = buffer.buf();
                    return AFTER_READ_HEADER_NAME;
                }
            case R_BYTE: // receipt:
                switch (buffer.remaining())
                {
                    case 6: // eceipt
                        buffer.skip(6);
                        headerField = HeaderKind.RECEIPT;
                        return AFTER_READ_HEADER_NAME;
                    default:
                        buffer.skip(-1);
                        headerField = null;
                        headerName = buffer.buf();
                        return AFTER_READ_HEADER_NAME;
                }

                // For a name starting "x-", the peek sees '-', skip(2) moves past it, and the
                // shared skip(-1) below lands just after the prefix: after get() the position is
                // 1, then 3, then 2, so "x-foo" is stored as "foo". A plain "x" or "xy" rewinds to
                // the start and keeps the full name.
                case X_BYTE:  // x-
                    if (buffer.hasRemaining())
                    {
                        switch (buffer.get(buffer.position()))
                        {
                        case DASH_BYTE:
                            buffer.skip(2);
                            break;
                        }
                    }

                    // fall through
                default:
                    buffer.skip(-1);
                    headerField = null;
                    headerName = buffer.buf();
                    return AFTER_READ_HEADER_NAME;
            }
        }
    };

    /**
     * Drops spaces or tabs between the colon and the value, so "code: 500" and "code:500" yield
     * the same value.
     */
    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState()
    {
        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception
        {
            return READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(allocator, LINEFEED)
    {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception
        {
            // The message is created on the first header value, since no earlier state builds it.
            if (message == null)
            {
                message = new JmsErrorMessage();
            }

            if (headerField != null)
            {
                switch (headerField)
                {
                case CODE:
                    // The value is decoded as UTF-8 text and parsed as a decimal int; non-numeric
                    // text makes Integer.parseInt throw NumberFormatException, which fails the
                    // decode.
                    message.setCode(Integer.parseInt(buffer.getString(utf8Decoder)));
                    break;
                case MESSAGE:
                    ByteBuffer messageBytes = buffer.buf();
                    message.setMessage(messageBytes);
                    break;
                case RECEIPT:
                    ByteBuffer receiptBytes = buffer.buf();
                    message.setReceipt(receiptBytes);
                    break;
                }
            }
            else
            {
                assert (headerName != null);
                ByteBuffer headerValue = buffer.buf();
                // Other headers are stored by their name bytes; clearing headerName afterwards
                // means the assert above checks a name set by the current header.
                message.setHeader(headerName, headerValue);
                headerName = null; // reset for next iteration
            }

            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * finishDecode is told whether a linefeed followed the value line's terminator; a linefeed
     * there marks the blank line that ends the header block.
     */
    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState()
    {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception
        {
            // was there a linefeed after the eol?
            if (foundLF)
            {
                return AFTER_READ_HEADERS;
            }
            else
            {
                return READ_HEADER_NAME;
            }
        }
    };

    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState()
    {
        @Override
        protected DecodingState finishDecode(byte nextByte, ProtocolDecoderOutput out) throws Exception
        {
            // This separator byte must come before the body; any other byte fails the decode.
            if (nextByte != LINEFEED)
            {
                throw new ProtocolDecoderException("Expected newline after headers");
            }
            return READ_CONTENT;
        }
    };

    private final DecodingState READ_CONTENT = new StompMessageContentDecodingState(allocator)
    {
        @Override
        protected DecodingState finishDecode(IoBuffer bodyBytes, ProtocolDecoderOutput out) throws Exception
        {
            // Needed when the frame had no headers, because only READ_HEADER_VALUE otherwise
            // creates the message.
            if (message == null)
            {
                message = new JmsErrorMessage();
            }

            assert (message != null);

            // The body is the bytes collected up to the NUL terminator; clearing message after
            // writing lets the next frame start fresh, and returning null ends this machine.
            message.setBody(bodyBytes.buf());
            out.write(message);
            message = null;

            return null;
        }
    };

    public StompErrorMessageDecodingState(IoBufferAllocatorEx<?> allocator)
    {
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception
    {
        // Starting at the linefeed check lets an immediate blank line mean a frame with no
        // headers.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception
    {
    }
}
