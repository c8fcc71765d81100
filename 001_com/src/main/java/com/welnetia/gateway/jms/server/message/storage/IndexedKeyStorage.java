/*
 * Contract that gives keys stable integer indexes, each key with a type, looked up by index or by
 * key and iterable.
 */
package com.welnetia.gateway.jms.server.message.storage;

public interface IndexedKeyStorage<I extends IndexedKeyStorage.IndexedKey<K, T>, K, T> extends Iterable<I> {

    I findIndexedKey(int index);

    I findIndexedKey(K key);

    I findOrCreateIndexedKey(K key, T type);

    int size();

    interface IndexedKey<K, T> {
        int getIndex();
        K getKey();
        T getType();
    }

}
