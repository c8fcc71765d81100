/*
 * Thread-safe store that pairs each key with one object and a count of its holders. Each map value
 * is an immutable Entry. Every change builds a new Entry and installs it with putIfAbsent, replace
 * or remove against the value last read, retrying if another thread changed it first. The first
 * acquire stores its object with count 1, later acquires only raise the count, and the release
 * that reaches zero removes the key.
 */
package com.welnetia.gateway.jms.server.util;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.welnetia.gateway.util.Utils;

public class ReferencedObjectStore<K, T> {

    private final ConcurrentMap<K, Entry<T>> entries;

    // Same as capacity of underlying map
    public ReferencedObjectStore(int initialSize) {
        this.entries = new ConcurrentHashMap<K, Entry<T>>(initialSize);
    }

    /**
     * @param key
     * @param object
     * @return true if this is the initial acquisition (reference count going from 0 to 1
     *              as a result of this call)
     */
    public boolean acquire(K key, T object) {
        Entry<T> entry = entries.get(key);
        boolean newlyAdded = false;
        boolean keepTrying = true;
        while (keepTrying) {
            if (entry == null) {
                Entry<T> newEntry = new Entry<T>(1, object);
                entry = entries.putIfAbsent(key, newEntry);
                if (entry == null) {
                    newlyAdded = true;
                    keepTrying = false;
                }
            } else {
                // The stored object is kept, and the object passed by a later acquirer is ignored.
                Entry<T> newEntry = new Entry<T>(entry.getReferenceCount() + 1, entry.getObject());
                if (entries.replace(key, entry, newEntry)) {
                    keepTrying = false;
                } else {
                    // If another thread removed the key meanwhile, this reads null and the loop
                    // stores a fresh entry with count 1, reporting a new acquisition.
                    entry = entries.get(key);
                }
            }
        }
        return newlyAdded;
    }

    public T get(K key) {
        // Throws NullPointerException when the key is not held.
        return entries.get(key).getObject();
    }

    /**
     * Release a previously acquired object with the given key.
     *
     * @param key
     * @throws ObjectNotFoundException
     * @return true if this was the last reference, that is, the object is now de-registered
     */
    public boolean release(K key) throws ObjectNotFoundException {
        boolean ret = false;
        while (true) {
            Entry<T> entry = entries.get(key);
            if (entry == null) {
                throw new ObjectNotFoundException(keyAsString(key));
            }
            // Example: count 3 becomes 2 through replace; count 1 becomes 0, the key is removed,
            // and true is returned.
            int newCount = entry.getReferenceCount() - 1;
            if (newCount < 0) {
                throw new UnsupportedOperationException(
                        String.format("Internal error: release for object %s with zero or negative reference count (%s)",
                                keyAsString(key), entry.getReferenceCount()));
            }
            if (newCount == 0) {
                // Conditional remove and replace compare by Entry.equals, so they fail if the
                // count or object changed since the read, and the loop reads again.
                if (entries.remove(key, entry)) {
                    ret = true;
                    break;
                }
            } else {
                if (entries.replace(key, entry, new Entry<T>(newCount, entry.getObject()))) {
                    break;
                }
            }

        }
        return ret;
    }

    private String keyAsString(K key) {
        // ByteBuffer keys are rendered through Utils.asString; other keys use toString.
        return (key instanceof ByteBuffer) ? Utils.asString((ByteBuffer) key) : key.toString();
    }

    /**
     * Immutable, so each Entry read is a consistent snapshot; value equality lets the map's
     * conditional operations detect a change.
     */
    private static final class Entry<T> {
        final int references;
        final T object;

        public int getReferenceCount() {
            return references;
        }
        public T getObject() {
            return object;
        }

        public Entry(int references, T object) {
            this.references = references;
            this.object = object;
        }

        @Override
        public boolean equals(Object obj) {
            boolean ret = false;
            if (obj instanceof Entry<?>) {
                Entry<?> that = (Entry<?>) obj;
                ret = (that.references == references) && that.object.equals(object);
            }
            return ret;
        }

        @Override
        public String toString() {
            return String.format("(%s, %s)", references, object);
        }
    }

}
