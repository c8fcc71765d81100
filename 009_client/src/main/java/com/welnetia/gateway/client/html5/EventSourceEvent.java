/*
 * Carries the type of an EventSource notification and, for a message, its text; the listener
 * method called is chosen by the type.
 */
package com.welnetia.gateway.client.html5;

import java.util.EventObject;

/**
 * An open, message or error of an EventSource; only a message carries data.
 */
public class EventSourceEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public enum Type { OPEN, MESSAGE, ERROR }

    private final Type type;
    private final String data;

    /**
     * Used for events without data, so getData returns null.
     */
    public EventSourceEvent(Object source, Type type) {
        this(source, type, null);
    }

    public EventSourceEvent(Object source, Type type, String data) {
        super(source);
        this.type = type;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
