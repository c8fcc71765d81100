/*
 * Decodes the header block of a STOMP SUBSCRIBE frame into a StompSubscribeMessage, one header
 * line at a time, as a MINA decoding state machine. A cycle starts with the check for the blank
 * line that ends the headers. If no blank line is found, it reads a name up to ':', skips linear
 * whitespace, and reads the value up to a linefeed. Then it loops back to the blank-line check.
 * The fields message, headerField and headerName carry state between these child states.
 * headerField or headerName must be set by the name state before the value state reads it.
 * Recognized headers go into typed setters. Unrecognized ones are stored as raw name/value byte
 * views. When the blank line is found, the message is emitted, a further linefeed is required, and
 * the frame terminator is read.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.server.util.Encoding;
import org.welnetia.gateway.util.Utils;

import java.io.DataInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.zip.InflaterInputStream;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingStateMachine;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

/**
 * Left abstract because DecodingStateMachine's own finishDecode(List, ProtocolDecoderOutput) is
 * not implemented here. A subclass receives the messages that the child states wrote to their
 * output.
 */
public abstract class StompSubscribeMessageDecodingState extends DecodingStateMachine {

    private static final byte LINEFEED = (byte) '\n';

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Lowercase first bytes that select the branches for header names and ack values, so matching
     * is case-sensitive: "Ack" falls through as an unrecognized header.
     */
    private static final byte A_BYTE = (byte) 'a';

    private static final byte C_BYTE = (byte) 'c';

    private static final byte D_BYTE = (byte) 'd';

    private static final byte E_BYTE = (byte) 'e';

    private static final byte I_BYTE = (byte) 'i';

    private static final byte N_BYTE = (byte) 'n';

    private static final byte R_BYTE = (byte) 'r';

    private static final byte S_BYTE = (byte) 's';

    private static final byte X_BYTE = (byte) 'x';

    private static final byte DASH_BYTE = (byte) '-';

    /**
     * Headers with typed setters on StompSubscribeMessage. The name state sets one of these, or
     * null for any other name.
     */
    private enum HeaderKind {
        ACK,
        DESTINATION,
        DURABLE_SUBSCRIBER_NAME,
        ID,
        SELECTOR,
        NO_LOCAL,
        RECEIPT,
        EXCLUDE_IDS,
        EXCLUDE_INDEXES
    }

    /**
     * Shared by every string decode in this machine. A CharsetDecoder keeps internal state, so one
     * instance must not be used from two threads at once.
     */
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();

    /**
     * Created lazily by whichever state first needs it, filled by each header value, and reset to
     * null once written out, so the next frame starts fresh.
     */
    private StompSubscribeMessage message;

    /**
     * Set by READ_HEADER_NAME and read by READ_HEADER_VALUE or the destination state. Null means
     * the header is unrecognized and its name is held in headerName.
     */
    private HeaderKind headerField;

    /**
     * View of an unrecognized header's name bytes. It is kept only until the matching value is
     * read, then cleared.
     */
    private ByteBuffer headerName;

