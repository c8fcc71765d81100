/*
 * Stand-in for the missing gateway host: its I/O threads. Each accepted session is given one of them, in
 * turn; all its events run there, and its I/O executor runs a task at once when already on that thread.
 * The sockets its accepts hold are counted here, against the licence in force (see admit).
 */
package org.welnetia.gateway.server.transport;

import java.time.LocalDate;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.core.session.AbstractIoSessionEx;

import com.welnetia.gateway.license.manager.License;
import com.welnetia.gateway.license.manager.License.LicenseType;

public final class IoWorkers {

    /** The concurrent connections of the developer licence, as LicenseManager names them at start. */
    private static final int DEVELOPER_CONNECTIONS = 100;
    private static final Logger LOGGER = LoggerFactory.getLogger("gateway.license");

    private final Thread[] threads;
    private final Executor[] executors;
    private final AtomicInteger next = new AtomicInteger();
    private final AtomicInteger connections = new AtomicInteger();
    private volatile License license;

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

    /** The licence in force (LicenseManager's, which a rescan updates in place); with none, the developer licence's limit holds. */
    public void setLicense(License license) {
        this.license = license;
    }

    /**
     * Counts an accepted socket until it closes. Under the developer licence, or one past its expiration date,
     * a socket past DEVELOPER_CONNECTIONS is closed at once instead, and false returned.
     */
    boolean admit(IoSession socket) {
        License held = license;
        boolean limited = held == null || held.getType() == LicenseType.DEVELOPER || !LocalDate.now().isBefore(held.getExpirationDate());
        if (connections.getAndUpdate(n -> limited && n >= DEVELOPER_CONNECTIONS ? n : n + 1) >= DEVELOPER_CONNECTIONS && limited) {
            LOGGER.warn("Connection from {} closed: the developer license allows at most {} concurrent connections",
                    socket.getRemoteAddress(), DEVELOPER_CONNECTIONS);
            socket.closeNow();
            return false;
        }
        socket.getCloseFuture().addListener(closed -> connections.decrementAndGet());
        return true;
    }
}
