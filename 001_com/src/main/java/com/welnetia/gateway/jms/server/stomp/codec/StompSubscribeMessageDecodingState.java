/*
 * Decodes a STOMP SUBSCRIBE frame's headers into a JmsSubscribeMessage using one state per step:
 * read a name up to the colon, skip whitespace, read the value, then check for the end of the
 * header section. The mutable fields message, headerField and headerName carry data between these
 * states, so one instance decodes one frame at a time. Destination values take a separate path
 * through a destination parser that yields a kind and bytes. Other known headers set typed fields,
 * and unknown ones are stored as raw name/value pairs. The message is written to the output when
 * the header section ends, before the following linefeed and the terminator are read.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.Collection;
import java.util.LinkedHashSet;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;
import org.welnetia.gateway.transport.DecodingStateMachine;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;

/**
 * Decode a STOMP SUBSCRIBE frame.
 * Recognized headers are ack, destination, durable-subscriber-name, id, selector, no-local and receipt;
 * any other header is kept as a generic header.
 */
public abstract class StompSubscribeMessageDecodingState extends DecodingStateMachine {

    private static final byte LINEFEED = (byte) '\n';
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    
    /**
     * Single-byte switch labels: a header name or an ack value is matched by its first byte and
     * then its length.
     */
    private static final byte A_BYTE = (byte) 'a';
    private static final byte C_BYTE = (byte) 'c';
    private static final byte D_BYTE = (byte) 'd';
    private static final byte I_BYTE = (byte) 'i';
    private static final byte N_BYTE = (byte) 'n';
    private static final byte R_BYTE = (byte) 'r';
    private static final byte S_BYTE = (byte) 's';
    private static final byte X_BYTE = (byte) 'x';
    private static final byte DASH_BYTE = (byte) '-';

    /**
     * Held per instance because a CharsetDecoder keeps state between uses; only the no-local value
     * is decoded with it.
     */
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();

    private enum HeaderKind {
        ACK,
        DESTINATION,
        DURABLE_SUBSCRIBER_NAME,
        ID,
        SELECTOR,
        NO_LOCAL,
        RECEIPT
    }

    /**
     * Created by whichever state first needs it and cleared once written, so each frame gets a
     * fresh message.
     */
    private JmsSubscribeMessage message;    
    /**
     * Null means the current header is not a recognised name, and headerName then holds its raw
     * bytes until the value is stored.
     */
    private HeaderKind headerField;
    private ByteBuffer headerName;

