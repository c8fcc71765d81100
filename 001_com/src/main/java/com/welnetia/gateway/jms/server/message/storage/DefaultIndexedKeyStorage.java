/*
 * Generic indexed-key storage whose factory builds DefaultIndexedKey values. The shared
 * findOrCreateIndexedKey logic in AbstractIndexedKeyStorage decides each index, and this class
 * only wraps index, key and type into an immutable record.
 */
package com.welnetia.gateway.jms.server.message.storage;

public class DefaultIndexedKeyStorage<K, T> extends AbstractIndexedKeyStorage<DefaultIndexedKeyStorage.DefaultIndexedKey<K, T>, K, T> {

    @Override
    protected DefaultIndexedKey<K, T> newIndexedKey(final int index, K key, T type) {
        return new DefaultIndexedKey<>(index, key, type);
    }

    public static final class DefaultIndexedKey<K, T> implements IndexedKey<K, T> {

        private final int index;
        private final K key;
        private final T type;

        private DefaultIndexedKey(final int index, K key, T type) {
            // A null key is rejected at construction because equals later calls key.equals.
            if (key == null) {
                throw new NullPointerException("descriptor");
            }
            this.index = index;
            this.key = key;
            this.type = type;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public T getType() {
            return type;
        }

        @Override
        public int hashCode() {
            // Hashing on the index alone stays consistent with equals, which requires equal
            // indexes. Records with the same index but a different key or type land in the same
            // bucket.
            return index;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DefaultIndexedKey<?, ?>)) {
                return false;
            }
            @SuppressWarnings("unchecked")
            DefaultIndexedKey<K, T> that = (DefaultIndexedKey<K, T>) o;
            // Types are compared by identity, not with equals.
            return this.index == that.index && this.key.equals(that.key) && this.type == that.type;
        }
    }

}
