/*
 * An event value an HttpRequestProxy sends to its listeners, made of the source, one of six kinds
 * and an optional data buffer. Its fields are final, so an event cannot change after construction.
 */
package com.welnetia.gateway.client.html5.impl;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.util.EventObject;

/**
 * An event of an HttpRequestProxy; progress and load carry data.
 */
public class HttpRequestEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public static enum Kind { OPEN, LOAD, PROGRESS, ERROR, ABORT, READYSTATECHANGE }

    private final Kind kind;
    private final ByteBuffer data;

    public HttpRequestEvent(Object source, Kind kind) {
        // Events built this way carry null data, so getData returns null for them.
        this(source, kind, null);
    }

    public HttpRequestEvent(Object source, Kind kind, ByteBuffer data) {
        super(source);
        this.kind = kind;
        this.data = data;
    }

    public Kind getKind() {
        return kind;
    }

    public ByteBuffer getData() {
        return data;
    }
}
