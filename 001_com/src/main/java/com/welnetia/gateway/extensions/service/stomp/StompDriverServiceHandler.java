/*
 * Runs a STOMP endpoint that acts as a message-load driver. Clients connect and subscribe to
 * topics. A SEND carrying "start", "stop" or "report" to the configured command destination
 * controls a stream of binary messages, which are built from slices of one shared random byte
 * array and fanned out to every subscriber. The inner Controller owns a lazily created scheduler
 * pool and turns the current set of topics into fixed-rate send tasks, with schedulerGroupSize
 * topics per task. When automationDelay is positive it also starts or stops streaming on its own
 * after connection counts settle. Setters must supply connectionCapabilities before the first
 * session, and the body, offsets, size, interval and group size before streaming starts.
 */
package com.welnetia.gateway.extensions.service.stomp;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsBinaryMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsMessage.Kind;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsTextMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.stomp.codec.StompMessageDecoder;
import com.welnetia.gateway.jms.server.stomp.codec.StompMessageEncoder;
import com.welnetia.gateway.jms.server.util.JmsHandlerAdapter;
import org.welnetia.gateway.server.capabilities.ConnectionCapabilities;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.gateway.transport.bridge.CachingMessageEncoder;
import org.welnetia.gateway.transport.http.HttpSession;
import org.welnetia.gateway.transport.sse.SseSession;
import org.welnetia.gateway.transport.wseb.WsebSession;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.AttributeKey;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequestQueue;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles the STOMP frames of every driver connection; per-connection state lives in a Session
 * attribute, while topics and the streaming controller are shared across all connections.
 */
class StompDriverServiceHandler extends JmsHandlerAdapter<IoSessionEx> {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Key under which CONNECT stores the connection's Session; SUBSCRIBE, UNSUBSCRIBE and session
     * close read it back from here.
     */
    private static final AttributeKey SESSION_KEY = new AttributeKey(StompDriverServiceHandler.class, "session");

    private IoBufferEx candidateBody1;
    private IoBufferEx candidateBody2;
    /**
     * Full destination such as "/topic/ctl" that receives control commands; while it is null,
     * every SEND is answered with an invalid-command error.
     */
    private String commandDestination;
    /**
     * Topics shared by all connections, keyed by kind and name; the topics that exist when start()
     * runs are the ones that get send tasks.
     */
    private final StompDestinationMap<Destination> destinations;
    /**
     * One codec filter instance added to every session; its factory builds a separate encoder and
     * decoder per session.
     */
    private final IoFilter stompDecoder;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Supplies the CONNECTED session ids and the random initial delay of each send task.
     */
    private final Random rand;
    private int executorPoolSize;
    private int automationDelay;
    /**
     * Number of open connections; automation compares snapshots of it to detect when connects or
     * disconnects have settled.
     */
    private final AtomicInteger sessionCount;
    private int messageSize;
    private int messageCount;
    private int messageInterval;
    private int messageIntervalErrorMargin;
    private int schedulerGroupSize;
    private boolean schedulerDebug;


    private final Controller controller = new Controller();

    /**
     * Late and early run counts from SendMessagesTask, printed and reset every statsInterval
     * milliseconds while schedulerDebug is on.
     */
    private int overCount;
    private int underCount;
    private Timer statsTimer;
    /**
     * Period, in milliseconds, of the stats report timer.
     */
    private static final int statsInterval = 10000;

    /**
     * Shared source bytes for message bodies; each body is a messageSize-long window starting at
     * one of randomBodyOffsets, so every offset plus messageSize must stay within the array.
     */
    private byte[] randomBody;
    private int[] randomBodyOffsets;
    /**
     * Cached length of randomBodyOffsets, used as the modulus when picking an offset; it must be
     * non-zero before streaming starts.
     */
    private int randomBodyOffsetsLength;

    private ConnectionCapabilities connectionCapabilities;

