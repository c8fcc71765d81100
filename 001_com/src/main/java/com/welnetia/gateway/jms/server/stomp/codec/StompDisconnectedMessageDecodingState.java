/*
 * Decodes the header block of a STOMP DISCONNECTED frame into a JmsDisconnectedMessage. It uses
 * the same loop of blank-line, header-name, whitespace-skipping and header-value states as the
 * DISCONNECT decoder, but recognises two typed headers: keep-alive is parsed to a boolean and
 * location is kept as raw bytes. All other headers are stored by name. headerField carries the
 * recognised kind from the name state to the value state, and headerName carries the raw name when
 * no kind matched. The message is emitted on the blank line that ends the headers, before the
 * trailing linefeed and terminator are read.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;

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

public abstract class StompDisconnectedMessageDecodingState extends DecodingStateMachine {

    private static final byte LINEFEED = (byte) 0x0a;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte K_BYTE = (byte) 'k';
    private static final byte L_BYTE = (byte) 'l';
    private static final byte X_BYTE = (byte) 'x';
    private static final byte DASH_BYTE = (byte) '-';

    private enum HeaderKind {
        KEEP_ALIVE, LOCATION;
    }

    public StompDisconnectedMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
    }

    /**
     * A CharsetDecoder is stateful, so each state machine keeps its own decoder for reading
     * keep-alive values.
     */
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();
    private JmsDisconnectedMessage message;
    private HeaderKind headerField;
    private ByteBuffer headerName;

    @Override
    protected DecodingState init() throws Exception {
        // Starting at the blank-line check lets a frame without headers be emitted straight away
        // as an empty message.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
        // Nothing to do
    }

    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {

            // A name with no bytes, as in a line beginning with ':', is rejected.
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }

            byte c = buffer.get();
            switch (c) {
            case K_BYTE:
                // Potential keep-alive header
                switch (buffer.remaining()) {
                case 9:
                    // keep-alive = 10 characters
                    buffer.skip(9);
                    headerField = HeaderKind.KEEP_ALIVE;
                    return AFTER_READ_HEADER_NAME;
                }
                break;

            case L_BYTE:
                // Potential location header
                switch (buffer.remaining()) {
                case 7:
                    // location = 8 characters
                    buffer.skip(7);
                    headerField = HeaderKind.LOCATION;
                    return AFTER_READ_HEADER_NAME;
                }

                break;

            case X_BYTE:
                // Header names starting with "x-" have that prefix stripped
                if (buffer.hasRemaining()) {
                    // For "x-foo", get() leaves the position at 1 and this peek sees '-'. skip(2)
                    // moves to 3, and the step back below lands on 2, so the stored name is "foo".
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
            // headerField is reset on the generic path so that a typed header read earlier in the
            // frame does not redirect this value.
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
                message = new JmsDisconnectedMessage();
            }

            // A recognised header updates a typed field on the message and is not added to the
            // generic header map.
            if (headerField != null) {
                switch (headerField) {
                case KEEP_ALIVE:
                    // Boolean.parseBoolean returns true only for "true", ignoring case. Any other
                    // value, including an empty one, sets keep-alive to false.
                    boolean keepAlive = Boolean.parseBoolean(buffer.getString(utf8Decoder));
                    message.setKeepAlive(keepAlive);
                    break;
                case LOCATION:
                    // The location value is kept as raw bytes, without charset decoding.
                    message.setLocation(buffer.buf());
                    break;
                default:
                    throw new ProtocolDecoderException("Unexpected header field: " + headerField);
                }
            }
            else {

                assert (headerName != null);

                ByteBuffer headerValue = buffer.buf();
                message.setHeader(headerName, headerValue);

                // The name is cleared once paired, so the assert above catches a value that
                // arrives without a freshly read name.
                headerName = null;
            }

            return AFTER_READ_HEADER_VALUE;
        }

    };

    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            if (foundLF) {
                // Empty line indicates end of frame headers
                if (message == null) {
                    message = new JmsDisconnectedMessage();
                }

                assert (message != null);

                out.write(message);

                // Setting message to null after emission makes the next frame start a new message
                // object.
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

            // The header block must be followed by one more linefeed, and anything else aborts the
            // frame before the terminator state.
            if (b != LINEFEED) {
                throw new ProtocolDecoderException("Expected newline after headers");
            }

            return READ_TERMINATOR;
        }

    };

    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();
}
