/*
 * Contract for feeding per-session message timestamps into a collector and for pulling periodic
 * summaries, resets and a final written report.
 */
package com.welnetia.gateway.extensions.service.stomp;

import java.io.Writer;

public interface StatisticsCollector
{
    void messageReceived(int sessionId, long timestamp);

    String report();

    void reset();

    void complete(String name, Writer out) throws Exception;
}
