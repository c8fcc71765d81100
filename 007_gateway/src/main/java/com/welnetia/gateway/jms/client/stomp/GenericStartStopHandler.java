/*
 * A processor stage that accepts a start/stop listener and reports whether it is stopped.
 */
package com.welnetia.gateway.jms.client.stomp;

/**
 * Start Stop Handler
 */
interface GenericStartStopHandler extends GenericMessageProcessor {

    void setStartStopListener(GenericStartStopListener startStopListener);

    boolean isStopped();
}
