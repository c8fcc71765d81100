/*
 * Drives a load-test client: init reads timing, connection and statistics settings and builds a
 * starter, and start runs it to create a timer thread named Harness. After connection.delay, that
 * thread opens connection.count client connections through handlers supplied by the subclass's
 * getHandler, spread round-robin over the connect URIs and optionally waited on in batches of
 * maximum.pending.connections. Once enough handler ready futures complete, each handler starts its
 * control and send tasks, and timer tasks report, reset and record statistics and finally shut the
 * client down. The timer and the send executor are shared state that stop and quiesce tear down.
 */
package com.welnetia.gateway.jms.server.service.driver;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.welnetia.gateway.service.util.ServiceUtils.getOptionalBooleanProperty;
import static org.welnetia.gateway.service.util.ServiceUtils.getOptionalIntProperty;
import static org.welnetia.gateway.service.util.ServiceUtils.getOptionalProperty;
import static org.welnetia.gateway.util.Utils.parseTimeInterval;

import java.io.File;
import java.io.PrintStream;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.future.CompositeIoFuture;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultIoFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceProperties;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subclasses supply only getHandler; start and stop are final, so the lifecycle defined here
 * cannot be overridden, and start requires init to have run first because it runs the starter
 * built there.
 */
public abstract class AbstractDriverClientService implements Service {

    /**
     * Every task created here logs through this one named logger, and getHandler receives it too.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger("performance.harness");

    /**
     * Number of times serviceContext.connect is tried per client before the last exception is
     * rethrown; with the 5000 ms retry interval a client can spend nine sleeps, 45 seconds, before
     * failing.
     */
    private static final int CONNECT_ATTEMPTS = 10;

    /**
     * Milliseconds slept between failed connect calls; an interrupt during this sleep is ignored
     * and the next attempt runs at once.
     */
    private static final int CONNECT_RETRY_INTERVAL = 5000;

    /**
     * Kept from init because the connection task, quiesce and stop all read it.
     */
    private ServiceContext serviceContext;

    /**
     * Built by init and run by start; it holds all configuration captured as locals in init.
     */
    private Runnable starter;

    /**
     * Created only when start runs the starter, so stop relies on start having run; its single
     * thread runs the connection loop and every statistics and shutdown task in turn, so a slow
     * task delays the rest.
     */
    private Timer timer;

    /**
     * Shared by the receive and send destination builders, hence by all handlers; sized by
     * send.threads and shut down by quiesce.
     */
    private ScheduledExecutorService sendMessagesExecutor;

