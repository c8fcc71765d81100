/*
 * Shared contract for recorders: record a latency with its size and header, clear, print a report,
 * report the maximum latency.
 */
package com.welnetia.gateway.extensions.service.stomp;

import java.io.IOException;
import java.io.PrintStream;

public interface FrequencyRecorder {

    public void recordFrequency(long latency, int messageSize, StatisticsCollector.MeasurementTimestamp header);
    public void reset();
    public void printStats(String testName, PrintStream fstream) throws IOException;
    public int getMaximumLatency();
}
