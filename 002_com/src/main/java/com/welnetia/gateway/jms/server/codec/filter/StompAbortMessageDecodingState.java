/*
 * Decodes the headers of an abort frame into a StompAbortMessage through chained MINA decoding
 * states that share the message, headerField and headerName fields. Each round starts by peeking
 * at the next byte. A linefeed ends the headers: the message is written out and control passes to
 * READ_TERMINATOR. Any other byte starts a header line, read as a name up to the colon, skipped
 * spaces or tabs, then a value up to the linefeed. Transaction and receipt go to their own
 * setters, and other headers are stored by name.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;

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

public abstract class StompAbortMessageDecodingState extends DecodingStateMachine
{
    private static final byte LINEFEED = '\n';
    
    private static final byte T_BYTE = 't';
    private static final byte R_BYTE = 'r';
    private static final byte X_BYTE = 'x';
    private static final byte DASH_BYTE = '-';
    
    private enum HeaderKind
    {
        TRANSACTION,
        RECEIPT
    }
    
    private StompAbortMessage message;
    private HeaderKind headerField;
    private ByteBuffer headerName;
    
    /**
     * Receives the bytes before the colon. Known names are recognized only from the first byte and
     * the count of bytes after it, for example 't' followed by 10 bytes; anything else takes the
     * generic path below.
     */
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) ':') {

        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }
            
            switch (buffer.get()) {
            
            case T_BYTE:
                // "transaction"
                switch (buffer.remaining()) {
                case 10:
                    buffer.skip("ransaction".length());
                    headerField = HeaderKind.TRANSACTION;
                    return AFTER_READ_HEADER_NAME;
                default:
                    break;
                }
                break;
                
            case R_BYTE:
                switch (buffer.remaining()) {
                case 6:
                    buffer.skip(6);
                    headerField = HeaderKind.RECEIPT;
                    return AFTER_READ_HEADER_NAME;
                default:
                    break;
                }
                break;

            // Example: for 'x-foo', get() leaves the position on '-', the peek sees the dash, and
            // skip(2) moves past '-' and 'f'. The skip(-1) below then backs up to 'f', so the
            // stored name is 'foo'.
            case X_BYTE:
                // Strip the x- prefix from header names
                if (buffer.hasRemaining())
                {
                    switch (buffer.get(buffer.position()))
                    {
                    case DASH_BYTE:
                        buffer.skip(2);
                        break;
                    }
                }
            
            default:
                break;
            }
            
            // Other headers are kept as generic named headers
            
            buffer.skip(-1);
            headerField = null;
            // The duplicate keeps its own position, so moving this buffer to its limit marks the
            // name consumed while the stored view still spans it.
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
    
    /**
     * Receives the bytes before the linefeed and stores a view of them according to the
     * headerField set for this line.
     */
    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED) {
        
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {

            // Created on the first header and reused for the rest of the frame.
            if (message == null) {
                message = new StompAbortMessage();
            }
            
            if (headerField != null) {
                switch (headerField) {
                
                case TRANSACTION:
                    ByteBuffer transaction = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    message.setTransaction(transaction);
                    break;
                
                case RECEIPT:
                    ByteBuffer receipt = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    message.setReceipt(receipt);
                    break;
                }
            
            }
            else {
                assert headerName != null;
                ByteBuffer headerValue = buffer.buf().duplicate();
                buffer.position(buffer.limit());
                message.setHeader(headerName, headerValue);
                // Cleared after use; READ_HEADER_NAME sets it again for the next generic header.
                headerName = null;
            }
            
            return AFTER_READ_HEADER_VALUE;
        }
    };
    
    /**
     * A linefeed right after a header line means a blank line, so the headers are complete.
     */
    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            if (foundLF) {
                // Reached when the blank line comes first and no header was read, so an empty
                // message is written.
                if (message == null) {
                    message = new StompAbortMessage();
                }
                
                assert (message != null);
                
                out.write(message);
                message = null;

                return AFTER_READ_HEADERS;
            }
            else {
                // There are more headers
                return READ_HEADER_NAME;
            }
        }
    };

    /**
     * Consumes the linefeed that AFTER_READ_HEADER_VALUE only peeked at; any other byte fails
     * decoding.
     */
    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {

        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            if (b != LINEFEED) {
                throw new ProtocolDecoderException("Expected newline after headers");
            }
            
            return READ_TERMINATOR;
        }
    };
    
    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();
    
    /**
     * Starting at the peek lets a frame with no headers yield an empty message at once.
     */
    @Override
    protected DecodingState init() throws Exception {
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
        // do nothing
    }

}