    @Override
    public void init(ServiceContext serviceContext) throws Exception {
        this.serviceContext = serviceContext;

        // get the instance properties

        ServiceProperties properties = serviceContext.getProperties();

        // save the instance configuration

        long connectionDelay = parseTimeInterval(getOptionalProperty(properties, "connection.delay", "5s"), MILLISECONDS);

        // How many clients are created; each gets one connectionIndex from 0 to connectionCount -
        // 1.
        int connectionCount = getOptionalIntProperty(properties, "connection.count", 20);
        boolean randomDestination = getOptionalBooleanProperty(properties, "random.destination", false);
        int connectionFailsAllowed = getOptionalIntProperty(properties, "connection.failures.allowed", 0);
        // Batch size for waitForConnectFutures; a value of 0 or less disables waiting, so all
        // connects are issued back to back.
        int maximumPendingConnections = getOptionalIntProperty(properties, "maximum.pending.connections", 50);

        // Pause between issuing successive connections; 0 skips the sleep.
        long connectionInterval = parseTimeInterval(getOptionalProperty(properties, "connection.interval", "0s"), MILLISECONDS);
        long messageDelay = parseTimeInterval(getOptionalProperty(properties, "message.delay", "0s"), MILLISECONDS);

        // Warm-up, capture and cooldown are offsets added together from the moment the ready
        // threshold is reached, not from start.
        long warmupPeriod = parseTimeInterval(getOptionalProperty(properties, "statistics.warmup.period", "240s"), MILLISECONDS);
        long capturePeriod = parseTimeInterval(getOptionalProperty(properties, "statistics.capture.period", "0s"), MILLISECONDS);
        long cooldownPeriod = parseTimeInterval(getOptionalProperty(properties, "statistics.cooldown.period", "10s"), MILLISECONDS);
        long summaryInterval = parseTimeInterval(getOptionalProperty(properties, "statistics.summary.interval", "30s"), MILLISECONDS);
        // Defaults to the working directory; a trailing separator is added so report names can be
        // appended directly, e.g. reports becomes reports/ where the separator is a slash.
        String directory = getOptionalProperty(properties, "statistics.report.directory", System.getProperty("user.dir"));
        if (!directory.endsWith(System.getProperty("file.separator"))) {
            directory = directory + System.getProperty("file.separator");
        }
        // Checked here so an unwritable directory fails init rather than failing later when
        // RecordStatisticsTask writes.
        if ( !new File(directory).canWrite() ) {
            throw new IllegalArgumentException(String.format("statistics.report.directory %s is not writable", directory));
        }
        final String reportDirectory = directory;

        String controlDestination = getOptionalProperty(properties, "control.destination.name", null);
        String applicationUserName = getOptionalProperty(properties, "application.username", null);
        String applicationPassword = getOptionalProperty(properties, "application.password", null);
        // Drain mode suppresses statistics reporting, reset and recording; only the shutdown timer
        // still applies.
        boolean drain = Boolean.valueOf(getOptionalProperty(properties, "message.drain", "false"));
        // The mere presence of control.destination.name turns on control-destination use in the
        // handlers.
        boolean usingControlDestination = controlDestination != null;

        final Collection<String> connects = serviceContext.getConnects();
        final List<ServiceProperties> recvDestinationProps = properties.getNested("destination");
        final List<ServiceProperties> sendDestinationProps = properties.getNested("send.destination");
        final String onConnectionException = getOptionalProperty(properties, "on.connection.exception", null);

        // validate the instance configuration

        if (!hasDestinations(recvDestinationProps) && !hasDestinations(sendDestinationProps)) {
            // At least one of the two nested lists must be non-empty, so a client may receive
            // only, send only, or both.
            throw new IllegalStateException(String.format("Missing required properties: at least one \"%s\" or \"%s\" element must be specified", "destination", "send.destination"));
        }

        int sendThreads = getOptionalIntProperty(properties, "send.threads", 10);
        // Created in init rather than in start, so quiesce can shut it down even if start never
        // ran.
        sendMessagesExecutor = Executors.newScheduledThreadPool(sendThreads);

        // Both builders are later indexed by connectionIndex; the receive builder also owns the
        // StatisticsCollectors scheduled after the threshold is reached.
        ReceiveDestinationsBuilder receiveDestinationsBuilder =
                new ReceiveDestinationsBuilder(recvDestinationProps, connects, connectionCount, sendMessagesExecutor);
        SendDestinationsBuilder sendDestinationsBuilder =
                new SendDestinationsBuilder(sendDestinationProps, connects, connectionCount, sendMessagesExecutor);

        // record the task to create the connections

        starter = new Runnable() {
            @Override
            public void run() {
                // the timer thread to drive the test harness

                timer = new Timer("Harness");

                // report the connection count

                LOGGER.info("Bump Driver Client");
                LOGGER.info("Connect: " + connects);
                LOGGER.info("Connection Count: " + connectionCount);
                LOGGER.info("Drain: " + drain);
                LOGGER.info("connection.failures.allowed: " + connectionFailsAllowed);
                // create the clients

                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Copied into a list so URIs can be picked by position for round-robin
                        // selection.
                        List<String> connectURIs = new ArrayList<>(connects);
                        Collection<IoFuture> readyFutures = new LinkedList<>();
                        Collection<AbstractDriverClientServiceHandler> handlers = new LinkedList<>();

                        // Holds only the connect futures of the current batch;
                        // waitForConnectFutures clears it after each wait.
                        Collection<IoFuture> connectFutures = new ArrayList<IoFuture>(maximumPendingConnections);

                        final ServiceContext serviceContext = AbstractDriverClientService.this.serviceContext;

                        // indexes maps loop position to connectionIndex, so shuffling changes the
                        // order clients connect in while each index from 0 to connectionCount - 1
                        // is still used exactly once.
                        List<Integer> indexes = new ArrayList<Integer>();
                        for (int connectionIndex = 0; connectionIndex < connectionCount; connectionIndex++) {
                            indexes.add(connectionIndex);
                        }

                        // Randomly shuffle the destinations
                        if ( randomDestination ) {
                            Collections.shuffle(indexes);
                        }

                        for (int i = 0; i < connectionCount; i++) {
                            int connectionIndex = indexes.get(i);
                            // The 1-based number that handlers, log lines and the batch check see.
                            final int clientIndex = connectionIndex + 1;

                            // Round-robin over connect URIs: with 3 URIs, connectionIndex 4 uses
                            // the URI at position 4 % 3 = 1.
                            String connectURI = connectURIs.get(connectionIndex % connectURIs.size());

                            final ReceiveDestination receiveDestinations = receiveDestinationsBuilder.buildDestinations(connectionIndex);
                            final SendDestination sendDestinations = sendDestinationsBuilder.buildDestinations(connectionIndex);

                            AbstractDriverClientServiceHandler handler = getHandler(
                                    serviceContext,
                                    LOGGER,
                                    clientIndex,
                                    connectURI,
                                    receiveDestinations,
                                    sendDestinations,
                                    drain,
                                    messageDelay,
                                    usingControlDestination,
                                    controlDestination,
                                    applicationUserName,
                                    applicationPassword,
                                    onConnectionException);

                            handlers.add(handler);
                            // Ready futures, not connect futures, decide when measurement starts;
                            // they are collected for every client and never cleared.
                            readyFutures.add(handler.getReadyFuture());

                            // Connects synchronously up to CONNECT_ATTEMPTS times; an exception
                            // from the last attempt leaves this run method, so no later clients
                            // are created.
                            buildConnectFuture(connectFutures, serviceContext, clientIndex, connectURI, handler);

                            // Runs after this client's future is added, so a batch wait includes
                            // the client just connected.
                            waitForConnectFutures(connectionCount, maximumPendingConnections, connectFutures, clientIndex);

                            if (connectionInterval > 0L) {
                                try {
                                    Thread.sleep(connectionInterval);
                                } catch (InterruptedException e) {
                                    // Ignore, loop around and sleep
                                }
                            }
                        }

                        // We have to report messages as soon as minimum number/threshold number of connections is reached.
                        new ThresholdCompositeIoFuture<>(readyFutures, connectionFailsAllowed, connectionCount).
                                addListener(new IoFutureListener<IoFuture>() {
                            // Runs once the threshold future completes, on whichever thread
                            // completed the deciding ready future, or right away on this timer
                            // thread if it was already complete when the listener was added.
                            @Override
                            public void operationComplete(IoFuture future) {
                                LOGGER.info("All clients connected. Warm up period starting");
                                // Control-message tasks start only when receive destinations are
                                // configured and send tasks only when send destinations are; with
                                // both configured each handler gets both.
                                if (hasDestinations(recvDestinationProps)) {
                                    for (AbstractDriverClientServiceHandler handler: handlers) {
                                        handler.createDestinationControlMessageTask();
                                    }
                                }
                                if (hasDestinations(sendDestinationProps)) {
                                    for (AbstractDriverClientServiceHandler handler: handlers) {
                                        handler.createSendJphMessageTask();
                                    }
                                }

                                handleStatistics(warmupPeriod, capturePeriod, cooldownPeriod, summaryInterval, reportDirectory,
                                        drain, receiveDestinationsBuilder, handlers);
                            }

                            // Schedules per-collector tasks relative to now. With defaults
                            // (warm-up 240 s, capture 0, cooldown 10 s, summary 30 s) a report is
                            // logged at once and every 30 s, statistics reset at 240 s, nothing is
                            // recorded and shutdown runs at 250 s; with capture 600 s the record
                            // task would run at 840 s and shutdown at 850 s.
                            private void handleStatistics(long warmupPeriod, long capturePeriod, long cooldownPeriod, long summaryInterval, String reportDirectory,
                                                          boolean drain, ReceiveDestinationsBuilder destinationsBuilder, Collection<AbstractDriverClientServiceHandler> handlers) {
                                for (final StatisticsCollector statistics : destinationsBuilder.getStatistics()) {
                                    if (summaryInterval > 0L && !drain) {
                                        // Reporting starts at delay 0 and repeats at a fixed rate
                                        // until the timer is cancelled.
                                        timer.scheduleAtFixedRate(new ReportStatisticsTask(statistics), 0L, summaryInterval);
                                    }

                                    if (warmupPeriod > 0L && !drain) {
                                        // The reset ends warm-up, so only data gathered after it
                                        // reaches the recorded report.
                                        timer.schedule(new ResetStatisticsTask(statistics), warmupPeriod);
                                    }

                                    if (capturePeriod > 0L && !drain) {
                                        long warmupAndCapturePeriod = warmupPeriod + capturePeriod;
                                        timer.schedule(
                                                new RecordStatisticsTask(statistics,
                                                                         String.format("%s%s.%s", reportDirectory, statistics.getReportName(), "txt"),
                                                                         String.format("%s%s.%s", reportDirectory, statistics.getReportName(), "json"),
                                                                         false),
                                                warmupAndCapturePeriod);
                                    }
                                }

                                // Shutdown is scheduled once for all handlers, even in drain mode;
                                // a cooldown of 0 leaves the client running until stop is called.
                                if (cooldownPeriod > 0L) {
                                    long warmupAndCaptureAndCooldownPeriod = warmupPeriod + capturePeriod + cooldownPeriod;
                                    timer.schedule(
                                            new ShutdownDriverClientTask(handlers, true), warmupAndCaptureAndCooldownPeriod);
                                }
                            }
                        });
                    }

                    // Blocks at batch boundaries, when clientIndex % max equals 1 % max or at the
                    // last clientIndex. Without shuffling and with max 50, the first wait is at
                    // client 1 and covers only its future, the next at 51 covers clients 2 to 51.
                    // With max 1, 1 % 1 is 0, so every client waits. Under random.destination the
                    // values arrive shuffled, so boundaries fall wherever they are drawn.
                    private void waitForConnectFutures(int connectionCount, int maximumPendingConnections, Collection<IoFuture> connectFutures, int clientIndex) {
                        if (maximumPendingConnections > 0) {
                            if ((clientIndex % maximumPendingConnections) == (1 % maximumPendingConnections) || clientIndex == connectionCount) {
                                // No log line for the final client; the printed range is clamped
                                // to connectionCount, e.g. client 51 of 80 with max 50 prints 51
                                // through 80.
                                if (clientIndex < connectionCount) {
                                    int maxWaiting = clientIndex + maximumPendingConnections - 1;
                                    if (maxWaiting > connectionCount) {
                                        maxWaiting = connectionCount;
                                    }
                                    LOGGER.info(String.format("Waiting for connections %d through %d to be established", clientIndex, maxWaiting));
                                }

                                try {
                                    // Waits for every connect future in the batch to finish,
                                    // successfully or not; failures are only logged by their own
                                    // listeners.
                                    new CompositeIoFuture(connectFutures).await();
                                } catch (InterruptedException e) {
                                    // An interrupt abandons this wait, but the finally still
                                    // clears the batch so the next boundary starts with an empty
                                    // collection.
                                    return;
                                } finally {
                                    connectFutures.clear();
                                }
                            }
                        }
                    }

                    // Retries only exceptions thrown by connect itself; a connect future that
                    // later completes without a connection is not retried, just logged by the
                    // listener below.
                    private void buildConnectFuture(Collection<IoFuture> connectFutures, final ServiceContext serviceContext,
                                                    final int clientIndex, final String connectURI, final AbstractDriverClientServiceHandler handler) {
                        ConnectFuture connectFuture = null;
                        for (int i = 0; i < CONNECT_ATTEMPTS; i++) {
                            try {
                                connectFuture = serviceContext.connect(connectURI, handler, null);
                                break;
                            } catch (Exception e) {
                                if (i == CONNECT_ATTEMPTS -1) {
                                    throw e;
                                }
                                LOGGER.info("Could not connect to " + connectURI + " trying again");
                                try {
                                    Thread.sleep(CONNECT_RETRY_INTERVAL);
                                } catch (InterruptedException ie) {
                                    // no op.
                                }
                            }
                        }
                        final ConnectFuture finalConnectFuture = connectFuture;
                        // The listener logs a failed connection with the CLOSE[clientIndex] prefix
                        // but keeps the handler, whose ready future still counts toward the
                        // threshold.
                        finalConnectFuture.addListener(new IoFutureListener<ConnectFuture>() {
                            @Override
                            public void operationComplete(ConnectFuture future) {
                                if(!finalConnectFuture.isConnected()) {
                                    LOGGER.error("CLOSE[" + clientIndex + "]: client connection failed to connect URI " + connectURI);
                                }
                            }
                        });
                        connectFutures.add(connectFuture);
                    }
                }, connectionDelay);
            }
        };
    }

    @Override
    public void destroy() throws Exception {
    }

    @Override
    public void quiesce() throws Exception {
        // Null only when init stopped before creating the executor.
        if (sendMessagesExecutor != null) {
            final Integer WAIT_SECONDS = 10;
            // shutdown rejects new submissions; under ScheduledThreadPoolExecutor defaults,
            // pending periodic tasks are cancelled while one-shot delayed ones still run. The wait
            // below is capped at ten seconds and only logs on timeout.
            sendMessagesExecutor.shutdown();
            if (!sendMessagesExecutor.awaitTermination(WAIT_SECONDS, TimeUnit.SECONDS)) {
                serviceContext.getLogger().info("Send messages executive failed to terminate in {} seconds", WAIT_SECONDS);
            }
        }
    }

    /**
     * Runs the starter on the caller's thread; it only creates the timer and schedules the
     * connection task, so start returns before any connection is made.
     */
    @Override
    public final void start() throws Exception {
        // start invoking the starter
        starter.run();
    }

    /**
     * Order matters: the send executor is stopped first so no further sends are accepted, then
     * every active session is closed immediately, then the timer is cancelled, dropping any
     * pending statistics or shutdown tasks. ShutdownDriverClientTask calls this from the timer
     * thread itself.
     */
    @Override
    public final void stop() throws Exception {
        quiesce();
        for (IoSession session : serviceContext.getActiveSessions()) {
            session.close(true);
        }
        timer.cancel();
    }

    /**
     * Used for both the receive and send lists despite the parameter name; an empty nested list
     * means that role is not configured.
     */
    private boolean hasDestinations(final List<ServiceProperties> recvDestinationProps) {
        return recvDestinationProps.size() != 0;
    }

    /**
     * Called once per connection on the Harness timer thread, in loop order, with a 1-based
     * clientIndex; the returned handler's ready future gates the start of statistics, and its
     * tasks are started through createDestinationControlMessageTask and createSendJphMessageTask.
     */
    public abstract AbstractDriverClientServiceHandler getHandler(ServiceContext serviceContext,
                            org.slf4j.Logger logger,
                            int clientIndex,
                            String connectURI,
                            ReceiveDestination receiveDestinations,
                            SendDestination sendDestinations,
                            boolean drain,
                            long messageDelay,
                            boolean usingControlDestination,
                            String controlDestination,
                            String applicationUserName,
                            String applicationPassword,
                            String onConnectionException);

    /**
     * Logs the collector's current report each summary interval; a null report is skipped.
     */
    private final class ReportStatisticsTask extends TimerTask {

        private final StatisticsCollector statistics;

        private ReportStatisticsTask(StatisticsCollector statistics) {
            this.statistics = statistics;
        }

        @Override
        public void run() {
            String report = statistics.report();
            if (report != null) {
                LOGGER.info(report);
            }
        }
    }

    /**
     * Discards everything collected during warm-up, so captured statistics start from this moment.
     */
    private final class ResetStatisticsTask extends TimerTask {

        private final StatisticsCollector statistics;

        private ResetStatisticsTask(StatisticsCollector statistics) {
            this.statistics = statistics;
        }

        @Override
        public void run() {
            statistics.reset();
            LOGGER.info("STAT Capture period starting: " + new Time(System.currentTimeMillis()));
        }
    }

    /**
     * Writes the final text report and JSON summary for one collector after warm-up plus capture;
     * here it is always created with systemExitAfterRecord false.
     */
    private final class RecordStatisticsTask extends TimerTask {

        private final StatisticsCollector statistics;
        private final String reportFilename;
        private final String jsonSummaryFilename;
        private final boolean systemExitAfterRecord;

        private RecordStatisticsTask(StatisticsCollector statistics, String reportFilename, String jsonSummaryFilename, boolean systemExitAfterRecord) {
            this.statistics = statistics;
            this.reportFilename = reportFilename;
            this.jsonSummaryFilename = jsonSummaryFilename;
            this.systemExitAfterRecord = systemExitAfterRecord;
        }

        @Override
        public void run() {
            // Resolved before the try so the success and error logs show the same absolute path.
            String reportAbsolutePath = new File(reportFilename).getAbsolutePath();

            // Both files are created or truncated, and try-with-resources closes them even if
            // complete throws; a failure is only logged, so later timer tasks still run.
            try (PrintStream reportStream = new PrintStream(reportFilename);
                 PrintStream jsonSummaryStream = new PrintStream(jsonSummaryFilename)) {
                statistics.complete(reportFilename, reportStream, jsonSummaryStream);
                LOGGER.info(String.format("Test results written to file: %s", reportAbsolutePath));
                LOGGER.info("STAT Capture period complete: " + new Timestamp(System.currentTimeMillis()).toString());
            }
            catch (Exception e) {
                LOGGER.error(String.format("Unable to write test results to file: %s", reportAbsolutePath), e);
            }

            if (systemExitAfterRecord) {
                System.exit(0);
            }
        }
    }

    /**
     * Checks handlers for dropped messages, stops the service and, when systemExitAtShutdown is
     * set, exits the JVM with status 1 if a handler reported dropped messages and 0 otherwise.
     */
    private final class ShutdownDriverClientTask extends TimerTask {
        private final boolean systemExitAtShutdown;
        private final Collection<AbstractDriverClientServiceHandler> handlers;

        private ShutdownDriverClientTask(Collection<AbstractDriverClientServiceHandler> handlers,
                                         boolean systemExitAtShutdown) {
            this.handlers = handlers;
            this.systemExitAtShutdown = systemExitAtShutdown;
        }

        @Override
        public void run() {
            LOGGER.info("Shutting down " + getType() + " driver client.");
            boolean exitValue = false;
            if (handlers != null) {
                for(AbstractDriverClientServiceHandler handler : handlers) {
                    // The loop stops at the first handler returning true, so the remaining
                    // handlers are not checked once one reports dropped messages.
                    exitValue = handler.checkForDroppedMessages();
                    if(exitValue) {
                        break;
                    }
                }
            }

            // stop runs on the timer thread; Timer.cancel does not interrupt the task in progress,
            // so the exit below still runs.
            try {
                stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (systemExitAtShutdown)
            {
                LOGGER.info("Calling System.exit(" + (exitValue ? 1 : 0) + ").");
                System.exit(exitValue ? 1 : 0);
            }
        }
    }

    /**
     * Completes when at most connectionFailsAllowed children are still incomplete. With 20
     * children and 2 allowed it completes after the 18th child finishes and logs 20 - 2 = 18; with
     * 0 allowed it waits for all 20. A child counts as finished whether it succeeded or failed.
     */
    private class ThresholdCompositeIoFuture<E extends IoFuture> extends DefaultIoFuture {
        private final ThresholdCompositeIoFuture<E>.NotifyingListener listener = new NotifyingListener();
        /**
         * Number of children not yet completed; it can dip below zero briefly during construction,
         * because an already completed child runs the listener inside addListener before the
         * increment.
         */
        private final AtomicInteger unnotified = new AtomicInteger();
        /**
         * volatile so listener threads see the end of construction; until then, the constructor's
         * own check decides.
         */
        private volatile boolean constructionFinished;
        private final int connectionFailsAllowed;
        private final int connectionCount;

        public ThresholdCompositeIoFuture(Iterable<E> children, int numberOfFailuresTolerated, int connectionCount) {
            // The null argument gives this future no owning session.
            super(null);
            this.connectionFailsAllowed = numberOfFailuresTolerated;
            this.connectionCount = connectionCount;
            for (E f : children) {
                f.addListener(listener);
                unnotified.incrementAndGet();
            }

            // We need to check incase all futures were "complete" by the time we called addListener.
            constructionFinished = true;
            if (unnotified.get() <= numberOfFailuresTolerated) {
                LOGGER.info("Reached required number connections: " + (connectionCount - unnotified.get()));
                setValue(true);
            }
        }

        private class NotifyingListener implements IoFutureListener<IoFuture> {
            @Override
            public void operationComplete(IoFuture future) {
                // Checks the count after each child completion; the constructionFinished guard
                // leaves completions that happen during construction to the constructor's check.
                if (unnotified.decrementAndGet() <= connectionFailsAllowed && constructionFinished) {
                    LOGGER.info("Reached required number connections: " + (connectionCount - unnotified.get()));
                    setValue(true);
                }
            }
        }
    }
}
