package com.welnetia.gateway.jms.client.stomp;

/**
 * A DISCONNECTED from the gateway; keepAlive is set when only the broker link went down.
 */
class GenericDisconnected extends GenericBaseMessageImpl {

    /**
     * Not final, so the flag can still change after the frame is built.
     */
    boolean keepAlive;

    GenericDisconnected(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }
}