    StompDriverServiceHandler() {
        destinations = new StompDestinationMap<Destination>();
        sessionCount = new AtomicInteger();
        rand = new SecureRandom();

        stompDecoder = new ProtocolCodecFilter(new ProtocolCodecFactory() {
            @Override
            public ProtocolEncoder getEncoder(IoSession session) {
                // Bridge sessions pass their caching encoder into the STOMP encoder, and other
                // sessions get a plain encoder; both use the session's own buffer allocator.
                IoSessionEx sessionEx = (IoSessionEx) session;
                IoBufferAllocatorEx<?> allocator = sessionEx.getBufferAllocator();
                if (session instanceof BridgeSession) {
                    BridgeSession bridgeSession = (BridgeSession) session;
                    CachingMessageEncoder cachingEncoder = bridgeSession.getMessageEncoder();
                    return new StompMessageEncoder(cachingEncoder, allocator);
                } else {
                    return new StompMessageEncoder(allocator);
                }
            }

            @Override
            public ProtocolDecoder getDecoder(IoSession session) {
                return new StompMessageDecoder();
            }
        });
    }
    
    void setConnectionCapabilities(ConnectionCapabilities connectionCapabilities) {
        this.connectionCapabilities = connectionCapabilities;
    }

    int getMessageSize() {
        return messageSize;
    }

    void setMessageSize(int messageSize) {
        this.messageSize = messageSize;
    }

    IoBufferEx getCandidateBody1() {
        return candidateBody1;
    }

    void setCandidateBody1(IoBufferEx candidateBody1) {
        this.candidateBody1 = candidateBody1;
    }

    IoBufferEx getCandidateBody2() {
        return candidateBody2;
    }

    void setCandidateBody2(IoBufferEx candidateBody2) {
        this.candidateBody2 = candidateBody2;
    }

    String getCommandDestination() {
        return commandDestination;
    }

    void setCommandDestination(String commandDestination) {
        this.commandDestination = commandDestination;
    }

    int getExecutorPoolSize() {
        return executorPoolSize;
    }

    void setExecutorPoolSize(int executorPoolSize) {
        this.executorPoolSize = executorPoolSize;
    }

    int getAutomationDelay() {
        return automationDelay;
    }

    void setAutomationDelay(int automationDelay) {
        this.automationDelay = automationDelay;
    }

    int getMessageCount() {
        return messageCount;
    }

    void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    int getMessageInterval() {
        return messageInterval;
    }

    void setMessageInterval(int messageInterval) {
        this.messageInterval = messageInterval;
    }

    int getMessageIntervalErrorMargin() {
        return messageIntervalErrorMargin;
    }

    void setMessageIntervalErrorMargin(int messageIntervalErrorMargin) {
        this.messageIntervalErrorMargin = messageIntervalErrorMargin;
    }

    int getSchedulerGroupSize() {
        return schedulerGroupSize;
    }

    void setSchedulerGroupSize(int schedulerGroupSize) {
        this.schedulerGroupSize = schedulerGroupSize;
    }

    boolean isSchedulerDebug() {
        return schedulerDebug;
    }

    void setSchedulerDebug(boolean schedulerDebug) {
        this.schedulerDebug = schedulerDebug;
    }

    byte[] getRandomBody() {
        return randomBody;
    }

    void setRandomBody(byte[] randomBody) {
        this.randomBody = randomBody;
    }

    int[] getRandomBodyOffsets() {
        return randomBodyOffsets;
    }

    void setRandomBodyOffsets(int[] randomBodyOffsets) {
        this.randomBodyOffsets = randomBodyOffsets;
        // A null array is recorded as length zero.
        this.randomBodyOffsetsLength = randomBodyOffsets != null ? randomBodyOffsets.length : 0;
    }

    @Override
    public void exceptionCaught(IoSessionEx session, Throwable cause) throws Exception {
        logger.error("Unexpected exception", cause);
        // Closes at once without flushing queued writes, so any unexpected error ends that
        // connection.
        session.close(true);
    }

