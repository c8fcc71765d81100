/*
 * Turns outgoing STOMP frame objects into byte buffers for a MINA filter chain. encode casts the
 * object and encodeInternal switches on its kind, passing it to one method per frame type. Each of
 * those methods works in two passes. The first adds up an upper bound on the frame size from the
 * fixed header names and the remaining() bytes of every value present, then takes a buffer of that
 * size from the allocator. The second writes the command line, the headers, a blank line, an
 * optional body and a terminating zero byte, in that order, then hands the buffer to the output.
 * The static helpers at the end write single header lines, destinations with their kind prefix,
 * extension lists and the caller-supplied custom headers, and the sizing helpers mirror them byte
 * for byte; a put beyond the buffer's limit throws BufferOverflowException.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompAbortMessage;
import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompAcquireMessage;
import com.welnetia.gateway.jms.server.codec.StompBeginMessage;
import com.welnetia.gateway.jms.server.codec.StompCommitMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompCreateMessage;
import com.welnetia.gateway.jms.server.codec.StompDeleteMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage.BodyKind;
import com.welnetia.gateway.jms.server.codec.StompMessage.DestinationKind;
import com.welnetia.gateway.jms.server.codec.StompMessage.Priority;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompReleaseMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage.AckMode;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage.IndexRange;
import com.welnetia.gateway.jms.server.codec.StompTempDestMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.StompExtension;
import com.welnetia.gateway.server.transport.bridge.TransportBufferAllocator;
import org.welnetia.gateway.util.Utils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * Holds no per-session state beyond the allocator, and none of the encode methods reads the
 * session argument it is given; every frame is built only from the message object and written to
 * the output as one buffer.
 */
public class StompMessageEncoder extends ProtocolEncoderAdapter {

    /**
     * Every literal below is converted to bytes with this charset once, at class load. All of them
     * are ASCII, so each character becomes exactly one byte and the .length values used throughout
     * the sizing code equal the character counts.
     */
    private final static Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Prefixes written in front of a destination name. The sizing code reuses the topic length for
     * queue and likewise within the temporary and remote pairs, which works because each pair has
     * equal length: 7, 12 and 19 bytes.
     */
    private static final byte[] TOPIC_DESTINATION_BYTES = "/topic/".getBytes(UTF_8);
    private static final byte[] QUEUE_DESTINATION_BYTES = "/queue/".getBytes(UTF_8);
    private static final byte[] TEMPORARY_TOPIC_DESTINATION_BYTES = "/temp-topic/".getBytes(UTF_8);
    private static final byte[] TEMPORARY_QUEUE_DESTINATION_BYTES = "/temp-queue/".getBytes(UTF_8);
    private static final byte[] REMOTE_TEMPORARY_TOPIC_DESTINATION_BYTES = "/remote-temp-topic/".getBytes(UTF_8);
    private static final byte[] REMOTE_TEMPORARY_QUEUE_DESTINATION_BYTES = "/remote-temp-queue/".getBytes(UTF_8);

    /**
     * Command names; every frame begins with exactly one of these followed by a linefeed, which
     * the sizing code counts as the name length plus one.
     */
    private static final byte[] ABORT_TYPE_BYTES = "ABORT".getBytes(UTF_8);
    private static final byte[] ACK_TYPE_BYTES = "ACK".getBytes(UTF_8);
    private static final byte[] BEGIN_TYPE_BYTES = "BEGIN".getBytes(UTF_8);
    private static final byte[] COMMIT_TYPE_BYTES = "COMMIT".getBytes(UTF_8);
    private static final byte[] CONNECT_TYPE_BYTES = "CONNECT".getBytes(UTF_8);
    private static final byte[] CONNECTED_TYPE_BYTES = "CONNECTED".getBytes(UTF_8);
    private static final byte[] ACQUIRE_TYPE_BYTES = "ACQUIRE".getBytes(UTF_8);
    private static final byte[] CREATE_TYPE_BYTES = "CREATE".getBytes(UTF_8);
    private static final byte[] DELETE_TYPE_BYTES = "DELETE".getBytes(UTF_8);
    private static final byte[] RELEASE_TYPE_BYTES = "RELEASE".getBytes(UTF_8);
    private static final byte[] DISCONNECT_TYPE_BYTES = "DISCONNECT".getBytes(UTF_8);
    private static final byte[] DISCONNECTED_TYPE_BYTES = "DISCONNECTED".getBytes(UTF_8);
    private static final byte[] ERROR_TYPE_BYTES = "ERROR".getBytes(UTF_8);
    private static final byte[] RECEIPT_TYPE_BYTES = "RECEIPT".getBytes(UTF_8);
    private static final byte[] SEND_TYPE_BYTES = "SEND".getBytes(UTF_8);
    private static final byte[] SUBSCRIBE_TYPE_BYTES = "SUBSCRIBE".getBytes(UTF_8);
    private static final byte[] UNSUBSCRIBE_TYPE_BYTES = "UNSUBSCRIBE".getBytes(UTF_8);
    private static final byte[] MESSAGE_TYPE_BYTES = "MESSAGE".getBytes(UTF_8);

    /**
     * Fixed header names. A header line is name, colon, value, linefeed, so a header with a buffer
     * value needs name length + 1 + 1 + value.remaining() bytes; login with a 5-byte value, for
     * example, takes 5 + 2 + 5 = 12.
     */
    private static final byte[] ACCEPT_EXTENSIONS_HEADER_BYTES = "accept-extensions".getBytes(UTF_8);
    private static final byte[] ACK_HEADER_BYTES = "ack".getBytes(UTF_8);
    private static final byte[] ACTIVEMQ_SUBSCRIPTION_NAME_HEADER_BYTES = "activemq.subscriptionName".getBytes(UTF_8);
    private static final byte[] CLIENT_ID_HEADER_BYTES = "client-id".getBytes(UTF_8);
    private static final byte[] CODE_HEADER_BYTES = "code".getBytes(UTF_8);
    private static final byte[] CONTENT_LENGTH_HEADER_BYTES = "content-length".getBytes(UTF_8);
    private static final byte[] CORRELATION_ID_HEADER_BYTES = "correlation-id".getBytes(UTF_8);
    private static final byte[] DESTINATION_HEADER_BYTES = "destination".getBytes(UTF_8);
    private static final byte[] DURABLE_SUBSCRIBER_NAME_HEADER_BYTES = "durable-subscriber-name".getBytes(UTF_8);
    private static final byte[] EXCLUDE_IDS_HEADER_BYTES = "exclude-ids".getBytes(UTF_8);
    private static final byte[] EXCLUDE_INDEXES_HEADER_BYTES = "exclude-indexes".getBytes(UTF_8);
    private static final byte[] EXPIRES_HEADER_BYTES = "expires".getBytes(UTF_8);
    private static final byte[] EXTENSIONS_HEADER_BYTES = "extensions".getBytes(UTF_8);
    private static final byte[] ID_HEADER_BYTES = "id".getBytes(UTF_8);
    private static final byte[] INDEX_HEADER_BYTES = "index".getBytes(UTF_8);
    private static final byte[] KEEP_ALIVE_HEADER_BYTES = "keep-alive".getBytes(UTF_8);
    private static final byte[] LOCATION_HEADER_BYTES = "location".getBytes(UTF_8);
    private static final byte[] LOGIN_HEADER_BYTES = "login".getBytes(UTF_8);
    private static final byte[] MAX_PENDING_ACKS_HEADER_BYTES = "max-pending-acks".getBytes(UTF_8);
    private static final byte[] MAX_REPLAY_COUNT_HEADER_BYTES = "max-replay-count".getBytes(UTF_8);
    private static final byte[] MESSAGE_ID_HEADER_BYTES = "message-id".getBytes(UTF_8);
    private static final byte[] MESSAGE_HEADER_BYTES = "message".getBytes(UTF_8);
    private static final byte[] NO_LOCAL_HEADER_BYTES = "no-local".getBytes(UTF_8);
    private static final byte[] PASSCODE_HEADER_BYTES = "passcode".getBytes(UTF_8);
    private static final byte[] PERSISTENT_HEADER_BYTES = "persistent".getBytes(UTF_8);
    private static final byte[] PRIORITY_HEADER_BYTES = "priority".getBytes(UTF_8);
    private static final byte[] RECEIPT_HEADER_BYTES = "receipt".getBytes(UTF_8);
    private static final byte[] RECEIPT_ID_HEADER_BYTES = "receipt-id".getBytes(UTF_8);
    private static final byte[] REDELIVERED_HEADER_BYTES = "redelivered".getBytes(UTF_8);
    private static final byte[] REPLY_TO_HEADER_BYTES = "reply-to".getBytes(UTF_8);
    private static final byte[] SELECTOR_HEADER_BYTES = "selector".getBytes(UTF_8);
    private static final byte[] SESSION_HEADER_BYTES = "session".getBytes(UTF_8);
    private static final byte[] SUBSCRIPTION_HEADER_BYTES = "subscription".getBytes(UTF_8);
    private static final byte[] TIMESTAMP_HEADER_BYTES = "timestamp".getBytes(UTF_8);
    private static final byte[] TRANSACTION_HEADER_BYTES = "transaction".getBytes(UTF_8);
    private static final byte[] TYPE_HEADER_BYTES = "type".getBytes(UTF_8);
    private static final byte[] X_JMSX_GROUP_ID_HEADER_BYTES = "x-JMSXGroupID".getBytes(UTF_8);
    private static final byte[] X_JMSX_GROUP_SEQ_HEADER_BYTES = "x-JMSXGroupSeq".getBytes(UTF_8);

