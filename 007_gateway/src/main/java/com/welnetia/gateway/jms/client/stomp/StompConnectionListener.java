/*
 * Callbacks StompConnection makes on connect, start, stop and close, passing itself.
 */
package com.welnetia.gateway.jms.client.stomp;

interface StompConnectionListener {
    void onConnect(StompConnection connection);

    void onStart(StompConnection connection);

    void onStop(StompConnection connection);

    void onClose(StompConnection connection);
}
