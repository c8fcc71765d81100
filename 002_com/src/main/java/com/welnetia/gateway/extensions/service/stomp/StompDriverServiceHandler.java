/*
 * Runs a STOMP load driver: clients connect and subscribe to topics, then a SEND of "start",
 * "stop" or "report" to the command destination controls a stream of generated MESSAGE frames.
 * sessionCreated installs the codec, CONNECT stores a Session wrapper under SESSION_KEY, and
 * SUBSCRIBE registers Topic objects in the destinations map shared by all connections.
 * Controller.start splits the registered topics into groups and schedules one SendMessagesTask per
 * group at a fixed rate. Each task builds frames with createMessage, slicing bodies out of
 * randomBody, and Topic.write fans them out to every attached Session. The configuration setters
 * are read when sessions arrive and tasks run, so they are expected to be set before clients
 * connect.
 */
package com.welnetia.gateway.extensions.service.stomp;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;
import com.welnetia.gateway.jms.server.codec.StompErrorMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompMessage.DestinationKind;
import com.welnetia.gateway.jms.server.codec.StompMessage.Kind;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;
import com.welnetia.gateway.jms.server.codec.StompSendMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.codec.filter.StompMessageDecoder;
import com.welnetia.gateway.jms.server.codec.filter.StompMessageEncoder;
import com.welnetia.gateway.jms.server.util.StompHandlerAdapter;
import com.welnetia.gateway.server.capabilities.ConnectionCapabilities;
import com.welnetia.gateway.server.transport.BridgeSession;
import com.welnetia.gateway.server.transport.http.HttpSession;
import com.welnetia.gateway.server.transport.sse.SseSession;
import com.welnetia.gateway.server.transport.wseb.WsebSession;
import com.welnetia.gateway.server.util.Utils;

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
 * Receives decoded STOMP frames through the per-kind messageReceived overloads of
 * StompHandlerAdapter and holds the driver settings, the shared topic registry and the streaming
 * Controller.
 */
class StompDriverServiceHandler extends StompHandlerAdapter<IoSession> {

    /**
     * Used to decode the text of command bodies sent to the command destination.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Holds the Session wrapper created on CONNECT; a connection that never sent CONNECT has none,
     * so its SUBSCRIBE is ignored and sessionClosed skips disconnect.
     */
    private static final AttributeKey SESSION_KEY = new AttributeKey(StompDriverServiceHandler.class, "session");
    private IoBuffer candidateBody1;
    private IoBuffer candidateBody2;
    /**
     * Compared with "/topic/" plus the destination name of each SEND; while null, every SEND is
     * answered with an ERROR frame.
     */
    private String commandDestination;

    /**
     * Shared by all connections and holds only TOPIC entries; stop clears it once no sessions
     * remain.
     */
    private final StompDestinationMap<Destination> destinations = new StompDestinationMap<Destination>();

    /**
     * One filter instance serves every session, but its factory builds an encoder and a decoder
     * per session.
     */
    private final IoFilter stompDecoder;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Supplies the CONNECTED session ids and the random first delay of each send schedule.
     */
    private final Random rand;
    private int executorPoolSize;
    /**
     * In milliseconds; a value above zero makes session arrivals and departures start and stop
     * streaming automatically.
     */
    private int automationDelay;
    /**
     * Number of open connections, raised in sessionCreated and lowered in sessionClosed; the
     * automation checks compare against it.
     */
    private final AtomicInteger sessionCount;
    private int messageSize;
    /**
     * Frames sent to each topic on every run of a SendMessagesTask.
     */
    private int messageCount;
    /**
     * Period of each send schedule in milliseconds; also the target the debug timing checks
     * measure against.
     */
    private int messageInterval;
    private int messageIntervalErrorMargin;
    /**
     * Number of topics handled by one SendMessagesTask, and thus by one fixed-rate schedule.
     */
    private int schedulerGroupSize;
    private boolean schedulerDebug;
    private final Controller controller = new Controller();
    
