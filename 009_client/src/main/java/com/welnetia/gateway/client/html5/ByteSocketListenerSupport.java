/*
 * Hands each ByteSocketEvent to every registered listener, calling the method that matches the
 * event's type, in the order the listeners were added.
 */
package com.welnetia.gateway.client.html5;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the listeners of a ByteSocket and hands each event to all of them by its type.
 */
class ByteSocketListenerSupport {

    /**
     * Copy-on-write, so a listener may add or remove listeners during fireEvent; the running loop
     * keeps to the list as it was when it began.
     */
    private final List<ByteSocketListener> listeners = new CopyOnWriteArrayList<ByteSocketListener>();

    void addListener(ByteSocketListener listener) {
        listeners.add(listener);
    }

    void removeListener(ByteSocketListener listener) {
        listeners.remove(listener);
    }

    void fireEvent(ByteSocketEvent event) {
        for (ByteSocketListener listener : listeners) {
            switch (event.getType()) {
            case OPEN:
                listener.onOpen(event);
                break;
            case MESSAGE:
                listener.onMessage(event);
                break;
            case CLOSE:
                listener.onClose(event);
                break;
            }
        }
    }
}
