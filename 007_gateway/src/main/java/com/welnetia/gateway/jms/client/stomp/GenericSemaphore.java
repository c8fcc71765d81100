/*
 * A lock that is acquired directly or through a listener callback, handed on when released, and
 * can be checked for whether it is held.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericSemaphore {
    boolean acquire();

    boolean acquire(GenericSemaphoreListener listener);

    void release();

    boolean isLocked();

    void synchronize(GenericSemaphoreListener listener);
}