    /**
     * Values of the ack header for the three ack modes; the longest, client-individual at 17
     * bytes, is the amount encodeSubscribe reserves whichever mode is set.
     */
    private static final byte[] ACK_HEADER_VALUE_AUTO_BYTES = "auto".getBytes(UTF_8);
    private static final byte[] ACK_HEADER_VALUE_CLIENT_BYTES = "client".getBytes(UTF_8);
    private static final byte[] ACK_HEADER_VALUE_CLIENT_INDIVIDUAL_BYTES = "client-individual".getBytes(UTF_8);

    /**
     * Prefix put in front of every caller-supplied header name by encodeHeaders; its two bytes are
     * counted once per entry in calculateMaximumHeadersCapacity.
     */
    private static final byte[] HEADER_NAME_EXTENSION_BYTES = "x-".getBytes(UTF_8);

    /**
     * Boolean header values. false is 5 bytes and true is 4, which is where the literal 5 and 4 in
     * the sizing code of the persistent, no-local, keep-alive and redelivered headers come from.
     */
    private static final byte[] HEADER_VALUE_TRUE_BYTES = "true".getBytes(UTF_8);
    private static final byte[] HEADER_VALUE_FALSE_BYTES = "false".getBytes(UTF_8);

    /**
     * Frame delimiters: the linefeed ends the command line, each header line and the header block,
     * and the zero byte ends the whole frame.
     */
    private static final byte LINEFEED_BYTE = (byte)'\n';
    private static final byte COLON_BYTE = (byte)':';
    private static final byte COMMA_BYTE = (byte)',';
    private static final byte NULL_BYTE = (byte)0;

    /**
     * Source of every output buffer; each encode call takes exactly one buffer of its own computed
     * capacity from here and passes it on to the output.
     */
    private final TransportBufferAllocator allocator;

    /**
     * Uses the process-wide shared allocator instance.
     */
    public StompMessageEncoder()
    {
        this(TransportBufferAllocator.sharedInstance());
    }

    /**
     * Stores the given allocator as is; it is used on every later encode call.
     */
    public StompMessageEncoder(TransportBufferAllocator allocator)
    {
        this.allocator = allocator;
    }

    /**
     * Entry point called by MINA for each object written to the session. The assertion runs only
     * when assertions are enabled; the cast throws ClassCastException for any object that is not a
     * StompMessage.
     */
    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception
    {
        assert message != null : "STOMP message is null";

        final StompMessage stompMessage = (StompMessage) message;
        encodeInternal(session, out, stompMessage);
    }

    /**
     * getKind must agree with the object's concrete class, since each branch casts to the subclass
     * it expects and a mismatch throws ClassCastException. Each branch writes at most one buffer
     * to out; a kind with no branch raises IllegalArgumentException before anything is allocated.
     */
    private void encodeInternal(final IoSession session, ProtocolEncoderOutput out, final StompMessage stompMessage) throws Exception
    {

        switch (stompMessage.getKind())
        {
        case CONNECT:
            encodeConnect(session, (StompConnectMessage)stompMessage, out);
            break;
        case DISCONNECT:
            encodeDisconnect(session, (StompDisconnectMessage)stompMessage, out);
            break;
        case BEGIN:
            encodeBegin(session, (StompBeginMessage)stompMessage, out);
            break;
        case COMMIT:
            encodeCommit(session, (StompCommitMessage)stompMessage, out);
            break;
        case ABORT:
            encodeAbort(session, (StompAbortMessage)stompMessage, out);
            break;
        case ACQUIRE:
            encodeAcquire(session, (StompAcquireMessage)stompMessage, out);
            break;
        case CREATE:
            encodeCreate(session, (StompCreateMessage)stompMessage, out);
            break;
        case DELETE:
            encodeDelete(session, (StompDeleteMessage)stompMessage, out);
            break;
        case RELEASE:
            encodeRelease(session, (StompReleaseMessage)stompMessage, out);
            break;
        case SUBSCRIBE:
            encodeSubscribe(session, (StompSubscribeMessage)stompMessage, out);
            break;
        case UNSUBSCRIBE:
            encodeUnsubscribe(session, (StompUnsubscribeMessage)stompMessage, out);
            break;
        case SEND:
            encodeSend(session, (StompSendMessage)stompMessage, out);
            break;
        case ACK:
            encodeAck(session, (StompAckMessage)stompMessage, out);
            break;
        case CONNECTED:
            encodeConnected(session, (StompConnectedMessage)stompMessage, out);
            break;
        case DISCONNECTED:
            encodeDisconnected(session, (StompDisconnectedMessage)stompMessage, out);
            break;
        case MESSAGE:
            encodeMessage(session, (StompMessageMessage)stompMessage, out);
            break;
        case RECEIPT:
            encodeReceipt(session, (StompReceiptMessage)stompMessage, out);
            break;
        case ERROR:
            encodeError(session, (StompErrorMessage)stompMessage, out);
            break;
        default:
            throw new IllegalArgumentException("Unexpected STOMP message kind: " + stompMessage.getKind());
        }
    }

