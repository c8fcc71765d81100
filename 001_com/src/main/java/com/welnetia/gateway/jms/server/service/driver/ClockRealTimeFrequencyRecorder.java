package com.welnetia.gateway.jms.server.service.driver;

import java.io.IOException;
import java.io.PrintStream;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.HdrHistogram.AbstractHistogram;
import org.HdrHistogram.AtomicHistogram;
import org.json.JSONException;
import org.json.JSONObject;
import org.welnetia.mina.netty.util.threadlocal.VicariousThreadLocal;
import org.slf4j.Logger;

/**
 * HdrHistogram version of the FrequencyRecorder.
 */
public class ClockRealTimeFrequencyRecorder implements FrequencyRecorder {

    private static final String HIST_VALUE_MAX = "hist_value_max";
    private static final String HIST_VALUE_AT_99_99 = "hist_value_at_99_99";
    private static final String HIST_VALUE_AT_99_9 = "hist_value_at_99_9";
    private static final String HIST_VALUE_AT_99 = "hist_value_at_99";
    private static final String HIST_VALUE_AT_90 = "hist_value_at_90";
    private static final String HIST_VALUE_AT_50 = "hist_value_at_50";
    private static final String HIST_VALUE_MIN = "hist_value_min";

    static private final long MAX_RECORDABLE_LATENCY = 1;
    static private final TimeUnit MAX_RECORDABLE_LATENCY_TIMEUNIT = TimeUnit.HOURS;

    private static final long MAXIMUM_LATENCY = TimeUnit.SECONDS.toMillis(15L);

    private long startTime;
    private AtomicLong totalMessageSize;
    private final AtomicInteger histogramRecordCount = new AtomicInteger(0);
    private final AtomicBoolean histogramRecordAccess = new AtomicBoolean(false);
    private final AtomicBoolean histogramAllAccess = new AtomicBoolean(false);
    private final ConcurrentLinkedQueue<AbstractHistogram> allHistograms;
    private final Logger logger;
    /**
     * Values are capped at one hour in the subclass's unit: 3,600,000 in ms, or 3,600,000,000 in
     * µs.
     */
    private final long maxHistogramValue = getTimeUnit().convert(MAX_RECORDABLE_LATENCY, MAX_RECORDABLE_LATENCY_TIMEUNIT);
    private boolean maxHistogramValueMessageLogged;

    /**
     * Each thread gets its own histogram, which is also registered in allHistograms so that reset
     * and printStats reach every histogram.
     */
    private final ThreadLocal<AbstractHistogram> histogram = new VicariousThreadLocal<AbstractHistogram>() {
        @Override
        protected AbstractHistogram initialValue() {
            AbstractHistogram histogram = createHistogram();
            allHistograms.add(histogram);
            return histogram;
        }
    };


    protected TimeUnit getTimeUnit() {
        return TimeUnit.MILLISECONDS;
    }

    public ClockRealTimeFrequencyRecorder() {
        this(AbstractDriverClientService.LOGGER);
    }

    ClockRealTimeFrequencyRecorder(Logger logger) {
        this.logger = logger;
        this.allHistograms = new ConcurrentLinkedQueue<>();
        reset();
    }

    @Override
    public int getMaximumLatency() {
        return (int) MAXIMUM_LATENCY;
    }

    @Override
    public void recordFrequency(long latency, int messageSize, StatisticsCollector.MeasurementTimestamp header) {

        // A negative latency can come from clock skew between hosts, so it is clamped to 0.
        if (latency < 0) {
            latency = 0;
        }

        // This logic was added to prevent the Histogram.recordValue from throwing an exception under a race condition
        // see Histogram.AtomicHistogram.recordValue and AtomicHistogram.Histogram.resize, both are not synchronized
        // and are racing each other. One is adjusting the countsArrayLength field and then adjusting the countsArray
        // field. The other method refers to the 2 fields in different order depending on which was changed during it's
        // race against the other. Since one possibility is the countsArray is being resized with a larger size while
        // another thread reads the new countsArray length before it happens and runs off the end of the
        // old array of it's race condition luck was bad enough to not be let to completion on an up sizing. The way
        // this fixes it is reset() obtains the 'write' lock and only proceeds to call histogram.reset() on all the
        // created histograms after 'all' the record locks have been obtained. The result is that while reset() holds
        // the write lock none of the record() threads are running and are all blocked on grabbing a read lock. To
        // prevent "lock-out" of reset (i.e. continuous record() calls causing reset starvation) we always fetch the
        // read lock before we fetch the initial write lock so any write lock call is guaranteed to resolve.
        try {
            acquireLock(histogramRecordAccess);
            // The first recorder to enter takes the all-access lock on behalf of every concurrent
            // recorder, and the last one to leave frees it, so reset and printStats wait until no
            // recording is in progress.
            if (histogramRecordCount.incrementAndGet() == 1) {
                acquireLock(histogramAllAccess);
            }
        } finally {
            releaseLock(histogramRecordAccess);
        }
        // Allow our histogram to contain values up to some reasonable extreme.
        if (latency > maxHistogramValue) {
            if (!this.maxHistogramValueMessageLogged) {
                this.maxHistogramValueMessageLogged = true;
                String maxValueAsString = getTimeAsString(MAX_RECORDABLE_LATENCY_TIMEUNIT, MAX_RECORDABLE_LATENCY);
                logger.warn(String.format("Recorded one or more latencies over %s as %s", maxValueAsString, maxValueAsString));
            }
            latency = maxHistogramValue;
        }
        histogram.get().recordValue(latency);
        try {
            acquireLock(histogramRecordAccess);
            if (histogramRecordCount.decrementAndGet() == 0) {
                releaseLock(histogramAllAccess);
            }
        } finally {
            releaseLock(histogramRecordAccess);
        }
        // The size is added outside the locks, so it can be slightly out of step with the
        // histogram counts at a reset.
        totalMessageSize.getAndAdd(messageSize);
    }

