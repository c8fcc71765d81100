/*
 * Declares six callbacks, one for each HttpRequestEvent.Kind, each taking the event that carries
 * the details.
 */
package com.welnetia.gateway.client.html5.impl;

/**
 * Receives the events of an HttpRequestProxy.
 */
public interface HttpRequestListener {

    void requestOpened(HttpRequestEvent event);

    void requestProgressed(HttpRequestEvent event);

    void requestLoaded(HttpRequestEvent event);

    void requestAborted(HttpRequestEvent event);

    void errorOccurred(HttpRequestEvent event);

    void readyStateChanged(HttpRequestEvent event);
}
