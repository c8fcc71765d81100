/*
 * Builds, for each client connection, the set of message destinations it subscribes to, and then
 * drives the subscription, request/response and latency-measurement traffic for those
 * destinations. getDestinations reads each destination's ServiceProperties and derives a
 * per-connection destination name, selector, timing offset and timestamp header. It binds each
 * destination to a StatisticsCollector that is shared by report name across every connection this
 * factory serves. The returned JphDestinationsImpl is used in order: doSubscriptions writes
 * subscribe frames, then processReceipt records subscription ids until allSubscribed is true.
 * After that, createControlMessageTask schedules periodic requests on one static Timer shared by
 * all clients, messageReceived measures latency and acknowledges, and checkForDroppedMessages
 * stops that Timer and compares sent and received counts.
 */
package com.welnetia.gateway.extensions.service.stomp;

import com.welnetia.gateway.extensions.service.stomp.StatisticsCollector.MeasurementTimestamp;
import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsBinaryMessage;
import com.welnetia.gateway.jms.server.message.JmsDataType;
import com.welnetia.gateway.jms.server.message.JmsMapMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsMessage.Kind;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage.JmsMessageStyle;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage.MessageHeader;
import com.welnetia.gateway.jms.server.message.JmsOpaqueMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendTextMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage.AckMode;
import com.welnetia.gateway.jms.server.message.JmsTextMessage;
import com.welnetia.gateway.jms.server.util.Utf8Utils;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.service.util.ServiceUtils;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.core.session.IoSession;

/**
 * Hands out one JphDestinations per connection index, with statistics collectors held in statsMap.
 * A later getDestinations call that resolves the same report name reuses the collector, so
 * getStatistics yields one collector per report, not one per destination.
 */
public class JphDestinationsFactory {

    /**
     * Property name of the KZTIME timestamp as a byte buffer. It is used to set the send time on
     * outgoing control messages and to read it back from received messages, both in
     * messageReceived and in log.
     */
    private static final ByteBuffer KZTIME_AS_BB = Utils.asByteBuffer(StatisticsCollector.MeasurementTimestamp.KZTIME.toString());

    /**
     * One property set per configured destination. getDestinations rewrites its "count" entry when
     * it exceeds connectionCount, so later calls read the clamped value.
     */
    private final List<ServiceProperties> destinationProps;
    // List of gateway URIs to use. Clients are spread over them by connection index
    private final List<URI> connectURIs;
    // The total number of connections to the gateway
    private final int connectionCount;
    /**
     * Static, so one Timer thread runs the control tasks of every client and every factory.
     * getControlMessageTimer creates it lazily, and checkForDroppedMessages cancels and clears it,
     * after which the next request builds a fresh Timer.
     */
    private static Timer controlMessageTimer;
    /**
     * Keyed by report file name, with one collector per name shared by all destinations and
     * connections that resolve to that name.
     */
    private final Map<String, StatisticsCollector> statsMap = new HashMap<>();

    public JphDestinationsFactory(List<ServiceProperties> destinationProps, Collection<URI> connects,
            int connectionCount) {
        this.destinationProps = destinationProps;
        this.connectURIs = new ArrayList<>(connects);
        this.connectionCount = connectionCount;
    }

    /**
     * Returns the map's live values view, so collectors added by later getDestinations calls also
     * appear in it.
     */
    public Collection<StatisticsCollector> getStatistics() {
        return statsMap.values();
    }

