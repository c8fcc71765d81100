package com.welnetia.gateway.jms.client.stomp;

/**
 * Lifecycle events of a STOMP channel, covering the gateway session and the broker behind it.
 */
interface StompChannelListener {

    /**
     * Called when the STOMP channel is fully open and ready to begin reconnectable operations.
     */
    void onOpen();

    /**
     * Called when the STOMP channel is fully closed and reconnectable operations are suspended.
     */
    void onClose();

    /**
     * Called when the web socket channel is dropped.
     */
    void onDropped();

    /**
     * Called if the first CONNECTED frame is received while trying to reconnect.
     */
    void onReconnect();

    /**
     * Called when we're unable to reestablish a broken web socket connection, which includes
     * unable to establish a web socket channel; unable to write a valid STOMP CONNECT frame;
     * or failure to receive a valid STOMP CONNECTED frame.
     */
    void onReconnectFailed();

    /**
     * Called if the CONNECTED frame is received for the first time.
     */
    void onGatewayConnected();

    /**
     * Called when the channel closes after the server disconnected.
     */
    void onGatewayDisconnected();

    /**
     * Authentication failed and will continue to fail.
     */
    void onAuthenticationFailed();

    /**
     * Called on an ERROR frame received before the connection is established.
     *
     * @param reason The text of the reason why the connection failed.
     */
    void onConnectionFailed(String reason);

    /**
     * Called when broker connection is interrupted.
     */
    void onBrokerConnectionInterrupted();

    /**
     * Called when broker connection is restored.
     */
    void onBrokerConnectionRestored();
}
