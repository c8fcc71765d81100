/*
 * Collector that measures latency with System.nanoTime and records it, in microseconds, in a
 * ClockMonotonicFrequencyRecorder.
 */
package com.welnetia.gateway.jms.server.service.driver;

import java.util.concurrent.TimeUnit;

public class ClockMonotonicFrequencyStatisticsCollector extends FrequencyStatisticsCollector implements StatisticsCollector {

    @Override
    protected FrequencyRecorder initFrequencyRecorder() {
        return new ClockMonotonicFrequencyRecorder();
    }

    @Override
    protected long getLatency(StatisticsCollector.MeasurementTimestamp header, long timestamp) {
        return getLatency(timestamp);
    }

    /**
     * The timestamp must come from System.nanoTime in the same JVM. For example, 5,000,000 ns now
     * minus 2,499,700 ns gives 2,500,300 ns, which toMicros truncates to 2,500.
     */
    protected static long getLatency(long timestamp) {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - timestamp);
    }

    @Override
    public StatisticsCollector.MeasurementUnit getDefaultMeasurementUnit() {
        return StatisticsCollector.MeasurementUnit.MICROSECONDS;
    }

}
