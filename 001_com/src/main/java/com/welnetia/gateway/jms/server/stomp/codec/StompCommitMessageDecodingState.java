/*
 * Decodes the header block of a STOMP COMMIT frame into a JmsCommitMessage, with one state object
 * per step. Parsing starts in AFTER_READ_HEADER_VALUE, which either ends the headers on a linefeed
 * or hands off to READ_HEADER_NAME. A name is read up to ':', whitespace is skipped, then the
 * value is read up to a linefeed and stored, and control loops back. The name and value states
 * share headerField, headerName and message, so a name is always followed by its value. When the
 * headers end, the message is written out and reset to null, and one more linefeed byte is
 * required before READ_TERMINATOR.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsCommitMessage;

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

public abstract class StompCommitMessageDecodingState extends DecodingStateMachine {

	private static final byte LINEFEED = (byte) '\n';

	private static final byte T_BYTE = (byte) 't';
	private static final byte R_BYTE = (byte) 'r';
	private static final byte X_BYTE = (byte) 'x';
	private static final byte DASH_BYTE = (byte) '-';

    /**
     * Built lazily on the first header value, or at the end of an empty header block, and set back
     * to null once written out, so each frame gets a fresh instance.
     */
    private JmsCommitMessage message;

    private enum HeaderKind { TRANSACTION, RECEIPT }
    /**
     * Set when the current name is transaction or receipt; null means the value is stored through
     * setHeader under headerName.
     */
    private HeaderKind headerField;
    private ByteBuffer headerName;


    public StompCommitMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
    	super(allocator);
    }

    protected DecodingState init() throws Exception {
        // Starting at the linefeed check lets a frame with no headers end on its first linefeed
        // and still produce an empty message.
        return AFTER_READ_HEADER_VALUE;
    }

    protected void destroy() throws Exception {
       // Do nothing
    }

    /**
     * The states name each other only inside finishDecode, so they may refer to fields declared
     * further down; these initializers run after the super constructor returns.
     */
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {

            // A line beginning with ':' leaves nothing before the terminator, so ":abc" fails
            // here.
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }

            // Known names are recognized by their first byte plus the count of bytes left:
            // "receipt" is 'r' followed by 6 bytes and "transaction" is 't' followed by 10. The
            // matched bytes are skipped so the buffer ends up consumed.
            switch (buffer.get()) {
        	case R_BYTE:
        	    switch (buffer.remaining()) {
        		case 6:
        		    buffer.skip(6); // matched rest of 'receipt'
        		    headerField = HeaderKind.RECEIPT;
        		    return AFTER_READ_HEADER_NAME;
        		default:
        		    break; // not a known header
        		}
        		break;
        	case T_BYTE:
        		switch (buffer.remaining()) {
        		case 10:
        		    buffer.skip(10); // matched rest of 'transaction'
        		    headerField = HeaderKind.TRANSACTION;
        		    return AFTER_READ_HEADER_NAME;
        		default:
        		    break; // not a known header
        		}
        		break;
        	case X_BYTE:
        	    // For "x-foo" the get leaves position 1, skip(2) moves it to 3, and the shared
        	    // skip(-1) below brings it to 2, so the stored name is "foo" without the prefix.
        	    // The dash case falls through into default, which only breaks.
        	    if (buffer.hasRemaining()) {
        		switch (buffer.get(buffer.position())) {
        		case DASH_BYTE:
        		    buffer.skip(2); // x-
        		default:
        		    break;
        		}
        	    }
        	    break;
            }

            // Steps back over the first byte so an unrecognized name such as "rx" is kept whole;
            // after the x- skip it lands just past the prefix instead.
            buffer.skip(-1);
            headerField = null;
            // The name buffer is held until the matching value arrives in READ_HEADER_VALUE.
            headerName = buffer.buf();
            return AFTER_READ_HEADER_NAME;
        }
    };

    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {
        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(allocator, LINEFEED) {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {

            // create the message on the first header value
            if (message == null) {
                message = new JmsCommitMessage();
            }

            // Values of known headers go to their own setters; any other value is paired with the
            // name saved by READ_HEADER_NAME, which is then cleared.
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
                headerName = null;
            }

            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {

        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            if (foundLF) {
                // detected LF, dispatch the raw message
                // and expect next message or terminator (NUL)
                if (message == null) {
                    // Creating the message here as well means a frame whose header block is empty
                    // still emits one.
                    message = new JmsCommitMessage();
                }

                assert message != null;
                out.write(message);
                message = null;

                return AFTER_READ_HEADERS;
            }

            return READ_HEADER_NAME;
        }

    };

    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {

        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            // Only a single linefeed may sit between the header block and the terminator; any
            // other byte aborts decoding of the frame.
            if (b != LINEFEED) {
                throw new ProtocolDecoderException("Expected newline after headers");
            }

            return READ_TERMINATOR;
        }

    };

    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

}
