/*
 * Runs one client connection of a messaging test and records what it receives. On open it installs
 * a codec filter and writes a connect message, and replies then take a setup path until a receipt
 * leaves handlerDestinations fully subscribed, which completes readyForStatsFuture. After that,
 * messages and receipts go to recordStats, which passes them to handlerDestinations. The decoder
 * subclass reads each frame's length prefix and queues the size of every decoded frame, and
 * messageReceived polls that queue so each message is recorded with its own frame size.
 * Exceptions, error frames and unexpected frames after setup close the session at once.
 */
package com.welnetia.gateway.extensions.service.stomp;

import com.welnetia.gateway.jms.server.bump.codec.BumpMessageDecoder;
import com.welnetia.gateway.jms.server.bump.codec.BumpMessageEncoder;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.util.Utf8Utils;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.gateway.transport.bridge.CachingMessageEncoder;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;

import java.net.URI;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.DefaultIoFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.slf4j.Logger;

/**
 * Client-side protocol handler for the JPH protocol that records message statistics
 */
class BumpDriverClientServiceHandler extends IoHandlerAdapter {

    private final Logger logger;
    private final int clientId;
    private final URI location;
    /**
     * Makes sure control messages are sent only for the first CONNECTED frame this handler sees,
     * even if CONNECTED arrives again.
     */
    private final AtomicBoolean connected;
    /**
     * Created once per handler and installed at the head of the chain by sessionOpened.
     */
    private final IoFilter codec;
    /**
     * Sleep in milliseconds before each received message is delivered; a delay filter is added
     * after CONNECTED only when this is greater than zero.
     */
    private final int messageDelay;
    private final boolean usingControlDestination;
    private final String controlDestinationName;
    private final String applicationUserName;
    private final String applicationPassword;
    private final JphDestinations handlerDestinations;
    /**
     * When true, recordStats returns at once, so messages are still read after setup but never
     * recorded.
     */
    private final boolean drain;
    /**
     * Completed with true once all subscriptions are acknowledged; messageReceived checks it to
     * choose between the setup path and recordStats, and getReadyFuture exposes it to callers.
     */
    private final DefaultIoFuture readyForStatsFuture;
    /**
     * Assigned in sessionOpened; createDestinationControlMessageTask passes it on, so calling that
     * before the session opens would pass null.
     */
    private IoSession session;
    // set from decodedFrameSizes to the size of the frame of the message being handled
    private int lastDecodedMessageFrameSize;
    // frame sizes queued by the decoder, in the order the messages were decoded
    private final Queue<Integer> decodedFrameSizes = new ConcurrentLinkedQueue<Integer>();

    public BumpDriverClientServiceHandler(Logger logger, int clientId,
                                          URI location,
                                          JphDestinations destList,
                                          boolean drain,
                                          int messageDelay,
                                          boolean usingControlDestination,
                                          String controlDestinationName,
                                          String applicationUserName,
                                          String applicationPassword) {
        this.logger = logger;
        this.clientId = clientId;
        this.location = location;
        this.drain = drain;
        this.connected = new AtomicBoolean();
        this.codec = new DriverClientBumpMessageCodecFilter();
        this.messageDelay = messageDelay;
        this.usingControlDestination = usingControlDestination;
        this.controlDestinationName = controlDestinationName;
        this.applicationUserName = applicationUserName;
        this.applicationPassword = applicationPassword;
        this.handlerDestinations = destList;
        // The future is not tied to any session; it is completed only by setValue in the RECEIPT
        // branch of the setup path.
        this.readyForStatsFuture = new DefaultIoFuture(null);
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        logger.error("ERROR[" + clientId + "]", cause);
        // close(true) closes immediately without waiting for pending writes to flush.
        session.close(true);
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        if (message instanceof JmsMessage) {
            // One queued size is taken per JmsMessage; if the queue is empty, the previous frame
            // size stays in lastDecodedMessageFrameSize and is reused.
            Integer frameSize = decodedFrameSizes.poll();
            if (frameSize != null) {
                lastDecodedMessageFrameSize = frameSize;
            }
            // Before subscriptions are complete the overloaded private messageReceived handles
            // connect and receipt traffic; afterwards every message is treated as data for
            // statistics.
            if (readyForStatsFuture.isDone()) {
                recordStats(session, (JmsMessage) message);
            } else {
                messageReceived(session, (JmsMessage) message);
            }
        } else {
            logger.trace("[" + clientId + "]" +
                    " messageReceived that was not a JmsMessage");
        }
    }

