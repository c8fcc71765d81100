/*
 * Decodes the header lines and body of a message frame into a StompMessageMessage, as a MINA
 * decoding state machine whose states are the anonymous fields below. Control loops through four
 * steps: read a header name up to ':', skip linear whitespace, read the value up to a linefeed,
 * then check for a linefeed that either leads to another header or ends the header block.
 * Recognized names become a HeaderKind and their values are parsed into per-frame fields.
 * Destination and reply-to use their own value state, and any other name goes into an ordered map.
 * After the headers, a content-length header selects a fixed-length binary body followed by a 0x00
 * check; without one, the body is text read up to a NUL byte. All states share the per-frame
 * fields, which resetDecodeState clears at init and again once a message has taken their values.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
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
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingStateMachine;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

/**
 * Abstract because it leaves to subclasses the machine's own finishDecode, which receives the
 * messages written by the body states.
 */
public abstract class StompMessageMessageDecodingState extends DecodingStateMachine {

    /**
     * The priority header carries an index into this array, so priority:0 selects the first
     * declared constant; values outside the array are rejected.
     */
    private static final StompMessage.Priority[] MESSAGE_PRIORITIES = StompMessage.Priority.values();
    
    private static final byte LINEFEED = 10;
    
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The two group header names without their leading 'J', because READ_HEADER_NAME has already
     * consumed that byte when it compares the rest of the name.
     */
    private static final ByteBuffer HEADER_JMSX_GROUP_ID_SKIP_1 = Utils.asByteBuffer("JMSXGroupID".substring(1));
    private static final ByteBuffer HEADER_JMSX_GROUP_SEQ_SKIP_1 = Utils.asByteBuffer("JMSXGroupSeq".substring(1));

    /**
     * First bytes of the recognized header names, used as switch labels in READ_HEADER_NAME.
     */
    private static final byte C_BYTE = 'c';
    private static final byte D_BYTE = 'd';
    private static final byte E_BYTE = 'e';
    private static final byte I_BYTE = 'i';
    private static final byte M_BYTE = 'm';
    private static final byte N_BYTE = 'n';
    private static final byte P_BYTE = 'p';
    private static final byte R_BYTE = 'r';
    private static final byte S_BYTE = 's';
    private static final byte T_BYTE = 't';
    private static final byte X_BYTE = 'x';
    private static final byte DASH_BYTE = '-';
    private static final byte J_UPPERCASE_BYTE = 'J';
    /**
     * Headers that have a dedicated field; a name that maps to none of these is kept as a raw
     * entry in headers.
     */
    private static enum HeaderKind { CONTENT_LENGTH, CORRELATION_ID, DESTINATION, EXPIRES, GROUP_ID, GROUP_SEQ, INDEX,
        MESSAGE_ID, PERSISTENT, PRIORITY, REDELIVERED, REPLY_TO, SUBSCRIPTION, TIMESTAMP, TYPE };
    
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();

    /**
     * -1 after a reset means no content-length header was seen, which selects the text body path
     * in AFTER_READ_HEADERS.
     */
    private int contentLength;
    private ByteBuffer messageId;
    private long index;
    private ByteBuffer subscriptionId;
    private ByteBuffer correlationId;
    private ByteBuffer groupId;
    private int groupSeq;
    private long timestamp;
    private long expires;
    private boolean persistent;
    private StompMessage.Priority priority;
    private boolean redelivered;
    private ByteBuffer type;
    private StompMessage.DestinationKind destinationKind;
    private ByteBuffer destination;
    private StompMessage.DestinationKind replyToKind;
    private ByteBuffer replyTo;
    /**
     * Created only when the first unrecognized header arrives, so it stays null for a frame
     * without such headers; iteration follows the frame's order.
     */
    private Map<ByteBuffer, ByteBuffer> headers;

    /**
     * Set by READ_HEADER_NAME: a kind for a recognized name, or null, in which case headerName
     * holds the raw name for READ_HEADER_VALUE to pair with its value.
     */
    private HeaderKind headerField;
    private ByteBuffer headerName;

