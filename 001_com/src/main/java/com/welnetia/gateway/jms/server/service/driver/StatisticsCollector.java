/*
 * Declares the contract for latency statistics collectors, together with enums for the clock a
 * timestamp comes from, the unit results are reported in, and the message header that carries the
 * timestamp. Each MeasurementTimestamp also holds the class name of its default collector, so
 * choosing a timestamp fixes its clock type, its header and its collector.
 */
package com.welnetia.gateway.jms.server.service.driver;

import java.io.PrintStream;
import java.util.EnumSet;

public interface StatisticsCollector {

    public enum ClockType {
        CLOCK_REALTIME, CLOCK_MONOTONIC
    }
    
    /**
     * Unit of measure for statistics.
     */
    public enum MeasurementUnit {
        /**
         * This bit includes both long (milliseconds and an integer (microseconds))
         * as the latency.
         */
        COMPOSITE("milliseconds+microseconds", false),
        MILLISECONDS            ( "milliseconds" ),
        MICROSECONDS            ( "microseconds" ),
        NANOSECONDS             ( "nanoseconds" ),
        OTHER                   ( "other" );

        /**
         * COMPOSITE is the only unit built with isPrimitive false, because the one-argument
         * constructor sets true for all the others.
         */
        public boolean isPrimitive() {
            return isPrimitive;
        }

        private final String unit;
        private final boolean isPrimitive;
        
        MeasurementUnit(String unit) {
            this.unit = unit;
            this.isPrimitive = true;
        }
        
        MeasurementUnit(String unit, boolean primitive) {
            this.unit = unit;
            this.isPrimitive = primitive;
        }
        
        public String asString() {
            return unit;
        }
        
        /**
         * Both sets contain COMPOSITE, so a contains check on either set accepts a composite
         * result as well as plain milliseconds or plain microseconds.
         */
        public static EnumSet<MeasurementUnit> MEASURE_MILLISECONDS = EnumSet.of(COMPOSITE, MILLISECONDS);
        public static EnumSet<MeasurementUnit> MEASURE_MICROSECONDS = EnumSet.of(COMPOSITE, MICROSECONDS);
    }

    public enum MeasurementTimestamp {
        /**
         * The real-time clock goes with the JMSTimestamp header; KZTIME below uses the monotonic
         * clock with the "kz_jph_time" header.
         */
        JMS_TIMESTAMP(ClockType.CLOCK_REALTIME, ClockRealTimeFrequencyStatisticsCollector.class.getName(), "JMSTimestamp"),
        KZTIME(       ClockType.CLOCK_MONOTONIC, ClockMonotonicFrequencyStatisticsCollector.class.getName(), "kz_jph_time");

        private final ClockType clock;
        private final String statsClassName;
        private final String headerName;
        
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

    MeasurementUnit getDefaultMeasurementUnit();
    /**
     * The timestamp argument chooses which header's time, and so which clock, the latency is
     * measured against.
     */
    long messageReceived(int clientId, long receivedTime, int messageSize, MeasurementTimestamp timestamp);
    String report();
    void reset();
    void complete(String reportName, PrintStream out, PrintStream err) throws Exception;
    int getMaximumLatency();
    String getReportName();
    void setReportName(String reportName);
}
