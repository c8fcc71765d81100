/*
 * Records latencies in microseconds to match nanoTime-based measurements, so histograms span one
 * hour in microseconds and the reported maximum is 15,000,000.
 */
package com.welnetia.gateway.extensions.service.stomp;

import java.util.concurrent.TimeUnit;

/**
 * Extends ClockRealTimeFrequencyRecorder to use TimeUnit.MICROSECONDS, for latencies
 * measured with <code>System.nanoTime</code>.
 */
public class ClockMonotonicFrequencyRecorder extends ClockRealTimeFrequencyRecorder {
    private static final long MAXIMUM_LATENCY = TimeUnit.SECONDS.toMicros(15);

    @Override
    protected TimeUnit getTimeUnit() {
        return TimeUnit.MICROSECONDS;
    }

    @Override
    public int getMaximumLatency() {
        return (int) MAXIMUM_LATENCY;
    }

}
