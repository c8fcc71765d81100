package com.welnetia.gateway.jms.client.stomp;

/**
 * Receives each frame the handler writes.
 */
interface StompHandlerListener {
    /**
     * Called while the handler holds its own lock, so frames arrive one at a time.
     */
    void frameWritten(StompFrame frame);
}
