/*
 * Turns the header block of a STOMP CONNECT frame into a JmsConnectMessage marked with the STOMP
 * protocol. Decoding starts in AFTER_READ_HEADER_VALUE, which ends the block on a linefeed or
 * passes to READ_HEADER_NAME. A name is read up to ':', linear whitespace is skipped, and the
 * value is read up to a linefeed before control returns to AFTER_READ_HEADER_VALUE. The states
 * share message, headerField and headerName, which carry a recognized or raw name from the name
 * step to the value step. Once the block ends, the message is written to the decoder output and
 * the field is cleared for the next frame. A further linefeed is then required before
 * READ_TERMINATOR takes over.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.util.JmsExtension;

import java.nio.ByteBuffer;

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

public abstract class StompConnectMessageDecodingState extends DecodingStateMachine {

    private static final byte LINEFEED = (byte) '\n';

    private static final byte A_BYTE = (byte) 'a';
    private static final byte C_BYTE = (byte) 'c';
    private static final byte L_BYTE = (byte) 'l';
    private static final byte P_BYTE = (byte) 'p';
    private static final byte X_BYTE = (byte) 'x';

    private static final byte DASH_BYTE = (byte) '-';

    /**
     * Holds the frame being built; both creating states set protocol STOMP on it, and it is nulled
     * after out.write so the next frame does not reuse it.
     */
    private JmsConnectMessage message;

    private enum HeaderKind { LOGIN, PASSCODE, CLIENT_ID, ACCEPT_EXTENSIONS }
    /**
     * Non-null after a login, passcode, client-id or accept-extensions name; null makes
     * READ_HEADER_VALUE store the value via setHeader under headerName.
     */
    private HeaderKind headerField;
    private ByteBuffer headerName;

    public StompConnectMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception {
        // An immediate linefeed here means no headers, which still yields a message carrying only
        // the protocol.
        return AFTER_READ_HEADER_VALUE;
    }

    protected void destroy() throws Exception {
       // Do nothing
    }

    /**
     * finishDecode receives the bytes before ':'; the anonymous states refer to each other only at
     * call time, so declaration order among these fields does not matter.
     */
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {

            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }

            // Names are told apart by first byte and the number of bytes after it: 'a' plus 16 is
            // accept-extensions, 'c' plus 8 client-id, 'p' plus 7 passcode, 'l' plus 4 login. A
            // match skips those bytes and returns early. A known first byte with another length
            // falls to the generic path, so "pass" is stored as a plain header.
            switch (buffer.get()) {
	    case A_BYTE:
		switch (buffer.remaining()) {
		case 16:
		    buffer.skip(16); // matched rest of 'accept-extensions'
                    headerField = HeaderKind.ACCEPT_EXTENSIONS;
                    return AFTER_READ_HEADER_NAME;
		default:
		    break; // not a known header
		}
		break;
	    case C_BYTE:
		switch (buffer.remaining()) {
		case 8:
		    buffer.skip(8); // matched rest of 'client-id'
                    headerField = HeaderKind.CLIENT_ID;
                    return AFTER_READ_HEADER_NAME;
		default:
		    break; // not a known header
		}
		break;
	    case P_BYTE:
		switch (buffer.remaining()) {
		case 7:
		    buffer.skip(7); // matched rest of 'passcode'
                    headerField = HeaderKind.PASSCODE;
                    return AFTER_READ_HEADER_NAME;
		default:
		    break; // not a known header
		}
		break;
	    case L_BYTE:
		switch (buffer.remaining()) {
		case 4:
		    buffer.skip(4); // matched rest of 'login'
                    headerField = HeaderKind.LOGIN;
                    return AFTER_READ_HEADER_NAME;
		default:
		    break; // not a known header
		}
		break;
	    case X_BYTE:
	        // Peeks the byte after 'x' without moving; on '-', skip(2) plus the skip(-1) below
	        // leaves position at 2, so "x-foo" is stored as "foo".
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

            // Undoes the get above so names outside the known set keep their first byte.
            buffer.skip(-1);
            headerField = null;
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

            // The protocol is set on creation, so it is present however the frame's headers are
            // ordered.
            if (message == null) {
                message = new JmsConnectMessage();
                message.setProtocol(JmsConnectMessage.Protocol.STOMP);
            }

            if (headerField != null) {
	        switch (headerField) {
	        case LOGIN:
	            message.setLogin(buffer.buf());
	            break;

	        case PASSCODE:
	            message.setPasscode(buffer.buf());
	            break;

	        case CLIENT_ID:
	            message.setClientId(buffer.buf());
	            break;

	        case ACCEPT_EXTENSIONS:
	            ByteBuffer extensions = buffer.buf();
	            // A value that parseExtensionsHeader rejects with IllegalArgumentException becomes
	            // a ProtocolDecoderException quoting the raw value, which stops decoding of the
	            // frame.
	            try {
                        message.setExtensions(JmsExtension.parseExtensionsHeader(extensions));
                    } catch (IllegalArgumentException e) {
                        throw new ProtocolDecoderException(String.format("Invalid extension \"%s\"", Utils.asString(extensions)));
                    }
	            break;
	        }
            } else {
                // headerName was set by READ_HEADER_NAME for this very line; clearing it after use
                // stops one name from being applied to a second value.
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
                    // Same creation as in READ_HEADER_VALUE, reached only when no header value was
                    // read for this frame.
                    message = new JmsConnectMessage();
                    message.setProtocol(JmsConnectMessage.Protocol.STOMP);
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
            // Exactly one linefeed is accepted after the header block; any other byte throws
            // before the terminator state is reached.
            if (b != LINEFEED) {
                throw new ProtocolDecoderException("Expected newline after headers");
            }

            return READ_TERMINATOR;
        }

    };

    /**
     * Last state, reached only from AFTER_READ_HEADERS; the frame ends with whatever
     * StompMessageTerminatorDecodingState accepts.
     */
    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

}
