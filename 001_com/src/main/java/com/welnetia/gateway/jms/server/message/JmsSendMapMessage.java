/*
 * Holds a send message whose content is a list of named, typed entries kept in one flat Object
 * array, with three slots per entry: the name buffer, its JmsDataType and the encoded value
 * buffer. setItemValue encodes a Java object into bytes and hands it to setItem, which either
 * replaces the entry with the same name or appends a new one, growing the array in chunks of eight
 * entries. getItemValue scans for the name and decodes the bytes back with the stored type. Entry
 * names stay unique, and equality compares entries by name regardless of their order.
 */
package com.welnetia.gateway.jms.server.message;

import java.nio.ByteBuffer;

import org.welnetia.gateway.util.Utils;

public class JmsSendMapMessage extends JmsSendMessage {

    /**
     * Entries added per growth step; with three slots each, one chunk is 24 array elements.
     */
    private static final int ITEMS_CHUNK_SIZE = 8;

    // Flat storage: name, type and value for each item, three slots per item
    private Object[] items;
    /**
     * itemsCapacity counts the entries the array can hold and itemsIndex counts the entries in
     * use; entry i occupies slots 3i to 3i+2.
     */
    private int itemsCapacity = 0;
    private int itemsIndex = 0;

    public JmsSendMapMessage() {
        setContentLengthStyle(ContentLengthStyle.EXPLICIT);
        // Goes through this class's own override, so the default type is checked against MAP like
        // any later one.
        setContentType("application/x-map");
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so a fresh array is made; adding or replacing
        // entries on the clone then leaves this message untouched, though the name and value
        // buffers themselves are still shared.
        JmsSendMapMessage clonedMessage = (JmsSendMapMessage) super.clone();
        if (this.items != null) {
            Object[] clonedNamedItems  = new Object[this.items.length];
            System.arraycopy(this.items, 0, clonedNamedItems, 0, this.items.length);
            clonedMessage.items = clonedNamedItems;
        }
        return clonedMessage;
    }

    @Override
    public Kind getKind() {
        return Kind.SEND_MAP;
    }

    @Override
    public ContentTypeKind getContentTypeKind() {
        return ContentTypeKind.MAP;
    }

    @Override
    public ByteBuffer getBody() {
        // The map content lives in items, not in a body buffer, so getBody yields null and setBody
        // ignores its argument.
        return null;
    }

    @Override
    public void setBody(ByteBuffer body) {
    }

    @Override
    public void setContentType(String cType) {
        if (cType != null) {
            ContentTypeKind ctKind = ContentTypeKind.parse(cType);
            if (ctKind != ContentTypeKind.MAP) {
                throw new IllegalStateException("Invalid content-type: " + cType);
            }
        }
        super.setContentType(cType);
    }

    public int getItemsCount() {
        return this.itemsIndex;
    }

    public ByteBuffer getItemName(int index) {
        if (index < 0 || index > this.itemsIndex) {
            throw new IndexOutOfBoundsException("index should be between 0 and " + this.itemsIndex);
        }
        return (ByteBuffer)this.items[index * 3 + 0];
    }

    // TODO: can it be null?
    public JmsDataType<?> getItemType(int index) {
        if (index < 0 || index > this.itemsIndex) {
            throw new IndexOutOfBoundsException("index should be between 0 and " + this.itemsIndex);
        }
        return (JmsDataType<?>)this.items[index * 3 + 1];
    }

    // TODO: can it be null?
    public ByteBuffer getItemValue(int index) {
        if (index < 0 || index > this.itemsIndex) {
            throw new IndexOutOfBoundsException("index should be between 0 and " + this.itemsIndex);
        }
        return (ByteBuffer)this.items[index * 3 + 2];
    }

    public Object getItemValue(String itemName) {
        // TODO: can name be null
        return getItemValue(Utils.asByteBuffer(itemName));
    }

    /**
     * Linear scan by name using ByteBuffer.equals, which compares remaining bytes; an entry typed
     * NULL and an absent name both give null, so callers cannot tell them apart here.
     */
    public Object getItemValue(ByteBuffer itemName) {
        assert itemName != null;
        if (this.items == null) {
            return null;
        }

        // TODO: verify complexity
        for (int i = 0, namedItemsCount = getItemsCount(); i < namedItemsCount; i++) {
            if (itemName.equals(getItemName(i))) {
                JmsDataType<?> type = getItemType(i);
                if (type != JmsDataType.NULL) {
                    return type.asObject(getItemValue(i));
                }
                return null;
            }
        }
        return null;
    }

    public void setItemValue(String itemName, Object itemValue) {
        JmsDataType<?> type = JmsDataType.getType(itemValue);
        ByteBuffer value = null;
        if (itemValue != null) {
            // Only non-null values are encoded; a null value leaves the buffer null, and the type
            // chosen by getType is stored with it.
            value = ByteBuffer.wrap(type.asBytesObject(itemValue));
        }
        setItem(Utils.asByteBuffer(itemName), type, value);
    }

