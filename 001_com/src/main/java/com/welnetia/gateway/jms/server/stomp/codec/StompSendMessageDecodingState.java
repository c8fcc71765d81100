/*
 * Decodes the headers, properties and body of a STOMP send frame into a JmsSendMessage, one
 * byte-driven state at a time, and writes the finished message to the decoder output. Decoding
 * starts in AFTER_READ_HEADER_VALUE and loops through header-name, whitespace and header-value
 * states until a linefeed ends the headers; it then reads a properties section, and finally a body
 * sized by content-length or ended by a NUL byte. The header states write what they parse into
 * instance fields that every state shares. setCommonMessageHeaders copies those fields onto the
 * message, and resetDecodeState then clears them, so the copy must come before the reset. The
 * class is abstract, so a subclass completes the machine and can read contentLength and
 * contentType.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsDataType;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSendBinaryMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMapMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSendTextMessage;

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
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.welnetia.mina.filter.codec.statemachine.FixedLengthDecodingState;

/**
 * <pre>
 * COMMAND
 * header1:value1
 * header2:value2
 *
 * Body^@
 * </pre>
 *
 */
public abstract class StompSendMessageDecodingState extends DecodingStateMachine {

    // Note: it is assumed that MESSAGE_PRIORITIES is sorted from lowest to highest priority (which matches ordinal index of each entry)
    private static final JmsMessage.Priority[] MESSAGE_PRIORITIES =
            JmsMessage.Priority.values();

    /**
     * Linefeed byte ('\n'). It ends each header value line and must also open the properties
     * section.
     */
    private static final byte LINEFEED = 10;

    /**
     * Only used to create this instance's decoder for numeric and boolean header values.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Property names looked up after the properties are decoded; a JMSXGroupID property found
     * there overrides any JMSXGroupID header.
     */
    private static final ByteBuffer PROPERTY_JMSX_GROUP_ID = Utils.asByteBuffer("JMSXGroupID");
    private static final ByteBuffer PROPERTY_JMSX_GROUP_SEQ = Utils.asByteBuffer("JMSXGroupSeq");
    /**
     * Header names without their leading 'J', which READ_HEADER_NAME has already consumed.
     * ByteBuffer.equals compares only the remaining bytes, so "JMSXGroupID" leaves the 10 bytes
     * "MSXGroupID" and matches exactly.
     */
    private static final ByteBuffer HEADER_JMSX_GROUP_ID_SKIP_1 = Utils.asByteBuffer("JMSXGroupID".substring(1));
    private static final ByteBuffer HEADER_JMSX_GROUP_SEQ_SKIP_1 = Utils.asByteBuffer("JMSXGroupSeq".substring(1));

    /**
     * Built-in headers recognised by READ_HEADER_NAME. A null headerField means the current header
     * is an x- extension header, whose name is kept in headerName instead.
     */
    private enum HeaderKind {
        CONTENT_LENGTH,
        CONTENT_TYPE,
        CORRELATION_ID,
        DESTINATION,
        EXPIRES,
        GROUP_ID,
        GROUP_SEQ,
        PERSISTENT,
        PRIORITY,
        TRANSACTION,
        TYPE,
        RECEIPT,
        REPLY_TO
    }

    /**
     * For these headers an empty value line is stored as a zero-length buffer. Any other built-in
     * header with an empty value fails with "Missing header value".
     */
    private EnumSet<HeaderKind> BUILT_IN_HEADERS_WHICH_CAN_BE_EMPTY =
            // correlationId - expected to supported empty string
            // groupId - expected to supported empty string
            // type - expected to supported empty string
            EnumSet.of(HeaderKind.CORRELATION_ID, HeaderKind.GROUP_ID, HeaderKind.TYPE);

    /**
     * First bytes of the built-in header names; the switch case labels need them as compile-time
     * constants.
     */
    private static final byte C_BYTE = (byte) 'c';
    private static final byte D_BYTE = (byte) 'd';
    private static final byte E_BYTE = (byte) 'e';
    private static final byte N_BYTE = (byte) 'n';
    private static final byte P_BYTE = (byte) 'p';
    private static final byte T_BYTE = (byte) 't';
    private static final byte R_BYTE = (byte) 'r';
    private static final byte X_BYTE = (byte) 'x';
    private static final byte DASH_BYTE = (byte) '-';
    private static final byte J_UPPERCASE_BYTE = (byte) 'J';

