/*
 * Serializes gateway JMS message objects into binary frames for a MINA filter chain. encode either
 * calls encodeInternal directly or passes the message to the caching encoder, which calls back
 * into encodeInternal through the nested adapter. encodeInternal picks a static writer by message
 * kind. Except for the opaque writer, each writer runs two passes. A size pass adds up the body
 * bytes and sets header-mask bits. A write pass then emits a code byte, the body length as an
 * integer sized by calculateCapacity, the header mask, and each present field in a fixed order.
 * Shared helpers size and write destinations, extensions, indexed and named property or map-item
 * blocks, and the bit masks, whose index 0 is the most significant bit.
 */
package com.welnetia.gateway.jms.server.bump.codec;

import static com.welnetia.gateway.jms.server.message.JmsDataType.BOOLEAN;
import static com.welnetia.gateway.jms.server.util.Utf8Utils.calculateCapacity;
import static com.welnetia.gateway.jms.server.util.Utf8Utils.putUtf8Integer;
import static org.welnetia.gateway.util.Utils.putByteBuffer;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAbortMessage.AbortHeader;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage.AckHeader;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage.AcquireHeader;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage.BeginHeader;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage.CommitHeader;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage.ConnectHeader;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage.ConnectedHeader;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage.CreateHeader;
import com.welnetia.gateway.jms.server.message.JmsDataType;
import com.welnetia.gateway.jms.server.message.JmsDataType.CanonicalForm;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage.DeleteHeader;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage.DisconnectedHeader;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage.ErrorHeader;
import com.welnetia.gateway.jms.server.message.JmsMapMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsMessage.Kind;
import com.welnetia.gateway.jms.server.message.JmsMessage.Priority;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage.JmsMessageStyle;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage.MessageHeader;
import com.welnetia.gateway.jms.server.message.JmsOpaqueMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage.ReceiptHeader;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage.ReleaseHeader;
import com.welnetia.gateway.jms.server.message.JmsSendMapMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage.AckMode;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage.SubscribeHeader;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage.UnsubscribeHeader;
import com.welnetia.gateway.jms.server.util.JmsExtension;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.BitSet;
import java.util.Set;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.welnetia.gateway.transport.bridge.CachingMessageEncoder;
import org.welnetia.gateway.transport.bridge.MessageEncoder;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;

/**
 * MINA encoder whose only state is the allocator, the caching encoder and a lazily built adapter.
 * Every frame writer is static, so its output depends only on its arguments and the message it
 * reads.
 */
public class BumpMessageEncoder extends ProtocolEncoderAdapter {

    /**
     * Tells the indexed-content helpers whether to read a message's indexed properties or its
     * indexed map items. MAP_ITEMS makes them cast the message to JmsMapMessage, so callers must
     * pass a map message with it.
     */
    private enum IndexedContentType {
        PROPERTIES,
        MAP_ITEMS
    }

    /**
     * Tells the named-content helpers whether to read properties or map items. As with indexed
     * content, MAP_ITEMS casts the message to JmsMapMessage and needs a map message.
     */
    private enum NamedContentType {
        PROPERTIES,
        MAP_ITEMS
    }

    /**
     * Used only to turn the fixed destination prefixes and property names below into bytes once,
     * when the class loads.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    
    /**
     * Prefixes written ahead of each destination name. Their byte lengths (7, 7, 12, 12, 19 and
     * 19) are repeated as literals in calculateDestinationHeaderLength. If a prefix here changes,
     * that method must change too, or the sizes it computes will no longer match the bytes
     * encodeDestinationHeader writes.
     */
    private static final byte[] TOPIC_DESTINATION_BYTES = "/topic/".getBytes(UTF_8);
    private static final byte[] QUEUE_DESTINATION_BYTES = "/queue/".getBytes(UTF_8);
    private static final byte[] TEMPORARY_TOPIC_DESTINATION_BYTES = "/temp-topic/".getBytes(UTF_8);
    private static final byte[] TEMPORARY_QUEUE_DESTINATION_BYTES = "/temp-queue/".getBytes(UTF_8);
    private static final byte[] REMOTE_TEMPORARY_TOPIC_DESTINATION_BYTES = "/remote-temp-topic/".getBytes(UTF_8);
    private static final byte[] REMOTE_TEMPORARY_QUEUE_DESTINATION_BYTES = "/remote-temp-queue/".getBytes(UTF_8);
    /**
     * Property names that encodeSend adds to a send message's own properties when the message
     * carries a group id.
     */
    private static final byte[] JMSX_GROUP_ID_PROPERTY_BYTES = "JMSXGroupID".getBytes(UTF_8);
    private static final byte[] JMSX_GROUP_SEQ_PROPERTY_BYTES = "JMSXGroupSeq".getBytes(UTF_8);
    
    /**
     * Allocator for every frame built on the direct path. It is also handed to the caching encoder
     * on the cached path.
     */
    private final IoBufferAllocatorEx<?> allocator;
    /**
     * Receives cached messages together with the adapter, so it can build the frame bytes through
     * encodeInternal.
     */
    private final CachingMessageEncoder cachingEncoder;
    /**
     * Adapter created on the first encode call and then reused for every later call on this
     * instance.
     */
    private MessageEncoder<JmsMessage> encoder;
    
    /**
     * Uses the shared IO_MESSAGE_ENCODER as the caching encoder and the given allocator for all
     * frames.
     */
    public BumpMessageEncoder(IoBufferAllocatorEx<?> allocator) {
        this(CachingMessageEncoder.IO_MESSAGE_ENCODER, allocator);
    }

    public BumpMessageEncoder(CachingMessageEncoder cachingEncoder, IoBufferAllocatorEx<?> allocator) {
        this.cachingEncoder = cachingEncoder;
        this.allocator = allocator;
    }

    /**
     * Entry point from the filter chain. The message must be a non-null JmsMessage, or the cast
     * below throws. A message that reports a cache goes through cachingEncoder with flags 14 and
     * the adapter. Any other message is encoded directly with flags 8. In both cases exactly one
     * buffer is written to out.
     */
    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        assert message != null : "Jms message is null";
        
        // The adapter is built here, on first use, rather than in the constructors. After that the
        // same adapter is reused.
        if (encoder == null) {
            encoder = new BumpMessageEncoderImpl(this);
        }
        
        JmsMessage jmsMessage = (JmsMessage)message;
        
