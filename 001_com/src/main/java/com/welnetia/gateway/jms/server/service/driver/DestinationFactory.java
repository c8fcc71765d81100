/*
 * Holds the settings of one destination for one connection. getReceiveDestination and
 * getSendDestination each build a new object from a different subset of these settings. Both sides
 * share the destination name and type, the client index and the same scheduled executor. The
 * statistics collector, selector, control and latency settings go only to the receiving side; the
 * interval, pending-send limit, destination size and connection count go only to the sending side.
 */
package com.welnetia.gateway.jms.server.service.driver;

import java.util.concurrent.ScheduledExecutorService;

import com.welnetia.gateway.jms.server.service.driver.StatisticsCollector.MeasurementTimestamp;

/**
 * The settings of one configured destination for one connection, from which the builders make its
 * receiving or its sending side.
 */
public class DestinationFactory {

    private final String requestControlName;
    private final long controlFrequency;
    private final int maxLatency;
    private final int controlOffset;
    private final String destinationName;
    private final int destinationSize;
    private final String destinationType;
    private final String selector;
    private final boolean drain;
    private final StatisticsCollector statistics;
    private final MeasurementTimestamp timestampHeader;
    private final int clientIndex;
    private final String connectURI;
    private final long interval;
    private final int connectionCount;
    private final int maximumPendingSends;
    private final ScheduledExecutorService scheduledExecutor;

    /**
     * Stores every argument as given, with no checks for null or range.
     */
    public DestinationFactory(String requestControlName, long controlFrequency, int maxLatency,
            int controlOffset, String destinationName, int destinationSize, String destinationType,
            String selector, boolean drain, StatisticsCollector statistics, MeasurementTimestamp timestampHeader,
            int clientIndex, String connectURI, long interval, int connectionCount,
            int maximumPendingSends, ScheduledExecutorService scheduledExecutor) {
        this.requestControlName = requestControlName;
        this.controlFrequency = controlFrequency;
        this.maxLatency = maxLatency;
        this.controlOffset = controlOffset;
        this.destinationName = destinationName;
        this.destinationSize = destinationSize;
        this.destinationType = destinationType;
        this.selector = selector;
        this.drain = drain;
        this.statistics = statistics;
        this.timestampHeader = timestampHeader;
        this.clientIndex = clientIndex;
        this.connectURI = connectURI;
        this.interval = interval;
        this.connectionCount = connectionCount;
        this.maximumPendingSends = maximumPendingSends;
        this.scheduledExecutor = scheduledExecutor;
    }

    /**
     * Each call returns a new receiving side, so calling it twice gives two independent receivers
     * over the same statistics collector and executor.
     */
    public ReceiveDestinationImpl getReceiveDestination() {
        return new ReceiveDestinationImpl(requestControlName, controlFrequency, maxLatency, controlOffset,
                destinationName, destinationType, selector, drain, statistics, timestampHeader, clientIndex,
                connectURI, scheduledExecutor);
    }

    /**
     * Each call returns a new sending side; destinationSize and connectionCount reach only this
     * side.
     */
    public SendDestinationImpl getSendDestination() {
        return new SendDestinationImpl(destinationName, destinationType, interval, maximumPendingSends,
                destinationSize, connectionCount, clientIndex, scheduledExecutor);
    }
}
