/*
 * Runs one STOMP consumer client on a MINA session. When the session opens, it sends CONNECT
 * through a codec filter. When CONNECTED arrives, it may announce itself on a control queue and
 * then subscribes. For each received MESSAGE, it reports the timestamp header to a shared
 * statistics collector. The destination type given at construction fixes the ack mode, how often
 * an ACK is sent, the destination kind and the subscription and durable-name formats. After the
 * first decoded MESSAGE the codec is removed. Later frames then reach the handler as raw buffers,
 * which are scanned byte by byte and acknowledged with hand-built ACK frames. A message counter
 * shared by both paths decides which messages get an ACK.
 */
package com.welnetia.gateway.extensions.service.stomp;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage.BodyKind;
import com.welnetia.gateway.jms.server.codec.StompMessage.DestinationKind;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage.AckMode;
import com.welnetia.gateway.jms.server.codec.filter.StompMessageCodecFilter;
import com.welnetia.gateway.server.transport.AbstractBridgeSession;
import com.welnetia.gateway.server.transport.bridge.TransportBufferAllocator;
import com.welnetia.gateway.server.util.Utils;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;

class StompDriverClientServiceHandler extends IoHandlerAdapter {
    /**
     * Terminator of every STOMP frame; the raw parser scans for it to find where the next frame
     * begins.
     */
    private static final byte NULL_BYTE = 0;
    private static final byte LINEFEED_BYTE = 10;
    /**
     * These three arrays are the fixed pieces of a raw ACK frame, written as ACK_BYTES, message
     * id, MESSAGE_ID_BYTES, subscription, SUBSCRIPTION_BYTES. Together they are 15 + 14 + 3 = 32
     * bytes, which matches the constant used to size the ACK buffer.
     */
    private static final byte[] ACK_BYTES = "ACK\nmessage-id:".getBytes();
    private static final byte[] MESSAGE_ID_BYTES = "\nsubscription:".getBytes();
    private static final byte[] SUBSCRIPTION_BYTES = "\n\n\0".getBytes();

    private final Logger logger;
    private final int clientId;
    private final URI location;
    private final String durableNameFormat;
    private final String subscriptionFormat;
    private final AckMode ackMode;
    private final DestinationKind destinationKind;
    private final String destinationName;
    private final String selector;
    /**
     * An ACK is sent on every Nth message; zero means no ACK is ever sent, because the modulo test
     * is guarded by a positive check.
     */
    private final int maxPendingAckCount;
    private final StatisticsCollector statistics;
    /**
     * Guards the CONNECTED handling so the control message and subscription go out at most once
     * per handler.
     */
    private final AtomicBoolean connected;
    /**
     * A single codec instance, added to the chain when the session opens and later removed by
     * identity once the first MESSAGE has been decoded.
     */
    private final IoFilter codec;
    /**
     * Counts received messages across the decoded and raw paths; its value after each increment
     * drives the ACK cadence.
     */
    private final AtomicLong messageCount;
    /**
     * Milliseconds to sleep before passing on each inbound message; zero or less adds no delay
     * filter.
     */
    private final int messageDelay;
    
    private final boolean usingControlDestination;
    private final String controlDestinationName;

    /**
     * Set in sessionCreated and read only by the raw ACK path, so it must be assigned before any
     * raw buffer arrives.
     */
    private TransportBufferAllocator allocator;

    public StompDriverClientServiceHandler(
        Logger logger,
        int clientId,
        URI location,
        String destinationType,
        String destinationName,
        String selector,
        int messageDelay,
        StatisticsCollector statistics,
        boolean usingControlDestination,
        String controlDestinationName) {
        this.logger = logger;
        this.clientId = clientId;
        this.location = location;
        // Each resolver rejects an unknown or null type with IllegalArgumentException, so
        // construction fails; the subscription format is resolved first and is the one that
        // throws.
        this.subscriptionFormat = resolveSubscriptionFormat(destinationType);
        this.durableNameFormat = resolveDurableNameFormat(destinationType);
        this.ackMode = resolveAckMode(destinationType);
        this.maxPendingAckCount = resolveMaxPendingAckCount(destinationType);
        this.destinationKind = resolveDestinationKind(destinationType);
        this.selector = selector;
        this.destinationName = destinationName;
        this.statistics = statistics;
        this.connected = new AtomicBoolean();
        this.messageCount = new AtomicLong();
        this.codec = new StompMessageCodecFilter();
        this.messageDelay = messageDelay;
        this.usingControlDestination = usingControlDestination;
        this.controlDestinationName = controlDestinationName;
    }

