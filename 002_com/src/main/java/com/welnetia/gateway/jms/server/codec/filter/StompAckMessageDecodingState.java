/*
 * Decodes the headers of an ack frame into a StompAckMessage through chained MINA decoding states
 * that share the message, headerField and headerName fields. Each round peeks at the next byte. A
 * linefeed ends the headers, so the message is written to the output and control moves to
 * READ_TERMINATOR. Otherwise a header line is read as a name up to the colon, skipped spaces or
 * tabs, and a value up to the linefeed. Message-id, subscription, transaction, receipt and index
 * get their own setters, index after parsing as a long, and other headers are stored by name.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;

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

public abstract class StompAckMessageDecodingState extends DecodingStateMachine
{
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final byte LINEFEED = '\n';
    
    private static final byte I_BYTE = 'i';
    private static final byte M_BYTE = 'm';
    private static final byte T_BYTE = 't';
    private static final byte R_BYTE = 'r';
    private static final byte S_BYTE = 's';
    private static final byte X_BYTE = 'x';
    private static final byte DASH_BYTE = '-';
    
    private enum HeaderKind
    {
        MESSAGE_ID,
        INDEX,
        SUBSCRIPTION,
        TRANSACTION,
        RECEIPT
    }
    
    /**
     * Reused for every index value this instance decodes.
     */
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();
    
    private StompAckMessage message;
    private HeaderKind headerField;
    private ByteBuffer headerName;
    
    /**
     * Receives the bytes before the colon and sets headerField for a known name, or headerName
     * otherwise.
     */
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) ':') {

        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }
            
            // Names are matched only by first byte and the count of bytes left after it: 'i' plus
            // 4 for index, 'm' plus 9 for message-id, 'r' plus 6 for receipt, 's' plus 11 for
            // subscription, and 't' plus 10 for transaction. A different count drops to the
            // generic path.
            switch (buffer.get()) {
            case I_BYTE:
                // "index"
                switch (buffer.remaining()) {
                case 4:
                    buffer.skip("ndex".length());
                    headerField = HeaderKind.INDEX;
                    return AFTER_READ_HEADER_NAME;
                default:
                    break;
                }
                break;
                
            case M_BYTE:
                // "message-id"
                switch (buffer.remaining()) {
                case 9:
                    buffer.skip("essage-id".length());
                    headerField = HeaderKind.MESSAGE_ID;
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
                
            case S_BYTE:
                // "subscription"
                switch (buffer.remaining()) {
                case 11:
                    buffer.skip("ubscription".length());
                    headerField = HeaderKind.SUBSCRIPTION;
                    return AFTER_READ_HEADER_NAME;
                default:
                    break;
                }
                break;
                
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
                
            // Example: for 'x-foo', get() leaves the position on '-' and skip(2) moves past '-'
            // and 'f'. The skip(-1) below backs up to 'f', so the name kept is 'foo'. Without a
            // dash only the skip(-1) applies and the full name is kept.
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
            // The duplicate has its own position, so advancing this buffer to its limit marks the
            // bytes consumed without emptying the stored view.
            headerName = buffer.buf().duplicate();
            buffer.position(buffer.limit());
            return AFTER_READ_HEADER_NAME;
        }
    };
    
    /**
     * Skips spaces or tabs after the colon, so 'index: 42' yields the value '42'.
     */
    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {
        
        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_HEADER_VALUE;
        }
    };
    
    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED) {
        
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {

            // Created on the first header and reused until the frame is written.
            if (message == null) {
                message = new StompAckMessage();
            }
            
            if (headerField != null) {
                switch (headerField) {
                
                case MESSAGE_ID:
                    ByteBuffer messageId = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    message.setMessageId(messageId);
                    break;
                
                case SUBSCRIPTION:
                    ByteBuffer subscription = buffer.buf().duplicate();
                    buffer.position(buffer.limit());
                    message.setSubscription(subscription);
                    break;
                    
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
                    
                case INDEX:
                {
                    // getString consumes the value, so no position change is needed here. For
                    // example, '42' becomes 42. A non-numeric or empty value makes parseLong throw
                    // NumberFormatException, which propagates out of decoding.
                    long index = Long.parseLong(buffer.getString(utf8Decoder));
                    message.setIndex(index);
                    break;
                }
                    
                }
            
            }
            else {
                // The generic branch relies on READ_HEADER_NAME having stored a name for this
                // line.
                assert headerName != null;
                ByteBuffer headerValue = buffer.buf().duplicate();
                buffer.position(buffer.limit());
                message.setHeader(headerName, headerValue);
                // Cleared so a later generic header never reuses this name.
                headerName = null;
            }
            
            return AFTER_READ_HEADER_VALUE;
        }
    };
    
    /**
     * After each value, peeks at the next byte: a linefeed marks the blank line ending the
     * headers, and any other byte begins another header name.
     */
    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            if (foundLF) {
                // Covers a blank line with no headers before it, so an empty message is still
                // written.
                if (message == null) {
                    message = new StompAckMessage();
                }
                
                assert (message != null);
                
                out.write(message);
                // Reset so the next frame decoded by this instance builds a fresh message.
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
     * Consumes the linefeed that was only peeked at before; any other byte fails decoding.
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
     * Beginning with the peek lets an immediate blank line produce a message with no headers.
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
