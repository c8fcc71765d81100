/*
 * Decodes the header block of a STOMP DISCONNECT frame into a JmsDisconnectMessage by cycling
 * through a check for a blank line, header-name, whitespace-skipping and header-value states. Each
 * header is stored by name as raw bytes. The states share the message under construction and the
 * pending header name: the name is set when read and cleared once its value is paired with it. A
 * blank line emits the message and resets it. The decoder then requires one more linefeed before
 * handing over to the frame-terminator state.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;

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

public abstract class StompDisconnectMessageDecodingState extends DecodingStateMachine {

    private static final byte LINEFEED = (byte) 0x0a;
    private static final byte X_BYTE = (byte) 'x';
    private static final byte DASH_BYTE = (byte) '-';

    private JmsDisconnectMessage message;
    private HeaderKind headerField;
    private ByteBuffer headerName;

    private enum HeaderKind {

    }

    public StompDisconnectMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception {
        // Decoding starts at the blank-line check, so a frame with no headers is recognised at
        // once and emitted as an empty message.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
        // Nothing to do
    }

    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {

            // An empty name, as in a line starting with ':', is rejected.
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }

            // The first byte is read to test for an "x-" prefix. For the name "x-foo", get()
            // leaves the position at 1 and the peek sees '-'. skip(2) moves to 3, and the step
            // back lands on 2, so the name becomes "foo". For any other name the step back returns
            // to 0 and the full name is kept.
            byte c = buffer.get();
            switch (c) {
            case X_BYTE:
                // Header names starting with "x-" have that prefix stripped
                if (buffer.hasRemaining()) {
                    c = buffer.get(buffer.position());
                    switch (c) {
                    case DASH_BYTE:
                        buffer.skip(2);
                        break;
                    }
                }
                break;
            }

            // No known header starts with the first byte we read. Therefore
            // just use a standard header name

            // Step back over the byte read above
            buffer.skip(-1);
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

            // The message is created lazily on the first header value, so one frame's headers
            // accumulate into a single object.
            if (message == null) {
                message = new JmsDisconnectMessage();
            }

            assert (headerField == null);
            assert (headerName != null);

            ByteBuffer headerValue = buffer.buf();
            message.setHeader(headerName, headerValue);

            // Clearing the name ensures that the assert above catches a value that arrives without
            // a freshly read name.
            headerName = null;

            return AFTER_READ_HEADER_VALUE;
        }

    };

    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            // The empty-message fallback covers a frame whose header block is only the blank line.
            // Setting message to null afterwards lets the next frame start a new object.
            if (foundLF) {
                // Empty line indicates end of frame headers
                if (message == null) {
                    message = new JmsDisconnectMessage();
                }

                assert (message != null);

                // The message is written out before the trailing linefeed and terminator are
                // checked, so errors in those states happen after emission.
                out.write(message);

                message = null;

                return AFTER_READ_HEADERS;
            }

            // Read the next header line of the frame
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
