/*
 * Collector that measures latency as wall-clock milliseconds since a System.currentTimeMillis
 * timestamp and records it in a ClockRealTimeFrequencyRecorder.
 */
package com.welnetia.gateway.jms.server.service.driver;

public class ClockRealTimeFrequencyStatisticsCollector extends FrequencyStatisticsCollector implements StatisticsCollector {

    @Override
    protected FrequencyRecorder initFrequencyRecorder() {
        return new ClockRealTimeFrequencyRecorder();
    }

    @Override
    public StatisticsCollector.MeasurementUnit getDefaultMeasurementUnit() {
        return StatisticsCollector.MeasurementUnit.MILLISECONDS;
    }

    @Override
    protected long getLatency(StatisticsCollector.MeasurementTimestamp header, long timestamp) {
        return getLatency(timestamp);
    }

    /**
     * The sender and receiver clocks must agree; a sender clock running ahead gives negative
     * values, which the recorder clamps to 0.
     */
    protected static long getLatency(long timestamp) {
        return System.currentTimeMillis() - timestamp;
    }

}
