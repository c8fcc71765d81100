package com.welnetia.gateway.extensions.service.stomp;

import java.io.PrintStream;
import java.util.EnumSet;

/**
 * Collects message latency statistics; one instance is shared by all driver clients.
 */
public interface StatisticsCollector {

    MeasurementUnit getDefaultMeasurementUnit();

    /**
     * Record the message receipt time given the sender time.
     *
     * @param sessionId
     * @param receivedTime
     * @param messageSize
     * @param type
     * @return the latency between send and receive times
     */
    long messageReceived(int sessionId, long receivedTime, int messageSize, MeasurementTimestamp type);


    /**
     * Returns a summary of the interval since the last report, or null when there is nothing to
     * report.
     */
    String report();

    /**
     * Resets the state of the statistics collector
     */
    void reset();

    /**
     * Completes data collection and prepares the output stream for retrieving statistics
     *
     * @param reportName name of the report
     * @param out PrintStream to write the results to.
     * @throws Exception
     */
    void complete(String reportName, PrintStream out) throws Exception;

    int getMaximumLatency();

    String getName();

    void setName(String name);

    /**
     * Units used to label latency values in reports; only COMPOSITE is non-primitive.
     */
    public static enum MeasurementUnit {
        COMPOSITE("milliseconds+microseconds", false),
        MILLISECONDS("milliseconds"),
        MICROSECONDS("microseconds"),
        /**
         * NANOSECONDS carries the label "nanoseconds", so reports print that text.
         */
        NANOSECONDS("nanoseconds"),
        OTHER("other");

        private final String unit;
        private final boolean isPrimitive;

        public boolean isPrimitive() {
            return isPrimitive;
        }

        MeasurementUnit(String unit) {
            this.unit = unit;
            isPrimitive = true;
        }

        MeasurementUnit(String unit, boolean primitive) {
            this.unit = unit;
            this.isPrimitive = primitive;
        }

        public String asString() {
            return unit;
        }

        /**
         * Sets of units that include millisecond or microsecond readings; COMPOSITE belongs to
         * both.
         */
        public static EnumSet<MeasurementUnit> MEASURE_MILLISECONDS = EnumSet.of(COMPOSITE, MILLISECONDS);
        public static EnumSet<MeasurementUnit> MEASURE_MICROSECONDS = EnumSet.of(COMPOSITE, MICROSECONDS);
    }

    public enum ClockType {
        CLOCK_REALTIME,
        CLOCK_MONOTONIC
    }

    /**
     * Timestamp source of a message; toString yields the header name, not the constant name.
     */
    enum MeasurementTimestamp {
        JMS_TIMESTAMP(ClockType.CLOCK_REALTIME, ClockRealTimeFrequencyStatisticsCollector.class.getName(), "JMSTimestamp"),
        KZTIME(ClockType.CLOCK_MONOTONIC, ClockMonotonicFrequencyStatisticsCollector.class.getName(), "x-kztime");

        private final ClockType clock;
        private final String headerName;
        private final String statsClassName;

        MeasurementTimestamp(ClockType clock, String defaultStatsCollectorName, String headerName) {
            this.clock = clock;
            this.statsClassName = defaultStatsCollectorName;
            this.headerName = headerName;
        }

        public ClockType getClockType() {
            return clock;
        }

        public String getStatisticsCollectorClassName() {
            return statsClassName;
        }

        @Override
        public String toString() {
            return headerName;
        }

    }

}