    @Override
    public void sessionCreated(IoSessionEx session) throws Exception {
        // Counted before anything else so that an automatic start, if scheduled, sees this
        // connection.
        controller.incrementSessions();
        // Requires setConnectionCapabilities to have been called; a null value here fails every
        // new session.
        connectionCapabilities.sessionCreated("stomp-driver", session);
        // filter ensures proper type and demuxing of received messages
        session.getFilterChain().addLast("stompCodec", stompDecoder);
    }

    @Override
    public void sessionClosed(IoSessionEx session) throws Exception {
        // The finally block keeps sessionCount accurate even if the capability callback or the
        // disconnect throws.
        try {
            connectionCapabilities.sessionClosed("stomp-driver", session);
            
            // A connection that never sent CONNECT has no Session, so there is nothing to detach.
            Session writer = (Session) session.getAttribute(SESSION_KEY);
            if (writer != null) {
                writer.disconnect();
            }
        } finally {
            controller.decrementSessions();
        }
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsConnectMessage message) throws Exception {
        // Each CONNECT installs a fresh Session holding the subscriptions of this connection.
        session.setAttribute(SESSION_KEY, new Session(session));

        JmsConnectedMessage stompConnected = new JmsConnectedMessage();
        // The session id is a random decimal number from 0 to 999999, sent back in the CONNECTED
        // frame.
        String clientId = String.valueOf(rand.nextInt(1000000));
        stompConnected.setSession(ByteBuffer.wrap(clientId.getBytes()));
        session.write(stompConnected);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsDisconnectMessage message) throws Exception {
        session.close(false);
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsSubscribeMessage message) throws Exception {
        // Send tasks are built from the topics present at start time, so a topic added during
        // streaming would get no task; subscribing is refused until stop.
        if (controller.isStarted()) {
            this.sendError(session, "Unable to subscribe, message streaming already in progress", "Unable to subscribe, message streaming already in progress");
            return;
        }
        ByteBuffer id = message.getId();
        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destinationName = message.getDestination();

        // Only topics are served; queues and other kinds get an invalid-destination error.
        if (destinationKind != DestinationKind.TOPIC) {
            sendInvalidDestinationError(session, destinationKind, destinationName);
            return;
        }

        // putIfAbsent settles a race between connections creating the same topic: if another
        // thread stored one first, that instance is used and the new one is dropped.
        Destination destination = destinations.get(destinationKind, destinationName);
        if (destination == null) {
            Destination newDestination = new Topic(Utils.asString(destinationName));
            destination = destinations.putIfAbsent(destinationKind, destinationName, newDestination);
            if (destination == null) {
                destination = newDestination;
            }
        }

        // Without a prior CONNECT there is no Session, so the subscription is skipped, though the
        // topic has already been created.
        Session writer = (Session) session.getAttribute(SESSION_KEY);
        if (writer != null) {
            writer.subscribe(id, destination);
        }
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsUnsubscribeMessage message) throws Exception {
        ByteBuffer id = message.getId();

        Session writer = (Session) session.getAttribute(SESSION_KEY);
        // With assertions disabled, a missing Session makes the next call throw; exceptionCaught
        // then closes the connection.
        assert writer != null;

        // An id that this connection never subscribed yields an ERROR frame instead of a silent
        // no-op.
        if (!writer.unsubscribe(id)) {
            sendInvalidSubscriptionError(session, id);
        }
    }