    /**
     * Builds a fresh JphDestinationsImpl for a zero-based connection index, with a client index
     * one higher. The connect URI is picked round-robin: with 3 URIs, connection index 7 gets URI
     * 7 % 3 = 1 and client id 8.
     */
    public JphDestinations getDestinations(int connectionIndex) {
        boolean isTraceEnabled = BumpDriverClientService.LOGGER.isTraceEnabled();
        int clientIndex = connectionIndex + 1;
        JphDestinationsImpl destinations = new JphDestinationsImpl(clientIndex, connectURIs.get(connectionIndex % connectURIs.size()));
        for (ServiceProperties destProp : destinationProps) {
            String destinationBaseName = ServiceUtils.getRequiredProperty(destProp, "name.base");
            String format = ServiceUtils.getOptionalProperty(destProp, "name.format", null);
            // Without a "name.format", the index is appended directly to the base name, so base
            // "prices" with index 8 becomes "prices8". A configured format is appended to the base
            // instead and receives the index as its single argument.
            String destinationFormat = format == null ? destinationBaseName + "%s" : destinationBaseName + format;

            // Make sure that there are enough clients for the number of destinations. For instance if
            // you have 500 connections to the gateway and 1000 destinations then you will receive unexpected
            // numbers of messages, as you will only receive traffic for half the destinations.
            int destinationCount = ServiceUtils.getOptionalIntProperty(destProp , "count", connectionCount);
            // The clamped count is also written back into destProp, so later connections built
            // from the same properties use the same count.
            if (destinationCount > connectionCount) {
                BumpDriverClientService.LOGGER.warn(String.format(
                        "Using destination count %d for destination %s",
                        connectionCount, destinationBaseName));
                destinationCount = connectionCount;
                destProp.put("count", Integer.toString(destinationCount));
            }
            // If destinationCount == 1 then every client will receive all messages
            // If destination == connectionCount then every client will receive messages for only 1 destination
            int destinationIndex = connectionIndex % destinationCount + 1;

            // Create the destination name using the destination name and connection number
            String destinationName = String.format(destinationFormat, destinationIndex);

            // The kind defaults to topic, and the JphDestinationImpl constructor accepts only
            // topic, durable-topic or queue.
            String destinationType = ServiceUtils.getOptionalProperty(destProp , "kind", "topic");

            String requestControlName = ServiceUtils.getOptionalProperty(destProp , "request.name" , null);
            String selectorFormat = ServiceUtils.getOptionalProperty(destProp , "message.selector.format" , null);
            int destinationControlFrequency = ServiceUtils.getOptionalIntProperty(destProp , "request.frequency" , 60 * 1000);
            // Spreads the default control offset over all connections: a 60000 ms frequency with
            // 500 connections gives 120 ms per client. With more connections than milliseconds in
            // the period, the division gives 0, which is raised to 1 so that client offsets still
            // differ.
            int defaultOffset = destinationControlFrequency / connectionCount;
            defaultOffset = defaultOffset == 0 ? 1 : defaultOffset;
            int destinationControlOffset = ServiceUtils.getOptionalIntProperty(destProp, "request.offset" , defaultOffset);

            // Drain messages without ever doing any time stamp checking
            boolean drain = Boolean.valueOf(ServiceUtils.getOptionalProperty(destProp, "message.drain", "false"));

            // Get the timestamp header used in latency calculations
            String measurementTimestamp = ServiceUtils.getOptionalProperty(destProp, "measurement.timestamp", null);
            MeasurementTimestamp timestampHeader;
            // An explicit "measurement.timestamp" must name a MeasurementTimestamp constant, or
            // valueOf throws. Without it, request/response destinations default to KZTIME and
            // plain destinations to the JMS timestamp.
            if (measurementTimestamp == null) {
                if (requestControlName != null) {
                    timestampHeader = MeasurementTimestamp.KZTIME;
                } else {
                    timestampHeader = MeasurementTimestamp.JMS_TIMESTAMP;
                }
            } else {
                timestampHeader = MeasurementTimestamp.valueOf(measurementTimestamp);
            }
            if (isTraceEnabled) {
                BumpDriverClientService.LOGGER.trace(String.format("[%d] Using meassage header %s for latency calculations",
                        clientIndex, timestampHeader.toString()));
            }

            if (requestControlName != null ) {
                // Request/response destinations support only the JMS_TIMESTAMP and KZTIME headers;
                // any other constant is rejected here before a destination is built.
                switch (timestampHeader) {
                case JMS_TIMESTAMP:
                    if (isTraceEnabled) {
                        BumpDriverClientService.LOGGER.trace(String.format("[%d] Measuring response time latency on request/response destination %s",
                                clientIndex, destinationName));
                    }
                break;
                case KZTIME:
                    if (isTraceEnabled) {
                        BumpDriverClientService.LOGGER.trace(String.format("[%d] Measuring round trip latency on request/response destination %s",
                                clientIndex, destinationName));
                    }
                break;
                default:
                    throw new IllegalArgumentException(
                            String.format("[%d] Unimplemented timestamp header %s", clientIndex, timestampHeader.toString()));
                }
            }

            // The default collector class comes from the chosen timestamp header, and
            // loadStatisticsCollector instantiates it reflectively.
            String statisticsClassName = ServiceUtils.getOptionalProperty(destProp, "statistics.collectorClassName" , timestampHeader.getStatisticsCollectorClassName());

            String reportName = ServiceUtils.getOptionalProperty(destProp, "statistics.report.filename", null);
            // With no explicit report file name, the name follows the timestamp header, so all
            // JMS_TIMESTAMP destinations share one collector and all KZTIME destinations share
            // another.
            if (reportName == null) {
                switch (timestampHeader) {
                    case JMS_TIMESTAMP:
                        reportName = "frequency-statistics-jms";
                        break;
                    case KZTIME:
                        reportName = "frequency-statistics-kztime";
                        break;
                    default:
                        break;
                }
            }
            // The first destination with a given report name creates the collector. Every later
            // destination with that name must ask for the same class name, otherwise the
            // configuration is rejected.
            StatisticsCollector statistics = statsMap.get(reportName);
            if (statistics == null) {
                // Allocate and statistics class even for non-request response as we always need some stats for each destination
                statistics = loadStatisticsCollector(statisticsClassName);
                statistics.setName(reportName);
                statsMap.put(reportName, statistics);
                BumpDriverClientService.LOGGER.info("Loaded statistics collector: " + statistics.getClass().getName());
            } else {
                // You can't have two different statistics collectors for the same report.
                if (!statistics.getClass().getName().equals(statisticsClassName)) {
                    throw new IllegalArgumentException("Two different statistics collectors specified with the same name");
                }
            }

            // Connections are dealt out over destinationCount destinations. With count 100,
            // connection index 250 gets destination index 250 % 100 + 1 = 51 and group index 250 /
            // 100 + 1 = 3. The group index fills the selector format, so connections sharing one
            // destination name get selectors that differ by group.
            int destinationGroupIndex = (connectionIndex / destinationCount) + 1;
            String selector = selectorFormat != null ? String.format(selectorFormat , destinationGroupIndex) : null;

            // The log threshold defaults to the collector's own maximum latency.
            int maxLatency = ServiceUtils.getOptionalIntProperty(destProp, "measurement.max.log", statistics.getMaximumLatency());
            JphDestinationImpl destination = new JphDestinationImpl(requestControlName,
                    destinationControlFrequency,
                    maxLatency, // log messages with a latency at or above this value
                    destinationControlOffset,
                    destinationName, destinationType, selector,
                    drain,
                    statistics,
                    timestampHeader);
            // Keyed by destination name, so when two property sets produce the same name, only the
            // later destination is kept.
            destinations.put(destination);
        }

        return destinations;
    }

