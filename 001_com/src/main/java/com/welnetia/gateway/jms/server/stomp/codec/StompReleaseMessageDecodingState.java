/*
 * Decodes the header block of a STOMP frame into a JmsReleaseMessage through a chain of decoding
 * states held as fields. Decoding starts at the linefeed check. A blank line ends the headers;
 * otherwise a name is read up to ':', whitespace is skipped, a value is read up to a linefeed, and
 * the check repeats. Destination, receipt and references names get dedicated handling, while any
 * other name is kept in headerName and stored as a generic header with its value. Once the headers
 * end, the message is emitted, one more linefeed is required and the frame terminator is read.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;

import java.nio.ByteBuffer;
import java.util.List;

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

public class StompReleaseMessageDecodingState extends DecodingStateMachine {

    private static final byte LINEFEED = '\n';
    private static final byte D_BYTE = 'd';
    private static final byte R_BYTE = 'r';
    private static final byte X_BYTE = 'x';
    private static final byte DASH_BYTE = '-';

    private enum HeaderKind {
        DESTINATION, RECEIPT, REFERENCES
    };

    /**
     * Frame under construction, shared by all states. Whichever state first needs it creates it,
     * and it is cleared after being emitted.
     */
    private JmsReleaseMessage message;

    /**
     * Set when the last header name was destination, receipt or references; null means the name is
     * a generic one held in headerName.
     */
    private HeaderKind headerField;
    private ByteBuffer headerName;

    public StompReleaseMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception {
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() {
    }

    /**
     * Forwards only the first child product, the message emitted when the header block ended, to
     * the real output; returning null ends this machine.
     */
    @Override
    protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
        Object message = childProducts.get(0);
        assert message != null;
        out.write(message);

        return null;
    }

    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            // An empty name, as in a line starting with ':', is rejected.
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }
            // Known names are recognised by their first byte plus the length left after it:
            // "destination" is 'd' followed by 10 bytes, "receipt" is 'r' plus 6 and "references"
            // is 'r' plus 9. Their bytes are skipped, and no name is kept for them.
            switch (buffer.get()) {
            case D_BYTE:
                switch (buffer.remaining()) {
                case 10: // destination
                    buffer.skip(10);
                    headerField = HeaderKind.DESTINATION;
                    return AFTER_READ_DESTINATION_HEADER_NAME;
                default:
                    // skip(-1) undoes the get so the stored name keeps its first byte.
                    buffer.skip(-1);
                    headerField = null;
                    headerName = buffer.buf();
                    break;
                }
                break;
            case R_BYTE:
                switch (buffer.remaining()) {
                case 6: // receipt
                    buffer.skip(6);
                    headerField = HeaderKind.RECEIPT;
                    break;
                case 9: // references
                    buffer.skip(9);
                    headerField = HeaderKind.REFERENCES;
                    break;
                default:
                    buffer.skip(-1);
                    headerField = null;
                    headerName = buffer.buf();
                    break;
                }
                break;
            case X_BYTE:
                // strip an "x-" prefix from the header name
                if (buffer.hasRemaining()) {
                    switch (buffer.get(buffer.position())) {
                    case DASH_BYTE:
                        // For "x-foo", get leaves position 1, skip(2) moves to 3 and the shared
                        // skip(-1) below backs up to 2, so headerName holds "foo". A name such as
                        // "xyz" or a lone "x" only gets the rewind to 0 and keeps its full text.
                        buffer.skip(2);
                        break;
                    default:
                        break;
                    }
                }
                // fall through to record the header name
            default:
                buffer.skip(-1);
                headerField = null;
                headerName = buffer.buf();
                break;
            }
            // Receipt and references names come here too, so the value reader chooses by
            // headerField.
            return AFTER_READ_HEADER_NAME;
        }
    };

    private final DecodingState AFTER_READ_DESTINATION_HEADER_NAME = new LinearWhitespaceSkippingState() {

        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_DESTINATION_HEADER_VALUE;
        }

    };

    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {

        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_HEADER_VALUE;
        }

    };

    private final DecodingState READ_DESTINATION_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState(allocator) {

        @Override
        protected DecodingState finishDecode(JmsMessage.DestinationKind destinationKind, ByteBuffer destination, ProtocolDecoderOutput out) {
            // Reached only through the destination name path, so headerField must be DESTINATION.
            assert headerField == HeaderKind.DESTINATION;
            if (message == null) {
                message = new JmsReleaseMessage();
            }
            message.setDestination(destinationKind, destination);
            return AFTER_READ_HEADER_VALUE;
        }

    };

    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(allocator, LINEFEED) {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            if (message == null) {
                message = new JmsReleaseMessage();
            }
            // A null headerField means a generic header whose name was captured in
            // READ_HEADER_NAME.
            if (headerField != null) {
                if (!buffer.hasRemaining()) {
                    throw new ProtocolCodecException("Missing header value");
                }
                switch (headerField) {
                case RECEIPT:
                    {
                        ByteBuffer receipt = buffer.buf();
                        message.setReceipt(receipt);
                    }
                    break;
                case REFERENCES:
                    ByteBuffer references = buffer.buf();
                    try {
                        // The value must parse as an int above zero: "3" gives 3, while "0", "-2"
                        // or "abc" all end in NumberFormatException, which is caught and rethrown
                        // with the text quoted.
                        int referencesValue = Integer.parseInt(Utils.asString(references));
                        if (referencesValue <= 0) {
                            throw new NumberFormatException();
                        }
                        message.setReferences(referencesValue);
                    }
                    catch (NumberFormatException e) {
                        throw new ProtocolCodecException(String.format("Invalid references header value %s, should be positive integer",
                                Utils.asString(references)));
                    }
                    break;
                // Destination values are parsed by READ_DESTINATION_HEADER_VALUE, so a DESTINATION
                // field reaching this reader is reported as unrecognized.
                default:
                    throw new ProtocolDecoderException("Unrecognized header field: " + headerField);
                }
            } else {
                assert headerName != null;
                ByteBuffer headerValue = buffer.buf();
                message.setHeader(headerName, headerValue);
                // Clearing the name lets the assertion above catch a generic value that arrives
                // without a fresh name.
                headerName = null;
            }

            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            // A linefeed right after the previous line marks the blank line that ends the headers.
            // With no headers at all, as when init starts here, an empty message is still created
            // and emitted.
            if (foundLF) {
                if (message == null) {
                    message = new JmsReleaseMessage();
                }
                out.write(message);
                // Cleared so a later frame decoded by this machine starts with a new message.
                message = null;
                return AFTER_READ_HEADERS;
            }

            return READ_HEADER_NAME;
        }
    };

    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {
        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            // Any byte other than a linefeed at this point fails decoding instead of being read as
            // body.
            if (b == LINEFEED) {
                return READ_TERMINATOR;
            }

            throw new ProtocolDecoderException("Expected newline after headers");
        }
    };

    /**
     * Last state of the chain; no state in this class follows it.
     */
    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

}
