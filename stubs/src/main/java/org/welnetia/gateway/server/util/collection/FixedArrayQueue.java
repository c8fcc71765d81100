/*
 * Stand-in for the missing gateway host: a queue of fixed capacity (the JDK's array queue); add past the
 * capacity fails with IllegalStateException.
 */
package org.welnetia.gateway.server.util.collection;

import java.util.concurrent.ArrayBlockingQueue;

public class FixedArrayQueue<E> extends ArrayBlockingQueue<E> {

    public FixedArrayQueue(int capacity) {
        super(capacity);
    }
}
