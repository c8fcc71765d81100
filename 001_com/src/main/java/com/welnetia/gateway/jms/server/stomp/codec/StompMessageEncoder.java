/*
 * Turns gateway JMS message objects into STOMP wire frames for an Apache MINA filter chain. encode
 * checks whether the session negotiated typed properties and converts the message with asStomp. It
 * then either hands the message to the caching encoder, through the inner adapter that calls back
 * into encodeInternal, or encodes it directly. encodeInternal picks one static encoder per frame
 * kind. Each frame encoder works in two passes over the same fields: it first adds up an upper
 * bound on the frame size, then allocates that many bytes and writes the command line, headers,
 * blank line, optional body and a terminating NUL byte.
 */
package com.welnetia.gateway.jms.server.stomp.codec;

import static com.welnetia.gateway.jms.server.message.JmsMessage.PRIORITY_DEFAULT;
import static java.nio.ByteBuffer.wrap;
import static org.welnetia.gateway.util.Utils.asString;
import static org.welnetia.gateway.util.Utils.encodeInt;
import static org.welnetia.gateway.util.Utils.encodeLong;
import static org.welnetia.gateway.util.Utils.putByteBuffer;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsDataType;
import com.welnetia.gateway.jms.server.message.JmsDataType.CanonicalForm;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMapMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage.ContentLengthStyle;
import com.welnetia.gateway.jms.server.message.JmsMessage.ContentTypeKind;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsMessage.Priority;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage.JmsMessageStyle;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage.ReceiptState;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage.SubscribeReceiptState;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMapMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage.AckMode;
import com.welnetia.gateway.jms.server.message.JmsTempDestMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.JmsExtension;
import com.welnetia.gateway.jms.server.util.VariablePropertyLength;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.welnetia.gateway.transport.bridge.CachingMessageEncoder;
import org.welnetia.gateway.transport.bridge.MessageEncoder;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;

/**
 * <p>
 * Protocol encoder that encodes STOMP messages into ByteBuffers.
 * Implementations must produce ByteBuffers with the flip() method already
 * called, ready for use by the caller.
 * </p>
 */
public class StompMessageEncoder extends ProtocolEncoderAdapter {

    /**
     * Every fixed piece of frame text below is turned into bytes once with this charset, so
     * encoding a frame only copies arrays. All the literals are ASCII, so each array length equals
     * the character count used in the capacity sums.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    // Header values
    private static final byte[] TOPIC_DESTINATION_BYTES = "/topic/".getBytes(UTF_8);
    /**
     * Destination prefixes come in pairs of equal length: "/topic/" and "/queue/" are 7 bytes, the
     * temporary pair 12, the remote temporary pair 19. The capacity switches rely on this and add
     * only the topic member of each pair for both kinds. A new prefix of a different length would
     * need its own capacity case.
     */
    private static final byte[] QUEUE_DESTINATION_BYTES = "/queue/".getBytes(UTF_8);
    private static final byte[] TEMPORARY_TOPIC_DESTINATION_BYTES = "/temp-topic/".getBytes(UTF_8);
    private static final byte[] TEMPORARY_QUEUE_DESTINATION_BYTES = "/temp-queue/".getBytes(UTF_8);
    private static final byte[] REMOTE_TEMPORARY_TOPIC_DESTINATION_BYTES = "/remote-temp-topic/".getBytes(UTF_8);
    private static final byte[] REMOTE_TEMPORARY_QUEUE_DESTINATION_BYTES = "/remote-temp-queue/".getBytes(UTF_8);

    // STOMP frame types
    private static final byte[] ABORT_TYPE_BYTES = "ABORT".getBytes(UTF_8);
    /**
     * Command names are written as the first line of a frame, followed by a linefeed. Each
     * encoder's base capacity is the command length plus 3: that linefeed, the blank line that
     * ends the headers, and the NUL terminator.
     */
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

    // STOMP server-originated frame types
    private static final byte[] MESSAGE_TYPE_BYTES = "MESSAGE".getBytes(UTF_8);

    // Header names
    private static final byte[] ACCEPT_EXTENSIONS_HEADER_BYTES = "accept-extensions".getBytes(UTF_8);
    /**
     * Every named header is written as name, colon, value, linefeed. Capacity sums therefore add
     * the name length plus 2 and then the value length or a fixed digit bound.
     */
    private static final byte[] ACK_HEADER_BYTES = "ack".getBytes(UTF_8);
    private static final byte[] ACTIVEMQ_SUBSCRIPTION_NAME_HEADER_BYTES = "activemq.subscriptionName".getBytes(UTF_8);
    private static final byte[] CLIENT_ID_HEADER_BYTES = "client-id".getBytes(UTF_8);
    private static final byte[] CODE_HEADER_BYTES = "code".getBytes(UTF_8);
    private static final byte[] CONTENT_LENGTH_HEADER_BYTES = "content-length".getBytes(UTF_8);
    private static final byte[] CONTENT_TYPE_HEADER_BYTES = "content-type".getBytes(UTF_8);
    private static final byte[] CORRELATION_ID_HEADER_BYTES = "correlation-id".getBytes(UTF_8);
    private static final byte[] DESTINATION_HEADER_BYTES = "destination".getBytes(UTF_8);
    private static final byte[] DURABLE_SUBSCRIBER_NAME_HEADER_BYTES = "durable-subscriber-name".getBytes(UTF_8);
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
    private static final byte[] REFERENCES_HEADER_BYTES = "references".getBytes(UTF_8);
    private static final byte[] REPLY_TO_HEADER_BYTES = "reply-to".getBytes(UTF_8);
    private static final byte[] SELECTOR_HEADER_BYTES = "selector".getBytes(UTF_8);
    private static final byte[] SESSION_HEADER_BYTES = "session".getBytes(UTF_8);
    private static final byte[] SUBSCRIPTION_HEADER_BYTES = "subscription".getBytes(UTF_8);
    private static final byte[] TIMESTAMP_HEADER_BYTES = "timestamp".getBytes(UTF_8);
    private static final byte[] TRANSACTION_HEADER_BYTES = "transaction".getBytes(UTF_8);
    private static final byte[] TYPE_HEADER_BYTES = "type".getBytes(UTF_8);
    private static final byte[] X_JMSX_GROUP_ID_HEADER_BYTES = "x-JMSXGroupID".getBytes(UTF_8);
    private static final byte[] X_JMSX_GROUP_SEQ_HEADER_BYTES = "x-JMSXGroupSeq".getBytes(UTF_8);

    // Constant header values
    private static final byte[] ACK_HEADER_VALUE_AUTO_BYTES = "auto".getBytes(UTF_8);
    /**
     * SUBSCRIBE reserves room for the longest of auto, client and client-individual
     * (client-individual, 17 bytes), whichever mode is actually written. A longer value added here
     * would also need a larger reservation.
     */
    private static final byte[] ACK_HEADER_VALUE_CLIENT_BYTES = "client".getBytes(UTF_8);
    private static final byte[] ACK_HEADER_VALUE_CLIENT_INDIVIDUAL_BYTES = "client-individual".getBytes(UTF_8);
    private static final byte[] ACK_HEADER_VALUE_NOTIFY_BYTES = "notify".getBytes(UTF_8);

    // Constants
    private static final byte[] HEADER_NAME_EXTENSION_BYTES = "x-".getBytes(UTF_8);

    // Constant header values
    private static final byte[] HEADER_VALUE_TRUE_BYTES = "true".getBytes(UTF_8);
    /**
     * The boolean encodeHeader overload chooses between these two arrays. The persistent header is
     * only ever written with the false value, and keep-alive, redelivered and no-local only with
     * true.
     */
    private static final byte[] HEADER_VALUE_FALSE_BYTES = "false".getBytes(UTF_8);

    // Special properties and when they are converted to headers
    private static final byte[] JMSX_GROUP_ID_PROPERTY_BYTES = "JMSXGroupID".getBytes(UTF_8);
    /**
     * The typed SEND and MESSAGE encoders store the group id and group sequence as properties
     * under these names. The untyped encoders write them as the x-JMSXGroupID and x-JMSXGroupSeq
     * headers instead.
     */
    private static final byte[] JMSX_GROUP_SEQ_PROPERTY_BYTES = "JMSXGroupSeq".getBytes(UTF_8);

    /**
     * These are the ASCII codes for newline, colon, comma and NUL. A linefeed ends the command and
     * each header line, a second linefeed marks the end of the headers, and a single NUL byte
     * terminates every frame.
     */
    private static final byte LINEFEED_BYTE = 10;
    private static final byte COLON_BYTE = 58;
    private static final byte COMMA_BYTE = 44;
    private static final byte NULL_BYTE = 0;

    // composite, caching allocator encoder, or simple message encoder
    private final IoBufferAllocatorEx<?> allocator;
    /**
     * Used only for messages whose hasCache() returns true. Every other message goes straight to
     * encodeInternal.
     */
    private final CachingMessageEncoder cachingEncoder;
    /**
     * Created on the first call to encode rather than in the constructor. It wraps this instance
     * so that the caching encoder can reach encodeInternal.
     */
    private MessageEncoder<JmsMessage> encoder;

    /**
     * Overwritten at the start of every encode call from the session's negotiated extensions.
     * encodeInternal reads it to choose between the typed and untyped SEND and MESSAGE encoders,
     * so it must be set before either encoding path runs.
     */
    private boolean typedProperties;

    /**
     * Uses CachingMessageEncoder.IO_MESSAGE_ENCODER as the caching strategy and the given
     * allocator for every frame buffer.
     */
    public StompMessageEncoder(IoBufferAllocatorEx<?> allocator) {
        this(CachingMessageEncoder.IO_MESSAGE_ENCODER, allocator);
    }

    /**
     * Both collaborators are kept for the life of the encoder. The allocator supplies and wraps
     * every frame buffer, and cachingEncoder handles messages that carry a cache.
     */
    public StompMessageEncoder(CachingMessageEncoder cachingEncoder, IoBufferAllocatorEx<?> allocator) {
        this.cachingEncoder = cachingEncoder;
        this.allocator = allocator;
    }

    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        // When assertions are disabled, a null message passes the cast below and fails with a
        // NullPointerException at asStomp.
        assert message != null : "STOMP message is null";

        // Recomputed on every call, so the choice of property encoding follows the session passed
        // to this call.
        typedProperties = JmsExtension.TYPED_PROPERTIES.isNegotiated(session);

        // The adapter keeps a reference back to this encoder, so a cached encode still runs
        // encodeInternal and sees the typedProperties value set above.
        if (encoder == null) {
            encoder = new StompMessageEncoderImpl(this);
        }

        JmsMessage jmsMessage = (JmsMessage) message;
        // asStomp receives the negotiated flag, and the returned message, not the original, is the
        // one encoded and checked for a cache.
        JmsMessage stompMessage = jmsMessage.asStomp(typedProperties);

