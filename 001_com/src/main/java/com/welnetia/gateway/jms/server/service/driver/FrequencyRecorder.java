package com.welnetia.gateway.jms.server.service.driver;

import java.io.IOException;
import java.io.PrintStream;

/**
 * Records latency values and message sizes, and prints them as a report and a JSON summary.
 */
public interface FrequencyRecorder {

    /**
     * FrequencyStatisticsCollector calls this once per received message, with the latency it
     * computed.
     */
    public void recordFrequency(long latency, int messageSize, StatisticsCollector.MeasurementTimestamp header);
    public void reset();
    public void printStats(String reportName, PrintStream reportStream, PrintStream jsonSummaryStream) throws IOException;
    public int getMaximumLatency();
}
