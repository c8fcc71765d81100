/*
 * Runs driver tasks on single-thread scheduled executors, one per connection index, each created
 * on first use and named from the driver name. Index 0 is shared by the one-shot automation-delay
 * tasks and by the repeating tasks of connection 0. Repeating tasks are spread across the message
 * interval, so different connections fire at staggered times. With debug on, each repeating task
 * is wrapped to count runs that arrive too late or too early, and a timer prints and resets those
 * counts every 10 seconds.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

final class DriverSchedulerImpl implements DriverScheduler {
    private static final long STATS_INTERVAL = TimeUnit.SECONDS.toMillis(10);

    private final String threadNamePattern;
    private final int automationDelay;
    private final int messageInterval;
    private final int messageIntervalErrorMargin;
    private final Random random;
    private final boolean schedulerDebug;

    private final ConcurrentMap<Integer, ScheduledExecutorService> schedulers;

    private Timer statsTimer;
    private int overCount;
    private int underCount;

    public DriverSchedulerImpl(String driverName, int automationDelay, int messageInterval, boolean debug) {
        this.threadNamePattern = driverName + "-connection-%s";
        this.schedulers = new ConcurrentHashMap<>();

        this.automationDelay = automationDelay;
        this.messageInterval = messageInterval;
        // The tolerance is 10% of the interval, with the integer division done first: an interval
        // of 250 gives 250/100 = 2, times 10 = 20 ms, and any interval under 100 gives 0.
        this.messageIntervalErrorMargin = messageInterval / 100 * 10;

        this.schedulerDebug = debug;
        this.random = new SecureRandom();
    }

    @Override
    public ScheduledFuture<?> scheduleAtAutomationDelay(Runnable task) {
        ScheduledExecutorService scheduler = acquireScheduler(0);
        return scheduler.schedule(task, automationDelay, TimeUnit.MILLISECONDS);
    }

    @Override
    public ScheduledFuture<?> scheduleAtMessageInterval(
        int connection,
        int connectionCount,
        Runnable task
        ) {
        ScheduledExecutorService scheduler = acquireScheduler(connection);
        if (schedulerDebug) {
            task = new DebugSchedulerTask(task);
        }

        // The interval is split into connectionCount equal slots by integer division, so
        // connectionCount must be positive, and each connection first fires at a random point in
        // its own slot. For example, an interval of 1000 with 4 connections gives 250 ms slots, so
        // connection 2 first runs between 500 and 750 ms.
        float partitionInterval = messageInterval / connectionCount;
        float initialDelay = connection * partitionInterval + random.nextFloat() * partitionInterval;
        // Fixed-rate runs then repeat every full interval, which keeps the stagger between
        // connections.
        return scheduler.scheduleAtFixedRate(task, (int) initialDelay, messageInterval, TimeUnit.MILLISECONDS);
    }

    @Override
    public void shutdown() {
        releaseSchedulers();
    }

    private ScheduledExecutorService acquireScheduler(int connection) {
        ScheduledExecutorService scheduler = schedulers.get(connection);
        if (scheduler == null) {
            // Thread names count from 1, so index 0 becomes the driver name followed by
            // -connection-1.
            ThreadFactory threadFactory = new DriverThreadFactory(String.format(threadNamePattern, connection + 1));
            ScheduledExecutorService newScheduler = Executors.newSingleThreadScheduledExecutor(threadFactory);
            // in case a concurrent access created a non-null scheduler already
            scheduler = schedulers.putIfAbsent(connection, newScheduler);
            if (scheduler == null) {
                scheduler = newScheduler;
            }
        }

        // The stats timer starts on the first acquire made with debug on. It reports and then
        // clears the counts every STATS_INTERVAL, with the first run immediately.
        if (schedulerDebug && statsTimer == null) {
            startStats();

            statsTimer = new Timer();
            statsTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    reportStats();
                    clearStats();
                }
            }, 0, STATS_INTERVAL);
        }

        return scheduler;
    }

    private void releaseSchedulers() {
        for (Iterator<ScheduledExecutorService> iterator = schedulers.values().iterator(); iterator.hasNext(); ) {
            ScheduledExecutorService scheduler = iterator.next();
            // shutdown stops the executor from accepting new work. Under the standard executor
            // defaults, periodic tasks end, while one-shot delayed tasks still run.
            scheduler.shutdown();
            // Removing the entry lets a later acquire build a fresh executor for the same index.
            iterator.remove();
        }

        if (schedulerDebug && statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
    }

    private void startStats() {
        clearStats();
    }

    private void reportStats() {
        System.out.println("STATS [" + System.currentTimeMillis() + "]"
                + " over:" + overCount
                + " under:" + underCount);
    }

    private void clearStats() {
        overCount = 0;
        underCount = 0;
    }

    /**
     * Times one repeating task. Each scheduled task gets its own wrapper, so lastRun holds that
     * task's own previous start.
     */
    private class DebugSchedulerTask implements Runnable {
        private final Runnable target;
        private long lastRun;

        public DebugSchedulerTask(Runnable target) {
            this.target = target;
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            // lastRun is 0 only before the first run, so the first run has no gap to measure.
            if (lastRun != 0) {
                long delta = start - lastRun;
                long error = delta - messageInterval;
                // The gap between starts is compared with the interval. With interval 250 and
                // margin 20, a gap of 280 counts as over, 225 as under, and 260 as neither.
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

            target.run();

            long end = System.currentTimeMillis();
            long dur = end - start;
            // Warns when the task's own run time leaves less than the margin before its next run:
            // with interval 250 and margin 20, any run longer than 230 ms is reported.
            if (dur + messageIntervalErrorMargin > messageInterval) {
                System.out.println("Task took too long: "+dur);
            }
        }

    }
}
