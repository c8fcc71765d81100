/*
 * Schedules tasks once after the automation delay, or repeatedly at the message interval for a
 * given connection, and shuts them all down.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.concurrent.ScheduledFuture;

interface DriverScheduler {
    ScheduledFuture<?> scheduleAtAutomationDelay(Runnable task);

    ScheduledFuture<?> scheduleAtMessageInterval(int connection, int connectionCount, Runnable task);

    void shutdown();
}