    public void setItem(ByteBuffer itemName, JmsDataType<?> itemType, ByteBuffer itemValue) {
        // Names must have bytes remaining, so a null or empty buffer throws
        // IllegalArgumentException, and a null type does too.
        if (itemName == null || itemName.remaining() == 0) {
            throw new IllegalArgumentException("Item name cannot be null or empty");
        }
        if (itemType == null) {
            throw new IllegalArgumentException("Item type cannot be null");
        }

        // TODO: use map for bigger capacities

        // TODO: verify complexity
        for (int i = 0, namedItemsCount = getItemsCount(); i < namedItemsCount; i++) {
            // An existing name keeps its slot and name buffer and only its type and value are
            // overwritten, so the count does not change and names stay unique.
            if (itemName.equals(getItemName(i))) {
                this.items[i * 3 + 1] = itemType;
                this.items[i * 3 + 2] = itemValue;
                return;
            }
        }

        // Grows by one chunk when full: the first add raises capacity from 0 to 8 (24 slots), and
        // the ninth add raises it to 16 (48 slots).
        if (this.itemsIndex == this.itemsCapacity) {
            int capacity = this.itemsCapacity + ITEMS_CHUNK_SIZE;
            setItemsCapacity(capacity);
        }

        this.items[this.itemsIndex * 3 + 0] = itemName;
        this.items[this.itemsIndex * 3 + 1] = itemType;
        this.items[this.itemsIndex * 3 + 2] = itemValue;

        ++this.itemsIndex;
    }

    public void setItemsCapacity(int capacity) {
        assert capacity > 0;

        // First allocation sizes the array straight to the requested number of entries, with
        // nothing to copy.
        if (this.itemsCapacity == 0 || this.items == null) {
            this.itemsCapacity = capacity;
            if (capacity > 0) {
                this.items = new Object[capacity * 3];
            }
            return;
        }
        // Later calls only grow, and a smaller or equal capacity is ignored; growing copies the
        // itemsCapacity*3 existing slots, e.g. 24 when going from 8 to 16 entries.
        if (capacity > this.itemsCapacity) {
            int copyCount = this.itemsCapacity * 3;
            Object[] newNamedItems  = new Object[capacity * 3];
            System.arraycopy(this.items, 0, newNamedItems, 0, copyCount);
            this.itemsCapacity = capacity;
            this.items = newNamedItems;
        }
    }

    /**
     * Returns the entry position for that name, or -1 when no array exists yet or no name matches;
     * matchItems uses it to find entries by name.
     */
    private int getItemIndex(ByteBuffer itemName) {
        assert itemName != null;
        if (this.items == null) {
            return -1;
        }

        // TODO: verify complexity
        for (int i = 0, namedItemsCount = getItemsCount(); i < namedItemsCount; i++) {
            if (itemName.equals(getItemName(i))) {
                return i;
            }
        }
        return -1;
    }

    private String itemsAsString() {
        if (this.items == null) {
            return "{}";
        }

        int namedItemsCount = getItemsCount();
        if (namedItemsCount == 0) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (int i = 0; i < namedItemsCount; i++) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(Utils.asString(getItemName(i)));
            sb.append('=');
            sb.append(Utils.asString(getItemValue(i)));
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (!getClass().equals(obj.getClass())) {
            return false;
        }
        JmsSendMapMessage that = (JmsSendMapMessage) obj;
        // Counts are compared first; because names are unique within each message, matchItems
        // finding every entry of this one in that one then shows both hold the same entries in any
        // order.
        return this.itemsIndex == that.itemsIndex
                && matchItems(this, that)
                && super.equals(that);
    }

    private boolean matchItems(JmsSendMapMessage message1, JmsSendMapMessage message2) {
        for (int i = 0; i < message1.getItemsCount(); i++) {
            ByteBuffer name1 = message1.getItemName(i);
            JmsDataType<?> type1 = message1.getItemType(i);
            ByteBuffer value1 = message1.getItemValue(i);
            int index = message2.getItemIndex(name1);
            if (index == -1) {
                return false;
            }
            ByteBuffer name2 = message2.getItemName(index);
            JmsDataType<?> type2 = message2.getItemType(index);
            ByteBuffer value2 = message2.getItemValue(index);

            if (!name1.equals(name2)) {
                return false;
            }
            // Types are compared by identity; values match when both are null or when their
            // remaining bytes are equal.
            if (type1 != type2) {
                return false;
            }
            if (value1 == null) {
                if (value1 != value2) {
                    return false;
                }
            }
            else {
                if (!value1.equals(value2)) {
                    return false;
                }
            }
        }
        return true;
    }

}
