package com.welnetia.gateway.client.html5;

/**
 * Receives the events of a ByteSocket.
 */
public interface ByteSocketListener {

    /**
     * Called on the thread that fires the event, one listener after another.
     */
    void onOpen(ByteSocketEvent event);

    void onMessage(ByteSocketEvent event);

    void onClose(ByteSocketEvent event);
}
