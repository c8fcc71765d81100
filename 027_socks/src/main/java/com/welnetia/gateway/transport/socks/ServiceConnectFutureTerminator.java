/*
 * Enforces a connect timeout on a MINA ConnectFuture. The static entry point builds a one-shot
 * task, records the delay and unit, and schedules it on an executor obtained from the scheduler
 * provider under this class's name. When the task fires, it gives the future a further 100 ms to
 * complete. If the future still has not completed, it fails the future with a RuntimeException
 * naming the address and the delay. After running, each instance drops its references.
 */
package com.welnetia.gateway.transport.socks;

import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.future.ConnectFuture;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;

public class ServiceConnectFutureTerminator implements Runnable
{
    private static final String CONNECT_TERMINATOR_SCHEDULER_THREAD_NAME = ServiceConnectFutureTerminator.class.getName();
    private ConnectFuture connectFuture;
    private SocketAddress connectAddress;
    private int delay;
    private TimeUnit timeUnit;
    private ScheduledExecutorService executor;

    public static void scheduleConnectFutureTimeout(
        ConnectFuture connectFuture, 
        SocketAddress connectAddress, 
        SchedulerProvider schedulerProvider,
        Integer delay,
        TimeUnit timeUnit)
    {
        // A delay of zero or less disables the timeout, so nothing is scheduled. The delay must be
        // non-null because it is unboxed here.
        if ( delay > 0 )
        {
            ServiceConnectFutureTerminator t = new ServiceConnectFutureTerminator(connectFuture, connectAddress, schedulerProvider);
            t.schedule(delay, timeUnit);
        }
    }

    private ServiceConnectFutureTerminator(
        ConnectFuture connectFuture, 
        SocketAddress connectAddress,
        SchedulerProvider schedulerProvider)
    {
        this.connectFuture = connectFuture;
        this.connectAddress = connectAddress;
        this.executor = schedulerProvider.getScheduler(CONNECT_TERMINATOR_SCHEDULER_THREAD_NAME, false);
    }

    @Override
    public void run()
    {
        try 
        {
            // awaitUninterruptibly(100) waits up to 100 milliseconds. A true result means the
            // connect finished by itself, so the future is left untouched.
            if ( !connectFuture.awaitUninterruptibly(100) )
            {
                // For example, delay 5 with TimeUnit.SECONDS gives "...timed out after 5
                // seconds.".
                String message = String.format("Connection attempt to '%s' has timed out after %s %s.", connectAddress, delay, timeUnit.name().toLowerCase());
                connectFuture.setException(new RuntimeException(message));
            }
        }
        finally
        {
            // Clearing these lets the future and the executor be collected once the one-shot task
            // has run.
            executor = null;
            connectFuture = null;
        }
    }

    private void schedule(int delay, TimeUnit timeUnit)
    {
        // These fields are stored before scheduling so that run can report them in its timeout
        // message.
        this.delay = delay;
        this.timeUnit = timeUnit;
        executor.schedule(this, delay, timeUnit);
    }
}
