/*
 * Tracks one destination that a driver client receives from. It builds the subscribe frame and
 * matches incoming receipts against the subscribe receipt and the in-flight control receipt. It
 * passes each message's timestamp to the statistics collector to get a latency, and acks the
 * message unless the ack mode is AUTO. It can also schedule periodic control requests to a request
 * queue, with reply-to pointing back here. The destination type string given at construction fixes
 * the ack mode, destination kind, subscription id prefix and durable name. hasDroppedMessages
 * stops the scheduler and compares the number of requests sent with the number of messages
 * received.
 */
package com.welnetia.gateway.jms.server.service.driver;

import static com.welnetia.gateway.jms.server.service.driver.AbstractDriverClientService.LOGGER;
import static org.welnetia.gateway.util.Utils.asByteBuffer;
import static org.welnetia.gateway.util.Utils.asString;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsDataType;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendTextMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage.AckMode;
import com.welnetia.gateway.jms.server.service.driver.StatisticsCollector.MeasurementTimestamp;

import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.core.session.IoSession;

public class ReceiveDestinationImpl implements ReceiveDestination {
    private ScheduledExecutorService controlMessageScheduledExecutor;
    /**
     * Set only by processReceipt when the subscribe receipt arrives; destSubscribed reports it.
     */
    private boolean subscribeReceiptProcessed = false;
    /**
     * Messages whose latency is at least this value are written to the log by log().
     */
    private final int logLatency;
    /**
     * Last nonzero timestamp seen on a snapshot or delta message once a snapshot id is known;
     * deltas that carry no timestamp reuse it. Starts at -1.
     */
    private long snapShotTimestamp;
    /**
     * -1 until a snapshot message arrives; hasSnapshotId compares against it when routing incoming
     * messages.
     */
    private int snapshotId;
    private final String durableNameFormat;
    private final AckMode ackMode;
    private final DestinationKind destinationKind;
    private final String destinationName;
    private final String selector;
    /**
     * Subscription id as bytes, for example "t/prices" for a topic named prices; incoming receipt
     * ids are compared with it by content.
     */
    private final ByteBuffer subscribeReceipt;
    private final String subscriptionId;
    private final String requestQueueName;
    private final long controlFrequency;
    private final long controlMessageOffset;
    private final boolean drain;
    /**
     * Receipt of the control message currently in flight, or null when none is outstanding; the
     * scheduled task sets it and processReceipt clears it.
     */
    private final AtomicReference<ByteBuffer> controlMessageReceipt = new AtomicReference<>();
    /**
     * Stays 0 until the subscribe receipt supplies the broker's short id; isShortSubscribed
     * matches against it.
     */
    private int shortSubscriptionId = 0;
    private final StatisticsCollector statistics;
    private final MeasurementTimestamp timestampHeader;
    /**
     * Counts control requests written; hasDroppedMessages compares it with messagesReceived, which
     * counts every delivered message, drain mode included.
     */
    private volatile long messagesSent;
    private volatile long messagesReceived;
    private int clientId;
    private String connectURI;

    /**
     * The first resolve call throws IllegalArgumentException for any type other than topic,
     * durable-topic or queue, so a bad type fails before any field is assigned.
     */
    public ReceiveDestinationImpl( String requestQueueName,
            long controlFrequency,
            int maxLogLatency,
            long controlMessageOffset,
            String destinationName,
            String destinationType,
            String selector,
            boolean drain,
            StatisticsCollector statistics,
            MeasurementTimestamp timestampHeader,
            int clientId,
            String connectURI,
            ScheduledExecutorService scheduledExecutor) {

        String subscriptionFormat = resolveSubscriptionFormat(destinationType);
        this.clientId = clientId;
        this.connectURI = connectURI;
        this.logLatency = maxLogLatency;
        this.destinationName = destinationName;
        this.requestQueueName = requestQueueName;
        this.controlFrequency = controlFrequency;
        this.durableNameFormat = resolveDurableNameFormat(destinationType);
        this.ackMode = resolveAckMode(destinationType);
        this.destinationKind = resolveDestinationKind(destinationType);
        this.selector = selector;
        this.subscribeReceipt = asByteBuffer(String.format(subscriptionFormat, destinationName));
        this.controlMessageOffset = controlMessageOffset;
        this.drain = drain;
        this.statistics = statistics;
        this.subscriptionId = String.format(subscriptionFormat, destinationName);
        this.snapShotTimestamp = -1;
        this.snapshotId = -1;
        this.timestampHeader = timestampHeader;
        this.controlMessageScheduledExecutor = scheduledExecutor;
    }

    @Override
    public void sendJphControlMessages(IoSession session, String controlDestinationName) {
        // send initial control messages
        if (sendRequestMessages()) {
            return;
        }
        JmsSendTextMessage controlMessage = new JmsSendTextMessage();
        controlMessage.setDestination(DestinationKind.QUEUE, controlDestinationName);
        controlMessage.setBody(String.format("%s,%s,%s,%d,%s", destinationName, destinationKind.name(), durableNameFormat, clientId, connectURI));
        controlMessage.setReceipt(asByteBuffer("CONTROL" + session.toString() + destinationName));
        session.write(controlMessage);
    }

