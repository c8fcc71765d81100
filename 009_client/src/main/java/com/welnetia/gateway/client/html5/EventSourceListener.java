package com.welnetia.gateway.client.html5;

/**
 * Receives the events of an EventSource.
 */
public interface EventSourceListener {

    /**
     * Called on the thread that fires the event, one listener after another.
     */
    void onOpen(EventSourceEvent event);

    void onMessage(EventSourceEvent event);

    void onError(EventSourceEvent event);
}
