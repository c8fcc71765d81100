/*
 * Decodes the header lines of a STOMP frame into a StompDisconnectMessage with MINA's
 * decoding-state machine, emits it when a blank line ends the headers, and then expects one more
 * '\n' before handing off to a terminator state. Each header line goes from READ_HEADER_NAME,
 * which captures the name up to ':', through AFTER_READ_HEADER_NAME, which skips spaces and tabs,
 * to READ_HEADER_VALUE, which stores the value up to '\n', and back to AFTER_READ_HEADER_VALUE.
 * The states share the message being built and the pending headerName, so an instance holds
 * per-stream state. Subclasses supply the machine-level finishDecode.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;

import java.nio.ByteBuffer;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingStateMachine;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

public abstract class StompDisconnectMessageDecodingState extends DecodingStateMachine {

    private static final byte LINEFEED = '\n';
    private static final byte X_BYTE = 'x';
    private static final byte DASH_BYTE = '-';

    private enum HeaderKind {
    }

    private StompDisconnectMessage message;
    /**
     * Never assigned in this class, and the enum has no constants, so it stays null, which
     * READ_HEADER_VALUE asserts.
     */
    private HeaderKind headerField;
    /**
     * Name bytes of the header whose value is still to be read; READ_HEADER_NAME sets it and
     * READ_HEADER_VALUE clears it once the pair is stored.
     */
    private ByteBuffer headerName;

    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) ':') {

        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            // ConsumeToTerminatorDecodingState passes only the bytes before ':', so an empty
            // buffer means the line began with ':'.
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }

            // switch/case allows efficient matching
            switch (buffer.get()) {
            // Only an 'x' followed by '-' counts as a prefix; the peek uses an absolute get, so
            // the position stays just past the 'x' unless the dash is found.
            case X_BYTE:
                // allow "x-" prefix for custom headers
                if (buffer.hasRemaining()) {
                    switch (buffer.get(buffer.position())) {
                    case DASH_BYTE:
                        buffer.skip(2); // skip over x- prefix
                        break;
                    }
                }
            }
            // Steps back one byte: for "x-foo" the get leaves position 1, skipping "x-" moves it
            // to 3, and this lands on 2, so the name is "foo"; for "from" or a lone "x" it returns
            // to 0 and the whole name is kept.
            buffer.skip(-1);

            // this is a custom header, so do capture the name
            headerName = buffer.buf().duplicate();
            buffer.position(buffer.limit());

            return AFTER_READ_HEADER_NAME;
        }

    };

    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {

        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_HEADER_VALUE;
        }
    };

    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED) {

        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            // The message is created by the first header value of a frame; AFTER_READ_HEADER_VALUE
            // creates it instead when the frame has no headers.
            if (message == null) {
                message = new StompDisconnectMessage();
            }

            assert headerField == null;
            assert headerName != null;

            // must duplicate because byte buffer is pre-terminated
            ByteBuffer headerValue = buffer.buf().duplicate();
            buffer.position(buffer.limit());

            message.setHeader(headerName, headerValue);
            // Cleared so the assertion above fails if a value ever arrives without a name captured
            // first.
            headerName = null;

            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {

        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            // A linefeed where a header name would start is the blank line that ends the headers;
            // anything else begins another header line.
            if (foundLF) {
                if (message == null) {
                    message = new StompDisconnectMessage();
                }
                assert message != null;
                // The message is written here, before AFTER_READ_HEADERS checks its byte, and then
                // reset so the next frame builds a fresh one.
                out.write(message);
                message = null;
                return AFTER_READ_HEADERS;
            }
            else {
                return READ_HEADER_NAME;
            }
        }
    };

    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {

        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            // Any byte other than '\n' at this point fails the frame with a decoder exception.
            if (b == LINEFEED) {
                return READ_TERMINATOR;
            }
            else {
                throw new ProtocolDecoderException("Expected newline after headers");
            }
        }
    };

    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

    @Override
    protected DecodingState init() throws Exception {
        // Starting at the blank-line check means a frame whose first line is empty yields a
        // message with no headers.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
        // no-op
    }

}
