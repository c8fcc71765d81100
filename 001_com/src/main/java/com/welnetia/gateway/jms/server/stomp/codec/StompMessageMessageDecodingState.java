/*
 * Decodes the headers, properties and body of a STOMP message frame into a JMS message, as a chain
 * of MINA decoding states. `init` clears the per-frame fields and starts at the state that either
 * sees the blank line ending the headers or moves on to read a header name. Each header name is
 * classified: a built-in header's value is parsed into its own field, and any other header's value
 * is kept in an ordered map. After the headers, a linefeed leads to property decoding and then to
 * the body. The body is read as a map, as fixed-length bytes or up to a NUL byte, depending on
 * content-length and content-type. The body state copies the collected fields into the message and
 * then clears them, so the next frame starts from defaults.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsBinaryMessage;
import com.welnetia.gateway.jms.server.message.JmsMapMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage.ContentLengthStyle;
import com.welnetia.gateway.jms.server.message.JmsMessage.ContentTypeKind;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsTextMessage;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;
import org.welnetia.gateway.transport.DecodingStateMachine;
import org.welnetia.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.FixedLengthDecodingState;

/**
 * The states are instance fields, so their anonymous methods can read and write this machine's
 * per-frame fields. A state that names one declared further down is safe, because those names are
 * read only when `decode` runs, after every field initializer has finished.
 */
public abstract class StompMessageMessageDecodingState extends DecodingStateMachine {

    /**
     * Cached once so that a numeric priority header can index straight into the enum. Index n is
     * the constant with ordinal n.
     */
    private static final JmsMessage.Priority[] MESSAGE_PRIORITIES = JmsMessage.Priority.values();

    private static final byte LINEFEED = (byte)'\n';
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Property names looked up after properties are decoded, to lift JMSX grouping out of the
     * properties into the message's group fields.
     */
    private static final ByteBuffer PROPERTY_JMSX_GROUP_ID = Utils.asByteBuffer("JMSXGroupID");
    private static final ByteBuffer PROPERTY_JMSX_GROUP_SEQ = Utils.asByteBuffer("JMSXGroupSeq");

    /**
     * The name without its leading 'J'. The header-name switch has already consumed that byte, so
     * the rest of the buffer is compared against these.
     */
    private static final ByteBuffer HEADER_JMSX_GROUP_ID_SKIP_1 = Utils.asByteBuffer("JMSXGroupID".substring(1));
    private static final ByteBuffer HEADER_JMSX_GROUP_SEQ_SKIP_1 = Utils.asByteBuffer("JMSXGroupSeq".substring(1));

    /**
     * Built-in headers recognised by `READ_HEADER_NAME`. Each one maps to a dedicated field rather
     * than to the custom header map.
     */
    private static enum HeaderKind {
        CONTENT_LENGTH,
        CONTENT_TYPE,
        CORRELATION_ID,
        DESTINATION,
        EXPIRES,
        GROUP_ID,
        GROUP_SEQ,
        MESSAGE_ID,
        PERSISTENT,
        PRIORITY,
        REDELIVERED,
        REPLY_TO,
        SUBSCRIPTION,
        TIMESTAMP,
        TYPE;
    }

    // Built-in headers that are allowed to have an empty value
    private EnumSet<HeaderKind> BUILT_IN_HEADERS_WHICH_CAN_BE_EMPTY = EnumSet.of(
            HeaderKind.CORRELATION_ID,
            HeaderKind.GROUP_ID,
            HeaderKind.TYPE);

    /**
     * Lowercase first bytes of the built-in header names, used as case labels when dispatching on
     * a name's first byte.
     */
    private static final byte C_BYTE = (byte)'c';
    private static final byte D_BYTE = (byte)'d';
    private static final byte E_BYTE = (byte)'e';
    private static final byte M_BYTE = (byte)'m';
    private static final byte N_BYTE = (byte)'n';
    private static final byte P_BYTE = (byte)'p';
    private static final byte R_BYTE = (byte)'r';
    private static final byte S_BYTE = (byte)'s';
    private static final byte T_BYTE = (byte)'t';
    private static final byte X_BYTE = (byte)'x';
    private static final byte DASH_BYTE = (byte)'-';
    private static final byte J_UPPERCASE_BYTE = (byte) 'J';

