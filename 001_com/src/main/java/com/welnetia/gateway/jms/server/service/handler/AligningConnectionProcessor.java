/*
 * Runs a connection processor's handling of inbound JMS commands as tasks on the I/O executor
 * handed to start, instead of on the thread that fires them. start records that executor and
 * thread, builds the durable and queue subscription processors around the inherited processor,
 * then starts the base processor. Each overridden fireMessageReceived only queues a task that
 * later calls the inherited handling. Connect, disconnect, temporary destination, subscribe,
 * unsubscribe, begin, abort, commit and send are deferred this way. Message types not overridden
 * here keep the inherited behaviour.
 */
package com.welnetia.gateway.jms.server.service.handler;

import com.welnetia.gateway.jms.server.message.JmsAbortMessage;
import com.welnetia.gateway.jms.server.message.JmsBeginMessage;
import com.welnetia.gateway.jms.server.message.JmsCommitMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;
import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsTempDestMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.DefaultSubscriptionProcessor;

import java.util.concurrent.Executor;

import org.apache.mina.core.session.IoSession;

public class AligningConnectionProcessor extends ConnectionProcessor
{
    /**
     * Passes true to the base constructor; the executor used for dispatch is supplied later by
     * start.
     */
    public AligningConnectionProcessor()
    {
        super(true);
    }
    
    @Override
    public void start(Thread thread, Executor executor)
    {
        // The executor must be stored before any message arrives, because every deferred handler
        // below submits its task through it.
        this.ioExecutor = executor;
        this.ioThread = thread;

        // Both subscription processors wrap the same inherited processor, so durable and queue
        // subscriptions share it; they are built before the no-argument start() is called.
        this.durableSubscriptionProcessor = new DefaultSubscriptionProcessor(processor);
        this.queueSubscriptionProcessor = new DefaultSubscriptionProcessor(processor);
        
        // Calls the inherited no-argument start only after the executor, thread and subscription
        // processors above are in place.
        start();
    }

    @Override
    public void fireMessageReceived(final IoSession session, final JmsConnectMessage message)
    {
        // The qualified super call inside the task reaches the inherited handler directly; calling
        // fireMessageReceived without it would hit this override again and queue a new task
        // endlessly. The same pattern holds for every overload below.
        execute(new Runnable()
        {
            @Override
            public void run()
            {
                AligningConnectionProcessor.super.fireMessageReceived(session, message);
            }
        });
    }

    @Override
    public void fireMessageReceived(final IoSession session, final JmsDisconnectMessage message)
    {
        execute(new Runnable()
        {
            @Override
            public void run()
            {
                AligningConnectionProcessor.super.fireMessageReceived(session, message);
            }
        });
    }

    @Override
    public void fireMessageReceived(final IoSession session, final JmsTempDestMessage message)
    {
        execute(new Runnable()
        {
            @Override
            public void run()
            {
                AligningConnectionProcessor.super.fireMessageReceived(session, message);
            }
        });
    }

    @Override
    public void fireMessageReceived(final IoSession session, final JmsSubscribeMessage message)
    {
        execute(new Runnable()
        {
            @Override
            public void run()
            {
                AligningConnectionProcessor.super.fireMessageReceived(session, message);
            }
        });
    }

    @Override
    public void fireMessageReceived(final IoSession session, final JmsUnsubscribeMessage message)
    {
        execute(new Runnable()
        {
            @Override
            public void run()
            {
                AligningConnectionProcessor.super.fireMessageReceived(session, message);
            }
        });
    }

    @Override
    public void fireMessageReceived(final IoSession session, final JmsBeginMessage message)
    {
        execute(new Runnable()
        {
            @Override
            public void run()
            {
                AligningConnectionProcessor.super.fireMessageReceived(session, message);
            }
        });
    }

    @Override
    public void fireMessageReceived(final IoSession session, final JmsAbortMessage message)
    {
        execute(new Runnable()
        {
            @Override
            public void run()
            {
                AligningConnectionProcessor.super.fireMessageReceived(session, message);
            }
        });
    }

    @Override
    public void fireMessageReceived(final IoSession session, final JmsCommitMessage message)
    {
        execute(new Runnable()
        {
            @Override
            public void run()
            {
                AligningConnectionProcessor.super.fireMessageReceived(session, message);
            }
        });
    }

    @Override
    public void fireMessageReceived(final IoSession session, final JmsSendMessage message)
    {
        execute(new Runnable()
        {
            @Override
            public void run()
            {
                AligningConnectionProcessor.super.fireMessageReceived(session, message);
            }
        });
    }

    /**
     * Single submission point for all deferred handlers; when and on which thread each task runs
     * is up to the executor stored by start.
     */
    private void execute(Runnable command)
    {
        this.ioExecutor.execute(command);
    }
}