    private static String getTimeAsString(TimeUnit maxRecordableLatencyTimeunit, long value) {
        // The unit always comes from the constant, not from the parameter; "hours" with a value of
        // 1 becomes "1 hour".
        String unit = MAX_RECORDABLE_LATENCY_TIMEUNIT.toString().toLowerCase();
        unit = (value == 1) ? unit.substring(0, unit.length() - 1) : unit;
        return value + " " + unit;
    }

    @Override
    public final void reset() {
        // A new counter is created, not the old one cleared, so in-flight adds may still go to the
        // old counter.
        totalMessageSize = new AtomicLong(0);
        try {
            acquireLock(histogramAllAccess);
            for (AbstractHistogram oneHistogram : allHistograms) {
                oneHistogram.reset();
            }
        } finally {
            releaseLock(histogramAllAccess);
        }
        startTime = System.currentTimeMillis();
    }

    @Override
    public void printStats(String reportName, PrintStream reportStream, PrintStream jsonSummaryStream) throws IOException {

        AbstractHistogram snapshot = null;
        try {
            acquireLock(histogramAllAccess);
            for (AbstractHistogram oneHistogram : allHistograms) {
                // The copies are taken while holding the all-access lock, so no recordValue runs
                // during the merge.
                AbstractHistogram localHistogram = oneHistogram.copy();
                if (snapshot == null) {
                    snapshot = localHistogram;
                } else {
                    snapshot.add(localHistogram);
                }
            }
        } finally {
            releaseLock(histogramAllAccess);
        }

        long totalTime = System.currentTimeMillis() - startTime;
        // A null snapshot means no thread has recorded since the recorder was created; after a
        // reset the histograms still exist and simply hold zero counts.
        if (snapshot == null) {
            reportStream.println(String.format("No messages were received over the measurement period of %s %s", getTimeUnit()
                    .convert(totalTime, TimeUnit.MILLISECONDS), getTimeUnit().name()));
            jsonSummaryStream.println(new JSONObject().toString());
            return;
        }

        if (this.maxHistogramValueMessageLogged) {
            String maxValueAsString = getTimeAsString(MAX_RECORDABLE_LATENCY_TIMEUNIT, MAX_RECORDABLE_LATENCY);
            reportStream.println(String.format("WARNING: one or more latencies over %s were recorded as %s\n", maxValueAsString, maxValueAsString));
        }

        // print average message size in bytes and bandwidth in KBps
        reportStream.println(String.format("Avg Message Size (bytes) = %28.3f, Avg Bandwidth (KB/s) = %24.3f",
                calculateAverageMessageSize(snapshot), calculateBandwidth(totalTime)));

        // value 1 is a magic number to format the output
        double percentileTicksPerHalfDistance = 1;
        reportStream.println("Latencies reported in " + getTimeUnit());
        snapshot.outputPercentileDistribution(reportStream, (int) percentileTicksPerHalfDistance, 1.0);
        JSONObject obj = new JSONObject();
        try {
            obj.put(HIST_VALUE_MIN, snapshot.getMinValue());
            obj.put(HIST_VALUE_AT_50, snapshot.getValueAtPercentile(50.0));
            obj.put(HIST_VALUE_AT_90, snapshot.getValueAtPercentile(90.0));
            obj.put(HIST_VALUE_AT_99, snapshot.getValueAtPercentile(99.0));
            obj.put(HIST_VALUE_AT_99_9, snapshot.getValueAtPercentile(99.9));
            obj.put(HIST_VALUE_AT_99_99, snapshot.getValueAtPercentile(99.99));
            obj.put(HIST_VALUE_MAX, snapshot.getMaxValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonSummaryStream.println(obj.toString());

    }

    /*
     * Histogram holding values up to maxHistogramValue with 3 significant decimal digits.
     */
    private AbstractHistogram createHistogram() {
        return new AtomicHistogram(maxHistogramValue, 3);
    }

    private final double calculateBandwidth(long totalTimeMilliSeconds) {
        // Bytes become KB over seconds; for example, 2,048,000 bytes in 2,000 ms gives 1000 KB/s.
        // A totalTime of 0 makes this infinite.
        double bandwidth = (totalMessageSize.get() / 1024.0d) / (totalTimeMilliSeconds / 1000.0d);
        return bandwidth;
    }

    private final double calculateAverageMessageSize(AbstractHistogram histogram) {
        long cumulativeCount = histogram.getTotalCount();
        // With a count of 0 the result is NaN or infinity, not an exception.
        return ((double) totalMessageSize.get() / cumulativeCount);
    }

    private void acquireLock(AtomicBoolean booleanLock) {
        while (!booleanLock.compareAndSet(false, true)) {
            Thread.yield();
        }
    }

    private void releaseLock(AtomicBoolean booleanLock) {
        booleanLock.compareAndSet(true, false);
    }

}