    @Override
    public boolean doSubscription(IoSession session) {
        JmsSubscribeMessage subscribeMessage = new JmsSubscribeMessage();
        subscribeMessage.setId(subscriptionId);
        subscribeMessage.setDestination(destinationKind, destinationName);
        subscribeMessage.setSelector(selector);
        subscribeMessage.setAck(ackMode);
        subscribeMessage.setReceipt(subscribeReceipt);
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace(String.format("[%d]: Subscribing to %s. Destination id is %d", clientId, asString(subscribeReceipt), shortSubscriptionId));
        }
        if (durableNameFormat != null) {
            subscribeMessage.setDurableName(String.format(durableNameFormat, destinationName));
        }
        session.write(subscribeMessage);
        return true;
    }


    @Override
    public void createControlMessageTask(IoSession session) {
        // stagger the start of each client's control messages within one control period
        final long delay = (clientId * controlMessageOffset) % controlFrequency;
        controlMessageScheduledExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                String receipt = String.format("%s:%s", clientId, requestQueueName);
                ByteBuffer receiptBuffer = asByteBuffer(receipt);
                // Skips this tick while the previous control receipt is still uncleared. The
                // receipt text is the same on every tick, and ByteBuffer equality compares
                // content, so processReceipt still matches it.
                if (!controlMessageReceipt.compareAndSet(null, receiptBuffer)) {
                    LOGGER.warn(String.format("[%d] Mesage in flight for %s. Not sending control message", clientId, receipt));
                    return;
                }
                JmsSendTextMessage controlMessage = new JmsSendTextMessage();
                controlMessage.setDestination(DestinationKind.QUEUE, requestQueueName);
                controlMessage.setReplyTo(destinationKind, destinationName);
                controlMessage.setBody(String.format("client: %d, messageSent: %d", clientId, messagesSent));
                controlMessage.setReceipt(receiptBuffer);
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace(String.format("[%d] Sending control message with receipt: %s", clientId, receipt));
                }
                // The send time goes out as a nanoTime long property under the KZTIME key.
                long pingSentTime = System.nanoTime();
                ByteBuffer pingSentTimeBB = ByteBuffer.wrap(JmsDataType.LONG.asBytesObject(pingSentTime));
                controlMessage.setProperty(AbstractDestinationsBuilder.KZTIME_AS_BB, JmsDataType.LONG, pingSentTimeBB);
                session.write(controlMessage);
                // Incremented only after a write, so a skipped tick does not count as a sent
                // request.
                messagesSent++;

            }
        }, delay, controlFrequency, TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean hasDroppedMessages() {
        if (controlMessageScheduledExecutor != null) {
            controlMessageScheduledExecutor.shutdown();
            controlMessageScheduledExecutor = null;
        }

        if (messagesSent != 0 && messagesSent != messagesReceived) {
            String msg = String.format("[%d] Sent %d requests to queue %s but only received %d responses on destination %s",
                    clientId,
                    messagesSent,
                    requestQueueName,
                    messagesReceived,
                    destinationName);
            LOGGER.error(msg);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean destSubscribed() {

        return subscribeReceiptProcessed;
    }

    @Override
    public boolean processReceipt(JmsReceiptMessage message) {
        ByteBuffer receiptId = message.getReceiptId();
        if (isSubscribeReceipt(receiptId)) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace(String.format("[%d]: Now Subscribed to %s. Subscription id is %s", clientId, asString(receiptId), message.getShortSubscriptionId()));
            }
            shortSubscriptionId = message.getShortSubscriptionId();
            subscribeReceiptProcessed = true;
            return true;
        } else {
            ByteBuffer controlReceipt = controlMessageReceipt.get();
            if ((controlReceipt != null) && (controlReceipt.equals(receiptId))) {
                controlMessageReceipt.set(null);
                return true;
            }
            return false;
        }

    }

    @Override
    public void messageReceived(IoSession session, JmsMessageMessage message, int messageSize) {

        if (!drain) {
            boolean snapshotMessage = (message.getMessageStyle() == JmsMessageMessage.JmsMessageStyle.SNAPSHOT);
            boolean deltaMessage = (message.getMessageStyle() == JmsMessageMessage.JmsMessageStyle.DELTA);
            if (snapshotMessage) {
                snapshotId = message.getSnapshotId();
            }
            Long timestamp = null;
            // Any other header choice throws, so timing needs JMS_TIMESTAMP or KZTIME.
            switch (timestampHeader) {
            case JMS_TIMESTAMP:
                timestamp = message.getTimestamp();
                break;
            case KZTIME:
                timestamp = (Long) message.getPropertyValue(AbstractDestinationsBuilder.KZTIME_AS_BB);
                if (timestamp == null) {
                    timestamp = 0L;
                }
                break;
            default:
                throw new IllegalStateException("Don't know how to get start time");
            }

            // Snapshot and delta timestamps are remembered only once a snapshot id has been seen.
            if (timestamp != 0 && snapshotId != -1 && (deltaMessage || snapshotMessage)) {
                snapShotTimestamp = timestamp;
            }

            // Example: a snapshot stamped 5000 followed by a delta with timestamp 0 uses 5000.
            if (timestamp == 0 && deltaMessage && snapshotId != -1) {
                timestamp = snapShotTimestamp;
            }

            // Throwing here means the message is neither counted nor acked.
            if (timestamp == 0) {
                throw new IllegalArgumentException("timestamp header is missing");
            }
            long latency = statistics.messageReceived(clientId, timestamp, messageSize, timestampHeader);
            log(message, latency);
        }
        messagesReceived++;
        // Topics use AUTO and get no ack; durable topics and queues ack each message by id and
        // subscription.
        if (ackMode != AckMode.AUTO) {
            JmsAckMessage ack = new JmsAckMessage();
            ack.setMessageId(message.getMessageId());
            ack.setSubscription(message.getSubscription());
            ack.setShortSubscriptionId(message.getShortSubscriptionId());
            session.write(ack);
        }
    }

    /**
     * The jms delta is the current wall-clock time minus the JMS timestamp. The KZ timestamp is
     * read only for the KZTIME header and is 0 otherwise.
     */
    public void log(JmsMessageMessage message, long latency) {
        if (latency >= logLatency) {
            Long kzTimestamp = 0l;
            final Long jmsTimestamp = message.getTimestamp();
            long delta = System.currentTimeMillis() - jmsTimestamp;
            switch (timestampHeader) {
            case KZTIME:
                kzTimestamp = (Long) message.getPropertyValue(AbstractDestinationsBuilder.KZTIME_AS_BB);
                if (kzTimestamp == null) {
                    kzTimestamp = 0l;
                }
                break;
            default:
                break;
            }
            String str = String
                    .format("WARNING: Latency of %d, destination: %s, message_id %s, Jms timestamp: %d, KZ timestamp: %d, jms delta: %d, message: %s",
                            latency,
                            destinationName,
                            asString(message.getMessageId()),
                            jmsTimestamp,
                            kzTimestamp,
                            delta,
                            asString(message.getBody()));
            LOGGER.info(str);
        }
    }

    // Helper methods

    public boolean isSubscribeReceipt(ByteBuffer receiptId) {
        // ByteBuffer.equals compares the remaining bytes, so a receipt decoded from the wire
        // matches by content.
        return receiptId.equals(subscribeReceipt);
    }

    public boolean sendRequestMessages() {
        // True only when a request queue is set and the frequency is non-zero; the builder also
        // uses it to decide whether to schedule the control task.
        return (requestQueueName != null) && (controlFrequency != 0);
    }

    public String getDestinationName() {
        return destinationName;
    }

    public boolean isShortSubscribed(int shortSubscriptionId) {
        return (this.shortSubscriptionId == shortSubscriptionId);
    }

    public boolean hasSnapshotId(int snapshotId) {
        return (this.snapshotId == snapshotId);
    }

    public boolean isSubscribed(String subscription) {
        return subscriptionId.equals(subscription);
    }

    /**
     * topic maps to AUTO, durable-topic to CLIENT and queue to CLIENT_INDIVIDUAL.
     */
    private static AckMode resolveAckMode(String destinationType) {
        if ("topic".equals(destinationType)) {
            return AckMode.AUTO;
        } else if ("durable-topic".equals(destinationType)) {
            return AckMode.CLIENT;
        } else if ("queue".equals(destinationType)) {
            return AckMode.CLIENT_INDIVIDUAL;
        } else {
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }
    }

    /**
     * Both topic types subscribe as TOPIC; only queue yields QUEUE.
     */
    private static DestinationKind resolveDestinationKind(String destinationType) {
        if ("topic".equals(destinationType)) {
            return DestinationKind.TOPIC;
        } else if ("durable-topic".equals(destinationType)) {
            return DestinationKind.TOPIC;
        } else if ("queue".equals(destinationType)) {
            return DestinationKind.QUEUE;
        } else {
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }
    }

    /**
     * The prefix keeps ids distinct across types: "t/x", "dt/x" and "q/x".
     */
    private static String resolveSubscriptionFormat(String destinationType) {
        if ("topic".equals(destinationType)) {
            return "t/%s";
        } else if ("durable-topic".equals(destinationType)) {
            return "dt/%s";
        } else if ("queue".equals(destinationType)) {
            return "q/%s";
        } else {
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }
    }

    /**
     * Only durable-topic gets a durable name; the null for the others makes doSubscription skip
     * setDurableName.
     */
    private static String resolveDurableNameFormat(String destinationType) {
        if ("durable-topic".equals(destinationType)) {
            return "dts/%s";
        } else if ("topic".equals(destinationType)) {
            return null;
        } else if ("queue".equals(destinationType)) {
            return null;
        } else {
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }
    }

}