        // In the cached branch the adapter, message, allocator and flag value 10 go to the caching
        // encoder. The uncached branch calls encodeInternal directly with flag value 8. The two
        // paths pass different flag values through to the allocator.
        if (stompMessage.hasCache()) {
            IoBufferEx buf = cachingEncoder.encode(encoder, stompMessage, allocator, 10);
            out.write(buf);
        } else {
            IoBufferEx buf = encodeInternal(allocator, 8, stompMessage);
            out.write(buf);
        }
    }

    /**
     * Dispatches on the message kind and casts to the matching message class. A message whose kind
     * does not match its class fails with a ClassCastException. The flags value is passed
     * unchanged to every allocate and wrap call.
     */
    private IoBufferEx encodeInternal(IoBufferAllocatorEx<?> allocator, int flags, JmsMessage stompMessage) {
        IoBufferEx buf;

        switch (stompMessage.getKind()) {

        /* Client Requests */
        case CONNECT:
            buf = encodeConnect(allocator, flags, (JmsConnectMessage) stompMessage);
            break;
        case DISCONNECT:
            buf = encodeDisconnect(allocator, flags, (JmsDisconnectMessage) stompMessage);
            break;

        /* Client Frames */
        case BEGIN:
            buf = encodeBegin(allocator, flags, (JmsBeginMessage) stompMessage);
            break;
        case COMMIT:
            buf = encodeCommit(allocator, flags, (JmsCommitMessage) stompMessage);
            break;
        case ABORT:
            buf = encodeAbort(allocator, flags, (JmsAbortMessage) stompMessage);
            break;
        case ACQUIRE:
            buf = encodeAcquire(allocator, flags, (JmsAcquireMessage) stompMessage);
            break;
        case CREATE:
            buf = encodeCreate(allocator, flags, (JmsCreateMessage) stompMessage);
            break;
        case DELETE:
            buf = encodeDelete(allocator, flags, (JmsDeleteMessage) stompMessage);
            break;
        case RELEASE:
            buf = encodeRelease(allocator, flags, (JmsReleaseMessage) stompMessage);
            break;
        case SUBSCRIBE:
            buf = encodeSubscribe(allocator, flags, (JmsSubscribeMessage) stompMessage);
            break;
        case UNSUBSCRIBE:
            buf = encodeUnsubscribe(allocator, flags, (JmsUnsubscribeMessage) stompMessage);
            break;
        case SEND_BINARY:
        case SEND_MAP:
        case SEND_TEXT:
            // The binary, map and text variants share one SEND encoder. Only the negotiated
            // typed-properties setting decides whether properties become x- headers or a binary
            // block.
            if (typedProperties) {
                buf = encodeSend(allocator, flags, (JmsSendMessage) stompMessage);
            } else {
                buf = encodeSendWithUntypedProperties(allocator, flags, (JmsSendMessage) stompMessage);
            }
            break;
        case ACK:
            buf = encodeAck(allocator, flags, (JmsAckMessage) stompMessage);
            break;

        /* Server Frames */
        case CONNECTED:
            buf = encodeConnected(allocator, flags, (JmsConnectedMessage) stompMessage);
            break;
        case DISCONNECTED:
            buf = encodeDisconnected(allocator, flags, (JmsDisconnectedMessage) stompMessage);
            break;
        case MESSAGE_BINARY:
        case MESSAGE_MAP:
        case MESSAGE_TEXT:
            if (typedProperties) {
                buf = encodeMessage(allocator, flags, (JmsMessageMessage) stompMessage);
            } else {
                buf = encodeMessageWithUntypedProperties(allocator, flags, (JmsMessageMessage) stompMessage);
            }
            break;
        case RECEIPT:
            buf = encodeReceipt(allocator, flags, (JmsReceiptMessage) stompMessage);
            break;
        case ERROR:
            buf = encodeError(allocator, flags, (JmsErrorMessage) stompMessage);
            break;
        // Any kind without a case here, including kinds that may be added to JmsMessage.Kind
        // later, is rejected with an IllegalArgumentException.
        default:
            throw new IllegalArgumentException("Unexpected STOMP message kind: " + stompMessage.getKind());
        }

        return buf;
    }

    /**
     * Builds a CONNECT frame. Each optional header is counted in the first pass and written in the
     * second only when present. For example, login "guest" and passcode "guest" give 10 + 12 + 15
     * = 37 bytes: "CONNECT\n", "login:guest\n", "passcode:guest\n", a blank line and NUL.
     */
    private static IoBufferEx encodeConnect(IoBufferAllocatorEx<?> allocator, int flags, JmsConnectMessage stompConnect) {
        // @formatter:off
        // CONNECT
        // login: <String>
        // passcode: <String>
        // @formatter:on

        ByteBuffer login = stompConnect.getLogin();
        ByteBuffer passcode = stompConnect.getPasscode();
        ByteBuffer clientId = stompConnect.getClientId();
        Set<JmsExtension> extensions = stompConnect.getExtensions();
        Map<ByteBuffer, ByteBuffer> headers = stompConnect.getHeaders();

        // command
        int maximumCapacity = CONNECT_TYPE_BYTES.length + 3;

        // login
        if (login != null) {
            maximumCapacity += LOGIN_HEADER_BYTES.length + 2;
            maximumCapacity += login.remaining();
        }

        // passcode
        if (passcode != null) {
            maximumCapacity += PASSCODE_HEADER_BYTES.length + 2;
            maximumCapacity += passcode.remaining();
        }

        // clientId
        if (clientId != null) {
            maximumCapacity += CLIENT_ID_HEADER_BYTES.length + 2;
            maximumCapacity += clientId.remaining();
        }

        // extensions
        if (extensions != null && !extensions.isEmpty()) {
            // A null or empty set produces no accept-extensions header, and the same test guards
            // the write below.
            maximumCapacity += calculateExtensionsHeaderCapacity(ACCEPT_EXTENSIONS_HEADER_BYTES, extensions);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        // The buffer is sized to the computed bound and never grows. If a write exceeds the bound,
        // ByteBuffer.put throws BufferOverflowException, so the two passes must stay in step.
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        // The allocator may hand back a buffer whose position is not zero. The frame starts at
        // this offset, which is restored after flip.
        int offset = buf.position();

        // header
        buf.put(CONNECT_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // login
        if (login != null) {
            encodeHeader(LOGIN_HEADER_BYTES, login, buf);
        }

        // passcode
        if (passcode != null) {
            encodeHeader(PASSCODE_HEADER_BYTES, passcode, buf);
        }

        // clientId
        if (clientId != null) {
            encodeHeader(CLIENT_ID_HEADER_BYTES, clientId, buf);
        }

        // extensions
        if (extensions != null && !extensions.isEmpty()) {
            encodeExtensionsHeader(ACCEPT_EXTENSIONS_HEADER_BYTES, extensions, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        // The empty line ends the header block, and the NUL byte ends the frame. CONNECT carries
        // no body.
        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        // flip sets the limit to the end of the written frame and the position to zero. Moving the
        // position back to offset makes the readable region exactly the frame, which is what the
        // class contract asks of callers.
        buf.flip();
        buf.position(offset);

        // The prepared ByteBuffer is wrapped into an IoBufferEx with the same flags used to
        // allocate it.
        return allocator.wrap(buf, flags);
    }

    /**
     * A DISCONNECT frame carries only the command and any extra headers. Extra headers are written
     * with the x- prefix by encodeHeaders.
     */
    private static IoBufferEx encodeDisconnect(IoBufferAllocatorEx<?> allocator, int flags, JmsDisconnectMessage stompDisconnect) {
        // @formatter:off
        // DISCONNECT
        // @formatter:on

        Map<ByteBuffer, ByteBuffer> headers = stompDisconnect.getHeaders();

        // command
        int maximumCapacity = DISCONNECT_TYPE_BYTES.length + 3;

        // headers
        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(DISCONNECT_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * BEGIN, COMMIT and ABORT share one layout, with optional transaction and receipt headers
     * followed by extra headers. Only the command bytes differ.
     */
    private static IoBufferEx encodeBegin(IoBufferAllocatorEx<?> allocator, int flags, JmsBeginMessage stompBegin) {
        // @formatter:off
        // BEGIN
        // transaction: <String>
        // receipt: <String>
        //
        // @formatter:on

        ByteBuffer transaction = stompBegin.getTransaction();
        ByteBuffer receipt = stompBegin.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompBegin.getHeaders();

        // command
        int maximumCapacity = BEGIN_TYPE_BYTES.length + 3;

        if (transaction != null) {
            maximumCapacity += TRANSACTION_HEADER_BYTES.length + 2;
            maximumCapacity += transaction.remaining();
        }

        if (receipt != null) {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 2;
            maximumCapacity += receipt.remaining();
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(BEGIN_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // transaction
        if (transaction != null) {
            encodeHeader(TRANSACTION_HEADER_BYTES, transaction, buf);
        }

        // receipt
        if (receipt != null) {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * Same structure as encodeBegin, with the COMMIT command. Transaction and receipt are omitted
     * when null.
     */
    private static IoBufferEx encodeCommit(IoBufferAllocatorEx<?> allocator, int flags, JmsCommitMessage stompCommit) {
        // @formatter:off
        // COMMIT
        // transaction: <String>
        // receipt: <String>
        //
        // @formatter:on

        ByteBuffer transaction = stompCommit.getTransaction();
        ByteBuffer receipt = stompCommit.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompCommit.getHeaders();

        // command
        int maximumCapacity = COMMIT_TYPE_BYTES.length + 3;

        if (transaction != null) {
            maximumCapacity += TRANSACTION_HEADER_BYTES.length + 2;
            maximumCapacity += transaction.remaining();
        }

        if (receipt != null) {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 2;
            maximumCapacity += receipt.remaining();
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(COMMIT_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // transaction
        if (transaction != null) {
            encodeHeader(TRANSACTION_HEADER_BYTES, transaction, buf);
        }

        // receipt
        if (receipt != null) {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * Same structure as encodeBegin, with the ABORT command.
     */
    private static IoBufferEx encodeAbort(IoBufferAllocatorEx<?> allocator, int flags, JmsAbortMessage stompAbort) {
        // @formatter:off
        // ABORT
        // transaction: <String>
        // receipt: <String>
        //
        // @formatter:on

        ByteBuffer transaction = stompAbort.getTransaction();
        ByteBuffer receipt = stompAbort.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompAbort.getHeaders();

        // command
        int maximumCapacity = ABORT_TYPE_BYTES.length + 3;

        if (transaction != null) {
            maximumCapacity += TRANSACTION_HEADER_BYTES.length + 2;
            maximumCapacity += transaction.remaining();
        }

        if (receipt != null) {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 2;
            maximumCapacity += receipt.remaining();
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(ABORT_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // transaction
        if (transaction != null) {
            encodeHeader(TRANSACTION_HEADER_BYTES, transaction, buf);
        }

        // receipt
        if (receipt != null) {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * ACQUIRE has the shared temporary-destination layout, so all work happens in
     * encodeTempDestMessage.
     */
    private static IoBufferEx encodeAcquire(IoBufferAllocatorEx<?> allocator, int flags, JmsAcquireMessage jmsMessage) {
        // @formatter:off
        // ACQUIRE
        // destination: <destination>
        // receipt: <String>
        //
        // @formatter:on

        return encodeTempDestMessage(allocator, flags, ACQUIRE_TYPE_BYTES, jmsMessage);
    }

    /**
     * CREATE delegates to encodeTempDestMessage with its own command bytes.
     */
    private static IoBufferEx encodeCreate(IoBufferAllocatorEx<?> allocator, int flags, JmsCreateMessage jmsMessage) {
        // @formatter:off
        // CREATE
        // destination: <destination>
        // receipt: <String>
        //
        // @formatter:on

        return encodeTempDestMessage(allocator, flags, CREATE_TYPE_BYTES, jmsMessage);
    }

    /**
     * A non-null durable name selects the durable-subscriber form of DELETE, which has no
     * destination header. Otherwise DELETE uses the temporary-destination layout.
     */
    private static IoBufferEx encodeDelete(IoBufferAllocatorEx<?> allocator, int flags, JmsDeleteMessage jmsMessage) {
        // @formatter:off
        // DELETE
        // destination: <destination>
        // receipt: <String>
        //
        // @formatter:on

        if (jmsMessage.getDurableName() == null) {
            return encodeTempDestMessage(allocator, flags, DELETE_TYPE_BYTES, jmsMessage);
        }

        return encodeDeleteDurable(allocator, flags, jmsMessage);
    }

    /**
     * RELEASE delegates to encodeTempDestMessage. Only RELEASE can gain a references header there,
     * and only when the count is above 1.
     */
    private static IoBufferEx encodeRelease(IoBufferAllocatorEx<?> allocator, int flags, JmsReleaseMessage jmsMessage) {
        // @formatter:off
        // RELEASE
        // destination: <destination>
        // references: <int>
        // receipt: <String>
        //
        // @formatter:on

        return encodeTempDestMessage(allocator, flags, RELEASE_TYPE_BYTES, jmsMessage);
    }

    /**
     * Shared encoder for ACQUIRE, CREATE, DELETE and RELEASE. The caller supplies the command
     * bytes. The destination header is written only when both kind and name are non-null, and the
     * receipt and extra headers follow it.
     */
    private static IoBufferEx encodeTempDestMessage(IoBufferAllocatorEx<?> allocator, int flags, byte[] frameTypeBytes,
            JmsTempDestMessage message) {

        JmsMessage.Kind kind = message.getKind();
        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destination = message.getDestination();
        ByteBuffer receipt = message.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = message.getHeaders();

        // frameType
        // newline
        // null
        int maximumCapacity = frameTypeBytes.length + 3;

        // destination
        if (destinationKind != null && destination != null) {
            // The capacity uses one prefix length per pair, since each topic and queue prefix in a
            // pair has the same length. For QUEUE "orders" this adds 7 + 13 + 6 = 26, exactly the
            // length of "destination:/queue/orders\n".
            switch (destinationKind) {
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
            }

            maximumCapacity += DESTINATION_HEADER_BYTES.length + 2;
            maximumCapacity += destination.remaining();
        }

        int references = 0;
        // The cast to JmsReleaseMessage is made only for the RELEASE kind. Other message classes
        // never reach it.
        if (kind == JmsMessage.Kind.RELEASE) {
            JmsReleaseMessage jmsRelease = (JmsReleaseMessage) message;
            references = jmsRelease.getReferences();
            // A count of 0 or 1 writes no references header. Only counts of 2 or more are sent,
            // and 10 bytes cover any positive int, up to 2147483647.
            if (references > 1) {
                maximumCapacity += REFERENCES_HEADER_BYTES.length + 2;
                maximumCapacity += 10; // max int digits
            }
        }

        if (receipt != null) {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 2;
            maximumCapacity += receipt.remaining();
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(frameTypeBytes);
        buf.put(LINEFEED_BYTE);

        // destination
        if (destinationKind != null && destination != null) {
            encodeDestinationHeader(DESTINATION_HEADER_BYTES, destinationKind, destination, buf);
        }

        // receipt
        if (receipt != null) {
            // Receipt is written before references although references was counted first. The
            // capacity sum does not depend on order, only on which headers are written.
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        // references
        if (references > 1) {
            encodeHeader(REFERENCES_HEADER_BYTES, references, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * The durable form of DELETE names the subscription with durable-subscriber-name instead of a
     * destination. The receipt and extra headers follow as in other frames.
     */
    private static IoBufferEx encodeDeleteDurable(IoBufferAllocatorEx<?> allocator, int flags, JmsDeleteMessage message) {
        // @formatter:off
        // DELETE
        // durable-subscriber-name: <String>
        // receipt: <String>
        //
        // @formatter:on

        ByteBuffer durableName = message.getDurableName();
        ByteBuffer receipt = message.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = message.getHeaders();

        // command
        int maximumCapacity = DELETE_TYPE_BYTES.length + 3;

        if (durableName != null) {
            maximumCapacity += DURABLE_SUBSCRIBER_NAME_HEADER_BYTES.length + 2;
            maximumCapacity += durableName.remaining();
        }

        if (receipt != null) {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 2;
            maximumCapacity += receipt.remaining();
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(DELETE_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // durable name
        if (durableName != null) {
            encodeHeader(DURABLE_SUBSCRIBER_NAME_HEADER_BYTES, durableName, buf);
        }

        // receipt
        if (receipt != null) {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * Builds a SUBSCRIBE frame. The destination carries its kind prefix, and the ack mode becomes
     * one of three fixed values. A durable name is sent under two header names, and no-local is
     * sent only when true.
     */
    private static IoBufferEx encodeSubscribe(IoBufferAllocatorEx<?> allocator, int flags,
            JmsSubscribeMessage stompSubscribe) {
        // @formatter:off
        // SUBSCRIBE
        // destination: <destination>
        // ack: auto|client|client-individual
        // id: <String>
        // selector: <String>
        // no-local: true|false
        // receipt: <String>
        //
        // @formatter:on

        DestinationKind destinationKind = stompSubscribe.getDestinationKind();
        ByteBuffer destination = stompSubscribe.getDestination();
        AckMode ack = stompSubscribe.getAck();
        ByteBuffer id = stompSubscribe.getId();
        ByteBuffer durableName = stompSubscribe.getDurableName();
        ByteBuffer selector = stompSubscribe.getSelector();
        boolean noLocal = stompSubscribe.isNoLocal();
        ByteBuffer receipt = stompSubscribe.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompSubscribe.getHeaders();

        // frame type
        // newline
        // null
        int maximumCapacity = SUBSCRIBE_TYPE_BYTES.length + 3;

        // destination
        if (destinationKind != null && destination != null) {
            switch (destinationKind) {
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
            }
            maximumCapacity += DESTINATION_HEADER_BYTES.length + 2;
            maximumCapacity += destination.remaining();
        }

        // ack
        if (ack != null) {
            // Only the ack header name and the longest possible value are counted. For AUTO the 13
            // bytes of slack stay unused at the end of the buffer.
            maximumCapacity += ACK_HEADER_BYTES.length + 2;
            maximumCapacity += ACK_HEADER_VALUE_CLIENT_INDIVIDUAL_BYTES.length;
        }

        // id
        if (id != null) {
            maximumCapacity += ID_HEADER_BYTES.length + 2;
            maximumCapacity += id.remaining();
        }

        // durable name
        if (durableName != null) {
            // The durable name is counted twice because it is written twice, once as
            // durable-subscriber-name and once as activemq.subscriptionName.
            maximumCapacity += DURABLE_SUBSCRIBER_NAME_HEADER_BYTES.length + 2;
            maximumCapacity += durableName.remaining();
            maximumCapacity += ACTIVEMQ_SUBSCRIPTION_NAME_HEADER_BYTES.length + 2;
            maximumCapacity += durableName.remaining();
        }

        // selector
        if (selector != null) {
            maximumCapacity += SELECTOR_HEADER_BYTES.length + 2;
            maximumCapacity += selector.remaining();
        }

        // no-local
        if (noLocal) {
            maximumCapacity += NO_LOCAL_HEADER_BYTES.length + 2;
            maximumCapacity += HEADER_VALUE_TRUE_BYTES.length;
        }

        // receipt
        if (receipt != null) {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 2;
            maximumCapacity += receipt.remaining();
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(SUBSCRIBE_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // destination
        if (destinationKind != null && destination != null) {
            encodeDestinationHeader(DESTINATION_HEADER_BYTES, destinationKind, destination, buf);
        }

        // ack
        if (ack != null) {
            // Only AUTO, CLIENT and CLIENT_INDIVIDUAL have a wire form here. Any other AckMode
            // value throws an IllegalArgumentException in the middle of the write, after the
            // buffer has been allocated.
            switch (ack) {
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

        // id
        if (id != null) {
            encodeHeader(ID_HEADER_BYTES, id, buf);
        }

        // durable name
        if (durableName != null) {
            encodeHeader(DURABLE_SUBSCRIBER_NAME_HEADER_BYTES, durableName, buf);
            encodeHeader(ACTIVEMQ_SUBSCRIPTION_NAME_HEADER_BYTES, durableName, buf);
        }

        // selector
        if (selector != null) {
            encodeHeader(SELECTOR_HEADER_BYTES, selector, buf);
        }

        // no-local
        if (noLocal) {
            // noLocal is always true inside this branch, so the boolean overload writes
            // "no-local:true".
            encodeHeader(NO_LOCAL_HEADER_BYTES, noLocal, buf);
        }

        // receipt
        if (receipt != null) {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * UNSUBSCRIBE identifies the subscription only by id, with an optional receipt and extra
     * headers.
     */
    private static IoBufferEx encodeUnsubscribe(IoBufferAllocatorEx<?> allocator, int flags,
            JmsUnsubscribeMessage stompUnsubscribe) {
        // @formatter:off
        // UNSUBSCRIBE
        // id: <String>
        // receipt: <String>
        //
        // @formatter:on

        ByteBuffer id = stompUnsubscribe.getId();
        ByteBuffer receipt = stompUnsubscribe.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompUnsubscribe.getHeaders();

        // command
        int maximumCapacity = UNSUBSCRIBE_TYPE_BYTES.length + 3;
        if (id != null) {
            maximumCapacity += ID_HEADER_BYTES.length + 2;
            maximumCapacity += id.remaining();
        }

        if (receipt != null) {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 2;
            maximumCapacity += receipt.remaining();
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(UNSUBSCRIBE_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // id
        if (id != null) {
            encodeHeader(ID_HEADER_BYTES, id, buf);
        }

        // receipt
        if (receipt != null) {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * SEND frame for sessions without typed properties. Every defined property becomes an x-
     * header, and the group id and sequence become x-JMSXGroupID and x-JMSXGroupSeq. The body or
     * map content follows the blank line.
     */
    private static IoBufferEx encodeSendWithUntypedProperties(IoBufferAllocatorEx<?> allocator, int flags,
            JmsSendMessage stompSend) {
        // @formatter:off
        // SEND
        // destination: <destination>
        // transaction: <String>
        // receipt: <String>
        // correlation-id: <String>
        // persistent: false
        // expires: <long>
        // priority: <0 to 9>
        // type: <String>
        // content-type: <String>
        // reply-to: <destination>
        // x-JMSXGroupID: <String>
        // x-JMSXGroupSeq: <int>
        // x-<property-name>: <property-value>
        // content-length: #
        // <body>
        // @formatter:on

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
        ContentLengthStyle contentLengthStyle = stompSend.getContentLengthStyle();
        ByteBuffer contentType = stompSend.getContentType();
        ContentTypeKind contentTypeKind = stompSend.getContentTypeKind();
        // Stays null unless there is a body or map content. It is read only in the matching
        // branches below, which set it first.
        Integer contentLength = null;

        // For SEND, any non-null priority is written, even the default. The MESSAGE encoders
        // instead compare against PRIORITY_DEFAULT.
        boolean hasPriority = priority != null;

        // frame type
        // newline
        // null
        int maximumCapacity = SEND_TYPE_BYTES.length + 3;

        // destination
        if (destinationKind != null && destination != null) {
            switch (destinationKind) {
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
            }
            maximumCapacity += DESTINATION_HEADER_BYTES.length + 2;

            maximumCapacity += destination.remaining();
        }

        // transaction
        if (transaction != null) {
            maximumCapacity += TRANSACTION_HEADER_BYTES.length + 2;
            maximumCapacity += transaction.remaining();
        }

        // receipt
        if (receipt != null) {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 2;
            maximumCapacity += receipt.remaining();
        }

        // correlationId
        if (correlationId != null) {
            maximumCapacity += CORRELATION_ID_HEADER_BYTES.length + 2;
            maximumCapacity += correlationId.remaining();
        }

        // persistent
        if (!persistent) {
            // Persistent delivery is the default, so only a non-persistent send gets a header,
            // "persistent:false".
            maximumCapacity += PERSISTENT_HEADER_BYTES.length + 2;
            maximumCapacity += HEADER_VALUE_FALSE_BYTES.length;
        }

        // expires
        if (expires > 0) {
            // An expiry of 0 or less writes no header. 19 bytes cover the largest positive long,
            // 9223372036854775807.
            maximumCapacity += EXPIRES_HEADER_BYTES.length + 2;
            maximumCapacity += 19; // max long digits
        }

        // priority
        if (hasPriority) {
            maximumCapacity += PRIORITY_HEADER_BYTES.length + 2;
            // Only one digit is reserved because the priority ordinal is written, which the frame
            // comment limits to 0 through 9.
            maximumCapacity += 1; // single digit
        }

        // type
        if (type != null) {
            maximumCapacity += TYPE_HEADER_BYTES.length + 2;
            maximumCapacity += type.remaining();
        }

        // contentType
        if (contentType != null) {
            maximumCapacity += CONTENT_TYPE_HEADER_BYTES.length + 2;
            maximumCapacity += contentType.remaining();
        }

        // replyToKind
        if (replyToKind != null && replyTo != null) {
            switch (replyToKind) {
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
            }

            maximumCapacity += REPLY_TO_HEADER_BYTES.length + 2;
            maximumCapacity += replyTo.remaining();
        }

        // groupId
        if (groupId != null) {
            maximumCapacity += X_JMSX_GROUP_ID_HEADER_BYTES.length + 2;
            maximumCapacity += groupId.remaining();

            // The group sequence goes out only alongside a group id and only when it is 0 or more,
            // so a negative sequence means none.
            if (groupSeq >= 0) {
                maximumCapacity += X_JMSX_GROUP_SEQ_HEADER_BYTES.length + 2;
                maximumCapacity += 10; // max int digits
            }
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        // properties
        if (stompSend.getPropertiesCount() > 0) {
            // Properties with the UNDEFINED type are skipped, both here and when written. Each
            // remaining one costs "x-", name, colon, value and linefeed.
            maximumCapacity += calculateMaximumSendPropertiesAsHeadersCapacity(stompSend);
        }

        // body
        if (body != null) {
            // Room for the content-length header is reserved even for IMPLICIT style, which never
            // writes it. contentLength is the number of bytes remaining in the body at this point.
            maximumCapacity += CONTENT_LENGTH_HEADER_BYTES.length + 2;
            contentLength = body.remaining();
            maximumCapacity += 10; // max int digits
            maximumCapacity += contentLength;
        } else { // Map Message
            // With no body, a MAP content type makes the binary map entries the body. The message
            // must then actually be a JmsSendMapMessage, or the cast fails.
            if (contentTypeKind == ContentTypeKind.MAP) {

                maximumCapacity += CONTENT_LENGTH_HEADER_BYTES.length + 2;
                contentLength = calculateMapContentLength((JmsSendMapMessage) stompSend);
                maximumCapacity += 10; // max int digits
                maximumCapacity += contentLength;
            }
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // frame type
        buf.put(SEND_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // destination
        if (destinationKind != null && destination != null) {
            encodeDestinationHeader(DESTINATION_HEADER_BYTES, destinationKind, destination, buf);
        }

        // transaction
        if (transaction != null) {
            encodeHeader(TRANSACTION_HEADER_BYTES, transaction, buf);
        }

        // receipt
        if (receipt != null) {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        // correlationId
        if (correlationId != null) {
            encodeHeader(CORRELATION_ID_HEADER_BYTES, correlationId, buf);
        }

        // persistent
        if (!persistent) {
            // persistent is false here, so the boolean overload writes "persistent:false".
            encodeHeader(PERSISTENT_HEADER_BYTES, persistent, buf);
        }

        // expires
        if (expires > 0) {
            encodeHeader(EXPIRES_HEADER_BYTES, expires, buf);
        }

        // priority
        if (hasPriority) {
            // The Priority ordinal is written as its decimal text, for example "priority:4".
            encodeHeader(PRIORITY_HEADER_BYTES, priority.ordinal(), buf);
        }

        // type
        if (type != null) {
            encodeHeader(TYPE_HEADER_BYTES, type, buf);
        }

        // contentType
        if (contentType != null) {
            encodeHeader(CONTENT_TYPE_HEADER_BYTES, contentType, buf);
        }

        // replyToKind
        if (replyToKind != null && replyTo != null) {
            encodeDestinationHeader(REPLY_TO_HEADER_BYTES, replyToKind, replyTo, buf);
        }

        // groupId
        if (groupId != null) {
            encodeHeader(X_JMSX_GROUP_ID_HEADER_BYTES, groupId, buf);

            if (groupSeq >= 0) {
                encodeHeader(X_JMSX_GROUP_SEQ_HEADER_BYTES, groupSeq, buf);
            }
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        // properties
        if (stompSend.getPropertiesCount() > 0) {
            // Property headers come after the extra headers and before content-length, matching
            // the order in the capacity pass.
            encodeSendPropertiesAsHeaders(stompSend, buf);
        }

        // body
        if (body != null) {
            // EXPLICIT writes a content-length header with the body length before the blank line.
            // IMPLICIT writes only the blank line, so the reader finds the end of the body at the
            // NUL byte.
            switch (contentLengthStyle) {
            case EXPLICIT:
                encodeHeader(CONTENT_LENGTH_HEADER_BYTES, contentLength, buf);
                buf.put(LINEFEED_BYTE);
                putByteBuffer(body, buf);
                break;
            case IMPLICIT:
                buf.put(LINEFEED_BYTE);
                putByteBuffer(body, buf);
                break;
            }
        } else { // Map Message ?
            // A message with no body and no MAP type still needs the header-ending linefeed before
            // the NUL, which gives an empty body.
            if (contentTypeKind == ContentTypeKind.MAP) {
                encodeHeader(CONTENT_LENGTH_HEADER_BYTES, contentLength, buf);
                buf.put(LINEFEED_BYTE);
                encodeSendMapMessageContent((JmsSendMapMessage) stompSend, buf);
            } else {
                buf.put(LINEFEED_BYTE);
            }
        }

        // The NUL terminator is written in every branch. Its byte is one of the 3 reserved with
        // the command.
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * SEND frame for sessions with typed properties. Group id and sequence are added to the
     * message as properties instead of headers. After the blank line a length-prefixed block of
     * binary properties is written, followed by the body or map entries. That block appears even
     * when there are no properties, as a single zero length byte.
     */
    private static IoBufferEx encodeSend(IoBufferAllocatorEx<?> allocator, int flags, JmsSendMessage stompSend) {
        // @formatter:off
        // SEND
        // destination: <destination>
        // transaction: <String>
        // receipt: <String>
        // correlation-id: <String>
        // persistent: false
        // expires: <long>
        // priority: <0 to 9>
        // type: <String>
        // content-type: <String>
        // reply-to: <destination>
        // content-length: #
        // <named-properties-by-content-length>
        // <body>
        //
        // <named-properties-by-content-length>
        // length
        // byte nameLength
        // byte[length] nameBytes
        // byte type
        // ? value
        // @formatter:on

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
        ContentLengthStyle contentLengthStyle = stompSend.getContentLengthStyle();
        ByteBuffer contentType = stompSend.getContentType();
        ContentTypeKind contentTypeKind = stompSend.getContentTypeKind();

        Integer contentLength = null;

        boolean hasPriority = priority != null;

        // frame type
        // newline
        // null
        int maximumCapacity = SEND_TYPE_BYTES.length + 3;

        // destination
        if (destinationKind != null && destination != null) {
            switch (destinationKind) {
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
            }
            maximumCapacity += DESTINATION_HEADER_BYTES.length + 2;

            maximumCapacity += destination.remaining();
        }

        // transaction
        if (transaction != null) {
            maximumCapacity += TRANSACTION_HEADER_BYTES.length + 2;
            maximumCapacity += transaction.remaining();
        }

        // receipt
        if (receipt != null) {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 2;
            maximumCapacity += receipt.remaining();
        }

        // correlationId
        if (correlationId != null) {
            maximumCapacity += CORRELATION_ID_HEADER_BYTES.length + 2;
            maximumCapacity += correlationId.remaining();
        }

        // persistent
        if (!persistent) {
            maximumCapacity += PERSISTENT_HEADER_BYTES.length + 2;
            maximumCapacity += HEADER_VALUE_FALSE_BYTES.length;
        }

        // expires
        if (expires > 0) {
            maximumCapacity += EXPIRES_HEADER_BYTES.length + 2;
            maximumCapacity += 19; // max long digits
        }

        // priority
        if (hasPriority) {
            maximumCapacity += PRIORITY_HEADER_BYTES.length + 2;
            maximumCapacity += 1; // single digit
        }

        // type
        if (type != null) {
            maximumCapacity += TYPE_HEADER_BYTES.length + 2;
            maximumCapacity += type.remaining();
        }

        // contentType
        if (contentType != null) {
            maximumCapacity += CONTENT_TYPE_HEADER_BYTES.length + 2;
            maximumCapacity += contentType.remaining();
        }

        // replyToKind
        if (replyToKind != null && replyTo != null) {
            switch (replyToKind) {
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
            }

            maximumCapacity += REPLY_TO_HEADER_BYTES.length + 2;
            maximumCapacity += replyTo.remaining();
        }

        // groupId is carried as a typed property rather than a header
        if (groupId != null) {
            // This changes the message passed in. It must happen before getPropertiesCount and
            // calculatePropertiesContentLength below, so that whatever the property store adds is
            // included in the reserved capacity and in the written block.
            stompSend.setProperty(wrap(JMSX_GROUP_ID_PROPERTY_BYTES), JmsDataType.STRING, groupId);

            if (groupSeq >= 0) {
                // The sequence is stored as its decimal text, marked with the INT data type. For
                // example, 12 becomes the two bytes of "12".
                byte[] seq = Integer.toString(groupSeq).getBytes();
                ByteBuffer propValue = wrap(seq);
                stompSend.setProperty(wrap(JMSX_GROUP_SEQ_PROPERTY_BYTES), JmsDataType.INT, propValue);
            }
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        // body
        if (body != null) {
            maximumCapacity += CONTENT_LENGTH_HEADER_BYTES.length + 2;
            contentLength = body.remaining();
            maximumCapacity += 10; // max int digits
            maximumCapacity += contentLength;
        } else { // Map Message
            if (contentTypeKind == ContentTypeKind.MAP) {
                maximumCapacity += CONTENT_LENGTH_HEADER_BYTES.length + 2;
                contentLength = calculateMapContentLength((JmsSendMapMessage) stompSend);
                maximumCapacity += 10; // max int digits
                maximumCapacity += contentLength;
            }
        }

        int namedPropsCount = stompSend.getPropertiesCount();
        // Even with no properties, one byte is reserved for the zero length prefix that
        // encodeSendPropertiesContent always writes.
        if (namedPropsCount == 0) {
            int propsContentLength = 0;
            maximumCapacity += calculateDataLengthCapacity(propsContentLength);
        } else if (namedPropsCount > 0) {
            // The block size is computed once here and again inside encodeSendPropertiesContent.
            // Both calls see the same properties, because the group properties were added before
            // either.
            int propsContentLength = calculatePropertiesContentLength(stompSend);
            maximumCapacity += calculateDataLengthCapacity(propsContentLength);
            maximumCapacity += propsContentLength;
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // frame type
        buf.put(SEND_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // destination
        if (destinationKind != null && destination != null) {
            encodeDestinationHeader(DESTINATION_HEADER_BYTES, destinationKind, destination, buf);
        }

        // transaction
        if (transaction != null) {
            encodeHeader(TRANSACTION_HEADER_BYTES, transaction, buf);
        }

        // receipt
        if (receipt != null) {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        // correlationId
        if (correlationId != null) {
            encodeHeader(CORRELATION_ID_HEADER_BYTES, correlationId, buf);
        }

        // persistent
        if (!persistent) {
            encodeHeader(PERSISTENT_HEADER_BYTES, persistent, buf);
        }

        // expires
        if (expires > 0) {
            encodeHeader(EXPIRES_HEADER_BYTES, expires, buf);
        }

        // priority
        if (hasPriority) {
            encodeHeader(PRIORITY_HEADER_BYTES, priority.ordinal(), buf);
        }

        // type
        if (type != null) {
            encodeHeader(TYPE_HEADER_BYTES, type, buf);
        }

        // contentType
        if (contentType != null) {
            encodeHeader(CONTENT_TYPE_HEADER_BYTES, contentType, buf);
        }

        // replyToKind
        if (replyToKind != null && replyTo != null) {
            encodeDestinationHeader(REPLY_TO_HEADER_BYTES, replyToKind, replyTo, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        // body
        if (body != null) {
            // The properties block comes right after the blank line and before the body bytes. The
            // content-length value is the body length alone and does not include the properties
            // block.
            switch (contentLengthStyle) {
            case EXPLICIT:
                encodeHeader(CONTENT_LENGTH_HEADER_BYTES, contentLength, buf);
                buf.put(LINEFEED_BYTE);
                encodeSendPropertiesContent(stompSend, buf);
                putByteBuffer(body, buf);
                break;
            case IMPLICIT:
                buf.put(LINEFEED_BYTE);
                encodeSendPropertiesContent(stompSend, buf);
                putByteBuffer(body, buf);
                break;
            }
        } else { // Map Message ?
            // For a map message the properties block comes first, then the binary map entries.
            // content-length holds the map entries' size only.
            if (contentTypeKind == ContentTypeKind.MAP) {
                encodeHeader(CONTENT_LENGTH_HEADER_BYTES, contentLength, buf);
                buf.put(LINEFEED_BYTE);
                encodeSendPropertiesContent(stompSend, buf);
                encodeSendMapMessageContent((JmsSendMapMessage) stompSend, buf);
            } else {
                buf.put(LINEFEED_BYTE);
                encodeSendPropertiesContent(stompSend, buf);
            }
        }

        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * Builds an ACK frame with optional message-id, index, subscription, transaction, receipt and
     * extra headers, in that write order.
     */
    private static IoBufferEx encodeAck(IoBufferAllocatorEx<?> allocator, int flags, JmsAckMessage stompAck) {
        // @formatter:off
        // ACK
        // message-id: <String>
        // index: <long>
        // subscription: <String>
        // transaction: <String>
        // receipt: <String>
        //
        // @formatter:on

        ByteBuffer messageId = stompAck.getMessageId();
        long index = stompAck.getIndex();
        ByteBuffer subscription = stompAck.getSubscription();
        ByteBuffer transaction = stompAck.getTransaction();
        ByteBuffer receipt = stompAck.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompAck.getHeaders();

        // command
        int maximumCapacity = ACK_TYPE_BYTES.length + 3;

        if (messageId != null) {
            maximumCapacity += MESSAGE_ID_HEADER_BYTES.length + 2;
            maximumCapacity += messageId.remaining();
        }

        // Only a positive index is sent, and 19 bytes cover any positive long.
        if (index > 0) {
            maximumCapacity += INDEX_HEADER_BYTES.length + 2;
            maximumCapacity += 19; // max long digits
        }

        if (subscription != null) {
            maximumCapacity += SUBSCRIPTION_HEADER_BYTES.length + 2;
            maximumCapacity += subscription.remaining();
        }

        if (transaction != null) {
            maximumCapacity += TRANSACTION_HEADER_BYTES.length + 2;
            maximumCapacity += transaction.remaining();
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        // Receipt is counted after the extra headers but written before them. The total is the
        // same either way.
        if (receipt != null) {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 2;
            maximumCapacity += receipt.remaining();
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(ACK_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // messageId
        if (messageId != null) {
            encodeHeader(MESSAGE_ID_HEADER_BYTES, messageId, buf);
        }

        // index
        if (index > 0) {
            encodeHeader(INDEX_HEADER_BYTES, index, buf);
        }

        // subscription
        if (subscription != null) {
            encodeHeader(SUBSCRIPTION_HEADER_BYTES, subscription, buf);
        }

        // transaction
        if (transaction != null) {
            encodeHeader(TRANSACTION_HEADER_BYTES, transaction, buf);
        }

        // receipt
        if (receipt != null) {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * Builds the server CONNECTED frame with an optional session id and the list of extensions the
     * server negotiated.
     */
    private static IoBufferEx encodeConnected(IoBufferAllocatorEx<?> allocator, int flags,
            JmsConnectedMessage stompConnected) {
        // @formatter:off
        // CONNECTED
        // session: <String>
        // extensions: <String>
        //
        // @formatter:on

        ByteBuffer sessionId = stompConnected.getSession();
        Set<JmsExtension> extensions = stompConnected.getExtensions();
        Map<ByteBuffer, ByteBuffer> headers = stompConnected.getHeaders();

        // command
        int maximumCapacity = CONNECTED_TYPE_BYTES.length + 3;

        if (sessionId != null) {
            maximumCapacity += SESSION_HEADER_BYTES.length + 2;
            maximumCapacity += sessionId.remaining();
        }

        // Capacity is counted for any non-null set, but the header is written only for a non-empty
        // one. An empty set leaves 12 unused bytes ("extensions", colon, linefeed).
        if (extensions != null) {
            maximumCapacity += calculateExtensionsHeaderCapacity(EXTENSIONS_HEADER_BYTES, extensions);
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(CONNECTED_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // sessionId
        if (sessionId != null) {
            encodeHeader(SESSION_HEADER_BYTES, sessionId, buf);
        }

        // extensions
        if (extensions != null && extensions.size() > 0) {
            encodeExtensionsHeader(EXTENSIONS_HEADER_BYTES, extensions, buf);
        }

        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * Builds DISCONNECTED. keep-alive is written only when true, before location, and the extra
     * headers follow.
     */
    private static IoBufferEx encodeDisconnected(IoBufferAllocatorEx<?> allocator, int flags,
            JmsDisconnectedMessage stompDisconnected) {
        // @formatter:off
        // DISCONNECTED
        // keep-alive: true
        // location: xxx
        //
        // @formatter:on

        boolean keepAlive = stompDisconnected.isKeepAlive();
        ByteBuffer location = stompDisconnected.getLocation();
        Map<ByteBuffer, ByteBuffer> headers = stompDisconnected.getHeaders();

        // command
        int maximumCapacity = DISCONNECTED_TYPE_BYTES.length + 3;

        if (location != null) {
            maximumCapacity += LOCATION_HEADER_BYTES.length + 2;
            maximumCapacity += location.remaining();
        }

        if (keepAlive) {
            maximumCapacity += KEEP_ALIVE_HEADER_BYTES.length + 2;
            maximumCapacity += HEADER_VALUE_TRUE_BYTES.length;
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(DISCONNECTED_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // keepAlive
        if (keepAlive) {
            encodeHeader(KEEP_ALIVE_HEADER_BYTES, true, buf);
        }

        // location
        if (location != null) {
            encodeHeader(LOCATION_HEADER_BYTES, location, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * MESSAGE frame for sessions without typed properties. Defined properties become x- headers,
     * the group id and sequence become x-JMSX headers, and priority is sent only when it differs
     * from PRIORITY_DEFAULT.
     */
    private static IoBufferEx encodeMessageWithUntypedProperties(IoBufferAllocatorEx<?> allocator, int flags,
            JmsMessageMessage message) {
        // @formatter:off
        // MESSAGE
        // timestamp: <long>
        // message-id: <String>
        // subscription: <String>
        // correlation-id: <String>
        // persistent: false
        // expires: <long>
        // priority: <0 to 9>
        // redelivered: true
        // type: <String>
        // content-type: <String>
        // destination: <destination>
        // reply-to: <destination>
        // x-JMSXGroupID: <String>
        // x-JMSXGroupSeq: <int>
        // x-<property-name>: <property-value>
        // content-length: #
        // <body>
        // @formatter:on

        ByteBuffer messageId = message.getMessageId();
        long timestamp = message.getTimestamp();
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

        ContentLengthStyle contentLengthStyle = message.getContentLengthStyle();
        ByteBuffer body = message.getBody();
        ByteBuffer contentType = message.getContentType();
        ContentTypeKind contentTypeKind = message.getContentTypeKind();
        Integer contentLength = null;

        // command
        int maximumCapacity = MESSAGE_TYPE_BYTES.length + 3;

        // Only a positive timestamp is sent. Up to 19 digits are reserved for the value.
        if (timestamp > 0) {
            maximumCapacity += TIMESTAMP_HEADER_BYTES.length + 1;
            maximumCapacity += 19; // max long digits
        }

        if (messageId != null) {
            maximumCapacity += MESSAGE_ID_HEADER_BYTES.length + 2;
            maximumCapacity += messageId.remaining();
        }

        if (subscriptionId != null) {
            maximumCapacity += SUBSCRIPTION_HEADER_BYTES.length + 2;
            maximumCapacity += subscriptionId.remaining();
        }

        if (correlationId != null) {
            maximumCapacity += CORRELATION_ID_HEADER_BYTES.length + 2;
            maximumCapacity += correlationId.remaining();
        }

        if (!persistent) {
            maximumCapacity += PERSISTENT_HEADER_BYTES.length + 2;
            maximumCapacity += HEADER_VALUE_FALSE_BYTES.length;
        }

        if (expires > 0) {
            maximumCapacity += EXPIRES_HEADER_BYTES.length + 2;
            maximumCapacity += 19; // max long digits
        }

        // Unlike SEND, a message at the default priority gets no priority header.
        if (priority != PRIORITY_DEFAULT) {
            maximumCapacity += PRIORITY_HEADER_BYTES.length + 2;
            maximumCapacity += 1; // single digit
        }

        // Only a redelivered message gets a header, "redelivered:true". Absence means false.
        if (redelivered) {
            maximumCapacity += REDELIVERED_HEADER_BYTES.length + 2;
            maximumCapacity += HEADER_VALUE_TRUE_BYTES.length;
        }

        if (type != null) {
            maximumCapacity += TYPE_HEADER_BYTES.length + 2;
            maximumCapacity += type.remaining();
        }

        if (contentType != null) {
            maximumCapacity += CONTENT_TYPE_HEADER_BYTES.length + 2;
            maximumCapacity += contentType.remaining();
        }

        if (destinationKind != null && destination != null) {
            switch (destinationKind) {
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
            }

            maximumCapacity += DESTINATION_HEADER_BYTES.length + 2;
            maximumCapacity += destination.remaining();
        }

        if (replyToKind != null && replyTo != null) {
            switch (replyToKind) {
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
            }

            maximumCapacity += REPLY_TO_HEADER_BYTES.length + 2;
            maximumCapacity += replyTo.remaining();
        }

        if (groupId != null) {
            maximumCapacity += X_JMSX_GROUP_ID_HEADER_BYTES.length + 2;
            maximumCapacity += groupId.remaining();

            if (groupSeq >= 0) {
                maximumCapacity += X_JMSX_GROUP_SEQ_HEADER_BYTES.length + 2;
                maximumCapacity += 10; // max int digits
            }
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        // Properties with the UNDEFINED type are skipped in both the capacity pass and the write
        // pass.
        if (message.getPropertiesCount() > 0) {
            maximumCapacity += calculateMaximumMessagePropertiesAsHeadersCapacity(message);
        }

        // body
        if (body != null) {
            maximumCapacity += CONTENT_LENGTH_HEADER_BYTES.length + 2;
            contentLength = body.remaining();
            maximumCapacity += 10; // max int digits
            maximumCapacity += contentLength;
        } else {
            if (contentTypeKind == ContentTypeKind.MAP) {
                maximumCapacity += CONTENT_LENGTH_HEADER_BYTES.length + 2;
                // A MAP content type with no body requires the message to be a JmsMapMessage.
                // Otherwise this cast throws before any buffer is allocated.
                contentLength = calculateMapContentLength((JmsMapMessage) message);
                maximumCapacity += 10; // max int digits
                maximumCapacity += contentLength;
            }
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // command
        buf.put(MESSAGE_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // timestamp
        if (timestamp > 0) {
            encodeHeader(TIMESTAMP_HEADER_BYTES, timestamp, buf);
        }

        // messageId
        if (messageId != null) {
            encodeHeader(MESSAGE_ID_HEADER_BYTES, messageId, buf);
        }

        // subscriptionId
        if (subscriptionId != null) {
            encodeHeader(SUBSCRIPTION_HEADER_BYTES, subscriptionId, buf);
        }

        // correlationId
        if (correlationId != null) {
            encodeHeader(CORRELATION_ID_HEADER_BYTES, correlationId, buf);
        }

        // persistent
        if (!persistent) {
            encodeHeader(PERSISTENT_HEADER_BYTES, persistent, buf);
        }

        // expires
        if (expires > 0) {
            encodeHeader(EXPIRES_HEADER_BYTES, expires, buf);
        }

        // priority
        if (priority != PRIORITY_DEFAULT) {
            encodeHeader(PRIORITY_HEADER_BYTES, priority.ordinal(), buf);
        }

        // redelivered
        if (redelivered) {
            encodeHeader(REDELIVERED_HEADER_BYTES, HEADER_VALUE_TRUE_BYTES, buf);
        }

        // type
        if (type != null) {
            encodeHeader(TYPE_HEADER_BYTES, type, buf);
        }

        // contentType
        if (contentType != null) {
            encodeHeader(CONTENT_TYPE_HEADER_BYTES, contentType, buf);
        }

        // destinationKind
        if (destinationKind != null && destination != null) {
            encodeDestinationHeader(DESTINATION_HEADER_BYTES, destinationKind, destination, buf);
        }

        // replyToKind
        if (replyToKind != null && replyTo != null) {
            encodeDestinationHeader(REPLY_TO_HEADER_BYTES, replyToKind, replyTo, buf);
        }

        // groupId
        if (groupId != null) {
            encodeHeader(X_JMSX_GROUP_ID_HEADER_BYTES, groupId, buf);

            if (groupSeq >= 0) {
                encodeHeader(X_JMSX_GROUP_SEQ_HEADER_BYTES, groupSeq, buf);
            }
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        // properties
        if (message.getPropertiesCount() > 0) {
            encodeMessagePropertiesAsHeaders(message, buf);
        }

        // body
        if (body != null) {
            switch (contentLengthStyle) {
            case EXPLICIT:
                encodeHeader(CONTENT_LENGTH_HEADER_BYTES, contentLength, buf);
                buf.put(LINEFEED_BYTE);
                putByteBuffer(body, buf);
                break;
            case IMPLICIT:
                buf.put(LINEFEED_BYTE);
                putByteBuffer(body, buf);
                break;
            }
        } else {
            if (contentTypeKind == ContentTypeKind.MAP) {
                encodeHeader(CONTENT_LENGTH_HEADER_BYTES, contentLength, buf);
                buf.put(LINEFEED_BYTE);
                encodeMapMessageContent((JmsMapMessage) message, buf);
            } else {
                buf.put(LINEFEED_BYTE);
            }
        }

        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * MESSAGE frame for sessions with typed properties. It follows the same header rules as the
     * untyped variant, but the group id and sequence become message properties. A binary
     * properties block, length-prefixed even when empty, is written after the blank line and
     * before the body or map entries.
     */
    private static IoBufferEx encodeMessage(IoBufferAllocatorEx<?> allocator, int flags, JmsMessageMessage message) {
        // @formatter:off
        // MESSAGE
        // timestamp: <long>
        // message-id: <String>
        // subscription: <String>
        // correlation-id: <String>
        // persistent: false
        // expires: <long>
        // priority: <0 to 9>
        // redelivered: true
        // type: <String>
        // content-type: <String>
        // destination: <destination>
        // reply-to: <destination>
        // content-length: #
        // <named-properties-by-content-length>
        // <body>
        //
        // <named-properties-by-content-length>
        // length
        // byte nameLength
        // byte[length] nameBytes
        // byte type
        // ? value
        // @formatter:on

        ByteBuffer messageId = message.getMessageId();
        long timestamp = message.getTimestamp();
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

        ContentLengthStyle contentLengthStyle = message.getContentLengthStyle();
        ByteBuffer body = message.getBody();
        ByteBuffer contentType = message.getContentType();
        ContentTypeKind contentTypeKind = message.getContentTypeKind();
        Integer contentLength = null;

        // command
        int maximumCapacity = MESSAGE_TYPE_BYTES.length + 3;

        if (timestamp > 0) {
            maximumCapacity += TIMESTAMP_HEADER_BYTES.length + 1;
            maximumCapacity += 19; // max long digits
        }

        if (messageId != null) {
            maximumCapacity += MESSAGE_ID_HEADER_BYTES.length + 2;
            maximumCapacity += messageId.remaining();
        }

        if (subscriptionId != null) {
            maximumCapacity += SUBSCRIPTION_HEADER_BYTES.length + 2;
            maximumCapacity += subscriptionId.remaining();
        }

        if (correlationId != null) {
            maximumCapacity += CORRELATION_ID_HEADER_BYTES.length + 2;
            maximumCapacity += correlationId.remaining();
        }

        if (!persistent) {
            maximumCapacity += PERSISTENT_HEADER_BYTES.length + 2;
            maximumCapacity += HEADER_VALUE_FALSE_BYTES.length;
        }

        if (expires > 0) {
            maximumCapacity += EXPIRES_HEADER_BYTES.length + 2;
            maximumCapacity += 19; // max long digits
        }

        if (priority != PRIORITY_DEFAULT) {
            maximumCapacity += PRIORITY_HEADER_BYTES.length + 2;
            maximumCapacity += 1; // single digit
        }

        if (redelivered) {
            maximumCapacity += REDELIVERED_HEADER_BYTES.length + 2;
            maximumCapacity += HEADER_VALUE_TRUE_BYTES.length;
        }

        if (type != null) {
            maximumCapacity += TYPE_HEADER_BYTES.length + 2;
            maximumCapacity += type.remaining();
        }

        if (contentType != null) {
            maximumCapacity += CONTENT_TYPE_HEADER_BYTES.length + 2;
            maximumCapacity += contentType.remaining();
        }

        if (destinationKind != null && destination != null) {
            switch (destinationKind) {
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
            }

            maximumCapacity += DESTINATION_HEADER_BYTES.length + 2;
            maximumCapacity += destination.remaining();
        }

        if (replyToKind != null && replyTo != null) {
            switch (replyToKind) {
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
            }

            maximumCapacity += REPLY_TO_HEADER_BYTES.length + 2;
            maximumCapacity += replyTo.remaining();
        }

        // groupId is carried as a typed property rather than a header
        if (groupId != null) {

            // This adds the group fields to the message's own properties before the block size is
            // computed below. The sequence is passed as an int, the group id as a string.
            message.setPropertyValue(asString(wrap(JMSX_GROUP_ID_PROPERTY_BYTES)), asString(groupId));

            if (groupSeq >= 0) {
                message.setPropertyValue(asString(wrap(JMSX_GROUP_SEQ_PROPERTY_BYTES)), groupSeq);
            }
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        // body
        if (body != null) {
            maximumCapacity += CONTENT_LENGTH_HEADER_BYTES.length + 2;
            contentLength = body.remaining();
            maximumCapacity += 10; // max int digits
            maximumCapacity += contentLength;
        } else { // Map Message ?
            if (contentTypeKind == ContentTypeKind.MAP) {
                maximumCapacity += CONTENT_LENGTH_HEADER_BYTES.length + 2;
                contentLength = calculateMapContentLength((JmsMapMessage) message);
                maximumCapacity += 10; // max int digits
                maximumCapacity += contentLength;
            }
        }

        int namedPropsCount = message.getPropertiesCount();
        // With no properties, one byte is reserved for the zero length prefix that
        // encodeMessagePropertiesContent writes.
        if (namedPropsCount == 0) {
            int propsContentLength = 0;
            maximumCapacity += calculateDataLengthCapacity(propsContentLength);
        } else if (namedPropsCount > 0) {
            // calculatePropertiesContentLength uses the message style, so the sizes of converted
            // text values match what encodeMessagePropertiesContent later writes.
            int propsContentLength = calculatePropertiesContentLength(message);
            maximumCapacity += calculateDataLengthCapacity(propsContentLength);
            maximumCapacity += propsContentLength;
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // command
        buf.put(MESSAGE_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // timestamp
        if (timestamp > 0) {
            encodeHeader(TIMESTAMP_HEADER_BYTES, timestamp, buf);
        }

        // messageId
        if (messageId != null) {
            encodeHeader(MESSAGE_ID_HEADER_BYTES, messageId, buf);
        }

        // subscriptionId
        if (subscriptionId != null) {
            encodeHeader(SUBSCRIPTION_HEADER_BYTES, subscriptionId, buf);
        }

        // correlationId
        if (correlationId != null) {
            encodeHeader(CORRELATION_ID_HEADER_BYTES, correlationId, buf);
        }

        // persistent
        if (!persistent) {
            encodeHeader(PERSISTENT_HEADER_BYTES, persistent, buf);
        }

        // expires
        if (expires > 0) {
            encodeHeader(EXPIRES_HEADER_BYTES, expires, buf);
        }

        // priority
        if (priority != PRIORITY_DEFAULT) {
            encodeHeader(PRIORITY_HEADER_BYTES, priority.ordinal(), buf);
        }

        // redelivered
        if (redelivered) {
            encodeHeader(REDELIVERED_HEADER_BYTES, HEADER_VALUE_TRUE_BYTES, buf);
        }

        // type
        if (type != null) {
            encodeHeader(TYPE_HEADER_BYTES, type, buf);
        }

        // contentType
        if (contentType != null) {
            encodeHeader(CONTENT_TYPE_HEADER_BYTES, contentType, buf);
        }

        // destinationKind
        if (destinationKind != null && destination != null) {
            encodeDestinationHeader(DESTINATION_HEADER_BYTES, destinationKind, destination, buf);
        }

        // replyToKind
        if (replyToKind != null && replyTo != null) {
            encodeDestinationHeader(REPLY_TO_HEADER_BYTES, replyToKind, replyTo, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        // body
        if (body != null) {
            switch (contentLengthStyle) {
            case EXPLICIT:
                encodeHeader(CONTENT_LENGTH_HEADER_BYTES, contentLength, buf);
                buf.put(LINEFEED_BYTE);
                // The properties block comes before the body bytes, and the content-length value
                // covers only the body.
                encodeMessagePropertiesContent(message, buf);
                putByteBuffer(body, buf);
                break;
            case IMPLICIT:
                buf.put(LINEFEED_BYTE);
                encodeMessagePropertiesContent(message, buf);
                putByteBuffer(body, buf);
                break;
            }
        } else { // Map Message ?
            if (contentTypeKind == ContentTypeKind.MAP) {
                encodeHeader(CONTENT_LENGTH_HEADER_BYTES, contentLength, buf);
                buf.put(LINEFEED_BYTE);
                encodeMessagePropertiesContent(message, buf);
                encodeMapMessageContent((JmsMapMessage) message, buf);
            } else {
                buf.put(LINEFEED_BYTE);
                encodeMessagePropertiesContent(message, buf);
            }
        }

        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * Builds RECEIPT with an optional receipt-id. A SUBSCRIBE receipt state adds limits, and an
     * optional subscription and extra headers follow.
     */
    private static IoBufferEx encodeReceipt(IoBufferAllocatorEx<?> allocator, int flags, JmsReceiptMessage stompReceipt) {
        // @formatter:off
        // RECEIPT
        // receipt-id: <String>
        //
        // @formatter:on

        ByteBuffer receiptId = stompReceipt.getReceiptId();
        ReceiptState state = stompReceipt.getState();
        ByteBuffer subscription = stompReceipt.getSubscription();
        Map<ByteBuffer, ByteBuffer> headers = stompReceipt.getHeaders();

        // command
        int maximumCapacity = RECEIPT_TYPE_BYTES.length + 3;

        if (receiptId != null) {
            maximumCapacity += RECEIPT_ID_HEADER_BYTES.length + 2;
            maximumCapacity += receiptId.remaining();
        }

        if (state != null) {
            maximumCapacity += 7;
            switch (state.getKind()) {
            // Room for both limit headers is reserved whenever the state is a SUBSCRIBE state,
            // though each is written only if its value passes its threshold.
            case SUBSCRIBE:
                maximumCapacity += MAX_REPLAY_COUNT_HEADER_BYTES.length + 2;
                maximumCapacity += 10; // max int digits

                maximumCapacity += MAX_PENDING_ACKS_HEADER_BYTES.length + 2;
                maximumCapacity += 10; // max int digits
                break;
            default:
                break;
            }
        }

        if (subscription != null) {
            maximumCapacity += SUBSCRIPTION_HEADER_BYTES.length + 2;
            maximumCapacity += subscription.remaining();
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(RECEIPT_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // receiptId
        if (receiptId != null) {
            encodeHeader(RECEIPT_ID_HEADER_BYTES, receiptId, buf);
        }

        if (state != null) {
            JmsReceiptMessage.ReceiptState.Kind stateKind = state.getKind();
            switch (stateKind) {
            case SUBSCRIBE:
                SubscribeReceiptState subscribeState = (SubscribeReceiptState) state;
                int maxReplayCount = subscribeState.getMaxReplayCount();
                int maxPendingAcks = subscribeState.getMaxPendingAcks();

                // max-replay-count is sent only when positive, and max-pending-acks only when
                // above 1. Values at or below these thresholds produce no header.
                if (maxReplayCount > 0) {
                    encodeHeader(MAX_REPLAY_COUNT_HEADER_BYTES, maxReplayCount, buf);
                }

                if (maxPendingAcks > 1) {
                    encodeHeader(MAX_PENDING_ACKS_HEADER_BYTES, maxPendingAcks, buf);
                }
                break;
            default:
                break;
            }
        }

        // subscription
        if (subscription != null) {
            encodeHeader(SUBSCRIPTION_HEADER_BYTES, subscription, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);
        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * Builds ERROR with optional message, code and receipt headers and extra headers. An optional
     * body follows the blank line without a content-length header, so the NUL byte marks its end.
     */
    private static IoBufferEx encodeError(IoBufferAllocatorEx<?> allocator, int flags, JmsErrorMessage stompError) {
        // @formatter:off
        // ERROR
        // message: <String>
        //
        // @formatter:on

        ByteBuffer message = stompError.getMessage();
        int code = stompError.getCode();
        ByteBuffer receipt = stompError.getReceipt();
        Map<ByteBuffer, ByteBuffer> headers = stompError.getHeaders();
        ByteBuffer body = stompError.getBody();

        // command
        int maximumCapacity = ERROR_TYPE_BYTES.length + 4;

        if (message != null) {
            maximumCapacity += MESSAGE_HEADER_BYTES.length + 2;
            maximumCapacity += message.remaining();
        }

        // A code of 0 means no code header. Any other int, including a negative one, is written in
        // decimal.
        if (code != 0) {
            maximumCapacity += CODE_HEADER_BYTES.length + 3;
            maximumCapacity += 10; // max int digits
        }

        if (receipt != null) {
            maximumCapacity += RECEIPT_HEADER_BYTES.length + 2;
            maximumCapacity += receipt.remaining();
        }

        if (headers != null && !headers.isEmpty()) {
            maximumCapacity += calculateMaximumHeadersCapacity(headers);
        }

        if (body != null) {
            maximumCapacity += body.remaining();
        }

        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // header
        buf.put(ERROR_TYPE_BYTES);
        buf.put(LINEFEED_BYTE);

        // message
        if (message != null) {
            encodeHeader(MESSAGE_HEADER_BYTES, message, buf);
        }

        // code
        if (code != 0) {
            encodeHeader(CODE_HEADER_BYTES, code, buf);
        }

        // receipt
        if (receipt != null) {
            encodeHeader(RECEIPT_HEADER_BYTES, receipt, buf);
        }

        // headers
        if (headers != null && !headers.isEmpty()) {
            encodeHeaders(headers, buf);
        }

        buf.put(LINEFEED_BYTE);

        // The body bytes are copied right after the blank line. Its full remaining length was
        // counted in the capacity above.
        if (body != null) {
            putByteBuffer(body, buf);
        }

        buf.put(NULL_BYTE);
        buf.flip();
        buf.position(offset);

        return allocator.wrap(buf, flags);
    }

    /**
     * <p>
     * Returns maximum capacity required to encode specified headers map.
     * </p>
     *
     * @param headers
     *            map of header names and values
     * @return maximum capacity necessary to encode headers
     */
    private static final int calculateMaximumHeadersCapacity(Map<ByteBuffer, ByteBuffer> headers) {
        // Adds up the cost of every extra header as calculateMaximumHeaderCapacity counts it. An
        // empty map gives 0, and callers skip both passes when the map is null or empty.
        int maximumCapacity = 0;
        for (Entry<ByteBuffer, ByteBuffer> entry : headers.entrySet()) {
            ByteBuffer headerName = entry.getKey();
            ByteBuffer headerValue = entry.getValue();

            maximumCapacity += calculateMaximumHeaderCapacity(headerName, headerValue);
        }
        return maximumCapacity;
    }

    /**
     * <p>
     * Returns maximum capacity required to encode specified header name and value.
     * </p>
     *
     * @param headerName
     *            header name
     * @param headerValue
     *            header value
     * @return maximum capacity necessary to encode header
     */
    private static final int calculateMaximumHeaderCapacity(ByteBuffer headerName, ByteBuffer headerValue) {
        // Counts one x- prefixed header: 2 bytes for "x-", plus name, plus value, plus colon and
        // linefeed. For example, name "foo" and value "bar" cost 10 bytes, exactly "x-foo:bar\n".
        // A null value counts as empty, matching the write side.
        int maximumCapacity = HEADER_NAME_EXTENSION_BYTES.length;

        maximumCapacity += headerName.remaining();

        if (headerValue != null) {
            maximumCapacity += headerValue.remaining();
        }

        maximumCapacity += 2;

        return maximumCapacity;
    }

    /**
     * Sums the x- header size of each MESSAGE property whose type is not UNDEFINED. The same
     * filter is applied when the properties are written.
     */
    private static final int calculateMaximumMessagePropertiesAsHeadersCapacity(JmsMessageMessage message) {
        int propsCount = message.getPropertiesCount();

        int maximumCapacity = 0;

        for (int i = 0; i < propsCount; i++) {
            if (message.getPropertyType(i) != JmsDataType.UNDEFINED) {
                maximumCapacity += calculateMaximumHeaderCapacity(message.getPropertyName(i), message.getPropertyValue(i));
            }
        }

        return maximumCapacity;
    }

    /**
     * Writes each defined MESSAGE property as an x- header in index order, through the ByteBuffer
     * overload of encodeHeader.
     */
    private static void encodeMessagePropertiesAsHeaders(JmsMessageMessage message, ByteBuffer buf) {
        int propsCount = message.getPropertiesCount();

        for (int i = 0; i < propsCount; i++) {
            if (message.getPropertyType(i) != JmsDataType.UNDEFINED) {
                encodeHeader(message.getPropertyName(i), message.getPropertyValue(i), buf);
            }
        }
    }

    /**
     * SEND counterpart of the MESSAGE property capacity. It skips UNDEFINED types just as
     * encodeSendPropertiesAsHeaders does.
     */
    private static final int calculateMaximumSendPropertiesAsHeadersCapacity(JmsSendMessage message) {
        int propsCount = message.getPropertiesCount();

        int maximumCapacity = 0;

        for (int i = 0; i < propsCount; i++) {
            if (message.getPropertyType(i) != JmsDataType.UNDEFINED) {
                maximumCapacity += calculateMaximumHeaderCapacity(message.getPropertyName(i), message.getPropertyValue(i));
            }
        }

        return maximumCapacity;
    }

    /**
     * Writes each defined SEND property as "x-name:value\n" in index order.
     */
    private static void encodeSendPropertiesAsHeaders(JmsSendMessage message, ByteBuffer buf) {
        int propsCount = message.getPropertiesCount();

        for (int i = 0; i < propsCount; i++) {
            if (message.getPropertyType(i) != JmsDataType.UNDEFINED) {
                encodeHeader(message.getPropertyName(i), message.getPropertyValue(i), buf);
            }
        }
    }

    /**
     * <p>
     * Encodes specified header and value into specified buffer.
     * </p>
     *
     * @param headerName
     *            header name
     * @param headerValue
     *            header value
     * @param buf
     *            byte buffer
     */
    private static final void encodeHeader(byte[] headerName, byte[] headerValue, ByteBuffer buf) {
        // Fixed name and fixed value, for example "ack:auto\n". Both arrays are copied whole.
        buf.put(headerName);
        buf.put(COLON_BYTE);
        buf.put(headerValue);
        buf.put(LINEFEED_BYTE);
    }

    /**
     * <p>
     * Encodes specified header name and value into specified buffer.
     * </p>
     *
     * @param headerName
     *            header name
     * @param headerValue
     *            header value
     * @param buf
     *            byte buffer
     */
    private static final void encodeHeader(byte[] headerName, ByteBuffer headerValue, ByteBuffer buf) {
        // The value bytes are copied from the buffer by putByteBuffer. The header costs the name
        // length plus the remaining bytes plus 2.
        buf.put(headerName);
        buf.put(COLON_BYTE);
        putByteBuffer(headerValue, buf);
        buf.put(LINEFEED_BYTE);
    }

    /**
     * The value is written by encodeLong. Callers reserve 19 bytes for it, enough for any positive
     * long.
     */
    private static final void encodeHeader(byte[] headerName, long headerValue, ByteBuffer buf) {
        buf.put(headerName);
        buf.put(COLON_BYTE);
        encodeLong(headerValue, buf);
        buf.put(LINEFEED_BYTE);
    }

    /**
     * <p>
     * Encodes specified header name and value into specified buffer.
     * </p>
     *
     * @param headerName
     *            header name
     * @param headerValue
     *            header value
     * @param buf
     *            byte buffer
     */
    private static final void encodeHeader(byte[] headerName, int headerValue, ByteBuffer buf) {
        // The value is written by encodeInt. Callers reserve 10 bytes for it, enough for any
        // non-negative int.
        buf.put(headerName);
        buf.put(COLON_BYTE);
        encodeInt(headerValue, buf);
        buf.put(LINEFEED_BYTE);
    }

    /**
     * Maps the boolean onto the shared "true" and "false" arrays, so the capacity for it is 4 or 5
     * bytes.
     */
    private static final void encodeHeader(byte[] headerName, boolean headerValue, ByteBuffer buf) {
        encodeHeader(headerName, headerValue ? HEADER_VALUE_TRUE_BYTES : HEADER_VALUE_FALSE_BYTES, buf);
    }

    /**
     * Writes the header name, a colon, the prefix for the destination kind, the name and a
     * linefeed. Unlike the capacity switches, each kind writes its own prefix, which works because
     * each pair has equal lengths. A kind outside the six cases writes no prefix.
     */
    private static final void encodeDestinationHeader(byte[] headerName, DestinationKind destinationKind,
            ByteBuffer destinationName, ByteBuffer buf) {
        // header-name ":" destination-prefix destination-name newline

        buf.put(headerName);
        buf.put(COLON_BYTE);

        switch (destinationKind) {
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
        }

        putByteBuffer(destinationName, buf);
        buf.put(LINEFEED_BYTE);
    }

    /**
     * Counts name, colon, each extension's bytes, a comma between neighbours and the final
     * linefeed. For "accept-extensions" with extensions of 4 and 6 bytes this gives 18 + 4 + 1 + 6
     * + 1 = 30. An empty set still counts the name, colon and linefeed.
     */
    private static int calculateExtensionsHeaderCapacity(byte[] headerName, Set<JmsExtension> extensions) {
        int size = headerName.length + 1;

        boolean first = true;
        for (JmsExtension extension : extensions) {

            if (first) {
                first = false;
            } else {
                size++;
            }
            size += extension.asBytes().length;
        }

        return size + 1;
    }

    /**
     * <p>
     * Encodes extensions header into specified buffer.
     * </p>
     *
     * @param headerName
     *            header name
     * @param extensions
     *            set of extensions
     * @param buf
     *            byte buffer
     */
    private static final void encodeExtensionsHeader(byte[] headerName, Set<JmsExtension> extensions, ByteBuffer buf) {
        // Writes the extensions in the set's iteration order, comma-separated with no trailing
        // comma, which matches the capacity counted by calculateExtensionsHeaderCapacity.
        buf.put(headerName);
        buf.put(COLON_BYTE);

        for (Iterator<JmsExtension> iterator = extensions.iterator(); iterator.hasNext();) {
            JmsExtension extension = iterator.next();
            buf.put(extension.asBytes());

            if (iterator.hasNext()) {
                buf.put(COMMA_BYTE);
            }
        }

        buf.put(LINEFEED_BYTE);
    }

    /**
     * <p>
     * Encodes headers map into specified buffer.
     * </p>
     *
     * @param headers
     *            map of header names and values
     * @param buf
     *            byte buffer
     */
    private static final void encodeHeaders(Map<ByteBuffer, ByteBuffer> headers, ByteBuffer buf) {
        // Each entry goes through the ByteBuffer overload, so every extra header gets the x-
        // prefix. Entries are written in the map's iteration order.
        for (Entry<ByteBuffer, ByteBuffer> entry : headers.entrySet()) {
            encodeHeader(entry.getKey(), entry.getValue(), buf);
        }
    }

    /**
     * <p>
     * Encodes header specified by headerName and headerValue into specified buffer. The following is the general syntax of a
     * STOMP header.
     * 
     * <pre>
     * [header-name ":" header-value] newline
     * </pre>
     * 
     * The header-name is written as a STOMP extension header i.e. "x-<new-header-name>".
     * </p>
     *
     * @param headerName
     *            header name
     * @param headerValue
     *            header value
     * @param buf
     *            byte buffer
     */
    private static final void encodeHeader(ByteBuffer headerName, ByteBuffer headerValue, ByteBuffer buf) {
        // see method description for encoding syntax
        buf.put(HEADER_NAME_EXTENSION_BYTES);
        // A null value still writes the colon, giving "x-name:\n". calculateMaximumHeaderCapacity
        // counts that case as an empty value.
        putByteBuffer(headerName, buf);
        buf.put(COLON_BYTE);
        if (headerValue != null) {
            putByteBuffer(headerValue, buf);
        }
        buf.put(LINEFEED_BYTE);
    }

    /**
     * A null message or zero properties gives 0. Otherwise the block size is the sum of each
     * property's cost, sized with the message style so that converted text values are measured as
     * written.
     */
    private static int calculatePropertiesContentLength(JmsMessageMessage message) {
        if (message == null || message.getPropertiesCount() == 0) {
            return 0;
        }

        int capacity = 0;
        int propsCount = message.getPropertiesCount();

        for (int i = 0; i < propsCount; i++) {
            capacity += calculatePropertyCapacity(message.getMessageStyle(), message.getPropertyName(i),
                    message.getPropertyType(i), message.getPropertyValue(i));
        }

        return capacity;
    }

    /**
     * A null style is passed for SEND, so calculatePropertyCapacity never converts values.
     * Variable-length values are measured as they are stored.
     */
    private static int calculatePropertiesContentLength(JmsSendMessage message) {
        if (message == null || message.getPropertiesCount() == 0) {
            return 0;
        }

        int capacity = 0;
        int namedPropsCount = message.getPropertiesCount();

        for (int i = 0; i < namedPropsCount; i++) {
            capacity += calculatePropertyCapacity(null, message.getPropertyName(i), message.getPropertyType(i), message.getPropertyValue(i));
        }

        return capacity;
    }

    /**
     * Cost of one binary property: a name length prefix, the name, one type byte and then, for
     * non-NULL types, an optional value length prefix and the value. For example, name "color"
     * with a 3-byte variable-length value and no style costs 1 + 5 + 1 + 1 + 3 = 11. UNDEFINED
     * costs nothing and is never written.
     */
    static int calculatePropertyCapacity(JmsMessageStyle style, ByteBuffer name, JmsDataType<?> type, ByteBuffer value) {

        if (name == null || type == null) {
            String s = "Cannot calculate capacity with invalid property name and/or type";
            throw new IllegalArgumentException(s);
        }

        if (type == JmsDataType.UNDEFINED) {
            return 0;
        }

        int capacity = 0;

        // calculate name capacity
        int nameLength = name.remaining();
        capacity += calculateDataLengthCapacity(nameLength);
        capacity += nameLength;

        // data type byte
        capacity++;

        if (type != JmsDataType.NULL) {
            int valueLength = value.remaining();

            // A fixed length of -1 marks a variable-length type, the only kind that gets a value
            // length prefix. Fixed-length types write just their remaining bytes.
            if (type.getFixedLength() == -1) {
                if (style != null) {
                    switch (style) {
                    case DELTA:
                    case SNAPSHOT:
                        // For DELTA and SNAPSHOT styles, variable-length values of the types
                        // marked 'i', 'l' and 's' are turned into object form and re-encoded as
                        // their toString text. The length then comes from that text, matching the
                        // conversion done when writing.
                        Object propVal = type.asObject(value, CanonicalForm.RAW);
                        switch (type.asByte()) {
                        case 105: // 'i'
                        case 108: // 'l'
                        case 115: // 's'
                            value = wrap(propVal.toString().getBytes());
                            valueLength = value.remaining();
                            break;
                        }
                        break;
                    }
                }
                // The prefix size comes from calculatePropertyLengthCapacity: 1 byte below 127 and
                // 2 bytes up to 16383. Longer values throw IllegalStateException during sizing,
                // before any buffer is allocated.
                capacity += calculatePropertyLengthCapacity(valueLength);
            }

            capacity += valueLength;
        }

        return capacity;
    }

    /**
     * Size of a JmsMapMessage's binary entries, summed through calculateMapEntryCapacity. This is
     * also the content-length value for a map frame without a body.
     */
    private static int calculateMapContentLength(final JmsMapMessage message) {
        int capacity = 0;
        int itemsCount = message.getItemsCount();

        for (int i = 0; i < itemsCount; i++) {
            capacity += calculateMapEntryCapacity(message.getItemName(i), message.getItemType(i), message.getItemValue(i));
        }

        return capacity;
    }

    /**
     * Same sum for a JmsSendMapMessage, so its content-length equals what
     * encodeSendMapMessageContent writes.
     */
    private static int calculateMapContentLength(final JmsSendMapMessage message) {
        int capacity = 0;
        int namedItemsCount = message.getItemsCount();

        for (int i = 0; i < namedItemsCount; i++) {
            capacity += calculateMapEntryCapacity(message.getItemName(i), message.getItemType(i), message.getItemValue(i));
        }

        return capacity;
    }

    /**
     * Cost of one map entry. Unlike properties, the value length prefix uses the 1, 3 or 9 byte
     * data-length format and values are never converted. For example, name "k" with a 200-byte
     * variable value costs 1 + 1 + 1 + 3 + 200 = 206.
     */
    static int calculateMapEntryCapacity(ByteBuffer name, JmsDataType<?> type, ByteBuffer value) {

        if (name == null || type == null) {
            String s = "Cannot calculate capacity with invalid item name and/or type";
            throw new IllegalArgumentException(s);
        }

        if (type == JmsDataType.UNDEFINED) {
            return 0;
        }

        int capacity = 0;

        // calculate name capacity
        int nameLength = name.remaining();
        capacity += calculateDataLengthCapacity(nameLength);
        capacity += nameLength;

        // data type byte
        capacity++;

        if (type != JmsDataType.NULL) {
            int valueLength = value.remaining();

            if (type.getFixedLength() == -1) {
                capacity += calculateDataLengthCapacity(valueLength);
            }

            capacity += valueLength;
        }

        return capacity;
    }

    /**
     * Writes the properties block: total length, then for each defined property the name length,
     * name, type byte, an optional value length and the value. The total is recomputed here, so it
     * matches the capacity only if the properties have not changed since sizing.
     */
    private static void encodeMessagePropertiesContent(JmsMessageMessage message, ByteBuffer buf) {
        // @formatter:off
        // <named-properties-by-content-length>
        // length
        // byte nameLength
        // byte[length] nameBytes
        // byte type
        // ? value
        // @formatter:on

        int propsContentLength = calculatePropertiesContentLength(message);
        // The total length is always written, so an empty block is a single zero byte, which the
        // callers reserved.
        encodeDataLength(propsContentLength, buf);

        if (propsContentLength == 0) {
            return;
        }

        int propsCount = message.getPropertiesCount();

        for (int i = 0; i < propsCount; i++) {
            ByteBuffer name = message.getPropertyName(i);
            JmsDataType<?> type = message.getPropertyType(i);

            if (type != JmsDataType.UNDEFINED) {
                encodeDataLength(name.remaining(), buf);
                putByteBuffer(name, buf);
                buf.put(type.asByte());

                if (type != JmsDataType.NULL) {
                    ByteBuffer value = message.getPropertyValue(i);

                    if (type.getFixedLength() == -1) {
                        // getMessageStyle must not be null here, because switching on a null enum
                        // throws NullPointerException. The conversion below repeats the one in
                        // calculatePropertyCapacity, so written and sized lengths agree.
                        switch (message.getMessageStyle()) {
                        case DELTA:
                        case SNAPSHOT:
                            Object propVal = type.asObject(value, CanonicalForm.RAW);
                            switch (type.asByte()) {
                            case 105: // 'i'
                            case 108: // 'l'
                            case 115: // 's'
                                value = wrap(propVal.toString().getBytes());
                                break;
                            }
                            break;
                        }
                        // The length is narrowed to a short before VariablePropertyLength encodes
                        // it. Sizing has already rejected values above 16383, so the narrowing
                        // keeps the value.
                        short propLength = (short) value.remaining();
                        byte[] varLen = VariablePropertyLength.encode(propLength);

                        buf.put(varLen);
                    }
                    putByteBuffer(value, buf);
                }
            }
        }
    }

    /**
     * SEND variant of the properties block. It makes no style-based conversion, so each
     * variable-length value is written as stored, after its VariablePropertyLength prefix.
     */
    private static void encodeSendPropertiesContent(JmsSendMessage message, ByteBuffer buf) {
        // @formatter:off
        // <named-properties-by-content-length>
        // length
        // byte nameLength
        // byte[length] nameBytes
        // byte type
        // ? value
        // @formatter:on

        int propsContentLength = calculatePropertiesContentLength(message);
        encodeDataLength(propsContentLength, buf);

        if (propsContentLength == 0) {
            return;
        }

        int namedPropsCount = message.getPropertiesCount();

        for (int i = 0; i < namedPropsCount; i++) {
            ByteBuffer name = message.getPropertyName(i);
            JmsDataType<?> type = message.getPropertyType(i);

            if (type != JmsDataType.UNDEFINED) {
                encodeDataLength(name.remaining(), buf);
                putByteBuffer(name, buf);
                buf.put(type.asByte());

                if (type != JmsDataType.NULL) {
                    ByteBuffer value = message.getPropertyValue(i);

                    if (type.getFixedLength() == -1) {
                        short propLength = (short) value.remaining();
                        byte[] varLen = VariablePropertyLength.encode(propLength);

                        buf.put(varLen);
                    }
                    putByteBuffer(value, buf);
                }
            }
        }
    }

    /**
     * Writes the binary entries of a send map message in index order, skipping UNDEFINED types.
     * NULL types get a name, name length and type byte but no value. A null message writes
     * nothing.
     */
    private static void encodeSendMapMessageContent(final JmsSendMapMessage message, ByteBuffer buf) {
        // each entry: name length, name, type byte, value length (variable length types only), value

        if (message == null) {
            return;
        }

        int namedItemsCount = message.getItemsCount();

        for (int i = 0; i < namedItemsCount; i++) {
            ByteBuffer name = message.getItemName(i);
            JmsDataType<?> type = message.getItemType(i);

            if (type != JmsDataType.UNDEFINED) {
                encodeDataLength(name.remaining(), buf);
                putByteBuffer(name, buf);
                buf.put(type.asByte());

                if (type != JmsDataType.NULL) {
                    ByteBuffer value = message.getItemValue(i);
                    if (type.getFixedLength() == -1) {
                        // Map values use the data-length format, not VariablePropertyLength,
                        // matching calculateMapEntryCapacity.
                        encodeDataLength(value.remaining(), buf);
                    }
                    putByteBuffer(value, buf);
                }
            }
        }
    }

    /**
     * Same entry layout as encodeSendMapMessageContent, for a server-side JmsMapMessage. The bytes
     * written must total calculateMapContentLength, which is sent as content-length.
     */
    private static void encodeMapMessageContent(final JmsMapMessage message, ByteBuffer buf) {
        // each entry: name length, name, type byte, value length (variable length types only), value

        if (message == null) {
            return;
        }

        int itemsCount = message.getItemsCount();

        for (int i = 0; i < itemsCount; i++) {
            ByteBuffer name = message.getItemName(i);
            JmsDataType<?> type = message.getItemType(i);

            if (type != JmsDataType.UNDEFINED) {
                encodeDataLength(name.remaining(), buf);
                putByteBuffer(name, buf);
                buf.put(type.asByte());

                if (type != JmsDataType.NULL) {
                    ByteBuffer value = message.getItemValue(i);

                    if (type.getFixedLength() == -1) {
                        encodeDataLength(value.remaining(), buf);
                    }

                    putByteBuffer(value, buf);
                }
            }
        }
    }

    /**
     * Mirrors encodeDataLength. 0 to 125 take 1 byte, 126 to 65535 take 3 (a marker byte plus a
     * short), and larger values take 9 (a marker byte plus a long). For example, 125 gives 1, 126
     * gives 3 and 65536 gives 9.
     */
    private static int calculateDataLengthCapacity(int length) {
        if (length < 0x7e) {
            // 1-byte length
            return 1;
        } else if (length <= 0xffff) {
            // 3-byte length
            return 3;
        } else {
            // 9-byte length
            return 9;
        }
    }

    /**
     * Sizes a VariablePropertyLength prefix. 0 to 126 take 1 byte and 127 to 16383 take 2. For
     * example, 200 gives 2, while 16384 throws IllegalStateException, so no property value may be
     * longer than 16383 bytes after conversion.
     */
    private static int calculatePropertyLengthCapacity(int length) {
        if (length < 0x7f) {
            // 1-byte length
            return 1;
        } else if (length <= (Math.pow(2, 14) - 1)) {
            // 2-byte length
            return 2;
        } else {
            String s = String.format(
                    "Invalid property length = %d. Property length must be in the range 0 <= length <= (2^14 -1)", length);
            throw new IllegalStateException(s);
        }
    }

    /**
     * Encodes a data length into the buffer using 1, 3 or 9 bytes depending on its size: a single byte for lengths
     * below 0x7E, 0x7E followed by a 2-byte length up to 0xFFFF, otherwise 0x7F followed by an 8-byte length.
     *
     * @param length
     *            data length in bytes
     * @param buf
     *            byte buffer
     */
    static void encodeDataLength(int length, ByteBuffer buf) {

        // Lengths below 0x7E are written as the length itself. Up to 0xFFFF the marker 0x7E comes
        // first, then the value as a short, so 300 becomes 0x7E followed by two bytes. Larger
        // lengths write 127 and then the int widened to a long.
        if (length < 0x7E) {
            // 1-byte length
            buf.put((byte) length);
        } else if (length <= 0xFFFF) {
            // 3-byte length
            buf.put((byte) 0x7E);
            buf.putShort((short) length);
        } else {
            // 9-byte length
            buf.put((byte) 127);
            buf.putLong(length);
        }
    }

    /**
     * Adapter that lets CachingMessageEncoder produce a frame through the same encodeInternal used
     * for uncached messages, so both paths give identical bytes.
     */
    private static final class StompMessageEncoderImpl implements MessageEncoder<JmsMessage> {

        private StompMessageEncoder stompMessageEncoder;

        private StompMessageEncoderImpl(StompMessageEncoder encoder) {
            this.stompMessageEncoder = encoder;
        }

        @Override
        public IoBufferEx encode(IoBufferAllocatorEx<?> allocator, final JmsMessage message, int flags) {
            // Calls into the outer encoder, so the choice between typed and untyped SEND and
            // MESSAGE encoding follows the typedProperties value from the latest encode call.
            return stompMessageEncoder.encodeInternal(allocator, flags, message);
        }
    }
}