    /**
     * Counts of debug runs that came later or earlier than messageInterval by more than the
     * margin; reset each time the stats timer reports.
     */
    private int overCount;
    private int underCount;
    private Timer statsTimer;
    /**
     * Period in milliseconds of the debug stats timer.
     */
    private static final int statsInterval = 10000;

    StompDriverServiceHandler() {
        sessionCount = new AtomicInteger();
        this.rand = new SecureRandom();
        this.stompDecoder = new ProtocolCodecFilter(new ProtocolCodecFactory() {
            @Override
            public ProtocolEncoder getEncoder(IoSession session) {
                // Bridge sessions encode with their own allocator; any other session uses the
                // encoder's default.
                if (session instanceof BridgeSession) {
                    BridgeSession bridgeSession = (BridgeSession) session;
                    return new StompMessageEncoder(bridgeSession.getAllocator());
                }
                else {
                    return new StompMessageEncoder();
                }
            }

            @Override
            public ProtocolDecoder getDecoder(IoSession session) {
                return new StompMessageDecoder();
            }
        });
    }

    int getMessageSize() {
        return messageSize;
    }

    void setMessageSize(int messageSize) {
        this.messageSize = messageSize;
    }
    
    IoBuffer getCandidateBody1() {
        return candidateBody1;
    }

    void setCandidateBody1(IoBuffer candidateBody) {
        this.candidateBody1 = candidateBody;
    }

    IoBuffer getCandidateBody2() {
        return candidateBody2;
    }

    void setCandidateBody2(IoBuffer candidateBody) {
        this.candidateBody2 = candidateBody;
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

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        // close(true) drops pending writes; sessionClosed then does the subscription and counter
        // cleanup.
        logger.error("Unexpected exception", cause);
        session.close(true);
    }

    @Override
    public void sessionCreated(IoSession session) throws Exception {
        // Counting happens first so the automation check scheduled here sees this session in
        // sessionCount.
        controller.incrementSessions();
        ConnectionCapabilities.sessionCreated("stomp-driver", session);
        // Added last in the chain so bytes are decoded into STOMP message objects before they
        // reach the messageReceived overloads.
        session.getFilterChain().addLast("stompCodec", stompDecoder);
    }
    
    @Override
    public void sessionClosed(IoSession session) throws Exception {
        // The finally block keeps sessionCount in step with sessionCreated even if the capability
        // call or disconnect throws.
        try {
            ConnectionCapabilities.sessionClosed("stomp-driver", session);

        Session writer = (Session) session.getAttribute(SESSION_KEY);
        if (writer != null) {
            writer.disconnect();
        }

        } finally {
            controller.decrementSessions();
        }
        
    }
    
    @Override
    public void messageReceived(IoSession session, StompConnectMessage message) throws Exception {

        // The wrapper carries this connection's subscriptions; SUBSCRIBE and UNSUBSCRIBE look it
        // up under SESSION_KEY.
        session.setAttribute(SESSION_KEY, new Session(session));

        StompConnectedMessage stompConnected = new StompConnectedMessage();
        // A number from 0 to 999999, sent back as the session header of CONNECTED.
        String clientId = String.valueOf(rand.nextInt(1000000));
        stompConnected.setSession(ByteBuffer.wrap(clientId.getBytes()));
        session.write(stompConnected);

    }

    @Override
    public void messageReceived(IoSession session, StompDisconnectMessage message) throws Exception {
        // accept and close
        session.close(false);
    }


