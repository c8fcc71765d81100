/*
 * Gathers latency and size statistics for each session. messageReceived asks the subclass for the
 * latency, passes it to the frequency recorder, and adds it to that session's Stats. report
 * summarizes all sessions since the last report, then clears those per-session counters; the
 * recorder keeps its own data until reset is called. complete prints the recorder's statistics.
 */
package com.welnetia.gateway.jms.server.service.driver;

import java.io.PrintStream;
import java.sql.Timestamp;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class FrequencyStatisticsCollector implements StatisticsCollector {

    /**
     * Counters for one session id between two reports; minMessageLatency starts at Long.MAX_VALUE
     * so the first latency recorded always replaces it.
     */
    static class Stats {
        int totalMessageCount;
        long totalMessageSize;
        long totalMessageLatency;

        long minMessageLatency = Long.MAX_VALUE;
        long maxMessageLatency;

        /**
         * report takes the minimum and maximum of this value over all sessions; resetStats leaves
         * it unchanged.
         */
        int lastMsgId;

    }

    /**
     * This initializer runs before any subclass constructor body, so initFrequencyRecorder must
     * not depend on fields the subclass sets in its constructor.
     */
    private final FrequencyRecorder frequencyRecorder = initFrequencyRecorder();
    /**
     * getStats uses putIfAbsent on this map, so two first messages for one session id at once
     * still end up sharing one Stats.
     */
    private final ConcurrentMap<Integer, Stats> sessionStats = new ConcurrentHashMap<>();

    private String name;

    protected abstract FrequencyRecorder initFrequencyRecorder();

    protected abstract long getLatency(MeasurementTimestamp measurementType, long timestamp);

    /**
     * Returns null when every session's minimum latency is still Long.MAX_VALUE, as when no
     * session recorded a message since the last report or none exists. Example: session A with
     * latencies 10 and 30 and session B with 20 give total 3, min 10, max 30 and avg 20.00. Both
     * per-session means are 20, so std is 0.00.
     */
    @Override
    public String report() {
        long minClientLatency = Long.MAX_VALUE;
        long maxClientLatency = 0L;

        long totalMessageCount = 0L;
        long totalMessageLatency = 0L;
        int minMessageId = Integer.MAX_VALUE;
        int maxMessageId = 0;

        // A session that received nothing since the last report still has an entry, and it is
        // counted here as na.
        long totalClientsWithoutMessages = 0L;

        // first pass summarizes values across all senders
        for (Stats stats : sessionStats.values()) {
            if (stats.totalMessageCount == 0) {
                ++totalClientsWithoutMessages;
            }
            if (stats.minMessageLatency < minClientLatency) {
                minClientLatency = stats.minMessageLatency;
            }
            if (stats.maxMessageLatency > maxClientLatency) {
                maxClientLatency = stats.maxMessageLatency;
            }
            totalMessageLatency += stats.totalMessageLatency;
            totalMessageCount += stats.totalMessageCount;
            if (stats.lastMsgId < minMessageId) {
                minMessageId = stats.lastMsgId;
            }
            if (stats.lastMsgId > maxMessageId) {
                maxMessageId = stats.lastMsgId;
            }
        }

        float avgClientLatency = (totalMessageCount != 0) ? ((float) totalMessageLatency) / totalMessageCount : 0.0f;
        float totalClientLatencyDeviationSqrd = 0.0f;

        double avgMessageSize = 0.0;


        // second pass uses averages computed above
        for (Stats stats : sessionStats.values()) {
            // Each session's size total is divided by the overall message count, so the sum is the
            // mean size over all messages, not a mean of per-session means.
            avgMessageSize += (((double) stats.totalMessageSize) / totalMessageCount);

            // This is long division truncated before the conversion to float: a latency total of
            // 41 over 2 messages gives 20, not 20.5.
            float avgMessageLatency = (stats.totalMessageCount != 0) ? stats.totalMessageLatency / stats.totalMessageCount : 0.0f;

            float clientLatencyDeviation = avgMessageLatency - avgClientLatency;

            float clientLatencyDeviationSqrd = clientLatencyDeviation * clientLatencyDeviation;

            totalClientLatencyDeviationSqrd += clientLatencyDeviationSqrd;

        }

        int clientCount = sessionStats.size();
        // Sample standard deviation of the per-session mean latencies, dividing by n-1; with one
        // session or none it is 0.
        float stdDeviationClientLatency = (clientCount > 1) ? (float) Math.sqrt(totalClientLatencyDeviationSqrd / (clientCount - 1)) : 0.0f;

        try {
            return ((minClientLatency >= Long.MAX_VALUE) ? null :
                    String.format("%s STAT (in %s) total messages:%d, avg message size (bytes):%.2f, min latency:%d, max latency:%d, avg latency:%.2f, std:%.2f, minm:%d, maxm:%d, na:%d",
                            new Timestamp(System.currentTimeMillis()).toString(),
                            getDefaultMeasurementUnit(),
                            totalMessageCount,
                            avgMessageSize, minClientLatency, maxClientLatency,
                            avgClientLatency, stdDeviationClientLatency,
                            minMessageId, maxMessageId,
                            totalClientsWithoutMessages));
        } finally {
            // Runs in finally, so the counters are cleared even when formatting throws, and each
            // report covers only the period since the previous one.
            resetStats();
        }
    }

    @Override
    public int getMaximumLatency() {
        return frequencyRecorder.getMaximumLatency();
    }

    @Override
    public long messageReceived(int sessionId, long receivedTime, int messageSize, MeasurementTimestamp type) {
        Stats stats = getStats(sessionId);

        long messageLatency = getLatency(type, receivedTime);

        frequencyRecorder.recordFrequency(messageLatency, messageSize, type);

        if (messageLatency < stats.minMessageLatency) {
            stats.minMessageLatency = messageLatency;
        }

        if (messageLatency > stats.maxMessageLatency) {
            stats.maxMessageLatency = messageLatency;
        }

        stats.totalMessageLatency += messageLatency;

        ++stats.totalMessageCount;
        stats.totalMessageSize += messageSize;

        return messageLatency;
    }

    @Override
    public void reset() {
        frequencyRecorder.reset();
    }

    @Override
    public void complete(String reportName, PrintStream out, PrintStream jsonSummary) throws Exception {
        frequencyRecorder.printStats(reportName, out, jsonSummary);
    }

    @Override
    public String getReportName() {
        return name;
    }

    @Override
    public void setReportName(String name) {
        this.name = name;
    }

    /**
     * Puts the minimum back at Long.MAX_VALUE so the next period's first latency sets it and an
     * idle period makes report return null.
     */
    private void resetStats() {
        for (Stats stats : sessionStats.values()) {
            stats.totalMessageCount = 0;
            stats.totalMessageSize = 0;
            stats.totalMessageLatency = 0;

            stats.maxMessageLatency = 0;
            stats.minMessageLatency = Long.MAX_VALUE;
        }

    }

    Stats getStats(int sessionId) {
        Stats stats = sessionStats.get(sessionId);
        if (stats == null) {
            stats = new Stats();
            Stats prevStats = sessionStats.putIfAbsent(sessionId, stats);
            if (prevStats != null) {
                stats = prevStats;
            }
        }
        return stats;
    }

}
