/*
 * Decodes a STOMP byte stream into frame messages with a two-level state machine. The outer
 * machine runs READ_FRAME, a nested machine that skips blank lines, reads the command line and
 * hands off to the header state that the command selects. Each header state's message is written
 * into READ_FRAME, which writes the first product into the outer machine's childProducts. The
 * overridden decode flushes those products to the real output after every call, so each frame
 * reaches the output in the same call that completes it.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompAcquireMessage;
import com.welnetia.gateway.jms.server.codec.StompCreateMessage;
import com.welnetia.gateway.jms.server.codec.StompDeleteMessage;
import com.welnetia.gateway.jms.server.codec.StompReleaseMessage;
import com.welnetia.gateway.jms.server.codec.StompTempDestMessage;
import org.welnetia.gateway.transport.DecodingStateMachine;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;

import java.util.Iterator;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;

public class StompMessageDecodingState extends DecodingStateMachine {
    /**
     * Field initializers such as READ_FRAME run after this super call, so they read allocator
     * already set.
     */
    public StompMessageDecodingState(IoBufferAllocatorEx<?> allocator) {
        super(allocator);
    }

    /**
     * Nested machine for one frame. When it finishes with an empty product list, it returns itself
     * to keep reading. Otherwise it writes the first product outward and returns null to end the
     * frame.
     */
    private final DecodingState READ_FRAME = new DecodingStateMachine(allocator) {

        @Override
        protected DecodingState init() throws Exception {
            return READ_EMPTY_LINES;
        }

        @Override
        protected void destroy() throws Exception {
            // nothing to do
        }

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            if (childProducts.isEmpty()) {
                return this;
            }
            Object message = childProducts.get(0);
            // The outer machine collects this write in its childProducts, and decode and
            // finishDecode flush it from there.
            out.write(message);
            return null;
        }
        
    };

    /**
     * First letters of the known commands. READ_COMMAND branches on these and then on the length
     * of the rest of the line.
     */
    private static final byte  A_BYTE = 'A', B_BYTE = 'B', C_BYTE = 'C', D_BYTE = 'D', E_BYTE = 'E', L_BYTE = 'L', M_BYTE = 'M', O_BYTE = 'O', R_BYTE = 'R', S_BYTE = 'S', U_BYTE = 'U';
    
    /**
     * Reads the command line up to the linefeed, which is left out of the product, and returns the
     * state that reads that command's headers.
     */
    private final DecodingState READ_COMMAND = new ConsumeToTerminatorDecodingState((byte) '\n') {

        @Override
        protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput out) throws Exception {
            if (product.hasRemaining()) {
                switch(product.get()) {
                case A_BYTE:
                    // After get(), remaining() is the length of the name without its first letter:
                    // ACK leaves 2, ABORT 4 and ACQUIRE 6. The other letters are skipped, not
                    // compared, so in most branches only the first letter and the length pick the
                    // command. A new command that shares both with an existing one needs an extra
                    // byte test.
                    switch(product.remaining()) {
                    case 2:
                        // ACK
                        product.skip(2);
                        return READ_ACK_HEADERS;
                    case 4:
                        product.skip(4);
                        return READ_ABORT_HEADERS;
                    case 6:
                        // ACQUIRE
                        product.skip(6);
                        return READ_ACQUIRE_HEADERS;
                    }
                    break;
                case B_BYTE:
                    switch(product.remaining()) {
                    case 4:
                        // BEGIN
                        product.skip(4);
                        return READ_BEGIN_HEADERS;
                    }
                    break;
                case C_BYTE:
                    switch(product.remaining()) {
                    case 6:
                        // CONNECT
                        product.skip(6);
                        return READ_CONNECT_HEADERS;
                    // COMMIT and CREATE share their first letter and length, so the second byte
                    // decides between them, and skip(4) then consumes the last four letters.
                    case 5:
                        switch(product.get()) {
                        case O_BYTE:
                            // COMMIT
                            product.skip(4);
                            return READ_COMMIT_HEADERS;
                        case R_BYTE:
                            // CREATE
                            product.skip(4);
                            return READ_CREATE_HEADERS;
                        }
                        break;
                    case 8:
                        // CONNECTED
                        product.skip(8);
                        return READ_CONNECTED_HEADERS;
                    }
                    break;
                case D_BYTE:
                    switch(product.remaining()) {
                    case 5:
                        // DELETE
                        product.skip(5);
                        return READ_DELETE_HEADERS;
                    case 9:
                        // DISCONNECT
                        product.skip(9);
                        return READ_DISCONNECT_HEADERS;
                    case 11:
                        // DISCONNECTED
                        product.skip(11);
                        return READ_DISCONNECTED_HEADERS;
                    }
                    break;
                case E_BYTE:
                    switch(product.remaining()) {
                    case 4:
                        // ERROR
                        product.skip(4);
                        return READ_ERROR_HEADERS;
                    }
                    break;
                case M_BYTE:
                    switch(product.remaining()) {
                    case 6:
                        // MESSAGE
                        product.skip(6);
                        return READ_MESSAGE_HEADERS;
                    }
                    break;
                case R_BYTE:
                    switch(product.remaining()) {
                    // RELEASE and RECEIPT share their first letter and length. After the second
                    // byte is read, the third byte, L or C, tells them apart.
                    case 6:
                        switch(product.get()) {
                        case E_BYTE:
                            switch(product.get()) {
                            case L_BYTE:
                                // RELEASE
                                product.skip(4);
                                return READ_RELEASE_HEADERS;
                            case C_BYTE:
                                // RECEIPT
                                product.skip(4);
                                return READ_RECEIPT_HEADERS;
                            default:
                                // RECEIPT
                                product.skip(6);
                                return READ_RECEIPT_HEADERS;
                            }
                        }
                        // RECEIPT
                        product.skip(6);
                        return READ_RECEIPT_HEADERS;
                    }
                    break;
                case S_BYTE:
                    switch(product.remaining()) {
                    case 8:
                        // SUBSCRIBE
                        product.skip(8);
                        return READ_SUBSCRIBE_HEADERS;
                    case 3:
                        // SEND
                        product.skip(3);
                        return READ_SEND_HEADERS;
                    }
                    break;
                case U_BYTE:
                    switch(product.remaining()) {
                    case 10:
                        // UNSUBSCRIBE
                        product.skip(10);
                        return READ_UNSUBSCRIBE_HEADERS;
                    }
                    break;
                }
                // Reached when the first letter or the length matches no known command. skip(-1)
                // moves the position back one byte before the buffer is put into the message.
                throw new ProtocolCodecException("Unrecognized command: " + product.skip(-1));
            } else {
                // Reached when the command line holds no bytes.
                throw new ProtocolCodecException("Missing command");
            }
        }  
    };

    /**
     * The header machine holds the decoded frame as its first child product. This override writes
     * that frame to READ_FRAME and returns null so that READ_FRAME finishes with it. An empty
     * product list makes get(0) throw before the assert is reached. The other command states below
     * repeat this override.
     */
    private final DecodingState READ_ACK_HEADERS = new StompAckMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
    };
    
    /**
     * ACQUIRE, CREATE, DELETE and RELEASE share one temp-destination header state, and they differ
     * only in the message object that createStompMessage returns.
     */
    private final DecodingState READ_ACQUIRE_HEADERS = new StompTempDestMessageDecodingState() {

        @Override
        protected StompTempDestMessage createStompMessage() {
            return new StompAcquireMessage();
        }
    };
    
    private final DecodingState READ_ABORT_HEADERS = new StompAbortMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
        
    };
    
    private final DecodingState READ_BEGIN_HEADERS = new StompBeginMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
    };
    
    private final DecodingState READ_COMMIT_HEADERS = new StompCommitMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
        
    };
    
    private final DecodingState READ_CONNECT_HEADERS = new StompConnectMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
    };

    /**
     * Frames that a server sends, such as CONNECTED, MESSAGE, RECEIPT and ERROR, are recognized
     * alongside client commands.
     */
    private final DecodingState READ_CONNECTED_HEADERS = new StompConnectedMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
    };
    
    private final DecodingState READ_CREATE_HEADERS = new StompTempDestMessageDecodingState() {

        @Override
        protected StompTempDestMessage createStompMessage() {
            return new StompCreateMessage();
        }
    };
    
    private final DecodingState READ_DELETE_HEADERS = new StompTempDestMessageDecodingState() {

        @Override
        protected StompTempDestMessage createStompMessage() {
            return new StompDeleteMessage();
        }
    };
    
    private final DecodingState READ_DISCONNECT_HEADERS = new StompDisconnectMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
        
    };

    /**
     * DISCONNECTED is the only twelve-letter command, found by D followed by 11 remaining bytes.
     */
    private final DecodingState READ_DISCONNECTED_HEADERS = new StompDisconnectedMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
        
    };
    
    private final DecodingState READ_ERROR_HEADERS = new StompErrorMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
        
    };
    
    private final DecodingState READ_MESSAGE_HEADERS = new StompMessageMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
        
    };

    private final DecodingState READ_RECEIPT_HEADERS = new StompReceiptMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
        
    };
    
    /**
     * RELEASE is reached only through the third-byte test in READ_COMMAND.
     */
    private final DecodingState READ_RELEASE_HEADERS = new StompTempDestMessageDecodingState() {

        @Override
        protected StompTempDestMessage createStompMessage() {
            return new StompReleaseMessage();
        }
       
    };

    /**
     * SEND is told apart from SUBSCRIBE by length alone: 3 bytes remain after S for SEND, against
     * 8 for SUBSCRIBE.
     */
    private final DecodingState READ_SEND_HEADERS = new StompSendMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
        
    };
    
    private final DecodingState READ_SUBSCRIBE_HEADERS = new StompSubscribeMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
        
    };
    
    private final DecodingState READ_UNSUBSCRIBE_HEADERS = new StompUnsubscribeMessageDecodingState() {

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
            Object message = childProducts.get(0);
            assert message != null;
            out.write(message);
            return null;
        }
        
    };

    /**
     * Skips linefeeds between frames. It peeks with an absolute get, so the first byte that is not
     * a linefeed stays in the buffer for READ_COMMAND. Example: for two linefeeds followed by
     * SEND, it skips two bytes and leaves the position on S.
     */
    private final DecodingState READ_EMPTY_LINES = new DecodingState() {

        @Override
        public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception {
            return READ_COMMAND;
        }

        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception {
            while (in.hasRemaining() && in.get(in.position()) == '\n') {
                in.skip(1);
            }

            if (!in.hasRemaining()) {
                // The buffer ran out while skipping, so decoding stays in this state and continues
                // with the next chunk of input.
                return this;
            }

            return finishDecode(out);
        }
        
    };

    @Override
    protected DecodingState init() throws Exception {
        // Each frame starts in READ_FRAME, which itself begins at READ_EMPTY_LINES.
        return READ_FRAME;
    }

    @Override
    protected void destroy() throws Exception {
        // nothing to do
    }

    @Override
    public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception {
        // Pushes any frame that READ_FRAME wrote during this call to the real output before
        // returning, even while the outer machine is unfinished.
        DecodingState decodingState = super.decode(in, out);
        flush(childProducts, out);
        
        return decodingState;
    }

    @Override
    protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception {
        // last message has been written, flush out all of the extra stuff we spit out
        // immediately as we got it
        flush(childProducts, out);
        return null;
    }
    
    private void flush(List<Object> childProducts, ProtocolDecoderOutput out) {
        // flush out any child products produced so far
        Iterator<Object> i = childProducts.iterator();
        // Each product is removed before it is written, so the list is empty afterwards and a
        // later flush or finishDecode never writes the same frame twice. Products go out in the
        // order they were decoded.
        while (i.hasNext()) {
            Object product = i.next();
            i.remove();
            out.write(product);
        }
    }
}
