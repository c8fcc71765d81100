/*
 * Integer state shared between threads. The value lives in an AtomicInteger, and every successful
 * change wakes waiters through notifyAll on this object. Waiters re-check in a loop with
 * one-second timed waits, so a change they miss is noticed within about a second.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.concurrent.atomic.AtomicInteger;

class StateMachine {
    public static final int UNINITIALIZED = -1;
    private final AtomicInteger state = new AtomicInteger(UNINITIALIZED);

    public StateMachine(int initState) {
        state.set(initState);
    }

    public int getState() {
        return state.get();
    }

    int transitionTo(int state) {
        // The swap itself is atomic. The monitor is taken only because notifyAll must be called
        // while holding it.
        int oldState = this.state.getAndSet(state);
        synchronized (this) {
            notifyAll();
        }
        return oldState;
    }

    boolean transitionIf(int from, int to) {
        // compareAndSet performs the check and the change as one step, so among racing callers
        // only one moves the state from 'from' to 'to'.
        if (!this.state.compareAndSet(from, to)) {
            return false;
        }
        synchronized (this) {
            notifyAll();
        }
        return true;
    }

    void waitFor(int stateToWaitFor) throws InterruptedException {
        synchronized (this) {
            while (state.get() != stateToWaitFor) {
                wait(1000L);
            }
        }
    }

    void waitForExit(int stateToWaitForExit) throws InterruptedException {
        synchronized (this) {
            while (state.get() == stateToWaitForExit) {
                wait(1000L);
            }
        }
    }
}