    @Override
    protected DecodingState init() throws Exception {
        resetDecodeState();
        // Starting in the state that follows a header value means the first choice, another header
        // name or the end of the headers, is made the same way as between headers.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
        ;
    }
    
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) ':') {

        @Override
        protected DecodingState finishDecode(IoBuffer in, ProtocolDecoderOutput out) throws Exception {
            // An empty name, as in a line starting with ':', is rejected.
            if (!in.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }
            
            // Names are matched by their first byte and then by the count of bytes left after it,
            // so for most kinds any name with that first byte and length is accepted; for example,
            // 'expires' is 'e' plus 6 bytes.
            switch (in.get()) {
            case C_BYTE:
                switch (in.remaining()) {
                // Both content-length and correlation-id are 'c' plus 13 bytes, so the third byte
                // decides between them: 'n' or 'r'.
                case 13:
                    in.skip(1);
                    
                    switch (in.get()) {
                    case N_BYTE:
                        in.skip(in.remaining());
                        headerField = HeaderKind.CONTENT_LENGTH;
                        return AFTER_READ_HEADER_NAME;
                    case R_BYTE:
                        in.skip(in.remaining());
                        headerField = HeaderKind.CORRELATION_ID;
                        return AFTER_READ_HEADER_NAME;
                    }

                    // Neither matched: step back over the two bytes just read so the fall-through
                    // skip(-1) below lands on the start of the name.
                    in.skip(-2);
                    break;
                }
                break;
                
            case D_BYTE:
                switch (in.remaining()) {
                case 10:
                    in.skip(10);
                    headerField = HeaderKind.DESTINATION;
                    return AFTER_READ_DESTINATION_HEADER_NAME;
                }
                break;
                
            case E_BYTE:
                switch (in.remaining()) {
                case 6:
                    in.skip(6);
                    headerField = HeaderKind.EXPIRES;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
                
            case I_BYTE:
                switch (in.remaining()) {
                case 4:
                    in.skip(4);
                    headerField = HeaderKind.INDEX;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
                
            case J_UPPERCASE_BYTE:
                switch(in.remaining()) {
                case 10:
                    // ByteBuffer.equals compares only the remaining bytes, here the name after
                    // 'J', so the two group names are matched in full rather than by length alone.
                    if (HEADER_JMSX_GROUP_ID_SKIP_1.equals(in.buf())) {
                        in.skip(10);
                        headerField = HeaderKind.GROUP_ID;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case 11:
                    if (HEADER_JMSX_GROUP_SEQ_SKIP_1.equals(in.buf())) {
                        in.skip(11);
                        headerField = HeaderKind.GROUP_SEQ;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                    
                }
                break;
                
            case M_BYTE:
                switch (in.remaining()) {
                case 9:
                    in.skip(9);
                    headerField = HeaderKind.MESSAGE_ID;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
                
            case P_BYTE:
                switch (in.remaining()) {
                case 9:
                    in.skip(9);
                    headerField = HeaderKind.PERSISTENT;
                    return AFTER_READ_HEADER_NAME;
                case 7:
                    in.skip(7);
                    headerField = HeaderKind.PRIORITY;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
                
            case R_BYTE:
                switch (in.remaining()) {
                case 7:
                    in.skip(7);
                    headerField = HeaderKind.REPLY_TO;
                    return AFTER_READ_REPLY_TO_HEADER_NAME;
                case 10:
                    in.skip(10);
                    headerField = HeaderKind.REDELIVERED;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
                
            case S_BYTE:
                switch (in.remaining()) {
                case 11:
                    in.skip(5);
                    headerField = HeaderKind.SUBSCRIPTION;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
                
            case T_BYTE:
                switch (in.remaining()) {
                case 3:
                    in.skip(3);
                    headerField = HeaderKind.TYPE;
                    return AFTER_READ_HEADER_NAME;
                case 8:
                    in.skip(8);
                    headerField = HeaderKind.TIMESTAMP;
                    return AFTER_READ_HEADER_NAME;
                }
                break;

            case X_BYTE:
                // An 'x-' prefix is dropped from custom names: for 'x-foo' the position moves from
                // 1 to 3 here, and the skip(-1) below leaves it at 2, so the stored name is 'foo'.
                if (in.hasRemaining()) {
                    switch(in.get(in.position())) {
                    case DASH_BYTE:
                        in.skip(2);
                        break;
                    }
                }
                break;
            }
            
            // Unrecognized name: rewind over the first byte, keep the remaining bytes as
            // headerName, then move to the limit so the name counts as consumed.
            in.skip(-1);
            headerField = null;
            headerName = in.buf().duplicate();
            in.position(in.limit());

            return AFTER_READ_HEADER_NAME;
        }
    };

    /**
     * Destination and reply-to values are read by a state that yields a destination kind plus a
     * name, so each gets its own whitespace-skipping step leading there.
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

    /**
     * Skips spaces and tabs after the colon so a value such as ' 42' reaches the parser without
     * its leading blanks.
     */
    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {

        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_DESTINATION_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState() {

        @Override
        protected DecodingState finishDecode(StompMessage.DestinationKind destinationKind, ByteBuffer destination, ProtocolDecoderOutput out) {
            // Only READ_HEADER_NAME routes here, after setting headerField to DESTINATION.
            assert (headerField == HeaderKind.DESTINATION);
            StompMessageMessageDecodingState.this.destinationKind = destinationKind;
            StompMessageMessageDecodingState.this.destination = destination;
            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_REPLY_TO_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState() {

        @Override
        protected DecodingState finishDecode(StompMessage.DestinationKind destinationKind, ByteBuffer destination,  ProtocolDecoderOutput out) {
            assert (headerField == HeaderKind.REPLY_TO);
            StompMessageMessageDecodingState.this.replyToKind = destinationKind;
            StompMessageMessageDecodingState.this.replyTo = destination;
            return AFTER_READ_HEADER_VALUE;
        }
    };

    
    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED) {

        @Override
        protected DecodingState finishDecode(IoBuffer in, ProtocolDecoderOutput out) throws Exception {
            if (headerField != null) {
                // A recognized header with an empty value is rejected, while an unrecognized
                // header may have an empty value.
                if (!in.hasRemaining()) {
                    throw new ProtocolCodecException("Missing header value");
                }
                // Numeric values go through parseInt or parseLong, so a non-numeric value fails
                // with NumberFormatException; a repeated recognized header overwrites the earlier
                // value.
                switch(headerField) {
                case CONTENT_LENGTH:
                    contentLength = Integer.parseInt(in.getString(utf8Decoder));
                    // A negative length cannot size a binary body, and -1 would be mistaken for a
                    // missing header.
                    if (contentLength < 0) {
                        throw new ProtocolCodecException("Invalid content-length: " + contentLength);
                    }
                    break;
                case MESSAGE_ID:
                    // The duplicate keeps its own position and limit over the same bytes, so the
                    // value's bounds survive moving the shared buffer to its limit.
                    messageId = in.buf().duplicate();
                    in.position(in.limit());
                    break;
                case INDEX:
                    index = Long.parseLong(in.getString(utf8Decoder));
                    break;
                case SUBSCRIPTION:
                    subscriptionId = in.buf().duplicate();
                    in.position(in.limit());
                    break;
                case CORRELATION_ID:
                    correlationId = in.buf().duplicate();
                    in.position(in.limit());
                    break;
                case GROUP_ID:
                    groupId = in.buf().duplicate();
                    in.position(in.limit());
                    break;
                case GROUP_SEQ:
                    groupSeq = Integer.parseInt(in.getString(utf8Decoder));
                    break;
                case TIMESTAMP:
                    timestamp = Long.parseLong(in.getString(utf8Decoder));
                    break;
                case EXPIRES:
                    expires = Long.parseLong(in.getString(utf8Decoder));
                    break;
                case PERSISTENT:
                    // parseBoolean yields true only for 'true' in any letter case, so any other
                    // value means false.
                    persistent = Boolean.parseBoolean(in.getString(utf8Decoder));
                    break;
                case PRIORITY:
                    int priorityIndex = Integer.parseInt(in.getString(utf8Decoder));
                    if (priorityIndex < 0 || priorityIndex >= MESSAGE_PRIORITIES.length) {
                        throw new ProtocolCodecException("Invalid priority: " + priorityIndex);
                    }
                    priority = MESSAGE_PRIORITIES[priorityIndex];
                    break;
                case REDELIVERED:
                    redelivered = Boolean.parseBoolean(in.getString(utf8Decoder));
                    break;
                case TYPE:
                    type = in.buf().duplicate();
                    in.position(in.limit());
                    break;
                // DESTINATION and REPLY_TO do not arrive here, since READ_HEADER_NAME routes them
                // to their own value states.
                default:
                    throw new ProtocolCodecException("Unexpected header field: " + headerField);
                }
            }
            else {
                assert (headerName != null);

                final ByteBuffer headerValue = in.buf().duplicate();
                in.position(in.limit());
                
                if (headers == null) {
                    headers = new LinkedHashMap<ByteBuffer, ByteBuffer>();
                }
                
                // ByteBuffer keys compare by remaining content, so a repeated custom name replaces
                // the earlier value and keeps its first position in the map.
                headers.put(headerName, headerValue);
                headerName = null;
            }

            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {

        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            // When the linefeed state reports a linefeed, the header block is over and the next
            // byte must be the separator before the body.
            if (foundLF) {
                return AFTER_READ_HEADERS ;
            }
            
            // another header
            return READ_HEADER_NAME;
        }
    };

    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {

        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            
            // expecting newline to separate headers from StompMessage body
            if (b != LINEFEED) {
                throw new ProtocolDecoderException("Expected newline after headers");
            }
            
            // A content-length header selects a binary body of exactly that many bytes; without
            // one, the body is text read up to a NUL byte. For content-length:5, the next five
            // bytes become the body, and the byte after them must be 0x00.
            if (contentLength != -1) {
                
                // The message takes every per-frame field now, before resetDecodeState below
                // clears them.
                final StompMessageMessage message = new StompMessageMessage();
                message.setMessageId(messageId);
                message.setIndex(index);
                message.setTimestamp(timestamp);
                message.setSubscription(subscriptionId);
                message.setCorrelationId(correlationId);
                message.setGroupId(groupId);
                message.setGroupSeq(groupSeq);
                message.setExpires(expires);
                message.setPersistent(persistent);
                message.setPriority(priority);
                message.setRedelivered(redelivered);
                message.setType(type);
                message.setDestination(destinationKind, destination);
                message.setReplyTo(replyToKind, replyTo);
                message.setHeaders(headers);
                message.setBodyKind(StompMessage.BodyKind.BINARY);
                
                // Built per frame because it captures this message and the frame's length.
                DecodingState readContent = new FixedLengthDecodingState(SimpleBufferAllocatorEx.INSTANCE, contentLength) {

                    @Override
                    protected DecodingState finishDecode(IoBuffer in, ProtocolDecoderOutput innerOut) throws Exception {
                        message.setBody(in.buf());
                        // Writes to the output that AFTER_READ_HEADERS received, then hands over
                        // to the 0x00 check.
                        out.write(message);
                        return READ_TERMINATOR;
                    }
                    
                };
                
                // The message already holds the values, so clearing now prepares the fields for
                // the next frame.
                resetDecodeState();
                
                return readContent;
            }
            else {
                
                final StompMessageMessage message = new StompMessageMessage();
                message.setMessageId(messageId);
                message.setIndex(index);
                message.setTimestamp(timestamp);
                message.setSubscription(subscriptionId);
                message.setCorrelationId(correlationId);
                message.setGroupId(groupId);
                message.setGroupSeq(groupSeq);
                message.setExpires(expires);
                message.setPersistent(persistent);
                message.setPriority(priority);
                message.setRedelivered(redelivered);
                message.setType(type);
                message.setDestination(destinationKind, destination);
                message.setReplyTo(replyToKind, replyTo);
                message.setHeaders(headers);
                message.setBodyKind(StompMessage.BodyKind.TEXT);

                resetDecodeState();

                return new ConsumeToTerminatorDecodingState((byte) 0) {

                    @Override
                    protected DecodingState finishDecode(IoBuffer in, ProtocolDecoderOutput innerOut) throws Exception {
                        // terminator already stripped
                        message.setBody(in.buf().duplicate());
                        in.position(in.limit()); // drain
                        out.write(message);
                        // Null ends this machine's run; no separate terminator check follows
                        // because this state stopped at the NUL byte.
                        return null;
                    }
                    
                };
            }
        }
    };

    /**
     * Checks the 0x00 byte after a binary body and ends the machine's run.
     */
    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();
    
    /**
     * Restores per-frame defaults: contentLength and groupSeq -1 as absent, persistent true, the
     * default priority, and null for the optional buffers and the header map.
     */
    private final void resetDecodeState() {
        contentLength = -1;
        messageId = null;
        index = 0L;
        subscriptionId = null;
        correlationId = null;
        groupId = null;
        groupSeq = -1;
        timestamp = 0L;
        expires = 0L;
        persistent = true;
        priority = StompMessage.PRIORITY_DEFAULT;
        redelivered = false;
        type = null;
        replyToKind = null;
        replyTo = null;
        headers = null;
    }

}
