/*
 * Records each latency into an HDR AtomicHistogram owned by the recording thread, and keeps every
 * thread's histogram in a shared queue so reset and printStats can reach them all. Two
 * AtomicBoolean spin locks form a readers-writer scheme: all recording threads together hold
 * histogramAllAccess while any of them is active, and reset and printStats take it alone.
 * printStats merges copies of all histograms, then prints average message size, bandwidth since
 * the last reset and a percentile distribution in the unit from getTimeUnit.
 */
package com.welnetia.gateway.extensions.service.stomp;

import org.welnetia.mina.netty.util.threadlocal.VicariousThreadLocal;

import java.io.IOException;
import java.io.PrintStream;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.HdrHistogram.AbstractHistogram;
import org.HdrHistogram.AtomicHistogram;

/**
 * This class provides counts and percentages of different latencies,
 * recorded into per-thread HDR histograms.
 */
public class ClockRealTimeFrequencyRecorder implements FrequencyRecorder {

    /**
     * 15 seconds expressed as 15,000 milliseconds, returned by getMaximumLatency.
     */
    private static final long MAXIMUM_LATENCY = TimeUnit.SECONDS.toMillis(15);

    private long startTime;
    /**
     * Replaced with a new AtomicLong by each reset instead of being set back to zero.
     */
    private AtomicLong totalMessageSize;

    private final AtomicInteger histogramRecordCount = new AtomicInteger(0);
    /**
     * Short lock guarding histogramRecordCount, so the count change and taking or releasing
     * histogramAllAccess happen together.
     */
    private final AtomicBoolean histogramRecordAccess = new AtomicBoolean(false);
    private final AtomicBoolean histogramAllAccess = new AtomicBoolean(false);
    private final ConcurrentLinkedQueue<AbstractHistogram> allHistograms;
    /**
     * initialValue runs the first time each thread records, creating that thread's histogram and
     * adding it to allHistograms so readers can find it.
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
        allHistograms = new ConcurrentLinkedQueue<>();
        // allHistograms must already exist here, because reset iterates it; reset also sets
        // totalMessageSize and startTime for the first time.
        reset();
    }

    public int getMaximumLatency() {
        return (int) MAXIMUM_LATENCY;
    }

    @Override
    public void recordFrequency(long latency, int messageSize, StatisticsCollector.MeasurementTimestamp header) {
        if (latency < 0) {
            // negative latencies are recorded as zero
            latency = 0;
        }
        // writers are counted under the histogramRecordAccess lock; while any writer is active
        // the histogramAllAccess lock is held, so that reset and printStats never see a partial write
        try {
            acquireLock(histogramRecordAccess);
            if (histogramRecordCount.incrementAndGet() == 1) {
                // first writing thread locks out all readers
                acquireLock(histogramAllAccess);
            }
        } finally {
            releaseLock(histogramRecordAccess);
        }
        try {
            histogram.get().recordValue(latency);
        } finally {
            try {
                acquireLock(histogramRecordAccess);
                if (histogramRecordCount.decrementAndGet() == 0) {
                    // last writer unlocks all readers
                    releaseLock(histogramAllAccess);
                }
            } finally {
                releaseLock(histogramRecordAccess);
            }
        }
        // Added after the histogram locks are released, so a concurrent printStats can count a
        // message's size before or after its latency.
        totalMessageSize.getAndAdd(messageSize);
    }

    @Override
    public final void reset() {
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
    public void printStats(String testName, PrintStream fstream) throws IOException {
        // If no thread has recorded yet, allHistograms is empty and an empty histogram is reported
        // instead.
        AbstractHistogram snapshot = null;
        try {
            acquireLock(histogramAllAccess);
            for (AbstractHistogram oneHistogram : allHistograms) {
                // Each histogram is copied so the merge below leaves the live per-thread
                // histograms unchanged.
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
        if (snapshot == null) {
            snapshot = createHistogram();
        }
        fstream.println(testName);
        long totalTime = System.currentTimeMillis() - startTime;
        fstream.println(String.format("Avg Message Size (bytes) = %28.3f, Avg Bandwidth (KB/s) = %24.3f",
                                      calculateAverageMessageSize(snapshot), calculateBandwidth(totalTime)));
        fstream.println("Latencies reported in " + getTimeUnit());
        // Values are printed unscaled in the recorder's time unit.
        snapshot.outputPercentileDistribution(fstream, 1, 1.0);
    }

    private AbstractHistogram createHistogram() {
        // One hour in the current unit, for example 3,600,000 for milliseconds, with 3 significant
        // digits of precision.
        final long MAX_VALUE = getTimeUnit().convert(1, TimeUnit.HOURS);
        return new AtomicHistogram(MAX_VALUE, 3);
    }

    private final double calculateBandwidth(long totalTimeMilliSeconds) {
        // Example: 2,048,000 bytes over 2,000 ms gives (2,048,000 / 1024) / 2 = 1,000 KB/s; a
        // total time of zero gives Infinity or NaN.
        double bandwidth = ((double) totalMessageSize.get() / (double) 1024) / ((double) totalTimeMilliSeconds / (double) 1000);
        // bandwidth = KB/sec = (bytes/1024)/(ms/1000)
        return bandwidth;
    }

    private final double calculateAverageMessageSize(AbstractHistogram histogram) {
        long cumulativeCount = histogram.getTotalCount();
        // With no recorded values the count is zero, so the result is NaN, or Infinity if bytes
        // were counted.
        return (double) totalMessageSize.get() / cumulativeCount;
    }

    private void acquireLock(final AtomicBoolean booleanLock) {
        while (!booleanLock.compareAndSet(false, true)) {
            // Busy-waits, yielding between attempts, until the flag changes from false to true.
            Thread.yield();
        }
    }

    private void releaseLock(final AtomicBoolean booleanLock) {
        // There is no owner check, so whichever thread calls this clears the flag if it is set.
        booleanLock.compareAndSet(true, false);
    }
}
