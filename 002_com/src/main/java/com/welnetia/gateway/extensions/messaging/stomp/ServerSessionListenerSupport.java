/*
 * Fans each server-session event out to every registered ServerSessionListener, and is itself a
 * listener, so callers can treat the whole group as one target. Listeners are kept in a concurrent
 * map used as a set. Each of the three callbacks walks the key set and calls the same method on
 * every entry, logging any exception so that one failing listener does not stop delivery to the
 * rest.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import com.welnetia.gateway.server.messaging.MessagingMessage;
import com.welnetia.gateway.server.util.GL;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServerSessionListenerSupport implements ServerSessionListener {

    /**
     * Each listener maps to itself, so registering an equal listener twice keeps one entry;
     * dispatch order follows hashing, not registration order.
     */
    private final Map<ServerSessionListener, ServerSessionListener> listeners;

    public ServerSessionListenerSupport() {
        this.listeners = new ConcurrentHashMap<ServerSessionListener, ServerSessionListener>();
    }

    public void addServerSessionListener(ServerSessionListener listener) {
        listeners.put(listener, listener);
    }

    public void removeServerSessionListener(ServerSessionListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void subscriptionAdded(ServerSubscription subscription) {
        // The concurrent key set can be iterated while listeners are added or removed without a
        // ConcurrentModificationException; such changes may or may not be seen by the pass in
        // progress.
        for (ServerSessionListener listener : listeners.keySet()) {
            try {
                listener.subscriptionAdded(subscription);
            }
            catch (Exception e) {
                // TODO: better exception handling
                e.printStackTrace();
                GL.warn("stompservice", "Unable to process server subscription added:\n{}", new Object[]{e});
            }
        }
    }

    @Override
    public void subscriptionRemoved(ServerSubscription subscription) {
        for (ServerSessionListener listener : listeners.keySet()) {
            try {
                listener.subscriptionRemoved(subscription);
            }
            catch (Exception e) {
                // TODO: better exception handling
                GL.warn("stompservice", "Unable to process server subscription removed:\n{}", new Object[]{e});
            }
        }
    }

    @Override
    public void messageQueued(MessagingMessage message) {
        for (ServerSessionListener listener : listeners.keySet()) {
            try {
                listener.messageQueued(message);
            }
            catch (Exception e) {
                // TODO: better exception handling
                GL.warn("stompservice", "Unable to process server message queued:\n{}", new Object[]{e});
            }
        }
    }

}