    /**
     * topic gives AUTO, where the server expects no ACK; durable-topic gives CLIENT and queue
     * gives CLIENT_INDIVIDUAL.
     */
    private static AckMode resolveAckMode(String destinationType) {
        if ("topic".equals(destinationType)) {
            return AckMode.AUTO;
        }
        else if ("durable-topic".equals(destinationType)) {
            return AckMode.CLIENT;
        }
        else if ("queue".equals(destinationType)) {
            return AckMode.CLIENT_INDIVIDUAL;
        }
        else {
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }
    }

    /**
     * topic returns 0, so no ACK is sent. queue returns 1, so every message is acknowledged.
     * durable-topic returns 50, so every 50th message is acknowledged; in STOMP client mode that
     * ACK also covers the earlier unacknowledged messages of the subscription.
     */
    private static int resolveMaxPendingAckCount(String destinationType) {
        if ("topic".equals(destinationType)) {
            return 0;
        }
        else if ("durable-topic".equals(destinationType)) {
            return 50;
        }
        else if ("queue".equals(destinationType)) {
            return 1;
        }
        else {
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }
    }

    /**
     * Both topic variants subscribe to a TOPIC destination; durability comes only from the durable
     * name.
     */
    private static DestinationKind resolveDestinationKind(String destinationType) {
        if ("topic".equals(destinationType)) {
            return DestinationKind.TOPIC;
        }
        else if ("durable-topic".equals(destinationType)) {
            return DestinationKind.TOPIC;
        }
        else if ("queue".equals(destinationType)) {
            return DestinationKind.QUEUE;
        }
        else {
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }
    }
    
    /**
     * Subscription id pattern filled with the destination name; for example, durable-topic with
     * name prices gives dt/prices.
     */
    private static String resolveSubscriptionFormat(String destinationType) {
        if ("topic".equals(destinationType)) {
            return "t/%s";
        }
        else if ("durable-topic".equals(destinationType)) {
            return "dt/%s";
        }
        else if ("queue".equals(destinationType)) {
            return "q/%s";
        }
        else {
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }
    }

    /**
     * Only durable-topic gets a durable name (dts/prices for name prices). The null returned for
     * the others makes the CONNECTED handler skip setDurableName.
     */
    private static String resolveDurableNameFormat(String destinationType) {
        if ("durable-topic".equals(destinationType)) {
            return "dts/%s";
        }
        else if ("topic".equals(destinationType)) {
            return null;
        }
        else if ("queue".equals(destinationType)) {
            return null;
        }
        else {
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        logger.error("ERROR[" + clientId + "]", cause);
        cause.printStackTrace();
    }
    
    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        if (message instanceof IoBuffer) {
            messageReceived(session, (IoBuffer) message);
        }
        else if (message instanceof StompMessage) {
            messageReceived(session, (StompMessage) message);
        }
        else {
            throw new IllegalArgumentException("message");
        }
    }

