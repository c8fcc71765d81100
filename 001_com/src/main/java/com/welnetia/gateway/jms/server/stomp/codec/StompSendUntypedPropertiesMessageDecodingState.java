/*
 * Builds a JMS send message from a STOMP SEND frame once its header section has ended, choosing
 * the message type and body reader from the parsed content type and content length. The inherited
 * header states fill contentType, contentLength and the other header fields. The constructor swaps
 * in an end-of-header-line state that goes either back to READ_HEADER_NAME or into
 * AFTER_READ_HEADERS. There the message is created and given its common headers plus all remaining
 * headers as string properties. It is then handed to a body state, which writes it to the decoder
 * output once the body is read.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSendBinaryMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMapMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSendTextMessage;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.welnetia.mina.filter.codec.statemachine.FixedLengthDecodingState;

/**
 * Decode a STOMP SEND frame, mapping the remaining headers to string properties.
 */
public abstract class StompSendUntypedPropertiesMessageDecodingState extends StompSendMessageDecodingState {

    /**
     * Runs on the byte after the header section, and any byte but a linefeed rejects the frame. A
     * contentLength of -1 means no length was given: the body then runs to the first NUL byte and
     * may not be a map. With a length, a map goes to the map decoder, text keeps its content-type
     * header, and any other kind is read as binary. Each of these body states writes the message
     * and then expects READ_TERMINATOR.
     */
    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {
        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            DecodingState nextState;
        
            if (b != '\n') {
                throw new ProtocolDecoderException("Expected newline after headers");
            }
            
            JmsMessage.ContentTypeKind contentTypeKind = JmsMessage.ContentTypeKind.parse(Utils.asString(contentType));
            if (contentLength != -1) {
                if (contentTypeKind == JmsMessage.ContentTypeKind.MAP) {
                    JmsSendMapMessage message = new JmsSendMapMessage();
                    setCommonMessageHeaders(message);
                    nextState = new MapContentDecodingState(allocator, contentLength, message) {
                        @Override
                        protected DecodingState finishDecode(JmsMessage message, ProtocolDecoderOutput innerOut)
                                throws Exception {
                            out.write(message);
                            return READ_TERMINATOR;
                        }
                    };
                } else if (contentTypeKind == JmsMessage.ContentTypeKind.TEXT) {
                    final JmsSendMessage message = new JmsSendTextMessage();
                    setCommonMessageHeaders(message);
                    // EXPLICIT marks the body size as coming from content-length; the branch
                    // without a length uses IMPLICIT instead.
                    message.setContentLengthStyle(JmsMessage.ContentLengthStyle.EXPLICIT);
                    if (contentType != null) {
                        message.setContentType(Utils.asString(contentType));
                    }
                    nextState = new FixedLengthDecodingState(allocator, contentLength) {
                        @Override
                        protected DecodingState finishDecode(IoBuffer bodyBytes, ProtocolDecoderOutput innerOut)
                                throws Exception {
                            message.setBody(bodyBytes.buf());
                            out.write(message);
                            return READ_TERMINATOR;
                        }
                    };
                } else {
                    final JmsSendMessage message = new JmsSendBinaryMessage();
                    setCommonMessageHeaders(message);
                    message.setContentLengthStyle(JmsMessage.ContentLengthStyle.EXPLICIT);
                    nextState = new FixedLengthDecodingState(allocator, contentLength) {
                        @Override
                        protected DecodingState finishDecode(IoBuffer bodyBytes, ProtocolDecoderOutput innerOut)
                                throws Exception {
                            message.setBody(bodyBytes.buf());
                            out.write(message);
                            return READ_TERMINATOR;
                        }
                    };
                }
                // Called only after every use of contentType and contentLength above, so the body
                // states already hold the length they need.
                resetDecodeState();
            } else {
                if (contentTypeKind == JmsMessage.ContentTypeKind.MAP) {
                    throw new ProtocolDecoderException("Map message must specify content-length");
                } 
                final JmsSendMessage message = new JmsSendTextMessage();
                setCommonMessageHeaders(message);
                message.setContentLengthStyle(JmsMessage.ContentLengthStyle.IMPLICIT);
                resetDecodeState();
                // The NUL byte that ends the frame also ends the body here, so null is returned
                // and no separate terminator state follows.
                nextState = new ConsumeToTerminatorDecodingState(allocator, (byte) 0x00) {
                    @Override
                    protected DecodingState finishDecode(IoBuffer bodyBytes, ProtocolDecoderOutput innerOut)
                            throws Exception {
                        message.setBody(bodyBytes.buf());
                        out.write(message);
                        return null;
                    }
                };
            }
            return nextState;
        }
    };

    /**
     * Field initialisers, AFTER_READ_HEADERS among them, run right after super(allocator), so
     * allocator is set for them. The inherited AFTER_READ_HEADER_VALUE is replaced so that a
     * linefeed after a header line leads into AFTER_READ_HEADERS, while any other byte starts the
     * next header name.
     */
    public StompSendUntypedPropertiesMessageDecodingState(
        IoBufferAllocatorEx<?> allocator) {
        super(allocator);
        AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
            @Override
            protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
                if (foundLF) {
                    return AFTER_READ_HEADERS;
                }
                else {
                    return READ_HEADER_NAME;
                }
            }
        };
    }

    @Override
    protected DecodingState init() throws Exception {
        resetDecodeState();
        // Starting at the end-of-line check means a frame with no headers goes straight to
        // AFTER_READ_HEADERS, and any other first byte begins a header name.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
        // nothing to do
    }

    /**
     * Every message branch above calls this, so all remaining headers become string properties,
     * added after the superclass has set its own common headers.
     */
    @Override
    protected void setCommonMessageHeaders(JmsSendMessage message) {
        super.setCommonMessageHeaders(message);
        super.mapHeadersToStringProperties(message);
    }

}
