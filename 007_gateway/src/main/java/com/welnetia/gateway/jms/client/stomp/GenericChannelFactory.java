package com.welnetia.gateway.jms.client.stomp;

/**
 * Lets the client obtain channels without depending on one particular transport.
 */
public interface GenericChannelFactory {

    /**
     * Creates a channel that reports open, close and message events to the listener.
     */
    GenericChannel createChannel(GenericChannelListener listener) throws Exception;
}
