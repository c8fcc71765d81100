/*
 * Indexed-key storage for map items named by byte buffers and typed by JmsDataType. The shared
 * base class assigns indexes, and this class supplies immutable MapItemIndexedKey records.
 */
package com.welnetia.gateway.jms.server.message.storage;

import com.welnetia.gateway.jms.server.message.JmsDataType;

import java.nio.ByteBuffer;

public class MapItemIndexedKeyStorage
    extends AbstractIndexedKeyStorage<MapItemIndexedKeyStorage.MapItemIndexedKey, ByteBuffer, JmsDataType<?>>  {

    @Override
    protected MapItemIndexedKey newIndexedKey(final int index, ByteBuffer key, JmsDataType<?> type) {
        return new MapItemIndexedKey(index, key, type);
    }

    public static final class MapItemIndexedKey implements IndexedKey<ByteBuffer, JmsDataType<?>> {

        private final int index;
        private final ByteBuffer name;
        private final JmsDataType<?> type;

        private MapItemIndexedKey(final int index, ByteBuffer key, JmsDataType<?> type) {
            if (key == null) {
                throw new NullPointerException("key");
            }
            this.index = index;
            this.name = key;
            this.type = type;
        }

        @Override
        public int hashCode() {
            // An index-only hash agrees with equals, since equal records must share an index.
            return index;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof MapItemIndexedKey)) {
                return false;
            }
            MapItemIndexedKey that = (MapItemIndexedKey) o;
            // Names use ByteBuffer.equals, which compares the remaining bytes, while types are
            // compared by identity, so the same name with another JmsDataType instance is a
            // different key.
            return (this.index == that.index) &&
                    (this.name.equals(that.name)) &&
                    (this.type == that.type);
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public ByteBuffer getKey() {
            return name;
        }

        @Override
        public JmsDataType<?> getType() {
            return type;
        }
    }
}