    @Override
    public void messageReceived(IoSession session, StompSubscribeMessage message) throws Exception {

        // start builds its task groups from the topics present at that moment, so a topic added
        // while streaming would get no messages.
        if (controller.isStarted()) {
            sendError(session, "Unable to subscribe, message streaming already in progress", "Unable to subscribe, message streaming already in progress");
            return;
        }

        ByteBuffer id = message.getId();
        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destinationName = message.getDestination();

        // Only topic destinations are served; queues and other kinds get an ERROR frame.
        if (destinationKind != DestinationKind.TOPIC) {
            sendInvalidDestinationError(session, destinationKind, destinationName);
            return;
        }

        // The code treats a null from putIfAbsent as meaning its new Topic was stored; otherwise
        // it uses the Topic returned, so two sessions subscribing at once to a new name share one
        // Topic.
        Destination destination = destinations.get(destinationKind, destinationName);
        if (destination == null) {
            Destination newDestination = new Topic(Utils.asString(destinationName));
            destination = destinations.putIfAbsent(destinationKind, destinationName, newDestination);
            if (destination == null) {
                destination = newDestination;
            }
        }

        // Without a prior CONNECT there is no wrapper: the topic stays registered but nothing is
        // attached to it.
        Session writer = (Session) session.getAttribute(SESSION_KEY);

        if (writer != null) {
            writer.subscribe(id, destination);
        }

    }


    @Override
    public void messageReceived(IoSession session, StompUnsubscribeMessage message) throws Exception {

        ByteBuffer id = message.getId();

        Session writer = (Session) session.getAttribute(SESSION_KEY);
        assert writer != null;

        // An id that this connection never subscribed with, or already removed, yields an ERROR
        // frame.
        if (!writer.unsubscribe(id)) {
            sendInvalidSubscriptionError(session, id);
        }

    }


    @Override
    public void messageReceived(IoSession session, StompSendMessage message) throws Exception {

        DestinationKind destinationKind = message.getDestinationKind();
        ByteBuffer destinationName = message.getDestination();
        assert destinationKind != null;
        assert destinationName != null;

        // Only a SEND to the command destination is accepted, and its whole body must equal a
        // command. For example, with commandDestination "/topic/control", a SEND to topic
        // "control" with body "start" starts streaming; any other body there gets no reply.
        if (commandDestination != null) {
            if (destinationKind == DestinationKind.TOPIC && ("/topic/" + Utils.asString(destinationName)).equals(commandDestination)) {

                ByteBuffer body = message.getBody();

                // The body bytes are decoded as UTF-8 text before the exact comparisons below.
                String command = IoBuffer.wrap(body).getString(UTF_8.newDecoder());

                if ("start".equals(command)) {
                    controller.start();
                    sendStompReceipt(session, message);
                }
                else if ("stop".equals(command)) {
                    controller.stop();
                    sendStompReceipt(session, message);
                }
                else if ("report".equals(command)) {
                    // The break means the report frame goes to the subscribers of just the first
                    // topic the map yields; with no topics nothing is sent.
                    StompMessageMessage reportFrame = createReportMessage();
                    
                    for (Iterator<Destination> destinationIterator = destinations.values(DestinationKind.TOPIC).iterator(); destinationIterator.hasNext();) {
                        Destination destination = destinationIterator.next();
                        destination.write(reportFrame);
                        break;
                    }
                }
            }
            else {
                sendInvalidCommandError(session, message.getKind());
            }
        }
        else {
            sendInvalidCommandError(session, message.getKind());
        }

    }


    @Override
    public void messageReceived(IoSession session, StompAckMessage message) throws Exception {
        // just ignore it
    }

    /**
     * Reports the frame kind that the driver does not accept in this place.
     */
    private void sendInvalidCommandError(IoSession session, Kind command) {
        sendError(session, "Invalid command [" + command.name() + "]", "Invalid command [" + command.name() + "] -- STOMP command unexpected");
    }

    private void sendInvalidSubscriptionError(IoSession session, ByteBuffer subscriptionId) {
        String errorText = "Invalid subscription identifier [" + Utils.asString(subscriptionId) + "]";
        sendError(session, errorText, errorText + " -- STOMP subscription identifiers must have previous SUBSCRIBE");
    }

    private void sendInvalidDestinationError(IoSession session, DestinationKind destinationKind, ByteBuffer destinationName) {
        String errorText = "Invalid destination name [" + destinationKind + " " + Utils.asString(destinationName) + "]";
        sendError(session, errorText, errorText + " -- STOMP destinations must configured by service");
    }

