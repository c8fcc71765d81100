/*
 * Decodes text frames: it skips blank lines, reads a command line, picks the header-decoding state
 * for that command and passes on each decoded message. The outer machine runs READ_FRAME, a nested
 * machine that chains empty-line skipping, the command dispatch and one per-command header state,
 * then forwards the product it collected. After every decode call the outer machine flushes
 * collected products to the real output, so a message leaves as soon as it is complete rather than
 * when the stream ends. Header states for SEND and MESSAGE come from the factory given to the
 * constructor; every other command uses the typed-properties factory.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsMessage;

import java.util.Iterator;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.welnetia.gateway.transport.DecodingStateMachine;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;

public class StompMessageDecodingState extends DecodingStateMachine
{
    /**
     * The typed factory builds every header state except SEND and MESSAGE, whose factory is the
     * constructor argument and may be either of these two.
     */
    public static final StompDecodingStateFactory TYPED_PROPERTIES_DECODING_STATE_FACTORY = new StompDecodingStateFactory();

    public static final StompDecodingStateFactory UNTYPED_PROPERTIES_DECODING_STATE_FACTORY = new StompUntypedPropertiesDecodingStateFactory();

    /**
     * Nested machine for one frame: it starts by skipping blank lines, and products written by its
     * child states arrive in childProducts.
     */
    private final DecodingState READ_FRAME = new DecodingStateMachine(allocator)
    {
        @Override
        protected DecodingState init() throws Exception
        {
            return READ_EMPTY_LINES;
        }

        @Override
        protected void destroy() throws Exception
        {
        }

        @Override
        protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception
        {
            // No product yet means the frame is not complete, so returning this keeps the nested
            // machine as the next state.
            if (childProducts.isEmpty())
            {
                return this;
            }

            // flush expected to have only one message queued at this point
            Object message = childProducts.get(0);
            // Returning null after writing tells the outer machine this frame is finished.
            out.write(message);
            return null;
        }
    };

    /*
     * Commands related to control messages:
     *
     * CONNECT DISCONNECT CONNECTED DISCONNECTED
     */
    private static final byte A_BYTE = 'A'; // for ACK, ACQUIRE, ABORT

    private static final byte B_BYTE = 'B'; // for BEGIN

    private static final byte C_BYTE = 'C'; // for CONNECT(ED), COMMIT, CREATE

    private static final byte D_BYTE = 'D'; // for DISCONNECT, DELETE

    private static final byte E_BYTE = 'E'; // for ERROR

    private static final byte L_BYTE = 'L'; // for RELEASE

    private static final byte M_BYTE = 'M'; // for MESSAGE

    private static final byte O_BYTE = 'O'; // for COMMIT

    private static final byte R_BYTE = 'R'; // for RECEIPT, RELEASE

    private static final byte S_BYTE = 'S'; // for SEND, Subscribe

    private static final byte U_BYTE = 'U'; // for UNSUBSCRIBE

    /**
     * Reads the command line up to '\n' and selects a header state by its first byte and then by
     * the count of remaining bytes, checking a second or third byte only where two names share
     * both. Example: "SUBSCRIBE" gives 'S' with 8 bytes left and selects READ_SUBSCRIBE_HEADERS,
     * while any 3-byte remainder after 'S' selects SEND.
     */
    private final DecodingState READ_COMMAND = new ConsumeToTerminatorDecodingState(allocator, (byte) '\n')
    {
        @Override
        protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput out) throws Exception
        {
            if (!product.hasRemaining())
            {
                throw new ProtocolCodecException("Missing command");
            }

            switch (product.get())
            {
            case B_BYTE: // BEGIN
                switch (product.remaining())
                {
                case 4: // EGIN
                    // Each skip moves past the rest of the name so the command line is fully
                    // consumed before the header state takes over.
                    product.skip(4);
                    return READ_BEGIN_HEADERS;
                }
                break;

            case C_BYTE: // CREATE, COMMIT, CONNECT, CONNECTED
                switch (product.remaining())
                {
                // CREATE and COMMIT both leave 5 bytes after 'C', so the second byte decides; once
                // it is read, 4 bytes remain to skip.
                case 5: // REATE, OMMIT
                    switch (product.get())
                    {
                    case R_BYTE: // REATE
                        product.skip(4);
                        return READ_CREATE_HEADERS;
                    case O_BYTE: // OMMIT
                        product.skip(4);
                        return READ_COMMIT_HEADERS;
                    }
                    break;

                case 6: // ONNECT
                    product.skip(6);
                    return READ_CONNECT_HEADERS;

                // CONNECTED differs from CONNECT here only by length: 8 bytes remain instead of 6.
                case 8: // ONNECTED
                    product.skip(8);
                    return READ_CONNECTED_HEADERS;
                }
                break;

            case D_BYTE: // DELETE, DISCONNECT, DISCONNECTED
                switch (product.remaining())
                {
                case 5: // ELETE
                    product.skip(5);
                    return READ_DELETE_HEADERS;

                case 9: // ISCONNECT
                    product.skip(9);
                    return READ_DISCONNECT_HEADERS;

                case 11: // ISCONNECTED
                    product.skip(11);
                    return READ_DISCONNECTED_HEADERS;
                }
                break;

            case E_BYTE: // ERROR
                switch (product.remaining())
                {
                case 4: // RROR
                    product.skip(4);
                    return READ_ERROR_HEADERS;
                }
                 break;

            // RECEIPT and RELEASE both leave 6 bytes after 'R'; the third byte, 'C' or 'L', tells
            // them apart, and after the two extra reads 4 bytes remain to skip.
            case R_BYTE: // RE..
                switch (product.remaining())
                {
                case 6: // E..
                    // Distinguish between RECEIPT, RELEASE
                    switch (product.get())
                    {
                    case E_BYTE: // RE..
                        switch (product.get())
                        {
                        case L_BYTE: // LEASE
                            product.skip(4);
                            return READ_RELEASE_HEADERS;
                        case C_BYTE: // CEIPT
                            product.skip(4);
                            return READ_RECEIPT_HEADERS;
                        }
                    }
                    product.skip(6);
                    return READ_RECEIPT_HEADERS;
                }
                break;

            case S_BYTE: // SEND, SUBSCRIBE
                switch (product.remaining())
                {
                case 3: // END
                    product.skip(3);
                    return READ_SEND_HEADERS;

                case 8: // UBSCRIBE
                    product.skip(8);
                    return READ_SUBSCRIBE_HEADERS;
                }
                break;

            case U_BYTE: // UNSUBSCRIBE
                switch (product.remaining())
                {
                case 10: // NSUBSCRIBE
                    product.skip(10);
                    return READ_UNSUBSCRIBE_HEADERS;
                }
                break;

            case M_BYTE: // MESSAGE
                switch (product.remaining())
                {
                case 6: // ESSAGE
                    product.skip(6);
                    return READ_MESSAGE_HEADERS;
                }
                break;

            case A_BYTE: // ACK, ABORT, ACQUIRE
                switch (product.remaining())
                {
                // ACK, ABORT and ACQUIRE are told apart by remaining length alone: 2, 4 and 6
                // bytes.
                case 2: // CK
                    product.skip(2);
                    return READ_ACK_HEADERS;
                case 4: // BORT
                    product.skip(4);
                    return READ_ABORT_HEADERS;
                case 6: // CQUIRE
                    product.skip(6);
                    return READ_ACQUIRE_HEADERS;
                }
                break;
            }

            // Unrecognized command -- fatal protocol error
            throw new ProtocolCodecException("Unrecognized command: " + product.skip(-1));
        }
    };

    /**
     * Each header state is built once per instance and returned again for every frame with that
     * command.
     */
    private final DecodingState READ_ACK_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.ACK,
            allocator);

    private final DecodingState READ_ACQUIRE_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.ACQUIRE,
            allocator);

    private final DecodingState READ_ABORT_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.ABORT,
            allocator);

    private final DecodingState READ_BEGIN_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.BEGIN,
            allocator);

    private final DecodingState READ_COMMIT_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.COMMIT,
            allocator);

    private final DecodingState READ_CONNECT_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.CONNECT,
            allocator);

    private final DecodingState READ_CONNECTED_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.CONNECTED,
            allocator);

    private final DecodingState READ_CREATE_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.CREATE,
            allocator);

    private final DecodingState READ_DELETE_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.DELETE,
            allocator);

    private final DecodingState READ_DISCONNECT_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.DISCONNECT,
            allocator);

    private final DecodingState READ_DISCONNECTED_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.DISCONNECTED,
            allocator);

    private final DecodingState READ_ERROR_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.ERROR,
            allocator);

    /**
     * Not initialized here because these two depend on the constructor's factory argument and are
     * assigned in the constructor body.
     */
    private final DecodingState READ_MESSAGE_HEADERS;

    private final DecodingState READ_RECEIPT_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.RECEIPT,
            allocator);

    private final DecodingState READ_RELEASE_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.RELEASE,
            allocator);

    private final DecodingState READ_SEND_HEADERS;

    private final DecodingState READ_SUBSCRIBE_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.SUBSCRIBE,
            allocator);

    private final DecodingState READ_UNSUBSCRIBE_HEADERS = TYPED_PROPERTIES_DECODING_STATE_FACTORY.createDecodingState(JmsMessage.Kind.UNSUBSCRIBE,
            allocator);

    /**
     * Skips linefeeds before a command. If the buffer runs out while skipping, it returns itself
     * to resume on the next read; once another byte is seen it moves to READ_COMMAND without
     * consuming that byte.
     */
    private final DecodingState READ_EMPTY_LINES = new DecodingState()
    {
        @Override
        public DecodingState finishDecode(ProtocolDecoderOutput out) throws Exception
        {
            return READ_COMMAND;
        }

        @Override
        public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
        {
            // Peeks with an absolute get so the first command byte stays unread for READ_COMMAND.
            while (in.hasRemaining() && (in.get(in.position()) == '\n'))
            {
                in.skip(1);
            }

            if (!in.hasRemaining())
            {
                return this;
            }

            return finishDecode(out);
        }
    };

    private final StompDecodingStateFactory factory;

    /**
     * Field initializers, including the header states that read the inherited allocator, run after
     * super(allocator) returns and before the two assignments below; READ_COMMAND only returns
     * READ_SEND_HEADERS or READ_MESSAGE_HEADERS while decoding, by which time both are set.
     */
    public StompMessageDecodingState(IoBufferAllocatorEx<?> allocator, StompDecodingStateFactory factory)
    {
        super(allocator);
        this.factory = factory;

        this.READ_SEND_HEADERS = factory.createDecodingState(JmsMessage.Kind.SEND, allocator);
        this.READ_MESSAGE_HEADERS = factory.createDecodingState(JmsMessage.Kind.MESSAGE, allocator);
    }

    @Override
    protected DecodingState init() throws Exception
    {
        return READ_FRAME;
    }

    @Override
    protected void destroy() throws Exception
    {
    }

    @Override
    public DecodingState decode(IoBuffer in, ProtocolDecoderOutput out) throws Exception
    {
        // Products completed during this call are written out at once instead of waiting for
        // finishDecode.
        DecodingState decodingState = super.decode(in, out);
        flush(childProducts, out);
        return decodingState;
    }

    @Override
    protected DecodingState finishDecode(List<Object> childProducts, ProtocolDecoderOutput out) throws Exception
    {
        flush(childProducts, out);
        return null;
    }

    /**
     * Removes each product through the iterator before writing it, so the list ends empty and no
     * product is written twice across the decode and finishDecode flushes.
     */
    private void flush(List<Object> childProducts, ProtocolDecoderOutput out)
    {
        Iterator<Object> i = childProducts.iterator();
        while (i.hasNext())
        {
            Object product = i.next();
            i.remove();

            out.write(product);
        }
    }
}
