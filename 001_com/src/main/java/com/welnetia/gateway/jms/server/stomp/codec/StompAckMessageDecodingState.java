/*
 * Parses the header block of a STOMP ACK frame into a JmsAckMessage through a chain of MINA
 * decoding states. Decoding begins in AFTER_READ_HEADER_VALUE, which ends the header block or
 * moves to READ_HEADER_NAME. From there the name is read up to ':', blanks are skipped, and the
 * value is read up to a linefeed before control loops back. READ_HEADER_NAME classifies each
 * header as message-id, index, subscription, transaction, receipt or generic in shared fields that
 * READ_HEADER_VALUE then reads to decide how to store the value. When the headers end, the message
 * is emitted, and then a newline and the frame terminator must follow.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;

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

public abstract class StompAckMessageDecodingState extends DecodingStateMachine {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final byte LINEFEED = (byte) '\n';
    private static final byte I_BYTE = (byte) 'i';
    private static final byte M_BYTE = (byte) 'm';
    private static final byte T_BYTE = (byte) 't';
    private static final byte R_BYTE = (byte) 'r';
    private static final byte S_BYTE = (byte) 's';
    private static final byte X_BYTE = (byte) 'x';
    private static final byte DASH_BYTE = (byte) '-';

    private enum HeaderKind {
        MESSAGE_ID, INDEX, SUBSCRIPTION, TRANSACTION, RECEIPT;
    }

    /**
     * One decoder per state machine, used only to turn the index value into text.
     */
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();
    /**
     * The ACK being assembled. It is created by the first value or at the end of an empty header
     * block, and nulled once written so frames never share one.
     */
    private JmsAckMessage message;
    /**
     * Set for every header by READ_HEADER_NAME; null marks a generic header whose name is kept in
     * headerName.
     */
    private HeaderKind headerField;
    /**
     * Valid only between reading a generic name and storing its value.
     */
    private ByteBuffer headerName;

    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            if (!buffer.hasRemaining())
                throw new ProtocolCodecException("Missing header name");

            // Known header names are recognized by their first byte and
            // length, so their values can be parsed more directly.
            switch (buffer.get()) {
            case I_BYTE:
                // After get() takes the first byte, remaining is the rest of the name; "index" is
                // 'i' plus 4 bytes, so skip(4) empties the buffer.
                switch (buffer.remaining()) {
                case 4:
                    buffer.skip(4);
                    headerField = HeaderKind.INDEX;
                    return AFTER_READ_HEADER_NAME;
                }
                break;

            case M_BYTE:
                switch (buffer.remaining()) {
                // "message-id" is 'm' plus 9 bytes.
                case 9:
                    buffer.skip(9);
                    headerField = HeaderKind.MESSAGE_ID;
                    return AFTER_READ_HEADER_NAME;
                }
                break;

            case R_BYTE:
                switch (buffer.remaining()) {
                // "receipt" is 'r' plus 6 bytes.
                case 6:
                    buffer.skip(6);
                    headerField = HeaderKind.RECEIPT;
                    return AFTER_READ_HEADER_NAME;
                }
                break;

            case S_BYTE:
                switch (buffer.remaining()) {
                // "subscription" is 's' plus 11 bytes. A name with a known first byte but another
                // length keeps the generic path.
                case 11:
                    buffer.skip(11);
                    headerField = HeaderKind.SUBSCRIPTION;
                    return AFTER_READ_HEADER_NAME;
                }
                break;

            case T_BYTE:
                switch (buffer.remaining()) {
                // "transaction" is 't' plus 10 bytes.
                case 10:
                    buffer.skip(10);
                    headerField = HeaderKind.TRANSACTION;
                    return AFTER_READ_HEADER_NAME;
                }
                break;

            case X_BYTE:
                // Strip an "x-" prefix from the header name
                if (buffer.hasRemaining()) {
                    // Peeks at the byte after 'x'. For "x-ack" skip(2) moves the position from 1
                    // to 3, and the skip(-1) below returns it to 2, leaving "ack" as the stored
                    // name.
                    switch (buffer.get(buffer.position())) {
                    case DASH_BYTE:
                        buffer.skip(2);
                        break;
                    }
                }
                break;

            }

            // Not a recognized header, so keep its name as a generic header.
            buffer.skip(-1);
            headerField = null;
            // skip(-1) gives back the first byte taken by get(), so an unmatched name such as "id"
            // or "x" is stored whole.
            headerName = buffer.buf();
            return AFTER_READ_HEADER_NAME;
        }
    };

    /**
     * Drops spaces and tabs between ':' and the value, so "index: 7" yields "7".
     */
    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {
        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(allocator, LINEFEED) {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {

            if (message == null) {
                message = new JmsAckMessage();
            }

            // headerField was set by READ_HEADER_NAME for this same header, so it cannot carry
            // over from an earlier one.
            if (headerField != null) {
                switch (headerField) {

                case MESSAGE_ID:
                    ByteBuffer messageId = buffer.buf();
                    message.setMessageId(messageId);
                    break;

                case INDEX:
                    // Only index is turned into a number. The value is decoded as UTF-8 and parsed
                    // as a long, so an empty value, non-digits or a number beyond the long range
                    // make Long.parseLong throw NumberFormatException; "42" gives 42.
                    String index = buffer.getString(utf8Decoder);
                    message.setIndex(Long.parseLong(index));
                    break;

                case SUBSCRIPTION:
                    ByteBuffer subscription = buffer.buf();
                    message.setSubscription(subscription);
                    break;

                case TRANSACTION:
                    ByteBuffer transaction = buffer.buf();
                    message.setTransaction(transaction);
                    break;

                case RECEIPT:
                    ByteBuffer receipt = buffer.buf();
                    message.setReceipt(receipt);
                    break;

                }
            } else {
                assert headerName != null;
                ByteBuffer headerValue = buffer.buf();
                message.setHeader(headerName, headerValue);
                // Reset so no generic name outlives its own value.
                headerName = null;
            }

            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * Entered at start and after each value. When foundLF is true the headers are complete and the
     * message goes out before the rest of the frame is read; otherwise the next header name is
     * parsed.
     */
    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            if (foundLF) {
                // Covers an ACK with no headers at all, which is still written as an empty
                // message.
                if (message == null) {
                    message = new JmsAckMessage();
                }
                assert message != null;
                out.write(message);
                // Nulling it makes the next frame start from a new JmsAckMessage.
                message = null;

                return AFTER_READ_HEADERS;
            }

            return READ_HEADER_NAME;
        }
    };

    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {
        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            // Exactly one '\n' byte must follow the written headers, or the frame fails with
            // ProtocolDecoderException.
            if (b != '\n') {
                throw new ProtocolDecoderException("Expected newline after headers");
            }
            return READ_TERMINATOR;
        }
    };

    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

    public StompAckMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        // The state fields above are initialized after this super call, so the inherited allocator
        // they pass along is already in place.
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception {
        // Beginning with the end-of-value check lets a frame with no headers finish without
        // reading any name.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
    }

}