    /**
     * Starts at the blank-line check instead of the name reader, so a frame whose headers are
     * empty (an immediate linefeed) still yields an empty message.
     */
    @Override
    protected DecodingState init() throws Exception {
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {
    }

    /**
     * The buffer holds the bytes before ':', with the colon already consumed. A known name is
     * matched only by its first byte and the count of bytes after it; the bytes between are
     * skipped unread. For example, "receipt" reads 'r', finds 6 remaining, and becomes RECEIPT.
     */
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState(
            (byte) ':') {

        @Override
        protected DecodingState finishDecode(IoBuffer buffer,
                ProtocolDecoderOutput out) throws Exception {

            // An empty name, such as a line starting with ':', is rejected below.
            if (buffer.hasRemaining()) {
                switch (buffer.get()) {
                case A_BYTE:
                    switch (buffer.remaining()) {
                    case 2: // "ck"
                        buffer.skip(2);
                        headerField = HeaderKind.ACK;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case D_BYTE:
                    switch (buffer.remaining()) {
                    // Destination alone goes to its own whitespace and value states, which parse a
                    // destination kind as well as the bytes.
                    case 10: // "estination"
                        buffer.skip(10);
                        headerField = HeaderKind.DESTINATION;
                        return AFTER_READ_DESTINATION_HEADER_NAME;
                    case 22: // "urable-subscriber-name"
                        buffer.skip(22);
                        headerField = HeaderKind.DURABLE_SUBSCRIBER_NAME;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case E_BYTE:
                    switch (buffer.remaining()) {
                    case 10: // "xclude-ids"
                        buffer.skip(10);
                        headerField = HeaderKind.EXCLUDE_IDS;
                        return AFTER_READ_HEADER_NAME;
                    case 14: // "xclude-indexes"
                        buffer.skip(14);
                        headerField = HeaderKind.EXCLUDE_INDEXES;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case I_BYTE:
                    switch (buffer.remaining()) {
                    case 1: // "d"
                        buffer.skip(1);
                        headerField = HeaderKind.ID;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case N_BYTE:
                    switch (buffer.remaining()) {
                    case 7: // "o-local"
                        buffer.skip(7);
                        headerField = HeaderKind.NO_LOCAL;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case R_BYTE:
                    switch (buffer.remaining()) {
                    case 6: // "eceipt"
                        buffer.skip(6);
                        headerField = HeaderKind.RECEIPT;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                case S_BYTE:
                    switch (buffer.remaining()) {
                    case 7: // "elector"
                        buffer.skip(7);
                        headerField = HeaderKind.SELECTOR;
                        return AFTER_READ_HEADER_NAME;
                    }
                    break;
                // A custom name starting with "x-" loses that prefix. For "x-foo", the get leaves
                // the position at 1 and skip(2) moves it to 3. The skip(-1) below brings it back
                // to 2, so the stored name is "foo". Without a dash, the rewind returns to 0 and
                // the 'x' is kept.
                case X_BYTE:
                    if (buffer.hasRemaining()) {
                        switch (buffer.get(buffer.position())) {
                        case DASH_BYTE:
                            buffer.skip(2);
                            break;
                        }
                    }
                    break;
                }
            }
            else {
                throw new ProtocolCodecException("Missing header name");
            }

            // Reached when the first byte or length matches no known header. The first byte is put
            // back and the whole name is kept as a raw view. A duplicate shares the bytes and
            // keeps the current position and limit, and moving the position to the limit marks the
            // name as consumed.
            buffer.skip(-1);
            headerField = null;
            headerName = buffer.buf().duplicate();
            buffer.position(buffer.limit());

            return AFTER_READ_HEADER_NAME;
        }

    };

    /**
     * Skips spaces or tabs after the colon, then hands the destination to its dedicated value
     * state.
     */
    private final DecodingState AFTER_READ_DESTINATION_HEADER_NAME = new LinearWhitespaceSkippingState() {

        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_DESTINATION_HEADER_VALUE;
        }

    };

    /**
     * Same whitespace skip for every other header, leading to the general value reader.
     */
    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {

        @Override
        protected DecodingState finishDecode(int skippedBytes) throws Exception {
            return READ_HEADER_VALUE;
        }

    };

    /**
     * Fills in the destination kind and bytes parsed by the destination decoder, then returns to
     * the blank-line check like any other header.
     */
    private final DecodingState READ_DESTINATION_HEADER_VALUE = new StompMessageDestinationHeaderDecodingState() {

        @Override
        protected DecodingState finishDecode(StompMessage.DestinationKind destinationKind, ByteBuffer destination, ProtocolDecoderOutput out) {
            assert headerField == HeaderKind.DESTINATION;
            if (message == null) {
                message = new StompSubscribeMessage();
            }
            message.setDestination(destinationKind, destination);
            return AFTER_READ_HEADER_VALUE;
        }

    };

    /**
     * The buffer holds the value bytes up to, but not including, the linefeed. The message is
     * created here too, in case this is the frame's first header.
     */
    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(
            LINEFEED) {

        @Override
        protected DecodingState finishDecode(IoBuffer buffer,
                ProtocolDecoderOutput out) throws Exception {

            if (message == null) {
                message = new StompSubscribeMessage();
            }
            if (headerField != null) {
                // A known header with an empty value ("ack:" followed directly by a linefeed) is
                // rejected. An unrecognized header may have an empty value.
                if (buffer.hasRemaining()) {
                    switch (headerField) {
                    case ACK:
                        // Same first-byte-plus-length matching as for names. "auto" reads 'a' with
                        // 3 left, "client" reads 'c' with 5 left, and "client-individual" reads
                        // 'c' with 16 left. Any other value reaches the exception.
                        switch (buffer.get()) {
                        case A_BYTE:
                            switch (buffer.remaining()) {
                            case 3: // "uto"
                                buffer.skip(3);
                                message.setAck(StompSubscribeMessage.AckMode.AUTO);
                                return AFTER_READ_HEADER_VALUE;
                            }
                            break;
                        case C_BYTE:
                            switch (buffer.remaining()) {
                            case 5: // "lient"
                                buffer.skip(5);
                                message.setAck(StompSubscribeMessage.AckMode.CLIENT);
                                return AFTER_READ_HEADER_VALUE;
                            case 16: // "lient-individual"
                                buffer.skip(16);
                                message.setAck(StompSubscribeMessage.AckMode.CLIENT_INDIVIDUAL);
                                return AFTER_READ_HEADER_VALUE;
                            }
                            break;
                        }
                        // The skip(-1) rewinds past the first byte, and the buffer's string form
                        // is what appears in the message.
                        throw new ProtocolCodecException(
                                "Unrecognized header value: " + buffer.skip(-1));
                    case DURABLE_SUBSCRIBER_NAME:
                        // The value is passed on as a byte view sharing the frame's bytes, with no
                        // copy or charset decode. The same pattern is used for id, selector and
                        // receipt.
                        ByteBuffer durableName = buffer.buf().duplicate();
                        buffer.position(buffer.limit());
                        message.setDurableName(durableName);
                        break;
                    case ID:
                        ByteBuffer id = buffer.buf().duplicate();
                        buffer.position(buffer.limit());
                        message.setId(id);
                        break;
                    case SELECTOR:
                        ByteBuffer selector = buffer.buf().duplicate();
                        buffer.position(buffer.limit());
                        message.setSelector(selector);
                        break;
                    case NO_LOCAL:
                        // Only the exact, case-sensitive text "true" enables no-local; "TRUE",
                        // "yes" or "1" all give false.
                        boolean noLocal = "true".equals(buffer.getString(utf8Decoder));
                        message.setNoLocal(noLocal);
                        break;
                    case RECEIPT:
                        ByteBuffer receipt = buffer.buf().duplicate();
                        buffer.position(buffer.limit());
                        message.setReceipt(receipt);
                        break;
                    case EXCLUDE_IDS:
                        // The value is passed through Encoding.BASE64, then zlib-inflated, and the
                        // inflated bytes are parsed as the exclude list.
                        IoBuffer decoded = Encoding.BASE64.decode(buffer);
                        InflaterInputStream inflater = new InflaterInputStream(decoded.asInputStream());
                        DataInputStream data = new DataInputStream(inflater);
                        // Inflated output is capped at this 512-byte capacity. Once the buffer is
                        // full, the read asks for zero bytes, gets 0 back, and the loop stops; a
                        // return of -1 at end of stream also ends it.
                        IoBuffer inflated = IoBuffer.allocate(512);
                        int bytesRead = 0;
                        while((bytesRead = data.read(inflated.array(), inflated.arrayOffset() + inflated.position(), inflated.remaining())) > 0) {
                            inflated.position(inflated.position() + bytesRead);
                        }
                        // Flip makes the bytes just written readable from position 0 up to the
                        // count read.
                        inflated.flip();
                        Collection<ByteBuffer> excludeIds = decodeExcludeIds(inflated.buf());
                        message.setExcludeIds(excludeIds);
                        break;
                    case EXCLUDE_INDEXES:
                        // Same base64-and-inflate pipeline as for exclude-ids, with the same
                        // 512-byte cap, but the text is parsed as index ranges.
                        IoBuffer decoded2 = Encoding.BASE64.decode(buffer);
                        InflaterInputStream inflater2 = new InflaterInputStream(decoded2.asInputStream());
                        DataInputStream data2 = new DataInputStream(inflater2);
                        IoBuffer inflated2 = IoBuffer.allocate(512);
                        int bytesRead2 = 0;
                        while((bytesRead2 = data2.read(inflated2.array(), inflated2.arrayOffset() + inflated2.position(), inflated2.remaining())) > 0) {
                            inflated2.position(inflated2.position() + bytesRead2);
                        }
                        inflated2.flip();
                        SortedSet<StompSubscribeMessage.IndexRange> excludeIndexes = decodeExcludeIndexes(inflated2);
                        message.setExcludeIndexes(excludeIndexes);
                        break;
                    default:
                        throw new ProtocolDecoderException(
                                "Unrecognized header field: " + headerField);
                    }
                } else {
                    throw new ProtocolCodecException("Missing header value");
                }
            } else {
                // Unrecognized header: the raw name saved by the name state is paired with the raw
                // value. The name is then cleared, so it cannot be reused by a later header.
                assert headerName != null;
                ByteBuffer headerValue = buffer.buf().duplicate();
                buffer.position(buffer.limit());
                message.setHeader(headerName, headerValue);
                headerName = null;
            }

            return AFTER_READ_HEADER_VALUE;
        }

    };

    /**
     * Runs after each header line and at the start. When it finds a linefeed, the header block has
     * ended; otherwise the next header name is read.
     */
    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {

        @Override
        protected DecodingState finishDecode(boolean foundLF,
                ProtocolDecoderOutput out) throws Exception {
            if (foundLF) {
                if (message == null) {
                    message = new StompSubscribeMessage();
                }
                // This out is the state machine's child output, so the message is collected for
                // the enclosing machine's finishDecode rather than sent straight on. It is emitted
                // before the body and terminator are read.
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
     * After the blank line, the very next byte must be another linefeed, or decoding fails.
     */
    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {

        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out)
                throws Exception {
            if (b != LINEFEED) {
                throw new ProtocolDecoderException(
                        "Expected newline after headers");
            }

            // end of headers, beginning of body
            return READ_TERMINATOR;
        }

    };

    /**
     * Reads the rest of the frame up to its terminator.
     */
    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();

    /**
     * The inflated text is split on single spaces into message ids. A LinkedHashSet keeps the
     * first-seen order and drops repeats, because ByteBuffer equality compares remaining content.
     * For "m1 m2 m1", the result is [m1, m2].
     */
    Collection<ByteBuffer> decodeExcludeIds(ByteBuffer encoded) {
        String decoded = Utils.asString(encoded);
        String[] messageIds = decoded.split( " " );
        Collection<ByteBuffer> excludeIds = new LinkedHashSet<ByteBuffer>(messageIds.length);
        for (String messageId : messageIds) {
            excludeIds.add(Utils.asByteBuffer(messageId));
        }
        return excludeIds;
    }

    /**
     * Parses text such as "1,3-5,9" in one pass. A digit marks where a number starts, '-' turns
     * the number before it into a pending range start, and ',' or end of input closes a number.
     * Trace: ',' at 1 gives single 1; '-' at 3 sets the start to 3; ',' at 5 gives range 3-5; the
     * end of input gives single 9. The TreeSet then orders the ranges. Empty input yields an empty
     * set.
     */
    SortedSet<StompSubscribeMessage.IndexRange> decodeExcludeIndexes(IoBuffer buf) throws NumberFormatException, CharacterCodingException {
        SortedSet<StompSubscribeMessage.IndexRange> excludeIndexes = new TreeSet<StompSubscribeMessage.IndexRange>();
        int rangeStartAt = -1;
        long rangeStart = -1;
        while(buf.hasRemaining()) {
            byte ch = buf.get();
            switch(ch) {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
                // Only the first digit of a run records the start, so multi-digit numbers such as
                // "12" are sliced whole.
                if (rangeStartAt < 0) {
                    rangeStartAt = buf.position() - 1;
                }
                break;
            case ',':
                rangeStart = decodeIndexRange(buf, excludeIndexes, rangeStartAt, rangeStart);
                rangeStartAt = -1;
                break;
            // The slice runs from the number's first digit up to, but not including, the dash.
            // After this, rangeStart is non-negative until a ',' or the end of input closes the
            // range.
            case '-':
                IoBuffer rangeBuf = buf.duplicate();
                rangeBuf.position(rangeStartAt);
                rangeBuf.limit(buf.position() - 1);
                rangeStart = Long.parseLong(rangeBuf.getString(utf8Decoder));
                rangeStartAt = -1;
                break;
            }
        }
        // Closes the last number, which has no trailing comma. Its returned rangeStart is not
        // needed once the input is exhausted.
        decodeIndexRange(buf, excludeIndexes, rangeStartAt, rangeStart);
        return excludeIndexes;
    }

    /**
     * Builds either a range, if a start is pending from a '-', or a single index from the digits
     * since rangeStartAt. It returns -1 after a range so the next number is treated as single
     * again. If neither is pending, as with a trailing comma, nothing is added.
     */
    private long decodeIndexRange(IoBuffer buf, Collection<StompSubscribeMessage.IndexRange> excludeIndexes, int rangeStartAt, long rangeStart) throws CharacterCodingException {
        if (rangeStart >= 0) {
            IoBuffer rangeBuf = buf.duplicate();
            rangeBuf.position(rangeStartAt);
            // When called on ',', the byte just read is the comma and is left out of the slice. At
            // end of input, the last byte is a digit and is included. For example, for "3-5" the
            // slice is [2,3), which is "5".
            rangeBuf.limit(buf.get(buf.position() - 1) == ',' ? buf.position() - 1 : buf.position());
            long rangeEnd = Long.parseLong(rangeBuf.getString(utf8Decoder));
            excludeIndexes.add(new StompSubscribeMessage.IndexRange(rangeStart, rangeEnd));
            rangeStart = -1;
        }
        else if (rangeStartAt >= 0) {
            IoBuffer rangeBuf = buf.duplicate();
            rangeBuf.position(rangeStartAt);
            rangeBuf.limit(buf.get(buf.position() - 1) == ',' ? buf.position() - 1 : buf.position());
            long value = Long.parseLong(rangeBuf.getString(utf8Decoder));
            excludeIndexes.add(new StompSubscribeMessage.IndexRange(value));
        }
        return rangeStart;
    }

}
