package com.welnetia.gateway.extensions.service.stomp;

/**
 * Provides latency statistics measured with the system clock, in milliseconds.
 */
public class ClockRealTimeFrequencyStatisticsCollector extends FrequencyStatisticsCollector implements StatisticsCollector {
    @Override
    protected FrequencyRecorder initFrequencyRecorder() {
        return new ClockRealTimeFrequencyRecorder();
    }
    @Override
    public MeasurementUnit getDefaultMeasurementUnit() {
        return MeasurementUnit.MILLISECONDS;
    }

    /**
     * The header is ignored; every latency here is measured on the wall clock.
     */
    @Override
    protected long getLatency(MeasurementTimestamp header, long timestamp) {
        return getLatency(timestamp);
    }

    /*
     * Use this static method to reuse the <code>ClockRealTimeFrequencyStatisticsCollector</code>
     * and calculate the value using the <code>JMS timestamp</code>
     */
    protected static long getLatency(long timestamp) {
        // The timestamp must be wall-clock milliseconds. Clock skew between hosts can make the
        // result negative, and the recorder then records it as zero.
        return System.currentTimeMillis() - timestamp;
    }
}