    private void recordStats(IoSession session, JmsMessage message) throws Exception {
        if (drain) {
            return;
        }
        // Read once so the trace checks below stay consistent for this message.
        final boolean isTraceEnabled = logger.isTraceEnabled();
        JmsMessage.Kind kind = message.getKind();
        switch (kind) {
            case MESSAGE_OPAQUE:
            case MESSAGE:
            case MESSAGE_DELTA:
            case MESSAGE_SNAPSHOT:
            case MESSAGE_BINARY:
            case MESSAGE_BINARY_DELTA:
            case MESSAGE_BINARY_SNAPSHOT:
            case MESSAGE_MAP:
            case MESSAGE_MAP_DELTA:
            case MESSAGE_MAP_SNAPSHOT:
            case MESSAGE_OBJECT:
            case MESSAGE_OBJECT_DELTA:
            case MESSAGE_OBJECT_SNAPSHOT:
            case MESSAGE_STREAM:
            case MESSAGE_STREAM_DELTA:
            case MESSAGE_STREAM_SNAPSHOT:
            case MESSAGE_TEXT:
            case MESSAGE_TEXT_DELTA:
            case MESSAGE_TEXT_SNAPSHOT:
                JmsMessageMessage msg = (JmsMessageMessage) message;
                if (isTraceEnabled) {
                    String dest = Utils.asString(msg.getDestination());
                    if (dest != null) {
                        logger.trace(String.format("[%s] Retrieved message from %s", clientId, Utils.asString(msg.getDestination())));
                    }
                }
                // The frame size passed here is the one the decoder queued when it produced
                // this message.
                handlerDestinations.messageReceived(session, msg, lastDecodedMessageFrameSize);
                break;
            // Unlike the setup path, an error frame after setup ends the test for this client by
            // closing the session.
            case ERROR:
                JmsErrorMessage errorMessage = (JmsErrorMessage) message;
                // A null buffer means no hex dump is appended to the log line.
                errorOut(String.format("[%d] JMS Error message received: %s", clientId, Utils.asString(errorMessage.getMessage())), null, session);
                /* closes the session */
                break;
            case RECEIPT:
                JmsReceiptMessage receipt = (JmsReceiptMessage) message;
                if (isTraceEnabled) {
                    logger.trace(String.format("[%d] Received receipt: %s", clientId, Utils.asString(receipt.getReceiptId())));
                }
                handlerDestinations.processReceipt(receipt);
                break;
            // Any other kind after setup, such as a repeated CONNECTED, is treated as a protocol
            // error and closes the session.
            default:
                errorOut(String.format("[%d] unexpected frame received, frame type %s", clientId, kind.toString()), null, session);
                /* closes the session */
                break;
        }
    }

    private void errorOut(String errorMsg, IoBuffer buffer, IoSession session) {
        // The hex dump is added only when a buffer is given; each call in this class passes null,
        // so the second line is empty.
        logger.error(String.format("ERROR[%d]: %s\n%s", clientId, errorMsg, buffer != null ? buffer.getHexDump() : ""));
        session.close(true);
    }

    /**
     * Setup path used until readyForStatsFuture is done; it never closes the session, even on an
     * error frame.
     */
    private void messageReceived(IoSession session, JmsMessage message) throws Exception {
        switch (message.getKind()) {
            // Data that arrives before every subscription is acknowledged is only logged and is
            // not counted in the statistics.
            case MESSAGE_BINARY:
            case MESSAGE_MAP:
            case MESSAGE_TEXT:
                if (logger.isDebugEnabled()) {
                    logger.debug("Received unexpected message kind " + message.getKind() + " before filter was removed.");
                }
                break;

            case ERROR:
                JmsErrorMessage errorMessage = (JmsErrorMessage) message;
                logger.error("ERROR[" + clientId + "] error frame received with message: " + Utils.asString(errorMessage.getMessage()));
                break;

            case RECEIPT:
                handlerDestinations.processReceipt((JmsReceiptMessage) message);
                // allSubscribed is checked after every receipt, so the future completes on the
                // receipt that acknowledges the last pending subscription, and later messages go
                // to recordStats.
                if (handlerDestinations.allSubscribed()) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("[" + clientId + "]" + ": " + " All subscribed and ready to receive messages.");
                    }
                    readyForStatsFuture.setValue(true);
                }
                break;

            case CONNECTED:
                logger.debug("CONNECTED[" + clientId + "]: " + location);
                // compareAndSet lets only the first CONNECTED send control messages, while
                // subscriptions below are made on every CONNECTED.
                if (this.connected.compareAndSet(false, true)) {
                    if (usingControlDestination) {
                        handlerDestinations.sendJphControlMessages(session, controlDestinationName);
                    }
                }
                handlerDestinations.doSubscriptions(session);
                if (messageDelay > 0) {
                    IoFilterChain filterChain = session.getFilterChain();
                    // Appended after the codec, so each decoded message waits messageDelay
                    // milliseconds; the sleep blocks the thread delivering the message and so
                    // slows every message behind it.
                    filterChain.addLast("delay", new IoFilterAdapter() {
                        @Override
                        public void messageReceived(NextFilter nextFilter, IoSession session, Object message)
                                throws Exception {
                            Thread.sleep(messageDelay);
                            super.messageReceived(nextFilter, session, message);
                        }
                    });
                }
                break;

