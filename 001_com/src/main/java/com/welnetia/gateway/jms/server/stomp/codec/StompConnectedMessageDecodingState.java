/*
 * Decodes the header block of a STOMP CONNECTED frame into a JmsConnectedMessage. Control starts
 * in AFTER_READ_HEADER_VALUE and cycles through READ_HEADER_NAME, AFTER_READ_HEADER_NAME and
 * READ_HEADER_VALUE for each header line until a linefeed ends the block. The shared fields
 * headerField and headerName carry the name decision into the value step, where session and
 * extensions go to dedicated setters and anything else to setHeader. At the end the message is
 * written out and reset to null, and a single linefeed byte is required before READ_TERMINATOR.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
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

public abstract class StompConnectedMessageDecodingState extends DecodingStateMachine {

    private static final byte LINEFEED = (byte) '\n';

    private static final byte E_BYTE = (byte) 'e';
    private static final byte S_BYTE = (byte) 's';
    private static final byte X_BYTE = (byte) 'x';

    private static final byte DASH_BYTE = (byte) '-';

    private JmsConnectedMessage message;

    /**
     * Only session and extensions get typed handling; every other name is kept as raw bytes.
     */
    private enum HeaderKind { SESSION, EXTENSIONS }
    private HeaderKind headerField;
    private ByteBuffer headerName;

    public StompConnectedMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception {
        // Beginning at the linefeed check means a frame without headers emits an empty
        // JmsConnectedMessage right away.
        return AFTER_READ_HEADER_VALUE;
    }

    protected void destroy() throws Exception {
       // Do nothing
    }

    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':') {
	@Override
	protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {

	    // Rejects an empty name, as in the line ":x".
	    if (!buffer.hasRemaining()) {
		throw new ProtocolCodecException("Missing header name");
	    }

	    // 'e' with 9 more bytes is taken as extensions and 's' with 6 more as session; only the
	    // first byte and the length are compared.
	    switch (buffer.get()) {
	    case E_BYTE:
		switch (buffer.remaining()) {
		case 9:
		    buffer.skip(9); // matched rest of 'extensions'
		    headerField = HeaderKind.EXTENSIONS;
		    return AFTER_READ_HEADER_NAME;
		default:
		    break; // not a known header
		}
		break;
	    case S_BYTE:
		switch (buffer.remaining()) {
		case 6:
		    buffer.skip(6); // matched rest of 'session'
		    headerField = HeaderKind.SESSION;
		    return AFTER_READ_HEADER_NAME;
		default:
		    break; // not a known header
		}
		break;
	    case X_BYTE:
		// On "x-", the net move of skip(2) and skip(-1) is to position 2, dropping the prefix from
		// the stored name; a lone "x" or another second byte keeps the whole name.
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

	    // Rewinds the byte consumed by get so the stored name starts at its first character.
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

	    if (message == null) {
		message = new JmsConnectedMessage();
	    }

	    if (headerField != null) {
		switch (headerField) {
		case EXTENSIONS:
		    ByteBuffer extensions = buffer.buf();
		    // A rejected extensions value raises ProtocolDecoderException, with the value shown as
		    // UTF-8 text in the message.
		    try {
			message.setExtensions(JmsExtension.parseExtensionsHeader(extensions));
		    } catch (IllegalArgumentException e) {
			throw new ProtocolDecoderException(String.format("Invalid extension \"%s\"", Utils.asStringUTF8(extensions)));
		    }
		    break;

		case SESSION:
		    message.setSession(buffer.buf());
		    break;
		}
	    }
	    else {
		// The raw name saved by READ_HEADER_NAME is used once and then cleared.
		assert headerName != null;
		message.setHeader(headerName, buffer.buf());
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
		    // Covers a header block with no values, where READ_HEADER_VALUE never created a
		    // message.
		    message = new JmsConnectedMessage();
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
	    // Any byte other than a linefeed after the header block aborts the frame.
	    if (b != LINEFEED) {
		throw new ProtocolDecoderException("Expected newline after headers");
	    }

	    return READ_TERMINATOR;
	}

    };

    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

}
