/*
 * Delivers messages to guaranteed subscribers by polling their consumers from one background
 * thread. Subscribers are kept in an array that is replaced by compare-and-set, so addSubscriber
 * and removeSubscriber can run on any thread while run iterates a stable snapshot. The first
 * addSubscriber starts the thread. Each pass calls receiveNoWait on every subscriber that is not
 * suspended, passes any message to that subscriber's listener on the polling thread, and sleeps
 * briefly after a pass that found nothing. dispose ends the loop and waits for the thread to
 * finish.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.service.jms.JmsGuaranteedSubscriber;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.jms.JMSException;
import javax.jms.Message;

import org.slf4j.Logger;

/**
 * Polls the registered subscribers on a dedicated thread and delivers
 * received messages to each subscriber's message listener.
 *
 */
public class PollingReceiver implements Runnable {
    
    // time to sleep (milliseconds) if no messages are found during session poll
    public static final long WAIT_MILLIS_WHEN_NO_MESSAGES = 3;
    
    /**
     * Numbers polling thread names across all instances.
     */
    private static int nextThread = 1;
    
    /**
     * Every change installs a new array, so a pass in run never sees a half-updated list.
     */
    private final AtomicReference<JmsGuaranteedSubscriber[]> subscribersRef;
    private final Logger logger;
    /**
     * Never reset to false, so each instance starts its polling thread at most once, even after
     * dispose.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Volatile so the polling thread sees the write from dispose at its next loop check.
     */
    private volatile boolean disposed = false;
    private Thread thread = null;
    
    public PollingReceiver(Logger logger) {
        this.subscribersRef = new AtomicReference<>(new JmsGuaranteedSubscriber[0]);
        this.logger = logger;
    }

    private void ensureRunning() {
        // compareAndSet lets only the first caller start the thread when several addSubscriber
        // calls race.
        if (running.compareAndSet(false, true)) {
            String threadName = "SessionPoller_" + nextThread++;
            if (logger.isDebugEnabled()) {
                logger.debug(String.format("PollingReceiver: starting polling thread " + threadName));
            }
            thread = new Thread(this, threadName);
            thread.start();
        }
    }
    
    void addSubscriber(JmsGuaranteedSubscriber subscriber) {
        JmsGuaranteedSubscriber[] oldone, newone;
        // Copies into an array one slot longer and starts again from a fresh snapshot if another
        // thread replaced the array in the meantime; the same subscriber can be added twice.
        do {
            oldone = subscribersRef.get();
            newone = new JmsGuaranteedSubscriber[oldone.length+1];
            if (oldone.length > 0) {
                System.arraycopy(oldone, 0, newone, 0, oldone.length);
            }
            newone[newone.length-1] = subscriber;
        } while (!subscribersRef.compareAndSet(oldone, newone));
        // Called on every add, but only the first call starts a thread.
        ensureRunning();
    }

    void removeSubscriber(JmsGuaranteedSubscriber subscriberToRemove) {
        JmsGuaranteedSubscriber[] oldone, newone;
        do {
            oldone = subscribersRef.get();
            if (oldone.length == 0) {
                return; /* nothing to do */
            }
            // Removes only the first entry that is identical by ==: [a, b, c] minus b gives [a,
            // c], and [a, b, a] minus a gives [b, a]. If the subscriber is absent, the copy
            // reaches the last element with the new array already full and returns without any
            // change.
            newone = new JmsGuaranteedSubscriber[oldone.length-1];
            int targetPos = 0;
            boolean removed = false;
            for (int i=0; i<oldone.length; i++) {
                JmsGuaranteedSubscriber subscriber = oldone[i];
                if (removed || subscriber != subscriberToRemove) {
                    if (targetPos == newone.length) {
                        /* did not find item to be removed in previous array */
                        return;
                    }
                    newone[targetPos++] = subscriber;
                } else {
                    removed = true;
                }
            }
        } while (!subscribersRef.compareAndSet(oldone, newone));
    }

    void dispose() {
        // Set before the join so the loop exits after its current pass; if no subscriber was ever
        // added, there is no thread to wait for.
        this.disposed = true;
        if (thread == null) {
            return;
        }
        try {
            thread.join();
        } catch (InterruptedException ex) {
        }
    }
    
    @Override
    public void run() {
        while (!disposed) {
            try {
                // Keep polling even after an exception. The loop must sleep when
                // no messages are received to avoid consuming 100% CPU.
                JmsGuaranteedSubscriber[] subscribers = subscribersRef.get();
                int received = 0;
                for (JmsGuaranteedSubscriber subscriber: subscribers) {
                    // Suspended subscribers are skipped, so their messages stay with the consumer
                    // for the time being.
                    if (!subscriber.isSuspended()) {
                        try {
                            // receiveNoWait keeps one idle consumer from holding up the others,
                            // and each pass takes at most one message per subscriber.
                            Message message = subscriber.getMessageConsumer().receiveNoWait();
                            if (message != null) {
                                received++;
                                if (logger.isTraceEnabled()) {
                                    logger.trace("PollingReceiver: delivering message");
                                }
                                subscriber.getMessageListener().onMessage(message);
                            }
                        } catch (JMSException ex) {
                            // A subscriber whose receive fails is logged, and the pass moves on to
                            // the next subscriber.
                            String message = String.format("Unexpected exception \"%s\" from receiveNoWait() for subscriber %s",
                                                            ex, subscriber);
                            if (logger.isDebugEnabled()) {
                                logger.warn(message, ex);
                            } else {
                                logger.warn(message);
                            }
                        }
                    }
                }
                // The pause follows only a pass that delivered nothing, so busy subscribers are
                // polled back to back.
                if (received == 0) {
                    // avoid 100% CPU usage
                    try {
                        Thread.sleep(WAIT_MILLIS_WHEN_NO_MESSAGES);
                    } catch (InterruptedException ex) {
                    }
                }
            } catch (Exception ex) {
                // Catches anything else, such as a RuntimeException from a listener; the rest of
                // that pass is skipped without the pause, and the loop starts again.
                String message = String.format("Unexpected exception \"%s\" in thread %s", ex, Thread.currentThread().getName());
                if (logger.isDebugEnabled()) {
                    logger.warn(message, ex);
                } else {
                    logger.warn(message);
                }
            }
        }
    }

    /*package*/ JmsGuaranteedSubscriber[] getSubscribers() {
        return this.subscribersRef.get();
    }

    /*package*/ void setSubscribers(JmsGuaranteedSubscriber[] subscribers) {
        // Replaces the whole array directly, without the compare-and-set retry and without
        // starting the polling thread.
        this.subscribersRef.set(subscribers);
    }
}