    @Override
    public void messageReceived(IoSessionEx session, JmsSendMessage message) throws Exception {
        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destinationName = message.getDestination();

        assert destinationKind != null;
        assert destinationName != null;

        // The frame's destination name has no prefix, so a SEND to topic "ctl" matches a
        // commandDestination of "/topic/ctl"; any other SEND is rejected.
        if (commandDestination != null &&
            destinationKind == DestinationKind.TOPIC &&
            ("/topic/" + Utils.asString(destinationName)).equals(commandDestination)) {

              ByteBuffer body = message.getBody();
              // Body is read as UTF-8 text up to the buffer limit or a NUL byte, and must equal a
              // command exactly; unknown text is ignored and gets no receipt.
              String command = IoBuffer.wrap(body).getString(UTF_8.newDecoder());
              if ("start".equals(command)) {
                  controller.start();
                  sendStompReceipt(session, message);
              } else if ("stop".equals(command)) {
                  controller.stop();
                  sendStompReceipt(session, message);
              } else if ("report".equals(command)) {
                  // The report frame goes only to the first topic the map yields and has no
                  // receipt; with no topics it is dropped.
                  JmsMessageMessage reportFrame = createReportMessage();
                  @SuppressWarnings("rawtypes")
                  Iterator<? extends Destination> iterator = destinations.values(DestinationKind.TOPIC).iterator();
                  if (iterator.hasNext()) {
                    Destination destination = iterator.next();
                    destination.write(reportFrame);
                  }
              }
          } else {
              sendInvalidCommandError(session, message.getKind());
          }
    }

    /**
     * Acknowledgements have no effect in this driver.
     */
    @Override
    public void messageReceived(IoSessionEx session, JmsAckMessage message) throws Exception {
        // do nothing
    }

    private void sendInvalidCommandError(IoSessionEx session, Kind command) {
        sendError(
                session,
                "Invalid command [" + command.name() + "]",
                "Invalid command [" + command.name() + "] -- STOMP command unexpected");
    }

    private void sendInvalidSubscriptionError(IoSessionEx session, ByteBuffer subscriptionId) {
        String errorText = "Invalid subscription identifier [" + Utils.asString(subscriptionId) + "]";
        sendError(
                session,
                errorText,
                errorText + " -- STOMP subscription identifiers must have previous SUBSCRIBE");
    }

    private void sendInvalidDestinationError(IoSessionEx session, DestinationKind destinationKind, ByteBuffer destinationName) {
        String errorText = "Invalid destination name [" + destinationKind + " " + Utils.asString(destinationName) + "]";
        sendError(
                session,
                errorText,
                errorText + " -- STOMP destinations must configured by service");
    }

    /**
     * Writes an ERROR frame; a null message leaves the header unset, and a null description leaves
     * the body empty.
     */
    void sendError(IoSessionEx session, String message, String description) {
        JmsErrorMessage stompError = new JmsErrorMessage();
        if (message != null) {
            stompError.setMessage(message);
        }
        if (description != null) {
            stompError.setBody(description);
        }

        session.write(stompError);
    }

    /**
     * Builds a text frame with subscription "control" and body "report".
     */
    JmsMessageMessage createReportMessage() {

        JmsTextMessage stompReport = new JmsTextMessage();
        stompReport.setSubscription("control");
        stompReport.setBody("report");

        return stompReport;

    }

    /**
     * A RECEIPT is written only when the SEND carried a receipt header; its id is echoed
     * unchanged.
     */
    void sendStompReceipt(IoSessionEx session, JmsSendMessage message) {
        ByteBuffer receiptId = message.getReceipt();
        if (receiptId != null) {
            JmsReceiptMessage receipt = new JmsReceiptMessage();
            receipt.setReceiptId(receiptId);
            session.write(receipt);
        }
    }

    /**
     * Throws IllegalStateException naming the key when it is absent; the float variant also throws
     * NumberFormatException on non-numeric text.
     */
    private String getRequiredProperty(Map<String, String> properties, String propertyName) {
        String propertyValue = properties.get(propertyName);
        if (propertyValue == null) {
            throw new IllegalStateException("Missing required property \"" + propertyName + "\"");
        }
        return propertyValue;
    }

    private float getRequiredFloatProperty(Map<String, String> properties, String propertyName) {
        String propertyValue = getRequiredProperty(properties, propertyName);
        return Float.parseFloat(propertyValue);
    } 


    /**
     * Starting stats only zeroes the counters, so the first report covers the time since start.
     */
    private void startStats() {
        this.clearStats();
    }

    /**
     * Prints to standard output with the current epoch milliseconds, then the periodic task clears
     * the counters.
     */
    private void reportStats() {
        System.out.println("STATS [" + System.currentTimeMillis() + "] over:" + this.overCount + " under:" + this.underCount);
    }

