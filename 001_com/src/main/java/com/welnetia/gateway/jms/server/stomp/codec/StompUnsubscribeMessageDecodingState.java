/*
 * Decodes the header lines of an unsubscribe frame into a JmsUnsubscribeMessage through decoding
 * states kept in final fields. Starting at AFTER_READ_HEADER_VALUE, each line passes from the name
 * reader through a whitespace skip to a value reader and back. A blank line writes the message,
 * then one more linefeed is required before the terminator state. The fields message, headerField
 * and headerName carry each line's state between states, and the message is created on first need,
 * so an empty header block still produces one.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;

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

public abstract class StompUnsubscribeMessageDecodingState extends DecodingStateMachine {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final byte LINEFEED = '\n';

    private static final byte D_BYTE = 'd';
    private static final byte I_BYTE = 'i';
    private static final byte P_BYTE = 'p';
    private static final byte R_BYTE = 'r';
    private static final byte X_BYTE = 'x';
    private static final byte DASH_BYTE = '-';

    /**
     * A null headerField marks a custom header whose name is in headerName.
     */
    private enum HeaderKind {
        DESTINATION,
        ID,
        RECEIPT,
        PRESERVE_DURABLE
    }

    /**
     * A CharsetDecoder keeps state while decoding, so each instance of this class has its own
     * rather than sharing a static one.
     */
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();

    /**
     * Built for the current frame and reset to null after it is written, so frames never share a
     * message.
     */
    private JmsUnsubscribeMessage message;
    private HeaderKind headerField;
    private ByteBuffer headerName;

    public StompUnsubscribeMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception {
        // Beginning at the end-of-line check means a blank first line ends an empty header block
        // at once.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {

    }

    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out)
            throws Exception {
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }

            // remaining lengths are of the known header names after their first byte
            switch (buffer.get()) {
            // Only the first byte and the length are compared: 'd' with 10 more bytes is the
            // destination, 'i' with 1 more the id, 'p' with 15 more preserve-durable, and 'r' with
            // 6 more the receipt. A match skips the rest of the name; any other length becomes a
            // custom header.
            case D_BYTE:
                switch (buffer.remaining()) {
                case 10:
                    buffer.skip(10);
                    headerField = HeaderKind.DESTINATION;
                    return AFTER_READ_DESTINATION_HEADER_NAME;
                }
                break;
            case I_BYTE:
                switch (buffer.remaining()) {
                case 1:
                    buffer.skip(1);
                    headerField = HeaderKind.ID;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            case P_BYTE:
                switch (buffer.remaining()) {
                case 15:
                    buffer.skip(15);
                    headerField = HeaderKind.PRESERVE_DURABLE;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            case R_BYTE:
                switch (buffer.remaining()) {
                case 6:
                    buffer.skip(6);
                    headerField = HeaderKind.RECEIPT;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            // For a name such as "x-id", get() leaves position 1 and '-' is peeked. skip(2)
            // reaches 3 and the skip(-1) below returns to 2, storing "id" as the custom name
            // without its prefix.
            case X_BYTE:
                if (buffer.hasRemaining()) {
                    switch (buffer.get(buffer.position())) {
                    case DASH_BYTE:
                        buffer.skip(2);
                        break;
                    }
                }
                break;
            }

            // Rewinds over the first byte so unmatched names are stored whole.
            buffer.skip(-1);
            headerField = null;
            headerName = buffer.buf();
            return AFTER_READ_HEADER_NAME;
        }
    };

    private final DecodingState AFTER_READ_DESTINATION_HEADER_NAME = new LinearWhitespaceSkippingState() {
        @Override
        protected DecodingState finishDecode(int skippedBytes)
            throws Exception {
            return READ_DESTINATION_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {
        @Override
        protected DecodingState finishDecode(int skippedBytes)
            throws Exception {
            return READ_HEADER_VALUE;
        }
    };

    /**
     * The destination header gets its own parser, which yields a destination kind alongside the
     * name.
     */
    private final DecodingState READ_DESTINATION_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState(
        allocator) {
        @Override
        protected DecodingState finishDecode(
            JmsMessage.DestinationKind destinationKind, ByteBuffer destination, ProtocolDecoderOutput out) {
            assert headerField == HeaderKind.DESTINATION;

            if (message == null) {
                message = new JmsUnsubscribeMessage();
            }
            message.setDestination(destinationKind, destination);

            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(allocator, LINEFEED) {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out)
            throws Exception {

            if (message == null) {
                message = new JmsUnsubscribeMessage();
            }

            if (headerField != null) {
                // A known header with an empty value is rejected; custom headers may have one.
                if (!buffer.hasRemaining()) {
                    throw new ProtocolCodecException("Missing header value");
                }

                switch (headerField) {
                case ID:
                    ByteBuffer id = buffer.buf();

                    message.setId(id);
                    break;
                case RECEIPT:
                    ByteBuffer receipt = buffer.buf();

                    message.setReceipt(receipt);
                    break;
                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // text, such as "yes", sets the flag to false.
                case PRESERVE_DURABLE:
                    message.setPreserveDurable(Boolean.parseBoolean(buffer.getString(utf8Decoder)));
                    break;
                }
            }
            else {
                assert headerName != null;

                ByteBuffer headerValue = buffer.buf();

                message.setHeader(headerName, headerValue);
                // Resetting lets the assert catch a custom value that arrives without a name.
                headerName = null;
            }
            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out)
            throws Exception {
            // A linefeed at the start of a line is the blank line closing the headers. The message
            // goes out before the terminator is read, and the field is cleared for the next frame.
            if (foundLF) {
                if (message == null) {
                    message = new JmsUnsubscribeMessage();
                }
                out.write(message);
                message = null;
                return AFTER_READ_HEADERS;
            }
            return READ_HEADER_NAME;
        }
    };

    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {
        @Override
        protected DecodingState finishDecode(byte nextByte, ProtocolDecoderOutput out)
            throws Exception {
            // Exactly one more linefeed must follow the blank line; other bytes are rejected.
            if (nextByte != LINEFEED) {
                throw new ProtocolDecoderException("Expected newline after headers");
            }
            return READ_TERMINATOR;
        }
    };

    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

}