    /**
     * Body length from the content-length header, or -1 when the header was absent. -1 makes
     * READ_BODY read up to a NUL byte instead.
     */
    protected int contentLength;
    /**
     * Raw bytes of the content-type header, or null when absent; parsed into a ContentTypeKind to
     * choose a map, text or binary message.
     */
    protected ByteBuffer contentType;
    /**
     * One decoder per instance, because a CharsetDecoder keeps state between calls and must not be
     * shared across threads.
     */
    private final CharsetDecoder utf8Decoder;

    // header name and value
    private HeaderKind headerField;
    /**
     * Name of the current x- header, covering only the bytes after "x-". Set by READ_HEADER_NAME
     * and cleared once its value is stored.
     */
    private ByteBuffer headerName;

    // JMS API defaults
    private JmsMessage.DestinationKind destinationKind;
    /**
     * Header values stay as ByteBuffers until setCommonMessageHeaders copies them onto the
     * message.
     */
    private ByteBuffer destination;
    private ByteBuffer receipt;
    private ByteBuffer transaction;
    private ByteBuffer correlationId;
    private ByteBuffer groupId;
    /**
     * -1 until a JMSXGroupSeq header, or a JMSXGroupSeq property given together with JMSXGroupID,
     * sets it.
     */
    private int groupSeq;
    private long expires;
    private boolean persistent;
    private JmsMessage.Priority priority;
    private ByteBuffer type;
    private JmsMessage.DestinationKind replyToKind;
    /**
     * x- extension headers by name, in arrival order; stays null until the first one arrives. A
     * repeated name replaces the value but keeps its first position in the map.
     */
    private Map<ByteBuffer, ByteBuffer> headers;
    private ByteBuffer replyTo;

    /**
     * Message under construction: created in READ_PROPERTIES, then filled by the properties and
     * body states. resetDecodeState does not clear it, so body states built after a reset still
     * reach it.
     */
    private JmsSendMessage message;

