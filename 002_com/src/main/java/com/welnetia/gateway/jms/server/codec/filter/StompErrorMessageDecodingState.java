/*
 * Decodes an error frame's header lines and body into a StompErrorMessage with MINA's
 * decoding-state machine, recognising message and code headers and keeping other names and values
 * as raw headers. Each header line passes through name capture up to ':', whitespace skipping and
 * value capture up to '\n', then returns to a blank-line check; the blank line must be followed by
 * one more '\n', after which a content state reads the body. Unlike the header states, the content
 * state is where the finished message is written, after which the machine's run ends. message,
 * headerField and headerName carry partial results between states, and subclasses supply the
 * machine-level finishDecode.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompErrorMessage;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingStateMachine;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

public abstract class StompErrorMessageDecodingState extends DecodingStateMachine {
    
    private static final byte LINEFEED = '\n';
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final byte C_BYTE = 'c';
    private static final byte M_BYTE = 'm';
    private static final byte X_BYTE = 'x';
    private static final byte DASH_BYTE = '-';
 
    private enum HeaderKind {
        MESSAGE, CODE
    }

    /**
     * Per-instance decoder because CharsetDecoder is stateful; used to read the code header as
     * text.
     */
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();
    private StompErrorMessage message;
    /**
     * Kind of the current header when its name is recognised; null when the name is custom and
     * held in headerName.
     */
    private HeaderKind headerField;
    private ByteBuffer headerName;
    
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) ':') {

        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }

            // known header names are matched by first byte and length
            switch (buffer.get()) {
            // 6 bytes left after the 'm' means a 7-byte name such as "message"; any 7-byte name
            // starting with 'm' selects MESSAGE.
            case M_BYTE:
                switch (buffer.remaining()) {
                case 6:
                    buffer.skip(6);         // skip over "essage"
                    headerField = HeaderKind.MESSAGE;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            // 3 bytes left after the 'c' means a 4-byte name such as "code"; any other length
            // breaks out to the custom-header path.
            case C_BYTE:
                switch (buffer.remaining()) {
                case 3:
                    buffer.skip(3);         // skip over "ode"
                    headerField = HeaderKind.CODE;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            // Only "x-" is stripped; an 'x' followed by anything else keeps the whole name.
            case X_BYTE:
                // allow "x-" prefix for custom headers
                if (buffer.hasRemaining()) {
                    switch (buffer.get(buffer.position())) {
                    case DASH_BYTE:
                        buffer.skip(2);     // skip over x- prefix
                        break;
                    }
                }
            }
            // Rewinds the byte read by the switch: "x-trace" ends at position 2, so the name is
            // "trace", while "color" returns to 0 and keeps every byte.
            buffer.skip(-1);

            // this is a custom header, so do capture the name
            headerField = null;
            // headerField is cleared just above so a kind from an earlier known header cannot
            // route this value; the duplicate keeps the name's range after the original is
            // advanced to its limit.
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
            if (message == null) {
                message = new StompErrorMessage();
            }
            
            if (headerField != null) {
                switch (headerField) {
                case MESSAGE:
                    // must duplicate because byte buffer is pre-terminated
                    ByteBuffer messageValue = buffer.buf().duplicate();
                    // Advancing the original past the value leaves messageValue as the view
                    // holding those bytes.
                    buffer.position(buffer.limit());
                    message.setMessage(messageValue);
                    break;
                case CODE:
                    // getString reads the value as UTF-8 text, and parseInt throws
                    // NumberFormatException for anything that is not a decimal int, such as an
                    // empty value or "4O4", which propagates out of this state.
                    int code = Integer.parseInt(buffer.getString(utf8Decoder));
                    message.setCode(code);
                    break;
                }
            } else {
                // A null kind means the name took the custom path, which sets headerName.
                assert headerName != null;
                
                // must duplicate because byte buffer is pre-terminated
                ByteBuffer headerValue = buffer.buf().duplicate();
                buffer.position(buffer.limit());
                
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
                // The blank line only moves on here; the message is written after the body, not at
                // this point.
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
            if (b == LINEFEED) {
                // After the blank line and this '\n', the remaining bytes are read as the body.
                return READ_CONTENT;
            } else {
                throw new ProtocolDecoderException("Expected newline after headers");
            }
        }
    };

    private final DecodingState READ_CONTENT = new StompMessageContentDecodingState() {

        @Override
        protected DecodingState finishDecode(IoBuffer bodyBytes, ProtocolDecoderOutput out) throws Exception {
            // Created here as well so a frame with no headers still yields a message.
            if (message == null) {
                message = new StompErrorMessage();
            }
            assert message != null;
            // must duplicate because byte buffer is pre-terminated
            message.setBody(bodyBytes.buf().duplicate());
            bodyBytes.position(bodyBytes.limit());
            // Written to the machine's output and reset so the next frame starts a fresh message.
            out.write(message);
            message = null;
            // Returning null ends this machine's run, after which DecodingStateMachine hands the
            // written products to the subclass's finishDecode.
            return null;
        }
        
    };
    
    @Override
    protected DecodingState init() throws Exception {
        // Starting at the blank-line check means an immediate empty line skips header parsing and
        // goes straight to the body.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
        // no-op
    }

}