    /**
     * Field initialisers run after super(allocator), so the inherited allocator is already set
     * here. Names are told apart by first byte and length alone: for 'receipt' the 'r' is read and
     * 6 bytes remain. A match skips the rest and records the kind. Anything else rewinds one byte
     * and keeps the bytes as a generic name.
     */
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(allocator, (byte) ':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            // An empty name, as in a line that starts with a colon, is rejected.
            if (!buffer.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }
            switch(buffer.get()) {
            case A_BYTE:
                // ack
                switch(buffer.remaining()) {
                case 2:
                    buffer.skip(2);
                    headerField = HeaderKind.ACK;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            case D_BYTE:
                // destination, durable-subscriber-name
                switch(buffer.remaining()) {
                case 10:
                    buffer.skip(10);
                    headerField = HeaderKind.DESTINATION;
                    // Destination gets its own whitespace and value states so that its value is
                    // parsed into a destination kind.
                    return AFTER_READ_DESTINATION_HEADER_NAME;
                case 22:
                    buffer.skip(22);
                    headerField = HeaderKind.DURABLE_SUBSCRIBER_NAME;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            case I_BYTE:
                // id
                switch(buffer.remaining()) {
                case 1:
                    buffer.skip(1);
                    headerField = HeaderKind.ID;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            case N_BYTE:
                // no-local
                switch(buffer.remaining()) {
                case 7:
                    buffer.skip(7);
                    headerField = HeaderKind.NO_LOCAL;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            case R_BYTE:
                // receipt
                switch(buffer.remaining()) {
                case 6:
                    buffer.skip(6);
                    headerField = HeaderKind.RECEIPT;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            case S_BYTE:
                // selector
                switch(buffer.remaining()) {
                case 7:
                    buffer.skip(7);
                    headerField = HeaderKind.SELECTOR;
                    return AFTER_READ_HEADER_NAME;
                }
                break;
            case X_BYTE:
                // x-...
                if (buffer.hasRemaining()) {
                    switch(buffer.get(buffer.position())) {
                    case DASH_BYTE:
                        buffer.skip(2);
                        break;
                    }
                }
                break;
            }
            // Position is one past the first byte here, so stepping back puts that byte into the
            // stored name. For example, 'accept' starts with 'a' but has 5 remaining bytes, so it
            // is kept as the full name.
            buffer.skip(-1);
            headerField = null;
            headerName = buffer.buf();
            return AFTER_READ_HEADER_NAME;
        }
    };

    /**
     * Reached only after a destination name; going here instead of AFTER_READ_HEADER_NAME is what
     * sends the value to the destination parser.
     */
    private final DecodingState AFTER_READ_DESTINATION_HEADER_NAME = new LinearWhitespaceSkippingState() {

        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            // whitespace before the value has been skipped
            return READ_DESTINATION_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {

        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            // whitespace before the value has been skipped
            return READ_HEADER_VALUE;
        }
    };

    /**
     * Receives the destination already split into kind and bytes. The message may not exist yet,
     * because destination can be the first header.
     */
    private final DecodingState READ_DESTINATION_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState(allocator) {

        @Override
        protected DecodingState finishDecode(
            JmsMessage.DestinationKind destinationKind,
            ByteBuffer destination,
            ProtocolDecoderOutput out) {

            assert headerField == HeaderKind.DESTINATION;
            
            if (message == null) {
                message = new JmsSubscribeMessage();
            }
            message.setDestination(destinationKind, destination);
            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * Reads a value up to the linefeed. A recognised header must have a non-empty value and sets a
     * typed field. A generic header pairs the pending headerName with the value and then clears
     * it.
     */
    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(allocator, (byte) '\n') {

        @Override
        protected DecodingState finishDecode(IoBuffer buffer, ProtocolDecoderOutput out) throws Exception {
            if (message == null) {
                message = new JmsSubscribeMessage();
            }
            if (headerField != null) {
                if (!buffer.hasRemaining()) {
                    throw new ProtocolCodecException("Missing header value");
                }
                switch (headerField) {
                    case ACK:
                        // The labelled block lets each matched value leave with break ACK,
                        // skipping the throw. A value with a known first byte but the wrong
                        // length, such as 'clients', falls out of the inner switch and reaches the
                        // throw.
                        ACK: {
                            switch (buffer.get()) {
                            case A_BYTE:
                                switch (buffer.remaining()) {
                                case 3:
                                    // auto
                                    buffer.skip(3);
                                    message.setAck(JmsSubscribeMessage.AckMode.AUTO);
                                    break ACK;
                                }
                                break;
                            case C_BYTE:
                                switch (buffer.remaining()) {
                                case 5:
                                    // client
                                    buffer.skip(5);
                                    message.setAck(JmsSubscribeMessage.AckMode.CLIENT);
                                    break ACK;
                                case 16:
                                    // client-individual
                                    buffer.skip(16);
                                    message.setAck(JmsSubscribeMessage.AckMode.CLIENT_INDIVIDUAL);
                                    break ACK;
                                }
                                break;
                            case N_BYTE:
                                switch (buffer.remaining()) {
                                case 3:
                                    // none
                                    buffer.skip(3);
                                    // default, nothing to do
                                    break ACK;
                                }
                                break;
                            }
                            throw new ProtocolCodecException("Unrecognized header value: " + buffer.skip(-1));
                        }
                        break;
                    case DURABLE_SUBSCRIBER_NAME:
                        ByteBuffer durableName = buffer.buf();
                        message.setDurableName(durableName);
                        break;
                    case ID:
                        ByteBuffer id = buffer.buf();
                        message.setId(id);
                        break;
                    case SELECTOR:
                        ByteBuffer selector = buffer.buf();
                        message.setSelector(selector);
                        break;
                    case NO_LOCAL:
                        // Only the exact string 'true' enables no-local; 'TRUE' or 'yes' give
                        // false.
                        boolean noLocal = "true".equals(buffer.getString(utf8Decoder));
                        message.setNoLocal(noLocal);
                        break;
                    case RECEIPT:
                        ByteBuffer receipt = buffer.buf();
                        message.setReceipt(receipt);
                        break;
                    // Reaching this with DESTINATION means the name did not go through the
                    // destination states, so it is an error like any unknown kind.
                    case DESTINATION:
                        // handled in READ_DESTINATION_HEADER_VALUE
                    default:
                        throw new ProtocolDecoderException("Unrecognized header field: " + headerField);
                }
            }
            else {
                // headerField is null only after READ_HEADER_NAME stored a generic name, so
                // headerName is set here.
                assert headerName != null;
                ByteBuffer headerValue = buffer.buf();
                message.setHeader(headerName, headerValue);
                headerName = null;
            }
            return AFTER_READ_HEADER_VALUE;
        }
    };

    /**
     * A linefeed where a header name would start ends the header section. The message, created
     * empty if the frame had no headers, is written now and cleared so the next frame starts
     * fresh.
     */
    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            if (foundLF) {
                if (message == null) {
                    message = new JmsSubscribeMessage();
                }
                out.write(message);
                message = null;
                return AFTER_READ_HEADERS;
            }
            else {
                return READ_HEADER_NAME;
            }
        }
    };

    /**
     * Requires one more linefeed before the frame terminator, and any other byte rejects the
     * frame.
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

    /**
     * Last state of the frame; the subscribe message has already been written by the time it runs.
     */
    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

    public StompSubscribeMessageDecodingState(
        IoBufferAllocatorEx<?> allocator) {
        super(allocator);
    }

    @Override
    protected DecodingState init() throws Exception {
        // start as if a header line just ended, so a linefeed here ends the headers
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
        // nothing to do
    }
    
    /**
     * Decode a collection of ByteBuffers from a STOMP frame
     * @param encoded space-separated message ids
     * @return a collection of ByteBuffers, one for each message id
     */
    Collection<ByteBuffer> decodeExcludeIds(ByteBuffer encoded) {
        // Ids are split on single spaces and collected in a LinkedHashSet, which keeps first-seen
        // order and drops repeats: 'a b a' yields two buffers, a and b.
        String decoded = Utils.asString(encoded);
        String[] ids = decoded.split(" ");
        Collection<ByteBuffer> excludeIds = new LinkedHashSet<>(ids.length);
        for (String id : ids) {
            excludeIds.add(Utils.asByteBuffer(id));
        }
        return excludeIds;
    }

}
