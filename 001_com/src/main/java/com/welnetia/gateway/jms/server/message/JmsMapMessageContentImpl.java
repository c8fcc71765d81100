/*
 * Stores map message content as a list of entries in insertion order, where each entry is a name
 * buffer, a JmsDataType and a value buffer. Entries come in through addEntry, either as raw
 * buffers or converted from a Java value. They are read back through getEntries or the
 * getMapEntries iterator, and both see the same live list. Equality ignores entry order by sorting
 * copies of both lists by name.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.spi.JmsMapContent;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.welnetia.gateway.util.Utils;

public class JmsMapMessageContentImpl implements JmsMapMessageContent {

    /**
     * Duplicate names are accepted, because addEntry appends without looking for an existing
     * entry.
     */
    private List<Entry> entries = new ArrayList<JmsMapMessageContent.Entry>();

    // Inner classes

    private static class EntryImpl implements Entry {

        private ByteBuffer name;
        private JmsDataType<?> type;
        private ByteBuffer value;

        EntryImpl(ByteBuffer name, JmsDataType<?> type, ByteBuffer value) {
            this.name = name;
            this.type = type;
            this.value = value;
        }

        @Override
        public ByteBuffer getName() {
            return name;
        }

        @Override
        public JmsDataType<?> getType() {
            return type;
        }

        @Override
        public ByteBuffer getValue() {
            return value;
        }

        /**
         * Decodes the stored bytes through the entry's type on every call, with no cached result.
         */
        public Object getMapValue() {
            return type.asObject(value);
        }

        @Override
        public String getMapName() {
            return Utils.asString(name);
        }

        @Override
        public String toString() {
            return String.format("{\"%s\", %s, \"%s\"}", Utils.asString(name), type, Utils.asString(value));
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !getClass().equals(obj.getClass())) {
                return false;
            }
            EntryImpl that = (EntryImpl) obj;
            return Utils.sameOrEquals(this.name, that.name) && Utils.sameOrEquals(this.type, that.type)
                    && Utils.sameOrEquals(this.value, that.value);
        }
    }

    // interface methods

    @Override
    public List<Entry> getEntries() {
        // Returns the backing list itself, so a caller that adds or removes through it changes
        // this content and the outcome of equals.
        return entries;
    }

    @Override
    public void addEntry(ByteBuffer name, JmsDataType<?> type, ByteBuffer value) {
        this.entries.add(new EntryImpl(name, type, value));
    }

    @Override
    public void addEntry(String name, Object value) {
        // Picks the data type from the value's runtime type and encodes the value into bytes with
        // it. A null encoding becomes a null value buffer rather than an empty one.
        JmsDataType<?> type = JmsDataType.getType(value);
        byte[] rawValue = type.asBytesObject(value);
        this.addEntry(Utils.asByteBuffer(name), type, rawValue == null ? null : ByteBuffer.wrap(rawValue));
    }

    /**
     * The iterator reads entries by index on each call, so entries added during iteration are also
     * returned. Calling next past the end lets entries.get throw IndexOutOfBoundsException, and
     * remove always throws.
     */
    public Iterator<JmsMapContent.JmsMapEntry> getMapEntries() {
        return new Iterator<JmsMapContent.JmsMapEntry>() {
            int pos = 0;

            @Override
            public boolean hasNext() {
                return entries.size() > pos;
            }

            @Override
            public JmsMapContent.JmsMapEntry next() {
                return entries.get(pos++);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("JmsMapContent entries may not be removed");
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!getClass().equals(obj.getClass())) {
            return false;
        }

        JmsMapMessageContentImpl that = (JmsMapMessageContentImpl) obj;
        if (this.getEntries().size() != that.getEntries().size()) {
            return false;
        }
        // Sorting array copies leaves both lists in insertion order. Arrays.sort on objects is
        // stable, so entries that share a name keep their insertion order and must then match
        // pairwise in that order.
        Entry[] thisEntries = entries.toArray(new Entry[0]);
        Arrays.sort(thisEntries, entryComparator);
        Entry[] thatEntries = that.entries.toArray(new Entry[0]);
        Arrays.sort(thatEntries, entryComparator);
        return Arrays.equals(thisEntries, thatEntries);
    }

    static final Comparator<Entry> entryComparator = new Comparator<Entry>() {
        @Override
        public int compare(Entry o1, Entry o2) {
            String n1 = o1.getMapName();
            String n2 = o2.getMapName();
            return n1.compareTo(n2);
        }
    };
}
