/*
 * Feeds chosen latencies into an anonymous FrequencyStatisticsCollector whose latency is simply
 * the timestamp it is given. The tests then check the interval text from report() and the report
 * and JSON summary that complete() writes to in-memory streams. Further tests cover the clamping
 * of negative and over-one-hour latencies, the output when nothing was received, and the latency
 * figures of the monotonic and real-time collectors.
 */
package com.welnetia.gateway.jms.server.service.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import com.welnetia.gateway.jms.server.service.driver.StatisticsCollector.MeasurementTimestamp;
import com.welnetia.gateway.jms.server.service.driver.StatisticsCollector.MeasurementUnit;

/** The latency and frequency figures the collectors and recorders compute from known inputs. */
class DriverStatisticsTest {

    /** A collector whose latency is the timestamp it is given. */
    private static FrequencyStatisticsCollector collector() {
        // Uses the real-time frequency recorder. Returning the timestamp as the latency lets each
        // test pick its latencies directly.
        return new FrequencyStatisticsCollector() {
            @Override
            protected FrequencyRecorder initFrequencyRecorder() {
                return new ClockRealTimeFrequencyRecorder();
            }

            @Override
            protected long getLatency(MeasurementTimestamp measurementType, long timestamp) {
                return timestamp;
            }

            @Override
            public MeasurementUnit getDefaultMeasurementUnit() {
                return MeasurementUnit.MILLISECONDS;
            }
        };
    }

    /** The report and JSON summary that complete writes. */
    private static String[] complete(StatisticsCollector collector) throws Exception {
        // Both print streams flush automatically, and the captured bytes are decoded as UTF-8.
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        collector.complete("test", new PrintStream(report, true), new PrintStream(json, true));
        return new String[] {report.toString(StandardCharsets.UTF_8), json.toString(StandardCharsets.UTF_8)};
    }

    @Test
    void reportSummarisesTheIntervalSinceTheLastReport() {
        FrequencyStatisticsCollector collector = collector();
        // No message yet, so there is no interval to report.
        assertNull(collector.report());
        // The call returns the latency it recorded, here the timestamp 10.
        assertEquals(10L, collector.messageReceived(1, 10, 100, MeasurementTimestamp.JMS_TIMESTAMP));
        collector.messageReceived(1, 30, 100, MeasurementTimestamp.JMS_TIMESTAMP);
        collector.messageReceived(2, 20, 200, MeasurementTimestamp.JMS_TIMESTAMP);

        // Sizes 100 + 100 + 200 = 400 over 3 messages give 133.33. The latencies 10, 30 and 20
        // give a minimum of 10, a maximum of 30 and an average of 20.00. Both clients received
        // something, so the count after na is 0.
        String report = collector.report();
        assertTrue(report.contains("total messages:3, avg message size (bytes):133.33, min latency:10, max latency:30,"
                + " avg latency:20.00, std:0.00"), report);
        assertTrue(report.endsWith("na:0"), report);
        // the interval starts afresh; a client that received nothing in it counts as without messages
        assertNull(collector.report());
        // Only client 1 receives in this interval, so client 2 is counted after na.
        collector.messageReceived(1, 40, 10, MeasurementTimestamp.JMS_TIMESTAMP);
        report = collector.report();
        assertTrue(report.contains("total messages:1, avg message size (bytes):10.00, min latency:40, max latency:40"), report);
        assertTrue(report.endsWith("na:1"), report);
    }

    @Test
    void completeWritesTheHistogramOfEveryLatencySinceTheReset() throws Exception {
        FrequencyStatisticsCollector collector = collector();
        collector.messageReceived(1, 5, 100, MeasurementTimestamp.JMS_TIMESTAMP);
        // reset discards the latency of 5, so the histogram starts from the three later messages.
        collector.reset();
        collector.messageReceived(1, 10, 100, MeasurementTimestamp.JMS_TIMESTAMP);
        collector.messageReceived(2, 20, 100, MeasurementTimestamp.JMS_TIMESTAMP);
        collector.messageReceived(1, 30, 100, MeasurementTimestamp.JMS_TIMESTAMP);
        // report() closes an interval but leaves the histogram that complete() writes, which still
        // holds all three latencies.
        collector.report();

        String[] written = complete(collector);
        // (?s) lets the pattern span the report's lines.
        assertTrue(written[0].matches("(?s).*Total count\\s*=\\s*3\\].*"), written[0]);
        assertTrue(written[0].contains("Latencies reported in MILLISECONDS"), written[0]);
        JSONObject summary = new JSONObject(written[1]);
        assertEquals(10, summary.getLong("hist_value_min"));
        // The median of 10, 20 and 30 is 20.
        assertEquals(20, summary.getLong("hist_value_at_50"));
        assertEquals(30, summary.getLong("hist_value_max"));
    }

    @Test
    void recorderClampsLatenciesToZeroAndOneHour() throws Exception {
        FrequencyStatisticsCollector collector = collector();
        // -7 is recorded as 0, and 5,000,000 ms, above the 3,600,000 ms of one hour, is recorded
        // as one hour, which triggers the warning line.
        collector.messageReceived(1, -7, 10, MeasurementTimestamp.JMS_TIMESTAMP);
        collector.messageReceived(1, 5_000_000, 10, MeasurementTimestamp.JMS_TIMESTAMP);

        String[] written = complete(collector);
        assertTrue(written[0].startsWith("WARNING: one or more latencies over 1 hour were recorded as 1 hour"), written[0]);
        JSONObject summary = new JSONObject(written[1]);
        assertEquals(0, summary.getLong("hist_value_min"));
        // The delta of 3600 allows for the histogram's value precision.
        assertEquals(3_600_000, summary.getLong("hist_value_max"), 3_600_000 / 1000);
    }

    @Test
    void recorderWithoutMessagesReportsSoAndAnEmptySummary() throws Exception {
        String[] written = complete(collector());
        assertTrue(written[0].startsWith("No messages were received over the measurement period"), written[0]);
        // With no values the summary is an empty JSON object.
        assertEquals("{}", written[1].trim());
    }

    @Test
    void monotonicCollectorMeasuresMicrosecondsFromNanoTime() {
        ClockMonotonicFrequencyStatisticsCollector collector = new ClockMonotonicFrequencyStatisticsCollector();
        // The timestamp lies 5,000,000 ns (5 ms) in the past, so the latency, in microseconds, is
        // at least 5000. The upper bound leaves room for a slow run.
        long latency = collector.messageReceived(1, System.nanoTime() - 5_000_000L, 10, MeasurementTimestamp.KZTIME);
        assertTrue(latency >= 5000 && latency < 5_000_000, String.valueOf(latency));
        // The monotonic and real-time collectors report different maximum latencies, each in its
        // own unit.
        assertEquals(15_000_000, collector.getMaximumLatency());
        assertEquals(15_000, new ClockRealTimeFrequencyStatisticsCollector().getMaximumLatency());
    }
}
