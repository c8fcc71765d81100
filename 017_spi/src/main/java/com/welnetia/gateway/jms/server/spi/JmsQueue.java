/*
 * Queue kinds passed as queueKind to the JmsAuthorization subscribe, publish and receive checks.
 */
package com.welnetia.gateway.jms.server.spi;

public enum JmsQueue {
    QUEUE,
    TEMPORARY_QUEUE,
    REMOTE_TEMPORARY_QUEUE
}