    /**
     * A value of -1 means no content-length header was seen. That selects a text message and a
     * NUL-terminated body. `contentType` stays null when no content-type header was seen.
     */
    protected int contentLength;
    protected ByteBuffer contentType;
    /**
     * Reused for every numeric or boolean header value decoded in `READ_HEADER_VALUE`.
     */
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();
    private ByteBuffer messageId;
    private ByteBuffer subscriptionId;
    private ByteBuffer correlationId;

    private ByteBuffer groupId;
    private int groupSeq;
    private long timestamp;
    private long expires;
    private boolean persistent;
    private JmsMessage.Priority priority;
    private boolean redelivered;
    private ByteBuffer type;
    private JmsMessage.DestinationKind destinationKind;
    private ByteBuffer destination;
    private JmsMessage.DestinationKind replyToKind;
    /**
     * Custom headers in arrival order, created lazily on the first custom header and reset to null
     * per frame.
     */
    private Map<ByteBuffer, ByteBuffer> headers;
    private ByteBuffer replyTo;
    private JmsMessageMessage message;

    /**
     * A non-null `headerField` marks the header being read as built-in. When it is null,
     * `headerName` holds the raw name bytes of a custom header until its value is stored.
     */
    private HeaderKind headerField;
    private ByteBuffer headerName;

