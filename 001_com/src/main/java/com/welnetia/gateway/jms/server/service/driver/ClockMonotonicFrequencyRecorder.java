/*
 * Microsecond variant of the real-time recorder: histograms and the 15-second maximum latency,
 * 15,000,000 microseconds, use microseconds, and that value still fits an int.
 */
package com.welnetia.gateway.jms.server.service.driver;

import java.util.concurrent.TimeUnit;

public class ClockMonotonicFrequencyRecorder extends ClockRealTimeFrequencyRecorder {

    private static final long MAXIMUM_LATENCY = TimeUnit.SECONDS.toMicros(15L);

    @Override
    protected TimeUnit getTimeUnit() {
        return TimeUnit.MICROSECONDS;
    }

    @Override
    public int getMaximumLatency() {
        return (int) MAXIMUM_LATENCY;
    }

}