    /**
     * Instantiates the named class through its no-argument constructor; any failure is logged and
     * null is returned.
     */
    private StatisticsCollector loadStatisticsCollector(String statisticsClassName) {
        try {
            Class<?> statisticsClass = Class.forName(statisticsClassName);
            return (StatisticsCollector) statisticsClass.newInstance();
        } catch (Exception e) {
            BumpDriverClientService.LOGGER.error("ERROR loading stats class", e);
            return null;
        }
    }

    /**
     * Lazily creates the shared Timer on first use, and again after checkForDroppedMessages has
     * cancelled and cleared it.
     */
    public static Timer getControlMessageTimer() {
        if (controlMessageTimer == null) {
            controlMessageTimer = new Timer("Harness Request/Response Requester");
        }
        return controlMessageTimer;
    }

    /**
     * Per-destination settings and runtime state for one client: subscribe details derived from
     * the destination type, control-message timing, snapshot tracking, and sent and received
     * counters.
     */
    private final static class JphDestinationImpl {
        private final String destinationName;
        private final String subscriptionFormat;
        private final String durableNameFormat;
        private final AckMode ackMode;
        private final DestinationKind destinationKind;
        private final String selector;
        private final int maxPendingAckCount;
        /**
         * Receipt id of the subscribe frame. It is the same string doSubscriptions uses as the
         * subscription id, for example "t/prices8" for a topic, so processReceipt can match the
         * returned receipt to this destination.
         */
        private final ByteBuffer subscribeReceipt;
        private final String requestQueueName;
        private final long controlFrequency;
        // Each jph client has a different offset. Using the same offset causes all control messages
        // to fire at exactly the same time.
        private final long controlMessageOffset;
        private final boolean drain;
        /**
         * Holds the receipt of the one control message in flight, or null when none is in flight.
         * The timer task sets it with compareAndSet, and processReceipt clears it when the
         * matching receipt arrives.
         */
        private final AtomicReference<ByteBuffer> controlMessageReceipt = new AtomicReference<>();
        /**
         * Zero means not yet subscribed. processReceipt stores the id taken from the subscribe
         * receipt here, and getJphDestination routes incoming messages by it.
         */
        private int shortSubscriptionId = 0;
        private final StatisticsCollector statistics;
        private final MeasurementTimestamp timestampHeader;
        /**
         * Messages whose measured latency is at or above this value are written to the log by
         * log().
         */
        public final int logLatency;
        /**
         * Counts control requests written by the timer thread. messagesReceived counts every
         * message handled on this destination, and checkForDroppedMessages compares the two.
         */
        private volatile long messagesSent;
        private volatile long messagesReceived;
        /**
         * Last nonzero timestamp seen on a snapshot or delta message, reused for later deltas that
         * carry none; it stays -1 until set.
         */
        public long snapShotTimestamp;
        /**
         * Snapshot id of the last snapshot message, -1 until one arrives. It also lets
         * getJphDestination route decoded opaque messages that carry only a snapshot id.
         */
        public int snapshotId;

