package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsProducer;
import com.welnetia.gateway.jms.server.service.jms.Sender;

import java.util.concurrent.TimeUnit;

import org.agrona.concurrent.BackoffIdleStrategy;
import org.agrona.concurrent.IdleStrategy;
import org.agrona.concurrent.ManyToOneConcurrentArrayQueue;
import org.slf4j.Logger;

public class SendThread extends Thread implements Sender {

    public static final String THREAD_NAME_PREFIX = "kz_send_";
    public static final String BACKLOG_EXCEEDED_MESSAGE
            = "Send message processing delayed because there are more than {} sends enqueued on the send session. " +
            "Consider increasing service properties send.session.count and/or send.session.backlog";

    private static int id = 0;

    protected JmsProducer producer;
    protected ManyToOneConcurrentArrayQueue<JmsSendMessage> pendingSends;
    protected volatile boolean closeRequested;

    /**
     * Zero spins then up to 100 yields, then fixed 10 ms parks while a producer waits for queue
     * space.
     */
    private final IdleStrategy sendQueueFullIdleStrategy = new BackoffIdleStrategy(
            0, 100, TimeUnit.MILLISECONDS.toNanos(10), TimeUnit.MILLISECONDS.toNanos(10));
    protected IdleStrategy awaitingWorkIdleStrategy = new BackoffIdleStrategy(
            10, 10, TimeUnit.MILLISECONDS.toNanos(10), TimeUnit.MILLISECONDS.toNanos(100));

    private boolean backlog_warning_logged;

    private final Logger logger;

    /**
     * Constructor.
     *
     * @param producer the JMS producer managed by this SendThread.
     *                 Send requests are directed to this producer to send their messages
     * @param maxPendingSends the maximum number of pending send requests that can be directed to this send thread
     * @param logger logger on which warnings are posted if the number of pending sends exceed the maximum
     */
    SendThread(JmsProducer producer,
               int maxPendingSends,
               Logger logger) {
        // The static counter is incremented without synchronization, so threads created
        // concurrently may get the same name.
        super(THREAD_NAME_PREFIX + ++id);
        this.producer = producer;
        this.logger = logger;
        pendingSends = new ManyToOneConcurrentArrayQueue<>(maxPendingSends);
    }

    /**
     * Enqueues a message to be sent by this send thread.
     * The send thread will send the message as soon as it takes it,
     * to produce a message on the destination topic or queue
     * @param message the (client-produced) message
     */
    @Override
    public void enqueueSend(JmsSendMessage message) {
        if (!pendingSends.offer(message)) {
            // The warning is logged at most once per thread, so a sustained backlog does not flood
            // the log; the flag is not volatile and concurrent callers may each log it once.
            if (!backlog_warning_logged) {
                logger.warn(BACKLOG_EXCEEDED_MESSAGE, pendingSends.capacity());
                backlog_warning_logged = true;
            }

            // the send thread is busy, no room to enqueue this send request
            // this will block the current thread until there is room in the queue
            do {
                sendQueueFullIdleStrategy.idle(0);
                // we are waiting for the send thread to take pending sends
                // off the queue
            } while(!pendingSends.offer(message));
            // A successful offer after waiting counts as work, so the idle strategy resets its
            // backoff and the next full queue starts spinning again instead of parking at the 10
            // ms maximum.
            sendQueueFullIdleStrategy.idle(1);
        }
    }

    protected void process() {
        // Checked only between drains, so pending sends already queued at close time are sent only
        // if polled before the flag is seen.
        while (!closeRequested) {
            int workDone = 0;

            JmsSendMessage message;
            // Drains the whole queue before idling, so a burst of sends is handled without backoff
            // between messages.
            while ((message = pendingSends.poll()) != null) {
                producer.send(message);

                workDone++;
            }

            // Zero work advances the backoff from spinning and yielding up to 100 ms parks; any
            // work done resets it.
            awaitingWorkIdleStrategy.idle(workDone);
        }
    }

    @Override
    public void requestClose() {
        this.closeRequested = true;
    }

    /**
     * Send thread execution
     * send thread will run until close is requested
     */
    @Override
    public void run() {
        process();
    }
}