    private void clearStats() {
        this.overCount = 0; this.underCount = 0;
    }

    /**
     * Shared by all handler instances so that each scheduler pool gets its own thread name prefix.
     */
    private static final AtomicInteger driverNumber = new AtomicInteger(1);

    /**
     * Owns the streaming state: whether it has started, the scheduler pool and the futures of the
     * send tasks.
     */
    private class Controller {

        /**
         * Created on demand by acquireScheduler and set back to null on release, so one stop-start
         * cycle uses a fresh pool.
         */
        private volatile ScheduledExecutorService scheduler;
        private volatile boolean started;

        /**
         * Holds every send task future so stop() can cancel them; the map serves as a concurrent
         * set.
         */
        private ConcurrentMap<ScheduledFuture<?>, ScheduledFuture<?>> activeSchedules =
                new ConcurrentHashMap<ScheduledFuture<?>, ScheduledFuture<?>>();

        /**
         * With automation, each connect schedules a check after automationDelay ms that starts
         * streaming only if the count still equals the value seen here. For example, three
         * connects in quick succession give counts 1, 2, 3, and only the third check matches; a
         * later connect or disconnect cancels the effect of earlier checks.
         */
        public void incrementSessions() {
            final int newSessionCount = sessionCount.incrementAndGet();
            if (automationDelay > 0) {
                ScheduledExecutorService scheduler = acquireScheduler();
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        if (sessionCount.get() == newSessionCount) {
                            start();
                        }
                    }
                }, automationDelay, TimeUnit.MILLISECONDS);
            }
        }

        /**
         * Only the transition to zero connections matters; with automation, stopping waits
         * automationDelay ms and happens only if the count is still zero, so a quick reconnect
         * keeps the stream running.
         */
        public void decrementSessions() {
            final int newSessionCount = sessionCount.decrementAndGet();
            if (newSessionCount == 0) {
                if (automationDelay > 0) {
                    ScheduledExecutorService scheduler = acquireScheduler();
                    scheduler.schedule(new Runnable() {
                        @Override
                        public void run() {
                            if (sessionCount.get() == 0) {
                                stop();
                            }
                        }
                    }, automationDelay, TimeUnit.MILLISECONDS);
                } else {
                    // With automation off there are no delayed tasks, so streaming can be stopped
                    // and the scheduler shut down as soon as the last session closes.
                    stop();
                    // Also shuts down a pool that exists without streaming ever having started,
                    // since stop() releases only when started.
                    releaseScheduler();
                }
            }
        }

        /**
         * Repeat calls while started do nothing. Topics are batched into groups of
         * schedulerGroupSize, one fixed-rate task per group.
         */
        @SuppressWarnings("rawtypes")
        public void start() {
            if (!started) {
                started = true;
                logger.info("Starting messages stream");

                // create scheduled tasks to send messages

                List<Destination> destinationList = new ArrayList<Destination>();
                int i = 1;
                for (Destination destination : destinations.values(DestinationKind.TOPIC)) {
                    destinationList.add(destination);
                    // i counts topics from 1, so a batch is cut at every multiple of
                    // schedulerGroupSize. For example, a group size of 3 with 7 topics gives
                    // batches of 3, 3 and then 1 from the remainder check below. A group size of 0
                    // throws ArithmeticException here.
                    if (i++ % schedulerGroupSize == 0) {
                        createSchedule(destinationList);
                        destinationList = new ArrayList<Destination>();
                    }
                }
                if (destinationList.size() != 0) {
                    createSchedule(destinationList);
                }

                if (schedulerDebug) {
                    startStats();
                    // The first stats run fires immediately, which reports and clears the counters
                    // just zeroed, then repeats every statsInterval ms.
                    statsTimer = new Timer();
                    statsTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            reportStats();
                            clearStats();
                        }
                    }, 0, statsInterval);
                }
            }
        }

        public void stop() {
            if (started) {
                started = false;
                logger.info("Stopping messages stream");

                // cancel scheduled tasks (but do not abort if currently running)
                for (ScheduledFuture<?> schedule : activeSchedules.values()) {
                    if (schedule != null) {
                        schedule.cancel(false);
                    }
                }

                // garbage collect privately in-use destinations (no other sessions)
                if (sessionCount.get() == 0) {
                    destinations.clear();
                }

                // Shutdown lets running work finish, and the null reset in releaseScheduler makes
                // the next start build a new pool.
                releaseScheduler();
                
                if (schedulerDebug) {
                    statsTimer.cancel();
                    statsTimer = null;
                }
            }
        }

        /**
         * The initial delay is random in [0, messageInterval) so that tasks do not all fire
         * together. messageInterval must be positive, since both nextInt and scheduleAtFixedRate
         * reject zero.
         */
        private void createSchedule(List<Destination> destinationList) {
            Runnable senderTask = new SendMessagesTask(destinationList);
            ScheduledExecutorService scheduler = acquireScheduler();
            ScheduledFuture<?> taskSchedule = scheduler.scheduleAtFixedRate(
                    senderTask,
                    rand.nextInt(messageInterval),
                    messageInterval,
                    TimeUnit.MILLISECONDS);
            activeSchedules.put(taskSchedule, taskSchedule);
        }

        /**
         * Lazily creates a pool of executorPoolSize core threads, and replaces one that has been
         * shut down.
         */
        private ScheduledExecutorService acquireScheduler() {
            if (scheduler == null || scheduler.isShutdown()) {
                scheduler = Executors.newScheduledThreadPool(executorPoolSize, new ThreadFactory() {
                    final ThreadGroup group;
                    final AtomicInteger threadNumber = new AtomicInteger(1);
                    final String namePrefix;
                    {
                        // Threads join the security manager's thread group when one is installed,
                        // otherwise the creating thread's group.
                        SecurityManager s = System.getSecurityManager();
                        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
                        namePrefix = "stomp-driver-" + driverNumber.getAndIncrement() + "-thread-";
                    }
                    @Override
                    public Thread newThread(Runnable r) {
                        // Threads are named "stomp-driver-N-thread-M", forced to non-daemon and
                        // normal priority; a live pool therefore keeps the JVM running until it is
                        // shut down.
                        Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
                        if (t.isDaemon()) {
                            t.setDaemon(false);
                        }
                        if (t.getPriority() != Thread.NORM_PRIORITY) {
                            t.setPriority(Thread.NORM_PRIORITY);
                        }
                        return t;
                    }
                });
            }
            return scheduler;
        }

        private void releaseScheduler() {
            // Setting the field to null after shutdown is what lets acquireScheduler detect that a
            // new pool is needed.
            if (scheduler != null && !scheduler.isShutdown()) {
                scheduler.shutdown();
                scheduler = null;
            }
        }

        public boolean isStarted() {
            return started;
        }
    }

    /**
     * Per-connection subscriber: wraps the IoSession used for writes and maps subscription ids to
     * their topics.
     */
    private static class Session {

        private final IoSession writer;
        /**
         * Keys are ByteBuffers, whose equals and hashCode use the remaining bytes, so an
         * UNSUBSCRIBE id matches the SUBSCRIBE id by content.
         */
        private final ConcurrentMap<ByteBuffer, Destination> subscriptions;

        public Session(IoSession writer) {
            this.writer = writer;
            this.subscriptions = new ConcurrentHashMap<ByteBuffer, Destination>();
        }

        /**
         * Records the id and then registers with the topic so it receives the topic's writes.
         */
        public void subscribe(ByteBuffer id, Destination destination) {
            subscriptions.put(id, destination);
            destination.attach(this);
        }

        /**
         * Returns false for an unknown id so the caller can report an invalid subscription.
         */
        public boolean unsubscribe(ByteBuffer id) {
            Destination destination = subscriptions.remove(id);
            if (destination == null) {
                return false;
            }
            destination.detach(this);
            return true;
        }

        public void write(JmsMessage stompMessage) {
            writer.write(stompMessage);
        }
        
        /**
         * Diagnostic for WSEB connections: walks the parent chain from WSEB to SSE, HTTP and then
         * the transport session, printing the id of any layer whose write queue is not empty. The
         * casts assume that exact layering.
         */
        public void validate() {   
            if (writer instanceof WsebSession) {
                WsebSession wseSession = (WsebSession) writer;
                WriteRequestQueue wseWriteQueue = wseSession.getWriteRequestQueue();
                if (!wseWriteQueue.isEmpty(wseSession)){
                   System.out.format("[%d] WseSession.writeRequestQueue not empty\n", wseSession.getId());            
                }
                SseSession sseSession = (SseSession) wseSession.getParent();
                if (sseSession != null) {
                   WriteRequestQueue sseWriteQueue = sseSession.getWriteRequestQueue();
                   if (!sseWriteQueue.isEmpty(sseSession)){
                      System.out.format("[%d] SseSession.writeRequestQueue not empty\n", sseSession.getId());            
                   }
                   HttpSession httpSession = (HttpSession) sseSession.getParent();
                   if (httpSession != null) {
                      WriteRequestQueue httpWriteQueue = httpSession.getWriteRequestQueue();
                      if (!httpWriteQueue.isEmpty(httpSession)){
                         System.out.format("[%d] HttpSession.writeRequestQueue not empty\n", httpSession.getId());            
                      }
                      IoSession tcpSession = httpSession.getParent();
                      if (tcpSession != null) {
                         WriteRequestQueue tcpWriteQueue = tcpSession.getWriteRequestQueue();
                         if (!tcpWriteQueue.isEmpty(tcpSession)){
                            System.out.format("[%d] TcpSession.writeRequestQueue not empty\n", tcpSession.getId());            
                         }
                      }
                   }
                }
            }
        }

        /**
         * Detaches from every subscribed topic before closing, so streaming stops writing to this
         * connection. close(false) lets queued frames flush first.
         */
        public void disconnect() {
            for (Destination destination : subscriptions.values()) {
                destination.detach(this);
            }
            subscriptions.clear();

            writer.close(false);
        }
    }

    /**
     * A named target that keeps its subscribers and a per-topic message counter, and fans writes
     * out to them.
     */
    private abstract static class Destination {
        private final String name;
        /**
         * Subscription header value of the form "t/" + name; for example, "news" becomes "t/news",
         * encoded with the platform charset.
         */
        private final ByteBuffer subscription;
        private final AtomicInteger nextId;

        /**
         * The first subscriber sits in an atomic slot so the single-subscriber case avoids the
         * queue; later subscribers go in otherSubscribers.
         */
        protected final AtomicReference<Session> firstSubscriber;
        protected final ConcurrentLinkedQueue<Session> otherSubscribers;

        public Destination(String name) {
            this.name = name;
            this.subscription = ByteBuffer.wrap(("t/" + name).getBytes());
            this.nextId = new AtomicInteger();
            this.firstSubscriber = new AtomicReference<Session>();
            this.otherSubscribers = new ConcurrentLinkedQueue<Session>();
        }

        public ByteBuffer getSubscription() {
            return subscription;
        }

        public abstract DestinationKind getKind();

        public abstract void validate();
        
        public String getName() {
            return name;
        }

        public void attach(Session session) {
            // The CAS fills the slot only when it is empty; otherwise the session is queued. After
            // the slot's holder detaches, the next attach takes the slot.
            if (!firstSubscriber.compareAndSet(null, session)) {
                otherSubscribers.add(session);
            }
        }

        public void detach(Session session) {
            // Clears the slot only if this session holds it; otherwise removes the session from
            // the queue.
            if (!firstSubscriber.compareAndSet(session, null)) {
                otherSubscribers.remove(session);
            }
        }

        /**
         * Starts at 1 for the first message and increases by one per message on this topic.
         */
        public int nextId() {
            return nextId.incrementAndGet();
        }

        protected abstract void write(JmsMessage stompMessage);
    }

    private static class Topic extends Destination {

        public Topic(String name) {
            super(name);
        }

        @Override
        public DestinationKind getKind() {
            return DestinationKind.TOPIC;
        }

        /**
         * Writes the same message object to the slot holder and then to each queued subscriber.
         */
        @Override
        protected void write(JmsMessage stompMessage) {
            Session session = firstSubscriber.get();
            if (session != null) {
                session.write(stompMessage);
            }
            // Skips creating an iterator when no extra subscribers exist.
            if (!otherSubscribers.isEmpty()) {
                for (Session subscriber : otherSubscribers) {
                    subscriber.write(stompMessage);
                }
            }
        }

        @Override
        public void validate() {
            // Runs the write-queue diagnostic for each queued subscriber.
            for (Session subscriber : otherSubscribers) {
                subscriber.validate();
            }
            
        }
    }

    /**
     * Builds one binary MESSAGE frame for a topic, using that topic's next index as the message
     * id.
     */
    private JmsMessage createMessage(Destination destination) {
        int messageIndex = destination.nextId();

        // Picks offsets[index % length] as the window start. For example, offsets {0, 100, 200},
        // messageSize 50 and index 4 give 4 % 3 = 1, so the body covers bytes 100 to 149. The
        // wrapped buffer shares randomBody and does not copy it.
        ByteBuffer body = ByteBuffer.wrap(randomBody, randomBodyOffsets[messageIndex % randomBodyOffsetsLength], messageSize);

        // The index is encoded into a buffer of Utils.ENCODED_INT_CAPACITY bytes; flip makes the
        // written bytes readable as the message id.
        ByteBuffer messageId = ByteBuffer.allocate(Utils.ENCODED_INT_CAPACITY);
        Utils.encodeInt(messageIndex, messageId);
        messageId.flip();

        JmsMessageMessage stompBinary = new JmsBinaryMessage();
        stompBinary.setTimestamp(System.currentTimeMillis());
        stompBinary.setMessageId(messageId);
        stompBinary.setSubscription(destination.getSubscription());
        stompBinary.setBody(body);

        return stompBinary;
    }

    /**
     * One scheduled batch: each run writes messageCount messages to each topic in its list.
     */
    private class SendMessagesTask implements Runnable {

        private final List<Destination> destinationList;
        /**
         * Start time of the previous run; zero means no run has happened yet. Fixed-rate runs of
         * one task do not overlap, so only one thread uses it at a time.
         */
        private long lastRun;

        public SendMessagesTask(List<Destination> destinationList) {
            this.destinationList = destinationList;
        }

        @Override
        public void run() {

            if (schedulerDebug) {
                long start = System.currentTimeMillis();

                // Drift check against the planned interval. For example, with an interval of 100
                // and a margin of 5, a gap of 108 has error 8 and counts as over, while a gap of
                // 94 has error -6 and counts as under. The first run is skipped because lastRun is
                // 0.
                if (lastRun != 0)  {
                   long delta = start - lastRun;
                   long error = delta - messageInterval;
                   if (Math.abs(error) > messageIntervalErrorMargin) {
                       if (error > 0) { overCount++; } else { underCount++; }
                   }
                }
                lastRun = start;

                for (Destination destination : destinationList) {
                    for (int i=0; i < messageCount; i++) {
                        JmsMessage stompMessage = createMessage(destination);
                        destination.write(stompMessage);
                    }
                }

                long end = System.currentTimeMillis();
                long dur = end - start;
                // Warns when the work plus the margin exceeds the interval; for example, 97 ms of
                // work with a margin of 5 and an interval of 100 is reported.
                if (dur + messageIntervalErrorMargin > messageInterval) {
                    System.out.println("Task took too long: " + dur);
                }
            } else {
                // Same sending loop without timing, used when schedulerDebug is off.
                for (Destination destination : destinationList) {
                    for (int i=0; i < messageCount; i++) {
                        JmsMessage stompMessage = createMessage(destination);
                        destination.write(stompMessage);
                    }
                }
            }
        }
    }
}
