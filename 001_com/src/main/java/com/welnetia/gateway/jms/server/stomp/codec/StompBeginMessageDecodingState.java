/*
 * Parses the header block of a STOMP BEGIN frame into a JmsBeginMessage using linked MINA decoding
 * states. Decoding starts at AFTER_READ_HEADER_VALUE, which either closes the header block or
 * passes control to READ_HEADER_NAME. That state reads a name up to ':', then blanks are skipped
 * and the value is read up to a linefeed, and the cycle repeats. The name state records the header
 * kind (transaction, receipt or generic) in shared fields that the value state uses to store the
 * value. After the headers, the message is written, then a newline and the frame terminator are
 * required.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsBeginMessage;

import java.nio.ByteBuffer;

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

public abstract class StompBeginMessageDecodingState extends DecodingStateMachine {

    private static final byte LINEFEED = (byte) '\n';
    private static final byte T_BYTE = (byte) 't';
    private static final byte R_BYTE = (byte) 'r';
    private static final byte X_BYTE = (byte) 'x';
    private static final byte DASH_BYTE = (byte) '-';

    private enum HeaderKind {
        TRANSACTION, RECEIPT;
    }

    /**
     * The BEGIN being assembled. It is made lazily by the first value or when an empty header
     * block ends, and reset to null after being written.
     */
    private JmsBeginMessage message;
    /**
     * Assigned for each header by READ_HEADER_NAME; null means the header is generic and its name
     * is in headerName.
     */
    private HeaderKind headerField;
    /**
     * Set only for a generic header, and cleared as soon as its value is stored.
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
            case T_BYTE:
                // remaining excludes the byte get() just took; "transaction" is 't' plus 10 bytes,
                // and skip(10) consumes the rest so nothing of the name is kept.
                switch (buffer.remaining()) {
                case 10:
                    buffer.skip(10);
                    headerField = HeaderKind.TRANSACTION;
                    return AFTER_READ_HEADER_NAME;
                }
                break;

            case R_BYTE:
                // "receipt" is 'r' plus 6 bytes; other lengths keep the generic path.
                switch (buffer.remaining()) {
                case 6:
                    buffer.skip(6);
                    headerField = HeaderKind.RECEIPT;
                    return AFTER_READ_HEADER_NAME;
                }
                break;

            case X_BYTE:
                // Strip an "x-" prefix from the header name
                if (buffer.hasRemaining()) {
                    // A peek that leaves the position alone. For "x-tag" skip(2) moves from 1 to
                    // 3, and the shared skip(-1) below steps back to 2, so "tag" is stored.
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
            // skip(-1) restores the first byte consumed by get(), so an unmatched name is kept
            // whole.
            headerName = buffer.buf();
            return AFTER_READ_HEADER_NAME;
        }
    };

    /**
     * Removes spaces and tabs after ':', so "transaction: tx1" stores "tx1".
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
                message = new JmsBeginMessage();
            }

            // READ_HEADER_NAME always runs before this state for the same header, so headerField
            // is current.
            if (headerField != null) {
                switch (headerField) {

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
                // Cleared so a later header cannot reuse this name.
                headerName = null;
            }

            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * Entry point and follow-up to every value. foundLF true ends the headers and emits the
     * message; false means another header name comes next.
     */
    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            if (foundLF) {
                // A BEGIN with no headers still yields an empty message.
                if (message == null) {
                    message = new JmsBeginMessage();
                }
                assert message != null;
                out.write(message);
                // Resetting keeps the next frame's headers out of this message.
                message = null;

                return AFTER_READ_HEADERS;
            }

            return READ_HEADER_NAME;
        }
    };

    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {
        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            // Exactly one '\n' byte must follow once the message is written, else
            // ProtocolDecoderException.
            if (b != '\n') {
                throw new ProtocolDecoderException("Expected newline after headers");
            }
            return READ_TERMINATOR;
        }
    };

    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

    public StompBeginMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        // The state fields are initialized after super returns, so the allocator they inherit is
        // set before they use it.
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception {
        // Starting here lets the blank-line check handle a frame with no headers before any name
        // parsing.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
    }

}