        public JphDestinationImpl(String requestQueueName, long controlFrequency,
                int maxLogLatency, long controlMessageOffset, String destinationName, String destinationType, String selector, boolean drain,
                StatisticsCollector statistics, MeasurementTimestamp timestampHeader) {
            this.logLatency = maxLogLatency;
            this.destinationName = destinationName;
            this.requestQueueName = requestQueueName;
            this.controlFrequency = controlFrequency;
            // Each resolve method accepts only topic, durable-topic or queue and throws
            // IllegalArgumentException otherwise, so an unknown kind fails here before any frame
            // is sent.
            this.subscriptionFormat = resolveSubscriptionFormat(destinationType);
            this.durableNameFormat = resolveDurableNameFormat(destinationType);
            this.ackMode = resolveAckMode(destinationType);
            this.maxPendingAckCount = resolveMaxPendingAckCount(destinationType);
            this.destinationKind = resolveDestinationKind(destinationType);
            this.selector = selector;
            this.subscribeReceipt = Utils.asByteBuffer(String.format(this.subscriptionFormat, destinationName));
            this.controlMessageOffset = controlMessageOffset;
            this.drain = drain;
            this.statistics = statistics;
            this.snapShotTimestamp = -1;
            this.snapshotId = -1;
            this.timestampHeader = timestampHeader;
        }

        /**
         * Reports only slow messages. The KZ value is the message's KZTIME property: it is 0 when
         * that property is absent or when the destination uses the JMS timestamp. The delta is the
         * current wall-clock time minus the JMS timestamp.
         */
        public void log(JmsMessageMessage message, long latency) {
            if (latency >= logLatency) {
                Long kzTimestamp = 0L;
                Long jmsTimestamp = message.getTimestamp();
                long delta = System.currentTimeMillis() - jmsTimestamp;
                switch (timestampHeader) {
                case KZTIME:
                    kzTimestamp = (Long) message.getPropertyValue(KZTIME_AS_BB);
                    if (kzTimestamp == null) {
                        kzTimestamp = 0L;
                    }
                    break;
                default:
                }
                String str = String.format(
                        "WARNING: Latency of %d, destination: %s, message_id %s, Jms timestamp: %d, KZ timestamp: %d, jms delta: %d, message: %s",
                        latency, this.destinationName, Utils.asString(message.getMessageId()), jmsTimestamp, kzTimestamp, delta, Utils.asString(message.getBody()));
                BumpDriverClientService.LOGGER.info(str);
            }
        }

        public boolean isSubscribeReceipt(ByteBuffer receiptId) {
            return receiptId.equals(this.subscribeReceipt);
        }

