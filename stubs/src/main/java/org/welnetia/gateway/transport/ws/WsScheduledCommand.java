/*
 * Stand-in for the missing gateway host: a command of a ws session that runs later on a scheduler.
 * Cancelling it clears it (what clearing does is the command's own).
 */
package org.welnetia.gateway.transport.ws;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class WsScheduledCommand implements Runnable {

    public ScheduledFuture<?> schedule(ScheduledExecutorService scheduler, long delay, TimeUnit unit) {
        return scheduler.schedule(this, delay, unit);
    }

    public void cancel(ScheduledFuture<?> future) {
        future.cancel(false);
        clear();
    }

    public abstract void clear();
}
