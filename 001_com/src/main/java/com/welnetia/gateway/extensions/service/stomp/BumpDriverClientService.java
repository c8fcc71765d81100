/*
 * Drives a load test against the gateway: init reads the tuning properties and validates them,
 * then prepares a deferred starter that start runs. The starter creates a Timer that, after the
 * connection delay, opens connectionCount client sessions in batches, each served by its own
 * handler, with URIs taken round robin from the service's connect list and destinations from one
 * shared factory. When enough handlers report ready, the same Timer schedules periodic statistics
 * reports, a reset at the end of warm-up, a file report at the end of capture, and finally a
 * shutdown that checks for dropped messages and exits the JVM. The timer field is only set by
 * start, so stop must follow start.
 */
package com.welnetia.gateway.extensions.service.stomp;

import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.service.util.ServiceUtils;
import org.welnetia.gateway.service.Service;

import java.io.File;
import java.io.PrintStream;
import java.net.URI;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.mina.core.future.CompositeIoFuture;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultIoFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The service implementation class for {@code $bump-driver-client$}. {@linkplain BumpDriverClientService} will create as many clients as is provided in the
 * service configuration as {@code connection.count} property. It waits {@code connection.delay} milliseconds before it starts connecting the clients.
 * Once the required number of clients is connected, it reports statistics every {@code statistics.summary.interval} seconds (30 by default). By default,
 * this service starts counting statistics 4 minutes after all clients are connected/subscribed. If the
 * {@code statistics.capture.period} services property is set, then a second message stats set is generated and written to a file. This file is named
 * after the statistics collector, with {@value #STATISTICS_FILE_EXTENSION} as file extension. Default directory of this file is
 * the working directory ({@code user.dir}) but it can be changed by setting {@code statistics.report.directory} services property.
 */
public class BumpDriverClientService implements Service {

	/** Nested {@code <property>}s inside {@code <service>} element with this name can specify JMSPH destinations. */
    public static final String DESTINATION_PROPS = "destination";

    
    /** The name of this service, for use in configuration XML within a {@code <type>} element. */
	public final String getType() {
        return "$bump-driver-client$";
    }

    /**
     * Handlers receive this same logger, so client and statistics output share the
     * performance.harness category.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("performance.harness");

    /** Default file extension for statistics report files */
    public static final String STATISTICS_FILE_EXTENSION = "txt";
    
    /** Context for the service. */
    protected ServiceContext serviceContext;

    /**
     * Built in init and run by start, so property parsing and validation finish before any
     * connection is attempted.
     */
    private Runnable starter;

    /**
     * Created by the starter rather than in init; it runs the connection task and every statistics
     * and shutdown task, and stop cancels them all through it.
     */
    private Timer timer;

    /** Prepare for use. */
    public final void init(final ServiceContext serviceContext) throws Exception {
        this.serviceContext = serviceContext;

        ServiceProperties properties = serviceContext.getProperties();
        // connection.delay and connection.interval are used as milliseconds by Timer.schedule and
        // Thread.sleep, while the statistics periods below are seconds converted with TimeUnit.
        final int connectionDelay = ServiceUtils.getOptionalIntProperty(properties, "connection.delay", 5000);
        final int connectionCount = ServiceUtils.getOptionalIntProperty(properties, "connection.count", 20);
        // Number of ready futures that may still be incomplete when the warm-up starts; with the
        // default 0 every client must become ready.
        final int connectionFailsAllowed = ServiceUtils.getOptionalIntProperty(properties, "connection.failures.allowed", 0);
        // Batch size for connection attempts; 0 or less skips every batch wait.
        final int maximumPendingConnections =
                ServiceUtils.getOptionalIntProperty(properties, "maximum.pending.connections", 50);
        final int connectionInterval = ServiceUtils.getOptionalIntProperty(properties, "connection.interval", 0);
        final int messageDelay = ServiceUtils.getOptionalIntProperty(properties, "message.delay", 0);
        final int warmupPeriod =  ServiceUtils.getOptionalIntProperty(properties, "statistics.warmup.period", 240);
        final int capturePeriod =  ServiceUtils.getOptionalIntProperty(properties, "statistics.capture.period", 0);
        final int cooldownPeriod =  ServiceUtils.getOptionalIntProperty(properties, "statistics.cooldown.period", 10);
        final int summaryInterval =  ServiceUtils.getOptionalIntProperty(properties, "statistics.summary.interval", 30);
        String directory =  ServiceUtils.getOptionalProperty(properties, "statistics.report.directory", System.getProperty("user.dir"));
        // The separator is appended so the report file name can be built by plain concatenation of
        // directory, collector name and extension.
        if (!directory.endsWith(System.getProperty("file.separator"))) {
    		directory += System.getProperty("file.separator");
    	}
        // Checked up front so an unwritable directory fails init, not the capture file write that
        // comes minutes into the run.
        if (!new File(directory).canWrite()) {
        	throw new IllegalArgumentException(String.format("statistics.report.directory %s is not writable", directory));
        }
        final String reportDirectory = directory;
        final String controlDestination = ServiceUtils.getOptionalProperty(properties, "control.destination.name", null);
        final String applicationUserName = ServiceUtils.getOptionalProperty(properties, "application.username", null);
        final String applicationPassword = ServiceUtils.getOptionalProperty(properties, "application.password", null);
        
        final boolean drain = Boolean.valueOf(ServiceUtils.getOptionalProperty(properties, "message.drain", "false"));
        // Control messages are used only when a control destination name is configured.
        final boolean usingControlDestination = (controlDestination == null) ? false : true;
        
        // Each connect string becomes a URI; a malformed one makes URI.create throw and init fail.
        final Collection<URI> connects = serviceContext.getConnects().stream().map(URI::create).collect(Collectors.toList());
        // process destinations
        List<ServiceProperties> destinationProps = properties.getNested(DESTINATION_PROPS);
        // At least one nested destination property is required; the factory below maps them onto
        // the connectionCount clients.
        if (destinationProps.size() == 0) {
            throw new IllegalStateException(String.format("Missing required properties \"%s\"", DESTINATION_PROPS));
        }

        final JphDestinationsFactory destinationsFactory = new JphDestinationsFactory(properties.getNested(DESTINATION_PROPS), connects,
                connectionCount);
        // Every value captured here is final so the anonymous tasks can read it later on the timer
        // thread.
        starter = new Runnable() {
            @Override
            public void run() {
                // now connect the clients
                timer = new Timer("Harness");

                LOGGER.info("Bump Driver Client");
                LOGGER.info("Connect: " + connects);
                LOGGER.info("Connection Count: " + connectionCount);
                LOGGER.info("Drain: " + drain);
                LOGGER.info("connection.failures.allowed: " + connectionFailsAllowed);

                // start the connection process after the initial connection.delay, which may be 0
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Copied to a List so each connection can pick its URI by index.
                        final List<URI> connectURIs = new ArrayList<URI>(connects);
                        final Collection<IoFuture> readyFutures = new LinkedList<IoFuture>();
                        final Collection<BumpDriverClientServiceHandler> handlers = new LinkedList<BumpDriverClientServiceHandler>();
                        // Holds the connect futures of the current batch only; it is emptied after
                        // each wait.
                        final Collection<IoFuture> pendingFutures = new ArrayList<IoFuture>(maximumPendingConnections);

                        final ServiceContext serviceContext = BumpDriverClientService.this.serviceContext;
                        for (int connectionIndex = 0; connectionIndex < connectionCount; connectionIndex++) {
                            final JphDestinations connectionDestinations = destinationsFactory.getDestinations(connectionIndex);

                            // Round robin over the connect URIs: with three URIs, connection index
                            // 4 uses 4 % 3 = 1, the second URI.
                            final URI connectURI = connectURIs.get(connectionIndex % connectURIs.size());
                            // One-based index used in log messages and in the batch arithmetic
                            // below.
                            final int clientIndex = connectionIndex + 1;

                            BumpDriverClientServiceHandler handler = new BumpDriverClientServiceHandler(LOGGER, clientIndex, connectURI,
                                    connectionDestinations, drain, messageDelay, usingControlDestination, controlDestination, applicationUserName, applicationPassword);
                            handlers.add(handler);
                            // The handler's ready future, not the connect future, is what the
                            // threshold future below counts.
                            readyFutures.add(handler.getReadyFuture());

                            IoFutureListener<ConnectFuture> listener = new IoFutureListener<ConnectFuture>() {
                                public void operationComplete(ConnectFuture future) {
                                    // A failed connect is only logged; its handler's ready future
                                    // stays among those counted.
                                    if (!future.isConnected()) {
                                        LOGGER.error("CLOSE[" + clientIndex + "]: client connection failed to connect URI " + connectURI);
                                    }
                                }
                            };

                            // create a connection to the gateway
                            ConnectFuture connectFuture = serviceContext.connect(connectURI.toString(), handler, null);
                            // add a listener to it
                            connectFuture.addListener(listener);
                            // A wait happens when clientIndex % maximumPendingConnections equals 1
                            // % maximumPendingConnections, or at the last client. With a batch
                            // size of 50 and 120 clients that is after clients 1, 51, 101 and 120,
                            // so the waits cover client 1, then 2 to 51, 52 to 101 and 102 to 120;
                            // with a batch size of 1 both sides are 0 and every connect is awaited
                            // alone.
                            pendingFutures.add(connectFuture);

                            // batch connection attempts
                            if ((maximumPendingConnections > 0) && ((clientIndex % maximumPendingConnections == 1 % maximumPendingConnections) || (clientIndex == connectionCount))) {

                                // No range is logged for the last client; otherwise the range is
                                // clientIndex to clientIndex plus the batch size minus one, capped
                                // at connectionCount.
                                if (clientIndex < connectionCount) {
                                    int maxWaiting = clientIndex + maximumPendingConnections - 1;
                                    if (maxWaiting > connectionCount) {
                                        maxWaiting = connectionCount;
                                    }
                                    LOGGER.info(String.format("Waiting for connections %d through %d to be established", clientIndex, maxWaiting));
                                }
                                try {
                                    // Blocks this timer thread until every future in the batch is
                                    // done, whether it connected or failed.
                                    CompositeIoFuture compositeFuture = new CompositeIoFuture(pendingFutures);
                                    compositeFuture.await();
                                } catch (InterruptedException e) {
                                    // interrupted while waiting; continue with the next connection
                                } finally {
                                    // Cleared even after an interrupt, so the next batch starts
                                    // empty.
                                    pendingFutures.clear();
                                }
                            }

                            // Spread out the connect attempts
                            if (connectionInterval > 0) {
                                try {
                                    // Sleeps on the timer thread; no other task is on this Timer
                                    // yet, since the statistics tasks are scheduled only after the
                                    // loop.
                                    Thread.sleep(connectionInterval);
                                } catch (InterruptedException e1) {
                                    // interrupt is ignored; continue with the next connection
                                }
                            }
                        }

                        // Created after all connects are issued; it completes once at most
                        // connectionFailsAllowed ready futures remain incomplete, and its listener
                        // then starts the warm-up.
                        new ThresholdCompositeIoFuture<IoFuture>(readyFutures, connectionFailsAllowed, connectionCount).addListener(new IoFutureListener<IoFuture>() {
                            public void operationComplete(IoFuture future) {
                                LOGGER.info("All clients connected. Warm up period starting");
                                for (BumpDriverClientServiceHandler handler : handlers) {
                                    // Control message tasks start only once the threshold is met.
                                    handler.createDestinationControlMessageTask();
                                }
                                for (StatisticsCollector statistics : destinationsFactory.getStatistics()) {
	                                // While draining, no statistics tasks are scheduled, but the
	                                // shutdown below still is.
	                                if (summaryInterval > 0 && !drain) {
	                                	// The first report runs at once, then every
	                                	// summaryInterval seconds, 30 by default.
	                                	timer.scheduleAtFixedRate(new ReportStatisticsTask(statistics), 0L, TimeUnit.SECONDS.toMillis(summaryInterval));
	                                }
	                                if ((warmupPeriod > 0) && !drain) {
	                                    // Resetting at the end of warm-up drops counts gathered
	                                    // while clients were settling; 240 seconds by default.
	                                    timer.schedule(new ResetStatisticsTask(statistics), TimeUnit.SECONDS.toMillis(warmupPeriod));
	                                }
	                                if ((capturePeriod > 0) && (!drain)) {
	                                	// The file report fires at warm-up plus capture, for
	                                	// example 240 + 60 = 300 seconds after the threshold with
	                                	// a 60 second capture.
	                                	int warmupAndCapturePeriod = warmupPeriod + capturePeriod;
	                                    timer.schedule(new RecordStatisticsTask(statistics, String.format("%s%s.%s", reportDirectory, statistics.getName(), STATISTICS_FILE_EXTENSION)), TimeUnit.SECONDS.toMillis(warmupAndCapturePeriod));
	                                }
                                }

                                /* Cooldown */
                                if (cooldownPeriod > 0) {
                                	// Shutdown runs at warm-up plus capture plus cooldown; with
                                	// the defaults, 240 + 0 + 10 = 250 seconds. With a cooldown of
                                	// 0 no shutdown is scheduled and the clients keep running.
                                	int warmupAndCaptureAndCooldownPeriod = warmupPeriod + capturePeriod + cooldownPeriod;
                                	timer.schedule(new ShutdownBumpDriverClientTask(handlers), TimeUnit.SECONDS.toMillis(warmupAndCaptureAndCooldownPeriod));
                                }
                            }
                        });
                    }
                }, connectionDelay);

            }
        };
    }

    /** Release resources held by this service. */
    public void destroy() throws Exception {
        // NOOP
    }

    /** Prepare for a controlled stop. */
    public void quiesce() throws Exception {
        // NOOP
    }

    /** Start the services. */
    public final void start() throws Exception {
        // Only schedules work on the new Timer, so start returns before any client connects.
        starter.run();
    }

    /** Stop the service. */
    public final void stop() throws Exception {
        quiesce();

        // Disconnect active sessions
        for (IoSession session : serviceContext.getActiveSessions()) {
            // Closes each active session at once rather than after pending writes are flushed.
            session.close(true);
        }

        // Stop all the tasks in the timer
        timer.cancel();
    }

    /**
     * Logs one collector's report every summary interval; a null report is not logged.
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
     * One-shot task that marks the start of the capture period by clearing a collector's counts.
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
     * One-shot task that writes a collector's final results to its own file in the report
     * directory.
     */
    private final class RecordStatisticsTask extends TimerTask {
        private final StatisticsCollector statistics;
        private final String reportFilename;

        private RecordStatisticsTask(StatisticsCollector statistics, String reportFilename) {
            this.statistics = statistics;
            this.reportFilename = reportFilename;
        }

        @Override
        public void run() {
            // Resolved only for the log messages, so they show the full path even when the
            // directory is relative.
            String absolutePath = new File(reportFilename).getAbsolutePath();

            try {
                // PrintStream creates or truncates the file; a failure here or in complete is
                // caught and logged, so the exception does not end the Timer thread.
                PrintStream out = new PrintStream(reportFilename);
                statistics.complete(reportFilename, out);
                out.close();

                LOGGER.info(String.format("Test results written to file: %s", absolutePath));
                LOGGER.info("STAT Capture period complete: " + new Timestamp(System.currentTimeMillis()).toString());
            } catch (Exception e) {
                LOGGER.error(String.format("Unable to write test results to file: %s", absolutePath), e);
            }
        }
    }

    /**
     * Final task: it derives the process exit code from the handlers, stops the service and exits.
     */
    private final class ShutdownBumpDriverClientTask extends TimerTask {
        private final Collection<BumpDriverClientServiceHandler> handlers;

        private ShutdownBumpDriverClientTask(Collection<BumpDriverClientServiceHandler> handlers) {
            this.handlers = handlers;
        }

        @Override
        public void run() {
            LOGGER.info("Shutting down BumpDriverClient.");

            boolean exitValue = false;

            for (BumpDriverClientServiceHandler handler : handlers) {
                // Every handler is checked, and the exit code is 1 if any of them reports dropped
                // messages.
                exitValue |= handler.checkForDroppedMessages();
            }

            try {
                // stop cancels the Timer from inside one of its own tasks; this task still runs to
                // the end.
                stop();
            } catch (Exception e) {
                e.printStackTrace();
            }

            LOGGER.info("Calling System.exit(" + (exitValue ? 1 : 0) + ").");
            // Ends the whole JVM, not just this service.
            System.exit(exitValue ? 1 : 0);
        }
    };

    /**
     * A CompositeIoFuture completes as soon as a specified number of futures complete.
     */
    private class ThresholdCompositeIoFuture<E extends IoFuture> extends DefaultIoFuture {
        // Listener to detect completion of the children
        private final ThresholdCompositeIoFuture<E>.NotifyingListener listener = new NotifyingListener();

        // Number of children not yet complete
        private final AtomicInteger unnotified = new AtomicInteger();
        /**
         * Set last in the constructor so listener callbacks that fire while children are still
         * being added cannot complete the future early.
         */
        private volatile boolean constructionFinished;

        private final int connectionFailsAllowed;

        private final int connectionCount;

        /**
         * Construct a CompositeIoFuture
         *
         * @param children
         *            Futures to await
         */
        public ThresholdCompositeIoFuture(Iterable<E> children, int numberOfFailuresTolerated, int connectionCount) {
            // The future has no value until the threshold is reached; setValue(true) then notifies
            // its listeners.
            super(null);
            this.connectionFailsAllowed = numberOfFailuresTolerated;
            this.connectionCount = connectionCount;

            // A child that is already done calls the listener inside addListener, so its decrement
            // comes before its increment, and the net count is still the number of pending
            // children.
            for (E e : children) {
                e.addListener(listener);
                unnotified.incrementAndGet();
            }
            constructionFinished = true;

            // Handles children that all finished during construction, when the listener could not
            // complete the future. Example: 20 children, 2 tolerated and 19 already done leave 1,
            // so the future completes here and logs 19.
            if (unnotified.get() <= numberOfFailuresTolerated) {
                LOGGER.info("Reached required number connections: " + (connectionCount - unnotified.get()));
                setValue(true);
            }
        }

        private class NotifyingListener implements IoFutureListener<IoFuture> {
            public void operationComplete(IoFuture future) {

                // Each completion decrements; once the remaining count is at most the tolerated
                // failures, for instance 2 left of 20, the future completes and logs 18.
                // Completions after that call setValue again.
                if ((unnotified.decrementAndGet() <= connectionFailsAllowed) && constructionFinished) {
                    LOGGER.info("Reached required number connections: " + (connectionCount - unnotified.get()));
                    setValue(true);
                }
            }
        }
    }
}