    /**
     * `allocator` is usable in these field initializers because the superclass constructor sets it
     * before subclass fields are initialised.
     */
    protected final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte)':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buf, ProtocolDecoderOutput out)
                throws Exception {

            // An empty name means the line began with ':'.
            if (!buf.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }

            // Names are matched by their first byte plus the count of bytes left after it. Only
            // 'c' with 13 bytes left and the JMSX names compare any further bytes. For example,
            // "expires" has 6 bytes after 'e'.
            nameSwitch:
            switch (buf.get()) {
            case C_BYTE:
                switch (buf.remaining()) {
                // "correlation-id" and "content-length" both leave 13 bytes after 'c'. The byte
                // after the skipped 'o' tells them apart: 'r' or 'n'.
                case 13: // CORRELATION_ID / CONTENT_LENGTH
                    buf.skip(1);
                    switch (buf.get()) {
                    case 'r':
                        buf.skip(buf.remaining());
                        headerField = HeaderKind.CORRELATION_ID;
                        return AFTER_READ_HEADER_NAME;
                    case 'n':
                        buf.skip(buf.remaining());
                        headerField = HeaderKind.CONTENT_LENGTH;
                        return AFTER_READ_HEADER_NAME;
                    default:
                        // This undoes the skip and the get, leaving position 1. The shared
                        // `skip(-1)` below then rewinds to the start of the name.
                        buf.skip(-2);
                        break nameSwitch;
                    }
                // "content-type" leaves 11 bytes after 'c'.
                case 11: // CONTENT_TYPE
                    buf.skip(buf.remaining());
                    headerField = HeaderKind.CONTENT_TYPE;
                    return AFTER_READ_HEADER_NAME;
                default:
                    break nameSwitch;
                }
            case D_BYTE:
                switch (buf.remaining()) {
                // "destination" leaves 10 bytes after 'd'. Its value goes through a
                // destination-specific decoder instead of the generic one.
                case 10: // DESTINATION
                    buf.skip(10);
                    headerField = HeaderKind.DESTINATION;
                    // The destination value is parsed into a kind and a name by
                    // `READ_DESTINATION_HEADER_VALUE`.
                    return AFTER_READ_DESTINATION_HEADER_NAME;
                default:
                    break nameSwitch;
                }
            case E_BYTE:
                switch (buf.remaining()) {
                case 6: // EXPIRES
                    buf.skip(6);
                    headerField = HeaderKind.EXPIRES;
                    return AFTER_READ_HEADER_NAME;
                default:
                    break nameSwitch;
                }
            case M_BYTE:
                switch (buf.remaining()) {
                case 9: // MESSAGE_ID
                    buf.skip(9);
                    headerField = HeaderKind.MESSAGE_ID;
                    return AFTER_READ_HEADER_NAME;
                default:
                    break nameSwitch;
                }
            case P_BYTE:
                switch (buf.remaining()) {
                case 7: // PRIORITY
                    buf.skip(7);
                    headerField = HeaderKind.PRIORITY;
                    return AFTER_READ_HEADER_NAME;
                case 9: // PERSISTENT
                    buf.skip(9);
                    headerField = HeaderKind.PERSISTENT;
                    return AFTER_READ_HEADER_NAME;
                default:
                    break nameSwitch;
                }
            case R_BYTE:
                switch (buf.remaining()) {
                case 7: // REPLY_TO
                    buf.skip(7);
                    headerField = HeaderKind.REPLY_TO;
                    // Like destination, reply-to has a kind-plus-name value and uses its own value
                    // state.
                    return AFTER_READ_REPLY_TO_HEADER_NAME;
                case 10: // REDELIVERED
                    buf.skip(10);
                    headerField = HeaderKind.REDELIVERED;
                    return AFTER_READ_HEADER_NAME;
                default:
                    break nameSwitch;
                }
            case S_BYTE:
                switch (buf.remaining()) {
                case 11: // SUBSCRIPTION
                    buf.skip(5);
                    headerField = HeaderKind.SUBSCRIPTION;
                    return AFTER_READ_HEADER_NAME;
                default:
                    break nameSwitch;
                }
            case T_BYTE:
                switch (buf.remaining()) {
                case 8: // TIMESTAMP
                    buf.skip(8);
                    headerField = HeaderKind.TIMESTAMP;
                    return AFTER_READ_HEADER_NAME;
                case 3: // TYPE
                    buf.skip(3);
                    headerField = HeaderKind.TYPE;
                    return AFTER_READ_HEADER_NAME;
                default:
                    break nameSwitch;
                }
            // A name beginning "x-" is kept as a custom header with that prefix dropped. For
            // "x-foo", the get leaves position 1 and `skip(2)` reaches 3. The shared `skip(-1)`
            // below then leaves position 2, at 'f'.
            case X_BYTE:
                if (buf.hasRemaining()) {
                    switch(buf.get(buf.position())) {
                    case DASH_BYTE:
                        // There is no break here. Control falls into the empty default, and the
                        // name still goes to the custom-header path.
                        buf.skip(2);
                    default:
                    }
                }
                break;
            // The JMSX grouping headers are case-sensitive and are compared in full, because only
            // they start with an uppercase 'J'.
            case J_UPPERCASE_BYTE:
                switch (buf.remaining()) {
                case 10: // JMSXGroupId
                    // `ByteBuffer.equals` compares only the remaining bytes, which are the name
                    // after the consumed 'J'.
                    if(HEADER_JMSX_GROUP_ID_SKIP_1.equals(buf.buf())) {
                        buf.skip(10);
                        headerField = HeaderKind.GROUP_ID;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case 11: // JMSXGroupSeq
                    if(HEADER_JMSX_GROUP_SEQ_SKIP_1.equals(buf.buf())) {
                        buf.skip(11);
                        headerField = HeaderKind.GROUP_SEQ;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                }
                break;
            default:
                break;
            }

            // Every unmatched name reaches this point one byte past where its stored name should
            // start. Rewinding makes `headerName` cover the whole name, minus any "x-" prefix.
            buf.skip(-1);

            headerField = null;
            // The underlying buffer is kept as the name, starting at the current position.
            headerName = buf.buf();

            return AFTER_READ_HEADER_NAME;
        }
    };

    /**
     * Leading blanks before a destination value are skipped before the destination parser runs.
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

    /**
     * Stores the parsed kind and name; neither is cleared by `resetDecodeState`.
     */
    private final DecodingState READ_DESTINATION_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState(allocator) {
        @Override
        protected DecodingState finishDecode(JmsMessage.DestinationKind kind, ByteBuffer destinationName,
                ProtocolDecoderOutput out) {
            assert headerField == HeaderKind.DESTINATION;

            StompMessageMessageDecodingState.this.destinationKind = kind;
            StompMessageMessageDecodingState.this.destination = destinationName;

            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_REPLY_TO_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState(allocator) {
        @Override
        protected DecodingState finishDecode(JmsMessage.DestinationKind kind, ByteBuffer replyToName,
                ProtocolDecoderOutput out) {
            assert headerField == HeaderKind.REPLY_TO;

            StompMessageMessageDecodingState.this.replyToKind = kind;
            StompMessageMessageDecodingState.this.replyTo = replyToName;

            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * Reads a value up to the linefeed and routes it by `headerField` set from the name just read.
     */
    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(allocator, LINEFEED) {
        @Override
        protected DecodingState finishDecode(IoBuffer buf, ProtocolDecoderOutput out) throws Exception {
            // Only the three allowlisted built-in headers may have an empty value. Any other empty
            // built-in value fails the frame.
            if (headerField != null) {

                // allowlist of built in headers which could be empty
                if (!buf.hasRemaining() && !BUILT_IN_HEADERS_WHICH_CAN_BE_EMPTY.contains(headerField)) {
                    throw new ProtocolCodecException("Missing header value for " + headerField);
                }

                switch (headerField) {
                case CORRELATION_ID:
                    correlationId = buf.buf();
                    break;
                case CONTENT_LENGTH:
                    // A non-numeric value fails inside `Integer.parseInt`. For example, "12" gives
                    // 12, while "-5" is rejected just below.
                    contentLength = Integer.parseInt(buf.getString(utf8Decoder));
                    if (contentLength < 0) {
                        throw new ProtocolCodecException("Invalid content-length: " + contentLength);
                    }
                    break;
                case CONTENT_TYPE:
                    contentType = buf.buf();
                    break;
                case EXPIRES:
                    expires = Long.parseLong(buf.getString(utf8Decoder));
                    break;
                case GROUP_ID:
                    groupId = buf.buf();
                    break;
                case GROUP_SEQ:
                    groupSeq = Integer.parseInt(buf.getString(utf8Decoder));
                    break;
                case MESSAGE_ID:
                    messageId = buf.buf();
                    break;
                case PERSISTENT:
                    // `Boolean.parseBoolean` is true only for "true", ignoring case. So "yes" or
                    // "1" clear persistence, which otherwise defaults to true.
                    persistent = Boolean.parseBoolean(buf.getString(utf8Decoder));
                    break;
                case PRIORITY:
                    // The value is an ordinal into `Priority.values()`. For example, "-1", or a
                    // number equal to the count of constants, is rejected.
                    int priorityIndex = Integer.parseInt(buf.getString(utf8Decoder));
                    if (priorityIndex < 0 || priorityIndex >= MESSAGE_PRIORITIES.length) {
                        throw new ProtocolCodecException("Invalid priority: " + priorityIndex);
                    }
                    priority = MESSAGE_PRIORITIES[priorityIndex];
                    break;
                case REDELIVERED:
                    redelivered = Boolean.parseBoolean(buf.getString(utf8Decoder));
                    break;
                case SUBSCRIPTION:
                    subscriptionId = buf.buf();
                    break;
                case TIMESTAMP:
                    timestamp = Long.parseLong(buf.getString(utf8Decoder));
                    break;
                case TYPE:
                    type = buf.buf();
                    break;
                default:
                    throw new ProtocolCodecException("Unexpected header field: " + headerField);
                }

            } else{
                // The custom-header path needs the name captured by `READ_HEADER_NAME`'s fallback.
                assert headerName != null;

                ByteBuffer value = buf.buf();

                // The map keeps insertion order. Its keys compare by remaining bytes, so a
                // repeated name replaces the earlier value but keeps the first position.
                if(headers == null) {
                    headers = new LinkedHashMap<ByteBuffer, ByteBuffer>();
                }
                headers.put(headerName, value);
                headerName = null;
            }

            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * Assigned in an initializer block, it is both the entry state returned by `init` and the
     * state after every header value. This allows a frame with no headers at all.
     */
    protected DecodingState AFTER_READ_HEADER_VALUE;
    {
        AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
            @Override
            protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
                // A linefeed here is the blank line that ends the header block. Otherwise another
                // header name follows.
                if(foundLF) {
                    return READ_PROPERTIES;
                }

                return READ_HEADER_NAME;
            }
        };
    }

    /**
     * Requires one more linefeed before the properties. It then picks the message class from the
     * headers gathered so far.
     */
    private final DecodingState READ_PROPERTIES = new SingleByteDecodingState() {
        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            if(b != LINEFEED) {
                throw new ProtocolDecoderException("Expected newline after headers");
            }

            // The content-type is only classified here; the same parse is repeated in `READ_BODY`.
            ContentTypeKind contentTypeKind = ContentTypeKind.parse(Utils.asString(contentType));

            // if Content-Length set, use corresponding Jms message type
            if(contentLength != -1) {
                if(contentTypeKind == ContentTypeKind.MAP) {
                    message = new JmsMapMessage();
                } else if(contentTypeKind == ContentTypeKind.TEXT) {
                    message = new JmsTextMessage();
                } else {
                    message = new JmsBinaryMessage();
                }
            } else {
                // no Content-Length set, must be text message
                message = new JmsTextMessage();
            }

            // read message properties as text, regardless of Content-Length
            return new PropertiesContentDecodingState(allocator, message) {
                @Override
                protected DecodingState finishDecode(
                        JmsMessage message,
                        ProtocolDecoderOutput out) throws Exception {

                    // When a JMSXGroupID property is present, it replaces any group id from the
                    // headers. JMSXGroupSeq is applied only alongside it and must hold an Integer
                    // for the cast.
                    String jmsxGroupID = (String)((JmsMessageMessage)message).getPropertyValue(PROPERTY_JMSX_GROUP_ID);
                    if(jmsxGroupID != null) {
                        groupId = Utils.asByteBuffer(jmsxGroupID);
                        Object jmsxGroupSeq = ((JmsMessageMessage)message).getPropertyValue(PROPERTY_JMSX_GROUP_SEQ);
                        if(jmsxGroupSeq != null) {
                            groupSeq = (Integer)jmsxGroupSeq;
                        }
                    }

                    return READ_BODY;
                }
            };
        }
    };

    /**
     * Chooses how the body is read. The content state is built and the header fields are copied
     * into the message before `resetDecodeState`, because the reset sets `contentLength` to -1 and
     * clears every header field.
     */
    private final DecodingState READ_BODY = new DecodingState() {
        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out)
                throws Exception {

            // body of message depends on content-type, content-length
            ContentTypeKind contentTypeKind = ContentTypeKind.parse(Utils.asString(contentType));

            // if Content-Length set, just delegate to external decoder
            if(contentLength != -1) {

                // A map body with an explicit length is read by `MapContentDecodingState`, which
                // fills the message created in `READ_PROPERTIES`.
                if(contentTypeKind == ContentTypeKind.MAP) {

                    // read message using external codec
                    setCommonMessageHeaders(message);
                    // The finished message is written to the output given to this `decode` call,
                    // then the frame terminator is read.
                    DecodingState readContent = new MapContentDecodingState(allocator, contentLength, message) {
                        @Override
                        protected DecodingState finishDecode(
                                JmsMessage mapContent,
                                ProtocolDecoderOutput innerOut) throws Exception {

                            // write decoded message
                            out.write(message);
                            return READ_TERMINATOR;
                        }
                    };

                    // This is safe here because `contentLength` was passed to the content state
                    // and the headers are already on the message.
                    resetDecodeState();
                    return readContent;
                } else {
                    // read body as bytes, regardless of content type
                    setCommonMessageHeaders(message);
                    message.setContentLengthStyle(ContentLengthStyle.EXPLICIT);
                    if(contentType != null) {
                        message.setContentType(Utils.asString(contentType));
                    }

                    // Exactly `contentLength` bytes form the body, whatever the content-type. For
                    // example, a content-length of 5 reads five bytes even if one of them is NUL.
                    DecodingState readContent = new FixedLengthDecodingState(allocator, contentLength) {
                        @Override
                        protected DecodingState finishDecode(IoBuffer buf, ProtocolDecoderOutput innerOut)
                                throws Exception {

                            // parse message as single bytes buffer
                            message.setBody(buf.buf());

                            // write decoded message
                            out.write(message);

                            return READ_TERMINATOR;
                        }
                    };

                    resetDecodeState();
                    return readContent;
                }
            }

            // A map body cannot be found by scanning for a terminator, so it needs a length.
            if(contentTypeKind == ContentTypeKind.MAP) {
                throw new ProtocolDecoderException("Map message must specify content-length");
            }

            // read message body to implicit terminator
            setCommonMessageHeaders(message);
            // Without a length, the body runs up to the first NUL byte.
            message.setContentLengthStyle(ContentLengthStyle.IMPLICIT);

            // The reset also drops `contentType`, which this path never copies to the message.
            resetDecodeState();
            return new ConsumeToTerminatorDecodingState(allocator, (byte)0) {
                @Override
                protected DecodingState finishDecode(IoBuffer buf, ProtocolDecoderOutput innerOut)
                        throws Exception {
                    message.setBody(buf.buf());

                    // write decoded message
                    out.write(message);

                    // The NUL that ended the body serves as the frame end, so no `READ_TERMINATOR`
                    // follows here, unlike the length-based paths.
                    return null;
                }
            };
        }

        @Override
        public DecodingState finishDecode(ProtocolDecoderOutput out)
                throws Exception {

            // not used
            return null;
        }
    };

    /**
     * Reads whatever follows a length-delimited body.
     */
    protected final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

    /**
     * The allocator is passed up, and the states above build their buffers with it.
     */
    public StompMessageMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception {
        // Defaults must be in place before any header runs, since absent headers leave these
        // values untouched.
        resetDecodeState();
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
        // nothing to do on destroy
    }

    /**
     * Restores defaults: -1 for content-length and group sequence, persistent true, and the
     * default priority. Destination fields are left as they are.
     */
    protected final void resetDecodeState() {
        contentLength = -1;
        contentType = null;
        messageId = null;
        subscriptionId = null;
        correlationId = null;
        groupId = null;
        groupSeq = -1;
        timestamp = 0;
        expires = 0;
        persistent = true;
        priority = JmsMessage.PRIORITY_DEFAULT;
        redelivered = false;
        type = null;
        replyToKind = null;
        replyTo = null;
        headers = null;
    }

    /**
     * Copies every per-frame header field onto the message. It must run before `resetDecodeState`,
     * or the defaults would be copied instead.
     */
    protected void setCommonMessageHeaders(JmsMessageMessage message) {
        message.setMessageId(messageId);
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
    }

    /**
     * Turns each collected custom header into a string property, in arrival order. Nothing happens
     * when no custom header was seen.
     */
    protected void mapHeadersToStringProperties(JmsMessageMessage message) {
        if(headers != null) {
            for(Map.Entry<ByteBuffer, ByteBuffer> entry : headers.entrySet()) {
                message.setPropertyValue(Utils.asString(entry.getKey()), Utils.asString(entry.getValue()));
            }
        }
    }

}
