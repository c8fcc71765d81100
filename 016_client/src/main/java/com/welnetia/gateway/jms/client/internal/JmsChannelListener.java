/*
 * Events a channel reports upward: open and close, gateway connect and disconnect, drops and
 * reconnects, broker interruption and restoration, and connection or authentication failures.
 */
package com.welnetia.gateway.jms.client.internal;

interface JmsChannelListener {
    void onOpen();
    void onClose();
    void onDropped();
    void onReconnect();
    void onReconnectFailed();
    void onGatewayConnected();
    void onGatewayDisconnected();
    void onAuthenticationFailed();
    void onConnectionFailed(String errorMessage);
    void onBrokerConnectionInterrupted();
    void onBrokerConnectionRestored();
}
