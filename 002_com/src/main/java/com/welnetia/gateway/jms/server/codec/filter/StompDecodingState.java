/*
 * Decodes STOMP frames from a byte stream using nested state machines: the outer machine
 * repeatedly runs a frame machine that steps through leading blank lines, the command line, the
 * headers and the body. Each step writes its result as a child product, and a finished frame
 * becomes a StompFrame built from the command kind, the headers and the body, in that order.
 * Without a content-length header the body runs to the first 0x00 byte. With one, exactly that
 * many bytes are read, and then a 0x00 byte is checked.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.extensions.messaging.stomp.StompFrame;
import org.welnetia.gateway.transport.DecodingStateMachine;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.FixedLengthDecodingState;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

public class StompDecodingState extends DecodingStateMachine {
    
    private static Charset UTF_8 = Charset.forName("UTF-8");
    
    public StompDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
    }

    /**
     * Reads one frame; its states write into this machine's product list, so kind, headers and
     * body sit at indices 0, 1 and 2 when finishDecode runs. Field initializers run after
     * super(allocator) completes, which is when allocator is read here.
     */
    private final DecodingState READ_FRAME = new DecodingStateMachine(allocator) {

        @Override
        protected DecodingState init() throws Exception {
            return READ_EMPTY_LINES;
        }

        @Override
        protected void destroy() throws Exception {
            // no-op
        }

        @SuppressWarnings("unchecked")
        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            // a degenerate / aborted frame has no child products
            if (childProducts.isEmpty()) {
                // With no products there is nothing to build, so this state is returned to stay
                // current instead of ending with null.
                return this;
            }
            
            StompFrame.Kind kind = (StompFrame.Kind) childProducts.get(0);
            
            Map<String, String> headers = (Map<String, String>) childProducts.get(1);
            
            IoBuffer body = (IoBuffer) childProducts.get(2);
            
            StompFrame frame = new StompFrame(kind);
            frame.setHeaders(headers);
            frame.setBody(body);
            out.write(frame);

            return null; // start over
        }

    };
    
    /**
     * Consumes bytes up to the first 0x0a; the newline is not part of the product.
     */
    private final DecodingState READ_COMMAND = new ConsumeToTerminatorDecodingState((byte) 0x0a) {

        @Override
        protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput out) throws Exception {
            // byte buffer is pre-terminated if terminator encountered
            String command = product.getString(UTF_8.newDecoder());
            // The command text must equal a StompFrame.Kind constant name exactly, e.g. SEND; any
            // other text makes valueOf throw IllegalArgumentException.
            StompFrame.Kind kind = StompFrame.Kind.valueOf(command);
            out.write(kind);
            return READ_HEADERS;
        }
    };

    private final DecodingState READ_HEADERS = new StompHeaderDecodingState() {

        @SuppressWarnings("unchecked")
        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            // The header sub-state's first product is the map, passed on as the frame's product at
            // index 1.
            Map<String, String> headers = (Map<String, String>) childProducts.get(0);
            out.write(headers);
            
            // With content-length, the body may contain 0x00 bytes because exactly that many are
            // read; without it, the body ends at the first 0x00.
            String contentLength = headers.get("content-length");
            if (contentLength != null) {
                int length;
                try {
                    // Trimming lets " 12 " parse to 12; "abc" fails here, and "-1" parses but is
                    // rejected below.
                    length = Integer.parseInt(contentLength.trim());
                }
                catch (NumberFormatException e) {
                    throw new ProtocolDecoderException("Invalid content-length header: " + contentLength);
                }
                if (length < 0) {
                    throw new ProtocolDecoderException("Invalid content-length header: " + contentLength);
                }
                // A new state is built per frame because the length differs. Its product goes to
                // the enclosing out, not innerOut, so the body becomes the frame's product at
                // index 2.
                return new FixedLengthDecodingState(allocator, length) {

                    @Override
                    protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput innerOut) throws Exception {
                        // must flyweight because fixed length decoder invalidates after superclass invokes
                        out.write(product.duplicate());
                        // Reading a fixed number of bytes leaves the terminator unread, so it is
                        // checked separately.
                        return READ_TERMINATOR;
                    }
                    
                };
            }
            else {
                return READ_CONTENT;
            }
        }
    };

    /**
     * Here the 0x00 terminator is consumed along with the body, so no terminator state follows.
     */
    private final DecodingState READ_CONTENT = new ConsumeToTerminatorDecodingState((byte) 0x00) {
        
        protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput out) throws Exception {
            // must flyweight because consume-to-terminator decoder invalidates after superclass invokes
            out.write(product.duplicate());
            return null;    // triggers end of data for IoBuffer body
        }
        
    };
    
    private final DecodingState READ_TERMINATOR = new SingleByteDecodingState() {
        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            if (b != 0x00) {
                throw new ProtocolDecoderException("Expected 0x00 frame terminator byte");
            }
            return null; // start over
        }
    };
    
    /**
     * Skips newline bytes that come before a command, such as those between frames.
     */
    private final DecodingState READ_EMPTY_LINES = new DecodingState() {

        @Override
        public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception {
            return READ_COMMAND;
        }

        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception {
            // skip any blank lines preceding the command
            while (in.hasRemaining() && in.get(in.position()) == (byte) 0x0a) {
                in.skip(1);
            }

            if (!in.hasRemaining()) {
                // All input so far was newlines; staying in this state waits for more bytes.
                return this;
            }
            
            return finishDecode(out);
        }
        
    };

    @Override
    protected DecodingState init() throws Exception {
        return READ_FRAME;
    }

    @Override
    protected void destroy() throws Exception {
        // no-op
    }

    @Override
    public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        DecodingState decodingState = super.decode(in, out);
        // Flushing after each call delivers every frame that this input completed right away,
        // rather than holding it until the outer machine finishes.
        flush(childProducts, out);
        return decodingState;
    }
    
    @Override
    protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
        flush(childProducts, out);
        return null;
    }

    private void flush(List<Object> childProducts, ProtocolDecoderOutput out) {
        final Iterator<Object> i = childProducts.iterator();
        while (i.hasNext()) {
            final Object product = i.next();
            // Removing each product as it is written keeps a later flush from delivering it twice.
            i.remove();
            out.write(product);
        }
    }

}