    /**
     * Reads a header name up to ':' (the colon is not in the buffer). It picks the built-in header
     * from the first byte and the count of bytes after it, then sets headerField and chooses the
     * next state. For example, "expires" is 'e' followed by 6 bytes, so headerField becomes
     * EXPIRES.
     */
    protected final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            // An empty name, as in a line that starts with ':', is rejected.
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }
            switch (buffer.get()) {
                case C_BYTE:
                    // "content-type" leaves 11 bytes after 'c'. Both "content-length" and
                    // "correlation-id" leave 13, so their third byte ('n' or 'r') tells them
                    // apart; any other third byte falls through to the exception.
                    switch (buffer.remaining()) {
                        case 11:
                            buffer.skip(11); // "ontent-type"
                            headerField = HeaderKind.CONTENT_TYPE;
                            return AFTER_READ_HEADER_NAME;
                        case 13:
                            buffer.skip(1); // "o"
                            switch (buffer.get()) {
                                case N_BYTE:
                                    buffer.skip(11); // "ntent-length:"
                                    headerField = HeaderKind.CONTENT_LENGTH;
                                    return AFTER_READ_HEADER_NAME;
                                case R_BYTE:
                                    buffer.skip(11); // "rrelation-id:"
                                    headerField = HeaderKind.CORRELATION_ID;
                                    return AFTER_READ_HEADER_NAME;
                            }
                    }
                    break;
                case D_BYTE:
                    switch (buffer.remaining()) {
                        case 10:
                            buffer.skip(10); // "estination:"
                            // Destination and reply-to values go to their own states, which split
                            // the value into a destination kind and a name.
                            headerField = HeaderKind.DESTINATION;
                            return AFTER_READ_DESTINATION_HEADER_NAME;
                    }
                    break;
                case E_BYTE:
                    switch (buffer.remaining()) {
                        case 6:
                            buffer.skip(6); // "xpires:"
                            headerField = HeaderKind.EXPIRES;
                            return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case P_BYTE:
                    switch (buffer.remaining()) {
                        case 7:
                            buffer.skip(7); // "riority:"
                            headerField = HeaderKind.PRIORITY;
                            return AFTER_READ_HEADER_NAME;
                        case 9:
                            buffer.skip(9); // "ersistent:"
                            headerField = HeaderKind.PERSISTENT;
                            return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case T_BYTE:
                    switch (buffer.remaining()) {
                        case 3:
                            buffer.skip(3); // "ype:"
                            headerField = HeaderKind.TYPE;
                            return AFTER_READ_HEADER_NAME;
                        case 10:
                            buffer.skip(10); // "ransaction:"
                            headerField = HeaderKind.TRANSACTION;
                            return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case J_UPPERCASE_BYTE:
                    switch (buffer.remaining()) {
                        case 10:
                            // For 'J' names the rest of the name is compared in full, so any other
                            // 10-byte name after 'J' falls through to the exception.
                            if (HEADER_JMSX_GROUP_ID_SKIP_1.equals(buffer.buf())) {
                                buffer.skip(10); // "MSXGroupID:"
                                headerField = HeaderKind.GROUP_ID;
                                return AFTER_READ_HEADER_NAME;
                            }
                            break;
                        case 11:
                            if (HEADER_JMSX_GROUP_SEQ_SKIP_1.equals(buffer.buf())) {
                                buffer.skip(11); // "MSXGroupSeq:"
                                headerField = HeaderKind.GROUP_SEQ;
                                return AFTER_READ_HEADER_NAME;
                            }
                            break;
                    }
                    break;
                case R_BYTE:
                    switch (buffer.remaining()) {
                        case 6:
                            buffer.skip(6); // "eceipt:"
                            headerField = HeaderKind.RECEIPT;
                            return AFTER_READ_HEADER_NAME;
                        case 7:
                            buffer.skip(7); // "eply-to:"
                            headerField = HeaderKind.REPLY_TO;
                            return AFTER_READ_REPLY_TO_HEADER_NAME;
                    }
                    break;
                case X_BYTE:
                    // At least one byte must follow "x-". A bare "x-" leaves only 1 byte after 'x'
                    // and is rejected, while "x-foo" leaves 4 and passes.
                    if (buffer.remaining() > 1) {
                        switch (buffer.get()) {
                            case DASH_BYTE:
                                headerField = null;
                                // buf() shares the IoBuffer's position, so headerName covers only
                                // the bytes after "x-", for example "foo" for "x-foo".
                                headerName = buffer.buf();
                                return AFTER_READ_HEADER_NAME;
                        }
                    }
                    break;
            }
            // Every name that matched no case above ends here, including built-in names written in
            // another letter case, such as "Content-Type".
            throw new ProtocolCodecException("Extension headers must begin with x-");
        }
    };

    /**
     * Skips linear whitespace after the colon before the destination value is parsed.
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
     * The same whitespace skip, used for every other header, extension headers included.
     */
    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {
        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_HEADER_VALUE;
        }
    };

    /**
     * Stores the parsed destination kind and name. The assert holds because only the 'd' branch of
     * READ_HEADER_NAME routes here.
     */
    private final DecodingState READ_DESTINATION_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState(allocator) {
        @Override
        protected DecodingState finishDecode(JmsMessage.DestinationKind destinationKind, ByteBuffer destination, ProtocolDecoderOutput out) {
            assert headerField == HeaderKind.DESTINATION;
            StompSendMessageDecodingState.this.destinationKind = destinationKind;
            StompSendMessageDecodingState.this.destination = destination;
            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * Stores the parsed reply-to kind and name; only the 7-byte 'r' branch routes here.
     */
    private final DecodingState READ_REPLY_TO_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState(allocator) {
        @Override
        protected DecodingState finishDecode(JmsMessage.DestinationKind destinationKind, ByteBuffer destination, ProtocolDecoderOutput out) {
            assert headerField == HeaderKind.REPLY_TO;
            StompSendMessageDecodingState.this.replyToKind = destinationKind;
            StompSendMessageDecodingState.this.replyTo = destination;
            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * Reads a header value up to the linefeed, which is excluded. The value is stored by
     * headerField, or in the headers map for an x- header.
     */
    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(allocator, LINEFEED) {

        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            if (headerField != null) {
                // buffer containing headerValue must have at least one remaining
                if (!buffer.hasRemaining() && !BUILT_IN_HEADERS_WHICH_CAN_BE_EMPTY.contains(headerField)) {
                    throw new ProtocolCodecException("Missing header value for " + headerField);
                }

                switch (headerField) {
                    case CONTENT_LENGTH:
                        // Integer.parseInt throws NumberFormatException on non-numeric text, so
                        // bad numbers fail decoding too. A negative value such as "-5" is rejected
                        // explicitly.
                        contentLength = Integer.parseInt(buffer.getString(utf8Decoder));
                        if (contentLength < 0) {
                            throw new ProtocolCodecException("Invalid content-length: " + contentLength);
                        }
                        break;
                    case CONTENT_TYPE:
                        contentType = buffer.buf();
                        break;
                    case CORRELATION_ID:
                        correlationId = buffer.buf();
                        break;
                    case EXPIRES:
                        expires = Long.parseLong(buffer.getString(utf8Decoder));
                        break;
                    case GROUP_ID:
                        groupId = buffer.buf();
                        break;
                    case GROUP_SEQ:
                        groupSeq = Integer.parseInt(buffer.getString(utf8Decoder));
                        break;
                    case PERSISTENT:
                        // Boolean.parseBoolean returns true only for "true" in any letter case.
                        // Any other value, such as "yes", makes the message non-persistent.
                        persistent = Boolean.parseBoolean(buffer.getString(utf8Decoder));
                        break;
                    case PRIORITY:
                        // The value is an ordinal into MESSAGE_PRIORITIES, lowest first. A
                        // negative index, or one equal to or above the array length, is rejected.
                        int priorityIndex = Integer.parseInt(buffer.getString(utf8Decoder));
                        if (priorityIndex < 0 || priorityIndex >= MESSAGE_PRIORITIES.length) {
                            throw new ProtocolCodecException("Invalid priority: " + priorityIndex);
                        }
                        priority = MESSAGE_PRIORITIES[priorityIndex];
                        break;
                    case RECEIPT:
                        receipt = buffer.buf();
                        break;
                    case TRANSACTION:
                        transaction = buffer.buf();
                        break;
                    case TYPE:
                        type = buffer.buf();
                        break;
                    // DESTINATION and REPLY_TO never reach this switch, because their names route
                    // to the destination states instead.
                    default:
                        throw new ProtocolCodecException("Unexpected header field: " + headerField);
                }
            } else {
                assert headerName != null;
                ByteBuffer headerValue = buffer.buf();
                // The map is created only when the first extension header arrives.
                if (headers == null) {
                    headers = new LinkedHashMap<>();
                }
                headers.put(headerName, headerValue);
                // Cleared so the assert above catches a value reached without a fresh extension
                // name.
                headerName = null;
            }
            // Every header line, built-in or extension, ends in the state that checks whether the
            // headers are over.
            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * Runs after each header line, and once at the start via init. A linefeed means the headers
     * are over and READ_PROPERTIES follows; anything else starts another header name.
     */
    protected DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            if (foundLF) {
                return READ_PROPERTIES;
            } else {
                return READ_HEADER_NAME;
            }
        }
    };

    private final DecodingState READ_PROPERTIES = new SingleByteDecodingState() {
        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            // The properties section must begin with a linefeed; any other byte fails the frame.
            if (b != LINEFEED) {
                throw new ProtocolDecoderException("Expected newline after headers");
            }

            // The message class is chosen before the properties are read, so the properties land
            // on the same object that later receives the body.
            JmsMessage.ContentTypeKind contentTypeKind = JmsMessage.ContentTypeKind.parse(Utils.asString(contentType));
            // With a length, content-type chooses the class: map, text, or binary for anything
            // else, including no content-type. Without a length, a text message is created.
            if (contentLength != -1) {
                // assume that the header specifies the correct type of message for the body
                if (contentTypeKind == JmsMessage.ContentTypeKind.MAP) {
                    message = new JmsSendMapMessage();
                } else if (contentTypeKind == JmsMessage.ContentTypeKind.TEXT) {
                    message = new JmsSendTextMessage();
                }
                else {
                    message = new JmsSendBinaryMessage();
                }
            } else {
                message = new JmsSendTextMessage();
            }
            // The properties decoder fills the message; when it finishes, group values taken from
            // the properties replace those from the headers.
            return new PropertiesContentDecodingState(allocator, message) {
                @Override
                protected DecodingState finishDecode(JmsMessage message, ProtocolDecoderOutput out) throws Exception {
                    // A JMSXGroupID property replaces any header value. JMSXGroupSeq is read from
                    // the properties only together with a group id, so a sequence property on its
                    // own leaves the header value or -1.
                    String gid = (String) ((JmsSendMessage) message).getPropertyValue(PROPERTY_JMSX_GROUP_ID);
                    if (gid != null) {
                        groupId = Utils.asByteBuffer(gid);
                        Object gseq = ((JmsSendMessage) message).getPropertyValue(PROPERTY_JMSX_GROUP_SEQ);
                        if (gseq != null) {
                            groupSeq = (Integer) gseq;
                        }
                    }
                    return READ_BODY;
                }
            };
        }
    };

    /**
     * Consumes no input itself; it returns the state that reads the body. Before returning, it
     * copies the header fields onto the message and resets them, so the next frame starts from
     * defaults.
     */
    private final DecodingState READ_BODY = new DecodingState() {

        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception {
            // Repeats the content-type test of READ_PROPERTIES, so MAP with a length here always
            // meets the map message created there.
            JmsMessage.ContentTypeKind contentTypeKind = JmsMessage.ContentTypeKind.parse(Utils.asString(contentType));
            if (contentLength != -1) {
                // assume that the header specifies the correct type of message for the body
                final DecodingState readContent;
                if (contentTypeKind == JmsMessage.ContentTypeKind.MAP) {
                    setCommonMessageHeaders(message);

                    // Reads exactly contentLength bytes into the map message. The message is
                    // written to the output of this outer decode call, and the terminator state
                    // follows.
                    readContent = new MapContentDecodingState(allocator, contentLength, message) {
                        @Override
                        protected DecodingState finishDecode(JmsMessage message, ProtocolDecoderOutput innerOut)
                                throws Exception {
                            out.write(message);
                            return READ_TERMINATOR;
                        }
                    };
                } else {
                    setCommonMessageHeaders(message);
                    // The explicit length style and the content type string are set only on this
                    // branch; map messages get neither.
                    message.setContentLengthStyle(JmsMessage.ContentLengthStyle.EXPLICIT);
                    if (contentType != null) {
                        message.setContentType(Utils.asString(contentType));
                    }

                    // TODO: optimize to use slice in JmsSendMessage filterWrite
                    readContent = new FixedLengthDecodingState(allocator, contentLength) {

                        @Override
                        protected DecodingState finishDecode(IoBuffer remainder, ProtocolDecoderOutput innerOut)
                                throws Exception {
                            // remainder holds exactly contentLength bytes, which may include NUL
                            // bytes, so binary bodies are kept whole.
                            message.setBody(remainder.buf());
                            out.write(message);
                            return READ_TERMINATOR;
                        }
                    };
                }
                // This runs after the nested content state has been built with the current
                // contentLength and the headers have been copied, so the next frame starts from
                // defaults.
                resetDecodeState(); // reset this one too
                return readContent;
            } else {
                // A map body needs a length, because its encoding can contain NUL bytes that would
                // end a NUL-terminated body early.
                if (contentTypeKind == JmsMessage.ContentTypeKind.MAP) {
                    // must specify a content length since binary format contains nulls
                    throw new ProtocolDecoderException("Map message must specify content-length");
                } else {
                    setCommonMessageHeaders(message);
                    // Implicit style: the body ends at the first NUL byte, which is consumed along
                    // with it, so no separate terminator state follows.
                    message.setContentLengthStyle(JmsMessage.ContentLengthStyle.IMPLICIT);
                    resetDecodeState(); // reset this one too

                    // TODO: optimize with slices in JmsSendMessage filterWrite, instead of with ByteBuffer as now
                    return new ConsumeToTerminatorDecodingState(allocator, (byte) 0) {

                        @Override
                        protected DecodingState finishDecode(IoBuffer remainder, ProtocolDecoderOutput innerOut)
                                throws Exception {
                            // remainder excludes the NUL byte that ended the body.
                            message.setBody(remainder.buf());
                            out.write(message);

                            // allow call to decoder.decode() to consume from "in" again, if necessary (catch case)
                            return null;
                        }

                    };
                }
            }
        }

        // If input ends while this state is current, no message is produced.
        @Override
        public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception {
            return null;
        }
    };

    /**
     * Consumes the frame terminator after a body read by explicit length.
     */
    protected final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

    /**
     * The allocator goes to the parent and is used by every nested state that buffers bytes.
     */
    public StompSendMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
        this.utf8Decoder = UTF_8.newDecoder();
    }

    @Override
    protected DecodingState init() throws Exception {
        resetDecodeState();
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
    }

    /**
     * Restores the defaults: contentLength -1 means no content-length, groupSeq -1 means no
     * sequence, and expires is 0. It must run only after setCommonMessageHeaders has copied the
     * fields, as READ_BODY does.
     */
    protected void resetDecodeState() {
        contentLength = -1;
        contentType = null;
        destinationKind = null;
        destination = null;
        receipt = null;
        transaction = null;
        correlationId = null;
        groupId = null;
        groupSeq = -1;
        expires = 0;
        // Messages are persistent unless a persistent header says otherwise.
        persistent = true;
        priority = JmsMessage.PRIORITY_DEFAULT;
        replyToKind = null;
        replyTo = null;
        type = null;
        headers = null;
    }

    /**
     * Copies every parsed built-in header except content-length and content-type onto the message;
     * absent values are passed as null.
     */
    protected void setCommonMessageHeaders(JmsSendMessage message) {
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
    }

    /**
     * Copies each x- extension header onto the message as a STRING property, in arrival order, and
     * does nothing when none were read. resetDecodeState sets headers to null, so this must run
     * before that reset.
     */
    protected void mapHeadersToStringProperties(JmsSendMessage message) {
        if (headers != null) {
            for (Map.Entry<ByteBuffer, ByteBuffer> entry : headers.entrySet()) {
                message.setProperty(entry.getKey(), JmsDataType.STRING, entry.getValue());
            }
        }
    }

}