        /**
         * True only for destinations that have a request queue and a nonzero frequency, and
         * createControlMessageTask schedules tasks just for these. The zero check also keeps its
         * modulo by controlFrequency from dividing by zero.
         */
        public boolean sendRequestMessages() {
            return requestQueueName != null && controlFrequency != 0;
        }

        /**
         * Plain topics auto-acknowledge, while durable topics use CLIENT and queues use
         * CLIENT_INDIVIDUAL, so messageReceived acknowledges each message for both.
         */
        private static AckMode resolveAckMode(String destinationType) {
            if ("topic".equals(destinationType)) {
                return AckMode.AUTO;
            }
            if ("durable-topic".equals(destinationType)) {
                return AckMode.CLIENT;
            }
            if ("queue".equals(destinationType)) {
                return AckMode.CLIENT_INDIVIDUAL;
            }
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }

        private static int resolveMaxPendingAckCount(String destinationType) {
            if ("topic".equals(destinationType)) {
                return 0;
            }
            if ("durable-topic".equals(destinationType)) {
                return 50;
            }
            if ("queue".equals(destinationType)) {
                return 1;
            }
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }

        /**
         * Durable topics subscribe as ordinary TOPIC destinations; only the durable name set in
         * doSubscriptions distinguishes them.
         */
        private static DestinationKind resolveDestinationKind(String destinationType) {
            if ("topic".equals(destinationType)) {
                return DestinationKind.TOPIC;
            }
            if ("durable-topic".equals(destinationType)) {
                return DestinationKind.TOPIC;
            }
            if ("queue".equals(destinationType)) {
                return DestinationKind.QUEUE;
            }
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }

        /**
         * The prefix keeps ids of different kinds apart: the same name x gives "t/x", "dt/x" or
         * "q/x".
         */
        private static String resolveSubscriptionFormat(String destinationType) {
            if ("topic".equals(destinationType)) {
                return "t/%s";
            }
            if ("durable-topic".equals(destinationType)) {
                return "dt/%s";
            }
            if ("queue".equals(destinationType)) {
                return "q/%s";
            }
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }

        /**
         * Only durable topics get a durable subscription name, "dts/" plus the destination name.
         * The null returned for the other kinds makes doSubscriptions skip setDurableName.
         */
        private static String resolveDurableNameFormat(String destinationType) {
            if ("durable-topic".equals(destinationType)) {
                return "dts/%s";
            }
            if ("topic".equals(destinationType)) {
                return null;
            }
            if ("queue".equals(destinationType)) {
                return null;
            }
            throw new IllegalArgumentException("destinationType: " + destinationType);
        }
    }

    /**
     * Destinations of one client, keyed by destination name, together with the client id and
     * gateway URI that go into control message bodies.
     */
    private final class JphDestinationsImpl implements JphDestinations {
        private final int clientId;
        private final URI connectUri;
        private final Map<String, JphDestinationImpl> destinations = new HashMap<>();

        public JphDestinationsImpl(int clientIndex, URI connectUri) {
            this.clientId = clientIndex;
            this.connectUri = connectUri;
        }

        public JphDestinationImpl put(JphDestinationImpl dest) {
            return destinations.put(dest.destinationName, dest);
        }

        /**
         * For each destination that sends no requests of its own, writes a queue message to
         * controlDestinationName. Its comma-separated body holds the destination name, kind,
         * durable name format (the text "null" when there is none), client id and connect URI, for
         * example "prices8,TOPIC,null,8,<uri>". The receipt joins the session text and the
         * destination name, so it differs per session and destination.
         */
        @Override
        public void sendJphControlMessages(IoSession session, String controlDestinationName) {
            for (JphDestinationImpl destination : destinations.values()) {
                if (!destination.sendRequestMessages()) {
                    JmsSendTextMessage controlMessage = new JmsSendTextMessage();
                    controlMessage.setDestination(DestinationKind.QUEUE, controlDestinationName);
                    controlMessage.setBody(String.format("%s,%s,%s,%d,%s",
                            destination.destinationName,
                            destination.destinationKind.name(),
                            destination.durableNameFormat,
                            clientId,
                            connectUri.toString())
                            );
                    controlMessage.setReceipt(Utils.asByteBuffer("CONTROL" + session.toString() + destination.destinationName));
                    session.write(controlMessage);
                }
            }

        }

