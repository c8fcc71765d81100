/*
 * Finishes decoding a STOMP message frame whose headers are also copied into the message as string
 * properties. It reuses the inherited header-reading states but replaces the state that follows
 * each header value, so that the end of the header block reaches AFTER_READ_HEADERS. That state
 * picks the message class from the content type and the body reader from the content length. With
 * a length, a fixed count of body bytes is read and READ_TERMINATOR follows; without one, the body
 * is text read up to the 0x00 terminator.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsBinaryMessage;
import com.welnetia.gateway.jms.server.message.JmsMapMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsTextMessage;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;
import org.welnetia.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.FixedLengthDecodingState;

public abstract class StompMessageUntypedPropertiesMessageDecodingState extends
        StompMessageMessageDecodingState {
    /**
     * Runs once the header block has ended and must see a linefeed first; contentType and
     * contentLength, filled by the inherited header states, decide what gets built.
     */
    private final DecodingState AFTER_READ_HEADERS =
            new SingleByteDecodingState() {
                @Override
                protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
                    if (b != 0x0a) {
                        throw new ProtocolDecoderException("Expected newline after headers");
                    }

                    // MAP and TEXT get their own message classes; every other kind is decoded as
                    // binary.
                    final JmsMessage.ContentTypeKind contentTypeKind = JmsMessage.ContentTypeKind.parse(Utils.asString(contentType));

                    // -1 means no length was given, and the body is then read up to the
                    // terminator, which a map body is not allowed to use.
                    if (contentLength != -1) {
                        DecodingState readContent;
                        if (contentTypeKind == JmsMessage.ContentTypeKind.MAP) {
                            final JmsMapMessage message = new JmsMapMessage();
                            
                            setCommonMessageHeaders(message);

                            readContent = new MapContentDecodingState(allocator, contentLength, message) {
                                @Override
                                protected DecodingState finishDecode(JmsMessage message, ProtocolDecoderOutput innerOut) throws Exception {
                                    // The finished message goes to the out of the enclosing call,
                                    // and READ_TERMINATOR then checks the frame's closing 0x00.
                                    out.write(message);
                                    return READ_TERMINATOR;
                                }
                            };
                        } else if (contentTypeKind == JmsMessage.ContentTypeKind.TEXT) {
                            final JmsMessageMessage message = new JmsTextMessage();
                            
                            setCommonMessageHeaders(message);
                            // EXPLICIT marks a body whose length came from the header; the
                            // terminator-delimited branch below uses IMPLICIT.
                            message.setContentLengthStyle(JmsMessage.ContentLengthStyle.EXPLICIT);
                            
                            // Only the text branch keeps the content type on the message; binary
                            // messages do not store it.
                            if (contentType != null) {
                                message.setContentType(Utils.asString(contentType));
                            }

                            readContent = new FixedLengthDecodingState(allocator, contentLength) {
                                @Override
                                protected DecodingState finishDecode(IoBuffer bodyBytes, ProtocolDecoderOutput innerOut)
                                        throws Exception {
                                    message.setBody(bodyBytes.buf());
                                    out.write(message);
                                    return READ_TERMINATOR;
                                }
                            };
                        } else {
                            final JmsMessageMessage message = new JmsBinaryMessage();
                            
                            setCommonMessageHeaders(message);
                            message.setContentLengthStyle(JmsMessage.ContentLengthStyle.EXPLICIT);

                            readContent = new FixedLengthDecodingState(allocator, contentLength) {
                                @Override
                                protected DecodingState finishDecode(IoBuffer bodyBytes, ProtocolDecoderOutput innerOut)
                                        throws Exception {
                                    message.setBody(bodyBytes.buf());
                                    out.write(message);
                                    return READ_TERMINATOR;
                                }
                            };
                        }

                        // Called only after setCommonMessageHeaders has copied the parsed headers
                        // into the message, whichever branch ran.
                        resetDecodeState();
                        return readContent;
                    } else if (contentTypeKind == JmsMessage.ContentTypeKind.MAP) {
                        throw new ProtocolDecoderException("Map message must specify content-length");
                    } else {
                        final JmsMessageMessage message = new JmsTextMessage();
                        
                        setCommonMessageHeaders(message);
                        // With no content length the body can only be text, so its length is
                        // implicit.
                        message.setContentLengthStyle(JmsMessage.ContentLengthStyle.IMPLICIT);

                        resetDecodeState();
                        // Scans up to the 0x00 byte that ends the frame, so unlike the
                        // explicit-length branches no READ_TERMINATOR follows, and returning null
                        // ends the machine.
                        return new ConsumeToTerminatorDecodingState(allocator, (byte) 0x00) {
                            @Override
                            protected DecodingState finishDecode(IoBuffer bodyBytes, ProtocolDecoderOutput innerOut)
                                    throws Exception {
                                message.setBody(bodyBytes.buf());
                                out.write(message);
                                return null;
                            }
                        };
                    }
                }
            };

    /**
     * Assigns the inherited AFTER_READ_HEADER_VALUE so that every header line is followed by this
     * class's check for the end of the header block.
     */
    public StompMessageUntypedPropertiesMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
        // a linefeed ends the headers, anything else starts another header name
        AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
            @Override
            protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
                if (foundLF) {
                    return AFTER_READ_HEADERS;
                }
                return READ_HEADER_NAME;
            }
        };
    }

    /**
     * resetDecodeState runs before the first state, and decoding then starts as though a header
     * value had just ended.
     */
    @Override
    protected DecodingState init() throws Exception {
        resetDecodeState();
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
    }
    
    /**
     * Every branch of AFTER_READ_HEADERS builds its message through this override, so each message
     * also gets its headers mapped to string properties after the common headers are set.
     */
    @Override
    protected void setCommonMessageHeaders(JmsMessageMessage message) {
        super.setCommonMessageHeaders(message);
        super.mapHeadersToStringProperties(message);
    }
}
