/*
 * A thread-safe two-level map that goes from destination kind to destination name to value. Only
 * putIfAbsent creates the inner map for a kind; get, replace, values and both removes treat a
 * missing kind as empty and never create one. Keys are ByteBuffers, whose equals and hashCode
 * depend on the bytes between position and limit, so a key buffer must not be moved or changed
 * once stored.
 */
package com.welnetia.gateway.jms.server.service.driver;

import com.welnetia.gateway.jms.server.message.JmsMessage;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class StompDestinationMap<T> {

    private final ConcurrentMap<JmsMessage.DestinationKind, ConcurrentMap<ByteBuffer, T>> storageByKind = new ConcurrentHashMap<JmsMessage.DestinationKind, ConcurrentMap<ByteBuffer, T>>();

    public T putIfAbsent(JmsMessage.DestinationKind destinationKind, ByteBuffer destinationName, T value) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, true);
        // This holds because asking with createIfNull true always returns a map.
        assert storageByName != null;
        // Returns the value already stored, or null when this value was added.
        return storageByName.putIfAbsent(destinationName, value);
    }

    public T get(JmsMessage.DestinationKind destinationKind, ByteBuffer destinationName) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.get(destinationName) : null;
    }

    public boolean replace(JmsMessage.DestinationKind destinationKind, ByteBuffer destinationName, T oldValue, T newValue) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.replace(destinationName, oldValue, newValue) : false;
    }

    public boolean remove(JmsMessage.DestinationKind destinationKind, ByteBuffer destinationName, Object value) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.remove(destinationName, value) : false;
    }

    public T remove(JmsMessage.DestinationKind destinationKind, ByteBuffer destinationName) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.remove(destinationName) : null;
    }

    public Collection<T> values(JmsMessage.DestinationKind destinationKind) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        // A missing kind gives an immutable empty set. Otherwise the result is a live view that
        // shows later changes.
        return storageByName != null ? storageByName.values() : Collections.<T> emptySet();
    }

    public void clear() {
        // Drops every inner map at once. A values view taken before this keeps pointing at the
        // detached map.
        storageByKind.clear();
    }
    
    /**
     * When two threads both find no map, each builds one, and putIfAbsent keeps only the first.
     * The loser adopts the winner's map, so no entries are put into a map that was discarded.
     */
    private ConcurrentMap<ByteBuffer, T> getStorageByName(JmsMessage.DestinationKind destinationKind, boolean createIfNull) {
        // use appropriate storage for this kind of message
        ConcurrentMap<ByteBuffer, T> storageByName = storageByKind.get(destinationKind);
        if (storageByName == null && createIfNull) {
            ConcurrentMap<ByteBuffer, T> newStorageByName = new ConcurrentHashMap<ByteBuffer, T>();
            storageByName = storageByKind.putIfAbsent(destinationKind, newStorageByName);
            if (storageByName == null) {
                storageByName = newStorageByName;
            }
        }
        return storageByName;
    }
}
