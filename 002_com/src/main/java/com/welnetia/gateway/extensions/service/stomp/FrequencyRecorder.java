/*
 * Keeps a histogram of latencies in one-millisecond buckets and derives summary statistics and a
 * text report from it. recordFrequency increments one bucket and reset swaps in a fresh zeroed
 * array. printStats computes every figure by scanning the current array bucket by bucket, using
 * each bucket's index as its latency value.
 */
package com.welnetia.gateway.extensions.service.stomp;

import static java.lang.Math.pow;
import static java.lang.Math.sqrt;
import static java.lang.String.format;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

public class FrequencyRecorder
{
    /**
     * Highest bucket index. The array has MAXIMUM_LATENCY + 1 slots, so this last slot collects
     * every latency at or above it.
     */
    private static final int MAXIMUM_LATENCY = 15000;

    /**
     * Volatile so that an array swapped in by reset on one thread is seen by threads recording on
     * another.
     */
    private volatile long[] frequencies;

    public FrequencyRecorder()
    {
        reset();
    }

    public void recordFrequency(long latency)
    {
        // Negative latencies are counted in bucket 0, so -5 goes to bucket 0, while 20000 goes to
        // the overflow bucket 15000.
        if (latency < 0)
        {
            latency = 0;
        }

        if (latency >= MAXIMUM_LATENCY)
        {
            frequencies[MAXIMUM_LATENCY]++;
        }
        else
        {
            frequencies[(int) latency]++;
        }
    }

    public final void reset()
    {
        frequencies = new long[MAXIMUM_LATENCY + 1];
    }

    /**
     * Writes the name, a header and summary line, then one "latency,count" row per non-empty
     * bucket in ascending latency order. Closing the BufferedWriter also closes the writer passed
     * in.
     */
    public void printStats(String name, Writer fstream)
            throws IOException
    {
        BufferedWriter out = new BufferedWriter(fstream);
        out.write(name);
        out.newLine();
        out.write("Average,Min,Max,Std,Weight Average");
        out.newLine();
        out.write(format("%.3f %d %d %.3f %.3f", calculateAverage(), calculateMin(), calculateMax(),
                calculateStandardDeviation(), calculateWeightedAverage()));
        out.newLine();
        out.write("Latency,Count");
        out.newLine();
        int latency = 0;
        for (long frequency : frequencies)
        {
            if (frequency > 0)
            {
                out.write(format("%d,%d", latency, frequency));
                out.newLine();
            }
            ++latency;
        }
        out.close();
    }

    /**
     * Returns the index of the first non-empty bucket, or Long.MAX_VALUE when nothing has been
     * recorded since the last reset.
     */
    private final long calculateMin()
    {
        long min = Long.MAX_VALUE;
        for (int i = 0; i < frequencies.length; i++)
        {
            if (frequencies[i] > 0)
            {
                min = i;
                break;
            }
        }
        return min;
    }

    /**
     * Overwrites the result with each non-empty index, so the highest one wins; with no samples it
     * stays Long.MAX_VALUE.
     */
    private final long calculateMax()
    {
        long max = Long.MAX_VALUE;
        for (int i = 0; i < frequencies.length; i++)
        {
            if (frequencies[i] > 0)
            {
                max = i;
            }
        }
        return max;
    }

    /**
     * Mean of bucket indices weighted by their counts. For example, 2 samples at 10 and 1 at 40
     * give 60 / 3 = 20. With no samples the result is 0 / 0, which is NaN.
     */
    private final double calculateAverage()
    {
        double cumulative = 0;
        long cumulativeCount = 0;
        int latency = 0;
        for (long frequency : frequencies)
        {
            cumulative += latency * frequency;
            cumulativeCount += frequency;
            ++latency;
        }
        return cumulative / cumulativeCount;
    }

    /**
     * Returns the root mean square of the latencies: the same example gives sqrt((2*100 + 1600) /
     * 3) ≈ 24.495.
     */
    private final double calculateWeightedAverage()
    {
        double cumulative = 0;
        long cumulativeCount = 0;
        int latency = 0;
        for (long frequency : frequencies)
        {
            cumulative += pow(latency, 2) * frequency;
            cumulativeCount += frequency;
            ++latency;
        }
        return sqrt(cumulative / cumulativeCount);
    }

    /**
     * Population standard deviation around calculateAverage, skipping empty buckets. The same
     * example gives sqrt((2*100 + 400) / 3) ≈ 14.142.
     */
    private final double calculateStandardDeviation()
    {
        double Average = calculateAverage();
        long cumulativeCount = 0;
        int latency = 0;
        double diffSqrdSum = 0;
        for (long frequency : frequencies)
        {
            if (frequency != 0)
            {
                double diffFromAvg = latency - Average;
                double diffSqrd = diffFromAvg * diffFromAvg;
                diffSqrdSum += diffSqrd * frequency;
                cumulativeCount += frequency;
            }
            ++latency;
        }

        double standardDeviationLongUserData = diffSqrdSum / cumulativeCount;
        return sqrt(standardDeviationLongUserData);
    }
}
