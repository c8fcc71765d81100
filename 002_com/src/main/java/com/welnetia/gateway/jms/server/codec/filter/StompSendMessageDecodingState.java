/*
 * Decodes the headers and body of a STOMP SEND frame as a MINA state machine, filling private
 * fields and turning them into one StompSendMessage. Control loops between READ_HEADER_NAME, a
 * whitespace skip, a value state and AFTER_READ_HEADER_VALUE until a linefeed state reports a
 * blank line, then AFTER_READ_HEADERS builds the message. With a content-length the body is read
 * as a fixed number of bytes followed by READ_TERMINATOR; without one it runs to the first NUL
 * byte. The fields are per-frame scratch state cleared by resetDecodeState, so one instance
 * decodes one frame at a time.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.SimpleBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.FixedLengthDecodingState;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingStateMachine;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

public abstract class StompSendMessageDecodingState extends DecodingStateMachine {
    /**
     * Cached once because Enum.values() returns a fresh array on each call; the priority header
     * value is used as an index into it.
     */
    private static final StompMessage.Priority[] MESSAGE_PRIORITIES = StompMessage.Priority.values();

    private static final byte LINEFEED = '\n';
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The leading 'J' is dropped because READ_HEADER_NAME has already read the first byte with
     * get() before comparing the remaining bytes.
     */
    private static final ByteBuffer HEADER_JMSX_GROUP_ID_SKIP_1 = Utils.asByteBuffer("JMSXGroupID".substring(1));
    private static final ByteBuffer HEADER_JMSX_GROUP_SEQ_SKIP_1 = Utils.asByteBuffer("JMSXGroupSeq".substring(1));

    /**
     * First-letter bytes used to dispatch on header names; matching is case-sensitive, so only
     * lowercase standard names and the uppercase J of the JMSX names are recognised.
     */
    private static final byte C_BYTE = 'c';
    private static final byte D_BYTE = 'd';
    private static final byte E_BYTE = 'e';
    private static final byte N_BYTE = 'n';
    private static final byte P_BYTE = 'p';
    private static final byte T_BYTE = 't';
    private static final byte R_BYTE = 'r';
    private static final byte X_BYTE = 'x';

    private static final byte DASH_BYTE = '-';
    private static final byte J_UPPERCASE_BYTE = 'J';

    /**
     * Headers this decoder maps to dedicated fields; any x- header is kept in the generic headers
     * map instead.
     */
    private static enum HeaderKind {
        CONTENT_LENGTH, CORRELATION_ID, DESTINATION, EXPIRES, GROUP_ID, GROUP_SEQ, PERSISTENT, PRIORITY, TRANSACTION, TYPE, RECEIPT, REPLY_TO
    };

    /**
     * Kept per instance because a CharsetDecoder carries decoding state and must not be shared
     * between concurrent decoders.
     */
    private final CharsetDecoder utf8Decoder;

    /**
     * Set by READ_HEADER_NAME to tell READ_HEADER_VALUE how to store the value; null marks an
     * extension header whose name is in headerName.
     */
    private HeaderKind headerField;
    private ByteBuffer headerName;

    /**
     * -1 means no content-length header was seen, which selects the NUL-terminated text body;
     * negative values from the wire are rejected, so -1 cannot arrive from input.
     */
    private int contentLength;
    private StompMessage.DestinationKind destinationKind;
    private ByteBuffer destination;
    private ByteBuffer receipt;
    private ByteBuffer transaction;
    private ByteBuffer correlationId;
    private ByteBuffer groupId;
    private int groupSeq;
    private long expires;
    private boolean persistent;
    private StompMessage.Priority priority;
    private ByteBuffer type;
    private StompMessage.DestinationKind replyToKind;
    private ByteBuffer replyTo;
    /**
     * Created lazily on the first x- header; stays null for frames without extension headers.
     */
    private Map<ByteBuffer, ByteBuffer> headers;

    public StompSendMessageDecodingState() {
        this.utf8Decoder = UTF_8.newDecoder();
    }

    /**
     * Starts as if a header line had just ended, so the first header line and an immediately blank
     * line go through the same linefeed check.
     */
    @Override
    protected DecodingState init() throws Exception {
        resetDecodeState();
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
    }

    /**
     * Receives the bytes before the colon and picks the header from the first byte and the
     * remaining length, with a second letter only where two names share both.
     */
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) ':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            // An empty name, as in a line starting with ':', is rejected here before any get()
            // could underflow.
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }

            switch (buffer.get()) {
            case C_BYTE:
                // After the first byte 13 bytes remain for both content-length and correlation-id;
                // their third letters, n and r, tell them apart.
                switch (buffer.remaining()) {
                case 13:
                    buffer.skip(1); // 1 letter positionally-matched
                    switch (buffer.get()) {
                    case N_BYTE:
                        buffer.skip(11); // 11 letters positionally-matched
                        headerField = HeaderKind.CONTENT_LENGTH;
                        return AFTER_READ_HEADER_NAME;
                    case R_BYTE:
                        buffer.skip(11); // 11 letters positionally-matched
                        headerField = HeaderKind.CORRELATION_ID;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                }
                break;
            case D_BYTE:
                switch (buffer.remaining()) {
                case 10:
                    buffer.skip(10); // 10 letters positionally-matched
                    headerField = HeaderKind.DESTINATION;
                    return AFTER_READ_DESTINATION_HEADER_NAME;
                }
                break;
            case E_BYTE:
                switch (buffer.remaining()) {
                case 6:
                    buffer.skip(6); // 6 letters positionally-matched
                    headerField = HeaderKind.EXPIRES;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            // ByteBuffer.equals compares only the remaining bytes, so the constant is checked
            // against the name from its second byte on; for JMSXGroupID 10 bytes remain, for
            // JMSXGroupSeq 11.
            case J_UPPERCASE_BYTE:
                switch (buffer.remaining()) {
                case 10:
                    if (HEADER_JMSX_GROUP_ID_SKIP_1.equals(buffer.buf())) {
                        buffer.skip(10); // 10 letters matched
                        headerField = HeaderKind.GROUP_ID;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case 11:
                    if (HEADER_JMSX_GROUP_SEQ_SKIP_1.equals(buffer.buf())) {
                        buffer.skip(11); // 11 letters matched
                        headerField = HeaderKind.GROUP_SEQ;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                }
                break;
            // priority leaves 7 bytes after the p and persistent leaves 9.
            case P_BYTE:
                switch (buffer.remaining()) {
                case 7:
                    buffer.skip(7); // 7 letters positionally-matched
                    headerField = HeaderKind.PRIORITY;
                    return AFTER_READ_HEADER_NAME;
                case 9:
                    buffer.skip(9); // 9 letters positionally-matched
                    headerField = HeaderKind.PERSISTENT;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            // receipt leaves 6 bytes and reply-to leaves 7; reply-to goes to its own path because
            // its value is a destination.
            case R_BYTE:
                switch (buffer.remaining()) {
                case 6:
                    buffer.skip(6); // 6 letters positionally-matched
                    headerField = HeaderKind.RECEIPT;
                    return AFTER_READ_HEADER_NAME;
                case 7:
                    buffer.skip(7); // 7 letters positionally-matched
                    headerField = HeaderKind.REPLY_TO;
                    return AFTER_READ_REPLY_TO_HEADER_NAME;
                }
                break;
            case T_BYTE:
                switch (buffer.remaining()) {
                case 3:
                    buffer.skip(3); // 3 letters positionally-matched
                    headerField = HeaderKind.TYPE;
                    return AFTER_READ_HEADER_NAME;
                case 10:
                    buffer.skip(10); // 10 letters positionally-matched
                    headerField = HeaderKind.TRANSACTION;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            // More than two remaining bytes means a dash plus at least two name bytes, so x-ab is
            // accepted but x-a falls through to the error.
            case X_BYTE:
                if (buffer.remaining() > 2) {
                    switch (buffer.get()) {
                    case DASH_BYTE:
                        headerField = null;
                        // The duplicate begins after the consumed x- prefix, so the map key holds
                        // the name without it while sharing the frame's bytes.
                        headerName = buffer.buf().duplicate();
                        // Moving the position to the limit marks the name bytes as consumed, since
                        // the duplicate carries its own position.
                        buffer.position(buffer.limit());
                        return AFTER_READ_HEADER_NAME;
                    }
                }
                break;
            }

            // Reached for every unrecognised name or length mismatch, not only for bad extension
            // names.
            throw new ProtocolCodecException("Extension headers must begin with x-");
        }
    };

    /**
     * Skips spaces or tabs after the colon before the destination parser, which yields a
     * destination kind as well as the name bytes.
     */
    private final DecodingState AFTER_READ_DESTINATION_HEADER_NAME = new LinearWhitespaceSkippingState() {
        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_DESTINATION_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_REPLY_TO_HEADER_NAME = new LinearWhitespaceSkippingState() {
        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_REPLY_TO_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {
        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_DESTINATION_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState() {
        @Override
        protected DecodingState finishDecode(StompMessage.DestinationKind destinationKind, ByteBuffer destination,
                ProtocolDecoderOutput out) {
            assert headerField == HeaderKind.DESTINATION;
            StompSendMessageDecodingState.this.destinationKind = destinationKind;
            StompSendMessageDecodingState.this.destination = destination;
            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_REPLY_TO_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState() {
        @Override
        protected DecodingState finishDecode(StompMessage.DestinationKind destinationKind, ByteBuffer destination,
                ProtocolDecoderOutput out) {
            assert headerField == HeaderKind.REPLY_TO;
            StompSendMessageDecodingState.this.replyToKind = destinationKind;
            StompSendMessageDecodingState.this.replyTo = destination;
            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * Receives the bytes before the linefeed; values are either parsed now or kept as zero-copy
     * duplicates of the buffer.
     */
    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED) {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            // Known headers need a non-empty value; an empty extension value is still stored.
            if (headerField != null) {
                if (!buffer.hasRemaining()) {
                    throw new ProtocolCodecException("Missing header value");
                }

                switch (headerField) {
                case CONTENT_LENGTH:
                    // Integer.parseInt throws NumberFormatException on non-numeric text, which
                    // ends this frame's decoding with that exception.
                    contentLength = Integer.parseInt(buffer.getString(utf8Decoder));
                    // A value of 0 is allowed and leads to an empty binary body; -1 is rejected
                    // here so it keeps meaning the header was absent.
                    if (contentLength < 0) {
                        throw new ProtocolCodecException("Invalid content-length: " + contentLength);
                    }
                    break;
                case CORRELATION_ID:
                    correlationId = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    break;
                case EXPIRES:
                    expires = Long.parseLong(buffer.getString(utf8Decoder));
                    break;
                case GROUP_ID:
                    groupId = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    break;
                case GROUP_SEQ:
                    groupSeq = Integer.parseInt(buffer.getString(utf8Decoder));
                    break;
                case PERSISTENT:
                    // Boolean.parseBoolean yields true only for "true" in any case, so any other
                    // text makes the message non-persistent.
                    persistent = Boolean.parseBoolean(buffer.getString(utf8Decoder));
                    break;
                case PRIORITY:
                    // The number is an index into the enum's declaration order, so a value of 0
                    // takes the first priority; a value outside the array throws
                    // ArrayIndexOutOfBoundsException.
                    priority = MESSAGE_PRIORITIES[Integer.parseInt(buffer.getString(utf8Decoder))];
                    break;
                case RECEIPT:
                    receipt = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    break;
                case TRANSACTION:
                    transaction = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    break;
                case TYPE:
                    type = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    break;
                // DESTINATION and REPLY_TO never get here because READ_HEADER_NAME sends them to
                // their own value states.
                default:
                    throw new ProtocolCodecException("Unexpected header field: " + headerField);
                }
            }
            else {
                assert headerName != null;

                // The value duplicate shares the frame's bytes, so the map entry stays valid only
                // as long as those bytes are not reused.
                ByteBuffer headerValue = buffer.buf().duplicate();
                buffer.position(buffer.limit());

                if (headers == null) {
                    headers = new LinkedHashMap<ByteBuffer, ByteBuffer>();
                }
                // The map keeps the first-seen order of names; a repeated name replaces the
                // earlier value in place, so the last value wins.
                headers.put(headerName, headerValue);
                // Cleared so the next extension header must set a fresh name before its value is
                // stored.
                headerName = null;
            }

            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * Decides after each header line whether the headers have ended: a linefeed means an empty
     * line, anything else starts another header name.
     */
    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            if (foundLF) {
                return AFTER_READ_HEADERS;
            }
            else {
                return READ_HEADER_NAME;
            }
        }
    };

    /**
     * Requires one linefeed byte after the blank-line check, then builds the message from the
     * collected fields.
     */
    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {
        @Override
        protected DecodingState finishDecode(byte b, final ProtocolDecoderOutput out) throws Exception {

            if (b != LINEFEED) {
                throw new ProtocolDecoderException("Expected newline after headers");
            }

            // A content-length header was present, so the body is binary and read by byte count,
            // which lets it contain NUL bytes.
            if (contentLength != -1) {
                final StompSendMessage message = new StompSendMessage();
                message.setDestination(destinationKind, destination);
                message.setTransaction(transaction);
                message.setReceipt(receipt);
                message.setCorrelationId(correlationId);
                message.setGroupId(groupId);
                message.setGroupSeq(groupSeq);
                message.setExpires(expires);
                message.setPersistent(persistent);
                message.setPriority(priority);
                message.setType(type);
                message.setReplyTo(replyToKind, replyTo);
                message.setHeaders(headers);
                message.setBodyKind(StompMessage.BodyKind.BINARY);

                // For content-length: 5 this state collects exactly five bytes, attaches them as
                // the body and writes the message to the outer output.
                DecodingState readContent = new FixedLengthDecodingState(SimpleBufferAllocatorEx.INSTANCE, contentLength) {
                    @Override
                    protected DecodingState finishDecode(IoBuffer bodyBytes, ProtocolDecoderOutput innerOut)
                            throws Exception {
                        message.setBody(bodyBytes.buf());
                        // Uses the out captured from AFTER_READ_HEADERS rather than innerOut, so
                        // the message goes to the outer decoder output.
                        out.write(message);
                        return READ_TERMINATOR;
                    }
                };

                // Safe to clear now because the message already holds references to the field
                // values; the next frame then starts from the defaults.
                resetDecodeState();

                return readContent;
            }
            else {
                // Without content-length the body is text and ends at the first NUL byte.
                final StompSendMessage message = new StompSendMessage();
                message.setDestination(destinationKind, destination);
                message.setTransaction(transaction);
                message.setReceipt(receipt);
                message.setCorrelationId(correlationId);
                message.setGroupId(groupId);
                message.setGroupSeq(groupSeq);
                message.setExpires(expires);
                message.setPersistent(persistent);
                message.setPriority(priority);
                message.setType(type);
                message.setReplyTo(replyToKind, replyTo);
                message.setHeaders(headers);
                message.setBodyKind(StompMessage.BodyKind.TEXT);

                resetDecodeState();

                // The NUL terminator is consumed by this state and is not part of the body;
                // returning null ends this state machine after the message is written.
                return new ConsumeToTerminatorDecodingState((byte) 0) {
                    @Override
                    protected DecodingState finishDecode(IoBuffer bodyBytes, ProtocolDecoderOutput innerOut)
                            throws Exception {
                        // The duplicate is taken before the position is moved to the limit, so the
                        // body keeps the bytes while the buffer reads as consumed.
                        message.setBody(bodyBytes.buf().duplicate());
                        bodyBytes.position(bodyBytes.limit());
                        out.write(message);
                        return null;
                    }
                };
            }
        }
    };

    /**
     * Follows a fixed-length body to read the frame's terminator.
     */
    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

    /**
     * Restores per-frame defaults: content-length absent (-1), persistent true, default priority,
     * groupSeq -1 and expires 0. headerField and headerName are not touched here; every header
     * name line sets headerField again.
     */
    private final void resetDecodeState() {
        this.contentLength = -1;
        this.destinationKind = null;
        this.destination = null;
        this.receipt = null;
        this.transaction = null;
        this.correlationId = null;
        this.groupId = null;
        this.groupSeq = -1;
        this.expires = 0;
        this.persistent = true;
        this.priority = StompMessage.PRIORITY_DEFAULT;
        this.replyToKind = null;
        this.replyTo = null;
        this.type = null;
        this.headers = null;
    }
}