    /**
     * Writes a CONNECT frame with login, passcode, client-id, accept-extensions and custom
     * headers, each only when present. The sizing pass and the write pass test the same
     * conditions, so every byte written has been counted; the two final increments are the blank
     * line that ends the headers and the zero terminator.
     */
    private void encodeConnect(IoSession ioSession, StompConnectMessage stompConnect, ProtocolEncoderOutput out)
    {
        ByteBuffer login = stompConnect.getLogin();
        ByteBuffer passcode = stompConnect.getPasscode();
        ByteBuffer clientId = stompConnect.getClientId();
        EnumSet<StompExtension> extensions = stompConnect.getExtensions();
        Map<ByteBuffer, ByteBuffer> headers = stompConnect.getHeaders();

        // Worked case: CONNECT with login guest and passcode guest sizes to 8 + 12 + 15 + 2 = 37
        // bytes, exactly the length of the frame written below.
        int maximumCapacity = 0;
        maximumCapacity += CONNECT_TYPE_BYTES.length + 1;
        if (login != null)
        {
            maximumCapacity += LOGIN_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += login.remaining();
        }
        if (passcode != null)
        {
            maximumCapacity += PASSCODE_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += passcode.remaining();
        }
        if (clientId != null)
        {
            maximumCapacity += CLIENT_ID_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += clientId.remaining();
        }
        // A non-null but empty set still adds the header name, colon and linefeed here, and is
        // written below as an accept-extensions header with an empty value.
        if (extensions != null)
        {
            maximumCapacity += calculateExtensionsHeaderCapacity(ACCEPT_EXTENSIONS_HEADER_BYTES, extensions);
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }
        maximumCapacity += 1;
        maximumCapacity += 1;

        // The starting position is saved so that the finished frame can be exposed from exactly
        // where writing began, whatever position the allocator hands the buffer back at.
        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        // Writes go straight to the backing NIO buffer, whose position advances with each put.
        ByteBuffer buf = allocated.buf();

        buf.put(CONNECT_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if (login != null)
        {
            encodeHeader(LOGIN_HEADER_BYTES, login, buf);
        }

        if (passcode != null)
        {
            encodeHeader(PASSCODE_HEADER_BYTES, passcode, buf);
        }
        if (clientId != null)
        {
            encodeHeader(CLIENT_ID_HEADER_BYTES, clientId, buf);
        }

        if (extensions != null)
        {
            encodeExtensionsHeader(ACCEPT_EXTENSIONS_HEADER_BYTES, extensions, buf);
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);

        // flip sets the limit to the end of the written bytes and the position to zero; resetting
        // the position to offset then leaves exactly this frame between position and limit for the
        // output to send. Every encode method below ends with the same three steps.
        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * DISCONNECT carries no fixed headers, only the custom ones, so its smallest frame is 11 + 1 +
     * 1 = 13 bytes: the command and its linefeed, the blank line and the zero byte.
     */
    private void encodeDisconnect(IoSession session, StompDisconnectMessage stompDisconnect, ProtocolEncoderOutput out)
    {
        Map<ByteBuffer, ByteBuffer> headers = stompDisconnect.getHeaders();

        int maximumCapacity = 0;
        maximumCapacity += DISCONNECT_TYPE_BYTES.length + 1;
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }
        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(DISCONNECT_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * Writes BEGIN with optional transaction and receipt headers in that order, followed by the
     * custom headers. COMMIT and ABORT below repeat this layout and differ only in the command
     * bytes.
     */
    private void encodeBegin(IoSession session, StompBeginMessage stompBegin, ProtocolEncoderOutput out)
    {
        ByteBuffer transaction = stompBegin.getTransaction();
        ByteBuffer receipt = stompBegin.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompBegin.getHeaders();

        // For transaction tx1 and no receipt the total is 6 + (11 + 2 + 3) + 2 = 24 bytes,
        // matching the command line, the 16-byte transaction line, the blank line and the zero
        // byte.
        int maximumCapacity = 0;
        maximumCapacity += BEGIN_TYPE_BYTES.length + 1;
        if (transaction != null)
        {
            maximumCapacity += TRANSACTION_HEADER_BYTES.length + 1 + 1;;
            maximumCapacity += transaction.remaining();
        }

        if (receipt != null)
        {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += receipt.remaining();
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }
        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(BEGIN_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if (transaction != null)
        {
            encodeHeader(TRANSACTION_HEADER_BYTES, transaction, buf);
        }

        if (receipt != null)
        {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * Same layout as BEGIN under the COMMIT command; if a header is added, its capacity step and
     * its write step have to be added together or the buffer can overflow.
     */
    private void encodeCommit(IoSession session, StompCommitMessage stompCommit, ProtocolEncoderOutput out)
    {
        ByteBuffer transaction = stompCommit.getTransaction();
        ByteBuffer receipt = stompCommit.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompCommit.getHeaders();

        int maximumCapacity = 0;
        maximumCapacity += COMMIT_TYPE_BYTES.length + 1;
        if (transaction != null)
        {
            maximumCapacity += TRANSACTION_HEADER_BYTES.length + 1 + 1;;
            maximumCapacity += transaction.remaining();
        }

        if (receipt != null)
        {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += receipt.remaining();
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(COMMIT_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if (transaction != null)
        {
            encodeHeader(TRANSACTION_HEADER_BYTES, transaction, buf);
        }

        if (receipt != null)
        {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * ABORT has a five-byte command name like BEGIN, so the sizes worked out for BEGIN apply here
     * unchanged.
     */
    private void encodeAbort(IoSession session, StompAbortMessage stompAbort, ProtocolEncoderOutput out)
    {
        ByteBuffer transaction = stompAbort.getTransaction();
        ByteBuffer receipt = stompAbort.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompAbort.getHeaders();

        int maximumCapacity = 0;
        maximumCapacity += ABORT_TYPE_BYTES.length + 1;
        if (transaction != null)
        {
            maximumCapacity += TRANSACTION_HEADER_BYTES.length + 1 + 1;;
            maximumCapacity += transaction.remaining();
        }

        if (receipt != null)
        {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += receipt.remaining();
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(ABORT_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if (transaction != null)
        {
            encodeHeader(TRANSACTION_HEADER_BYTES, transaction, buf);
        }

        if (receipt != null)
        {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * ACQUIRE, CREATE, DELETE and RELEASE share one layout and differ only in the command bytes
     * passed to encodeTempDestMessage.
     */
    private void encodeAcquire(IoSession session, StompAcquireMessage message, ProtocolEncoderOutput out) throws IOException
    {
        encodeTempDestMessage(ACQUIRE_TYPE_BYTES, session, message, out);
    }

    private void encodeCreate(IoSession session, StompCreateMessage message, ProtocolEncoderOutput out) throws IOException
    {
        encodeTempDestMessage(CREATE_TYPE_BYTES, session, message, out);
    }

    private void encodeDelete(IoSession session, StompDeleteMessage message, ProtocolEncoderOutput out) throws IOException
    {
        encodeTempDestMessage(DELETE_TYPE_BYTES, session, message, out);
    }

    private void encodeRelease(IoSession session, StompReleaseMessage message, ProtocolEncoderOutput out) throws IOException
    {
        encodeTempDestMessage(RELEASE_TYPE_BYTES, session, message, out);
    }

    /**
     * Sizes and writes a frame whose only fixed headers are destination and receipt. The buffer is
     * allocated and the frame written only when both the destination kind and the name are
     * non-null; otherwise the computed capacity is not used and nothing is passed to out.
     */
    private void encodeTempDestMessage(byte[] frameTypeBytes, IoSession session, StompTempDestMessage message, ProtocolEncoderOutput out) throws IOException
    {
        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destination = message.getDestination();
        ByteBuffer receipt = message.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = message.getHeaders();

        int maximumCapacity = 0;
        maximumCapacity += frameTypeBytes.length + 1;

        // Prefix lengths are added per pair rather than per kind, relying on the equal pair
        // lengths; a kind outside the six listed adds no prefix bytes, matching
        // encodeDestinationHeader, which also writes no prefix for it.
        if ((destinationKind != null) && (destination != null))
        {
            // destination prefix
            switch (destinationKind)
            {
            case TOPIC:
            case QUEUE:
                maximumCapacity += TOPIC_DESTINATION_BYTES.length;
                break;
            case TEMPORARY_TOPIC:
            case TEMPORARY_QUEUE:
                maximumCapacity += TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            case REMOTE_TEMPORARY_TOPIC:
            case REMOTE_TEMPORARY_QUEUE:
                maximumCapacity += REMOTE_TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            default:
                break;
            }
            // Example: a QUEUE named orders needs 7 bytes for the prefix plus 11 + 2 + 6, giving
            // the 26-byte line destination:/queue/orders with its linefeed.
            maximumCapacity += DESTINATION_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += destination.remaining();
        }

        if (receipt != null)
        {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += receipt.remaining();
        }

        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        maximumCapacity += 1;
        maximumCapacity += 1;

        if ((destinationKind != null) && (destination != null))
        {

            IoBuffer allocated = allocator.allocate(maximumCapacity);
            int offset = allocated.position();

            ByteBuffer buf = allocated.buf();

            buf.put(frameTypeBytes);
            buf.put(LINEFEED_BYTE);

            if ((destinationKind != null) && (destination != null))
            {
                encodeDestinationHeader(DESTINATION_HEADER_BYTES, destinationKind, destination, buf);
            }

            if (receipt != null)
            {
                encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
            }

            if ((headers != null) && !headers.isEmpty())
            {
                encodeHeaders(headers, buf);
            }

            buf.put(LINEFEED_BYTE);
            buf.put(NULL_BYTE);

            buf.flip();
            buf.position(offset);
            out.write(allocated);
        }
    }

    /**
     * Builds a SUBSCRIBE frame. Besides the destination it may carry the ack mode, id, a durable
     * name written under two header names, selector, no-local, receipt, the two exclusion lists
     * and custom headers, written in that order.
     */
    private void encodeSubscribe(IoSession session, StompSubscribeMessage stompSubscribe, ProtocolEncoderOutput out) throws IOException
    {
        DestinationKind destinationKind = stompSubscribe.getDestinationKind();
        ByteBuffer destination = stompSubscribe.getDestination();
        AckMode ack = stompSubscribe.getAck();
        ByteBuffer id = stompSubscribe.getId();
        ByteBuffer durableName = stompSubscribe.getDurableName();
        ByteBuffer selector = stompSubscribe.getSelector();
        boolean noLocal = stompSubscribe.isNoLocal();
        ByteBuffer receipt = stompSubscribe.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompSubscribe.getHeaders();
        Collection<IndexRange> excludeIndexes = stompSubscribe.getExcludeIndexes();
        Collection<ByteBuffer> excludeIds = stompSubscribe.getExcludeIds();

        int maximumCapacity = 0;
        maximumCapacity += SUBSCRIBE_TYPE_BYTES.length + 1;

        if ((destinationKind != null) && (destination != null))
        {
            switch(destinationKind)
            {
            case TOPIC:
            case QUEUE:
                maximumCapacity += TOPIC_DESTINATION_BYTES.length;
                break;
            case TEMPORARY_TOPIC:
            case TEMPORARY_QUEUE:
                maximumCapacity += TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            case REMOTE_TEMPORARY_TOPIC:
            case REMOTE_TEMPORARY_QUEUE:
                maximumCapacity += REMOTE_TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            default:
                break;
            }
            maximumCapacity += DESTINATION_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += destination.remaining();
        }
        if (ack != null)
        {
            // sized for the longest ack mode value
            maximumCapacity += ACK_HEADER_BYTES.length + 1 + ACK_HEADER_VALUE_CLIENT_INDIVIDUAL_BYTES.length + 1;
        }
        if (id != null)
        {
            maximumCapacity += ID_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += id.remaining();
        }
        // Counted twice because the same name is written under durable-subscriber-name and again
        // under activemq.subscriptionName.
        if (durableName != null)
        {
            maximumCapacity += DURABLE_SUBSCRIBER_NAME_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += durableName.remaining();
            maximumCapacity += ACTIVEMQ_SUBSCRIPTION_NAME_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += durableName.remaining();
        }
        if (selector != null)
        {
            maximumCapacity += SELECTOR_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += selector.remaining();
        }
        // no-local is only ever written with the value true, so four value bytes suffice.
        if (noLocal)
        {
            maximumCapacity += NO_LOCAL_HEADER_BYTES.length + 1 + 4 + 1;
        }
        if (receipt != null)
        {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += receipt.remaining();
        }

        if (excludeIndexes != null)
        {
            maximumCapacity += EXCLUDE_INDEXES_HEADER_BYTES.length + 1 + 1;
            int headerValueCapacity = excludeIndexes.size() * 20;
            maximumCapacity += (int)Math.ceil(headerValueCapacity * 4.0 / 3.0);
        }
        if (excludeIds != null)
        {
            maximumCapacity += EXCLUDE_IDS_HEADER_BYTES.length + 1 + 1;
            int headerValueCapacity = 0;
            for (ByteBuffer excludeId : excludeIds)
            {
                headerValueCapacity += excludeId.remaining() + 1;
            }
            maximumCapacity += (int)Math.ceil(headerValueCapacity * 4.0 / 3.0);
        }

        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(SUBSCRIBE_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if ((destinationKind != null) && (destination != null))
        {
            encodeDestinationHeader(DESTINATION_HEADER_BYTES, destinationKind, destination, buf);
        }

        // Each mode is mapped to its fixed byte value; a mode outside the three listed throws
        // IllegalArgumentException and nothing is passed to out.
        if (ack != null)
        {
            switch(ack)
            {
            case AUTO:
                encodeHeader(ACK_HEADER_BYTES, ACK_HEADER_VALUE_AUTO_BYTES, buf);
                break;
            case CLIENT:
                encodeHeader(ACK_HEADER_BYTES, ACK_HEADER_VALUE_CLIENT_BYTES, buf);
                break;
            case CLIENT_INDIVIDUAL:
                encodeHeader(ACK_HEADER_BYTES, ACK_HEADER_VALUE_CLIENT_INDIVIDUAL_BYTES, buf);
                break;
            default:
                throw new IllegalArgumentException("Unexpected ack mode: " + ack);
            }
        }

        if (id != null)
        {
            encodeHeader(ID_HEADER_BYTES, id, buf);
        }

        if (durableName != null)
        {
            encodeHeader(DURABLE_SUBSCRIBER_NAME_HEADER_BYTES, durableName, buf);
            // the same name again under the ActiveMQ-specific header
            encodeHeader(ACTIVEMQ_SUBSCRIPTION_NAME_HEADER_BYTES, durableName, buf);
        }

        if (selector != null)
        {
            encodeHeader(SELECTOR_HEADER_BYTES, selector, buf);
        }
        if (noLocal)
        {
            encodeHeader(NO_LOCAL_HEADER_BYTES, noLocal, buf);
        }

        if (receipt != null)
        {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        if (excludeIndexes != null)
        {
            encodeIndexRangesHeader(EXCLUDE_INDEXES_HEADER_BYTES, excludeIndexes, buf);
        }
        if (excludeIds != null)
        {
            encodeMessageIdsHeader(EXCLUDE_IDS_HEADER_BYTES, excludeIds, buf);
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * UNSUBSCRIBE identifies the subscription by id, plus optional receipt and custom headers.
     * With id sub-1 alone it sizes to 12 + 9 + 2 = 23 bytes.
     */
    private void encodeUnsubscribe(IoSession session, StompUnsubscribeMessage stompUnsubscribe, ProtocolEncoderOutput out)
    {
        ByteBuffer id = stompUnsubscribe.getId();
        ByteBuffer receipt = stompUnsubscribe.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompUnsubscribe.getHeaders();

        int maximumCapacity = 0;
        maximumCapacity += UNSUBSCRIBE_TYPE_BYTES.length + 1;;
        if (id != null)
        {
            maximumCapacity += ID_HEADER_BYTES.length + 1 + 1;;
            maximumCapacity += id.remaining();
        }
        if (receipt != null)
        {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += receipt.remaining();
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(UNSUBSCRIBE_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if (id != null)
        {
            encodeHeader(ID_HEADER_BYTES, id, buf);
        }

        if (receipt != null)
        {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * Encodes SEND, the client frame with the most optional headers. Each header is written only
     * when its value differs from what the code treats as unset: a null buffer, persistent true,
     * expires zero or below, a null priority, or a negative groupSeq. A BINARY body gets a
     * content-length header; a TEXT body does not and ends only at the terminating zero byte.
     */
    private void encodeSend(IoSession session, StompSendMessage stompSend, ProtocolEncoderOutput out)
    {
        DestinationKind destinationKind = stompSend.getDestinationKind();
        ByteBuffer destination = stompSend.getDestination();
        ByteBuffer transaction = stompSend.getTransaction();
        ByteBuffer receipt = stompSend.getReceipt();
        ByteBuffer correlationId = stompSend.getCorrelationId();
        boolean persistent = stompSend.isPersistent();
        long expires = stompSend.getExpires();
        Priority priority = stompSend.getPriority();
        ByteBuffer type = stompSend.getType();
        DestinationKind replyToKind = stompSend.getReplyToKind();
        ByteBuffer replyTo = stompSend.getReplyTo();
        ByteBuffer groupId = stompSend.getGroupId();
        int groupSeq = stompSend.getGroupSeq();
        Map<ByteBuffer, ByteBuffer> headers = stompSend.getHeaders();
        ByteBuffer body = stompSend.getBody();
        BodyKind bodyKind = stompSend.getBodyKind();

        // Priority is tested for null here, whereas encodeMessage compares it against
        // StompMessage.PRIORITY_DEFAULT instead.
        boolean hasPriority = priority != null;

        int maximumCapacity = 0;
        maximumCapacity += SEND_TYPE_BYTES.length + 1;
        if ((destinationKind != null) && (destination != null))
        {
            switch(destinationKind)
            {
            case TOPIC:
            case QUEUE:
                maximumCapacity += TOPIC_DESTINATION_BYTES.length;
                break;
            case TEMPORARY_TOPIC:
            case TEMPORARY_QUEUE:
                maximumCapacity += TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            case REMOTE_TEMPORARY_TOPIC:
            case REMOTE_TEMPORARY_QUEUE:
                maximumCapacity += REMOTE_TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            default:
                break;
            }
            maximumCapacity += DESTINATION_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += destination.remaining();
        }
        if (transaction != null)
        {
            maximumCapacity += TRANSACTION_HEADER_BYTES.length + 1 + 1;;
            maximumCapacity += transaction.remaining();
        }
        if (receipt != null)
        {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += receipt.remaining();
        }
        if (correlationId != null)
        {
            maximumCapacity += CORRELATION_ID_HEADER_BYTES.length + 1 + 1;;
            maximumCapacity += correlationId.remaining();
        }
        // persistent is only ever written as false, which accounts for the five value bytes
        // reserved here.
        if (!persistent)
        {
            maximumCapacity += PERSISTENT_HEADER_BYTES.length + 1 + 5 + 1;
        }
        // Colon, linefeed and up to 19 digits: a positive long is at most 9223372036854775807,
        // which has 19 digits, and the expires > 0 test rules out a minus sign.
        if (expires > 0)
        {
            maximumCapacity += EXPIRES_HEADER_BYTES.length + 1 + 1 + 19;
        }
        // One byte is reserved for the value, which is the priority ordinal, so this bound holds
        // while that ordinal is a single digit.
        if (hasPriority)
        {
            maximumCapacity += PRIORITY_HEADER_BYTES.length + 1 + 1 + 1;
        }
        if (type != null)
        {
            maximumCapacity += TYPE_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += type.remaining();
        }
        if ((replyToKind != null) && (replyTo != null))
        {
            switch(replyToKind)
            {
            case TOPIC:
            case QUEUE:
                maximumCapacity += TOPIC_DESTINATION_BYTES.length;
                break;
            case TEMPORARY_TOPIC:
            case TEMPORARY_QUEUE:
                maximumCapacity += TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            case REMOTE_TEMPORARY_TOPIC:
            case REMOTE_TEMPORARY_QUEUE:
                maximumCapacity += REMOTE_TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            default:
                break;
            }
            maximumCapacity += REPLY_TO_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += replyTo.remaining();
        }
        // The group sequence is counted only together with a group id. Ten digits cover any
        // non-negative int, the largest being 2147483647.
        if (groupId != null)
        {
            maximumCapacity += X_JMSX_GROUP_ID_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += groupId.remaining();
            if (groupSeq >= 0)
            {
                maximumCapacity += X_JMSX_GROUP_SEQ_HEADER_BYTES.length + 1 + 1;
                maximumCapacity += 10;
            }
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        // content-length is counted whenever a body exists, also for TEXT bodies that do not get
        // the header, so TEXT frames are sized a little above what they use; ten digits cover any
        // int returned by remaining().
        if (body != null)
        {
            maximumCapacity += CONTENT_LENGTH_HEADER_BYTES.length + 1 + 10 + 1;
            maximumCapacity += body.remaining();
        }

        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(SEND_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if ((destinationKind != null) && (destination != null))
        {
            encodeDestinationHeader(DESTINATION_HEADER_BYTES, destinationKind, destination, buf);
        }

        if (transaction != null)
        {
            encodeHeader(TRANSACTION_HEADER_BYTES, transaction, buf);
        }

        if (receipt != null)
        {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        if (correlationId != null)
        {
            encodeHeader(CORRELATION_ID_HEADER_BYTES, correlationId, buf);
        }

        if (!persistent)
        {
            encodeHeader(PERSISTENT_HEADER_BYTES, persistent, buf);
        }

        if (expires > 0)
        {
            encodeHeader(EXPIRES_HEADER_BYTES, expires, buf);
        }

        if (hasPriority)
        {
            encodeHeader(PRIORITY_HEADER_BYTES, priority.ordinal(), buf);
        }

        if (type != null)
        {
            encodeHeader(TYPE_HEADER_BYTES, type, buf);
        }

        if ((replyToKind != null) && (replyTo != null))
        {
            encodeDestinationHeader(REPLY_TO_HEADER_BYTES, replyToKind, replyTo, buf);
        }

        if (groupId != null)
        {
            encodeHeader(X_JMSX_GROUP_ID_HEADER_BYTES, groupId, buf);
            if (groupSeq >= 0)
            {
                encodeHeader(X_JMSX_GROUP_SEQ_HEADER_BYTES, groupSeq, buf);
            }
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        // Each body kind writes the blank line itself, because for BINARY the content-length
        // header must come before it. A 5-byte BINARY body, for example, adds content-length:5,
        // the blank line, the 5 body bytes and then the zero byte.
        if (body != null)
        {
            switch(bodyKind)
            {
            case BINARY:
                encodeHeader(CONTENT_LENGTH_HEADER_BYTES, body.remaining(), buf);
                buf.put(LINEFEED_BYTE);
                encodeBinary(body, buf);
                break;
            case TEXT:
                buf.put(LINEFEED_BYTE);
                encodeBinary(body, buf);
                break;
            default:
                break;
            }
        }
        else
        {
            // Without a body the header block is still closed by the blank line before the zero
            // byte.
            buf.put(LINEFEED_BYTE);
        }

        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * ACK identifies the message by message-id and by a positive index, each optional, with
     * optional subscription, transaction, receipt and custom headers. The write order puts receipt
     * before the custom headers while the sizing adds them the other way round, which does not
     * change the total.
     */
    private void encodeAck(IoSession session, StompAckMessage stompAck, ProtocolEncoderOutput out)
    {
        ByteBuffer messageId = stompAck.getMessageId();
        long index = stompAck.getIndex();
        ByteBuffer subscription = stompAck.getSubscription();
        ByteBuffer transaction = stompAck.getTransaction();
        ByteBuffer receipt = stompAck.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompAck.getHeaders();

        int maximumCapacity = 0;
        maximumCapacity += ACK_TYPE_BYTES.length + 1;
        if (messageId != null)
        {
            maximumCapacity += MESSAGE_ID_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += messageId.remaining();
        }
        // index uses the same 19-digit bound as expires; an index of zero or below is left out of
        // the frame.
        if (index > 0)
        {
            maximumCapacity += INDEX_HEADER_BYTES.length + 1 + 1 + 19;
        }
        if (subscription != null)
        {
            maximumCapacity += SUBSCRIPTION_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += subscription.remaining();
        }
        if (transaction != null)
        {
            maximumCapacity += TRANSACTION_HEADER_BYTES.length + 1 + 1;;
            maximumCapacity += transaction.remaining();
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }
        if (receipt != null)
        {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += receipt.remaining();
        }

        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(ACK_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if (messageId != null)
        {
            encodeHeader(MESSAGE_ID_HEADER_BYTES, messageId, buf);
        }

        if (index > 0)
        {
            encodeHeader(INDEX_HEADER_BYTES, index, buf);
        }

        if (subscription != null)
        {
            encodeHeader(SUBSCRIPTION_HEADER_BYTES, subscription, buf);
        }

        if (transaction != null)
        {
            encodeHeader(TRANSACTION_HEADER_BYTES, transaction, buf);
        }

        if (receipt != null)
        {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * CONNECTED carries an optional session header and an extensions header. Unlike encodeConnect,
     * an empty extension set is left out of the frame here, though its name, colon and linefeed
     * are still counted in the capacity.
     */
    private void encodeConnected(IoSession session, StompConnectedMessage stompConnected, ProtocolEncoderOutput out)
    {
        ByteBuffer sessionId = stompConnected.getSession();
        EnumSet<StompExtension> extensions = stompConnected.getExtensions();
        Map<ByteBuffer, ByteBuffer> headers = stompConnected.getHeaders();

        int maximumCapacity = 0;
        maximumCapacity += CONNECTED_TYPE_BYTES.length + 1;
        if (sessionId != null)
        {
            maximumCapacity += SESSION_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += sessionId.remaining();
        }
        if (extensions != null)
        {
            maximumCapacity += calculateExtensionsHeaderCapacity(EXTENSIONS_HEADER_BYTES, extensions);
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }
        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(CONNECTED_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if  (sessionId != null)
        {
            encodeHeader(SESSION_HEADER_BYTES, sessionId, buf);
        }

        if (extensions != null && extensions.size() > 0)
        {
            encodeExtensionsHeader(EXTENSIONS_HEADER_BYTES, extensions, buf);
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * keep-alive is written first and only with the value true; location follows. Sizing adds them
     * in the reverse order, which has no effect on the total.
     */
    private void encodeDisconnected(IoSession session, StompDisconnectedMessage stompDisconnected, ProtocolEncoderOutput out)
    {
        boolean keepAlive = stompDisconnected.isKeepAlive();
        ByteBuffer location = stompDisconnected.getLocation();
        Map<ByteBuffer, ByteBuffer> headers = stompDisconnected.getHeaders();

        int maximumCapacity = 0;
        maximumCapacity += DISCONNECTED_TYPE_BYTES.length + 1;
        if (location != null)
        {
            maximumCapacity += LOCATION_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += location.remaining();
        }
        if (keepAlive)
        {
            maximumCapacity += KEEP_ALIVE_HEADER_BYTES.length + 1 + 4 + 1;
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }
        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(DISCONNECTED_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if (keepAlive)
        {
            encodeHeader(KEEP_ALIVE_HEADER_BYTES, true, buf);
        }

        if  (location != null)
        {
            encodeHeader(LOCATION_HEADER_BYTES, location, buf);
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * Encodes MESSAGE frames with the same header rules as SEND plus timestamp, index,
     * subscription and redelivered, timestamp being the first header written. Priority is written,
     * as its ordinal, only when it differs from StompMessage.PRIORITY_DEFAULT.
     */
    private void encodeMessage(IoSession session, StompMessageMessage message, ProtocolEncoderOutput out)
    {
        ByteBuffer messageId = message.getMessageId();
        long timestamp = message.getTimestamp();
        long index = message.getIndex();
        ByteBuffer subscriptionId = message.getSubscription();
        ByteBuffer correlationId = message.getCorrelationId();
        boolean persistent = message.isPersistent();
        long expires = message.getExpires();
        Priority priority = message.getPriority();
        boolean redelivered = message.isRedelivered();
        ByteBuffer type = message.getType();
        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destination = message.getDestination();
        DestinationKind replyToKind = message.getReplyToKind();
        ByteBuffer replyTo = message.getReplyTo();
        ByteBuffer groupId = message.getGroupId();
        int groupSeq = message.getGroupSeq();
        Map<ByteBuffer, ByteBuffer> headers = message.getHeaders();
        BodyKind bodyKind = message.getBodyKind();
        ByteBuffer body = message.getBody();

        int maximumCapacity = 0;
        maximumCapacity += MESSAGE_TYPE_BYTES.length + 1;
        if (timestamp > 0)
        {
            maximumCapacity += TIMESTAMP_HEADER_BYTES.length + 1 + 19;
        }
        if (messageId != null)
        {
            maximumCapacity += MESSAGE_ID_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += messageId.remaining();
        }
        if (subscriptionId != null)
        {
            maximumCapacity += SUBSCRIPTION_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += subscriptionId.remaining();
        }
        if (index > 0)
        {
            maximumCapacity += INDEX_HEADER_BYTES.length + 1 + 1 + 19;
        }
        if (correlationId != null)
        {
            maximumCapacity += CORRELATION_ID_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += correlationId.remaining();
        }
        if (!persistent)
        {
            maximumCapacity += PERSISTENT_HEADER_BYTES.length + 1 + 5 + 1;
        }
        if (expires > 0)
        {
            maximumCapacity += EXPIRES_HEADER_BYTES.length + 1 + 1 + 19;
        }
        if (priority != StompMessage.PRIORITY_DEFAULT)
        {
            maximumCapacity += PRIORITY_HEADER_BYTES.length + 1 + 1 + 1;
        }
        // redelivered, when set, is written as the literal true, so four value bytes.
        if (redelivered)
        {
            maximumCapacity += REDELIVERED_HEADER_BYTES.length + 1 + 4 + 1;
        }
        if (type != null)
        {
            maximumCapacity += TYPE_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += type.remaining();
        }
        if ((destinationKind != null) && (destination != null))
        {
            switch(destinationKind)
            {
            case TOPIC:
            case QUEUE:
                maximumCapacity += TOPIC_DESTINATION_BYTES.length;
                break;
            case TEMPORARY_TOPIC:
            case TEMPORARY_QUEUE:
                maximumCapacity += TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            case REMOTE_TEMPORARY_TOPIC:
            case REMOTE_TEMPORARY_QUEUE:
                maximumCapacity += REMOTE_TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            default:
                break;
            }
            maximumCapacity += DESTINATION_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += destination.remaining();
        }
        if ((replyToKind != null) && (replyTo != null))
        {
            switch(replyToKind)
            {
            case TOPIC:
            case QUEUE:
                maximumCapacity += TOPIC_DESTINATION_BYTES.length;
                break;
            case TEMPORARY_TOPIC:
            case TEMPORARY_QUEUE:
                maximumCapacity += TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            case REMOTE_TEMPORARY_TOPIC:
            case REMOTE_TEMPORARY_QUEUE:
                maximumCapacity += REMOTE_TEMPORARY_TOPIC_DESTINATION_BYTES.length;
                break;
            default:
                break;
            }
            maximumCapacity += REPLY_TO_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += replyTo.remaining();
        }
        if (groupId != null)
        {
            maximumCapacity += X_JMSX_GROUP_ID_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += groupId.remaining();
            if (groupSeq >= 0)
            {
                maximumCapacity += X_JMSX_GROUP_SEQ_HEADER_BYTES.length + 1 + 1;
                maximumCapacity += 10;
            }
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        if (body != null)
        {
            maximumCapacity += CONTENT_LENGTH_HEADER_BYTES.length + 1 + 10 + 1;
            maximumCapacity += body.remaining();
        }

        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(MESSAGE_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if  (timestamp > 0)
        {
            encodeHeader(TIMESTAMP_HEADER_BYTES, timestamp, buf);
        }
        if  (messageId != null)
        {
            encodeHeader(MESSAGE_ID_HEADER_BYTES, messageId, buf);
        }
        if  (subscriptionId != null)
        {
            encodeHeader(SUBSCRIPTION_HEADER_BYTES, subscriptionId, buf);
        }
        if  (index > 0)
        {
            encodeHeader(INDEX_HEADER_BYTES, index, buf);
        }
        if  (correlationId != null)
        {
            encodeHeader(CORRELATION_ID_HEADER_BYTES, correlationId, buf);
        }
        if (!persistent)
        {
            encodeHeader(PERSISTENT_HEADER_BYTES, persistent, buf);
        }
        if (expires > 0)
        {
            encodeHeader(EXPIRES_HEADER_BYTES, expires, buf);
        }
        if (priority != StompMessage.PRIORITY_DEFAULT)
        {
            encodeHeader(PRIORITY_HEADER_BYTES, priority.ordinal(), buf);
        }
        if (redelivered)
        {
            encodeHeader(REDELIVERED_HEADER_BYTES, HEADER_VALUE_TRUE_BYTES, buf);
        }
        if  (type != null)
        {
            encodeHeader(TYPE_HEADER_BYTES, type, buf);
        }
        if  ((destinationKind != null) && (destination != null))
        {
            encodeDestinationHeader(DESTINATION_HEADER_BYTES, destinationKind, destination, buf);
        }
        if  ((replyToKind != null) && (replyTo != null))
        {
            encodeDestinationHeader(REPLY_TO_HEADER_BYTES, replyToKind, replyTo, buf);
        }

        if (groupId != null)
        {
            encodeHeader(X_JMSX_GROUP_ID_HEADER_BYTES, groupId, buf);
            if (groupSeq >= 0)
            {
                encodeHeader(X_JMSX_GROUP_SEQ_HEADER_BYTES, groupSeq, buf);
            }
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        // Body handling matches encodeSend: content-length only for BINARY, and the blank line
        // always comes immediately before the body bytes.
        if (body != null)
        {
            switch(bodyKind)
            {
            case BINARY:
                encodeHeader(CONTENT_LENGTH_HEADER_BYTES, body.remaining(), buf);
                buf.put(LINEFEED_BYTE);
                encodeBinary(body, buf);
                break;
            case TEXT:
                buf.put(LINEFEED_BYTE);
                encodeBinary(body, buf);
                break;
            default:
                break;
            }
        }
        else
        {
            buf.put(LINEFEED_BYTE);
        }

        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * RECEIPT carries the receipt-id and, when the receipt state is of the SUBSCRIBE kind, limits
     * read from SubscribeReceiptState.
     */
    private void encodeReceipt(IoSession session, StompReceiptMessage stompReceipt, ProtocolEncoderOutput out)
    {
        ByteBuffer receiptId = stompReceipt.getReceiptId();
        StompReceiptMessage.ReceiptState state = stompReceipt.getState();
        Map<ByteBuffer, ByteBuffer> headers = stompReceipt.getHeaders();

        int maximumCapacity = 0;
        maximumCapacity += RECEIPT_TYPE_BYTES.length + 1;
        if (receiptId != null)
        {
            maximumCapacity += RECEIPT_ID_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += receiptId.remaining();
        }
        if (state != null)
        {
            maximumCapacity += 7;
            switch (state.getKind())
            {
            // Both count headers get room for a ten-digit int here, even though each is written
            // only under its own condition below.
            case SUBSCRIBE:
                maximumCapacity += MAX_REPLAY_COUNT_HEADER_BYTES.length + 1 + 10 + 1;
                maximumCapacity += MAX_PENDING_ACKS_HEADER_BYTES.length + 1 + 10 + 1;
                break;
            default:
                break;
            }
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }
        maximumCapacity += 1;
        maximumCapacity += 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(RECEIPT_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if (receiptId != null)
        {
            encodeHeader(RECEIPT_ID_HEADER_BYTES, receiptId, buf);
        }

        if (state != null)
        {
            StompReceiptMessage.ReceiptState.Kind stateKind = state.getKind();
            switch(stateKind)
            {
            case SUBSCRIBE:
                int maxReplayMaxMessageCount = ((StompReceiptMessage.SubscribeReceiptState)state).getMaxReplayCount();
                int maxPendingMaxMessageCount = ((StompReceiptMessage.SubscribeReceiptState)state).getMaxPendingAcks();
                // max-replay-count is written only when positive, and max-pending-acks only when
                // above 1.
                if (maxReplayMaxMessageCount > 0)
                {
                    encodeHeader(MAX_REPLAY_COUNT_HEADER_BYTES, maxReplayMaxMessageCount, buf);
                }
                if (maxPendingMaxMessageCount > 1)
                {
                    encodeHeader(MAX_PENDING_ACKS_HEADER_BYTES, maxPendingMaxMessageCount, buf);
                }
                break;
            default:
                break;
            }
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * ERROR frames carry an optional message header, a non-zero code and custom headers, then a
     * body copied as raw bytes without any content-length header, so the body ends only at the
     * zero terminator.
     */
    private void encodeError(IoSession session, StompErrorMessage stompError, ProtocolEncoderOutput out)
    {
        ByteBuffer message = stompError.getMessage();
        int code = stompError.getCode();
        Map<ByteBuffer, ByteBuffer> headers = stompError.getHeaders();
        ByteBuffer body = stompError.getBody();

        int maximumCapacity = 0;
        maximumCapacity += ERROR_TYPE_BYTES.length + 1;
        if (message != null)
        {
            maximumCapacity += MESSAGE_HEADER_BYTES.length + 1 + 1;
            maximumCapacity += message.remaining();
        }
        // Eleven value bytes leave room for a minus sign plus ten digits, which covers the most
        // negative int, -2147483648.
        if (code != 0)
        {
            maximumCapacity += CODE_HEADER_BYTES.length + 1 + 11 + 1;
        }
        if ((headers != null) && !headers.isEmpty())
        {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }
        if (body != null)
        {
            maximumCapacity += body.remaining();
        }

        maximumCapacity += 1 + 1 + 1;

        IoBuffer allocated = allocator.allocate(maximumCapacity);
        int offset = allocated.position();

        ByteBuffer buf = allocated.buf();

        buf.put(ERROR_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        if (message != null)
        {
            encodeHeader(MESSAGE_HEADER_BYTES, message, buf);
        }

        if (code != 0)
        {
            encodeHeader(CODE_HEADER_BYTES, code, buf);
        }

        if ((headers != null) && !headers.isEmpty())
        {
            encodeHeaders(headers, buf);
        }

        // The blank line is always written before the optional body, so an ERROR without a body
        // ends with linefeed, linefeed and the zero byte.
        buf.put(LINEFEED_BYTE);

        if (body != null)
        {
            encodeBinary(body, buf);
        }

        buf.put(NULL_BYTE);

        buf.flip();
        buf.position(offset);
        out.write(allocated);
    }

    /**
     * Exact size of what encodeHeaders writes: per entry the two-byte x- prefix, the name, the
     * value, a colon and a linefeed. Name foo with value bar, for example, counts 2 + 3 + 3 + 2 =
     * 10, matching x-foo:bar plus its linefeed. A null key or value throws NullPointerException at
     * remaining().
     */
    private static final int calculateMaximumHeadersCapacity(Map<ByteBuffer, ByteBuffer> headers)
    {
        int maximumCapacity = 0;
        for (Map.Entry<ByteBuffer,ByteBuffer> entry : headers.entrySet())
        {
            ByteBuffer headerName = entry.getKey();
            ByteBuffer headerValue = entry.getValue();
            maximumCapacity += HEADER_NAME_EXTENSION_BYTES.length; // extension prefix
            maximumCapacity += headerName.remaining();
            maximumCapacity += headerValue.remaining();
            maximumCapacity += 1 + 1;
        }
        return maximumCapacity;
    }

    /**
     * Base form that the boolean overload delegates to; the value bytes are written unchanged
     * between the colon and the linefeed.
     */
    private static final void encodeHeader(byte[] headerName, byte[] headerValue, ByteBuffer buf)
    {
        buf.put(headerName);
        buf.put(COLON_BYTE);
        buf.put(headerValue);
        buf.put(LINEFEED_BYTE);
    }

    /**
     * Buffer-valued header. The value is copied through encodeBinary, so its position is not moved
     * and the remaining() used during sizing still matches.
     */
    private static final void encodeHeader(byte[] headerName, ByteBuffer headerValue, ByteBuffer buf)
    {
        buf.put(headerName);
        buf.put(COLON_BYTE);
        encodeBinary(headerValue, buf);
        buf.put(LINEFEED_BYTE);
    }

    /**
     * The digits come from Utils.encodeLong; the callers pass only positive longs and reserve 19
     * bytes for them.
     */
    private static final void encodeHeader(byte[] headerName, long headerValue, ByteBuffer buf)
    {
        buf.put(headerName);
        buf.put(COLON_BYTE);
        Utils.encodeLong(headerValue, buf);
        buf.put(LINEFEED_BYTE);
    }

    /**
     * Callers pass ints such as content-length, groupSeq, code and the priority ordinal, reserving
     * ten bytes, or eleven for the code, which may be negative.
     */
    private static final void encodeHeader(byte[] headerName, int headerValue, ByteBuffer buf)
    {
        buf.put(headerName);
        buf.put(COLON_BYTE);
        Utils.encodeInt(headerValue, buf);
        buf.put(LINEFEED_BYTE);
    }

    /**
     * Maps the flag to the true or false byte literal.
     */
    private static final void encodeHeader(byte[] headerName, boolean headerValue, ByteBuffer buf)
    {
        encodeHeader(headerName, headerValue ? HEADER_VALUE_TRUE_BYTES : HEADER_VALUE_FALSE_BYTES, buf);
    }

    private void encodeMessageIdsHeader(byte[] headerName, Collection<ByteBuffer> messageIds, ByteBuffer buf) throws IOException
    {
        throw new IllegalStateException("TODO: implement encoder for exclude-ids");
    }

    private final void encodeIndexRangesHeader(byte[] headerName, Collection<IndexRange> indexes, ByteBuffer buf)
            throws CharacterCodingException
    {
        throw new IllegalStateException("TODO: implement encoder for exclude-indexes");
    }

    /**
     * Writes the header name, a colon, the prefix for the destination kind, the name bytes and a
     * linefeed; TEMPORARY_TOPIC with name t1 gives the value /temp-topic/t1. A kind with no case
     * gets no prefix, leaving just the bare name.
     */
    private static final void encodeDestinationHeader(
        byte[] headerName,
        DestinationKind destinationKind,
        ByteBuffer destinationName,
        ByteBuffer buf)
    {
        buf.put(headerName);
        buf.put(COLON_BYTE);
        switch (destinationKind)
        {
        case TOPIC:
            buf.put(TOPIC_DESTINATION_BYTES);
            break;
        case QUEUE:
            buf.put(QUEUE_DESTINATION_BYTES);
            break;
        case TEMPORARY_TOPIC:
            buf.put(TEMPORARY_TOPIC_DESTINATION_BYTES);
            break;
        case TEMPORARY_QUEUE:
            buf.put(TEMPORARY_QUEUE_DESTINATION_BYTES);
            break;
        case REMOTE_TEMPORARY_TOPIC:
            buf.put(REMOTE_TEMPORARY_TOPIC_DESTINATION_BYTES);
            break;
        case REMOTE_TEMPORARY_QUEUE:
            buf.put(REMOTE_TEMPORARY_QUEUE_DESTINATION_BYTES);
            break;
        default:
            break;
        }
        encodeBinary(destinationName, buf);
        buf.put(LINEFEED_BYTE);
    }

    /**
     * Mirrors encodeExtensionsHeader: name and colon, one comma between adjacent extensions, each
     * extension's bytes, and the final linefeed. Two extensions of 4 and 6 bytes under extensions,
     * a 10-byte name, give 11 + 4 + 1 + 6 + 1 = 23.
     */
    private static int calculateExtensionsHeaderCapacity(byte[] headerName, EnumSet<StompExtension> extensions)
    {
        int size = headerName.length + 1;
        boolean first = true;
        for (StompExtension extension : extensions)
        {
            if (first)
            {
                first = false;
            }
            else
            {
                size++;
            }
            size += extension.asBytes().length;
        }
        return size + 1;
    }

    /**
     * Writes the extensions in EnumSet iteration order, which is the enum's declaration order,
     * separated by commas with none before the first or after the last.
     */
    private static final void encodeExtensionsHeader(byte[] headerName, EnumSet<StompExtension> extensions, ByteBuffer buf)
    {
        buf.put(headerName);
        buf.put(COLON_BYTE);
        boolean first = true;
        for (StompExtension extension : extensions)
        {
            if (first)
            {
                first = false;
            }
            else
            {
                buf.put(COMMA_BYTE);
            }
            buf.put(extension.asBytes());
        }
        buf.put(LINEFEED_BYTE);
    }

    /**
     * Writes every entry as x-name:value followed by a linefeed, in the map's own iteration order,
     * copying name and value without moving their positions.
     */
    private static final void encodeHeaders(Map<ByteBuffer, ByteBuffer> headers, ByteBuffer buf)
    {
        for (Map.Entry<ByteBuffer,ByteBuffer> entry : headers.entrySet())
        {
            ByteBuffer headerName = entry.getKey();
            ByteBuffer headerValue = entry.getValue();
            buf.put(HEADER_NAME_EXTENSION_BYTES);
            encodeBinary(headerName, buf);
            buf.put(COLON_BYTE);
            encodeBinary(headerValue, buf);
            buf.put(LINEFEED_BYTE);
        }
    }

    /**
     * Copies the remaining bytes of binary straight from its backing array, starting at
     * arrayOffset plus position. The source's position and limit are left unchanged, so the same
     * message can be encoded again. Only buffers with an accessible array work: the assertion
     * catches others when assertions are enabled, and otherwise array() throws for direct or
     * read-only buffers.
     */
    private static void encodeBinary(ByteBuffer binary, ByteBuffer buf)
    {
        assert binary.hasArray();

        byte[] array = binary.array();
        int arrayOffset = binary.arrayOffset();
        buf.put(array, arrayOffset + binary.position(), binary.remaining());
    }

}
