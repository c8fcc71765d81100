/*
 * Stores values keyed first by destination kind and then by destination name bytes, with one
 * concurrent map per kind. Only putIfAbsent creates a kind's inner map. Every other operation
 * treats a missing inner map as empty and returns null, false or an empty collection. Inner maps
 * are dropped only by clear.
 */
package com.welnetia.gateway.extensions.service.stomp;

import com.welnetia.gateway.jms.server.codec.StompMessage.DestinationKind;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class StompDestinationMap<T>
{

    /**
     * ByteBuffer keys compare and hash by their remaining bytes. A key's position, limit or
     * content must not change after insertion, or lookups will no longer find it.
     */
    private final ConcurrentMap<DestinationKind, ConcurrentMap<ByteBuffer, T>> storageByKind;

    public StompDestinationMap()
    {
        this.storageByKind = new ConcurrentHashMap<DestinationKind, ConcurrentMap<ByteBuffer, T>>();
    }

    public T putIfAbsent(DestinationKind destinationKind, ByteBuffer destinationName, T value)
    {
        final ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, true);
        assert storageByName != null;
        return storageByName.putIfAbsent(destinationName, value);
    }

    public T get(DestinationKind destinationKind, ByteBuffer destinationName)
    {
        final ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.get(destinationName) : null;
    }

    public boolean replace(DestinationKind destinationKind, ByteBuffer destinationName, T oldValue, T newValue)
    {
        final ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.replace(destinationName, oldValue, newValue) : false;
    }

    public boolean remove(DestinationKind destinationKind, ByteBuffer destinationName, Object value)
    {
        final ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.remove(destinationName, value) : false;
    }

    public T remove(DestinationKind destinationKind, ByteBuffer destinationName)
    {
        final ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.remove(destinationName) : null;
    }

    /**
     * Returns the live values view of the inner map, so later changes show through. A kind with no
     * inner map yields an immutable empty set.
     */
    public Collection<T> values(DestinationKind destinationKind)
    {
        final ConcurrentMap<ByteBuffer, T> storageByName = getStorageByName(destinationKind, false);
        return storageByName != null ? storageByName.values() : Collections.<T> emptySet();
    }

    public void clear()
    {
        storageByKind.clear();
    }

    /**
     * When creating, the result of putIfAbsent decides which map is returned, so concurrent first
     * writers for one kind share the same inner map.
     */
    private ConcurrentMap<ByteBuffer, T> getStorageByName(DestinationKind destinationKind, boolean createIfNull)
    {
        ConcurrentMap<ByteBuffer, T> storageByName = storageByKind.get(destinationKind);
        if (storageByName == null && createIfNull)
        {
            final ConcurrentMap<ByteBuffer, T> newStorageByName = new ConcurrentHashMap<ByteBuffer, T>();
            storageByName = storageByKind.putIfAbsent(destinationKind, newStorageByName);
            if (storageByName == null)
            {
                storageByName = newStorageByName;
            }
        }
        return storageByName;
    }

}