    /**
     * A null message or description leaves that header or the body unset in the ERROR frame.
     */
    void sendError(IoSession session, String message, String description) {
        StompErrorMessage stompError = new StompErrorMessage();
        if (message != null) {
            stompError.setMessage(message);
        }
        if (description != null) {
            stompError.setBody(description);
        }
        session.write(stompError);
    }
    
    /**
     * The frame carries the fixed subscription "control" and the body "report", and no message id
     * or timestamp.
     */
    StompMessageMessage createReportMessage() {
        StompMessageMessage stompReport = new StompMessageMessage();
        stompReport.setSubscription("control");
        stompReport.setBody("report");
        return stompReport;
    }
    

    /**
     * A RECEIPT is written only when the SEND carried a receipt header, echoing its id.
     */
    void sendStompReceipt(IoSession session, StompSendMessage message) {
        ByteBuffer receiptId = message.getReceipt();
        if (receiptId != null) {
            StompReceiptMessage receipt = new StompReceiptMessage();
            receipt.setReceiptId(receiptId);
            session.write(receipt);
        }
    }

    /**
     * Throws IllegalStateException when the key is absent from the map.
     */
    private String getRequiredProperty(Map<String, String> properties, String propertyName) {
        String propertyValue = properties.get(propertyName);
        if (propertyValue == null) {
            throw new IllegalStateException("Missing required property \""+propertyName+"\"");
        }
        return propertyValue;
    }

    private float getRequiredFloatProperty(Map<String, String> properties, String propertyName) {
        // A value that is not a number makes Float.parseFloat throw NumberFormatException.
        return Float.parseFloat(getRequiredProperty(properties, propertyName));
    }

    private void startStats() {
        clearStats();
    }

    private void reportStats() {
        // Prints the current time in milliseconds and both counts to standard output.
        System.out.println("STATS ["+System.currentTimeMillis()+"] over:"+overCount+" under:"+underCount);
    }
    
    private void clearStats() {
        overCount = 0;
        underCount = 0;
    }
    
    // helpers
    
    private static final AtomicInteger driverNumber = new AtomicInteger(1);
    
    /**
     * Owns the streaming state: the started flag, the scheduler and the active send schedules, and
     * the automatic start and stop driven by the session count.
     */
    private class Controller {

        /**
         * Created on demand by acquireScheduler and set to null by releaseScheduler, so a new pool
         * is built after each release.
         */
        private volatile ScheduledExecutorService scheduler;
        private volatile boolean started;
        /**
         * Used as a set, each future mapped to itself, so stop can cancel every send schedule.
         */
        private ConcurrentMap<ScheduledFuture<?>,ScheduledFuture<?>> activeSchedules = new ConcurrentHashMap<>();
        