        /**
         * Writes one subscribe frame per destination, using the same string for both the receipt
         * and the subscription id so processReceipt can match it later. The selector stays null
         * when no selector format was configured.
         */
        @Override
        public void doSubscriptions(IoSession session) {
            for (JphDestinationImpl destination : destinations.values()) {
                JmsSubscribeMessage subscribeMessage = new JmsSubscribeMessage();
                subscribeMessage.setId(String.format(destination.subscriptionFormat, destination.destinationName));
                subscribeMessage.setDestination(destination.destinationKind, destination.destinationName);
                subscribeMessage.setSelector(destination.selector);
                subscribeMessage.setAck(destination.ackMode);
                subscribeMessage.setReceipt(destination.subscribeReceipt);
                if (BumpDriverClientService.LOGGER.isTraceEnabled()) {
                    BumpDriverClientService.LOGGER.trace(
                            String.format("[%d]: Subscribing too %s. Destination id is %d",
                                    clientId,
                                    Utils.asString(destination.subscribeReceipt),
                                    destination.shortSubscriptionId)
                            );
                }
                if (destination.durableNameFormat != null) {
                    subscribeMessage.setDurableName(String.format(destination.durableNameFormat, destination.destinationName));
                }
                session.write(subscribeMessage);
            }
        }

        /**
         * Matches a receipt against this client's destinations. An unsubscribed destination
         * compares it with its subscribe receipt and takes the short subscription id from it. A
         * subscribed destination compares it with its in-flight control receipt and clears that
         * receipt, so the next timer run may send. The first match ends the search, and a receipt
         * that matches nothing is ignored.
         */
        @Override
        public void processReceipt(JmsReceiptMessage message) {
            ByteBuffer receiptId = message.getReceiptId();
            for (JphDestinationImpl destination : destinations.values()) {
                if (destination.shortSubscriptionId == 0) {
                    if (destination.isSubscribeReceipt(receiptId)) {
                        if (BumpDriverClientService.LOGGER.isTraceEnabled()) {
                            BumpDriverClientService.LOGGER.trace(
                                    String.format("[%d]: Now Subscribed to %s. Subscription id is %s",
                                            clientId,
                                            Utils.asString(receiptId),
                                            message.getShortSubscriptionId())
                                    );
                        }
                        destination.shortSubscriptionId = message.getShortSubscriptionId();
                        return;
                    }
                } else {
                    ByteBuffer controlReceipt = destination.controlMessageReceipt.get();
                    if (controlReceipt != null && controlReceipt.equals(receiptId)) {
                        destination.controlMessageReceipt.set(null);
                        return;
                    }

                }
            }

        }

