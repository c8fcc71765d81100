/*
 * Turns a stream of BUMP frames into JMS message objects, one per complete frame. doDecode reads a
 * one-byte frame code and a variable-length size prefix, and leaves the input untouched until the
 * whole frame body has arrived. It then hands off to decodeFrame, which picks a decodeXxx method
 * by frame kind. Each of those reads a bit mask of optional headers and only the fields whose bits
 * are set, counting every byte it consumes in a shared one-element int array. Whatever remains of
 * the frame after the fixed fields must be an extensions block, and the final count must equal the
 * frame size.
 */
package com.welnetia.gateway.jms.server.bump.codec;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsAbortMessage.AbortHeader;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsAckMessage.AckHeader;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage;
import com.welnetia.gateway.jms.server.message.JmsAcquireMessage.AcquireHeader;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage.BeginHeader;
import com.welnetia.gateway.jms.server.message.JmsBinaryMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage.CommitHeader;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage.ConnectHeader;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage.ConnectedHeader;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage;
import com.welnetia.gateway.jms.server.message.JmsCreateMessage.CreateHeader;
import com.welnetia.gateway.jms.server.message.JmsDataType;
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
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage.MessageHeader;
import com.welnetia.gateway.jms.server.message.JmsOpaqueMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage.ReceiptHeader;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage;
import com.welnetia.gateway.jms.server.message.JmsReleaseMessage.ReleaseHeader;
import com.welnetia.gateway.jms.server.message.JmsSendBinaryMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMapMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage.SendHeader;
import com.welnetia.gateway.jms.server.message.JmsSendTextMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage.AckMode;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage.SubscribeHeader;
import com.welnetia.gateway.jms.server.message.JmsTextMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage.UnsubscribeHeader;
import com.welnetia.gateway.jms.server.util.JmsExtension;
import com.welnetia.gateway.jms.server.util.Utf8Utils;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.filter.codec.CumulativeProtocolDecoderEx;

/**
 * Decoder for BUMP protocol stream.
 */
public class BumpMessageDecoder extends CumulativeProtocolDecoderEx {
    /**
     * Tells decodeNamedContent whether a decoded name/value pair is stored with setPropertyValue
     * or setItemValue; the same choice for named and indexed content is kept in two separate
     * enums.
     */
    private static enum NamedContentType { PROPERTIES, MAP_ITEMS }
    /**
     * Same role as NamedContentType, but for decodeIndexedContent, which looks names up in a
     * dictionary decoded earlier in the same frame instead of reading them inline.
     */
    private static enum IndexedContentType { PROPERTIES, MAP_ITEMS }
    /**
     * Delimiter that decodeDestination expects both before and after the destination kind in a
     * qualified destination.
     */
    private static final byte FORWARD_SLASH = (byte) '/';
    private static final byte C_BYTE = (byte) 'c';   // last letter of a topic kind
    private static final byte E_BYTE = (byte) 'e';   // last letter of a queue kind

    /**
     * Property names looked up after properties are decoded, so that group id and sequence values
     * found among ordinary properties are also set on the message's own group fields.
     */
    private static final ByteBuffer PROPERTY_JMSX_GROUP_ID = Utils.asByteBuffer("JMSXGroupID");
    private static final ByteBuffer PROPERTY_JMSX_GROUP_SEQ = Utils.asByteBuffer("JMSXGroupSeq");

    
    /**
     * Kept for decodeDestination, which wraps raw destination bytes in an IoBufferEx so it can use
     * indexOf and skip on them.
     */
    private final IoBufferAllocatorEx<?> allocator;
    
    /**
     * Creates a new instance of Bump message decoder
     *
     * @param allocator The {@link IoBufferAllocatorEx} for this decoder
     * @param client True if being used in client context, false otherwise
     */
    public BumpMessageDecoder(IoBufferAllocatorEx<?> allocator, boolean client) {
        // The cumulative base class buffers partial input with the same allocator and calls
        // doDecode again whenever more bytes arrive.
        super(allocator);
        this.allocator = allocator;
    }

    /**
     * Returns false to ask the cumulative decoder for more data, and true after one frame has been
     * written to out. The base class then calls again to decode any further frames left in the
     * buffer.
     */
    @Override
    protected boolean doDecode(IoSession session, IoBufferEx in, ProtocolDecoderOutput out)
            throws Exception {
        // Two bytes is the smallest possible frame head: the frame code plus a one-byte size
        // prefix.
        if (in.remaining() < 2) {
            return false;
        }
        // The mark lets reset rewind to the frame code when the frame turns out to be incomplete,
        // so the next call can parse the whole head again.
        in.mark();
        // Read through getUnsigned and then narrowed, so the top bit of the code survives for
        // decodeFrame to test as a flag.
        byte frameCode = (byte) in.getUnsigned();
        int frameSize = -1;
        // The size is read only when every byte its lead byte announces is already buffered.
        // Otherwise frameSize stays -1 and decoding waits for more data.
        if (in.remaining() > 0 && in.remaining() >= Utf8Utils.getNumberOfBytes(in.get(in.position()))) {
            frameSize = Utf8Utils.getUtf8Integer(in);
        }
        // frameSize counts only the bytes after the code and size prefix. For example, a code
        // byte, a one-byte size of 20 and just 15 further buffered bytes make this rewind and
        // return false.
        if (frameSize == -1 || in.remaining() < frameSize) {
            in.reset();
            return false;
        }

        // On return the decoder is expected to have consumed exactly frameSize bytes past the size
        // prefix. Frames that carry fixed fields and then extensions are checked against the size
        // before returning.
        JmsMessage message = decodeFrame(session, in, out, allocator, frameCode, frameSize);
        // Exactly one message per call. The base decoder loops while doDecode keeps returning true
        // and input remains.
        out.write(message);
        return true;
    }

