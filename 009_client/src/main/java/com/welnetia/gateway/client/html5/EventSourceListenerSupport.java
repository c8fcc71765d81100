/*
 * Hands each EventSourceEvent to every registered listener in the order they were added, calling
 * onOpen, onMessage or onError according to the event's type.
 */
package com.welnetia.gateway.client.html5;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the listeners of an EventSource and hands each event to all of them by its type.
 */
class EventSourceListenerSupport {

    /**
     * Copy-on-write: listeners may be added or removed during fireEvent, and the running loop
     * keeps to the list as it was. A listener added twice is called twice.
     */
    private final List<EventSourceListener> listeners = new CopyOnWriteArrayList<EventSourceListener>();

    void addListener(EventSourceListener listener) {
        listeners.add(listener);
    }

    void removeListener(EventSourceListener listener) {
        listeners.remove(listener);
    }

    void fireEvent(EventSourceEvent event) {
        for (EventSourceListener listener : listeners) {
            switch (event.getType()) {
            case OPEN:
                listener.onOpen(event);
                break;
            case MESSAGE:
                listener.onMessage(event);
                break;
            case ERROR:
                listener.onError(event);
                break;
            }
        }
    }
}
