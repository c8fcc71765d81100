/*
 * Collects message latencies in two ways: a FrequencyRecorder histogram for the whole run, and
 * per-session Stats for periodic summaries. messageReceived feeds both, and report folds all
 * sessions' Stats into one line and then zeroes them. reset clears only the histogram, and
 * complete writes the histogram out. Session entries are zeroed by report but never removed from
 * the map.
 */
package com.welnetia.gateway.extensions.service.stomp;

import static java.lang.String.format;

import java.io.Writer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class FrequencyStatisticsCollector implements StatisticsCollector
{

    private final FrequencyRecorder frequencyRecorder = new FrequencyRecorder();
    /**
     * Per-session counters for the current summary period, held as plain int fields and updated
     * without locking.
     */
    private static class Stats
    {
        int minMessageLatency = Integer.MAX_VALUE;
        int maxMessageLatency;
        int totalMessageCount;
        int totalMessageLatency;
        int lastMsgId;
    }

    private final ConcurrentMap<Integer, Stats> sessionStats = new ConcurrentHashMap<Integer, Stats>();

    /**
     * Makes two passes over the sessions. The first finds min, max and totals. The second needs
     * the overall mean to sum the squared deviation of each session's mean latency from it.
     */
    @Override
    public String report()
    {
        long minClientLatency = Long.MAX_VALUE;
        long maxClientLatency = 0;
        long totalMessageCount = 0;
        long totalMessageLatency = 0;
        int minMessageId = Integer.MAX_VALUE;
        int maxMessageId = 0;
        long totalClientsWithoutMessages = 0;
        for (Stats stats : sessionStats.values())
        {
            if (stats.totalMessageCount == 0)
            {
                totalClientsWithoutMessages++;
            }

            if (stats.minMessageLatency < minClientLatency)
            {
                minClientLatency = stats.minMessageLatency;
            }

            if (stats.maxMessageLatency > maxClientLatency)
            {
                maxClientLatency = stats.maxMessageLatency;
            }
            totalMessageLatency += stats.totalMessageLatency;
            totalMessageCount += stats.totalMessageCount;
            if (stats.lastMsgId < minMessageId)
            {
                minMessageId = stats.lastMsgId;
            }
            if (stats.lastMsgId > maxMessageId)
            {
                maxMessageId = stats.lastMsgId;
            }
        }

        float avgClientLatency = totalMessageCount != 0 ? (totalMessageLatency / (float) totalMessageCount) : 0;

        float totalClientLatencyDeviationSqrd = 0;
        for (Stats stats : sessionStats.values())
        {
            // Integer division truncates before widening, so 7 ms over 2 messages gives 3. A
            // session with no messages counts as mean 0 in the deviation.
            float avgMessageLatency = (stats.totalMessageCount != 0) ? (stats.totalMessageLatency / stats.totalMessageCount) : 0;
            float clientLatencyDeviation = avgMessageLatency - avgClientLatency;
            float clientLatencyDeviationSqrd = clientLatencyDeviation * clientLatencyDeviation;
            totalClientLatencyDeviationSqrd += clientLatencyDeviationSqrd;
        }

        int clientCount = sessionStats.size();
        // Sample standard deviation across sessions, dividing by n - 1. It is 0 with one session
        // or none.
        float stdDeviationClientLatency = clientCount > 1 ?
                (float) Math.sqrt(totalClientLatencyDeviationSqrd / (clientCount - 1)) :
                0;

        try
        {
            // Any session, even one without messages, lowers the minimum to at most
            // Integer.MAX_VALUE. So null is returned only when no session has been seen; the
            // finally block still resets the counters in that case.
            if (minClientLatency >= Long.MAX_VALUE)
            {
                return null;
            }
            return format(
                    "STAT min:%d max:%d avg:%.2f std:%.2f cnt:%d minm:%d maxm:%d na:%d",
                    minClientLatency, maxClientLatency, avgClientLatency, stdDeviationClientLatency, totalMessageCount, minMessageId, maxMessageId, totalClientsWithoutMessages);
        }
        finally
        {
            // reset counters for next summary period
            resetStats();
        }
    }

    @Override
    public void messageReceived(int sessionId, long timestamp)
    {
        // Latency is the local clock minus the sender's timestamp in milliseconds, so it is only
        // meaningful when both clocks agree.
        long currentTime = System.currentTimeMillis();
        int messageLatency = (int) (currentTime - timestamp);
        Stats stats = getStats(sessionId);

        frequencyRecorder.recordFrequency(messageLatency);

        if (messageLatency < stats.minMessageLatency)
        {
            stats.minMessageLatency = messageLatency;
        }

        if (messageLatency > stats.maxMessageLatency)
        {
            stats.maxMessageLatency = messageLatency;
        }

        stats.totalMessageLatency += messageLatency;
        stats.totalMessageCount++;
    }

    /**
     * Clears only the histogram; the per-session Stats are cleared by report instead.
     */
    @Override
    public void reset()
    {
        frequencyRecorder.reset();
    }

    @Override
    public void complete(String reportName, Writer out) throws Exception
    {
        frequencyRecorder.printStats(reportName, out);
    }

    private void resetStats()
    {
        for (Stats stats : sessionStats.values())
        {
            stats.totalMessageCount = 0;
            stats.totalMessageLatency = 0;
            stats.maxMessageLatency = 0;
            stats.minMessageLatency = Integer.MAX_VALUE;
        }
    }

    /**
     * Uses get and then putIfAbsent, so two threads creating the same session both end up with the
     * single Stats that won the race.
     */
    private Stats getStats(int clientId)
    {
        Stats stats = sessionStats.get(clientId);
        if (stats == null)
        {
            stats = new Stats();
            Stats prevStats = sessionStats.putIfAbsent(clientId, stats);
            if (prevStats != null)
            {
                stats = prevStats;
            }
        }
        return stats;
    }
}