        if (jmsMessage.hasCache()) {
            IoBufferEx buf = cachingEncoder.encode(encoder, jmsMessage, allocator, 14);
            out.write(buf);
        } else {
            IoBufferEx buf = encodeInternal(allocator, 8, jmsMessage);
            out.write(buf);
        }
    }
    
    /**
     * Sends each message kind to its static frame writer and returns that writer's buffer. Binary,
     * text and map messages share one writer per style: DEFAULT goes to encodeMessageDefault,
     * while DELTA and SNAPSHOT go to encodeMessageDeltaSnapshot. The three send kinds share
     * encodeSend. A kind with no case throws IllegalArgumentException with the kind in its text.
     */
    private IoBufferEx encodeInternal(IoBufferAllocatorEx<?> allocator, int flags, JmsMessage jmsMessage) {
        switch (jmsMessage.getKind()) {
        case BEGIN:
            return encodeBegin(allocator, flags, (JmsBeginMessage)jmsMessage);
        case MESSAGE_OPAQUE:
            return encodeOpaque(allocator, flags, (JmsOpaqueMessage)jmsMessage);
        case MESSAGE_BINARY:
        case MESSAGE_TEXT:
        case MESSAGE_MAP:
            // For these three kinds the layout is chosen by the message style, not by the kind, so
            // the kind only matters later inside the writer.
            JmsMessageMessage messageMessage = (JmsMessageMessage)jmsMessage;
            switch (messageMessage.getMessageStyle()) {
            case DEFAULT:
                return encodeMessageDefault(allocator, flags, (JmsMessageMessage)jmsMessage);
            case DELTA:
            case SNAPSHOT:
                return encodeMessageDeltaSnapshot(allocator, flags, (JmsMessageMessage)jmsMessage);
            default:
                // invalid message style, encode as opaque
                return encodeOpaque(allocator, flags, (JmsOpaqueMessage)jmsMessage);
            }
        case COMMIT:
            return encodeCommit(allocator, flags, (JmsCommitMessage)jmsMessage);
        case ABORT:
            return encodeAbort(allocator, flags, (JmsAbortMessage)jmsMessage);
        case CONNECT:
            return encodeConnect(allocator, flags, (JmsConnectMessage)jmsMessage);
        case CONNECTED:
            return encodeConnected(allocator, flags, (JmsConnectedMessage)jmsMessage);
        case CREATE:
            return encodeCreate(allocator, flags, (JmsCreateMessage)jmsMessage);
        case ACQUIRE:
            return encodeAcquire(allocator, flags, (JmsAcquireMessage)jmsMessage);
        case SEND_BINARY:
        case SEND_TEXT:
        case SEND_MAP:
            return encodeSend(allocator, flags, (JmsSendMessage)jmsMessage);
        case DELETE:
            return encodeDelete(allocator, flags, (JmsDeleteMessage)jmsMessage);
        case SUBSCRIBE:
            return encodeSubscribe(allocator, flags, (JmsSubscribeMessage)jmsMessage);
        case UNSUBSCRIBE:
            return encodeUnsubscribe(allocator, flags, (JmsUnsubscribeMessage)jmsMessage);
        case ACK:
            return encodeAck(allocator, flags, (JmsAckMessage)jmsMessage);
        case RELEASE:
            return encodeRelease(allocator, flags, (JmsReleaseMessage)jmsMessage);
        case DISCONNECT:
            return encodeDisconnect(allocator, flags, (JmsDisconnectMessage)jmsMessage);
        case DISCONNECTED:
            return encodeDisconnected(allocator, flags, (JmsDisconnectedMessage)jmsMessage);
        case RECEIPT:
            return encodeReceipt(allocator, flags, (JmsReceiptMessage)jmsMessage);
        case ERROR:
            return encodeError(allocator, flags, (JmsErrorMessage)jmsMessage);
        default:
            throw new IllegalArgumentException("Unexpected message kind: " + jmsMessage.getKind());
        }
    }
    
    /**
     * Builds an abort frame: code byte, body length, one header-mask byte, then the optional
     * receipt and transaction, each as a length followed by its bytes, then any extensions.
     * Example: a 3-byte receipt with no transaction and no extensions gives frameSize 1 +
     * calculateCapacity(3) + 3. The buffer then needs one more byte for the code, plus the bytes
     * of the length field.
     */
    private static IoBufferEx encodeAbort(IoBufferAllocatorEx<?> allocator, int flags, JmsAbortMessage jmsAbort) {
        ByteBuffer receipt = jmsAbort.getReceipt();
        ByteBuffer transaction = jmsAbort.getTransaction();
        Set<JmsExtension> extensions = jmsAbort.getExtensions();
        
        // The initial 1 is the single header-mask byte that every frame of this shape writes, even
        // when the mask is zero.
        int frameSize =  1;
        int headersMask = 0;
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            frameSize += calculateDataLengthCapacity(receiptLength);
            frameSize += receiptLength;
            // Header bits count from the most significant bit. Only positions 0 to 7 survive the
            // shift right by 24 that produces the mask byte, so these headers must sit in that
            // range.
            headersMask = setBit(headersMask, AbortHeader.RECEIPT.position());
        }
        
        if (transaction != null) {
            int transactionLength = transaction.remaining();
            frameSize += calculateDataLengthCapacity(transactionLength);
            frameSize += transactionLength;
            headersMask = setBit(headersMask, AbortHeader.TRANSACTION.position());
        }
        
        // An empty or null extension set adds nothing. Both extension helpers return early in that
        // case, so the size and the write stay equal.
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        // The code byte, plus the bytes needed for frameSize in its variable form, plus the body.
        // This is exactly what the write pass below writes.
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        // The allocated buffer need not start at position zero, so the frame's start is recorded
        // here and restored before the buffer is wrapped.
        int offset = buf.position();
        
        buf.put((byte)jmsAbort.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        // Sends header bits 0 to 7 as a single byte. Bits below the top byte are dropped, so abort
        // headers stay in that range.
        buf.put((byte)(headersMask >> 24));
        
        // The write pass repeats the size pass's tests in the same order. If they ever differed,
        // the bytes written would no longer match the frameSize already sent.
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            encodeDataLength(receiptLength, buf);
            putByteBuffer(receipt, buf);
        }
        if (transaction != null) {
            int transactionLength = transaction.remaining();
            encodeDataLength(transactionLength, buf);
            putByteBuffer(transaction, buf);
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }

        // flip sets the limit to the end of the frame and the position to zero. Moving the
        // position back to offset then leaves exactly the frame's bytes readable.
        buf.flip();
        buf.position(offset);
        
        // Wraps the filled ByteBuffer as an IoBufferEx, using the same flags that were used to
        // allocate it.
        return allocator.wrap(buf, flags);
    }

    
    /**
     * Builds an ack frame. The subscription id is always written and always flagged. The message
     * id, receipt and transaction are each written only when non-null. The wire order is message
     * id, receipt, subscription, transaction, then extensions; the bit positions come from
     * AckHeader, not from this order.
     */
    private static IoBufferEx encodeAck(IoBufferAllocatorEx<?> allocator, int flags, JmsAckMessage jmsAck) {
        ByteBuffer messageId = jmsAck.getMessageId();
        int subscription = jmsAck.getShortSubscriptionId();
        ByteBuffer transaction = jmsAck.getTransaction();
        ByteBuffer receipt = jmsAck.getReceipt();
        Set<JmsExtension> extensions = jmsAck.getExtensions();
        
        int frameSize =  1;
        int headersMask = 0;
        
        if (messageId != null) {
            int messageIdLength = messageId.remaining();
            frameSize += calculateDataLengthCapacity(messageIdLength);
            frameSize += messageIdLength;
            headersMask = setBit(headersMask, AckHeader.MESSAGE_ID.position());
        }
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            frameSize += calculateDataLengthCapacity(receiptLength);
            frameSize += receiptLength;
            headersMask = setBit(headersMask, AckHeader.RECEIPT.position());
        }
        
        // The assertion runs only when assertions are enabled. Without them, a zero or negative id
        // is still sized and written.
        assert subscription > 0;
        frameSize += calculateCapacity(subscription);
        headersMask = setBit(headersMask, AckHeader.SUBSCRIPTION.position());
        
        if (transaction != null) {
            int transactionLength = transaction.remaining();
            frameSize += calculateDataLengthCapacity(transactionLength);
            frameSize += transactionLength;
            headersMask = setBit(headersMask, AckHeader.TRANSACTION.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsAck.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));
        
        if (messageId != null) {
            int messageIdLength = messageId.remaining();
            encodeDataLength(messageIdLength,  buf);
            putByteBuffer(messageId, buf);
        }
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            encodeDataLength(receiptLength, buf);
            putByteBuffer(receipt, buf);
        }
        
        // The subscription id is written as a bare integer with no length prefix, sized by
        // calculateCapacity in the pass above.
        putUtf8Integer(buf, subscription);
        
        if (transaction != null) {
            int transactionLength = transaction.remaining();
            encodeDataLength(transactionLength, buf);
            putByteBuffer(transaction, buf);
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }

        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds an acquire frame with an optional destination and an optional receipt. The
     * destination is included only when both its name and its kind are non-null. Its length counts
     * the prefix, such as /queue/, as well as the name bytes.
     */
    private static IoBufferEx encodeAcquire(IoBufferAllocatorEx<?> allocator, int flags, JmsAcquireMessage jmsAcquire) {
        DestinationKind destinationKind = jmsAcquire.getDestinationKind();
        ByteBuffer destination = jmsAcquire.getDestination();
        ByteBuffer receipt = jmsAcquire.getReceipt();
        Set<JmsExtension> extensions = jmsAcquire.getExtensions();
        
        int frameSize =  1;
        int headersMask = 0;
        
        int destinationLength = 0;
        if (destination != null && destinationKind != null) {
            // Prefix plus name. For example, a QUEUE named orders gives 7 + 6 = 13, and the length
            // field written before it is sized for 13.
            destinationLength = calculateDestinationHeaderLength(destinationKind, destination);
            frameSize += calculateDataLengthCapacity(destinationLength);
            frameSize += destinationLength;
            headersMask = setBit(headersMask, AcquireHeader.DESTINATION.position());
        }
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            frameSize += calculateDataLengthCapacity(receiptLength);
            frameSize += receiptLength;
            headersMask = setBit(headersMask, AcquireHeader.RECEIPT.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsAcquire.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));
        
        if (destination != null && destinationKind != null) {
            encodeDataLength(destinationLength, buf);
            // Writes the prefix and then the name, which together are exactly destinationLength
            // bytes, matching the length just written.
            encodeDestinationHeader(destinationKind, destination, buf);
        }

        if (receipt != null) {
            int receiptLength = receipt.remaining();
            encodeDataLength(receiptLength, buf);
            putByteBuffer(receipt, buf);
        }

        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds a begin frame: header-mask byte, then optional receipt and transaction as
     * length-prefixed bytes, then extensions. The layout is the same as abort and commit frames.
     */
    private static IoBufferEx encodeBegin(IoBufferAllocatorEx<?> allocator, int flags, JmsBeginMessage jmsBegin) {
        ByteBuffer receipt = jmsBegin.getReceipt();
        ByteBuffer transaction = jmsBegin.getTransaction();
        Set<JmsExtension> extensions = jmsBegin.getExtensions();
        
        int frameSize =  1;
        int headersMask = 0;
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            frameSize += calculateDataLengthCapacity(receiptLength);
            frameSize += receiptLength;
            headersMask = setBit(headersMask, BeginHeader.RECEIPT.position());
        }
        
        if (transaction != null) {
            int transactionLength = transaction.remaining();
            frameSize += calculateDataLengthCapacity(transactionLength);
            frameSize += transactionLength;
            headersMask = setBit(headersMask, BeginHeader.TRANSACTION.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsBegin.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            encodeDataLength(receiptLength, buf);
            putByteBuffer(receipt, buf);
        }
        if (transaction != null) {
            int transactionLength = transaction.remaining();
            encodeDataLength(transactionLength, buf);
            putByteBuffer(transaction, buf);
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }

        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds a commit frame with the same optional receipt, transaction and extension layout as
     * begin and abort; only the code byte differs.
     */
    private static IoBufferEx encodeCommit(IoBufferAllocatorEx<?> allocator, int flags, JmsCommitMessage jmsCommit) {
        ByteBuffer receipt = jmsCommit.getReceipt();
        ByteBuffer transaction = jmsCommit.getTransaction();
        Set<JmsExtension> extensions = jmsCommit.getExtensions();
        
        int frameSize =  1;
        int headersMask = 0;
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            frameSize += calculateDataLengthCapacity(receiptLength);
            frameSize += receiptLength;
            headersMask = setBit(headersMask, CommitHeader.RECEIPT.position());
        }
        
        if (transaction != null) {
            int transactionLength = transaction.remaining();
            frameSize += calculateDataLengthCapacity(transactionLength);
            frameSize += transactionLength;
            headersMask = setBit(headersMask, CommitHeader.TRANSACTION.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsCommit.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            encodeDataLength(receiptLength, buf);
            putByteBuffer(receipt, buf);
        }
        if (transaction != null) {
            int transactionLength = transaction.remaining();
            encodeDataLength(transactionLength, buf);
            putByteBuffer(transaction, buf);
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }

        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds a connect frame. After the body length come the protocol version byte and then the
     * header-mask byte. Then come the optional client id, login and passcode, each
     * length-prefixed, followed by extensions.
     */
    private static IoBufferEx encodeConnect(IoBufferAllocatorEx<?> allocator, int flags, JmsConnectMessage jmsConnect) {
        ByteBuffer clientId = jmsConnect.getClientId();
        ByteBuffer login = jmsConnect.getLogin();
        ByteBuffer passcode = jmsConnect.getPasscode();
        byte version = jmsConnect.getVersion();
        Set<JmsExtension> extensions = jmsConnect.getExtensions();
        
        int frameSize =  1;
        int headersMask = 0;

        assert version > 0;
        // Reserves the version byte, which is always written whatever the header bits are.
        frameSize += 1;

        if (clientId != null) {
            int clientIdLength = clientId.remaining();
            frameSize += calculateDataLengthCapacity(clientIdLength);
            frameSize += clientIdLength;
            headersMask = setBit(headersMask, ConnectHeader.CLIENT_ID.position());
        }
        
        if (login != null) {
            int loginLength = login.remaining();
            frameSize += calculateDataLengthCapacity(loginLength);
            frameSize += loginLength;
            headersMask = setBit(headersMask, ConnectHeader.LOGIN.position());
        }
        
        if (passcode != null) {
            int passcodeLength = passcode.remaining();
            frameSize += calculateDataLengthCapacity(passcodeLength);
            frameSize += passcodeLength;
            headersMask = setBit(headersMask, ConnectHeader.PASSCODE.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        buf.put((byte)jmsConnect.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        // In this frame the version comes before the header mask, unlike most frames, where the
        // mask byte follows the length directly.
        buf.put(version);
        buf.put((byte)(headersMask >> 24));

        if (clientId != null) {
            int clientIdLength = clientId.remaining();
            encodeDataLength(clientIdLength, buf);
            putByteBuffer(clientId, buf);
        }
        
        if (login != null) {
            int loginLength = login.remaining();
            encodeDataLength(loginLength, buf);
            putByteBuffer(login, buf);
        }
        
        if (passcode != null) {
            int passcodeLength = passcode.remaining();
            encodeDataLength(passcodeLength, buf);
            putByteBuffer(passcode, buf);
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }

        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds a connected frame: version byte, header-mask byte, optional length-prefixed session,
     * then extensions.
     */
    private static IoBufferEx encodeConnected(IoBufferAllocatorEx<?> allocator, int flags, JmsConnectedMessage jmsConnected) {
        ByteBuffer session = jmsConnected.getSession();
        Set<JmsExtension> extensions = jmsConnected.getExtensions();
        byte version = jmsConnected.getVersion();
        
        int frameSize =  1;
        int headersMask = 0;
        
        assert version > 0;
        frameSize += 1;


        if (session != null) {
            int sessionLength = session.remaining();
            frameSize += calculateDataLengthCapacity(sessionLength);
            frameSize += sessionLength;
            headersMask = setBit(headersMask, ConnectedHeader.SESSION.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsConnected.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put(version);
        buf.put((byte)(headersMask >> 24));
        
        if (session != null) {
            int sessionLength = session.remaining();
            encodeDataLength(sessionLength, buf);
            putByteBuffer(session, buf);
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }

        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds a create frame with an optional destination and receipt, sized and written exactly
     * like an acquire frame.
     */
    private static IoBufferEx encodeCreate(IoBufferAllocatorEx<?> allocator, int flags, JmsCreateMessage jmsCreate) {
        DestinationKind destinationKind = jmsCreate.getDestinationKind();
        ByteBuffer destination = jmsCreate.getDestination();        
        ByteBuffer receipt = jmsCreate.getReceipt();
        Set<JmsExtension> extensions = jmsCreate.getExtensions();
        
        int frameSize =  1;
        int headersMask = 0;
        
        int destinationLength = 0;
        if (destination != null && destinationKind != null) {
            destinationLength = calculateDestinationHeaderLength(destinationKind, destination);
            frameSize += calculateDataLengthCapacity(destinationLength);
            frameSize += destinationLength;
            headersMask = setBit(headersMask, CreateHeader.DESTINATION.position());
        }
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            frameSize += calculateDataLengthCapacity(receiptLength);
            frameSize += receiptLength;
            headersMask = setBit(headersMask, CreateHeader.RECEIPT.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsCreate.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));
        
        if (destination != null && destinationKind != null) {
            encodeDataLength(destinationLength, buf);
            encodeDestinationHeader(destinationKind, destination, buf);
        }

        if (receipt != null) {
            int receiptLength = receipt.remaining();
            encodeDataLength(receiptLength, buf);
            putByteBuffer(receipt, buf);
        }

        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }

    /**
     * Builds a delete frame with an optional destination, durable subscriber name and receipt,
     * written in that order after the mask byte and before extensions.
     */
    private static IoBufferEx encodeDelete(IoBufferAllocatorEx<?> allocator, int flags, JmsDeleteMessage jmsDelete) {
        DestinationKind destinationKind = jmsDelete.getDestinationKind();
        ByteBuffer destination = jmsDelete.getDestination();        
        ByteBuffer durableName = jmsDelete.getDurableName();
        ByteBuffer receipt = jmsDelete.getReceipt();
        Set<JmsExtension> extensions = jmsDelete.getExtensions();
        
        int frameSize =  1;
        int headersMask = 0;
        
        int destinationLength = 0;
        if (destination != null && destinationKind != null) {
            destinationLength = calculateDestinationHeaderLength(destinationKind, destination);
            frameSize += calculateDataLengthCapacity(destinationLength);
            frameSize += destinationLength;
            headersMask = setBit(headersMask, DeleteHeader.DESTINATION.position());
        }
        
        if (durableName != null) {
            int durableNameLength = durableName.remaining();
            frameSize += calculateDataLengthCapacity(durableNameLength);
            frameSize += durableNameLength;
            headersMask = setBit(headersMask, DeleteHeader.DURABLE_SUBSCRIBER_NAME.position());
        }
        

        if (receipt != null) {
            int receiptLength = receipt.remaining();
            frameSize += calculateDataLengthCapacity(receiptLength);
            frameSize += receiptLength;
            headersMask = setBit(headersMask, DeleteHeader.RECEIPT.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }

        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsDelete.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));
        
        if (destination != null && destinationKind != null) {
            encodeDataLength(destinationLength, buf);
            encodeDestinationHeader(destinationKind, destination, buf);
        }

        if (durableName != null) {
            int durableNameLength = durableName.remaining();
            encodeDataLength(durableNameLength, buf);
            putByteBuffer(durableName, buf);
        }

        if (receipt != null) {
            int receiptLength = receipt.remaining();
            encodeDataLength(receiptLength, buf);
            putByteBuffer(receipt, buf);
        }

        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds a disconnect frame that has no header fields. The mask byte is always written as
     * zero, so with no extensions the frameSize is 1 and the body is that single byte.
     */
    private static IoBufferEx encodeDisconnect(IoBufferAllocatorEx<?> allocator, int flags, JmsDisconnectMessage jmsDisconnect) {
        Set<JmsExtension> extensions = jmsDisconnect.getExtensions();        
        
        int frameSize =  1;
        int headersMask = 0;
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsDisconnect.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));

        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds a disconnected frame whose only header is keep-alive. A false value is not sent at
     * all. True sets the bit and adds one boolean byte after the mask.
     */
    private static IoBufferEx encodeDisconnected(IoBufferAllocatorEx<?> allocator, int flags, JmsDisconnectedMessage jmsDisconnected) {
        boolean keepAlive = jmsDisconnected.isKeepAlive();
        Set<JmsExtension> extensions = jmsDisconnected.getExtensions();        
        
        int frameSize =  1;
        int headersMask = 0;
        
        if (keepAlive) {
            // Exactly one byte is reserved, so BOOLEAN.asBytes must produce a single byte when the
            // value is written below.
            frameSize += 1;
            headersMask = setBit(headersMask, DisconnectedHeader.KEEP_ALIVE.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsDisconnected.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));

        if (keepAlive) {
            buf.put(BOOLEAN.asBytes(keepAlive));
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds an error frame. A code of zero counts as absent. Any other code is written as a
     * 4-byte int, followed by the optional length-prefixed message, receipt and body, then
     * extensions.
     */
    private static IoBufferEx encodeError(IoBufferAllocatorEx<?> allocator, int flags, JmsErrorMessage jmsError) {
        int code = jmsError.getCode();
        ByteBuffer message = jmsError.getMessage();
        ByteBuffer receipt = jmsError.getReceipt();
        ByteBuffer body = jmsError.getBody();
        Set<JmsExtension> extensions = jmsError.getExtensions();        
        
        int frameSize =  1;
        int headersMask = 0;
        
        if (code != 0) {
            frameSize += 4;
            headersMask = setBit(headersMask, ErrorHeader.CODE.position());
        }
        
        if (message != null) {
            int messageLength = message.remaining();
            frameSize += calculateDataLengthCapacity(messageLength);
            frameSize += messageLength;
            headersMask = setBit(headersMask, ErrorHeader.MESSAGE.position());
        }
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            frameSize += calculateDataLengthCapacity(receiptLength);
            frameSize += receiptLength;
            headersMask = setBit(headersMask, ErrorHeader.RECEIPT.position());
        }
        
        if (body != null) {
            int bodyLength = body.remaining();
            frameSize += calculateDataLengthCapacity(bodyLength);
            frameSize += bodyLength;
            headersMask = setBit(headersMask, ErrorHeader.BODY.position());
        }

        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsError.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));
        
        if (code != 0) {
            // Like every putInt, putShort and putLong in this class, this writes in the buffer's
            // byte order, which for a ByteBuffer is big-endian unless it has been changed.
            buf.putInt(code);
        }

        if (message != null) {
            int messageLength = message.remaining();
            encodeDataLength(messageLength, buf);
            putByteBuffer(message, buf);
        }
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            encodeDataLength(receiptLength, buf);
            putByteBuffer(receipt, buf);
        }
        
        if (body != null) {
            int bodyLength = body.remaining();
            encodeDataLength(bodyLength, buf);
            putByteBuffer(body, buf);
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds a delta or snapshot message frame. Unlike the default writer, it starts from the
     * header mask the message already holds. In that mask, the upper 16 bits mark headers that are
     * present and the lower 16 mark headers that are excluded. A header is written only when its
     * present bit is set and its exclude bit, 16 places lower, is clear. Indexed content adds
     * dictionaries and value masks, and named content comes from include and exclude bit sets.
     */
    private static IoBufferEx encodeMessageDeltaSnapshot(IoBufferAllocatorEx<?> allocator, int flags, JmsMessageMessage jmsMessage) {
        Priority priority = jmsMessage.getPriority();
        boolean persistent = jmsMessage.isPersistent(); 
        boolean redelivered = jmsMessage.isRedelivered();
        ByteBuffer correlationId = jmsMessage.getCorrelationId();
        DestinationKind destinationKind = jmsMessage.getDestinationKind();
        ByteBuffer destination = jmsMessage.getDestination();
        long expires = jmsMessage.getExpires();
        DestinationKind replyToKind = jmsMessage.getReplyToKind();
        ByteBuffer messageId = jmsMessage.getMessageId();
        ByteBuffer replyTo = jmsMessage.getReplyTo();
        int subscription = jmsMessage.getShortSubscriptionId();
        long timestamp = jmsMessage.getTimestamp();
        ByteBuffer type = jmsMessage.getType();
        ByteBuffer body = jmsMessage.getBody();
        Set<JmsExtension> extensions = jmsMessage.getExtensions();
        int headersMask = jmsMessage.getHeadersMask();
        
        int messageStyleAndFlagsFrameCode = 0;
        Kind kind = null;
        int frameSize = 1;
        int snapshotId = 0;
        int indexedPropsCount = 0;
        int indexedPropsMask = 0;
        int indexedItemsCount = 0;
        int indexedItemsMask = 0;
        int namedPropsCount = 0;
        int namedItemsCount = 0;

        // Chooses the delta or snapshot code for the kind. Bit 0x80 is added later if the lower
        // half of the mask is in use.
        messageStyleAndFlagsFrameCode = getFrameCode(jmsMessage);
        kind = jmsMessage.getKind();
        
        snapshotId = jmsMessage.getSnapshotId();
        indexedPropsCount = jmsMessage.getIndexedPropertiesCount();
        indexedPropsMask = jmsMessage.getIndexedPropertiesMask();
        
        // Frame size:<frame-kind> is 1 byte and is not included in the length
        frameSize = 2; // 16 bits of headers mask
        
        int destinationLength = 0;
        int replyToLength = 0;
        // -1 means no priority byte. For any ordinal below 128, the ordinal combined with flags 16
        // and 32 stays between 0 and 127. That lets the write pass use packedByte >= 0 as the same
        // test the size pass used.
        byte packedByte = -1;


        assert snapshotId > 0;
        // The snapshot id is always present. It is written as a bare integer right after the frame
        // length, before any other field.
        frameSize += calculateCapacity(snapshotId);
        
        // Only snapshots carry the subscription and destination; deltas leave them out. No null
        // test guards this branch, so a snapshot must have a destination kind and name.
        if (jmsMessage.getMessageStyle() == JmsMessageStyle.SNAPSHOT) {
            assert subscription > 0;
            frameSize += calculateCapacity(subscription);
            
            destinationLength = calculateDestinationHeaderLength(destinationKind, destination);
            frameSize += calculateDataLengthCapacity(destinationLength);
            frameSize += destinationLength;
        }
        
        // Timestamp and expires are sent only when the value is positive and the header is
        // encodable. The write pass repeats both tests, so zero or negative values are never sent.
        if (timestamp > 0 && shouldEncodeHeader(MessageHeader.TIMESTAMP, headersMask)) {
            frameSize += 8;
        }
        
        if (expires > 0 && shouldEncodeHeader(MessageHeader.EXPIRES, headersMask)) {
            frameSize += 8;
        }
        
        // The packed byte holds the priority ordinal in its low bits, 16 for persistent and 32 for
        // redelivered. For example, ordinal 4, persistent and redelivered gives 4 | 16 | 32 = 52.
        if (isBitSet(headersMask, MessageHeader.PRIORITY.position())) {
            packedByte = 0;
            int value = priority.ordinal();
            if (persistent) {
                value |= 16;
            }
            if (redelivered) {
                value |= 32;
            }
            packedByte = (byte)value;
            frameSize += 1;
        }

        // When this header is marked for encoding, the matching buffer must be non-null, because
        // remaining() is called without a test. The same applies to the message id and type below.
        if (shouldEncodeHeader(MessageHeader.CORRELATION_ID, headersMask)) {
            int correlationIdLength = correlationId.remaining();
            frameSize += calculateDataLengthCapacity(correlationIdLength);
            frameSize += correlationIdLength;
        }
        if (shouldEncodeHeader(MessageHeader.MESSAGE_ID, headersMask)) {
            int messageIdLength = messageId.remaining();
            frameSize += calculateDataLengthCapacity(messageIdLength);
            frameSize += messageIdLength;
        }
        // Reply-to also needs a non-null buffer. The write pass checks the same two conditions, so
        // size and bytes stay in step.
        if (shouldEncodeHeader(MessageHeader.REPLY_TO, headersMask) && replyTo != null) {
            replyToLength = calculateDestinationHeaderLength(replyToKind, replyTo);
            frameSize += calculateDataLengthCapacity(replyToLength);
            frameSize += replyToLength;
        }
        
        if (shouldEncodeHeader(MessageHeader.TYPE, headersMask)) {
            int typeLength = type.remaining();
            frameSize += calculateDataLengthCapacity(typeLength);
            frameSize += typeLength;
        }
        
        // Indexed properties are considered only when there is at least one and at least one mask
        // bit is set.
        if (indexedPropsCount > 0 && indexedPropsMask != 0) {

            int indexedPropsDictionaryMask = jmsMessage.getIndexedPropertiesDictionaryMask();
            int indexedPropsDictionaryCount = countBits(indexedPropsDictionaryMask);
            if (indexedPropsDictionaryCount > 0) {
                // A nonzero dictionary mask means this frame sends the names for some indexes, so
                // the reader gets a dictionary block before the values.
                headersMask = setBit(headersMask, MessageHeader.PROPERTIES_DICTIONARY.position()); 
            }
            
            frameSize += calculateDictionaryAndIndexedContentCapacity(IndexedContentType.PROPERTIES, jmsMessage);
            // Adds the value-mask block: one or two bytes, or twice that when exclude bits are
            // present.
            frameSize += calculateIndexedMasksCapacity(jmsMessage, indexedPropsCount, indexedPropsMask);
            
            // Sets index 7 or 15 as the flag that an exclude mask follows.
            // encodeIndexedContentMasksAndValues tests that flag to write the extra byte or short
            // counted just above.
            indexedPropsMask = setExcludeMaskBitForIndexedContent(jmsMessage, indexedPropsCount, indexedPropsMask);
            if (indexedPropsMask != 0) {
                headersMask = setBit(headersMask, MessageHeader.INDEXED_PROPERTIES.position()); 
            }
        }
        

        // The named-property count is the size of the union of the include and exclude sets. At
        // zero nothing is sent and the bit stays clear.
        namedPropsCount = getNamedContentCount(jmsMessage.getNamedPropertiesIncludeMask(), jmsMessage.getNamedPropertiesExcludeMask());
        if (namedPropsCount > 0) {
            frameSize += calculateNamedContentCapacityDeltaSnapshot(NamedContentType.PROPERTIES, jmsMessage, namedPropsCount);
            headersMask = setBit(headersMask, MessageHeader.NAMED_PROPERTIES.position());
        }

        // A map message may also carry indexed items. They are handled like indexed properties,
        // with their own dictionary bit, flag bit and header bit.
        if (kind == Kind.MESSAGE_MAP) {
            JmsMapMessage mapMessage = (JmsMapMessage)jmsMessage;
            int indexedItemsDictionaryMask = mapMessage.getIndexedItemsDictionaryMask();
            indexedItemsMask = mapMessage.getIndexedItemsMask();
            indexedItemsCount = mapMessage.getIndexedItemsCount();
            int indexedItemsDictionaryCount = countBits(indexedItemsDictionaryMask);
            if (indexedItemsCount > 0 && indexedItemsMask != 0) {
                if (indexedItemsDictionaryCount > 0) {
                    headersMask = setBit(headersMask, MessageHeader.ITEMS_DICTIONARY.position()); 
                }
                
                // Sizes the items dictionary and values, using the same rules as for properties
                // but reading the map's indexed items.
                frameSize += calculateDictionaryAndIndexedContentCapacity(IndexedContentType.MAP_ITEMS, mapMessage);
                frameSize += calculateIndexedMasksCapacity(mapMessage, indexedItemsCount, indexedItemsMask);
                
                indexedItemsMask = setExcludeMaskBitForIndexedContent(mapMessage, indexedItemsCount, indexedItemsMask);
                
                if (indexedItemsMask != 0) {
                    headersMask = setBit(headersMask, MessageHeader.INDEXED_ITEMS.position()); 
                }
            }
        }
        
        // A non-map message sends its body when that header is encodable. A map message sends
        // named items instead, so a frame never carries both.
        if (kind != Kind.MESSAGE_MAP && shouldEncodeHeader(MessageHeader.BODY, headersMask)) {
            int bodyLength = body.remaining();
            frameSize += calculateDataLengthCapacity(bodyLength);
            frameSize += bodyLength;
        }
        else if (kind == Kind.MESSAGE_MAP) {
            JmsMapMessage mapMessage = (JmsMapMessage)jmsMessage;
            
            // Named items follow the same include and exclude rules as named properties. The count
            // is the size of the union of the two sets.
            namedItemsCount = getNamedContentCount(mapMessage.getNamedItemsIncludeMask(), mapMessage.getNamedItemsExcludeMask());
            if (namedItemsCount > 0) {
                frameSize += calculateNamedContentCapacityDeltaSnapshot(NamedContentType.MAP_ITEMS, mapMessage, namedItemsCount);
                headersMask = setBit(headersMask, MessageHeader.NAMED_ITEMS.position());
            }
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }            
        
        // The lower 16 bits hold exclude flags. If any is set, the frame code gets 0x80 and two
        // more bytes carry those flags. The test comes after every setBit above, so it sees the
        // final mask.
        if ((headersMask & 0x0000FFFF) != 0) {
            messageStyleAndFlagsFrameCode |= 128;
            frameSize += 2;
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        // The int code is cut down to a byte. The 0x80 flag may make it negative as a Java byte,
        // which does not change the bits written.
        buf.put((byte)messageStyleAndFlagsFrameCode);
        putUtf8Integer(buf, frameSize);

        // The write order below fixes the wire layout. The size pass above adds up the same parts
        // in a different order, which is harmless because it only sums.
        putUtf8Integer(buf, snapshotId);
        
        // Fields sent only in snapshots come before the mask words, in the same form as the size
        // pass counted them.
        if (jmsMessage.getMessageStyle() == JmsMessageStyle.SNAPSHOT) {
            putUtf8Integer(buf, subscription);
            encodeDataLength(destinationLength, buf);
            encodeDestinationHeader(destinationKind, destination, buf);
        }

        // The upper 16 bits of the mask as a short, so header index 0 becomes the top bit of the
        // first byte written.
        buf.putShort((short)(headersMask >> 16));

        if ((headersMask & 0x0000FFFF) != 0) {
            buf.putShort((short)headersMask);
        }

        // Each write test repeats its size test exactly, including the positive-value checks, so
        // the byte count matches frameSize.
        if (timestamp > 0 && shouldEncodeHeader(MessageHeader.TIMESTAMP, headersMask)) {
            buf.putLong(timestamp);
        }

        if (expires > 0 && shouldEncodeHeader(MessageHeader.EXPIRES, headersMask)) {
            buf.putLong(expires);
        }

        // The -1 sentinel set earlier means the byte is written only when the size pass reserved
        // it.
        if (packedByte >= 0) {
            buf.put(packedByte);
        }
        
        if (shouldEncodeHeader(MessageHeader.CORRELATION_ID, headersMask)) {
            int correlationIdLength = correlationId.remaining();
            encodeDataLength(correlationIdLength, buf);
            putByteBuffer(correlationId, buf);
        }

        if (shouldEncodeHeader(MessageHeader.MESSAGE_ID, headersMask)) {
            int messageIdLength = messageId.remaining();
            encodeDataLength(messageIdLength, buf);
            putByteBuffer(messageId, buf);
        }
        
        // Reply-to is written with its prefix, after the length computed in the size pass.
        if (shouldEncodeHeader(MessageHeader.REPLY_TO, headersMask) && replyTo != null) {
            encodeDataLength(replyToLength, buf);
            encodeDestinationHeader(replyToKind, replyTo, buf);
        }

        if (shouldEncodeHeader(MessageHeader.TYPE, headersMask)) {
            int typeLength = type.remaining();
            encodeDataLength(typeLength, buf);
            putByteBuffer(type, buf);
        }
        
        // Both dictionaries come before any indexed values, the properties dictionary first, so
        // the names are known before the masks and values.
        if (isBitSet(headersMask, MessageHeader.PROPERTIES_DICTIONARY.position())) {
            encodeIndexedContentDictionary(IndexedContentType.PROPERTIES, jmsMessage, buf);
        }
        // The cast is valid because ITEMS_DICTIONARY is set only in the MESSAGE_MAP branch above.
        if (isBitSet(headersMask, MessageHeader.ITEMS_DICTIONARY.position())) {
            encodeIndexedContentDictionary(IndexedContentType.MAP_ITEMS, (JmsMapMessage)jmsMessage, buf);
        }
        
        // Passes the mask with the flag bit added, so the extra exclude byte or short is written
        // exactly when it was counted.
        if (isBitSet(headersMask, MessageHeader.INDEXED_PROPERTIES.position())) {
            encodeIndexedContentMasksAndValues(IndexedContentType.PROPERTIES, jmsMessage, indexedPropsCount, indexedPropsMask, buf);
        }
        
        if (namedPropsCount > 0 && isBitSet(headersMask, MessageHeader.NAMED_PROPERTIES.position())) {
            // Uses the RAW canonical form here, while default and send frames use STRING. The form
            // is passed to JmsDataType.asObject when fixed-size values are converted.
            encodeNamedContentDeltaSnapshot(NamedContentType.PROPERTIES, jmsMessage, namedPropsCount, CanonicalForm.RAW, buf);
        }
        
        if (isBitSet(headersMask, MessageHeader.INDEXED_ITEMS.position())) {
            encodeIndexedContentMasksAndValues(IndexedContentType.MAP_ITEMS, (JmsMapMessage)jmsMessage, indexedItemsCount, indexedItemsMask, buf);
        }
        
        // The body and named items exclude each other in the same way as in the size pass.
        if (kind != Kind.MESSAGE_MAP && shouldEncodeHeader(MessageHeader.BODY, headersMask)) {
            int bodyLength = body.remaining();
            encodeDataLength(bodyLength, buf);
            putByteBuffer(body, buf);
        }
        else if (kind == Kind.MESSAGE_MAP && namedItemsCount > 0 && isBitSet(headersMask, MessageHeader.NAMED_ITEMS.position())) {
            encodeNamedContentDeltaSnapshot(NamedContentType.MAP_ITEMS, (JmsMapMessage)jmsMessage, namedItemsCount, CanonicalForm.RAW, buf);
        }
        
        
        // Extensions always come last, after the body or items, in every frame this class writes.
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }


    /**
     * Builds a full message frame for DEFAULT style. The header mask is built here from which
     * fields are set, rather than taken from the message. Only its upper 16 bits are used and no
     * exclude half is sent. The subscription and destination are required and come before the
     * mask.
     */
    private static IoBufferEx encodeMessageDefault(IoBufferAllocatorEx<?> allocator, int flags, JmsMessageMessage jmsMessage) {
        Priority priority = jmsMessage.getPriority();
        boolean persistent = jmsMessage.isPersistent(); 
        boolean redelivered = jmsMessage.isRedelivered();
        ByteBuffer correlationId = jmsMessage.getCorrelationId();
        DestinationKind destinationKind = jmsMessage.getDestinationKind();
        ByteBuffer destination = jmsMessage.getDestination();
        long expires = jmsMessage.getExpires();
        DestinationKind replyToKind = jmsMessage.getReplyToKind();
        ByteBuffer messageId = jmsMessage.getMessageId();
        ByteBuffer replyTo = jmsMessage.getReplyTo();
        int subscription = jmsMessage.getShortSubscriptionId();
        long timestamp = jmsMessage.getTimestamp();
        ByteBuffer type = jmsMessage.getType();
        int propsCount = jmsMessage.getPropertiesCount();
        ByteBuffer body = jmsMessage.getBody();
        Set<JmsExtension> extensions = jmsMessage.getExtensions();
        
        int headersMask = 0;
        
        // Two bytes for the 16-bit header mask written after the destination. The code byte and
        // length field are not counted.
        int frameSize = 2;
        
        int destinationLength = 0;
        int replyToLength = 0;
        byte packedByte = -1;
        
        assert subscription > 0;
        frameSize += calculateCapacity(subscription);
        
        // A destination kind and name are required. With assertions off, a null kind reaches
        // encodeDestinationHeader, whose switch on null throws.
        assert destination != null && destinationKind != null;
        destinationLength = calculateDestinationHeaderLength(destinationKind, destination);
        frameSize += calculateDataLengthCapacity(destinationLength);
        frameSize += destinationLength;
        
        if (timestamp > 0) {
            frameSize += 8;
            headersMask = setBit(headersMask, MessageHeader.TIMESTAMP.position());
        }
        
        if (expires > 0) {
            frameSize += 8;
            headersMask = setBit(headersMask, MessageHeader.EXPIRES.position());
        }
        
        // The packed byte is left out only in the common case: default priority, persistent and
        // not redelivered. Any other case sends all three in one byte. Example: non-persistent at
        // an ordinal of 3 sends 3.
        if (priority != JmsMessage.PRIORITY_DEFAULT || persistent != true || redelivered) {
            packedByte = 0;
            int value = priority.ordinal();
            if (persistent) {
                value |= 16;
            }
            if (redelivered) {
                value |= 32;
            }
            packedByte = (byte)value;
            frameSize += 1;
            
            headersMask = setBit(headersMask, MessageHeader.PRIORITY.position());
        }
        
        if (correlationId != null) {
            int correlationIdLength = correlationId.remaining();
            frameSize += calculateDataLengthCapacity(correlationIdLength);
            frameSize += correlationIdLength;
            
            headersMask = setBit(headersMask, MessageHeader.CORRELATION_ID.position());
        }
        
        if (messageId != null) {
            int messageIdLength = messageId.remaining();
            frameSize += calculateDataLengthCapacity(messageIdLength);
            frameSize += messageIdLength;
            
            headersMask = setBit(headersMask, MessageHeader.MESSAGE_ID.position());
        }

        // The size pass needs both replyTo and replyToKind. The write pass below repeats the
        // same test, so with a null kind the size, the mask and the write all skip the field.
        if (replyTo != null && replyToKind != null) {
            replyToLength = calculateDestinationHeaderLength(replyToKind, replyTo);
            frameSize += calculateDataLengthCapacity(replyToLength);
            frameSize += replyToLength;
            headersMask = setBit(headersMask, MessageHeader.REPLY_TO.position());
        }
        
        if (type != null) {
            int typeLength = type.remaining();
            frameSize += calculateDataLengthCapacity(typeLength);
            frameSize += typeLength;
            
            headersMask = setBit(headersMask, MessageHeader.TYPE.position());
        }
   
        // Properties and map items are both sized as named content: a count, one type nibble per
        // element, then each name and value.
        if (propsCount > 0) {   // Named Properties within the Message headers
            frameSize += calculateNamedContentCapacity(NamedContentType.PROPERTIES, jmsMessage, propsCount);
            headersMask = setBit(headersMask, MessageHeader.NAMED_PROPERTIES.position());
        }
        
        // A non-null body takes priority. Map items are sent only when a map message has no body.
        if (body != null) {
            int bodyLength = body.remaining();
            frameSize += calculateDataLengthCapacity(bodyLength);
            frameSize += bodyLength;
            headersMask = setBit(headersMask, MessageHeader.BODY.position());
        }
        else if (jmsMessage.getKind() == Kind.MESSAGE_MAP) {
            // Special case; This is a MapMessage. For MessageMap items are encoded as the body of the Message frame.
            // Map items are NOT the same as message properties, so they could have the same name as any of the message properties.
            // Null body means that the map items are encoded as the body.
            JmsMapMessage mapMessage = (JmsMapMessage)jmsMessage;
            // Items are counted from the map itself. With zero items, neither a block nor a header
            // bit is sent.
            int itemsCount = mapMessage.getItemsCount();
            if (itemsCount > 0) {
                frameSize += calculateNamedContentCapacity(NamedContentType.MAP_ITEMS, mapMessage, itemsCount);
                headersMask = setBit(headersMask, MessageHeader.NAMED_ITEMS.position());
            }
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();

        // Default frames use the plain kind code, with no delta, snapshot or exclude bits.
        buf.put((byte)jmsMessage.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        
        putUtf8Integer(buf, subscription);
        encodeDataLength(destinationLength, buf);
        encodeDestinationHeader(destinationKind, destination, buf);

        // Only the upper 16 bits are written, because this mask never uses the lower half.
        buf.putShort((short)(headersMask >> 16));
        
        if (timestamp > 0) {
            buf.putLong(timestamp);
        }
        
        if (expires > 0) {
            buf.putLong(expires);
        }
        
        if (packedByte >= 0) {
            buf.put(packedByte);
        }
        
        if (correlationId != null) {
            int correlationIdLength = correlationId.remaining();
            encodeDataLength(correlationIdLength, buf);
            putByteBuffer(correlationId, buf);
        }
        
        if (messageId != null) {
            int messageIdLength = messageId.remaining();
            encodeDataLength(messageIdLength, buf);
            putByteBuffer(messageId, buf);
        }
        
        if (replyTo != null && replyToKind != null) {
            encodeDataLength(replyToLength, buf);
            encodeDestinationHeader(replyToKind, replyTo, buf);
        }
        
        if (type != null) {
            int typeLength = type.remaining();
            encodeDataLength(typeLength, buf);
            putByteBuffer(type, buf);
        }
        
        // Named Properties. Should encodes as cannonical form as STRING
        if (propsCount > 0) {
            encodeNamedContent(NamedContentType.PROPERTIES, jmsMessage, propsCount, CanonicalForm.STRING, buf);
        }
        
        if (body != null) {
            int bodyLength = body.remaining();
            encodeDataLength(bodyLength, buf);
            putByteBuffer(body, buf);
        }
        // Special case; This is a MapMessage. For MessageMap items are encoded as the body of the Message frame.
        // Map items are NOT the same as message properties, so they could have the same name as any of the message properties. 
        // Null body means that the map items are encoded as the body.
        else if (jmsMessage.getKind() == Kind.MESSAGE_MAP) {
            JmsMapMessage mapMessage = (JmsMapMessage)jmsMessage;
            int itemsCount = mapMessage.getItemsCount();
            // The same count is read again here. The items must not change between the size pass
            // and this write, or frameSize will be wrong.
            if (itemsCount > 0) {
                // Encode items as canonical form STRING
                encodeNamedContent(NamedContentType.MAP_ITEMS, mapMessage, itemsCount, CanonicalForm.STRING, buf);
            }
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }

    /**
     * Re-frames bytes that are already encoded. The code byte comes from the recorded message
     * kind, and the body is the payload unchanged, with no header mask of its own.
     */
    private static IoBufferEx encodeOpaque(IoBufferAllocatorEx<?> allocator, int flags, JmsOpaqueMessage jmsOpaque) {
        Kind kind = jmsOpaque.getOpaqueMessageKind();
        ByteBuffer payload = jmsOpaque.getOpaquePayload();
        
        byte frameCode = (byte)kind.getCode();
        // The payload already holds everything after the length field, so its remaining byte count
        // is the frame size.
        int frameSize = payload.remaining();
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        // 0x80 on the code byte marks that headers are excluded. It is the same flag bit the delta
        // writer sets when exclude bits are present.
        if (jmsOpaque.areHeadersExcluded()) {
            frameCode |= 0x80;
        }
        
        buf.put(frameCode);
        putUtf8Integer(buf, frameSize);

        // ByteBuffer.put(ByteBuffer) moves the payload's position up to its limit, so afterwards
        // the payload has no remaining bytes.
        buf.put(payload);
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }

    /**
     * Builds a receipt frame with an optional receipt id and an optional subscription id. A
     * subscription id of zero or less is left out and its bit stays clear.
     */
    private static IoBufferEx encodeReceipt(IoBufferAllocatorEx<?> allocator, int flags, JmsReceiptMessage jmsReceipt) {
        ByteBuffer receiptId = jmsReceipt.getReceiptId();
        int shortSubscriptionId = jmsReceipt.getShortSubscriptionId();
        Set<JmsExtension> extensions = jmsReceipt.getExtensions();
        
        int frameSize =  1;
        int headersMask = 0;

        if (receiptId != null) {
            int receiptIdLength = receiptId.remaining();
            frameSize += calculateDataLengthCapacity(receiptIdLength);
            frameSize += receiptIdLength;
            headersMask = setBit(headersMask, ReceiptHeader.RECEIPT_ID.position());
        }
        
        if (shortSubscriptionId > 0) {
            frameSize += calculateCapacity(shortSubscriptionId);
            headersMask = setBit(headersMask, ReceiptHeader.SUBSCRIPTION.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsReceipt.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));

        if (receiptId != null) {
            int receiptIdLength = receiptId.remaining();
            encodeDataLength(receiptIdLength, buf);
            putByteBuffer(receiptId, buf);
        }
        
        if (shortSubscriptionId > 0) {
            // The id is written through the length helper, which uses the same integer form that
            // calculateCapacity sized in the pass above.
            encodeDataLength(shortSubscriptionId, buf);
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds a release frame with an optional destination and a reference count. A count of 1 or
     * less is not sent. Any higher count is written as a 4-byte int after the destination.
     */
    private static IoBufferEx encodeRelease(IoBufferAllocatorEx<?> allocator, int flags, JmsReleaseMessage jmsRelease) {
        DestinationKind destinationKind = jmsRelease.getDestinationKind();
        ByteBuffer destination = jmsRelease.getDestination();        
        int references = jmsRelease.getReferences();
        Set<JmsExtension> extensions = jmsRelease.getExtensions();        
        
        int frameSize =  1;
        int headersMask = 0;
        
        int destinationLength = 0;
        if (destination != null && destinationKind != null) {
            destinationLength = calculateDestinationHeaderLength(destinationKind, destination);
            frameSize += calculateDataLengthCapacity(destinationLength);
            frameSize += destinationLength;
            headersMask = setBit(headersMask, ReleaseHeader.DESTINATION.position());
        }
        
        if (references > 1) {
            frameSize += 4;
            headersMask = setBit(headersMask, ReleaseHeader.REFERENCES.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }

        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsRelease.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));
        
        if (destination != null && destinationKind != null) {
            encodeDataLength(destinationLength, buf);
            encodeDestinationHeader(destinationKind, destination, buf);
        }

        if (references > 1) {
            buf.putInt(references);
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds a send frame: 16-bit header mask, packed priority and persistence, then correlation
     * id, destination, expires, receipt, reply-to, transaction, type, named properties, and either
     * the body or, for send-map messages, named items. The type nibbles for properties and items
     * are worked out during the size pass and reused by the write pass.
     */
    private static IoBufferEx encodeSend(IoBufferAllocatorEx<?> allocator, int flags, JmsSendMessage jmsSend) {
        Priority priority = jmsSend.getPriority();
        boolean persistent = jmsSend.isPersistent(); 
        ByteBuffer correlationId = jmsSend.getCorrelationId();
        DestinationKind destinationKind = jmsSend.getDestinationKind();
        ByteBuffer destination = jmsSend.getDestination();
        long expires = jmsSend.getExpires();
        ByteBuffer receipt = jmsSend.getReceipt();
        DestinationKind replyToKind = jmsSend.getReplyToKind();
        ByteBuffer replyTo = jmsSend.getReplyTo();
        ByteBuffer transaction = jmsSend.getTransaction();
        ByteBuffer type = jmsSend.getType();
        int propsCount = 0;
        ByteBuffer body = jmsSend.getBody();
        Set<JmsExtension> extensions = jmsSend.getExtensions();
        ByteBuffer groupId = jmsSend.getGroupId();
        int groupSeq = jmsSend.getGroupSeq();
        
        // Two bytes for the 16-bit header mask that follows the length field.
        int frameSize =  2;
        int headersMask = 0;
        
        int destinationLength = 0;
        int replyToLength = 0;
        byte packedByte = -1;
        
        // Need to allocate byte[] for property and item types
        byte[] propertyTypes = {};
        byte[] itemTypes = {};

        // Adds the group id, and a non-negative group sequence, to the message's own properties
        // before they are counted, so propsCount has to be read after this step. The sequence is
        // stored as decimal text typed INT; for example, 12 becomes the bytes of "12".
        if (groupId != null) {
            jmsSend.setProperty(ByteBuffer.wrap(JMSX_GROUP_ID_PROPERTY_BYTES), JmsDataType.STRING, groupId);
            if (groupSeq >= 0) {
                byte[] seq = java.lang.Integer.toString(groupSeq).getBytes();
                ByteBuffer propValue = ByteBuffer.wrap(seq);
                jmsSend.setProperty(ByteBuffer.wrap(JMSX_GROUP_SEQ_PROPERTY_BYTES), JmsDataType.INT, propValue);
            }
        }
        
        propsCount = jmsSend.getPropertiesCount();
        
        // Unlike message frames, send frames have no redelivered flag. The byte is sent only when
        // the message is non-persistent or the priority is not the default. For example,
        // persistent at ordinal 7 gives 7 | 16 = 23.
        if (persistent != true || priority != JmsSendMessage.PRIORITY_DEFAULT) {
            packedByte = 0;
            int value = priority.ordinal();
            if (persistent) {
                value |= 16;
            }
            packedByte = (byte)value;
            frameSize += 1;
            
            headersMask = setBit(headersMask, JmsSendMessage.SendHeader.PRIORITY.position());
        }
        
        if (correlationId != null) {
            int correlationIdLength = correlationId.remaining();
            frameSize += calculateDataLengthCapacity(correlationIdLength);
            frameSize += correlationIdLength;
            
            headersMask = setBit(headersMask, JmsSendMessage.SendHeader.CORRELATION_ID.position());
        }
        
        if (destination != null && destinationKind != null) {
            destinationLength = calculateDestinationHeaderLength(destinationKind, destination);
            frameSize += calculateDataLengthCapacity(destinationLength);
            frameSize += destinationLength;
            
            headersMask = setBit(headersMask, JmsSendMessage.SendHeader.DESTINATION.position());
        }
        
        if (expires > 0) {
            frameSize += 8;
            headersMask = setBit(headersMask, JmsSendMessage.SendHeader.EXPIRES.position());
        }
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            frameSize += calculateDataLengthCapacity(receiptLength);
            frameSize += receiptLength;
            
            headersMask = setBit(headersMask, JmsSendMessage.SendHeader.RECEIPT.position());
        }

        if (replyTo != null) {
            replyToLength = calculateDestinationHeaderLength(replyToKind, replyTo);
            frameSize += calculateDataLengthCapacity(replyToLength);
            frameSize += replyToLength;
            headersMask = setBit(headersMask, JmsSendMessage.SendHeader.REPLY_TO.position());
        }
        
        if (transaction != null) {
            int transactionLength = transaction.remaining();
            frameSize += calculateDataLengthCapacity(transactionLength);
            frameSize += transactionLength;
            headersMask = setBit(headersMask, JmsSendMessage.SendHeader.TRANSACTION.position());
        }
        
        if (type != null) {
            int typeLength = type.remaining();
            frameSize += calculateDataLengthCapacity(typeLength);
            frameSize += typeLength;
            
            headersMask = setBit(headersMask, JmsSendMessage.SendHeader.TYPE.position());
        }
   
        // Each property adds its name and value to frameSize, and its type id is packed into
        // propertyTypes. Even indexes fill the high nibble and odd indexes the low one. With three
        // properties, byte 0 holds types 0 and 1, and byte 1 holds type 2 with a zero low nibble,
        // because new arrays start zeroed.
        if (propsCount > 0) {
            frameSize += calculateDataLengthCapacity(propsCount);
            int typesMaskLength = (propsCount + 1) / 2; // for every 2 named- properties, type = 4bits
            frameSize += typesMaskLength;
            propertyTypes = new byte[typesMaskLength];
            for (int i = 0; i < propsCount; i++) {
                ByteBuffer propName = jmsSend.getPropertyName(i);
                JmsDataType<?> propType = jmsSend.getPropertyType(i);
                ByteBuffer propValue = jmsSend.getPropertyValue(i);
                int byteIndex = i / 2; 
                byte typeId = propType.asId(); 
                if ((i & 1) == 0) {
                    propertyTypes[byteIndex] = (byte)(typeId << 4);
                } else {
                    propertyTypes[byteIndex] |= typeId;
                }
                frameSize += calculateNamedElementCapacity(propName, propType, propValue);
            }
            
            headersMask = setBit(headersMask, JmsSendMessage.SendHeader.NAMED_PROPERTIES.position());
        }
        
        
        if (body != null) {
            int bodyLength = body.remaining();
            frameSize += calculateDataLengthCapacity(bodyLength);
            frameSize += bodyLength;
            
            headersMask = setBit(headersMask, JmsSendMessage.SendHeader.BODY.position());
        }
        else if (jmsSend.getKind() == Kind.SEND_MAP) {
            JmsSendMapMessage sendMap = (JmsSendMapMessage)jmsSend;
            int itemsCount = sendMap.getItemsCount();
            if (itemsCount > 0) {
                frameSize += calculateDataLengthCapacity(itemsCount);
                int itemsMaskLength = (itemsCount + 1) / 2; // for every 2 named- items, type = 4bits
                frameSize += itemsMaskLength;
                itemTypes = new byte[itemsMaskLength];
                // The same nibble packing as for properties, into itemTypes, which is written in
                // one go during the write pass.
                for (int i = 0; i < itemsCount; i++) {
                    ByteBuffer itemName = sendMap.getItemName(i);
                    JmsDataType<?> itemType = sendMap.getItemType(i);
                    ByteBuffer itemValue = sendMap.getItemValue(i);
                    int byteIndex = i / 2; 
                    byte typeId = itemType.asId(); 
                    if ((i & 1) == 0) {
                        itemTypes[byteIndex] = (byte)(typeId << 4);
                    } else {
                        itemTypes[byteIndex] |= typeId;
                    }
                    frameSize += calculateNamedElementCapacity(itemName, itemType, itemValue);
                }
                
                headersMask = setBit(headersMask, JmsSendMessage.SendHeader.NAMED_ITEMS.position());
            }
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }

        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsSend.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        
        buf.putShort((short)(headersMask >> 16));
        
        if (packedByte >= 0) {
            buf.put(packedByte);
        }
        
        if (correlationId != null) {
            int correlationIdLength = correlationId.remaining();
            encodeDataLength(correlationIdLength, buf);
            putByteBuffer(correlationId, buf);
        }
        
        if (destination != null && destinationKind != null) {
            encodeDataLength(destinationLength, buf);
            encodeDestinationHeader(destinationKind, destination, buf);
        }
        
        if (expires > 0) {
            buf.putLong(expires);
        }
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            encodeDataLength(receiptLength, buf);
            putByteBuffer(receipt, buf);
        }

        if (replyTo != null) {
            encodeDataLength(replyToLength, buf);
            encodeDestinationHeader(replyToKind, replyTo, buf);
        }
        
        if (transaction != null) {
            int transactionLength = transaction.remaining();
            encodeDataLength(transactionLength, buf);
            putByteBuffer(transaction, buf);
        }

        if (type != null) {
            int typeLength = type.remaining();
            encodeDataLength(typeLength, buf);
            putByteBuffer(type, buf);
        }
        
        // Named Properties. Should be encoded in the canonical form as STRING
        if (propsCount > 0) {
            // Count, then the types packed during the size pass, then each name and value in the
            // same index order the size pass used.
            encodeDataLength(propsCount, buf);
            buf.put(propertyTypes);
            // Reads the same indexes again, so the message's properties must not change between
            // the two passes.
            for (int i = 0; i < propsCount; i++) {
                ByteBuffer propName = jmsSend.getPropertyName(i);
                JmsDataType<?> propType = jmsSend.getPropertyType(i);
                ByteBuffer propValue = jmsSend.getPropertyValue(i);
                encodeNamedElement(propName, propType, propValue, CanonicalForm.STRING, buf);
            }
        }        
        
        if (body != null) {
            int bodyLength = body.remaining();
            encodeDataLength(bodyLength, buf);
            putByteBuffer(body, buf);
        }
        else if (jmsSend.getKind() == Kind.SEND_MAP) {
            JmsSendMapMessage sendMap = (JmsSendMapMessage)jmsSend;
            int itemsCount = sendMap.getItemsCount();
            if (itemsCount > 0) {
                // Encode canonical values 
                encodeDataLength(itemsCount, buf);
                buf.put(itemTypes);
                for (int i = 0; i < itemsCount; i++) {
                    ByteBuffer itemName = sendMap.getItemName(i);
                    JmsDataType<?> itemType = sendMap.getItemType(i);
                    ByteBuffer itemValue = sendMap.getItemValue(i);
                    encodeNamedElement(itemName, itemType, itemValue, CanonicalForm.STRING, buf);
                }
            }
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }

        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    
    /**
     * Builds a subscribe frame with an optional ack mode, destination, durable name, no-local
     * flag, receipt and selector. Each one present is flagged in the mask byte and written in that
     * order, followed by extensions.
     */
    private static IoBufferEx encodeSubscribe(IoBufferAllocatorEx<?> allocator, int flags, JmsSubscribeMessage jmsSubcribe) {
        DestinationKind destinationKind = jmsSubcribe.getDestinationKind();
        AckMode ack = jmsSubcribe.getAck();
        ByteBuffer destination = jmsSubcribe.getDestination();        
        ByteBuffer durableName = jmsSubcribe.getDurableName();
        boolean noLocal = jmsSubcribe.isNoLocal();
        ByteBuffer receipt = jmsSubcribe.getReceipt();
        ByteBuffer selector = jmsSubcribe.getSelector();
        Set<JmsExtension> extensions = jmsSubcribe.getExtensions();         
        
        int frameSize =  1;
        int headersMask = 0;
        
        int destinationLength = 0;
        
        if (ack != null) {
            frameSize += 1;
            headersMask = setBit(headersMask, SubscribeHeader.ACK.position());
        }
        
        if (destination != null && destinationKind != null) {
            destinationLength = calculateDestinationHeaderLength(destinationKind, destination);
            frameSize += calculateDataLengthCapacity(destinationLength);
            frameSize += destinationLength;
            headersMask = setBit(headersMask, SubscribeHeader.DESTINATION.position());
        }
        
        if (durableName != null) {
            int durableNameLength = durableName.remaining();
            frameSize += calculateDataLengthCapacity(durableNameLength);
            frameSize += durableNameLength;
            headersMask = setBit(headersMask, SubscribeHeader.DURABLE_SUBSCRIBER_NAME.position());
        }
        
        // A false noLocal is simply left out. True costs one boolean byte, written right after the
        // durable name.
        if (noLocal) {
            frameSize += 1;
            headersMask = setBit(headersMask, SubscribeHeader.NO_LOCAL.position());
        }
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            frameSize += calculateDataLengthCapacity(receiptLength);
            frameSize += receiptLength;
            headersMask = setBit(headersMask, SubscribeHeader.RECEIPT.position());
        }

        if (selector != null) {
            int selectorLength = selector.remaining();
            frameSize += calculateDataLengthCapacity(selectorLength);
            frameSize += selectorLength;
            headersMask = setBit(headersMask, SubscribeHeader.SELECTOR.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }

        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsSubcribe.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));
        
        if (ack != null) {
            // The ack mode is sent as its ordinal plus one, so the first mode is 1 and 0 is never
            // written. Reordering the AckMode constants changes the values sent.
            buf.put((byte)(ack.ordinal() + 1));
        }
        
        if (destination != null && destinationKind != null) {
            encodeDataLength(destinationLength, buf);
            encodeDestinationHeader(destinationKind, destination, buf);
        }

        if (durableName != null) {
            int durableNameLength = durableName.remaining();
            encodeDataLength(durableNameLength, buf);
            putByteBuffer(durableName, buf);
        }
        
        if (noLocal) {
            buf.put(BOOLEAN.asBytes(noLocal));
        }
             
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            encodeDataLength(receiptLength, buf);
            putByteBuffer(receipt, buf);
        }

        if (selector != null) {
            int selectorLength = selector.remaining();
            encodeDataLength(selectorLength, buf);
            putByteBuffer(selector, buf);
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    /**
     * Builds an unsubscribe frame. The subscription id is always written and always flagged, as a
     * bare integer after the mask byte, followed by an optional receipt and then extensions.
     */
    private static IoBufferEx encodeUnsubscribe(IoBufferAllocatorEx<?> allocator, int flags, JmsUnsubscribeMessage jmsUnsubscribe) {
        int shortSubscriptionId = jmsUnsubscribe.getShortSubscriptionId();
        ByteBuffer receipt = jmsUnsubscribe.getReceipt();
        Set<JmsExtension> extensions = jmsUnsubscribe.getExtensions();        
        
        int frameSize =  1;
        int headersMask = 0;
        
        assert shortSubscriptionId > 0;
        frameSize += calculateCapacity(shortSubscriptionId);
        
        headersMask = setBit(headersMask, UnsubscribeHeader.ID.position());
        
        if (receipt != null) {
            int receiptLength = receipt.remaining();
            frameSize += calculateDataLengthCapacity(receiptLength);
            frameSize += receiptLength;
            headersMask = setBit(headersMask, UnsubscribeHeader.RECEIPT.position());
        }
        
        if (extensions != null && extensions.size() > 0) {
            frameSize += calculateExtensionsCapacity(extensions);
        }
        
        int maximumCapacity = 1 + calculateCapacity(frameSize) + frameSize;
        
        ByteBuffer buf = allocator.allocate(maximumCapacity, flags);
        int offset = buf.position();
        
        buf.put((byte)jmsUnsubscribe.getKind().getCode());
        putUtf8Integer(buf, frameSize);
        buf.put((byte)(headersMask >> 24));
        
        putUtf8Integer(buf, shortSubscriptionId);

        if (receipt != null) {
            int receiptLength = receipt.remaining();
            encodeDataLength(receiptLength, buf);
            putByteBuffer(receipt, buf);
        }
        
        if (extensions != null && extensions.size() > 0) {
            encodeExtensions(extensions, buf);
        }
        
        buf.flip();
        buf.position(offset);
        
        return allocator.wrap(buf, flags);
    }
    
    
    /**
     * Length fields use the same integer form as frame sizes, so the space they take is whatever
     * calculateCapacity reports for the value.
     */
    private static int calculateDataLengthCapacity(int length) {
        return calculateCapacity(length);
    }
    
    /**
     * Counts the prefix bytes plus the name's remaining bytes, and returns zero when the kind or
     * name is null. A kind outside the six listed cases adds no prefix, matching
     * encodeDestinationHeader, which writes none for it. Example: TEMPORARY_TOPIC with a 5-byte
     * name gives 12 + 5 = 17.
     */
    private static int calculateDestinationHeaderLength
    (DestinationKind destinationKind, ByteBuffer destination) {

        int destinationLength = 0;
        if (destinationKind != null && destination != null) {
            switch (destinationKind) {
            case TOPIC:
            case QUEUE:
                destinationLength += 7;
                break;
            case TEMPORARY_TOPIC:
            case TEMPORARY_QUEUE:
                destinationLength += 12;
                break;
            case REMOTE_TEMPORARY_TOPIC:
            case REMOTE_TEMPORARY_QUEUE:
                destinationLength += 19;
                break;
            default:
                // do nothing
                break;
            }
            destinationLength += destination.remaining();
        }
        return destinationLength;
    }
    
    /**
     * Sizes the dictionary and indexed values for properties or map items. The dictionary costs a
     * count plus one type nibble per entry. Each index in the dictionary mask adds its index, name
     * length and name. Each index whose value bit is set and exclude bit is clear adds its value,
     * either fixed-size or length-prefixed.
     */
    private static int calculateDictionaryAndIndexedContentCapacity(IndexedContentType contentType, JmsMessageMessage jmsMessage) {
        int capacity = 0;
        int count = 0;
        int dictionaryMask = 0;
        int indexedContentMask = 0;
        
        switch (contentType) {
        case PROPERTIES:
            count = jmsMessage.getIndexedPropertiesCount();
            dictionaryMask = jmsMessage.getIndexedPropertiesDictionaryMask();
            indexedContentMask = jmsMessage.getIndexedPropertiesMask();
            break;
        case MAP_ITEMS:
            count = ((JmsMapMessage)jmsMessage).getIndexedItemsCount();
            dictionaryMask = ((JmsMapMessage)jmsMessage).getIndexedItemsDictionaryMask();
            indexedContentMask = ((JmsMapMessage)jmsMessage).getIndexedItemsMask();
            break;
        }
        // Defined dictionary
        int dictionaryCount = countBits(dictionaryMask);
        if (dictionaryCount > 0) {
            capacity += calculateDataLengthCapacity(dictionaryCount);
            int typesLength = (dictionaryCount + 1) / 2; // for every 2 named- properties, type = 4bits
            capacity += typesLength;
        }
        // Visits every indexed element. A single element can cost dictionary bytes, value bytes,
        // both, or nothing.
        for (int i = 0; i < count; i++) {
            ByteBuffer name = null;
            JmsDataType<?> type = null;
            ByteBuffer value = null;
            
            switch (contentType) {
            case PROPERTIES:
                name = jmsMessage.getIndexedPropertyName(i);
                type = jmsMessage.getIndexedPropertyType(i);
                value = jmsMessage.getIndexedPropertyValue(i);
                break;
            case MAP_ITEMS:
                name = ((JmsMapMessage)jmsMessage).getIndexedItemName(i);
                type = ((JmsMapMessage)jmsMessage).getIndexedItemType(i);
                value = ((JmsMapMessage)jmsMessage).getIndexedItemValue(i);
                break;
            }
            
            if (isBitSet(dictionaryMask, i)) {
                int nameLength = name.remaining();
                // output <index><len(name)><name>
                capacity += calculateDataLengthCapacity(i);
                capacity += calculateDataLengthCapacity(nameLength);
                capacity += nameLength;
                
                // No value to serialize if the mask indicates should not encode
                if (shouldEncodeValue(indexedContentMask, i)) {
                    // output <raw-type>
                    capacity += calculateCapacityForIndexedValue(type, value);
                }
            }
            else if (shouldEncodeValue(indexedContentMask, i)) {
                capacity += calculateCapacityForIndexedValue(type, value);
            }
        }
        return capacity;
    }

    
    
    /**
     * Count, then for each extension one kind byte, a data length and the data; null data counts
     * as length 0. Example: two extensions, one with 3 bytes and one with none, cost
     * calculateCapacity(2) + 1 + calculateCapacity(3) + 3 + 1 + calculateCapacity(0).
     */
    private static int calculateExtensionsCapacity(Set<JmsExtension> extensions) {
        if (extensions == null || extensions.size() == 0) {
            // exclude 0 length try
            return 0;
        }
        int count = extensions.size();
        int capacity = calculateDataLengthCapacity(count);
        
        // The iteration order must match encodeExtensions. Both iterate the same set object, so
        // they visit the extensions in the same order as long as the set is not changed in
        // between.
        for(JmsExtension extension : extensions) {
            capacity += 1; // for kind
            byte[] data = extension.getData();
            int len = data == null ? 0 : data.length;
            capacity += calculateDataLengthCapacity(len);
            capacity += len;
        }

        return capacity;
    }
    
    /**
     * Size of the value-mask block. It is one byte for up to seven elements and two bytes
     * otherwise, and doubles when any exclude bit for those elements is set. The element count
     * sets the width, not the highest set bit.
     */
    private static int calculateIndexedMasksCapacity(JmsMessageMessage message, int elementCount, int mask) {
        int capacity = 0;
        
        if (elementCount <= 7) {
            capacity += 1;
            if ((mask & 0x0000FF00) != 0) {
                capacity += 1;
            }
        }
        else {
            capacity += 2;
            if ((mask & 0x0000FFFF) != 0) {
                capacity += 2;
            }
        }
        
        return capacity;
    }
    
    /**
     * A primitive size of -1 marks a variable-length type, sent as a length plus its bytes. Any
     * other size is sent raw, with no length.
     */
    private static int calculateCapacityForIndexedValue(JmsDataType<?> type, ByteBuffer value) {
        assert type != null;
        int capacity = 0;
        int rawSize = type.getPrimitiveSize();
        if (rawSize == -1) {
            // encode the length of ByteBuffer[value]
            int valueLength = value.remaining();
            capacity += calculateDataLengthCapacity(valueLength);
            capacity += valueLength; // for actual value
        }
        else {
            capacity += rawSize; // fixed size, No need to encode length
        }
        return capacity;
    }
    
    
    /**
     * Sizes a named block for delta and snapshot frames: a count, one type nibble per element
     * sent, then each element sent. An element sent with its real type is one that is only
     * included. Included and excluded means NULL, excluded only means UNDEFINED, and an element in
     * neither set is skipped.
     */
    private static int calculateNamedContentCapacityDeltaSnapshot(NamedContentType contentType, JmsMessageMessage jmsMessage, int namedElementCount) {
        int capacity = 0;
        int count = 0;
        BitSet includeMask = null;
        BitSet excludeMask = null;
        
        // Write the number of named- elements in this frame.
        capacity += calculateDataLengthCapacity(namedElementCount);
        int typesLength = (namedElementCount + 1) / 2; // for every 2 named- properties, type = 4bits
        capacity += typesLength;
        
        switch (contentType) {
        case PROPERTIES:
            count = jmsMessage.getNamedPropertiesCount();
            includeMask = jmsMessage.getNamedPropertiesIncludeMask();
            excludeMask = jmsMessage.getNamedPropertiesExcludeMask();
            break;
        case MAP_ITEMS:
            count = ((JmsMapMessage)jmsMessage).getNamedItemsCount();
            includeMask = ((JmsMapMessage)jmsMessage).getNamedItemsIncludeMask();
            excludeMask = ((JmsMapMessage)jmsMessage).getNamedItemsExcludeMask();
            break;
        }
        
        // Walks every named element. namedElementCount only sizes the count and type bytes; the
        // elements themselves are filtered by the masks inside the loop.
        for (int i = 0; i < count; i++) {
            ByteBuffer name = null;
            JmsDataType<?> type = null;
            ByteBuffer value = null;
            byte typeId = 0;
            
            switch (contentType) {
            case PROPERTIES:
                name = jmsMessage.getNamedPropertyName(i);
                type = jmsMessage.getNamedPropertyType(i);
                value = jmsMessage.getNamedPropertyValue(i);
                break;
            case MAP_ITEMS:
                name = ((JmsMapMessage)jmsMessage).getNamedItemName(i);
                type = ((JmsMapMessage)jmsMessage).getNamedItemType(i);
                value = ((JmsMapMessage)jmsMessage).getNamedItemValue(i);
                break;
            }
            
            // Both masks are read here without null tests, so they must both be present whenever
            // this method is called with a positive count.
            if (includeMask.get(i)) {
                if (excludeMask.get(i)) {
                    type = JmsDataType.NULL;
                    typeId = JmsDataType.NULL.asId();
                }
                else {
                    typeId = type.asId();
                }
            }
            else if (excludeMask.get(i)) {
                typeId = JmsDataType.UNDEFINED.asId();
                type = JmsDataType.UNDEFINED;
            }
            
            // Only elements with a type id are counted
            if (typeId != 0) {
                capacity += calculateNamedElementCapacity(name, type, value);
            }
        }
        return capacity;
    }
    
    /**
     * Sizes a named block for default-style frames, where every element from 0 to count - 1 is
     * sent: the count, (count + 1) / 2 type bytes, then each element. For example, five properties
     * need three type bytes.
     */
    private static int calculateNamedContentCapacity(NamedContentType contentType, JmsMessageMessage jmsMessage, int count) {
        assert count > 0;
        int capacity = calculateDataLengthCapacity(count);
        
        // 4bits(nibble) per named- item TypId, for every 2 named- items 1 byte (2 nibbles) is required 
        int typesLength = (count + 1) / 2;
        capacity += typesLength; // TypId

        for (int i = 0; i < count; i++) {
            ByteBuffer name = null;
            JmsDataType<?> type = null;
            ByteBuffer value = null;
            
            switch (contentType) {
            case PROPERTIES:
                name = jmsMessage.getPropertyName(i);
                type = jmsMessage.getPropertyType(i);
                value = jmsMessage.getPropertyValue(i);
                break;
            case MAP_ITEMS:
                name = ((JmsMapMessage)jmsMessage).getItemName(i);
                type = ((JmsMapMessage)jmsMessage).getItemType(i);
                value = ((JmsMapMessage)jmsMessage).getItemValue(i);
                break;
            }
            
            capacity += calculateNamedElementCapacity(name, type, value);
        }
        return capacity;
    }
    
    
    /**
     * Name length and name, then the value if both the type and the value are non-null: a
     * length-prefixed buffer when the primitive size is -1, otherwise just the fixed size.
     */
    private static int calculateNamedElementCapacity(ByteBuffer name, JmsDataType<?> type, ByteBuffer value) {
        int capacity = 0;
        // Named content is encoded in <len(name)> <name> (*4bits <cform-type> *1byte|4bytes|ByteBuffer[value])
        // *4bits may only be applied to item- or property- values
        // *1byte|4bytes|<len(value)><ByteBuffer[value]>
        
        // Capacity for <len(name)>
        int nameLength = name.remaining();
        capacity += calculateDataLengthCapacity(nameLength);
        
        // Actual name == ByteBuffer[name]
        capacity += nameLength;
        
        // Optional; If null will not encode
        if (type != null && value != null) {
            int rawSize = type.getPrimitiveSize();
            if (rawSize == -1) {
                // encode the length of ByteBuffer[value]
                int valueLength = value.remaining();
                capacity += calculateDataLengthCapacity(valueLength);
                capacity += valueLength; // for actual value
            }
            else {
                capacity += rawSize; // fixed size, No need to encode length
            }
        }
        return capacity;
    }
    
    /**
     * All lengths and bare integers go through putUtf8Integer, so calculateDataLengthCapacity and
     * calculateCapacity give their sizes.
     */
    private static void encodeDataLength(int length, ByteBuffer buf) {
        putUtf8Integer(buf, length);
    }
    
    /**
     * Writes the kind's prefix and then the name bytes. The kind must be non-null, since a switch
     * on null throws. A kind not listed writes only the name.
     */
    private static final void encodeDestinationHeader
    (DestinationKind destinationKind, ByteBuffer destinationName, ByteBuffer buf) {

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
        default:
            // do nothing
            break;
        }
        
        putByteBuffer(destinationName, buf);
    }
    
    /**
     * Matches calculateExtensionsCapacity byte for byte. The kind is written as its enum ordinal,
     * so reordering that enum changes the value on the wire.
     */
    private static void encodeExtensions(Set<JmsExtension> extensions, ByteBuffer buf) {
        if (extensions == null || extensions.size() == 0) {
            // exclude 0 length field
            return;
        }

        int count = extensions.size();
        encodeDataLength(count, buf);
        for (JmsExtension extension : extensions) {
            buf.put((byte)extension.getKind().ordinal());
            byte[] data = extension.getData();
            int len = data == null ? 0 : data.length;
            encodeDataLength(len, buf);
            if(data != null) {
                buf.put(data);
            }
        }
    }
    
    /**
     * Writes the dictionary for indexed properties or items: a count, a block of type nibbles,
     * then for each entry its index, name length and name. The type block is reserved first and
     * filled by jumping back to typesPos, while entries are added at dictionaryElementsPos, so the
     * buffer position moves back and forth between the two areas.
     */
    private static void encodeIndexedContentDictionary(IndexedContentType contentType, JmsMessageMessage jmsMessage, ByteBuffer buf) {
        int count = 0;
        int dictionaryMask = 0;
        int contentMask = 0;
        switch (contentType) {
        case PROPERTIES:
            count = jmsMessage.getIndexedPropertiesCount();
            dictionaryMask = jmsMessage.getIndexedPropertiesDictionaryMask();
            contentMask = jmsMessage.getIndexedPropertiesMask();
            break;
        case MAP_ITEMS:
            count = ((JmsMapMessage)jmsMessage).getIndexedItemsCount();
            dictionaryMask = ((JmsMapMessage)jmsMessage).getIndexedItemsDictionaryMask();
            contentMask = ((JmsMapMessage)jmsMessage).getIndexedItemsMask();
            break;
        }
        
        int dictionaryCount = countBits(dictionaryMask);
        
        // With no dictionary bits, nothing is written, not even a zero count. The caller only
        // calls this when the dictionary header bit is set.
        if (dictionaryCount == 0) {
            return;
        }
        
        // set the number of elements in the dictionary
        encodeDataLength(dictionaryCount, buf);
        
        int typesLength = (dictionaryCount + 1) / 2; // for every 2 named- properties, type = 4bits
        
        // typesPos points at the next type byte to write. Each full or padded byte moves it
        // forward by one.
        int typesPos = buf.position();
        int typesIndex = 0;
        int typeCounter = 0;
        // Entries start after the reserved type bytes, so writing a type byte never overwrites an
        // entry.
        int dictionaryElementsPos = buf.position() + typesLength;
        byte b = 0;
        
        for (int i = 0; i < count; i++) {
            ByteBuffer name = null;
            JmsDataType<?> type = null;
            boolean typesEncodedFlag = false;
            byte typeId = 0;
            
            switch (contentType) {
            case PROPERTIES:
                name = jmsMessage.getIndexedPropertyName(i);
                type = jmsMessage.getIndexedPropertyType(i);
                break;
            case MAP_ITEMS:
                name = ((JmsMapMessage)jmsMessage).getIndexedItemName(i);
                type = ((JmsMapMessage)jmsMessage).getIndexedItemType(i);
                break;
            }
            
            // Only dictionary members get a nibble and an entry. Nibbles are counted by
            // typesIndex, not by i, so entries for scattered indexes are packed with no gaps.
            if (isBitSet(dictionaryMask, i)) {
                // A missing type becomes NULL. A value that will be sent keeps its own type.
                // Otherwise a NULL type stays NULL and anything else is marked UNDEFINED.
                if (type == null) {
                    // Assign NULL if the dictionary element is present and no type or value is available
                    typeId = JmsDataType.NULL.asId();
                }
                else {
                    // Encode should-value (1) or defacto UNDEFINED (0) types
                    if (shouldEncodeValue(contentMask, i)) {
                        typeId = type.asId();
                    }
                    else if (type == JmsDataType.NULL) {
                        typeId = type.asId(); // encode NULL as defacto type for high order nibble
                    }
                    else {
                        typeId = JmsDataType.UNDEFINED.asId(); // encode as defacto type for high order nibble
                    }
                }
                
                // An even nibble index starts a new byte in the high nibble. An odd index
                // completes the byte and writes it at typesPos.
                if(( typesIndex & 1) == 0) {
                    b = (byte) (typeId << 4);
                    typeCounter++;
                }
                else {
                    b |= typeId;
                    // Set the last byte in the stream
                    buf.position(typesPos);
                    buf.put(b);
                    typesPos++;
                    typesEncodedFlag = true;
                    typeCounter++;
                }
                
                // When the last entry lands in a high nibble, the half-filled byte is written with
                // a zero low nibble. Example: three entries give the bytes (t0, t1) and (t2, 0).
                if (typeCounter == dictionaryCount && typesEncodedFlag == false) {
                    // last nibble of this byte has to be padded with 0
                    buf.position(typesPos);
                    buf.put(b);
                    typesPos++;
                    typesEncodedFlag = true;
                }
                typesIndex++;
                
                // position the stream into the next element offset
                buf.position(dictionaryElementsPos);
                
                encodeDataLength(i, buf);
                encodeDataLength(name.remaining(), buf);
                putByteBuffer(name, buf);
                dictionaryElementsPos = buf.position();
            }
        }
    }

    /**
     * Writes the value mask and then the values. For up to seven elements it sends the top mask
     * byte, and the exclude byte if flag bit 7 is set. Otherwise it sends the top 16 bits, and the
     * lower 16 if flag bit 15 is set. Each value whose bit is set and whose exclude bit is clear
     * then follows in index order, in RAW form.
     */
    private static void encodeIndexedContentMasksAndValues(IndexedContentType contentType, JmsMessageMessage jmsMessage, int count, int mask, ByteBuffer buf) {
        if (count <= 7) {
            buf.put((byte)(mask >> 24));
            if (isBitSet(mask, 7)) {
                // 0x0000FF00 covers indexes 16 to 23, the exclude bits for elements 0 to 7.
                // Shifting right by 8 puts them in the single byte written.
                short m = (short)(mask & 0x0000FF00);
                buf.put((byte)(m >> 8));
            }
        }
        else {
            buf.putShort((short)(mask >> 16));
            if (isBitSet(mask, 15)) {
                buf.putShort((short)mask);
            }
        }

        // The loop uses the message's own count. The count argument only chose the width of the
        // mask.
        int elementCount = 0;
        
        switch (contentType) {
        case PROPERTIES:
            elementCount = jmsMessage.getIndexedPropertiesCount();
            break;
        case MAP_ITEMS:
            elementCount = ((JmsMapMessage)jmsMessage).getIndexedItemsCount();
            break;
        }
        
        // Visits every indexed element, but writes a value only for those the mask marks as
        // present and not excluded. This is the same test the size pass used.
        for (int i = 0; i < elementCount; i++) {
            JmsDataType<?> type = null;
            ByteBuffer value = null;
            
            switch (contentType) {
            case PROPERTIES:
                type = jmsMessage.getIndexedPropertyType(i);
                value = jmsMessage.getIndexedPropertyValue(i);
                break;
            case MAP_ITEMS:
                type = ((JmsMapMessage)jmsMessage).getIndexedItemType(i);
                value = ((JmsMapMessage)jmsMessage).getIndexedItemValue(i);
                break;
            }
            
            // encode value mask, if set then encode value
            if  (shouldEncodeValue(mask, i)) {

                encodeIndexedContentValue(type, value, CanonicalForm.RAW, buf);
            }
        }
    }

    /**
     * Writes one indexed value. NULL writes nothing, because the type nibble already says so. Four
     * type codes are written as a length plus the raw value bytes. The others are converted with
     * asObject in the given canonical form and written at their fixed width. Any other code throws
     * IllegalStateException.
     */
    private static void encodeIndexedContentValue(JmsDataType<?> type, ByteBuffer value, CanonicalForm cform, ByteBuffer buf) {
        assert type != JmsDataType.UNDEFINED;
        
        if (type == JmsDataType.NULL) {
                // No value to encode for NULL typeId
            return;
        }
        
        // Canonical value represented as an primitive object
        Object valObj = type.asObject(value, cform);
        int valueLength = 0;
        
        // Encode canonical value into ByteBuffer
        // UBF-variable length values are encoded as length + value
        switch (type.asByte()) {
        case 97:
        case 100:
        case 102:
        case 114:
            valueLength = value.remaining();
            encodeDataLength(valueLength, buf);
            putByteBuffer(value, buf);
            break;
        case 98:
            buf.put(JmsDataType.BYTE.asBytes((Byte)valObj));
            break;
        case 99:
            buf.put(JmsDataType.CHAR.asBytes((Character)valObj));
            break;
        case 105:
            int intValue = ((Integer)valObj).intValue();
            buf.putInt(intValue);
            break;
        case 108:
            long longValue = ((Long)valObj).longValue();
            buf.putLong(longValue);
            break;
         case 115:
             short shortValue = ((Short)valObj).shortValue();
             buf.putShort(shortValue);
            break;
        case 122:
            buf.put(JmsDataType.BOOLEAN.asBytes((Boolean)valObj));
            break;
        default:
            // This code should never be reached!
            String s = "Protocol Violation: Illegal type: "+ type;
            throw new IllegalStateException(s);
        }
    }
    
    
    /**
     * Writes a default-style named block for properties or map items: the count, then (count + 1)
     * / 2 type bytes filled in as it goes, then the elements after them. Like the dictionary
     * writer, it moves the position back and forth between the type area and the element area, and
     * it ends after the last element.
     */
    private static void encodeNamedContent(NamedContentType contentType, JmsMessageMessage jmsMessage, int count, CanonicalForm cform, ByteBuffer buf) {
        assert count > 0;
        
        // Write the number of named- elements in this frame.
        encodeDataLength(count, buf);
        int typesLength = (count + 1) / 2; // for every 2 named- items, type = 4bits
        
        // Type bytes start right after the count. Element bytes start typesLength bytes later, so
        // the two areas never overlap.
        int typesPos = buf.position();
        
        // specify that offset will follow <len(name)><ByteBuffer[name]><cform-type><len(value)><ByteBuffer[value]>
        int namedContentPos = buf.position() + typesLength;
        byte b = 0;
        
        for (int i = 0; i < count; i++) {
            ByteBuffer name = null;
            JmsDataType<?> type = null;
            ByteBuffer value = null;
            
            switch (contentType) {
            case PROPERTIES:
                name = jmsMessage.getPropertyName(i);
                type = jmsMessage.getPropertyType(i);
                value = jmsMessage.getPropertyValue(i);
                break;
            case MAP_ITEMS:
                name = ((JmsMapMessage)jmsMessage).getItemName(i);
                type = ((JmsMapMessage)jmsMessage).getItemType(i);
                value = ((JmsMapMessage)jmsMessage).getItemValue(i);
                break;
            }
            
            // Every element here must have a non-null type, because asId is called without a test.
            byte typeId = type.asId();
            boolean typesEncodedFlag = false;

            if (( i & 1) == 0) {
                b = (byte) (typeId << 4);
            }
            else {
                b |= typeId;
                // Set the last byte in the stream
                buf.position(typesPos);
                buf.put(b);
                typesPos++;
                typesEncodedFlag = true;
            }

            // For an odd count, the last element's nibble is alone in a high nibble, so that byte
            // is written here with a zero low nibble. Example: count 3 writes (t0, t1) and then
            // (t2, 0).
            if (i == count - 1 && typesEncodedFlag == false) {
                // last nibble of this byte has to be padded with 0
                buf.position(typesPos);
                buf.put(b);
                typesPos++;
                typesEncodedFlag = true;
            }

           // position the stream into the next element offset
           buf.position(namedContentPos);
           encodeNamedElement(name, type, value, cform, buf);
           namedContentPos = buf.position();
        }
    }
    
    /**
     * Writes the name length and name, then the value unless the type is null, NULL or UNDEFINED.
     * Variable-length codes are written as a length plus the value buffer. Fixed-size codes are
     * written from the asObject result in the requested canonical form. Unknown codes throw
     * IllegalStateException.
     */
    private static void encodeNamedElement(ByteBuffer name, JmsDataType<?> type, ByteBuffer value, CanonicalForm cform, ByteBuffer buf) {
        // Named content is encoded in <len(name)> <name> (*4bits <cform-type> *1byte|4bytes|ByteBuffer[value])
        // *4bits may only be applied to item- or property- values
        // *1byte|4bytes|<len(value)><ByteBuffer[value]>
        
        // Encode <len(name)>
        int nameLength = name.remaining();
        encodeDataLength(nameLength, buf);
        
        // Actual name == ByteBuffer[name]
        putByteBuffer(name, buf);
        
        // skip null or not present values
        if (type == JmsDataType.NULL || type == JmsDataType.UNDEFINED || type == null) {
            return;
        }
        
        // Canonical value represented as an primitive object
        Object valObj = type.asObject(value, cform);
        int valueLength = 0;
        
        // Encode canonical value into ByteBuffer
        // UBF-variable length values are encoded as length + value
        switch (type.asByte()) {
        case 97:
        case 100:
        case 102:
        case 114:
            valueLength = value.remaining();
            encodeDataLength(valueLength, buf);
            putByteBuffer(value, buf);
            break;
        case 98:
            buf.put(JmsDataType.BYTE.asBytes((Byte)valObj));
            break;
        case 99:
            buf.put(JmsDataType.CHAR.asBytes((Character)valObj));
            break;
        case 105:
            int intValue = ((Integer)valObj).intValue();
            buf.putInt(intValue);
            break;
        case 108:
            long longValue = ((Long)valObj).longValue();
            buf.putLong(longValue);
            break;
         case 115:
             short shortValue = ((Short)valObj).shortValue();
             buf.putShort(shortValue);
            break;
        case 122:
            buf.put(JmsDataType.BOOLEAN.asBytes((Boolean)valObj));
            break;
        default:
            // This code should never be reached!
            String s = "Protocol Violation: Illegal type: "+ type;
            throw new IllegalStateException(s);
        }
    }
    
    /**
     * Delta and snapshot version of the named writer. It walks every named element but writes only
     * those whose include and exclude bits give a nonzero type id, and NULL or UNDEFINED entries
     * carry no value. namedCount must equal the number actually written, because the padding test
     * compares it with typeCounter. getNamedContentCount works out that number from the same
     * masks.
     */
    private static void encodeNamedContentDeltaSnapshot(NamedContentType contentType, JmsMessageMessage jmsMessage, int namedCount, CanonicalForm cform, ByteBuffer buf) {
        assert namedCount > 0;
        BitSet includeMask = null;
        BitSet excludeMask = null;
        int count = 0;
        

        switch (contentType) {
        case PROPERTIES:
            includeMask = jmsMessage.getNamedPropertiesIncludeMask();
            excludeMask = jmsMessage.getNamedPropertiesExcludeMask();
            count = jmsMessage.getNamedPropertiesCount();
            break;
        case MAP_ITEMS:
            includeMask = ((JmsMapMessage)jmsMessage).getNamedItemsIncludeMask();
            excludeMask = ((JmsMapMessage)jmsMessage).getNamedItemsExcludeMask();
            count = ((JmsMapMessage)jmsMessage).getNamedItemsCount();
            break;
        }
        
        // Write the number of named- elements in this frame.
        encodeDataLength(namedCount, buf);
        int typesLength = (namedCount + 1) / 2; // for every 2 named- items, type = 4bits
        
        int typesPos = buf.position();
        int typesIndex = 0;
        int typeCounter = 0;
        
        // specify that offset will follow <len(name)><ByteBuffer[name]><snapshot-type><len(value)><ByteBuffer[value]>
        int namedContentPos = buf.position() + typesLength;
        byte b = 0;
        
        // count is the total number of named elements held, which can be larger than namedCount.
        // Elements in neither set are walked over but leave no bytes.
        for (int i = 0; i < count; i++) {
            ByteBuffer name = null;
            JmsDataType<?> type = null;
            ByteBuffer value = null;
            
            switch (contentType) {
            case PROPERTIES:
                name = jmsMessage.getNamedPropertyName(i);
                type = jmsMessage.getNamedPropertyType(i);
                value = jmsMessage.getNamedPropertyValue(i);
                break;
            case MAP_ITEMS:
                name = ((JmsMapMessage)jmsMessage).getNamedItemName(i);
                type = ((JmsMapMessage)jmsMessage).getNamedItemType(i);
                value = ((JmsMapMessage)jmsMessage).getNamedItemValue(i);
                break;
            }

            byte typeId = 0;
            boolean typesEncodedFlag = false;
            
            // Included and excluded gives NULL. Excluded only gives UNDEFINED. Included only keeps
            // the real type and value. In neither set, the type id stays 0.
            if (includeMask.get(i)) {
                if (excludeMask.get(i)) {
                    // Assign the defacto type
                    typeId = JmsDataType.NULL.asId();
                    type = JmsDataType.NULL;
                    value = null; // no need to encode value for this frame
                }
                else {
                    typeId = type.asId();
                }
            }
            else if (excludeMask.get(i)) {
                // Assign the defacto type UNDEFINED
                typeId = JmsDataType.UNDEFINED.asId();
                type = JmsDataType.UNDEFINED;
                value = null; // no need to encode value for this frame
            }
            
            // Only elements with a type id are encoded
            if (typeId != 0) {
                // The same nibble packing as the dictionary writer, counted over written elements
                // only, so skipped indexes leave no gaps.
                if(( typesIndex & 1) == 0) {
                    b = (byte) (typeId << 4);
                    typeCounter++;
                }
                else {
                    b |= typeId;
                    // Set the last byte in the stream
                    buf.position(typesPos);
                    buf.put(b);
                    typesPos++;
                    typeCounter++;
                    typesEncodedFlag = true;
                }

                // When typeCounter reaches namedCount on a high nibble, the half-filled byte is
                // written out with a zero low nibble.
                if (typeCounter == namedCount && typesEncodedFlag == false) {
                    // last nibble of this byte has to be padded with 0
                    buf.position(typesPos);
                    buf.put(b);
                    typesPos++;
                    typesEncodedFlag = true;
                }
                typesIndex++;

               // position the stream into the next element offset
               buf.position(namedContentPos);
               encodeNamedElement(name, type, value, cform, buf);
               namedContentPos = buf.position();
            }
        }
    }
    
    /**
     * Maps a message kind and style to its delta or snapshot frame code. DEFAULT style matches no
     * inner case and gives 0. Any kind other than binary, text or map throws
     * IllegalStateException.
     */
    private static byte getFrameCode(JmsMessageMessage jmsMessage) {
        int frameCode = 0;
        Kind kind = jmsMessage.getKind();
        switch (kind) {
        case MESSAGE_BINARY:
            switch (jmsMessage.getMessageStyle()) {
            case DELTA:
                frameCode = Kind.MESSAGE_BINARY_DELTA.getCode();
                break;
            case SNAPSHOT:
                frameCode = Kind.MESSAGE_BINARY_SNAPSHOT.getCode();
                break;
            }
            break;
        case MESSAGE_TEXT:
            switch (jmsMessage.getMessageStyle()) {
            case DELTA:
                frameCode = Kind.MESSAGE_TEXT_DELTA.getCode();
                break;
            case SNAPSHOT:
                frameCode = Kind.MESSAGE_TEXT_SNAPSHOT.getCode();
                break;
            }
            break;
        case MESSAGE_MAP:
            switch (jmsMessage.getMessageStyle()) {
            case DELTA:
                frameCode = Kind.MESSAGE_MAP_DELTA.getCode();
                break;
            case SNAPSHOT:
                frameCode = Kind.MESSAGE_MAP_SNAPSHOT.getCode();
                break;
            }
            break;
        default:
            // This code should never be reached!
            String s = "Protocol Violation: Illegal kind - "+ kind;
            throw new IllegalStateException(s);
        }
        return (byte)frameCode;
    }
    
    /**
     * Counts the elements in the union of the include and exclude sets, treating a null set as
     * empty: the size of each set, minus the elements in both. Example: include {0, 2} and exclude
     * {2, 3} gives 2 + 2 - 1 = 3.
     */
    private static int getNamedContentCount(BitSet includeMask, BitSet excludeMask) {
        int count = 0;
        
        if (includeMask == null && excludeMask == null) {
            count = 0;
        }
        else if (includeMask == null && excludeMask != null) {
            count = excludeMask.cardinality();
        }
        else if (includeMask != null && excludeMask == null) {
            count = includeMask.cardinality();
        }
        else if (includeMask != null && excludeMask != null) {
            count = includeMask.cardinality();
            count += excludeMask.cardinality();
            
            // Walks only the set bits of the include mask, taking one away for each that the
            // exclude mask also holds.
            for (int i = includeMask.nextSetBit(0); i != -1; i = includeMask.nextSetBit(i+1)) {
                if (excludeMask.get(i)) {
                    count--;
                }
            }
        }
        return count;
    }
    
    
    /**
     * Adapter that exposes encodeInternal as a MessageEncoder, so the caching encoder can produce
     * frames. As a static nested class it keeps an explicit reference to the outer encoder.
     */
    private static final class BumpMessageEncoderImpl implements MessageEncoder<JmsMessage> {
        private BumpMessageEncoder bumpMessageEncoder;
        
        private BumpMessageEncoderImpl(BumpMessageEncoder encoder) {
            bumpMessageEncoder = encoder;
        }
        
        /**
         * The interface passes flags last, while encodeInternal takes them second. The allocator
         * and flags come from the caching encoder, not from the outer encoder's own fields.
         */
        @Override
        public IoBufferEx encode(IoBufferAllocatorEx<?> allocator, JmsMessage message, int flags) {
            return bumpMessageEncoder.encodeInternal(allocator, flags, message);
        }
    }
    
    // Bit masks and helper methods
    // Bits in mask are indexed from the leftmost (most significant) bit.
    // For example bit index of 2 means 
    // 0010 0000 0000 0000 0000 0000 0000 0000
    
    private static boolean shouldEncodeHeader(MessageHeader header, int headersMask) {
        // A header is encodable when its present bit is set and its exclude bit, 16 positions
        // lower, is clear. Example: position 3 tests mask bits 1 << 28 and 1 << 12. Positions must
        // stay below 16, or the second index passes 31 and isBitSet throws.
        if (header == null) {
            throw new IllegalStateException("Null header");
        }
        return isBitSet(headersMask, header.position()) && !isBitSet(headersMask, 16 + header.position());
    
    }
    
    
    /**
     * The same present-and-not-excluded rule, applied to indexed element values. The element index
     * plays the role of the header position.
     */
    private static boolean shouldEncodeValue(int mask, int bitIndex) {
        if (bitIndex < 0 || bitIndex > 31) {
            String s = "Invalid index: Out of range 0 - 31";
            throw new IllegalStateException(s);
        }
        return isBitSet(mask, bitIndex) && !isBitSet(mask, 16 + bitIndex);
    }
    
    /**
     * Clears the lowest set bit on each pass, so the loop runs once per set bit. Example: 0b1011
     * becomes 0b1010, then 0b1000, then 0, giving 3. Negative values work as well, because only
     * set bits are counted.
     */
    private static int countBits(int value) {
        int count = 0;
        for (count = 0; value != 0; count++) {
            value &= value - 1; // clear the least significant bit set
        }
        return count;
    }

    /**
     * Sets the flag bit that announces an exclude mask: index 7 when the elements fit one mask
     * byte, index 15 otherwise, and only when an exclude bit for those elements is set. Otherwise
     * the mask is returned unchanged.
     */
    private static int setExcludeMaskBitForIndexedContent(JmsMessageMessage message, int count, int mask) {
        int localMask = mask;
        
        if (count <= 7) {
            if ((mask & 0x0000FF00) != 0) {
                localMask = setBit(mask, 7);
            }
        }
        else {
            if ((mask & 0x0000FFFF) != 0) {
                localMask = setBit(mask, 15);
            }
        }
        
        return localMask;
    }
    
    // bit index of 2 means 00100000 for example
    private static boolean isBitSet(int value, int bitIndex) {
        // Index 0 is the most significant bit: index i tests 1 << (31 - i), so index 2 tests
        // 0x20000000. Indexes outside 0 to 31 throw instead of wrapping, because Java masks shift
        // counts to five bits.
        if (bitIndex < 0 || bitIndex > 31) {
            String s = "Invalid index: Out of range 0 - 31";
            throw new IllegalStateException(s);
        }
        int bitMask = 1 << (31 - bitIndex);
        return (value & bitMask) != 0;
    }
    
    /**
     * Uses the same indexing and range check as isBitSet. It returns a new value with the bit set;
     * the argument itself is not changed.
     */
    private static int setBit(int value, int bitIndex) {
        if (bitIndex < 0 || bitIndex > 31) {
            String s = "Invalid index: Out of range 0 - 31";
            throw new IllegalStateException(s);
        }
        int bitMask = 1 << (31 - bitIndex);
        return value | bitMask;
    }

    /**
     * Clears the bit at an index counted from the most significant bit, with the same range check
     * as isBitSet.
     */
    private static int unsetBit(int value, int bitIndex) {
        if (bitIndex < 0 || bitIndex > 31) {
            String s = "Invalid index: Out of range 0 - 31";
            throw new IllegalStateException(s);
        }
        int bitMask = 1 << (31 - bitIndex);
        return value & (~bitMask);
    }
    
    /**
     * Prints the bytes to standard output as comma-separated hex values with a 0x prefix. Masking
     * with 0xFF makes a negative byte print as two digits rather than a sign-extended int, so -1
     * prints as 0xff.
     */
    private static void hexDump(byte[] bytes) {
        StringBuilder hexDump = new StringBuilder("");
        
        for (int i = 0; i < bytes.length; i++) {
            if (hexDump.length() > 0) {
                hexDump.append(", ");
            }
            hexDump.append("0x").append(Integer.toHexString(bytes[i] & 0xFF));
        }
        String s = hexDump.toString();
        System.out.println("Hex Dump: " + s);
    }
}
