package com.welnetia.gateway.jms.client.stomp;

/**
 * The interface to the listener of a Start Stop Handler
 */
interface GenericStartStopListener {
    /**
     * Told when a start or a stop has finished changing state.
     */
    void onStart();

    void onStop();
}
