package com.welnetia.gateway.jms.client.stomp;

/**
 * The base for Queue Browser Listeners
 */
interface GenericQueueBrowserListener {
    /**
     * Told when a browser is created and when it is closed.
     */
    void queueBrowserCreated(GenericQueueBrowser browser);

    void queueBrowserClosed(GenericQueueBrowser browser);

}
