/*
 * Buffers messages in an unbounded blocking queue and lets close wake a receive that is blocked
 * waiting. The receive methods are synchronized on the instance, so only one caller waits at a
 * time. The waiting thread is recorded under a separate lock, so close can interrupt exactly that
 * thread. Once close has begun, add drops messages without error and any new receive returns null.
 * A receive interrupted by close also returns null instead of throwing.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.jms.JMSException;

class GenericMessageQueueImpl implements GenericMessageQueue {

    /**
     * Shared factory; each call returns a new, empty queue.
     */
    static final GenericMessageQueueFactory FACTORY = new GenericMessageQueueFactory() {

        public GenericMessageQueue createMessageQueue() throws JMSException {
            return new GenericMessageQueueImpl();
        }
    };

    private final BlockingQueue<GenericMessage> queue = new LinkedBlockingQueue<GenericMessage>();

    private final Object blockingSemaphore = new Object();
    /**
     * The thread blocked in receive, or null when there is none; it is read and written only while
     * holding blockingSemaphore.
     */
    private Thread receivingThread = null;

    /**
     * Set by close and never cleared, so the body of close runs at most once.
     */
    private final AtomicBoolean closing = new AtomicBoolean(false);
    private boolean closed = false;

    protected GenericMessageQueueImpl() {
        super();
    }

    public void close() {
        if (!closing.getAndSet(true)) {
            // get out of any blocking waits
            synchronized (blockingSemaphore) {
                if (receivingThread != null) {
                    receivingThread.interrupt();
                }
            }
            // Taking the instance lock waits for any running receive to return, since receive
            // holds that lock.
            synchronized (this) {
                closed = true;
            }
        }
    }

    // only a single consumer, so no synchronization
    public void add(GenericMessage message) {
        if (!closing.get()) {
            queue.add(message);
        }
    }

    /**
     * Waits with no time limit, because -1 makes receive use take instead of poll.
     */
    public synchronized GenericMessage receive() throws JMSException {
        return receive(-1);
    }

    /**
     * A zero timeout makes poll return at once, with null if the queue is empty.
     */
    public synchronized GenericMessage receiveNoWait() throws JMSException {
        return receive(0);
    }

    public synchronized GenericMessage receive(long timeout) throws JMSException {
        try {
            synchronized (blockingSemaphore) {
                // don't allow a new receive if we're closing
                if (closing.get()) {
                    return null;
                }
                // remember who we are so we can interrupt only the thread doing this receive
                receivingThread = Thread.currentThread();
            }
            // With a timeout of 250, poll waits up to 250 ms and returns null if nothing arrives;
            // any negative value blocks until a message arrives or the thread is interrupted.
            return (timeout >= 0) ? queue.poll(timeout, TimeUnit.MILLISECONDS) : queue.take();
        }
        catch (InterruptedException e) {
            // An interrupt caused by close ends the receive with null; any other interrupt is
            // wrapped and rethrown.
            if (closing.get()) {
                return null;
            }
            throw GenericException.wrapException(e);
        }
        finally {
            // Cleared in finally so that close never interrupts a thread that has already left
            // receive.
            synchronized (blockingSemaphore) {
                receivingThread = null;
            }
        }
    }

    int length() {
        return queue.size();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public void clear() {
        queue.clear();
    }

}
