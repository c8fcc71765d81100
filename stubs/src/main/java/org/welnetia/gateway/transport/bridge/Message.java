/*
 * Stand-in for the missing gateway host: a message that may keep its encoded forms, one per encoder, so a
 * message broadcast to many sessions is encoded once per wire format. Messages may be cloned (a clone shares
 * the cache until it is given its own with initCache).
 */
package org.welnetia.gateway.transport.bridge;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.welnetia.mina.core.buffer.IoBufferEx;

public abstract class Message implements Cloneable {

    private ConcurrentMap<Object, IoBufferEx> cache;

    public boolean hasCache() {
        return cache != null;
    }

    public void initCache() {
        cache = new ConcurrentHashMap<>();
    }

    ConcurrentMap<Object, IoBufferEx> cache() {
        return cache;
    }
}
