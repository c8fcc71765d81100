package com.welnetia.gateway.jms.client.stomp;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A failed acquire with a listener queues that listener. Release then passes ownership to the
 * oldest queued listener without unlocking.
 */
class GenericSemaphoreImpl implements GenericSemaphore {

    private AtomicBoolean locked = new AtomicBoolean(false);
    /**
     * FIFO, so waiting listeners get the lock in the order they asked.
     */
    private Queue<GenericSemaphoreListener> listeners = new LinkedList<GenericSemaphoreListener>();

    public GenericSemaphoreImpl() {
    }

    public boolean acquire() {
        return locked.compareAndSet(false, true);
    }

    public boolean acquire(GenericSemaphoreListener listener) {
        assert listener != null;

        // return same as acquire; invoke listener now if we acquired, otherwise queue it for release
        if (acquire()) {
            listener.whenAcquired(this);
            return true;
        } else {
            if (listener != null) {
                listeners.add(listener);
            }
            return false;
        }
    }

    public void release() {
        // careful with state, in case we release too many times
        if (!locked.get()) {
            // Releasing an unlocked semaphore throws, so extra releases show up at once.
            throw new IllegalStateException("Invalid semaphore state");
        } else {
            // get a listener and invoke it with same semaphore
            GenericSemaphoreListener nextListener = listeners.poll();
            if (nextListener != null) {
                // leave acquired and invoke listener
                nextListener.whenAcquired(this);
            } else {
                // no one to give it to, so release
                locked.set(false);
            }
        }
    }

    public boolean isLocked() {
        return locked.get();
    }

    /**
     * Runs the listener while holding the lock, either now or when its turn comes. The lock is
     * always released afterward, even if the listener throws.
     */
    public void synchronize(final GenericSemaphoreListener listener) {
        acquire(new GenericSemaphoreListener() {
            public void whenAcquired(GenericSemaphore semaphore) {
                try {
                    listener.whenAcquired(semaphore);
                } finally {
                    release();
                }
            }
        });
    }

}
