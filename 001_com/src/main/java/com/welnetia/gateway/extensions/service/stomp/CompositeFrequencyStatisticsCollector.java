/*
 * Computes each latency with the clock that matches its header, wall-clock milliseconds for
 * JMS_TIMESTAMP and nanoTime converted to microseconds for KZTIME, and supplies a
 * CompositeFrequencyRecorder as its recorder; any other header throws IllegalStateException.
 */
package com.welnetia.gateway.extensions.service.stomp;

public class CompositeFrequencyStatisticsCollector extends FrequencyStatisticsCollector implements StatisticsCollector {

    @Override
    protected FrequencyRecorder initFrequencyRecorder() {
        return new CompositeFrequencyRecorder();
    }

    @Override
    protected long getLatency(MeasurementTimestamp header, long timestamp) {
        switch (header) {
            case JMS_TIMESTAMP:
                return ClockRealTimeFrequencyStatisticsCollector.getLatency(timestamp);
            case KZTIME:
                return ClockMonotonicFrequencyStatisticsCollector.getLatency(timestamp);
            default:
                throw new IllegalStateException(String.format("%s not implemented", header.name()));
        }
    }

    @Override
    public MeasurementUnit getDefaultMeasurementUnit() {
        return MeasurementUnit.COMPOSITE;
    }

}