    /**
     * Splits off the 0x80 flag bit, maps the remaining code to a JmsMessage.Kind and dispatches to
     * the matching decoder. Message variants that share one layout (three payload kinds each for
     * default, delta, snapshot and send) go to one method that receives the kind.
     */
    private static JmsMessage decodeFrame(IoSession session, IoBufferEx in, ProtocolDecoderOutput out,
                                                 IoBufferAllocatorEx<?> allocator, byte frameCode, int frameSize) throws Exception {
        boolean headersExcluded = false;
        // The high bit of the frame code is a flag rather than part of the kind. For example, code
        // 0x93 sets headersExcluded and leaves 0x13 for the kind lookup. Only delta frames read
        // the flag.
        if ((frameCode & 0x80 ) != 0) {
            headersExcluded = true;
            frameCode &= ~0x80;
        }
        // Any kind value whose case is missing from the switch below lands in the default branch
        // and fails the decode.
        JmsMessage.Kind frameKind = JmsMessage.Kind.get(frameCode);
        JmsMessage message;

        switch (frameKind) {
        case ABORT:
            message = decodeAbort(session, in, out, frameSize);
            break;
        case ACK:
            message = decodeAck(session, in, out, frameSize);
            break;
        case ACQUIRE:
            message = decodeAcquire(session, in, out, allocator, frameSize);
            break;
        case BEGIN:
            message = decodeBegin(session, in, out, frameSize);
            break;
        case COMMIT:
            message = decodeCommit(session, in, out, frameSize);
            break;
        case CONNECT:
            message = decodeConnect(session, in, out, frameSize);
            break;
        case CONNECTED:
            message = decodeConnected(session, in, out, frameSize);
            break;
        case CREATE:
            message = decodeCreate(session, in, out, allocator, frameSize);
            break;
        case DELETE:
            message = decodeDelete(session, in, out, allocator, frameSize);
            break;
        case DISCONNECT:
            message = decodeDisconnect(session, in, out, frameSize);
            break;
        case DISCONNECTED:
            message = decodeDisconnected(session, in, out, frameSize);
            break;
        case ERROR:
            message = decodeError(session, in, out, frameSize);
            break;
        case MESSAGE_BINARY:
        case MESSAGE_MAP:
        case MESSAGE_TEXT:
            // Default, delta and snapshot frames share one decoder each across binary, map and
            // text. The kind passed in chooses the concrete message class and how the payload is
            // read.
            message = decodeMessageDefault(session, in, out, allocator, frameSize, frameKind);
            break;
        case MESSAGE_BINARY_DELTA:
        case MESSAGE_MAP_DELTA:
        case MESSAGE_TEXT_DELTA:
            // Only delta frames get the excluded-headers flag, because they are kept opaque and
            // the flag must travel with the payload.
            message = decodeMessageDelta(session, in, out, frameSize, frameKind, headersExcluded);
            break;
        case MESSAGE_BINARY_SNAPSHOT:
        case MESSAGE_MAP_SNAPSHOT:
        case MESSAGE_TEXT_SNAPSHOT:
            // Snapshot frames differ from default frames by a leading snapshot id and by indexed,
            // dictionary-based properties and items.
            message = decodeMessageSnapshot(session, in, out, allocator, frameSize, frameKind);
            break;
        case RECEIPT:
            message = decodeReceipt(session, in, out, frameSize);
            break;
        case RELEASE:
            message = decodeRelease(session, in, out, allocator, frameSize);
            break;
        case SEND_BINARY:
        case SEND_MAP:
        case SEND_TEXT:
            message = decodeSend(session, in, out, allocator, frameSize, frameKind);
            break;
        case SUBSCRIBE:
            message = decodeSubscribe(session, in, out, allocator, frameSize);
            break;
        case UNSUBSCRIBE:
            message = decodeUnsubscribe(session, in, out, allocator, frameSize);
            break;
        // Reached for a kind that exists in JmsMessage.Kind but has no case here. The decoder
        // raises a protocol error rather than skipping the frame.
        default:
            String s = "Protocol violation - Invalid kind: " + frameKind;
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Layout: a one-byte header mask, then the receipt and transaction as length-prefixed data if
     * their bits are set, then optional extensions. The remaining small decoders all follow this
     * same pattern with different headers.
     */
    private static JmsAbortMessage decodeAbort(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, int frameSize)
            throws Exception {
        JmsAbortMessage message = new JmsAbortMessage();
        // The mask byte is moved into the top byte of an int so that isBitSet, which counts bit 0
        // from the most significant end, can test header positions 0 to 7. A byte 0xA0 gives
        // 0xA0000000, so bits 0 and 2 are set.
        int headersMask = in.get() << 24;
        // A one-element array so the read helpers can add to the count in place; it starts at 1
        // for the mask byte already read.
        int[] bytesConsumed = {1};
        if (isBitSet(headersMask, AbortHeader.RECEIPT.position())) {
            message.setReceipt(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, AbortHeader.TRANSACTION.position())) {
            message.setTransaction(getVariableLengthData(in, bytesConsumed));
        }
        // When the headers alone fill the frame there is no extensions block; reading one here
        // would run into the next frame.
        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        // Any bytes left in the frame must form an extensions block. Its byte count is added so
        // the total can be checked against the declared size.
        bytesConsumed[0] += decodeExtensions(session, in, message);
        // A mismatch means the header mask and the body disagree, for example a bit set for a
        // field that was not sent. Decoding stops with a protocol error instead of leaving the
        // stream misaligned.
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Ack headers, in wire order: message id, receipt, short subscription id and transaction. Only
     * the subscription id is a bare variable-length integer; the others are length-prefixed byte
     * data.
     */
    private static JmsAckMessage decodeAck(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, int frameSize) throws Exception {
        JmsAckMessage message = new JmsAckMessage();
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {1};
        if (isBitSet(headersMask, AckHeader.MESSAGE_ID.position())) {
            message.setMessageId(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, AckHeader.RECEIPT.position())) {
            message.setReceipt(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, AckHeader.SUBSCRIPTION.position())) {
            // The subscription is carried as a compact integer id rather than a name, read with
            // the same variable-length integer encoding as sizes.
            message.setShortSubscriptionId(getUtf8Integer(in, bytesConsumed));
        }
        if (isBitSet(headersMask, AckHeader.TRANSACTION.position())) {
            message.setTransaction(getVariableLengthData(in, bytesConsumed));
        }
        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Acquire frames may carry a qualified destination, split into kind and name by
     * decodeDestination, and a receipt.
     */
    private static JmsAcquireMessage decodeAcquire(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, IoBufferAllocatorEx<?> allocator, int frameSize)
            throws Exception {
        JmsAcquireMessage message = new JmsAcquireMessage();
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {1};
        if (isBitSet(headersMask, AcquireHeader.DESTINATION.position())) {
            // The length-prefixed bytes hold the full qualified form, slash, kind, slash, name.
            // decodeDestination returns the kind at index 0 and a buffer of the name part at index
            // 1.
            Object[] destinationParts = decodeDestination(allocator, getVariableLengthData(in, bytesConsumed));
            JmsMessage.DestinationKind destinationKind = (JmsMessage.DestinationKind) destinationParts[0];
            ByteBuffer destination = (ByteBuffer) destinationParts[1];
            message.setDestination(destinationKind, destination);
        }
        if (isBitSet(headersMask, AcquireHeader.RECEIPT.position())) {
            message.setReceipt(getVariableLengthData(in, bytesConsumed));
        }

        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        // decoded extensions
        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }

        return message;
    }

    /**
     * Begin carries the same optional receipt and transaction headers as abort and commit, decoded
     * in the same order.
     */
    private static JmsBeginMessage decodeBegin(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, int frameSize) throws Exception {
        JmsBeginMessage message = new JmsBeginMessage();
        int headersMask = in.get() << 24;
        int[] bytesConsumed= {1};
        if (isBitSet(headersMask, BeginHeader.RECEIPT.position())) {
            message.setReceipt(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, BeginHeader.TRANSACTION.position())) {
            message.setTransaction(getVariableLengthData(in, bytesConsumed));
        }
        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Same layout as begin and abort: a one-byte mask, an optional receipt, an optional
     * transaction and optional extensions.
     */
    private static JmsCommitMessage decodeCommit(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, int frameSize) throws Exception {
        JmsCommitMessage message = new JmsCommitMessage();
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {1};
        if (isBitSet(headersMask, CommitHeader.RECEIPT.position())) {
            message.setReceipt(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, CommitHeader.TRANSACTION.position())) {
            message.setTransaction(getVariableLengthData(in, bytesConsumed));
        }
        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Connect frames put a protocol version byte before the header mask, then optional client id,
     * login and passcode. The message is given a fixed extension set before any extensions sent by
     * the client are read.
     */
    private static JmsConnectMessage decodeConnect(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, int frameSize) throws Exception {
        JmsConnectMessage message = new JmsConnectMessage();
        // The version precedes the mask, so the consumed count starts at 2 instead of 1.
        byte version = in.get();
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {2};

        // Checked only when Java assertions are enabled; with assertions off, any version byte is
        // stored as is.
        assert (version > 0);
        message.setVersion(version);
        if (isBitSet(headersMask, ConnectHeader.CLIENT_ID.position())) {
            message.setClientId(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, ConnectHeader.LOGIN.position())) {
            message.setLogin(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, ConnectHeader.PASSCODE.position())) {
            message.setPasscode(getVariableLengthData(in, bytesConsumed));
        }

        // BUMP supports a fixed default set of extensions
        Set<JmsExtension> defaultExtensions = new LinkedHashSet<JmsExtension>();
        defaultExtensions.add(JmsExtension.MAP_MESSAGE);
        defaultExtensions.add(JmsExtension.SELECTORS);
        defaultExtensions.add(JmsExtension.TEMPDEST);
        defaultExtensions.add(JmsExtension.TYPED_PROPERTIES);
        // Installed before the frame-size check so that a connect frame with no extensions block
        // still carries the default set.
        message.setExtensions(defaultExtensions);

        // With no bytes left after the passcode, only the default extensions apply.
        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        // decoded client extensions
        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }

        return message;
    }

    /**
     * Mirrors connect: a version byte, a one-byte mask with a single session header, then optional
     * extensions.
     */
    private static JmsConnectedMessage decodeConnected(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, int frameSize) throws Exception {
        JmsConnectedMessage message = new JmsConnectedMessage();
        byte version = in.get();
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {2};
        assert version > 0;
        message.setVersion(version);
        if (isBitSet(headersMask, ConnectedHeader.SESSION.position())) {
            message.setSession(getVariableLengthData(in, bytesConsumed));
        }
        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Destination comes first, then receipt. The destination bytes are split into kind and name in
     * the same way as in every other frame that carries one.
     */
    private static JmsCreateMessage decodeCreate(IoSession session, IoBufferEx in, ProtocolDecoderOutput out,
                                                 IoBufferAllocatorEx<?> allocator, int frameSize) throws Exception {
        JmsCreateMessage message = new JmsCreateMessage();
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {1};
        if (isBitSet(headersMask, CreateHeader.DESTINATION.position())) {
            // Length prefix plus qualified destination bytes. decodeDestination throws if the
            // bytes do not start with a slash-delimited kind.
            ByteBuffer qualifiedDestination = getVariableLengthData(in, bytesConsumed);
            Object[] destinationParts = decodeDestination(allocator, qualifiedDestination);
            JmsMessage.DestinationKind destinationKind = (JmsMessage.DestinationKind) destinationParts[0];
            ByteBuffer destination = (ByteBuffer) destinationParts[1];
            message.setDestination(destinationKind, destination);
        }
        if (isBitSet(headersMask, CreateHeader.RECEIPT.position())) {
            message.setReceipt(getVariableLengthData(in, bytesConsumed));
        }

        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        // decoded extensions
        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Delete headers are destination, durable subscriber name and receipt, read in that order when
     * their bits are set.
     */
    private static JmsDeleteMessage decodeDelete(IoSession session, IoBufferEx in, ProtocolDecoderOutput out,
                                                 IoBufferAllocatorEx<?> allocator, int frameSize) throws Exception {
        JmsDeleteMessage message = new JmsDeleteMessage();
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {1};
        if (isBitSet(headersMask, DeleteHeader.DESTINATION.position())) {
            Object[] destinationParts = decodeDestination(allocator, getVariableLengthData(in, bytesConsumed));
            JmsMessage.DestinationKind destinationKind = (JmsMessage.DestinationKind) destinationParts[0];
            ByteBuffer destination = (ByteBuffer) destinationParts[1];
            message.setDestination(destinationKind, destination);
        }
        // The durable subscriber name is kept as raw bytes; nothing in this decoder checks it
        // against the destination.
        if (isBitSet(headersMask, DeleteHeader.DURABLE_SUBSCRIBER_NAME.position())) {
            message.setDurableName(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, DeleteHeader.RECEIPT.position())) {
            message.setReceipt(getVariableLengthData(in, bytesConsumed));
        }

        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        // decoded extensions
        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Disconnect has no headers. A non-empty frame is assumed to hold a single byte, which is
     * consumed and discarded, and its size is not checked further.
     */
    private static JmsDisconnectMessage decodeDisconnect(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, int frameSize)
            throws Exception {
        JmsDisconnectMessage message = new JmsDisconnectMessage();
        // With frameSize 0 nothing is read, which keeps the next frame's code in place.
        if (frameSize > 0) {
            in.get(); // ignore
        }
        return message;
    }

    /**
     * Uses a plain int counter because its only optional header is a single byte read inline, with
     * no helper that needs a shared counter.
     */
    private static JmsDisconnectedMessage decodeDisconnected(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, int frameSize)
            throws Exception {
        JmsDisconnectedMessage message = new JmsDisconnectedMessage();
        int headersMask = in.get() << 24;
        // Counts the mask byte; the keep-alive byte adds one more when present.
        int bytesConsumed = 1;
        if (isBitSet(headersMask, DisconnectedHeader.KEEP_ALIVE.position())) {
            byte b = in.get();
            bytesConsumed++;
            // Any byte other than ASCII '0' means keep-alive is on, including byte value 0.
            message.setKeepAlive(b != '0');
        }
        if (bytesConsumed == frameSize) {
            return message;
        }
        bytesConsumed += decodeExtensions(session, in, message);
        if (bytesConsumed != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Error headers are a fixed 4-byte code, then message, receipt and body as length-prefixed
     * data.
     */
    private static JmsErrorMessage decodeError(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, int frameSize) throws Exception {
        JmsErrorMessage message = new JmsErrorMessage();
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {1};
        if (isBitSet(headersMask, ErrorHeader.CODE.position())) {
            // The code is a fixed 4-byte int, not a variable-length integer, so the count grows by
            // exactly 4.
            int code = in.getInt();
            bytesConsumed[0] += 4;
            message.setCode(code);
        }
        if (isBitSet(headersMask, ErrorHeader.MESSAGE.position())) {
            message.setMessage(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, ErrorHeader.RECEIPT.position())) {
            message.setReceipt(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, ErrorHeader.BODY.position())) {
            message.setBody(getVariableLengthData(in, bytesConsumed));
        }
        if (bytesConsumed[0] == frameSize) {
            return message;
        }
        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Receipt frames carry a receipt id as bytes and may name a subscription by its short integer
     * id.
     */
    private static JmsReceiptMessage decodeReceipt(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, int frameSize) throws Exception {
        JmsReceiptMessage message = new JmsReceiptMessage();
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {1};
        if (isBitSet(headersMask, ReceiptHeader.RECEIPT_ID.position())) {
            message.setReceiptId(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, ReceiptHeader.SUBSCRIPTION.position())) {
            message.setShortSubscriptionId(getUtf8Integer(in, bytesConsumed));
        }
        if (bytesConsumed[0] == frameSize) {
            return message;
        }
        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Decodes a delivered message with no snapshot id. In order: the subscription id and
     * destination, which are always present, a 16-bit header mask, optional headers, named
     * properties and the payload. Indexed properties and dictionaries are not read here.
     */
    private static JmsMessageMessage decodeMessageDefault(IoSession session, IoBufferEx in, ProtocolDecoderOutput out,
                                                          IoBufferAllocatorEx<?> allocator, int frameSize, JmsMessage.Kind frameKind) throws Exception {
        // Stays null only for a kind this method was not called with. The assertion below catches
        // that when assertions are enabled.
        JmsMessageMessage message = null;

        // create the right kind of message based on type of frame
        switch (frameKind) {
            case MESSAGE_BINARY: {
                message = new JmsBinaryMessage(JmsMessageMessage.JmsMessageStyle.DEFAULT);
                break;
            }
            case MESSAGE_MAP: {
                message = new JmsMapMessage(JmsMessageMessage.JmsMessageStyle.DEFAULT);
                break;
            }
            case MESSAGE_TEXT: {
                message = new JmsTextMessage(JmsMessageMessage.JmsMessageStyle.DEFAULT);
                break;
            }

            default: {
                assert (false) : ("unexpected frameKind " + frameKind);
            }
        }

        // Starts at 2 for the 16-bit header mask, which is read after the subscription id and
        // destination; the helpers add those fields' own bytes as they go.
        int[] bytesConsumed = { 2 };
        // The subscription id and destination have no header bits and are always present, ahead of
        // the mask.
        message.setShortSubscriptionId(getUtf8Integer(in, bytesConsumed));
        Object[] destinationParts = decodeDestination(allocator, getVariableLengthData(in, bytesConsumed));
        JmsMessage.DestinationKind destinationKind = (JmsMessage.DestinationKind) destinationParts[0];
        ByteBuffer destination = (ByteBuffer) destinationParts[1];
        message.setDestination(destinationKind, destination);
        // The two mask bytes are moved into the top half of an int, so header positions 0 to 15
        // line up with isBitSet's most-significant-first numbering.
        int headersMask = in.getShort() << 16;
        if (isBitSet(headersMask, MessageHeader.TIMESTAMP.position())) {
            long timestamp = in.getLong();
            bytesConsumed[0] += 8;
            message.setTimestamp(timestamp);
        }
        if (isBitSet(headersMask, MessageHeader.EXPIRES.position())) {
            long expires = in.getLong();
            bytesConsumed[0] += 8;
            message.setExpires(expires);
        }
        // One byte packs three fields: priority in the low 4 bits, persistent in bit 0x10 and
        // redelivered in bit 0x20. For example 0x34 gives priority 4, persistent and redelivered.
        if (isBitSet(headersMask, MessageHeader.PRIORITY.position())) {
            byte b = in.get();
            bytesConsumed[0]++;
            // Only the low nibble reaches Priority.valueOf, so values 0 to 15 are passed on; the
            // bits above it are flags.
            int p = b & 0xF;
            JmsMessage.Priority priority = JmsMessage.Priority.valueOf(p);
            message.setPriority(priority);
            boolean persistent = (b & 0x10) != 0;
            boolean redelivered = (b & 0x20) != 0;
            message.setPersistent(persistent);
            message.setRedelivered(redelivered);
        }
        if (isBitSet(headersMask, MessageHeader.CORRELATION_ID.position())) {
            message.setCorrelationId(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, MessageHeader.MESSAGE_ID.position())) {
            message.setMessageId(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, MessageHeader.REPLY_TO.position())) {
            Object[] destParts = decodeDestination(allocator, getVariableLengthData(in, bytesConsumed));
            JmsMessage.DestinationKind destKind = (JmsMessage.DestinationKind) destParts[0];
            ByteBuffer replyTo = (ByteBuffer) destParts[1];
            message.setReplyTo(destKind, replyTo);
        }
        if (isBitSet(headersMask, MessageHeader.TYPE.position())) {
            message.setType(getVariableLengthData(in, bytesConsumed));
        }
        //indexed props not in default message delivery
        if (isBitSet(headersMask, MessageHeader.NAMED_PROPERTIES.position())) {
            // Named properties are read before the payload because they come first on the wire,
            // and the group-id promotion below needs them already set.
            bytesConsumed[0] += decodeNamedContent(NamedContentType.PROPERTIES, message, in);
        }

        //the payload is present if either the body or the named items flag is set;
        //the frame kind decides how it is decoded
        if (isBitSet(headersMask, MessageHeader.BODY.position()) || isBitSet(headersMask, MessageHeader.NAMED_ITEMS.position())) {
            // The body bit and the named-items bit both signal that a payload follows. Binary and
            // text read one length-prefixed body, while map frames read named items, which carry
            // their own count.
            switch(frameKind){
                case MESSAGE_BINARY : {
                    message.setBody(getVariableLengthData(in, bytesConsumed));
                    break;
                }
                case MESSAGE_MAP : {
                    bytesConsumed[0] += decodeNamedContent(NamedContentType.MAP_ITEMS, message, in);
                    break;
                }
                case MESSAGE_TEXT : {
                    message.setBody(getVariableLengthData(in, bytesConsumed));
                    break;
                }
                default : {
                    assert(false):("unexpected frameKind " + frameKind);
                }
            }
        }

        // A JMSXGroupID property, if decoded, is copied into the message's group id. The cast
        // requires the property value to be a String, and the sequence below requires an Integer.
        String gid = (String) message.getPropertyValue(PROPERTY_JMSX_GROUP_ID);
        if (gid != null) {
            Object gseq = message.getPropertyValue(PROPERTY_JMSX_GROUP_SEQ);
            if (gseq != null) {
                // The sequence is applied only alongside a group id; a JMSXGroupSeq without
                // JMSXGroupID is left as an ordinary property.
                message.setGroupSeq(((Integer)gseq).intValue());
            }
            message.setGroupId(Utils.asByteBuffer(gid));
        }

        // The check comes after group handling because that step reads no bytes; only the decoded
        // fields count toward frameSize.
        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        // decoded extensions
        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Like decodeMessageDefault, but it also carries a snapshot id and may carry property and item
     * dictionaries that indexed properties and items then refer to. Named properties and the named
     * payload follow as in default frames.
     */
    private static JmsMessageMessage decodeMessageSnapshot(IoSession session, IoBufferEx in, ProtocolDecoderOutput out,
                                                           IoBufferAllocatorEx<?> allocator, int frameSize,
                                                           JmsMessage.Kind frameKind) throws Exception {
        JmsMessageMessage message = null;

        // create the right kind of message based on type of frame
        switch (frameKind) {
            case MESSAGE_BINARY_SNAPSHOT: {
                message = new JmsBinaryMessage(JmsMessageMessage.JmsMessageStyle.SNAPSHOT);
                break;
            }
            case MESSAGE_MAP_SNAPSHOT: {
                message = new JmsMapMessage(JmsMessageMessage.JmsMessageStyle.SNAPSHOT);
                break;
            }
            case MESSAGE_TEXT_SNAPSHOT: {
                message = new JmsTextMessage(JmsMessageMessage.JmsMessageStyle.SNAPSHOT);
                break;
            }

            default: {
                assert (false) : ("unexpected frameKind " + frameKind);
            }
        }
        // Starts at 2 for the 16-bit header mask read after the snapshot id, subscription id and
        // destination.
        int[] bytesConsumed = { 2 };
        // The snapshot id is the first field after the frame head and is always present, before
        // the subscription id.
        message.setSnapshotId(getUtf8Integer(in, bytesConsumed));
        message.setShortSubscriptionId(getUtf8Integer(in, bytesConsumed));
        Object[] destinationParts = decodeDestination(allocator, getVariableLengthData(in, bytesConsumed));
        JmsMessage.DestinationKind destinationKind = (JmsMessage.DestinationKind) destinationParts[0];
        ByteBuffer destination = (ByteBuffer) destinationParts[1];
        message.setDestination(destinationKind, destination);
        
        Map<Integer,Object> indexedPropsDictionary = null;
        Map<Integer,Object> indexedItemsDictionary = null;
        
        // The same 16-bit mask layout as default messages, with extra bits for dictionaries and
        // indexed content.
        int headersMask = in.getShort() << 16;
        if (isBitSet(headersMask, MessageHeader.TIMESTAMP.position())) {
            long timestamp = in.getLong();
            bytesConsumed[0] += 8;
            message.setTimestamp(timestamp);
        }
        if (isBitSet(headersMask, MessageHeader.EXPIRES.position())) {
            long expires = in.getLong();
            bytesConsumed[0] += 8;
            message.setExpires(expires);
        }
        if (isBitSet(headersMask, MessageHeader.PRIORITY.position())) {
            byte b = in.get();
            bytesConsumed[0]++;
            int p = b & 0xF;
            JmsMessage.Priority priority = JmsMessage.Priority.valueOf(p);
            message.setPriority(priority);
            boolean persistent = (b & 0x10) != 0;
            boolean redelivered = (b & 0x20) != 0;
            message.setPersistent(persistent);
            message.setRedelivered(redelivered);
        }
        if (isBitSet(headersMask, MessageHeader.CORRELATION_ID.position())) {
            message.setCorrelationId(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, MessageHeader.MESSAGE_ID.position())) {
            message.setMessageId(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, MessageHeader.REPLY_TO.position())) {
            Object[] destParts = decodeDestination(allocator, getVariableLengthData(in, bytesConsumed));
            JmsMessage.DestinationKind destKind = (JmsMessage.DestinationKind) destParts[0];
            ByteBuffer replyTo = (ByteBuffer) destParts[1];
            message.setReplyTo(destKind, replyTo);
        }
        if (isBitSet(headersMask, MessageHeader.TYPE.position())) {
            message.setType(getVariableLengthData(in, bytesConsumed));
        }

        // The property and item dictionaries precede the indexed properties
        // and items, so decode the dictionaries first
        if (isBitSet(headersMask, MessageHeader.PROPERTIES_DICTIONARY.position())) {
            // LinkedHashMap keeps entries in wire order. decodeIndexedContent looks entries up by
            // index 0 to size-1, so the order does not change the result.
            indexedPropsDictionary = new LinkedHashMap<Integer,Object>();
            bytesConsumed[0] += decodeIndexedContentDictionary(indexedPropsDictionary, in);
        }
        if (isBitSet(headersMask, MessageHeader.ITEMS_DICTIONARY.position())) {
            indexedItemsDictionary = new LinkedHashMap<Integer,Object>();
            bytesConsumed[0] += decodeIndexedContentDictionary(indexedItemsDictionary, in);
        }

        // If the indexed-properties bit is set without a properties dictionary, the dictionary is
        // null and decodeIndexedContent reads nothing and returns 0.
        if (isBitSet(headersMask, MessageHeader.INDEXED_PROPERTIES.position())) {
            bytesConsumed[0] += decodeIndexedContent(IndexedContentType.PROPERTIES, message, indexedPropsDictionary, in);
        }
        if (isBitSet(headersMask, MessageHeader.NAMED_PROPERTIES.position())) {
            bytesConsumed[0] += decodeNamedContent(NamedContentType.PROPERTIES, message, in);
        }
        // Indexed items are decoded after named properties, matching their order on the wire.
        // decodeIndexedContent casts the message to JmsMapMessage here, so this bit is only valid
        // on map snapshots.
        if (isBitSet(headersMask, MessageHeader.INDEXED_ITEMS.position())) {
            bytesConsumed[0] += decodeIndexedContent(IndexedContentType.MAP_ITEMS, message, indexedItemsDictionary, in);
        }

        //the payload is present if either the body or the named items flag is set;
        //the frame kind decides how it is decoded
        if (isBitSet(headersMask, MessageHeader.BODY.position()) || isBitSet(headersMask, MessageHeader.NAMED_ITEMS.position())) {
            switch(frameKind){
            case MESSAGE_BINARY_SNAPSHOT : {
                message.setBody(getVariableLengthData(in, bytesConsumed));
                break;
            }
            case MESSAGE_MAP_SNAPSHOT : {
                bytesConsumed[0] += decodeNamedContent(NamedContentType.MAP_ITEMS, message, in);
                break;
            }
            case MESSAGE_TEXT_SNAPSHOT : {
                message.setBody(getVariableLengthData(in, bytesConsumed));
                break;
            }
            default : {
                assert(false):("unexpected frameKind " + frameKind);
            }
            }
        }
        
        // Runs after both indexed and named properties have been applied, so either form can
        // supply the group id and sequence.
        String gid = (String) message.getPropertyValue(PROPERTY_JMSX_GROUP_ID);
        if (gid != null) {
            Object gseq = message.getPropertyValue(PROPERTY_JMSX_GROUP_SEQ);
            if (gseq != null) {
                message.setGroupSeq(((Integer)gseq).intValue());
            }
            message.setGroupId(Utils.asByteBuffer(gid));
        }
        
        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        // decoded extensions
        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Takes all frameSize bytes as an opaque payload slice, tagged with the frame kind and the
     * headers-excluded flag. Because the slice is exactly frameSize long, frame alignment holds
     * without any size check.
     */
    private static JmsOpaqueMessage decodeMessageDelta(IoSession session, IoBufferEx in, ProtocolDecoderOutput out, int frameSize,
                                                       JmsMessage.Kind frameKind, boolean headersExcluded)
            throws Exception {
        // delta frames are passed on as an opaque payload without being dissected
        JmsOpaqueMessage message = new JmsOpaqueMessage();
        message.setOpaqueMessageKind(frameKind);
        // The slice shares content with the input buffer, per ByteBuffer.slice, while the input's
        // position moves past the whole frame.
        ByteBuffer payload = getBytes(in, frameSize);
        message.setOpaquePayload(payload);
        // Recorded with the payload because the flag was removed from the frame code before the
        // kind lookup and is not part of the payload bytes.
        message.setHeadersExcluded(headersExcluded);
        return message;
    }

    /**
     * Reads a dictionary: a count, packed 4-bit type ids, then for each entry a dictionary index
     * and a length-prefixed name. Each entry is stored under its index as an Object[] of name and
     * type. Returns the bytes consumed.
     */
    private static int decodeIndexedContentDictionary(Map<Integer, Object> dictionary,
                                                       IoBufferEx in) {
        int[] bytesConsumed = {0};
        // The count is the number of entries. It also sets how many type-nibble bytes follow,
        // rounded up.
        int dictionaryCount = getUtf8Integer(in, bytesConsumed);
        // contains 4 bits per item counted in dictionaryCount 
        int typesLength = (dictionaryCount + 1 ) / 2;
        // Rejects a negative count, and a count whose type bytes could not fit in the rest of the
        // buffer, before the array is allocated.
        if (dictionaryCount < 0 || typesLength > in.remaining()) {
            String s = "Protocol Violation: Illegal dictionary count: " + dictionaryCount;
            throw new IllegalStateException(s);
        }
        // For count 3, typesLength is 2: entry 0 is in the upper nibble of byte 0, entry 1 in its
        // lower nibble, and entry 2 in the upper nibble of byte 1.
        byte[] types = new byte[typesLength];
        in.get(types);
        bytesConsumed[0] += typesLength;
        
        // dictionary index 
        for (int i=0; i<dictionaryCount; i++) {
            // The index on the wire is separate from the loop counter i, which only selects the
            // type nibble. Entries may therefore arrive in any index order.
            int dictionaryIndex = getUtf8Integer(in, bytesConsumed);
            ByteBuffer name = getVariableLengthData(in, bytesConsumed);
            byte typeId = 0;
            int byteIndex = i / 2;
            // Even positions use the high nibble and odd positions the low nibble; the 0xf mask
            // removes sign bits from the shift.
            if ((i & 1) == 0) {  // even - type stored in upper 4 bits
                typeId = (byte) ((types[byteIndex] >> 4) & 0xf);
            } else {  // odd - type stored in lower 4 bits
                typeId = (byte) (types[byteIndex] & 0xf);
            }
            JmsDataType<?> type = JmsDataType.decodeDataTypeId(typeId);
            // The entry for this name in the dictionary is keyed by the
            // dictionary index and holds the name (ByteBuffer) and JmsDataType
            Object[] dictionaryElement = new Object[2];
            dictionaryElement[0] = name;
            dictionaryElement[1] = type;
            // A repeated index replaces the earlier entry, so the dictionary size counts distinct
            // indices.
            dictionary.put(dictionaryIndex, dictionaryElement);
        }
               
        return bytesConsumed[0];
    }

    /**
     * Reads a presence mask sized by the dictionary, then one value per set bit in dictionary
     * index order, and stores each under the name taken from the dictionary. It returns the bytes
     * consumed. With a null or empty dictionary it reads nothing and returns 0.
     */
    private static int decodeIndexedContent(IndexedContentType contentType,
                                             JmsMessageMessage message, 
                                             Map<Integer,Object> dictionary, 
                                             IoBufferEx in) {
        int bytesConsumed = 0;
        int dictionarySize = 0;
        if (dictionary != null) {
            dictionarySize = dictionary.size();
        }
        // The upper limit is per message: properties use the message's limit, while items use the
        // map message's limit, which requires a JmsMapMessage.
        int maxCount = 0;
        // check to make sure we are not exceeding max count
        switch (contentType) {
            case PROPERTIES: {
                maxCount = message.getMaxIndexedProperties();
                break;
            }
            case MAP_ITEMS: {
                maxCount = ((JmsMapMessage)message).getMaxIndexedItems();
                break;
            }
            default:
                break;
        }
        
        int contentMaskLength = 0;
        int contentMask = 0;
        // The mask width follows the dictionary size: up to 7 entries use a one-byte include mask,
        // and more use two bytes.
        if (dictionarySize > 0) {
            if (dictionarySize > maxCount) {
                String s = "Illegal dictionary size: " + dictionarySize;
                throw new IllegalStateException(s);
            } else {
                // With one byte, bit 7 is the flag for the exclude mask, so only entries 0 to 6
                // fit. With two bytes, bit 15 is the flag, so entries 0 to 14 fit.
                if (dictionarySize > 7) {
                    contentMaskLength = 2;  // two-byte include mask
                } else {
                    contentMaskLength = 1;  // one-byte include mask
                }
            }
        }

        // The include mask sits in the top bits of contentMask. The optional exclude mask is
        // placed so that exclude bit i lands at position i + 16, which is where the value loop
        // looks for it.
        if (contentMaskLength == 1) {
            // The & drops the sign extension from the byte, leaving it in the top 8 bits, which
            // are positions 0 to 7.
            contentMask = (in.get() << 24) & 0xff000000;
            bytesConsumed++;
            // The lowest bit of the include byte flags that an exclude byte follows. 0xC1 includes
            // entries 0 and 1 and reads an exclude byte.
            if (isBitSet(contentMask, 7)) {
                int excludeMask = (in.get() << 8) & 0x0000ff00;
                contentMask |= excludeMask;
                bytesConsumed++;
            }
        } else if (contentMaskLength == 2) {
            // Two include bytes fill positions 0 to 15, and the & removes the sign extension from
            // getShort.
            contentMask = (in.getShort() << 16) & 0xffff0000;
            bytesConsumed += 2;
            if (isBitSet(contentMask, 15)) {
                // Kept in the low 16 bits, so exclude bit i is at position i + 16.
                int excludeMask = in.getShort() & 0x0000ffff;
                contentMask |= excludeMask;
                bytesConsumed += 2;
            }
        }
        
        // at least one exists
        if (contentMask != 0) {
            // Walks indices 0 to size-1 in order, so the dictionary keys must be exactly that
            // range; a gap throws.
            for (int i=0; i<dictionarySize; i++) {
                // The value is the Object[] of name and type stored by
                // decodeIndexedContentDictionary.
                Object[] descriptor = (Object[])dictionary.get(i);
                if (descriptor == null) {
                    String s = "Protocol Violation: Missing dictionary entry: " + i;
                    throw new IllegalStateException(s);
                }
                ByteBuffer name = (ByteBuffer)descriptor[0];
                JmsDataType<?> type = (JmsDataType<?>) descriptor[1];
                Object value = null;
                // if bit i is set the value is included, unless
                // bit (i + 16) marks it as null
                if (isBitSet(contentMask, i)) {
                    // The exclude bit marks an included entry as null: it stays in the message
                    // with no value bytes read. Entries without their include bit are also stored
                    // as null.
                    if (!isBitSet(contentMask, (i + 16))) {
                        Object[] valueInfo = decodeValue(in, type);
                        bytesConsumed += ((Integer)valueInfo[0]).intValue();
                        value = valueInfo[1];
                    }
                }
                // Store the value
                switch(contentType) {
                    case PROPERTIES : {
                        // Every dictionary entry is written, null or not, so the message ends up
                        // with one entry per dictionary name.
                        message.setPropertyValue(Utils.asString(name), value);
                        break;
                    }
                    case MAP_ITEMS : {
                        ((JmsMapMessage)message).setItemValue(Utils.asString(name), value);
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        return bytesConsumed;
    }


    /**
     * Release headers are a destination, split into kind and name, and a 4-byte reference count.
     */
    private static JmsReleaseMessage decodeRelease(IoSession session, IoBufferEx in, ProtocolDecoderOutput out,
                                                   IoBufferAllocatorEx<?> allocator, int frameSize) throws Exception {
        JmsReleaseMessage message = new JmsReleaseMessage();
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {1};
        if (isBitSet(headersMask, ReleaseHeader.DESTINATION.position())) {
            Object[] destinationParts = decodeDestination(allocator, getVariableLengthData(in, bytesConsumed));
            JmsMessage.DestinationKind destinationKind = (JmsMessage.DestinationKind) destinationParts[0];
            ByteBuffer destination = (ByteBuffer) destinationParts[1];
            message.setDestination(destinationKind, destination);
        }
        if (isBitSet(headersMask, ReleaseHeader.REFERENCES.position())) {
            // A fixed 4-byte int, like the error code, so the count grows by exactly 4.
            int ref = in.getInt();
            bytesConsumed[0] += 4;
            message.setReferences(ref);
        }
        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }
        return message;
    }

    /**
     * Decodes a frame sent to the server. It has a 16-bit mask with no leading subscription id or
     * destination, and every header including the destination is optional. Named properties and
     * the payload follow in the same way as delivered messages.
     */
    private static JmsSendMessage decodeSend(IoSession session, IoBufferEx in,
                                      ProtocolDecoderOutput out,
                                      IoBufferAllocatorEx<?> allocator,
                                      int frameSize, JmsMessage.Kind frameKind) throws Exception {
        JmsSendMessage message = null;

        // create the right kind of message based on type of frame
        switch (frameKind) {
            case SEND_BINARY: {
                message = new JmsSendBinaryMessage();
                break;
            }
            case SEND_MAP: {
                message = new JmsSendMapMessage();
                break;
            }
            case SEND_TEXT: {
                message = new JmsSendTextMessage();
                break;
            }

            default: {
                assert (false) : ("unexpected frameKind " + frameKind);
            }
        }

        // The mask comes first here, unlike message frames, so the count starts at 2 and the
        // helpers add each field as it is read.
        int headersMask = in.getShort() << 16;
        int[] bytesConsumed = {2};
        // Same packing as delivered messages, priority in the low nibble and persistent at 0x10,
        // but no redelivered flag is read for a send.
        if (isBitSet(headersMask, SendHeader.PRIORITY.position())) {
            byte b = in.get();
            bytesConsumed[0]++;
            int p = b & 0xF;
            JmsMessage.Priority priority = JmsMessage.Priority.valueOf(p);
            message.setPriority(priority);
            boolean persistent = (b & 0x10) != 0;
            message.setPersistent(persistent);
        }
        if (isBitSet(headersMask, SendHeader.CORRELATION_ID.position())) {
            message.setCorrelationId(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, SendHeader.DESTINATION.position())) {
            Object[] destinationParts = decodeDestination(allocator, getVariableLengthData(in, bytesConsumed));
            JmsMessage.DestinationKind destinationKind = (JmsMessage.DestinationKind) destinationParts[0];
            ByteBuffer destination = (ByteBuffer) destinationParts[1];
            message.setDestination(destinationKind, destination);
        }
        if (isBitSet(headersMask, SendHeader.EXPIRES.position())) {
            long expires = in.getLong();
            bytesConsumed[0] += 8;
            message.setExpires(expires);
        }
        if (isBitSet(headersMask, SendHeader.RECEIPT.position())) {
            message.setReceipt(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, SendHeader.REPLY_TO.position())) {
            Object[] destinationParts = decodeDestination(allocator, getVariableLengthData(in, bytesConsumed));
            JmsMessage.DestinationKind destinationKind = (JmsMessage.DestinationKind) destinationParts[0];
            ByteBuffer replyTo = (ByteBuffer) destinationParts[1];
            message.setReplyTo(destinationKind, replyTo);
        }
        if (isBitSet(headersMask, SendHeader.TRANSACTION.position())) {
            message.setTransaction(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, SendHeader.TYPE.position())) {
            message.setType(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, SendHeader.NAMED_PROPERTIES.position())) {
            bytesConsumed[0] += decodeNamedContent(NamedContentType.PROPERTIES, message, in);
        }

        //the payload is present if either the body or the named items flag is set;
        //the frame kind decides how it is decoded
        if (isBitSet(headersMask, SendHeader.BODY.position()) || isBitSet(headersMask, SendHeader.NAMED_ITEMS.position())) {
            switch(frameKind){
                case SEND_BINARY : {
                    message.setBody(getVariableLengthData(in, bytesConsumed));
                    break;
                }
                case SEND_MAP : {
                    bytesConsumed[0] += decodeNamedContent(NamedContentType.MAP_ITEMS, message, in);
                    break;
                }
                case SEND_TEXT : {
                    message.setBody(getVariableLengthData(in, bytesConsumed));
                    break;
                }
                default : {
                    assert(false):("unexpected frameKind " + frameKind);
                }
            }
        }

        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        // decoded extensions
        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }

        return message;
    }

    /**
     * Subscribe headers are read in mask-bit order: ack mode, destination, durable name, no-local,
     * receipt and selector. The protocol is then set to BUMP before the frame-size check.
     */
    private static JmsSubscribeMessage decodeSubscribe(IoSession session, IoBufferEx in,
                                                       ProtocolDecoderOutput out,
                                                       IoBufferAllocatorEx<?> allocator, int frameSize) throws Exception {
        JmsSubscribeMessage message = new JmsSubscribeMessage();

        // A one-byte mask in the top byte of the int, as in the other small frames.
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {1};
        if (isBitSet(headersMask, SubscribeHeader.ACK.position())) {
            byte b = in.get();
            AckMode ack;
            // Only wire values 1, 2 and 3 map to ack modes, in that order; any other byte is a
            // protocol violation.
            switch (b) {
                case 1 : {
                    ack = AckMode.AUTO;
                    break;
                }
                case 2: {
                    ack = AckMode.CLIENT;
                    break;
                }
                case 3: {
                    ack = AckMode.CLIENT_INDIVIDUAL;
                    break;
                }
                default: {
                    String s = "Protocol Violation: invalid AckMode: " + b;
                    throw new ProtocolDecoderException(s);
                }
            }
            bytesConsumed[0]++;
            message.setAck(ack);
        }
        if (isBitSet(headersMask, SubscribeHeader.DESTINATION.position())) {
            Object[] destinationParts = decodeDestination(allocator, getVariableLengthData(in, bytesConsumed));
            JmsMessage.DestinationKind destinationKind = (JmsMessage.DestinationKind) destinationParts[0];
            ByteBuffer destination = (ByteBuffer) destinationParts[1];
            message.setDestination(destinationKind, destination);
        }
        if (isBitSet(headersMask, SubscribeHeader.DURABLE_SUBSCRIBER_NAME.position())) {
            message.setDurableName(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, SubscribeHeader.NO_LOCAL.position())) {
            // As with keep-alive, any byte except ASCII '0' turns no-local on.
            byte b = in.get();
            bytesConsumed[0]++;
            message.setNoLocal(b != '0');
        }
        if (isBitSet(headersMask, SubscribeHeader.RECEIPT.position())) {
            message.setReceipt(getVariableLengthData(in, bytesConsumed));
        }
        if (isBitSet(headersMask, SubscribeHeader.SELECTOR.position())) {
            message.setSelector(getVariableLengthData(in, bytesConsumed));
        }
        // the subscription arrived over BUMP
        message.setProtocol(JmsConnectMessage.Protocol.BUMP);
        // The protocol is set before this check, so both return paths carry it.
        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }

        return message;
    }

    /**
     * The ID header is a short subscription integer, not a name, followed by an optional receipt.
     */
    private static JmsUnsubscribeMessage decodeUnsubscribe(IoSession session, IoBufferEx in,
                                                           ProtocolDecoderOutput out,
                                                           IoBufferAllocatorEx<?> allocator, int frameSize) throws Exception {
        JmsUnsubscribeMessage message = new JmsUnsubscribeMessage();
        int headersMask = in.get() << 24;
        int[] bytesConsumed = {1};
        if (isBitSet(headersMask, UnsubscribeHeader.ID.position())) {
            message.setShortSubscriptionId(getUtf8Integer(in, bytesConsumed));
        }
        if (isBitSet(headersMask, UnsubscribeHeader.RECEIPT.position())) {
            message.setReceipt(getVariableLengthData(in, bytesConsumed));
        }
        if (bytesConsumed[0] == frameSize) {
            return message;
        }

        bytesConsumed[0] += decodeExtensions(session, in, message);
        if (bytesConsumed[0] != frameSize) {
            String s = "Protocol Violation: Frame size and byte consumed are not aligned";
            throw new ProtocolDecoderException(s);
        }

        return message;
    }

    /**
     * Reads named content: a count, packed 4-bit type ids, then for each entry a length-prefixed
     * name and a typed value. Each pair is stored as a property or map item, depending on
     * contentType and on the message kind.
     */
    private static int decodeNamedContent(NamedContentType contentType, JmsMessage message, IoBufferEx buffer)
            throws Exception {
        int[] bytesConsumed = { 0 };
        // The count covers both properties and items; the same layout serves both.
        int count = getUtf8Integer(buffer, bytesConsumed);

        // determine number of types to read. count is number of names, 
        // types sequence has 1/2 the number of bytes;  1 byte holds 2 types.
        int typesLength = (count + 1) / 2;
        // Guards the type-array allocation against a negative count or one needing more type bytes
        // than the buffer holds. Unlike the dictionary reader, it throws ProtocolDecoderException.
        if (count < 0 || typesLength > buffer.remaining()) {
            String s = "Protocol Violation: Illegal count: " + count;
            throw new ProtocolDecoderException(s);
        }
        byte[] types = new byte[typesLength];
        buffer.get(types);
        bytesConsumed[0] += typesLength;

        for (int i = 0; i < count; i++) {
            int byteIndex = i / 2;
            byte typeId = -1;
            // Name lengths are byte counts, read with the same variable-length integer encoding as
            // frame sizes.
            int nameLength = getUtf8Integer(buffer, bytesConsumed);
            // getString makes one char per byte, so the string length equals the byte count. That
            // is why adding name.length() below counts the right number of bytes.
            String name = getString(buffer, nameLength);
            // This depends on getString mapping each byte to exactly one char; any decoding that
            // changes the length would break frame alignment.
            bytesConsumed[0] += name.length();
            if ((i & 1) == 0) { // even - type stored in upper 4 bits
                typeId = (byte) ((types[byteIndex] >> 4) & 0xf);
            } else { // odd - type stored in lower 4 bits
                typeId = (byte) (types[byteIndex] & 0xf);
            }
            JmsDataType<?> type = JmsDataType.decodeDataTypeId(typeId);
            Object value = null;
            // NULL and UNDEFINED types carry no value bytes. The entry is still stored, with a
            // null value.
            if (type != JmsDataType.NULL && type != JmsDataType.UNDEFINED) {
                Object[] valueInfo = decodeValue(buffer, type);
                bytesConsumed[0] += ((Integer) valueInfo[0]).intValue();
                value = valueInfo[1];
            }

            // The kind decides the cast: delivered messages use JmsMessageMessage and
            // JmsMapMessage, while sends use JmsSendMessage and JmsSendMapMessage. MAP_ITEMS
            // requires a map variant of either.
            switch (message.getKind()) {
            case MESSAGE_BINARY:
            case MESSAGE_MAP:
            case MESSAGE_TEXT:
            case MESSAGE_BINARY_DELTA:
            case MESSAGE_MAP_DELTA:
            case MESSAGE_TEXT_DELTA:
            case MESSAGE_BINARY_SNAPSHOT:
            case MESSAGE_MAP_SNAPSHOT:
            case MESSAGE_TEXT_SNAPSHOT: {
                switch (contentType) {
                    case PROPERTIES: {
                        ((JmsMessageMessage) message).setPropertyValue(name, value);
                        break;
                    }
                    case MAP_ITEMS: {
                        ((JmsMapMessage) message).setItemValue(name, value);
                        break;
                    }
                }
                break;
            }
            case SEND_BINARY:
            case SEND_MAP:
            case SEND_TEXT: {
                switch (contentType) {
                    case PROPERTIES: {
                        ((JmsSendMessage) message).setPropertyValue(name, value);
                        break;
                    }
                    case MAP_ITEMS: {
                        ((JmsSendMapMessage) message).setItemValue(name, value);
                        break;
                    }
                }
                break;
            }

            default: {
                assert (false) : ("unexpected message kind " + message.getKind());
            }
            }
        }
        return bytesConsumed[0];
    }

    /**
     * Reads one value of the given type at the buffer position. It returns an Object[] of the
     * bytes consumed, as an Integer, and the value.
     */
    private static Object[] decodeValue(IoBufferEx buffer, JmsDataType<?> type) {
        ByteBuffer bytes = null;
        int[] bytesConsumed = {0};
        Object value = null;

        // Cases are grouped by encoding: length-prefixed raw bytes, length-prefixed string form,
        // fixed-size primitives and types with no value bytes.
        switch (type.asByte()) {
            // Length-prefixed bytes converted in RAW canonical form; getVariableLengthData counts
            // both the prefix and the data.
            case 'a': {
                value = type.asObject(getVariableLengthData(buffer, bytesConsumed), JmsDataType.CanonicalForm.RAW);
                break;
            }
            // Length-prefixed, but the bytes are converted from their STRING canonical form.
            case 'd':
            case 'f':
            case 'r': {
                value = type.asObject(getVariableLengthData(buffer, bytesConsumed), JmsDataType.CanonicalForm.STRING);
                break;
            }
            // Fixed width from getPrimitiveSize, read as a slice of exactly that many bytes, so no
            // length prefix is consumed.
            case 'b':
            case 'c':
            case 'z': {
                int valueLength = type.getPrimitiveSize();
                bytes = getBytes(buffer, valueLength);
                value = type.asObject(bytes, JmsDataType.CanonicalForm.RAW);
                bytesConsumed[0] += valueLength;
                break;
            }
            case 's':
            case 'i':
            case 'l': {
                int valueLength = type.getPrimitiveSize();
                bytes = getBytes(buffer, valueLength);
                bytesConsumed[0] += valueLength;
                value = type.asObject(bytes, JmsDataType.CanonicalForm.RAW);
                break;
            }
            // Reads no bytes and leaves the value null with a consumed count of 0.
            case 'n':
            case 'u': {
                break;
            }

            default: {
                String s = "Protocol Violation: Illegal type: " + type;
                throw new IllegalStateException(s);
            }
        }
        // Returned as a pair because Java methods return a single value and callers need both the
        // value and the bytes it took.
        Object[] valueInfo = new Object[2];
        valueInfo[0] = bytesConsumed[0];
        valueInfo[1] = value;
        return valueInfo;
    }

    /**
     * Reads an extension count, then for each extension a one-byte kind id and a length-prefixed
     * parameter string, adding each to the message's extension set. It returns the bytes consumed.
     */
    private static int decodeExtensions(IoSession session, IoBufferEx in, JmsMessage message) {
        int[] bytesConsumed = {0};
        Set<JmsExtension> extensions = message.getExtensions();
        int extensionCount = getUtf8Integer(in, bytesConsumed);
        // Creates and attaches a set when the message has none, so the additions below are never
        // made to a null set.
        if (extensions == null) {
            extensions = new LinkedHashSet<JmsExtension>();
            message.setExtensions(extensions);
        }

        for (int i = 0; i < extensionCount; i++) {
            byte extensionId = in.get();

            // The id on the wire is the ordinal of JmsExtension.Kind, so reordering or inserting
            // constants in that enum changes what each id means.
            JmsExtension.Kind[] kinds = JmsExtension.Kind.values();
            if (extensionId < 0 || extensionId >= kinds.length) {
                String s = "Protocol Violation: Illegal extension id: " + extensionId;
                throw new IllegalStateException(s);
            }
            // Ids outside the enum's range have already been rejected above, so this array access
            // cannot go out of bounds.
            JmsExtension.Kind kind = kinds[extensionId];
            bytesConsumed[0]++;

            // The length is a byte count; zero means no parameters, and an empty map is used.
            int extensionDataLength = getUtf8Integer(in, bytesConsumed);
            Map<String, String> params = Collections.emptyMap();
            // Parameters are read as one string of one char per byte and parsed by
            // JmsExtension.parseParameters.
            if (extensionDataLength > 0) {
                String extensionParams = getString(in, extensionDataLength);
                params = JmsExtension.parseParameters(extensionParams);
                bytesConsumed[0] += extensionDataLength;
            }
            JmsExtension extension = new JmsExtension(kind, params);
            extensions.add(extension);
        }
        return bytesConsumed[0];
    }

    /**
     * Splits a qualified destination of the form slash, kind, slash, name. The kind is identified
     * by its length and last letter, and the method returns an Object[] holding the
     * DestinationKind and a buffer of the name.
     */
    private static Object[] decodeDestination(IoBufferAllocatorEx<?> allocator, ByteBuffer qualifiedDestination)
            throws Exception {
        // Wrapping gives IoBufferEx helpers such as indexOf and skip over the destination bytes,
        // apart from the frame input buffer.
        IoBufferEx buffer = allocator.wrap(qualifiedDestination);

        // Each destination starts with a '/'
        if (buffer.get() != FORWARD_SLASH) {
            throw new ProtocolDecoderException("Invalid destination syntax");
        }

        // Searches from the current position, just after the leading slash, for the slash that
        // ends the kind; the result is an absolute index.
        int slashAt = buffer.indexOf(FORWARD_SLASH);

        // The destination kind is terminated by a second '/'
        if (slashAt == -1) {
            throw new ProtocolDecoderException("Invalid destination syntax");
        }
        // Since position is 1, for "/xxxxc/orders" the second slash is at index 6, giving
        // kindLength 5.
        int kindLength = slashAt - buffer.position();
        // Skips the kind and its closing slash, leaving the position at the first byte of the
        // name.
        buffer.skip(kindLength + 1);
        // The name is taken from the wrapped buffer's current position onward. In the example it
        // is "orders".
        ByteBuffer destination = buffer.buf();
        DestinationKind destKind = null;

        // the kind is identified by its length and its last letter
        switch (kindLength) {
            case 5: // topic or queue
                // An absolute get of the byte just before the second slash, the last letter of the
                // kind. In the example that is 'c', so the kind is TOPIC.
                switch (buffer.get(slashAt - 1)) {
                    case C_BYTE:
                        destKind = DestinationKind.TOPIC;
                        break;
                    case E_BYTE:
                        destKind = DestinationKind.QUEUE;
                        break;
                }
                break;
            case 10: // temporary topic or queue
                switch (buffer.get(slashAt - 1)) {
                    case C_BYTE:
                        destKind = DestinationKind.TEMPORARY_TOPIC;
                        break;
                    case E_BYTE:
                        destKind = DestinationKind.TEMPORARY_QUEUE;
                        break;
                }
                break;
            case 17: // remote temporary topic or queue
                switch (buffer.get(slashAt - 1)) {
                    case C_BYTE:
                        destKind = DestinationKind.REMOTE_TEMPORARY_TOPIC;
                        break;
                    case E_BYTE:
                        destKind = DestinationKind.REMOTE_TEMPORARY_QUEUE;
                        break;
                }
                break;
            default:
                throw new ProtocolDecoderException("Invalid destination syntax");
        }

        // Index 0 holds the DestinationKind and index 1 the name buffer; every caller casts them
        // back in that order.
        Object[] retVals = new Object[2];
        retVals[0] = destKind;
        retVals[1] = destination;
        return retVals;
    }

    /**
     * Returns a view of the next length bytes and moves the input past them. Callers keep the view
     * while decoding continues from the input.
     */
    private static ByteBuffer getBytes(IoBufferEx buffer, int length) {
        // Reslice the buffer so that we get our own buffer, isolated
        // from input's buffer position
        ByteBuffer result = buffer.buf().slice();
        // The slice's capacity is what remained in the input, so a length longer than that makes
        // limit throw IllegalArgumentException.
        result.limit(result.position() + length);

        // need to update position of original buffer
        buffer.position(buffer.position() + length);

        return result;
    }

    /**
     * Consume length bytes from buffer as a String.
     *
     * @param buffer the source buffer
     * @param length the number of bytes to consume
     * @return the string content consumed
     */
    private static String getString(IoBufferEx buffer, int length) {
        // Each byte becomes the char with the same value from 0 to 255, so multibyte UTF-8 text is
        // not combined into single characters.
        StringBuilder builder = new StringBuilder();
        for (int i=0; i < length; i++) {
            builder.append((char)buffer.getUnsigned());
        }
        String s = builder.toString();
        return s;
    }

    /**
     * Reads a variable-length integer length prefix, then that many bytes as a slice. It adds the
     * prefix and data bytes to bytesConsumed; a one-byte prefix of 5 adds 6.
     */
    private static ByteBuffer getVariableLengthData(IoBufferEx in, int[] bytesConsumed) {
        int initialPosition = in.position();
        int dataLength = Utf8Utils.getUtf8Integer(in);
        ByteBuffer buffer = getBytes(in, dataLength);
        // Measured from the positions before and after, so it counts prefix bytes of any width.
        bytesConsumed[0] += in.position() - initialPosition;
        return buffer;
    }

    /**
     * Reads one variable-length integer and adds its encoded width, found from the change in
     * position, to the shared counter.
     */
    private static int getUtf8Integer(IoBufferEx in, int[] bytesConsumed) {
        int initialPosition = in.position();
        int dataLength = Utf8Utils.getUtf8Integer(in);
        bytesConsumed[0] += in.position() - initialPosition;
        return dataLength;
    }

    /**
     * A convenience method for testing if the bit at the specified bitIndex in the provided mask is set to 1
     *
     * @param value the mask in which to check the bit
     * @param bitIndex the bit position, 0 being the most significant bit
     * @return true if the bit at the specified bitIndex is 1, otherwise false
     */
    private static boolean isBitSet(int value, int bitIndex) {
        // Positions outside 0 to 31 would shift by a negative or too-large amount, so they are
        // rejected instead.
        if (bitIndex < 0 || bitIndex > 31) {
            String s = "Invalid index: Out of range 0 - 31";
            throw new IllegalStateException(s);
        }
        // Position 0 maps to 1 << 31, the sign bit, so header positions count from the most
        // significant bit, matching how the mask bytes were shifted into the top of the int.
        int bitMask = 1 << (31 - bitIndex);
        return (value & bitMask) != 0;
    }
}
