package com.welnetia.gateway.client.html5;

import java.util.EventObject;

/**
 * An open, message or close of a ByteSocket; only a message carries data.
 */
public class ByteSocketEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public enum Type { OPEN, MESSAGE, CLOSE }

    private final Type type;
    private final ByteBuffer data;

    public ByteSocketEvent(Object source, Type type, ByteBuffer data) {
        super(source);
        this.type = type;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    /**
     * Every listener gets this same buffer, so one that reads it moves the position the next one
     * sees.
     */
    public ByteBuffer getData() {
        return data;
    }
}
