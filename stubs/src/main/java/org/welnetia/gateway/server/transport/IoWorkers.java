/*
 * Stand-in for the missing gateway host: its I/O threads. Each accepted session is given one of them, in
 * turn; all its events run there, and its I/O executor runs a task at once when already on that thread.
 */
package org.welnetia.gateway.server.transport;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.core.session.AbstractIoSessionEx;

public final class IoWorkers {

    private final Thread[] threads;
    private final Executor[] executors;
    private final AtomicInteger next = new AtomicInteger();

    public IoWorkers(SchedulerProvider schedulerProvider, int count) throws InterruptedException, ExecutionException {
        threads = new Thread[count];
        executors = new Executor[count];
        for (int i = 0; i < count; i++) {
            ScheduledExecutorService scheduler = schedulerProvider.getScheduler("io-" + i, true);
            Thread thread = scheduler.submit(Thread::currentThread).get();
            threads[i] = thread;
            executors[i] = task -> {
                if (Thread.currentThread() == thread) {
                    task.run();
                } else {
                    scheduler.execute(task);
                }
            };
            Executor executor = executors[i];
            scheduler.execute(() -> AbstractIoSessionEx.CURRENT_WORKER.set(executor));
        }
    }

    public int count() {
        return threads.length;
    }

    /** The index of the worker for the next session. */
    public int next() {
        return Math.floorMod(next.getAndIncrement(), threads.length);
    }

    public Thread thread(int index) {
        return threads[index];
    }

    public Executor executor(int index) {
        return executors[index];
    }
}
