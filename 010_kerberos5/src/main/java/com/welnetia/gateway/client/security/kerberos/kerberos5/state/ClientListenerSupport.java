/*
 * Keeps the registered Krb5ClientListener objects and dispatches each client event to them in
 * registration order, calling the callback that matches the event type. A listener failure stops
 * the dispatch and reaches the caller as IllegalStateException.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.security.kerberos.kerberos5.Krb5ClientListener;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ClientEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5TokenEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

class ClientListenerSupport {
    public ClientListenerSupport() {
        LOG.entering(CLASS_NAME, "<init>");
        listeners = new ArrayList<Krb5ClientListener>();
    }

    /**
     * Null listeners are rejected. The same listener can be added twice and is then notified
     * twice.
     */
    public void addListener(Krb5ClientListener listener) {
        LOG.entering(CLASS_NAME, "addListener", listener);

        if (listener == null) {
            throw new NullPointerException("listener");
        }
        listeners.add(listener);
    }

    /**
     * Removes one occurrence, matched with equals; removing an unregistered listener does nothing.
     */
    public void removeListener(Krb5ClientListener listener) {
        LOG.entering(CLASS_NAME, "removeListener", listener);

        if (listener == null) {
            throw new NullPointerException("listener");
        }
        listeners.remove(listener);
    }

    public /*@ pure @*/ Krb5ClientListener[] getListeners() {
        // Returns a new array, or the shared zero-length array when no listener is registered, so
        // callers cannot change the list through it.
        Krb5ClientListener[] la = listeners.toArray(EMPTY_LISTENERS);
        LOG.exiting(CLASS_NAME, "getListeners", la);
        return la;
    }

    public void fireEvent(Krb5ClientEvent event) {
        LOG.entering(CLASS_NAME, "fireEvent", event);

        if (event == null) {
            throw new NullPointerException("event");
        }

        Krb5ClientEvent.Type type = event.getType();

        if (type == null) {
            throw new NullPointerException("event.type");
        }

        // ERROR and TOKEN events are cast to their subclasses. An event whose type does not match
        // its class fails with ClassCastException, which is wrapped like any listener exception.
        for (Krb5ClientListener listener : listeners) {
            try {
                switch (type) {
                    case OPEN:
                        listener.onOpen(event);
                        break;
                    case CLOSE:
                        listener.onClose(event);
                        break;
                    case ERROR:
                        listener.onError((Krb5ErrorEvent) event);
                        break;
                    case TOKEN:
                        listener.onToken((Krb5TokenEvent) event);
                        break;
                }
            }
            catch (RuntimeException e) {
                // The first RuntimeException is logged and rethrown wrapped, so listeners after
                // the failing one are not notified.
                LOG.severe(e.toString());
                throw new IllegalStateException(e);
            }
        }
    }

    private static final String CLASS_NAME = ClientListenerSupport.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    /*@ spec_public @*/ private final List<Krb5ClientListener> listeners;
    private static final Krb5ClientListener[] EMPTY_LISTENERS = new Krb5ClientListener[0];
}
