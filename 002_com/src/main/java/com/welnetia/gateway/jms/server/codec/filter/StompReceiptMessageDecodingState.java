/*
 * Decodes the header section of a STOMP RECEIPT frame into a StompReceiptMessage, using Apache
 * MINA's decoding state machine. Control cycles from AFTER_READ_HEADER_VALUE through
 * READ_HEADER_NAME, AFTER_READ_HEADER_NAME and READ_HEADER_VALUE once per header line. The blank
 * line that ends the headers makes it write the message; a linefeed byte and READ_TERMINATOR must
 * then follow. The states share the message under construction, the pending subscribe receipt
 * settings, and the kind of the last header name, which READ_HEADER_NAME sets and
 * READ_HEADER_VALUE reads. Receipt-id, max-pending-acks and max-replay-count get typed handling,
 * and any other header is kept as raw name and value buffers.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;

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

public abstract class StompReceiptMessageDecodingState extends DecodingStateMachine {

    private static final byte LINEFEED = '\n';

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final byte R_BYTE = 'r';
    private static final byte P_BYTE = 'p';
    private static final byte M_BYTE = 'm';
    private static final byte X_BYTE = 'x';
    private static final byte DASH_BYTE = '-';

    /**
     * One decoder per instance, used to turn numeric header values into strings before they are
     * parsed.
     */
    private final CharsetDecoder utf8Decoder = UTF_8.newDecoder();

    /**
     * Built lazily by the first header value or at the end of the headers, and cleared once
     * written so the next frame starts a new one.
     */
    private StompReceiptMessage message;
    /**
     * Collects max-pending-acks and max-replay-count; attached to the message only if either
     * header appeared, then cleared.
     */
    private StompReceiptMessage.SubscribeReceiptState receiptState;
    /**
     * Set on every pass through READ_HEADER_NAME, either to a known kind or to null to mark that
     * headerName holds an unknown header's name.
     */
    private HeaderKind headerField;
    private ByteBuffer headerName;

    private enum HeaderKind {
        RECEIPT_ID, MAX_PENDING_ACKS, MAX_REPLAY_COUNT }

    @Override
    protected DecodingState init() throws Exception {
        // Starting at the blank-line check means a frame with no headers is written at once as an
        // empty message; otherwise the first header name is read.
        return AFTER_READ_HEADER_VALUE;
    }

    @Override
    protected void destroy() throws Exception {

    }

    // The frame command line has already been consumed by the caller; it is followed by a series of header lines,
    // each terminated by \n. An empty line is interpreted as the end of the headers.
    private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) ':') {
        @Override
        protected DecodingState finishDecode(IoBuffer buf, ProtocolDecoderOutput out) throws Exception {
            // An empty name, such as a line beginning with ':', is rejected.
            if (!buf.hasRemaining()) {
                throw new ProtocolCodecException("Missing header name");
            }

            boolean knownHeader = true;
            switch (buf.get()) {
            case M_BYTE:
                switch (buf.remaining()) {
                // Known names are recognized by length and by their first and fifth bytes only:
                // 'm' plus 15 more bytes matches the 16-byte max-pending-acks or max-replay-count,
                // told apart by 'p' or 'r' after "ax-".
                case 15:
                    buf.skip("ax-".length());

                    switch (buf.get()) {
                    case P_BYTE:
                        headerField = HeaderKind.MAX_PENDING_ACKS;
                        break;
                    case R_BYTE:
                        headerField = HeaderKind.MAX_REPLAY_COUNT;
                        break;
                    default:
                        // step back over "ax-" and the fifth byte so only the first byte remains consumed
                        buf.skip(-("ax-".length() + 1));
                        knownHeader = false;
                        break;
                    }

                    break;
                default:
                    knownHeader = false;
                    break;
                }

                break;
            case R_BYTE:
                switch (buf.remaining()) {
                // 'r' plus 9 more bytes is taken as the 10-byte receipt-id.
                case 9:
                    headerField = HeaderKind.RECEIPT_ID;
                    
                    // skip additional "eceipt-id"
                    buf.skip("eceipt-id".length());
                    break;
                default:
                    knownHeader = false;
                    break;
                }

                break;
            case X_BYTE:
                if (buf.hasRemaining()) {
                    switch (buf.get(buf.position())) {
                    case DASH_BYTE:
                        // skip "-" and the next byte; backing up below leaves the name without its "x-" prefix
                        buf.skip(2);
                        break;
                    default:
                        break;
                    }
                }
                knownHeader = false;
                break;
            default:
                knownHeader = false;
            }

            if (!knownHeader) {
                // if not a known header back up, we don't care what it is
                buf.skip(-1);
                headerField = null;
                // For "x-foo" the position is 3 before backing up and 2 after it, so the stored
                // name is "foo"; every other unknown name starts at 0. The duplicate keeps this
                // range while the source buffer is marked fully consumed.
                headerName = buf.buf().duplicate();
                buf.position(buf.limit());
            }

            return AFTER_READ_HEADER_NAME;
        }
    };

    // skip optional whitespace between the header name and its value
    private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {
        @Override
        protected DecodingState finishDecode(int whitespaceLength) throws Exception {
            return READ_HEADER_VALUE;
        }
    };

    /**
     * Reads the value up to the linefeed and stores it according to the kind set for the preceding
     * name.
     */
    private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED) {
        @Override
        protected DecodingState finishDecode(IoBuffer buf, ProtocolDecoderOutput out) throws Exception {
            // Created here as well as at the end of the headers, since either may be reached first
            // for a frame.
            if (message == null) {
                message = new StompReceiptMessage();
            }

            if (headerField != null) {
                switch (headerField) {
                case RECEIPT_ID:
                    // The raw value bytes are kept as a duplicate, and the buffer is then marked
                    // consumed.
                    ByteBuffer receiptId = buf.buf().duplicate();
                    buf.position(buf.limit());
                    message.setReceiptId(receiptId);
                    break;
                case MAX_PENDING_ACKS:
                    if (receiptState == null) {
                        receiptState = new StompReceiptMessage.SubscribeReceiptState();
                    }
                    // Integer.parseInt throws NumberFormatException on an empty or non-numeric
                    // value, and it propagates out of finishDecode.
                    receiptState.setMaxPendingAcks(Integer.parseInt(buf.getString(utf8Decoder)));
                    break;
                case MAX_REPLAY_COUNT:
                    if (receiptState == null) {
                        receiptState = new StompReceiptMessage.SubscribeReceiptState();
                    }
                    receiptState.setMaxReplayCount(Integer.parseInt(buf.getString(utf8Decoder)));
                    break;
               }
            }
            else {
                // headerField is null only when READ_HEADER_NAME stored an unknown name, so
                // headerName is set here; it is cleared after use.
                assert headerName != null;
                ByteBuffer headerValue = buf.buf().duplicate();
                buf.position(buf.limit());
                message.setHeader(headerName, headerValue);
                headerName = null;
            }

            return AFTER_READ_HEADER_VALUE;
        }
    };

    private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {
        @Override
        protected DecodingState finishDecode(boolean foundLF, ProtocolDecoderOutput out) throws Exception {
            // Any byte other than a line end starts another header name.
            if (!foundLF) {
                return READ_HEADER_NAME;
            }
            else {
                if (message == null) {
                    message = new StompReceiptMessage();
                }

                assert message != null;
                
                // Receipt settings are attached only when at least one of the max- headers was
                // seen.
                if (receiptState != null) {
                    message.setState(receiptState);
                    receiptState = null;
                }

                // Cleared after writing so the next frame gets a fresh message.
                out.write(message);
                message = null;
                
                return AFTER_READ_HEADERS;
            }
        }
    };

    private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {
        @Override
        protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
            // The byte right after the blank line must itself be a linefeed, or decoding fails.
            if (b != LINEFEED) {
                throw new ProtocolDecoderException("Expected newline after headers");
            }

            return READ_TERMINATOR;
        }
    };

    /**
     * Reached only after AFTER_READ_HEADERS has accepted its linefeed.
     */
    private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();
}
