/*
 * Runs a load test by opening many client connections to the configured connect URIs and
 * collecting message latencies through a StatisticsCollector chosen by class name. init reads the
 * settings and builds a starter, and start runs it. The starter creates a timer whose thread opens
 * the connections after a delay. Once every connect attempt has finished, it schedules summary,
 * reset and final record tasks on that same timer. All client handlers and all tasks share one
 * collector instance. stop closes every active session.
 */
package com.welnetia.gateway.extensions.service.stomp;

import static com.welnetia.gateway.server.load.ServiceUtils.getOptionalIntProperty;
import static com.welnetia.gateway.server.load.ServiceUtils.getOptionalProperty;
import static java.lang.String.format;

import com.welnetia.gateway.server.context.ServiceContext;
import com.welnetia.gateway.server.service.Service;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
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

public class StompDriverClientService implements Service
{
    /**
     * Set at the start of init and read later by the timer tasks and inner task classes.
     */
    protected ServiceContext serviceContext;

    /**
     * Built in init and only run by start, so init must come before start.
     */
    private Runnable starter;

    @Override
    public String getType()
    {
        return "$stomp-driver-client$";
    }

    @Override
    public void init(final ServiceContext serviceContext)
            throws Exception
    {
        this.serviceContext = serviceContext;

        // With the defaults: 20 connections, one every 100 ms, starting 5000 ms after start, to
        // topic destinations d1 to d20.
        Map<String, String> properties = serviceContext.getProperties();

        // connection
        final int connectionDelay = getOptionalIntProperty(properties, "connection.delay", 5000);
        final int connectionCount = getOptionalIntProperty(properties, "connection.count", 20);
        final int connectionInterval = getOptionalIntProperty(properties, "connection.interval", 100);

        // destination
        final int destinationCount = getOptionalIntProperty(properties, "destination.count", connectionCount);
        // destination.count defaults to connection.count, so by default each client gets its own
        // destination and every group index is 1.
        final String destinationType = getOptionalProperty(properties, "destination.kind", "topic");
        final String destinationFormat = getOptionalProperty(properties, "destination.format", "d%s");

        // selector
        final String selectorFormat = getOptionalProperty(properties, "message.selector.format", null);

        // message
        final int messageDelay = getOptionalIntProperty(properties, "message.delay", 0);

        // statistics
        final int warmupPeriod = getOptionalIntProperty(properties, "statistics.warmup.period", 240);
        // Periods are in seconds. With the default 240 s warmup and a capture of 0, statistics are
        // reset once after warmup and no final file is written.
        final int capturePeriod = getOptionalIntProperty(properties, "statistics.capture.period", 0);
        final int summaryInterval = getOptionalIntProperty(properties, "statistics.summary.interval", 30);
        final String reportFilename = "frequency-statistics";

        // control
        final String controlDestination = getOptionalProperty(properties, "control.destination.name", null);
        // A control destination is passed to the handlers as in use only when
        // control.destination.name is set.
        final boolean usingControlDestination = controlDestination != null;

        // statistics collection
        final String statisticsClassName = getOptionalProperty(properties, "statistics.collectorClassName", FrequencyStatisticsCollector.class.getName());
        // Falls back to FrequencyStatisticsCollector. If loading fails, statistics is null and
        // none of the statistics tasks are scheduled.
        final StatisticsCollector statistics = loadStatisticsCollector(statisticsClassName);

        final Collection<URI> connects = serviceContext.getConnects();
        final Logger logger = serviceContext.getLogger();
        this.starter = new Runnable()
        {
            @Override
            public void run()
            {
                // A java.util.Timer runs all its tasks on one thread, so the connect loop and
                // every statistics task run one after another there.
                final Timer timer = new Timer("Harness");

                logger.info("Driver Client");
                logger.info("Connect: " + connects);
                logger.info("Connection Count: " + connectionCount);

                // Runs the connect loop once, connectionDelay milliseconds after start.
                timer.schedule(new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        List<URI> connectURIs = new ArrayList<URI>(connects);
                        Collection<IoFuture> futures = new LinkedList<IoFuture>();
                        final ServiceContext serviceContext = StompDriverClientService.this.serviceContext;
                        // Spreads connections round robin over URIs and over destinations. With 20
                        // connections, 8 destinations and 3 URIs, connection index 9 uses URI
                        // index 9 % 3 = 0, destination 9 % 8 + 1 = 2 and group 9 / 8 + 1 = 2.
                        for (int connectionIndex = 0; connectionIndex < connectionCount; connectionIndex++)
                        {
                            final int clientIndex = connectionIndex + 1;

                            int destinationIndex = (connectionIndex % destinationCount) + 1;
                            int destinationGroupIndex = (connectionIndex / destinationCount) + 1;

                            final URI connectURI = connectURIs.get(connectionIndex % connectURIs.size());
                            // destinationFormat receives the destination index, so the default
                            // "d%s" gives names like d2. The optional selector format receives the
                            // group index instead.
                            String destinationName = format(destinationFormat, destinationIndex);
                            String selector = selectorFormat != null ?
                                    format(selectorFormat, destinationGroupIndex) :
                                    null;

                            IoHandler handler =
                                    new StompDriverClientServiceHandler(
                                            serviceContext.getLogger(),
                                            clientIndex,
                                            connectURI,
                                            destinationType,
                                            destinationName,
                                            selector,
                                            messageDelay,
                                            statistics,
                                            usingControlDestination,
                                            controlDestination);

                            // Only logs a failed connect; the attempt is not retried.
                            IoFutureListener<ConnectFuture> listener = new IoFutureListener<ConnectFuture>()
                            {
                                @Override
                                public void operationComplete(ConnectFuture future)
                                {
                                    if (!future.isConnected())
                                    {
                                        final Logger logger = serviceContext.getLogger();
                                        logger.error("CLOSE[" + clientIndex + "]: " + connectURI);
                                    }
                                }
                            };

                            ConnectFuture future = serviceContext.connect(connectURI, handler, null);
                            futures.add(future);

                            future.addListener(listener);

                            // Spaces the connect attempts connectionInterval milliseconds apart on
                            // the timer thread. An interrupt only cuts that pause short.
                            try
                            {
                                Thread.sleep(connectionInterval);
                            }
                            catch (InterruptedException e)
                            {
                            }
                        }

                        // Fires once all connect futures are done, whether or not each one
                        // connected, so every statistics delay below is measured from that moment.
                        new CompositeIoFuture(futures).addListener(new IoFutureListener<IoFuture>()
                        {
                            @Override
                            public void operationComplete(IoFuture future)
                            {
                                logger.info("Connected");

                                if (statistics != null)
                                {
                                    if (summaryInterval > 0)
                                    {
                                        // The first summary runs immediately and then repeats
                                        // every summaryInterval seconds.
                                        timer.scheduleAtFixedRate(new ReportStatisticsTask(statistics), 0, TimeUnit.SECONDS.toMillis(summaryInterval));
                                    }

                                    if (warmupPeriod > 0)
                                    {
                                        timer.schedule(new ResetStatisticsTask(statistics), TimeUnit.SECONDS.toMillis(warmupPeriod));
                                    }

                                    if (capturePeriod > 0)
                                    {
                                        // The record runs warmup plus capture seconds after
                                        // connecting, for example 240 + 60 = 300 s, and then ends
                                        // the JVM.
                                        int warmupAndCapturePeriod = warmupPeriod + capturePeriod;
                                        boolean systemExitAfterRecord = true;
                                        timer.schedule(
                                                new RecordStatisticsTask(statistics, reportFilename, systemExitAfterRecord),
                                                TimeUnit.SECONDS.toMillis(warmupAndCapturePeriod));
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
    public void start()
            throws Exception
    {
        this.starter.run();
    }

    /**
     * quiesce does nothing here. Each active session is closed immediately, without waiting for
     * pending writes.
     */
    @Override
    public void stop()
            throws Exception
    {
        quiesce();

        for (IoSession session : serviceContext.getActiveSessions())
        {
            session.close(true);
        }
    }

    @Override
    public void quiesce()
            throws Exception
    {
    }

    @Override
    public void destroy()
            throws Exception
    {
    }

    /**
     * The named class needs a public no-argument constructor and must implement
     * StatisticsCollector. Any failure, including a wrong type, is logged and yields null. The
     * error path logs through serviceContext, so that field must already be set.
     */
    private StatisticsCollector loadStatisticsCollector(final String statisticsClassName)
    {
        try
        {
            Class<?> statisticsClass = Class.forName(statisticsClassName);
            return (StatisticsCollector) statisticsClass.newInstance();
        }
        catch (Exception e)
        {
            final Logger logger = serviceContext.getLogger();
            logger.error("ERROR loading stats class", e);
            return null;
        }
    }

    /**
     * Periodic task that logs the collector's summary and skips a null one. With
     * FrequencyStatisticsCollector, each call also zeroes that period's per-session counters.
     */
    private final class ReportStatisticsTask extends TimerTask
    {
        final private StatisticsCollector statistics;

        private ReportStatisticsTask(StatisticsCollector statistics)
        {
            this.statistics = statistics;
        }

        @Override
        public void run()
        {
            final Logger logger = serviceContext.getLogger();
            String report = statistics.report();
            if (report != null)
            {
                logger.info(report);
            }
        }
    }

    /**
     * One-shot task run when warmup ends. It calls reset so the collector discards what it
     * gathered during warmup.
     */
    private final class ResetStatisticsTask extends TimerTask
    {
        final private StatisticsCollector statistics;

        private ResetStatisticsTask(StatisticsCollector statistics)
        {
            this.statistics = statistics;
        }

        @Override
        public void run()
        {
            final Logger logger = serviceContext.getLogger();
            statistics.reset();
            logger.info("STAT reset");
        }
    }

    /**
     * One-shot task that writes the collector's final report to a file and can then end the
     * process.
     */
    private final class RecordStatisticsTask extends TimerTask
    {
        final private StatisticsCollector statistics;
        final private String reportFilename;
        final private boolean systemExitAfterRecord;

        private RecordStatisticsTask(final StatisticsCollector statistics,
                                     final String reportFilename,
                                     final boolean systemExitAfterRecord)
        {
            this.statistics = statistics;
            this.reportFilename = reportFilename;
            this.systemExitAfterRecord = systemExitAfterRecord;
        }

        @Override
        public void run()
        {
            final Logger logger = serviceContext.getLogger();
            // The file name carries the current epoch seconds and is resolved against the working
            // directory, e.g. frequency-statistics-<seconds>.csv.
            String absolutePath = new File(reportFilename + "-" + (System.currentTimeMillis() / 1000) + ".csv")
                    .getAbsolutePath();
            try
            {
                Writer out = new FileWriter(absolutePath);
                statistics.complete(reportFilename, out);
                out.close();
                logger.debug(format("Test results written to file: %s", absolutePath));
                logger.info("STAT complete");

            }
            catch (Exception e)
            {
                logger.error(format("Unable to write test results to file: %s", absolutePath), e);
            }
            // Sits outside the try block, so the process exits with status 0 even when writing the
            // report failed.
            if (systemExitAfterRecord)
            {
                System.exit(0);
            }
        }
    }
}