            case DISCONNECTED:
                logger.debug("DISCONNECTED[" + clientId + "]: " + location);
                break;

            default:
                if (logger.isDebugEnabled()) {
                    logger.debug("Received unexpected message kind " + message.getKind() + " before filter was removed.");
                }
                break;
        }
    }

    public void createDestinationControlMessageTask() {
        // Relies on the session stored by sessionOpened.
        handlerDestinations.createControlMessageTask(session);
    }

    public boolean checkForDroppedMessages() {
        return handlerDestinations.checkForDroppedMessages();
    }

    public IoFuture getReadyFuture() {
        return this.readyForStatsFuture;
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
        logger.debug("CLOSE[" + clientId + "]: " + location);
    }

    @Override
    public void sessionCreated(IoSession session) throws Exception {
    }

    @Override
    public void sessionOpened(IoSession session) throws Exception {
        this.session = session;
        // Added first so raw bytes are decoded before any later filter, including the delay
        // filter, sees them.
        session.getFilterChain().addFirst("codec", codec);
        JmsConnectMessage connect = new JmsConnectMessage();
        connect.setLogin(applicationUserName);
        connect.setPasscode(applicationPassword);
        if (logger.isTraceEnabled()) {
            logger.trace(String.format("OPENED[%d]: WRITING CONNECT[login='%s']", clientId, applicationUserName));
        }
        // The connect message is encoded by the codec just installed; the CONNECTED reply starts
        // subscriptions in the setup path.
        session.write(connect);
    }

    /**
     * Codec filter using the bump message codec
     */
    public class DriverClientBumpMessageCodecFilter extends ProtocolCodecFilter {

        public DriverClientBumpMessageCodecFilter() {
            // Each session gets its own encoder and decoder from the factory below.
            super(new BumpMessageCodecFactory());
        }
    }

    public class BumpMessageCodecFactory implements ProtocolCodecFactory {
        @Override
        public ProtocolEncoder getEncoder(IoSession session) {
            // The cast requires an IoSessionEx; any other session type fails here with a
            // ClassCastException.
            final IoSessionEx sessionEx = (IoSessionEx) session;
            final IoBufferAllocatorEx<?> allocator = sessionEx.getBufferAllocator();

            // A BridgeSession supplies its caching encoder, which is passed to the bump encoder
            // together with the allocator.
            if (session instanceof BridgeSession) {
                BridgeSession bridgeSession = (BridgeSession) session;
                CachingMessageEncoder cachingEncoder = bridgeSession.getMessageEncoder();
                return new BumpMessageEncoder(cachingEncoder, allocator);
            } else {
                return new BumpMessageEncoder(allocator);
            }
        }

        @Override
        public ProtocolDecoder getDecoder(IoSession session) {
            final IoSessionEx sessionEx = (IoSessionEx) session;
            final IoBufferAllocatorEx<?> allocator = sessionEx.getBufferAllocator();
            // The anonymous subclass only checks that a whole frame is buffered before delegating,
            // and records that frame's size.
            return new BumpMessageDecoder(allocator, false) {
                @Override
                protected boolean doDecode(IoSession session, IoBufferEx in, ProtocolDecoderOutput out) throws Exception {
                    // At least the type byte and the first length byte must be present before the
                    // length can be inspected.
                    if (in.remaining() < 2) {
                        return false;
                    }
                    // remember the frame size for the statistics of the decoded message
                    in.mark();
                    // the first byte is the type; the frame size follows it
                    in.skip(1);
                    // check to see if we have the variable length integer bytes of the frame we are decoding
                    int frameSize = -1;
                    // The byte after the type tells how many bytes the length occupies; if they
                    // have not all arrived, frameSize stays -1 and the frame is treated as
                    // incomplete.
                    if (in.remaining() >= Utf8Utils.getNumberOfBytes(in.get(in.position()))) {
                        frameSize = Utf8Utils.getUtf8Integer(in);
                    }
                    // Example: a length of 10 with only 6 bytes left after it resets the buffer
                    // and returns false, so the decoder waits for more data.
                    if ((frameSize == -1 || in.remaining() < frameSize)) {
                        in.reset(); // return to the position before checking the UTF-8 bytes
                        return false;
                    }
                    // Rewinding to the type byte lets super.doDecode parse the whole frame from
                    // its start.
                    in.reset();
                    boolean decoded = super.doDecode(session, in, out);
                    if (decoded) {
                        // A size is queued only when a message was produced, keeping the queue in
                        // step with the messages messageReceived polls.
                        decodedFrameSizes.add(frameSize);
                    }
                    return decoded;
                }
            };
        }
    }
}
