/*
 * Parses the header block of a STOMP receipt frame into a JmsReceiptMessage by chaining MINA
 * decoding states. AFTER_READ_HEADER_VALUE either ends the block or passes to READ_HEADER_NAME,
 * which reads up to a colon. Leading whitespace is then skipped, and READ_HEADER_VALUE reads up to
 * a linefeed before the loop repeats. The message under construction, the pending subscribe state
 * and the current header kind or raw name live in instance fields shared by these states. Once the
 * headers end, the message is written, and then a linefeed and a 0x00 terminator must follow.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;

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

public abstract class StompReceiptMessageDecodingState extends DecodingStateMachine
{
    /**
     * Ends each header value in READ_HEADER_VALUE and is the byte that AFTER_READ_HEADERS requires
     * after the header block.
     */
    private static final byte LINEFEED = 0x0a;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * First bytes of the recognised names receipt-id, subscription and max-pending-acks or
     * max-replay-count; READ_HEADER_NAME dispatches on them before checking the name length.
     */
    private static final byte R_BYTE = 'r';
    private static final byte S_BYTE = 's';

    /**
     * 'p' or 'r' as the fifth byte tells max-pending-acks from max-replay-count; 'x' followed by
     * '-' is a prefix stripped from unrecognised names.
     */
    private static final byte P_BYTE = 'p';
    private static final byte M_BYTE = 'm';
    private static final byte X_BYTE = 'x';
    private static final byte DASH_BYTE = '-';

    private enum HeaderKind
    {
        RECEIPT_ID,
        MAX_PENDING_ACKS,
        MAX_REPLAY_COUNT,
        SUBSCRIPTION
    }

    /**
     * Decodes the numeric header values before Integer.parseInt and is reused for every header
     * this instance reads.
     */
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();

    /**
     * Created lazily by the first header value or at the end of the headers, and set back to null
     * once written so the next frame gets a new one.
     */
    private JmsReceiptMessage message;
    /**
     * Created only when max-pending-acks or max-replay-count appears; both values go into the same
     * object, which is attached to the message at the end of the headers and then cleared.
     */
    private JmsReceiptMessage.SubscribeReceiptState receiptState;

    public StompReceiptMessageDecodingState(IoBufferAllocatorEx<?> allocator)
    {
        super(allocator);
    }

    /**
     * Starting here means an immediate linefeed yields a frame with no headers, and any other byte
     * begins a header name.
     */
    @Override
    protected DecodingState init() throws Exception
    {
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception
    {
    }

    /**
     * Set by every successful pass of READ_HEADER_NAME; null means the name was not recognised and
     * its bytes are in headerName.
     */
    private HeaderKind headerField;
    /**
     * Holds the buffer of an unrecognised name, positioned at its first kept byte, until
     * READ_HEADER_VALUE pairs it with a value and clears it.
     */
    private ByteBuffer headerName;

    /**
     * These states refer to fields declared below them, which works because each reference sits in
     * a method body read at decode time. The inherited allocator is already set by
     * super(allocator) when these initializers run.
     */
    private final DecodingState READ_HEADER_NAME =
            /*
             * + AFTER_READ_HEADER_NAME (after reading headerName ":")
             */
            new ConsumeToTerminatorDecodingState(allocator, (byte) ':')
            {
                @Override
                protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception
                {
                    if (!buffer.hasRemaining())
                    {
                        throw new ProtocolCodecException("Missing header name");
                    }

                    // Recognition checks only the first byte and the length, plus the fifth byte
                    // for the max- pair, so any 10-byte name starting with 'r' is read as
                    // receipt-id.
                    switch (buffer.get())
                    {
                        case M_BYTE:
                            // Remaining counts are taken after the first byte has been read, so 15
                            // here means a 16-byte name.
                            switch (buffer.remaining())
                            {
                                case 15: // m + "ax-"
                                    buffer.skip(3);
                                    switch (buffer.get())
                                    {
                                        case P_BYTE: // m + "ax-p"
                                            headerField = HeaderKind.MAX_PENDING_ACKS;
                                            return AFTER_READ_HEADER_NAME;
                                        case R_BYTE: // m + "ax-r"
                                            headerField = HeaderKind.MAX_REPLAY_COUNT;
                                            return AFTER_READ_HEADER_NAME;
                                        default:
                                            // This fallback steps back five bytes so headerName
                                            // holds the name from its first byte on.
                                            buffer.skip(-5);
                                            headerField = null;
                                            headerName = buffer.buf();
                                            return AFTER_READ_HEADER_NAME;
                                    }
                                default:
                                    // Steps back over the byte read by get() so that headerName,
                                    // which shares this buffer's position, starts at the name's
                                    // first byte.
                                    buffer.skip(-1);
                                    headerField = null;
                                    headerName = buffer.buf();
                                    return AFTER_READ_HEADER_NAME;
                            }
                        case R_BYTE:
                            switch (buffer.remaining())
                            {
                                case 9: // r + "eceipt-id"
                                    buffer.skip(9);
                                    headerField = HeaderKind.RECEIPT_ID;
                                    return AFTER_READ_HEADER_NAME;
                                default:
                                    buffer.skip(-1);
                                    headerField = null;
                                    headerName = buffer.buf();
                                    return AFTER_READ_HEADER_NAME;
                            }
                        case S_BYTE:
                            switch (buffer.remaining())
                            {
                                case 11: // s + "ubscription"
                                    buffer.skip(11);
                                    headerField = HeaderKind.SUBSCRIPTION;
                                    return AFTER_READ_HEADER_NAME;
                                default:
                                    buffer.skip(-1);
                                    headerField = null;
                                    headerName = buffer.buf();
                                    return AFTER_READ_HEADER_NAME;
                            }
                        // For x-foo, get() leaves position 1, the peeked '-' moves it to 3, and
                        // the fall-through into default steps back to 2, so headerName is foo;
                        // without a dash the step back returns to 0 and the whole name is kept.
                        case X_BYTE:
                            if (buffer.hasRemaining())
                            {
                                switch (buffer.get(buffer.position()))
                                {
                                    case DASH_BYTE:
                                        buffer.skip(2);
                                }
                            }
                        default:
                            buffer.skip(-1);
                            headerField = null;
                            headerName = buffer.buf();
                            return AFTER_READ_HEADER_NAME;
                    }
                }
            };

    /**
     * Skips spaces and tabs between the colon and the value; the skipped count is not used.
     */
    private final DecodingState AFTER_READ_HEADER_NAME =
            /*
             * + READ_HEADER_VALUE
             */
            new LinearWhitespaceSkippingState()
            {

                @Override
                protected DecodingState finishDecode(int skippedBytes) throws Exception
                {
                    return READ_HEADER_VALUE;
                }
            };

    private final DecodingState READ_HEADER_VALUE =
            /*
             * + AFTER_READ_HEADER_VALUE
             */
            new ConsumeToTerminatorDecodingState(allocator, LINEFEED)
            {
                @Override
                protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception
                {
                    // A header value can be the first thing decoded for a frame, so the message is
                    // created here if absent.
                    if (message == null)
                    {
                        message = new JmsReceiptMessage();
                    }

                    if (headerField != null)
                    {
                        // Typed headers keep the raw value buffer or parse it as a decimal int; a
                        // non-numeric or empty count makes Integer.parseInt throw
                        // NumberFormatException out of the decoder.
                        switch (headerField)
                        {
                            case RECEIPT_ID:
                                ByteBuffer receiptId = buffer.buf();
                                message.setReceiptId(receiptId);
                                break;
                            case SUBSCRIPTION:
                                ByteBuffer subscription = buffer.buf();
                                message.setSubscription(subscription);
                                break;
                            case MAX_PENDING_ACKS:
                                if (receiptState == null)
                                {
                                    receiptState = new JmsReceiptMessage.SubscribeReceiptState();
                                }
                                receiptState.setMaxPendingAcks(Integer.parseInt(buffer.getString(utf8Decoder)));
                                break;
                            case MAX_REPLAY_COUNT:
                                if (receiptState == null)
                                {
                                    receiptState = new JmsReceiptMessage.SubscribeReceiptState();
                                }
                                receiptState.setMaxReplayCount(Integer.parseInt(buffer.getString(utf8Decoder)));
                                break;
                            default:
                                break;
                        }
                    }
                    else
                    {
                        // Reached only after READ_HEADER_NAME stored an unrecognised name; the
                        // name is cleared once it has been paired with this value.
                        assert headerName != null;
                        ByteBuffer headerValue = buffer.buf();
                        message.setHeader(headerName, headerValue);
                        headerName = null;
                    }

                    return AFTER_READ_HEADER_VALUE;
                }
            };

    private final DecodingState AFTER_READ_HEADER_VALUE =
            /*
             * + AFTER_READ_HEADERS (if a linefeed was found)
             * + READ_HEADER_NAME (otherwise)
             */
            new LinefeedDecodingState()
            {
                @Override
                protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception
                {
                    // A found linefeed ends the headers: a headerless frame still gets an empty
                    // message, any subscribe state is attached and reset, and the message is
                    // written and cleared.
                    if (foundLF)
                    {
                        if (message == null)
                        {
                            message = new JmsReceiptMessage();
                        }
                        assert message != null;

                        if (receiptState != null)
                        {
                            message.setState(receiptState);
                            receiptState = null;
                        }

                        // The message is emitted before AFTER_READ_HEADERS and READ_TERMINATOR
                        // check the trailing linefeed and 0x00, so those checks run on a frame
                        // that has already been passed on.
                        out.write(message);
                        message = null;

                        return AFTER_READ_HEADERS;
                    }

                    return READ_HEADER_NAME;
                }
            };

    private final DecodingState AFTER_READ_HEADERS =
            /*
             * + READ_TERMINATOR
             */
            new SingleByteDecodingState()
            {
                @Override
                protected DecodingState finishDecode(byte line2B, ProtocolDecoderOutput out) throws Exception
                {
                    // The byte after the header block must be 0x0a; any other byte rejects the
                    // frame.
                    if (line2B != LINEFEED)
                    {
                        throw new ProtocolDecoderException("Expected newline after headers");
                    }

                    return READ_TERMINATOR;
                }
            };

    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

}
