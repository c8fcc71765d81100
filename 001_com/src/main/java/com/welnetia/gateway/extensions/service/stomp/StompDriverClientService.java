/*
 * Drives a load test. It reads connection, destination and statistics settings from the service
 * properties, then opens many client connections whose handlers report received messages to one
 * shared statistics collector. start runs a starter built in init, so init must come first. The
 * starter schedules the connect loop on a Timer after the connection delay, and once every connect
 * future completes, the same timer gets report, reset, record and shutdown tasks. Those tasks are
 * timed from that moment: warm-up, then capture, then cool-down, at whose end the JVM exits.
 */
package com.welnetia.gateway.extensions.service.stomp;

import com.welnetia.gateway.server.context.ServiceContext;
import com.welnetia.gateway.server.context.ServiceProperties;
import com.welnetia.gateway.server.load.ServiceUtils;
import com.welnetia.gateway.server.service.Service;

import java.io.File;
import java.io.PrintStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.future.CompositeIoFuture;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StompDriverClientService implements Service {

    protected ServiceContext serviceContext;

    /**
     * Built by init and run by start; it stays null until init has run.
     */
    private Runnable starter;

    public String getType() {
        return "$stomp-driver-client$";
    }

    private final Logger logger = LoggerFactory.getLogger("performance.harness");

    @Override
    public void init(ServiceContext serviceContext) throws Exception {
        this.serviceContext = serviceContext;

        ServiceProperties properties = serviceContext.getProperties();
        final int connectionDelay = ServiceUtils.getOptionalIntProperty(properties, "connection.delay", 5000);
        final int connectionCount = ServiceUtils.getOptionalIntProperty(properties, "connection.count", 20);
        final int maximumPendingConnections = ServiceUtils.getOptionalIntProperty(properties, "maximum.pending.connections", 50);
        final int connectionInterval = ServiceUtils.getOptionalIntProperty(properties, "connection.interval", 0);

        // Defaults to the connection count, which gives every client its own destination.
        final int destinationCount = ServiceUtils.getOptionalIntProperty(properties, "destination.count", connectionCount);
        final String destinationType = ServiceUtils.getOptionalProperty(properties, "destination.kind", "topic");
        final String destinationFormat = ServiceUtils.getOptionalProperty(properties, "destination.format", "d%s");
        final String selectorFormat = ServiceUtils.getOptionalProperty(properties, "message.selector.format", null);
        final int messageDelay = ServiceUtils.getOptionalIntProperty(properties, "message.delay", 0);

        // statistics periods, in seconds
        final int warmupPeriod = ServiceUtils.getOptionalIntProperty(properties, "statistics.warmup.period", 240);
        final int capturePeriod = ServiceUtils.getOptionalIntProperty(properties, "statistics.capture.period", 0);
        final int cooldownPeriod = ServiceUtils.getOptionalIntProperty(properties, "statistics.cooldown.period", 10);

        final int summaryInterval = ServiceUtils.getOptionalIntProperty(properties, "statistics.summary.interval", 30);

        final String reportFilename = ServiceUtils.getOptionalProperty(properties, "statistics.report.filename", "frequency-statistics");
        final String controlDestination = ServiceUtils.getOptionalProperty(properties, "control.destination.name", null);
        final String applicationUserName = ServiceUtils.getOptionalProperty(properties, "application.username", null);
        final String applicationPassword = ServiceUtils.getOptionalProperty(properties, "application.password", null);
        // Drain mode suppresses the summary, warm-up reset and record tasks, so only the shutdown
        // task is still scheduled.
        final boolean drain = Boolean.valueOf(ServiceUtils.getOptionalProperty(properties, "message.drain", "false"));

        final boolean usingControlDestination = (controlDestination != null);

        // load statistics reflectively
        String statisticsClassName = ServiceUtils.getOptionalProperty(properties, "statistics.collectorClassName", ClockRealTimeFrequencyStatisticsCollector.class.getName());
        // The named class is created through its no-argument constructor; any failure is logged
        // and yields null.
        final StatisticsCollector statistics = loadStatisticsCollector(statisticsClassName);

        logger.info("Loaded statistics collector: " + statistics.getClass().getName());

        final Collection<URI> connects = serviceContext.getConnects();

        // Deferred so that connections open on start rather than on init. run only creates the
        // timer and schedules the connect task, so start returns at once.
        this.starter = new Runnable() {

            @Override
            public void run() {
                // A Timer runs its tasks one at a time on a single non-daemon thread, so the
                // connect loop and every later statistics task share it, and a slow task delays
                // the next.
                final Timer timer = new Timer("Harness");

                logger.info("Stomp Driver Client");
                logger.info("Connect: " + connects);
                logger.info("Connection Count: " + connectionCount);
                logger.info("Drain: " + drain);

                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        List<URI> connectURIs = new ArrayList<>(connects);

                        // futures keeps every connect for the final completion listener, while
                        // pendingFutures holds only the current batch.
                        final Collection<IoFuture> futures = new LinkedList<>();
                        final Collection<IoFuture> pendingFutures = new ArrayList<>(maximumPendingConnections);
                        final ServiceContext serviceContext = StompDriverClientService.this.serviceContext;
                        for (int i=0; i < connectionCount; i++) {
                            final int clientIndex = i + 1;
                            // Clients cycle through the destinations, and the group index counts
                            // the cycles. With 5 destinations, client 1 gets index 1 in group 1
                            // and client 6 gets index 1 in group 2. Connect URIs cycle through the
                            // list the same way by i.
                            final int destinationIndex = (i % destinationCount) + 1;
                            final int destinationGroupIndex = (i / destinationCount) + 1;

                            final URI connectURI = connectURIs.get(i % connectURIs.size());
                            // With the default format d%s, index 3 becomes d3.
                            final String destinationName = String.format(destinationFormat, destinationIndex);

                            // The selector is built from the group index, so clients that share a
                            // destination in different cycles get different selectors.
                            final String selector = (selectorFormat != null) ? String.format(selectorFormat, destinationGroupIndex) : null;

                            final IoHandler handler =
                                    new StompDriverClientServiceHandler(logger, clientIndex, connectURI, destinationType, destinationName, selector, drain,
                                            messageDelay, statistics, usingControlDestination, controlDestination,
                                            applicationUserName, applicationPassword);
                            // A failed connection is only logged; the client is not retried.
                            IoFutureListener<ConnectFuture> listener = new IoFutureListener<ConnectFuture>() {

                                @Override
                                public void operationComplete(ConnectFuture future) {
                                    if (!future.isConnected()) {
                                        logger.error("CLOSE["+clientIndex+"]: client connection failed to connect URI " + connectURI);
                                    }
                                }
                            };

                            ConnectFuture future = serviceContext.connect(connectURI, handler, null);
                            futures.add(future);
                            // MINA notifies a listener at once when it is added to a future that
                            // is already done, so adding it after connect loses no outcome.
                            future.addListener(listener);

                            pendingFutures.add(future);
                            // Waits when clientIndex % max == 1 % max and on the last client; with
                            // max 50 it waits after clients 1, 51, 101 and so on, so the first
                            // batch holds only client 1. With max 1 it waits after every client.
                            if ((maximumPendingConnections > 0) &&
                                ((clientIndex % maximumPendingConnections == 1 % maximumPendingConnections) ||
                                 (clientIndex == connectionCount))) {
                                if (clientIndex < connectionCount) {
                                    // The upper bound is clamped to the connection count. With a
                                    // maximum of 50 and 120 connections, client 101 logs 101
                                    // through 120.
                                    int maxWaiting = (clientIndex + maximumPendingConnections - 1);
                                    if (maxWaiting > connectionCount) {
                                        maxWaiting = connectionCount;
                                    }
                                    logger.info(String.format("Waiting for connections %d through %d to be established",
                                                              clientIndex, maxWaiting));
                                }
                                // An interrupt ends the wait early without error, and the batch is
                                // cleared either way so that the next batch starts empty.
                                try {
                                    new CompositeIoFuture(pendingFutures).await();
                                } catch (InterruptedException awaitEx){
                                } finally {
                                    pendingFutures.clear();
                                }
                            }

                            // A pause in milliseconds between connect attempts, taken on the timer
                            // thread.
                            if (connectionInterval > 0) {
                                try {
                                    Thread.sleep(connectionInterval);
                                } catch (InterruptedException thrEx) {
                                }
                            }
                        }

                        // The composite future completes once every connect future has completed,
                        // whether or not it connected.
                        new CompositeIoFuture(futures).addListener(new IoFutureListener<IoFuture>() {

                            @Override
                            public void operationComplete(IoFuture futures) {
                                logger.info("All clients connected. Warm up period starting");

                                if (statistics != null) {

                                    // report summary statistics each interval
                                    if ((summaryInterval > 0) && (!drain)) {
                                        // The first report runs at once and then every
                                        // summaryInterval seconds. Each report also zeroes the
                                        // per-session totals.
                                        timer.scheduleAtFixedRate(new ReportStatisticsTask(statistics), 0, TimeUnit.SECONDS.toMillis(summaryInterval));
                                    }

                                    // reset statistics
                                    if ((warmupPeriod > 0) && (!drain)) {
                                        // Resets the collector when warm-up ends, so the captured
                                        // figures exclude warm-up traffic.
                                        timer.schedule(new ResetStatisticsTask(statistics), TimeUnit.SECONDS.toMillis(warmupPeriod));
                                    }

                                    // record statistics
                                    if ((capturePeriod > 0) && (!drain)) {
                                        final int warmupAndCapturePeriod = warmupPeriod + capturePeriod;
                                        final boolean systemExitAfterRecord = false;
                                        // With a warm-up of 240 and a capture of 60, results are
                                        // written 300 seconds after all connects complete, and the
                                        // process keeps running.
                                        timer.schedule(new RecordStatisticsTask(statistics, reportFilename, systemExitAfterRecord), TimeUnit.SECONDS.toMillis(warmupAndCapturePeriod));
                                    }

                                    // shutdown
                                    if (cooldownPeriod > 0) {
                                        final int warmupAndCaptureAndCooldownPeriod = warmupPeriod + capturePeriod + cooldownPeriod;
                                        final boolean systemExitAfterRecord = true;
                                        // With the defaults of 240 warm-up, 0 capture and 10
                                        // cool-down, the JVM exits 250 seconds after all connects
                                        // complete. This is scheduled even in drain mode.
                                        timer.schedule(new ShutdownStompDriverClientTask(systemExitAfterRecord), TimeUnit.SECONDS.toMillis(warmupAndCaptureAndCooldownPeriod));
                                    }
                                }

                            }
                        });

                    }
                }, connectionDelay);

            }
        };
    }

    @Override
    public void start() throws Exception {
        this.starter.run();
    }

    @Override
    public void stop() throws Exception {
        quiesce();

        for (IoSession session : serviceContext.getActiveSessions()) {
            // close(true) closes each session immediately, without waiting for pending writes to
            // flush.
            session.close(true);
        }
    }

    @Override
    public void quiesce() throws Exception {
        // no-op
    }

    @Override
    public void destroy() throws Exception {
        // no-op
    }


    private StatisticsCollector loadStatisticsCollector(String statisticsClassName) {
        try {
            Class<?> statisticsClass = Class.forName(statisticsClassName);
            return (StatisticsCollector) statisticsClass.newInstance();
        } catch (Exception e) {
            logger.error("ERROR loading stats class", e);
        }

        return null;
    }


    private final class ReportStatisticsTask extends TimerTask {
        private final StatisticsCollector statistics;

        private ReportStatisticsTask(StatisticsCollector statistics) {
            this.statistics = statistics;
        }

        @Override
        public void run() {
            // report returns null when nothing was recorded since the last report, and nothing is
            // logged then.
            String report = statistics.report();
            if (report != null) {
                logger.info(report);
            }
        }
    }

    private final class ResetStatisticsTask extends TimerTask {
        private final StatisticsCollector statistics;

        private ResetStatisticsTask(StatisticsCollector statistics) {
            this.statistics = statistics;
        }

        @Override
        public void run() {
            statistics.reset();
            logger.info("STAT Capture period starting");
        }
    }

    private final class RecordStatisticsTask extends TimerTask {
        private final StatisticsCollector statistics;
        private final String reportFilename;
        private final boolean systemExitAfterRecord;

        private RecordStatisticsTask(StatisticsCollector statistics, String reportFilename, boolean systemExitAfterRecord) {
            this.statistics = statistics;
            this.reportFilename = reportFilename;
            this.systemExitAfterRecord = systemExitAfterRecord;
        }

        @Override
        public void run() {

            // A relative name is resolved against the working directory; the absolute path is used
            // only in log messages.
            String absolutePath = new File(reportFilename).getAbsolutePath();

            try {
                // Creates the file, or truncates it if it already exists.
                PrintStream out = new PrintStream(reportFilename);

                statistics.complete(reportFilename, out);
                out.close();

                logger.debug(String.format("Test results written to file: %s", absolutePath));
                logger.info("STAT Capture period complete");
            } catch (Exception e) {
                logger.error(String.format("Unable to write test results to file: %s", absolutePath), e);
            }

            // The only caller passes false, so the process goes on to the shutdown task.
            if (systemExitAfterRecord) {
                System.exit(0);
            }

        }
    }

    private final class ShutdownStompDriverClientTask extends TimerTask {

        private final boolean systemExitAfterRecord;

        private ShutdownStompDriverClientTask(boolean systemExitAfterRecord) {
            this.systemExitAfterRecord = systemExitAfterRecord;
        }

        @Override
        public void run() {
            logger.info("Shutting down StompDriverClient.");
            // The only caller passes true, so this task ends the JVM with status 0.
            if (systemExitAfterRecord) {
                logger.info("Calling System.exit(0).");
                System.exit(0);
            }
        }
    }

}