    /**
     * Parses one or more concatenated MESSAGE frames straight from the buffer's backing array. It
     * relies on a fixed layout: each frame starts with MESSAGE and its first header is timestamp.
     * When an ACK is due, the next two headers must be message-id and then subscription. The
     * buffer's own position and limit are never moved.
     */
    private void messageReceived(IoSession session, IoBuffer buf) throws Exception {
        byte[] array = buf.array();
        int arrayOffset = buf.arrayOffset();
        int position = buf.position();
        int limit = buf.limit();
        // Absolute indexes into the backing array; arrayOffset shifts the buffer's position and
        // limit into array coordinates.
        int beginPos = arrayOffset + position;
        int endPos = arrayOffset + limit;

        // The counter advances once per buffer, so all frames in one buffer share the same count
        // for the ACK decision.
        long messageCount = this.messageCount.incrementAndGet();

        while (beginPos < endPos)
        {
            // An ERROR frame is recognised by its first byte alone; the session is closed at once
            // and the rest of the buffer is dropped.
            if (array[beginPos] == 'E') // ERROR
            {
                logger.error("ERROR[" + clientId + "]");
                session.close(true);
                return;
            }

            beginPos += 18; // skip "MESSAGE\ntimestamp:"
            // The 18 skipped bytes are MESSAGE (7), a line feed (1) and timestamp: (10), so
            // headerAt marks the first digit of the value.
            int headerAt = beginPos;
            findHeaderValue:
            {
                for ( ; beginPos < endPos; beginPos++)
                {
                    if (array[beginPos] == LINEFEED_BYTE)
                    {
                        // Decodes the digits between the colon and the line feed with the platform
                        // charset. A non-numeric value throws NumberFormatException, which MINA
                        // hands to exceptionCaught.
                        String headerValue = new String(array, headerAt, (beginPos-headerAt));
                        long timestamp = Long.parseLong(headerValue);
                        this.statistics.messageReceived(clientId, timestamp);
                        break findHeaderValue;
                    }
                }
            }

            // Same cadence as the decoded path: with 50 the ACK goes out when the count reaches
            // 50, 100 and so on; with 1 every count qualifies.
            if ((this.maxPendingAckCount > 0) && ((messageCount % this.maxPendingAckCount) == 0))
            {
                // beginPos still points at the line feed ending the timestamp, so the 12 skipped
                // bytes are that line feed plus message-id:.
                beginPos += 12; // skip "\nmessage-id:"
                ByteBuffer messageId = null;
                headerAt = beginPos;
                findMessageId:
                {
                    for ( ; beginPos < endPos; beginPos++)
                    {
                        if (array[beginPos] == LINEFEED_BYTE)
                        {
                            // Wraps the id bytes in place without copying; the wrapper's remaining
                            // count equals the id length.
                            messageId = ByteBuffer.wrap(array, headerAt, (beginPos-headerAt));
                            break findMessageId;
                        }
                    }
                }

                beginPos += 14; // skip "\nsubscription:"
                ByteBuffer subscription = null;
                headerAt = beginPos;
                findSubscription:
                {
                    for ( ; beginPos < endPos; beginPos++)
                    {
                        if (array[beginPos] == LINEFEED_BYTE)
                        {
                            subscription = ByteBuffer.wrap(array, headerAt, (beginPos-headerAt));
                            break findSubscription;
                        }
                    }
                }

                // Size is the 32 fixed bytes plus both values; for example, a 20-byte id and a
                // 10-byte subscription give 62. flip then limits the buffer to exactly the bytes
                // written.
                ByteBuffer ack = ByteBuffer.allocate(32 + messageId.remaining() + subscription.remaining());
                ack.put(ACK_BYTES);
                ack.put(messageId);
                ack.put(MESSAGE_ID_BYTES);
                ack.put(subscription);
                ack.put(SUBSCRIPTION_BYTES);
                ack.flip();
                // The codec has already been removed by now, so the ACK must be handed to the
                // session as a ready-made byte buffer from the session's allocator.
                IoBuffer wrapAck = allocator.wrap(ack);
                session.write(wrapAck);
            }

            // Skips the rest of the frame, body included, up to its NULL terminator and steps past
            // it so the loop resumes at the next frame. Without a terminator the scan stops at the
            // buffer limit.
            for ( ; beginPos < endPos; beginPos++)
            {
                if (array[beginPos] == NULL_BYTE)
                {
                    beginPos++; // skip NULL byte
                    break;
                }
            }
        }
    }

