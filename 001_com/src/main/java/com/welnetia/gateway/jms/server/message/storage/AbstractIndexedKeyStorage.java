package com.welnetia.gateway.jms.server.message.storage;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Gives each key a stable position in insertion order and lets it be looked up by position or by
 * key. Readers see copy-on-write or concurrent structures and never block.
 */
public abstract class AbstractIndexedKeyStorage<I extends IndexedKeyStorage.IndexedKey<K, T>, K, T>
    implements IndexedKeyStorage<I, K, T>, Cloneable {

    private List<I> orderedIndex = new CopyOnWriteArrayList<>();
    private ConcurrentMap<K, I> keyedIndex = new ConcurrentHashMap<>();

    protected abstract I newIndexedKey(int index, K key, T type);

    @Override
    public I findIndexedKey(int index) {
         // Negative indexes are not guarded and make the list throw. An index at or past the end
         // returns null.
         if (index < orderedIndex.size()) {
             return orderedIndex.get(index);
         }
         return null;
    }

    @Override
    public I findIndexedKey(K key) {
        return keyedIndex.get(key);
    }

    @Override
    public synchronized I findOrCreateIndexedKey(K key, T type) {
        I indexedKey = keyedIndex.get(key);
        if (indexedKey == null) {
            // new keys are appended, so their index is the current size
            final int index = orderedIndex.size();
            indexedKey = newIndexedKey(index, key, type);

            // The list entry is added before the map publish. Calls are serialised, so each key
            // gets only one list entry.
            orderedIndex.add(index, indexedKey);
            I oldIndexedKey = keyedIndex.putIfAbsent(key, indexedKey);
            if (oldIndexedKey != null) {
                // another thread registered the key first; retry on a copy of the map and swap it in
                ConcurrentMap<K, I> newKeyedIndex = new ConcurrentHashMap<>(keyedIndex);

                oldIndexedKey = newKeyedIndex.putIfAbsent(key, indexedKey);
                assert oldIndexedKey == null;
                keyedIndex = newKeyedIndex;
            }
        } else {
            // key already known with a different type: replace its entry at the same position
            T t = indexedKey.getType();
            // Keys created with a null type are never retyped. Only a different non-null type
            // triggers replacement.
            if (t != null && t != type) {
                int pos = orderedIndex.indexOf(indexedKey);
                indexedKey = newIndexedKey(pos, key, type);
                orderedIndex.set(pos, indexedKey);

                // The map is rebuilt and swapped in, not updated in place.
                ConcurrentMap<K, I> newKeyedIndex = new ConcurrentHashMap<>(keyedIndex);
                I oldIndexedKey = newKeyedIndex.replace(key, indexedKey);
                assert oldIndexedKey != null;
                keyedIndex = newKeyedIndex;
            }
        }
        return indexedKey;
    }

    @Override
    public int size() {
        return orderedIndex.size();
    }

    @Override
    public Iterator<I> iterator() {
        return orderedIndex.iterator();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object clone() throws CloneNotSupportedException {
        AbstractIndexedKeyStorage<I, K, T> cloned = (AbstractIndexedKeyStorage<I, K, T>) super.clone();

        // Both indexes are copied, so changes to the clone do not reach the original. The keys
        // themselves are shared.
        cloned.keyedIndex = new ConcurrentHashMap<>(keyedIndex);
        cloned.orderedIndex = new CopyOnWriteArrayList<>(orderedIndex);

        return cloned;
    }

}
