package com.welnetia.gateway.extensions.service.stomp;

import java.util.concurrent.TimeUnit;

/**
 * Extends FrequencyStatisticsCollector to use TimeUnit.MICROSECONDS (this.getDefaultMeasurementUnit()).
 * and overrides <code>getLatency</code> to calculate the message elapsed send/receive time using
 * System.nanoTime.
 */
public class ClockMonotonicFrequencyStatisticsCollector extends FrequencyStatisticsCollector implements StatisticsCollector {

    @Override
    protected FrequencyRecorder initFrequencyRecorder() {
        return new ClockMonotonicFrequencyRecorder();
    }

    /**
     * The header is ignored, since every latency here is measured on the monotonic clock.
     */
    @Override
    protected long getLatency(MeasurementTimestamp header, long timestamp) {
        return getLatency(timestamp);
    }

    /*
     * Use this static method to reuse the <code>ClockMonotonicFrequencyStatisticsCollector</code>
     * and calculate the value using the <code>header  kzTime </code>
     */
    protected static long getLatency(long timestamp) {
        // The timestamp must come from System.nanoTime; otherwise the difference has no meaning.
        // The nanosecond difference is truncated to microseconds.
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - timestamp);
    }
    @Override
    public MeasurementUnit getDefaultMeasurementUnit() {
        return MeasurementUnit.MICROSECONDS;
    }
}
