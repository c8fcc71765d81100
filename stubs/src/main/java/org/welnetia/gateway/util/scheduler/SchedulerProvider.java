/*
 * Stand-in for the missing gateway host: its scheduler provider, which the host hands to services and
 * transports. Here it creates a named single-thread scheduler per name and keeps it for later calls.
 */
package org.welnetia.gateway.util.scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class SchedulerProvider {

    private final Map<String, ScheduledExecutorService> schedulers = new ConcurrentHashMap<>();

    /**
     * @param name   names the scheduler's thread
     * @param daemon whether its thread is a daemon thread
     */
    public ScheduledExecutorService getScheduler(String name, boolean daemon) {
        return schedulers.computeIfAbsent(name, n -> Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, n);
            thread.setDaemon(daemon);
            return thread;
        }));
    }

    public void shutdownNow() {
        schedulers.values().forEach(ScheduledExecutorService::shutdownNow);
    }
}
