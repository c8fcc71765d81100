/*
 * Callback run once the semaphore has been acquired on the caller's behalf.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericSemaphoreListener {
    void whenAcquired(GenericSemaphore semaphore);
}