        /**
         * With automation, start runs only if no session arrived or left during the delay. For
         * example, if three sessions connect within automationDelay, the tasks of the first two
         * see a count of 3, not 1 or 2, and do nothing; the third task sees 3 and starts.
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
        
        public void decrementSessions() {

            // A delayed stop runs only if the count is still zero when it fires, so a reconnect
            // within automationDelay keeps streaming going.
            int newSessionCount = sessionCount.decrementAndGet();
            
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
                }
                else {
                    // Without automation there is no pending task to run, so streaming is stopped
                    // and the scheduler released at once when the last session goes.
                    stop();
                    releaseScheduler();
                }
                
            }
            
        }

        /**
         * The started flag makes repeated start calls do nothing. Topics are grouped in map order:
         * with five topics and a group size of 2, counts 2 and 4 close the groups [t1,t2] and
         * [t3,t4], and the leftover [t5] gets its own schedule, three in all. A group size of zero
         * makes the modulo throw ArithmeticException.
         */
        public void start() {
            if (!started) {
                started = true;
                logger.info("Starting messages stream");
                List<Destination> destinationList = new ArrayList<>();
                int i = 1;
                for (Destination destination : destinations.values(DestinationKind.TOPIC)) {
                    destinationList.add(destination);
                    if (((i++ % schedulerGroupSize) == 0)) {
                        createSchedule(destinationList);
                        destinationList = new ArrayList<>();
                    }
                }
                if (destinationList.size() != 0) {
                    createSchedule(destinationList);
                }
                
                // In debug mode a timer prints and resets the over and under counts at once and
                // then every statsInterval.
                if (schedulerDebug) {
                    startStats();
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

        /**
         * cancel(false) lets a run already in progress finish. Topics are kept while sessions
         * remain, so their subscribers are still attached when streaming starts again.
         */
        public void stop() {
            if (started) {
                started = false;
                logger.info("Stopping messages stream");
                for (ScheduledFuture<?> schedule : activeSchedules.values()) {
                    if (schedule != null) {
                        schedule.cancel(false);
                    }
                }

                // destroy subscriptions when last session is closed
                if (sessionCount.get() == 0) {
                    destinations.clear();
                }

                // Shutting the pool down also ends its threads, which are not daemon threads.
                releaseScheduler();
                
                if (schedulerDebug) {
                    statsTimer.cancel();
                    statsTimer = null;
                }
            }
        }

        private void createSchedule(List<Destination> destinationList) {
            Runnable senderTask = new SendMessagesTask(destinationList);
            ScheduledExecutorService scheduler = acquireScheduler();
            // The first run waits a random 0 to messageInterval-1 milliseconds so groups do not
            // all fire at once; messageInterval must be positive, since nextInt and
            // scheduleAtFixedRate reject zero.
            ScheduledFuture<?> taskSchedule = scheduler.scheduleAtFixedRate(senderTask, rand.nextInt(messageInterval), messageInterval, TimeUnit.MILLISECONDS);
            activeSchedules.put(taskSchedule, taskSchedule);
        }
        
        /**
         * Builds a new pool of executorPoolSize threads when none exists or the last one was shut
         * down; every pool takes a new driver number, so threads are named like
         * stomp-driver-2-thread-1.
         */
        private ScheduledExecutorService acquireScheduler() {
            if (scheduler == null || scheduler.isShutdown()) {
                scheduler = Executors.newScheduledThreadPool(executorPoolSize, new ThreadFactory() {
                    final ThreadGroup group;
                    final AtomicInteger threadNumber = new AtomicInteger(1);
                    final String namePrefix;

                    {
                        SecurityManager s = System.getSecurityManager();
                        // Threads join the security manager's thread group when one is installed,
                        // else the caller's group.
                        group = (s != null) ? s.getThreadGroup() :
                                              Thread.currentThread().getThreadGroup();
                        namePrefix = "stomp-driver-" +
                                      driverNumber.getAndIncrement() +
                                     "-thread-";
                    }

                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(group, r,
                                              namePrefix + threadNumber.getAndIncrement(),
                                              0);
                        // Threads are forced to non-daemon and normal priority whatever the
                        // creating thread had.
                        if (t.isDaemon())
                            t.setDaemon(false);
                        if (t.getPriority() != Thread.NORM_PRIORITY)
                            t.setPriority(Thread.NORM_PRIORITY);
                        return t;
                    }
                });
            }
            return scheduler;
        }

        private void releaseScheduler() {
            // After shutdown the executor's default policy still runs pending one-shot delays,
            // such as automation checks, but no further periodic runs.
            if ((scheduler != null) && !scheduler.isShutdown()) {
                scheduler.shutdown();
                scheduler = null;
            }
        }
        
        public boolean isStarted() {
            return started;
        }

    }

    /**
     * Wraps one client connection and maps each subscription id to the topic it attached to.
     */
    private static class Session {

        private final IoSession writer;
        private final ConcurrentMap<ByteBuffer,Destination> subscriptions;

        public Session(IoSession writer) {
            this.writer = writer;
            this.subscriptions = new ConcurrentHashMap<ByteBuffer,Destination>();
        }

        /**
         * Attaching is what makes Topic.write reach this connection.
         */
        public void subscribe(ByteBuffer id, Destination destination) {
            subscriptions.put(id, destination);
            destination.attach(this);
        }

        /**
         * Returns false when the id is unknown, which the caller turns into an ERROR frame.
         */
        public boolean unsubscribe(ByteBuffer id) {
            Destination destination = subscriptions.remove(id);
            if (destination == null) {
                return false;
            }
            destination.detach(this);
            return true;
        }

        public void write(StompMessage stompMessage) {
            writer.write(stompMessage);
        }

        /**
         * For WSEB connections, walks the transport chain from WSEB through SSE and HTTP to TCP
         * and prints each level whose write queue still holds requests.
         */
        public void validate() {
            if (this.writer instanceof WsebSession) {
                WsebSession wseSession = (WsebSession) writer;
                WriteRequestQueue wseWriteQueue = wseSession.getWriteRequestQueue();
                if (!wseWriteQueue.isEmpty(wseSession)) {
                    System.out.format("[%d] WseSession.writeRequestQueue not empty\n", wseSession.getId());
                }
                SseSession sseSession = (SseSession) wseSession.getParent();
                if (sseSession != null) {
                    WriteRequestQueue sseWriteQueue = sseSession.getWriteRequestQueue();
                    if (!sseWriteQueue.isEmpty(sseSession)) {
                        System.out.format("[%d] SseSession.writeRequestQueue not empty\n", sseSession.getId());
                    }
                    HttpSession httpSession = (HttpSession) sseSession.getParent();
                    if (httpSession != null) {
                        WriteRequestQueue httpWriteQueue = httpSession.getWriteRequestQueue();
                        if (!httpWriteQueue.isEmpty(httpSession)) {
                            System.out.format("[%d] HttpSession.writeRequestQueue not empty\n", httpSession.getId());
                        }
                        IoSession tcpSession = httpSession.getParent();
                        if (tcpSession != null) {
                            WriteRequestQueue tcpWriteQueue = tcpSession.getWriteRequestQueue();
                            if (!tcpWriteQueue.isEmpty(tcpSession)) {
                                System.out.format("[%d] TcpSession.writeRequestQueue not empty\n", tcpSession.getId());
                            }
                        }
                    }
                }
            }
        }

        /**
         * Detaches from every topic before closing, so later sends no longer write to this
         * connection; close(false) lets pending frames be written first.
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
     * A named target that fans frames out to attached sessions; one subscriber sits in a single
     * atomic slot and any others in a concurrent queue.
     */
    private static abstract class Destination {

        private final String name;
        private final ByteBuffer subscription;
        private final AtomicInteger nextId;
        protected final AtomicReference<Session> firstSubscriber;
        protected final ConcurrentLinkedQueue<Session> otherSubscribers;

        public Destination(String name) {
            this.name = name;
            // Sent as the subscription header of every generated frame, for example "t/prices" for
            // topic "prices".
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

        /**
         * The session that sets the empty slot becomes the first subscriber; every later one is
         * queued. If the first detaches, the slot stays empty until the next attach fills it while
         * the queue keeps the rest.
         */
        public void attach(Session session) {
            if (!firstSubscriber.compareAndSet(null, session)) {
                otherSubscribers.add(session);
            }
        }

        /**
         * A session that is not in the slot is removed from the queue; a session in neither place
         * is left as is.
         */
        public void detach(Session session) {
            if (!firstSubscriber.compareAndSet(session, null)) {
                otherSubscribers.remove(session);
            }
        }

        /**
         * Per-topic counter whose first value is 1; it picks each frame's body offset and id.
         */
        public int nextId() {
            return nextId.incrementAndGet();
        }

        protected abstract void write(StompMessage stompMessage);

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
         * The same frame object goes to the first subscriber and then to every queued one.
         */
        @Override
        protected void write(StompMessage stompMessage) {
            Session session;
            session = firstSubscriber.get();
            if (session != null) {
                session.write(stompMessage);
            }
            if (!otherSubscribers.isEmpty()) {
                for (Session subscriber : otherSubscribers) {
                    subscriber.write(stompMessage);
                }
            }
        }

        @Override
        public void validate() {
            // Checks the write queues of the queued subscribers.
            for (Session subscriber : otherSubscribers) {
                subscriber.validate();
            }
        }

    }

    // message sender stuff

    private byte[] randomBody;
    /**
     * Start positions within randomBody, used in turn to vary message bodies.
     */
    private int[] randomBodyOffsets;
    private int randomBodyOffsetsLength;

    void setRandomBody(byte[] randomBody) {
        this.randomBody = randomBody;
    }

    byte[] getRandomBody() {
        return randomBody;
    }

    void setRandomBodyOffsets(int[] randomBodyOffsets) {
        this.randomBodyOffsets = randomBodyOffsets;
        // The length is cached for the modulo in createMessage; null offsets give zero.
        randomBodyOffsetsLength = randomBodyOffsets != null ? randomBodyOffsets.length : 0;
    }

    int[] getRandomBodyOffsets() {
        return randomBodyOffsets;
    }

    /**
     * The body wraps randomBody without copying it, messageSize bytes from the chosen offset. With
     * offsets {0, 100, 200}, message 4 uses 4 % 3 = 1, so bytes 100 up to 100 + messageSize. Each
     * offset plus messageSize must fit in randomBody or wrap throws IndexOutOfBoundsException;
     * empty offsets make the modulo throw ArithmeticException.
     */
    private StompMessage createMessage(Destination destination) {
        int messageIndex = destination.nextId();
        ByteBuffer body = ByteBuffer.wrap(randomBody, randomBodyOffsets[messageIndex % randomBodyOffsetsLength], messageSize);

        ByteBuffer messageId = ByteBuffer.allocate(Utils.ENCODED_INT_CAPACITY);
        Utils.encodeInt(messageIndex, messageId);
        // flip sets the limit to the encoded length and the position to zero so the id can be read
        // back.
        messageId.flip();

        StompMessageMessage stompBinary = new StompMessageMessage();
        stompBinary.setTimestamp(System.currentTimeMillis());
        stompBinary.setMessageId(messageId);
        stompBinary.setSubscription(destination.getSubscription());
        stompBinary.setBody(body);
        
        return stompBinary;
    }

    /**
     * Sends messageCount frames to each topic of its group on every scheduled run; each task keeps
     * its own lastRun so timing is measured per schedule.
     */
    private class SendMessagesTask implements Runnable {

        private final List<Destination> destinationList;
        private long lastRun;

        public SendMessagesTask(List<Destination> destinationList) {
            this.destinationList = destinationList;
        }

        @Override
        public void run() {
            if (schedulerDebug) {
                long start = System.currentTimeMillis();
                // Measures the gap since the previous run. With an interval of 100 and a margin of
                // 5, a gap of 108 gives error 8 and counts as over, 93 gives -7 and counts as
                // under, and 103 counts as neither.
                if (lastRun != 0) {
                    long delta = start - lastRun;
                    long error = delta - messageInterval;
                    if (Math.abs(error) > messageIntervalErrorMargin) {
                        if (error > 0) {
                            overCount++;
                        }
                        else {
                            underCount++;
                        }
                    }
                }
                lastRun = start;

                for (Destination destination : destinationList) {
                    for (int i=0; i < messageCount; i++) {

                        StompMessage stompMessage = createMessage(destination);
                        destination.write(stompMessage);
                    }
                }
                long end = System.currentTimeMillis();
                long dur = end-start;
                // Warns when the run left less than the margin before the next run, for example 96
                // + 5 > 100.
                if (dur + messageIntervalErrorMargin > messageInterval) {
                    System.out.println("Task took too long: " + dur);
                }
            }
            else {
                // The same send loop without timing or stats.
                for (Destination destination : destinationList) {
                    for (int i=0; i < messageCount; i++) {

                        StompMessage stompMessage = createMessage(destination);
                        destination.write(stompMessage);
                    }
                }
            }
        }
    }

}