        /**
         * Schedules one fixed-rate task per request/response destination on the shared Timer. Each
         * call adds further tasks, so it is meant to run once per session.
         */
        @Override
        public void createControlMessageTask(final IoSession session) {
            for (final JphDestinationImpl destination : destinations.values()) {
                if (destination.sendRequestMessages()) {
                    // stagger out the control messages to stop all connections sending at exactly the
                    // same time.
                    long delay = (clientId * destination.controlMessageOffset) % destination.controlFrequency;
                    // The first run is delayed by (clientId * offset) % frequency. For example,
                    // client 8 with offset 120 and frequency 60000 starts after 960 ms, while
                    // client 600 gives 72000 % 60000 = 12000 ms, so start times wrap within one
                    // period. Runs then repeat every controlFrequency milliseconds.
                    getControlMessageTimer().scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            // Only one control message per destination may be in flight until its receipt arrives
                            final String receipt = String.format("%s:%s", clientId, destination.requestQueueName);
                            final ByteBuffer receiptBuffer = Utils.asByteBuffer(receipt);
                            if (!destination.controlMessageReceipt.compareAndSet(null, receiptBuffer)) {
                                BumpDriverClientService.LOGGER.warn(
                                        String.format("[%d] Mesage in flight for %s. Not sending control message", clientId, receipt));
                                return;
                            }
                            JmsSendTextMessage controlMessage = new JmsSendTextMessage();
                            controlMessage.setDestination(DestinationKind.QUEUE, destination.requestQueueName);
                            // Names this client's own destination as the reply-to, the same one
                            // doSubscriptions subscribed to.
                            controlMessage.setReplyTo(destination.destinationKind, destination.destinationName);
                            controlMessage.setBody(String.format("client: %d,messageSent: %d", clientId, destination.messagesSent));
                            controlMessage.setReceipt(receiptBuffer);
                            if (BumpDriverClientService.LOGGER.isTraceEnabled()) {
                                BumpDriverClientService.LOGGER.trace(String.format("[%d] Sending control message with receipt: %s", clientId, receipt));
                            }
                            // The send time is System.nanoTime, stored as a LONG property under
                            // KZTIME, which is the property messageReceived reads on KZTIME
                            // destinations.
                            long pingSentTime = System.nanoTime();
                            ByteBuffer pingSentTimeBB = ByteBuffer.wrap(JmsDataType.LONG.asBytesObject(pingSentTime));
                            controlMessage.setProperty(KZTIME_AS_BB, JmsDataType.LONG, pingSentTimeBB);
                            session.write(controlMessage);
                            // Counted only after the write; checkForDroppedMessages compares this
                            // count with messagesReceived.
                            destination.messagesSent++;
                        }
                    }, delay, destination.controlFrequency);
                }
            }

        }

        /**
         * False while any destination still has short subscription id 0, meaning no subscribe
         * receipt has arrived for it yet. It is true for an empty set.
         */
        @Override
        public boolean allSubscribed() {
            for (JphDestinationImpl destination : destinations.values()) {
                if (destination.shortSubscriptionId == 0) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Opaque frames are first decoded into a text, map or binary delta that carries only a
         * snapshot id and a timestamp. The original frame is kept in receivedMessage because the
         * acknowledgement needs its message id and subscription fields.
         */
        @Override
        public void messageReceived(IoSession session, JmsMessageMessage message, int messageSize) {
            final JmsMessageMessage receivedMessage = message;
            if (message.getKind() == Kind.MESSAGE_OPAQUE) {
                message = decodeOpaqueMessage((JmsOpaqueMessage)message, session);
            }
            JphDestinationImpl destination = getJphDestination(message);
            // Drained destinations skip all timestamp work; they are only counted and
            // acknowledged.
            if (!destination.drain) {
                boolean snapshotMessage = message.getMessageStyle() == JmsMessageStyle.SNAPSHOT;
                boolean deltaMessage   = message.getMessageStyle() == JmsMessageStyle.DELTA;

                if (snapshotMessage) {
                    destination.snapshotId = message.getSnapshotId();
                }

                Long timestamp;
                switch(destination.timestampHeader) {
                case JMS_TIMESTAMP:
                    timestamp = message.getTimestamp();
                break;
                case KZTIME:
                    timestamp = (Long)message.getPropertyValue(KZTIME_AS_BB);
                    if (timestamp == null) {
                        timestamp = 0L;
                    }
                break;
                default:
                    throw new IllegalStateException("Don't know how to get start time");
                }
                // Remembers a timestamp from a snapshot or delta once a snapshot id is known. For
                // example, snapshot id 5 with timestamp 1000 stores 1000, and a later delta
                // without a timestamp reads 0 and is given 1000 by the next check. A delta with no
                // timestamp before any snapshot still reads 0 and is rejected below.
                if (timestamp != 0 && destination.snapshotId != -1 && (deltaMessage || snapshotMessage)) {
                    destination.snapShotTimestamp = timestamp;
                }
                if (timestamp == 0 && deltaMessage && destination.snapshotId != -1) {
                    timestamp = destination.snapShotTimestamp;
                }
                if (timestamp == 0) {
                    throw new IllegalArgumentException("timestamp header is missing");
                }

                // The collector turns the start time into a latency and returns it, and log
                // compares that value against logLatency.
                long latency = destination.statistics.messageReceived(clientId, timestamp, messageSize, destination.timestampHeader);
                destination.log(message, latency);
            }
            // Counted for drained and measured messages alike.
            destination.messagesReceived++;

            // Acknowledge the message immediately
            if (destination.ackMode != AckMode.AUTO) {
                JmsAckMessage ack = new JmsAckMessage();
                ack.setMessageId(receivedMessage.getMessageId());
                ack.setSubscription(receivedMessage.getSubscription());
                ack.setShortSubscriptionId(receivedMessage.getShortSubscriptionId());
                session.write(ack);
            }
        }

        /**
         * Reads the opaque payload in order: the snapshot id as a UTF-8 integer, a 16-bit header
         * mask, two length bytes that are skipped when headers are excluded, then an 8-byte
         * timestamp when the mask has its bit set. Only delta kinds are accepted; any other kind
         * throws.
         */
        private JmsMessageMessage decodeOpaqueMessage(JmsOpaqueMessage message, IoSession session) {
            JmsMessageMessage newMessage;
            Kind opaqueKind = message.getOpaqueMessageKind();
            switch(opaqueKind) {
            case MESSAGE_TEXT_DELTA:
                newMessage = new JmsTextMessage(JmsMessageStyle.DELTA);
                break;
            case MESSAGE_MAP_DELTA:
                newMessage = new JmsMapMessage(JmsMessageStyle.DELTA);
                break;
            case MESSAGE_BINARY_DELTA:
                newMessage = new JmsBinaryMessage(JmsMessageStyle.DELTA);
                break;
            default:
                throw new IllegalArgumentException(
                        String.format("[%d] unexpected frame received, frame type %s", clientId, opaqueKind.toString()));
            }

            // The session must be an IoSessionEx, because its buffer allocator wraps the payload.
            IoBufferEx payload = ((IoSessionEx) session).getBufferAllocator().wrap(message.getOpaquePayload());
            // The Snapshot id
            newMessage.setSnapshotId(Utf8Utils.getUtf8Integer(payload));
            // The header mask
            int headerMask = payload.getUnsignedShort();
            if (message.areHeadersExcluded()) {
                // consume the skip bytes length
                payload.skip(2);
            }
            // Shift binds more weakly than subtraction, so this is 1 << (15 - position). Header
            // positions therefore count down from the mask's top bit: position 0 tests 0x8000 and
            // position 2 tests 0x2000.
            if ((headerMask & (1 << 15 - MessageHeader.TIMESTAMP.position())) > 0) {
                newMessage.setTimestamp(payload.getLong());
            }
            return newMessage;
        }

        @Override
        public boolean checkForDroppedMessages() {
            // Cancelling the shared Timer stops the control requests of every client at once. The
            // one-second sleep lets responses still in flight arrive before the counts are
            // compared, and later calls find the timer null and skip the wait.
            if (controlMessageTimer != null) {
                controlMessageTimer.cancel();
                controlMessageTimer = null;
                // allow message responses to catch up
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {

                }
            }
            boolean droppedMessages = false;
            // Only destinations that sent requests are checked. For example, 30 sent and 29
            // received logs an error and makes the method return true.
            for (JphDestinationImpl destination : destinations.values()) {
                if (destination.messagesSent != 0 && destination.messagesSent != destination.messagesReceived) {
                    final String msg = String.format("[%d] Sent %d requests to queue %s "
                            + "but only received %d responses on destination %s",
                            clientId, destination.messagesSent, destination.requestQueueName,
                            destination.messagesReceived, destination.destinationName);
                    BumpDriverClientService.LOGGER.error(msg);
                    droppedMessages = true;
                }
            }
            return droppedMessages;
        }

        /**
         * Routes by short subscription id first, then by snapshot id for decoded opaque messages.
         * Ids of 0 or below are not looked up, and a message that matches neither way throws.
         */
        private JphDestinationImpl getJphDestination(JmsMessageMessage message) {

            int subId = message.getShortSubscriptionId();
            int snapshotId = message.getSnapshotId();

            if (subId > 0) {
                for (JphDestinationImpl destination : destinations.values()) {
                    if (destination.shortSubscriptionId == subId) {
                        return destination;
                    }
                }
            }

            if (snapshotId > 0) {
                for (JphDestinationImpl destination : destinations.values()) {
                    if (destination.snapshotId == snapshotId) {
                        return destination;
                    }
                }
            }

            throw new IllegalArgumentException(
                    String.format("Received message with subscription id %d and snapshot id %d. But we cant find a destination",
                            subId, snapshotId));
        }
    }
}
