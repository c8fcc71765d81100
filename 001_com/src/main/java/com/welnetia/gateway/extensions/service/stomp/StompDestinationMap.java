/*
 * Holds values keyed first by destination kind and then by destination name. It offers concurrent
 * put-if-absent, lookup, conditional replace and removal for each destination. The inner map for a
 * kind is created only by putIfAbsent; every other operation treats a missing kind as empty and
 * returns null, false or an empty collection. Names are ByteBuffer keys, which compare by their
 * remaining bytes, so a buffer must keep its position and contents unchanged while it is stored.
 */
package com.welnetia.gateway.extensions.service.stomp;

import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class StompDestinationMap<T> {

    private final ConcurrentMap<DestinationKind, ConcurrentMap<ByteBuffer, T>> storageByKind =
            new ConcurrentHashMap<>();

    /**
     * Returns the value already present, or null when this call stored the given value.
     */
    public T putIfAbsent(DestinationKind destinationKind, ByteBuffer destinationName, T value) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, true);
        assert storageByName != null;

        return storageByName.putIfAbsent(destinationName, value);
    }

    public T get(DestinationKind destinationKind, ByteBuffer destinationName) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.get(destinationName) : null;
    }

    public boolean replace(DestinationKind destinationKind, ByteBuffer destinationName, T oldValue, T newValue) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.replace(destinationName, oldValue, newValue) : false;
    }

    public boolean remove(DestinationKind destinationKind, ByteBuffer destinationName, Object value) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.remove(destinationName, value) : false;
    }

    public T remove(DestinationKind destinationKind, ByteBuffer destinationName) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.remove(destinationName) : null;
    }

    /**
     * For an existing kind this returns the inner map's live view, so later puts and removals show
     * through it.
     */
    public Collection<T> values(DestinationKind destinationKind) {
        ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.values() : Collections.<T>emptySet();
    }

    public void clear() {
        storageByKind.clear();
    }

    /**
     * Two threads may each build a new map for the same kind, but only the one stored by
     * putIfAbsent is returned to both of them.
     */
    private ConcurrentMap<ByteBuffer, T> getStorageByName(DestinationKind destinationKind, boolean createIfNull) {
        ConcurrentMap<ByteBuffer, T> storageByName = storageByKind.get(destinationKind);
        if ((storageByName == null) && createIfNull) {
            ConcurrentMap<ByteBuffer, T> newStorageByName = new ConcurrentHashMap<>();
            storageByName = storageByKind.putIfAbsent(destinationKind, newStorageByName);
            if (storageByName == null) {
                storageByName = newStorageByName;
            }
        }

        return storageByName;
    }

}
