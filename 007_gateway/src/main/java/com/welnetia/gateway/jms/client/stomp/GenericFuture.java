package com.welnetia.gateway.jms.client.stomp;

/**
 * A result that one thread waits for and another fulfils, or fails with an exception of type E.
 */
class GenericFuture<V, E extends Exception> {

    private boolean done;
    private V value;
    private E exception;

    /**
     * Completes with a null value, for callers that only wait for completion.
     */
    synchronized void fulfill() {
        setValue(null);
    }

    synchronized void setValue(V value) {
        this.value = value;
        done = true;
        notifyAll();
    }

    synchronized void throwException(E exception) {
        this.exception = exception;
        done = true;
        notifyAll();
    }

    synchronized boolean isFulfilled() {
        return done;
    }

    /**
     * Waits until the future is fulfilled, then returns its value or throws its exception.
     */
    synchronized V await() throws E {
        // Loops because wait can wake spuriously; done marks completion, since the value itself
        // may be null.
        while (!done) {
            try {
                wait();
            } catch (InterruptedException e) {
                // The interrupt flag is restored before throwing, so callers further up still see
                // it; the exception is unchecked.
                Thread.currentThread().interrupt();
                throw new UnfulfilledFutureException();
            }
        }
        return result();
    }

    /**
     * As await, but throws UnfulfilledFutureException when the timeout (ms) ends first.
     */
    synchronized V await(long timeout) throws E {
        // The deadline is fixed once, so each wakeup waits only what is left: timeout 500 with 200
        // elapsed waits 300.
        long end = System.currentTimeMillis() + timeout;
        while (!done) {
            long left = end - System.currentTimeMillis();
            // A timeout of 0 or less fails at once unless the future is already done.
            if (left <= 0) {
                throw new UnfulfilledFutureException();
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new UnfulfilledFutureException();
            }
        }
        return result();
    }

    private V result() throws E {
        // If both an exception and a value were set, the exception wins.
        if (exception != null) {
            throw exception;
        }
        return value;
    }
}