    /**
     * Handles frames decoded by the codec, from session open until the first MESSAGE.
     */
    private void messageReceived(IoSession session, StompMessage message) throws Exception {
        switch (message.getKind()) {
        case CONNECTED:
            logger.debug("CONNECTED[" + clientId + "]: " + location);
            if (connected.compareAndSet(false, true)) {
                if (this.usingControlDestination) {
                    // The control SEND goes to a queue before the subscription. When there is no
                    // durable name format, the %s placeholder renders it as null in the body.
                    StompSendMessage stompControl = new StompSendMessage();
                    stompControl.setBodyKind(BodyKind.TEXT);
                    stompControl.setDestination(DestinationKind.QUEUE, controlDestinationName);
                    // format: destinationName,destinationKind,durableNameFormat,clientId,location
                    stompControl.setBody(
                            String.format("%s,%s,%s,%d,%s", destinationName, destinationKind.name(),
                                          durableNameFormat, clientId, location.toString()));
                    // Asks the server for a RECEIPT frame tagged CONTROL.
                    stompControl.setReceipt(Utils.asByteBuffer("CONTROL"));
                    session.write(stompControl);
                }
                StompSubscribeMessage stompSubscribe = new StompSubscribeMessage();
                stompSubscribe.setId(String.format(subscriptionFormat, destinationName));
                stompSubscribe.setDestination(destinationKind, destinationName);
                stompSubscribe.setSelector(selector);
                stompSubscribe.setAck(ackMode);
                if (durableNameFormat != null) {
                    stompSubscribe.setDurableName(String.format(durableNameFormat, destinationName));
                }
                session.write(stompSubscribe);
                // The delay filter sits last in the chain, so each inbound message blocks the
                // delivering thread for messageDelay ms before it reaches this handler.
                if (this.messageDelay > 0) {
                    IoFilterChain filterChain = session.getFilterChain();
                    filterChain.addLast("delay", new IoFilterAdapter() {

                        @Override
                        public void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
                            Thread.sleep(StompDriverClientServiceHandler.this.messageDelay);
                            super.messageReceived(nextFilter, session, message);
                        }

                    });
                }
            }
            break;

        case DISCONNECTED:
            logger.debug("DISCONNECTED[" + clientId + "]: " + location);
            break;

        case MESSAGE:
            // Shares the counter with the raw path, so the first decoded MESSAGE counts as 1.
            long messageCount = this.messageCount.incrementAndGet();

            StompMessageMessage stompMessage = (StompMessageMessage) message;

            long timestamp = stompMessage.getTimestamp();
            this.statistics.messageReceived(clientId, timestamp);

            // For a queue (cadence 1) this first message is acknowledged here; for a durable topic
            // (cadence 50) it is not.
            if ((this.maxPendingAckCount > 0) && ((messageCount % this.maxPendingAckCount) == 0))
            {
                StompAckMessage ack = new StompAckMessage();
                ack.setMessageId(stompMessage.getMessageId());
                ack.setSubscription(stompMessage.getSubscription());
                session.write(ack);
            }

            // later frames arrive as raw buffers and are parsed directly
            session.getFilterChain().remove(codec);
            break;

        case ERROR:
            StompErrorMessage stompError = (StompErrorMessage) message;
            // Logs the error text but keeps the session open, unlike the raw path, which closes on
            // ERROR.
            logger.error("ERROR[" + clientId + "]: " + Utils.asString(stompError.getMessage()));
            break;
        }
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
        logger.debug("CLOSE[" + clientId + "]: " + location);
    }

    @Override
    public void sessionCreated(IoSession session) throws Exception {
        // Bridge sessions supply their own allocator; any other session uses the shared one.
        allocator = (session instanceof AbstractBridgeSession)
                ? ((AbstractBridgeSession<?,?>) session).getAllocator()
                : TransportBufferAllocator.sharedInstance();
    }

    @Override
    public void sessionOpened(IoSession session) throws Exception {
        // The codec must be in the chain before CONNECT is written so the frame object gets
        // encoded, and so the CONNECTED reply comes back decoded.
        session.getFilterChain().addFirst("codec", codec);
        StompMessage connect = new StompConnectMessage();
        session.write(connect);
    }
}
