/*
 * Routes each latency to one of two recorders according to its timestamp header. JMS_TIMESTAMP
 * values go to the microsecond monotonic recorder and KZTIME values go to the millisecond
 * real-time recorder. reset and printStats are passed on to both, real-time first, so reports
 * appear in that order.
 */
package com.welnetia.gateway.jms.server.service.driver;

import java.io.IOException;
import java.io.PrintStream;

public class CompositeFrequencyRecorder implements FrequencyRecorder {

    private final FrequencyRecorder realTimeRecorder;
    private final FrequencyRecorder monotonicTime;

    public CompositeFrequencyRecorder() {
        this.realTimeRecorder = new ClockRealTimeFrequencyRecorder();
        this.monotonicTime = new ClockMonotonicFrequencyRecorder();
    }

    @Override
    public void recordFrequency(long latency, int messageSize, StatisticsCollector.MeasurementTimestamp header) {
        switch (header) {
            case JMS_TIMESTAMP: {
                monotonicTime.recordFrequency(latency, messageSize, header);
                break;
            }
            case KZTIME: {
                realTimeRecorder.recordFrequency(latency, messageSize, header);
                break;
            }
            // Any other header value throws, so a new header constant needs its own case here.
            default:
                throw new IllegalStateException(String.format("Unexpected header %s encountered", header.name()));
        }
    }

    @Override
    public void reset() {
        realTimeRecorder.reset();
        monotonicTime.reset();
    }

    @Override
    public void printStats(String reportName, PrintStream reportStream, PrintStream jsonSummaryStream) throws IOException {
        // Both recorders are passed the caller's JSON summary stream.
        realTimeRecorder.printStats(reportName, reportStream, jsonSummaryStream);
        monotonicTime.printStats(reportName, reportStream, jsonSummaryStream);
    }

    /**
     * Returns only the real-time recorder's limit, 15,000 milliseconds, not the monotonic
     * recorder's microsecond value.
     */
    @Override
    public int getMaximumLatency() {
        return realTimeRecorder.getMaximumLatency();
    }

}
