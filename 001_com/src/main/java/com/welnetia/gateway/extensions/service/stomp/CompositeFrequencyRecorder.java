/*
 * Routes each recording by its timestamp header: JMS_TIMESTAMP goes to the millisecond wall-clock
 * recorder and KZTIME to the microsecond monotonic recorder, while any other header throws
 * IllegalStateException. reset and printStats act on both, printing the real-time report first
 * under the same test name.
 */
package com.welnetia.gateway.extensions.service.stomp;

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
            case JMS_TIMESTAMP:
                realTimeRecorder.recordFrequency(latency, messageSize, header);
                break;
            case KZTIME:
                monotonicTime.recordFrequency(latency, messageSize, header);
                break;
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
    public void printStats(String testName, PrintStream fstream) throws IOException {
        realTimeRecorder.printStats(testName, fstream);
        monotonicTime.printStats(testName, fstream);
    }

    @Override
    public int getMaximumLatency() {
        // Reports the millisecond recorder's limit of 15,000, not the monotonic recorder's
        // 15,000,000.
        return realTimeRecorder.getMaximumLatency();
    }

}
