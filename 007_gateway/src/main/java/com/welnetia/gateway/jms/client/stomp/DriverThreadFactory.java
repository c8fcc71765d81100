/*
 * Names each thread with the connection name plus a counter starting at 1, so "conn" gives
 * "conn-1", "conn-2"; as daemon threads, they do not keep the JVM running.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Daemon threads named after the driver connection they serve.
 */
class DriverThreadFactory implements ThreadFactory {

    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    DriverThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
