package com.welnetia.gateway.jms.client.stomp;

/**
 * The base for Queue Listeners
 */
interface GenericQueueListener {
    // marker interface
}
