/*
 * Stores the items of a map-typed message as name, type and value triples and exposes them by
 * position or by name, with no separate body buffer. The message style chooses the storage:
 * DEFAULT keeps a flat array of triples in insertion order, while SNAPSHOT and DELTA keep keys in
 * a MapItemIndexedKeyStorage and values in a parallel array addressed by each key's index. In the
 * keyed styles the first maxIndexedItems positions are indexed items, tracked by two int bitmasks,
 * and later positions are named items, tracked by two BitSets. Writes made between initRecording
 * and endRecording mark each item as changed, nulled, unchanged or redefined. The snapshot hooks
 * inherited from the parent copy and clear these masks, and equals matches items by name in both
 * directions, so item order does not affect equality.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.message.storage.MapItemIndexedKeyStorage;
import com.welnetia.gateway.jms.server.message.storage.MapItemIndexedKeyStorage.MapItemIndexedKey;

import java.nio.ByteBuffer;
import java.util.BitSet;

import org.welnetia.gateway.util.Utils;

public class JmsMapMessage extends JmsMessageMessage {

    /**
     * Upper bound for maxIndexedItems; with at most 15 indexed items, bit i and bit i+16 of one
     * int both fit, the highest used being bit 30.
     */
    private static final int MAX_INDEXED_ITEMS = 15;
    /**
     * Growth step in items: storage is first created with this many items and then grows by this
     * many at a time.
     */
    private static final int ITEMS_ARRAY_CHUNK_SIZE = 8;

    /**
     * DEFAULT storage where item k occupies slot 3k for its name, 3k+1 for its type and 3k+2 for
     * its value, so the array length is three times arrayBackedItemsStorageCapacity.
     */
    private Object[] arrayBackedItemsStorage;
    private int arrayBackedItemsStorageCapacity = 0;
    /**
     * Number of triples written in DEFAULT style, which is also the position the next new item is
     * written to.
     */
    private int arrayBackedItemsIndex = 0;
    private MapItemIndexedKeyStorage itemKeyStorage;
    /**
     * Values for the keyed styles, addressed by the index stored in each key; the array may be
     * longer than the number of keys.
     */
    private Object[] itemValueStorage;
    /**
     * For indexed item i, bit i alone means a changed value, bits i and i+16 together mean a null
     * value, neither bit means unchanged, and bit i+16 alone makes endRecording clear the value.
     */
    private int indexedItemsMask = 0;
    /**
     * Bit i is set when indexed item i gets a new key definition, that is when it is created or
     * its type changes.
     */
    private int indexedItemsDictionaryMask = 0;
    /**
     * Counterpart of the indexed masks for named items, where bit j refers to keyed position
     * maxIndexedItems + j; both BitSets are created together on the first named write.
     */
    private BitSet namedItemsIncludeMask;
    private BitSet namedItemsExcludeMask;
    /**
     * Number of leading keyed positions treated as indexed; every position from this value on is a
     * named item.
     */
    private int maxIndexedItems = MAX_INDEXED_ITEMS;

    public JmsMapMessage() {
        this(JmsMessageStyle.DEFAULT);
    }

    /**
     * Both content settings are fixed here, and the setContentType override below rejects any
     * later type that does not parse as MAP.
     */
    public JmsMapMessage(JmsMessageStyle style) {
        super(style);
        setContentLengthStyle(ContentLengthStyle.EXPLICIT); // always explicit
        setContentType("application/x-map"); // always that type
    }

    /**
     * Only the storage used by the current style gets a new array; System.arraycopy copies
     * references, so the clone shares the stored ByteBuffer and type objects with this message,
     * while key storage and BitSets are duplicated through their own clone methods.
     */
    @Override
    public Object clone()
            throws CloneNotSupportedException {
        JmsMapMessage clonedMessage = (JmsMapMessage) super.clone();
        switch (getMessageStyle()) {
        case DEFAULT:
            if (arrayBackedItemsStorage != null) {
                Object[] clonedItems = new Object[arrayBackedItemsStorage.length];
                System.arraycopy(arrayBackedItemsStorage, 0, clonedItems, 0, arrayBackedItemsStorage.length);
                clonedMessage.arrayBackedItemsStorage = clonedItems;
            }
            break;
        case SNAPSHOT:
        case DELTA:
            if (itemValueStorage != null) {
                Object[] clonedValueStorage = new Object[itemValueStorage.length];
                System.arraycopy(itemValueStorage, 0, clonedValueStorage, 0, itemValueStorage.length);
                clonedMessage.itemValueStorage = clonedValueStorage;
            }
            if (itemKeyStorage != null) {
                clonedMessage.itemKeyStorage = (MapItemIndexedKeyStorage) itemKeyStorage.clone();
            }
            if (namedItemsIncludeMask != null) {
                clonedMessage.namedItemsIncludeMask = (BitSet) namedItemsIncludeMask.clone();
            }
            if (namedItemsExcludeMask != null) {
                clonedMessage.namedItemsExcludeMask = (BitSet) namedItemsExcludeMask.clone();
            }
            break;
        default:
            break;
        }
        return clonedMessage;
    }

    @Override
    public Kind getKind() {
        return JmsMessage.Kind.MESSAGE_MAP;
    }

    /**
     * Items are kept in item storage rather than a body buffer, so getBody always reports null and
     * setBody ignores its argument.
     */
    @Override
    public ByteBuffer getBody() {
        return null;
    }

    @Override
    public ContentTypeKind getContentTypeKind() {
        return ContentTypeKind.MAP;
    }

    @Override
    public void setBody(ByteBuffer body) {
        // not allowed
    }

    /**
     * Null passes to the parent unchanged; any other value must parse as MAP, otherwise an
     * IllegalStateException is thrown before the parent sees it, including during construction.
     */
    @Override
    public void setContentType(String cType) {
        if (cType != null) {
            ContentTypeKind ctKind = ContentTypeKind.parse(cType);
            if (ctKind != ContentTypeKind.MAP) {
                // throw exception since the provided Content Type is not allowed for map message
                throw new IllegalStateException("Invalid content-type: " + cType);
            }
        }
        super.setContentType(cType);
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact runtime class, so instances of different subclasses never compare
        // equal even with the same items.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        JmsMapMessage that = (JmsMapMessage) obj;
        // Items are compared both ways, so each message's items must all be present in the other
        // with equal type and value.
        return matchItems(this, that) && matchItems(that, this) && super.equals(obj);
    }

    /**
     * Marks every item of this message in the snapshot: each indexed position gets its dictionary
     * bit, and each item gets its include bit unless its exclude bit is set here, in which case
     * the exclude bit is copied and the include bit only if it was also set. Example: indexed item
     * 2 nulled during recording has bits 2 and 18, so the snapshot gets both; item 3 with no
     * exclude bit gets only bit 3.
     */
    @Override
    protected void setContentMasksForSnapshot(JmsMessageMessage snapshot) {
        super.setContentMasksForSnapshot(snapshot);
        JmsMapMessage snapshotMapMessage = (JmsMapMessage) snapshot;
        int itemsCount = getItemsCount();
        for (int i = 0; i < itemsCount; i++) {
            if (i < maxIndexedItems) {
                snapshotMapMessage.indexedItemsDictionaryMask = setBit(snapshotMapMessage.indexedItemsDictionaryMask, i);
                if (isBitSet(indexedItemsMask, i + 16)) {
                    snapshotMapMessage.indexedItemsMask = setBit(snapshotMapMessage.indexedItemsMask, i
                            + 16);
                    if (isBitSet(indexedItemsMask, i)) {
                        snapshotMapMessage.indexedItemsMask = setBit(snapshotMapMessage.indexedItemsMask, i);
                    }
                } else {
                    snapshotMapMessage.indexedItemsMask = setBit(snapshotMapMessage.indexedItemsMask, i);
                }

            } else {
                assert getNamedPropertiesCount() > 0;
                // Named item j sits at keyed position maxIndexedItems + j, e.g. position 17 with
                // 15 indexed items is named item 2; the snapshot's BitSets must already exist,
                // which clearMasksForSnapshot provides when this message has them.
                int j = i - maxIndexedItems;
                if (namedItemsExcludeMask.get(j)) {
                    snapshotMapMessage.namedItemsExcludeMask.set(j);
                    if (namedItemsIncludeMask.get(j)) {
                        snapshotMapMessage.namedItemsIncludeMask.set(j);
                    }
                } else {
                    snapshotMapMessage.namedItemsIncludeMask.set(j);
                }
            }
        }
    }

    /**
     * Resets the snapshot's change state: the indexed mask becomes zero and fresh BitSets are
     * created only where this message has named masks; the dictionary mask is left untouched.
     */
    @Override
    protected void clearMasksForSnapshot(JmsMessageMessage snapshotMessage) {
        super.clearMasksForSnapshot(snapshotMessage);
        JmsMapMessage mapMessage = (JmsMapMessage) snapshotMessage;
        mapMessage.indexedItemsMask = 0;
        if (namedItemsIncludeMask != null) {
            mapMessage.namedItemsIncludeMask = new BitSet();
        }
        if (namedItemsExcludeMask != null) {
            mapMessage.namedItemsExcludeMask = new BitSet();
        }
    }

    @Override
    public void initRecording() {
        // DEFAULT messages keep no change masks, so recording is skipped entirely, including the
        // parent's step.
        if (getMessageStyle() == JmsMessageStyle.DEFAULT) {
            return;
        }

        super.initRecording();

        indexedItemsDictionaryMask = 0;
        // Worked example: with 3 indexed items, 0xFFFF << 13 is 0x1FFFE000, which masked with
        // 0xFFFF gives 0xE000, setting bits 13 to 15; with no indexed items the shift is 16 and
        // the result is 0.
        indexedItemsMask = (0xFFFF << (16 - getIndexedItemsCount())) & 0xFFFF;
        // Both BitSets exist only once a named item has been written, so messages with only
        // indexed items skip this.
        if (namedItemsIncludeMask != null && namedItemsExcludeMask != null) {
            namedItemsExcludeMask.clear();
            int namedItemsCount = getNamedItemsCount();
            if (namedItemsCount > 0) {
                // Each existing named item starts excluded and not included, so one that is not
                // written before endRecording has its value cleared there; with 4 named items,
                // bits 0 to 3 are set.
                namedItemsExcludeMask.set(0, namedItemsCount);
            }
            namedItemsIncludeMask.clear();
        }
    }

    @Override
    public void endRecording() {
        // Unlike initRecording, the parent's step runs here even for DEFAULT messages.
        super.endRecording();

        if (getMessageStyle() == JmsMessageStyle.DEFAULT) {
            return;
        }

        // Each keyed item whose exclude bit is set and include bit clear has its value set to
        // null; only the value array changes, so the key remains and still counts in
        // getItemsCount.
        int itemsCount = getItemsCount();
        for (int i = 0; i < itemsCount; i++) {
            if (i < maxIndexedItems) {
                if (!isBitSet(indexedItemsMask, i) && isBitSet(indexedItemsMask, i + 16)) {
                    setItemValueAtIndex(i, null);
                }
            } else {
                assert getNamedItemsCount() > 0;
                int j = i - maxIndexedItems;
                if (!namedItemsIncludeMask.get(j) && namedItemsExcludeMask.get(j)) {
                    setItemValueAtIndex(i, null);
                }
            }
        }
    }

    /**
     * Pre-sizes storage for the current style; DEFAULT storage takes the capacity only when none
     * exists yet or the new one is larger, and the keyed value array only grows.
     */
    public void setItemsCapacity(int capacity) {

        switch (getMessageStyle()) {
        case DEFAULT:
            setArrayBasedItemStorageCapacity(capacity);
            break;
        case SNAPSHOT:
        case DELTA:
            setKeyedItemsStorageCapacity(capacity);
            break;
        default:
            break;
        }
    }

    /**
     * DEFAULT counts written triples, while the keyed styles count keys, including those whose
     * value has been nulled.
     */
    public int getItemsCount() {
        int count = 0;
        switch (getMessageStyle()) {
        case DEFAULT:
            count = arrayBackedItemsIndex;
            break;
        case SNAPSHOT:
        case DELTA:
            if (itemKeyStorage == null) {
                count = 0;
            } else {
                count = itemKeyStorage.size();
            }
            break;
        default:
            break;
        }
        return count;
    }

    /*
     * Map message specific APIs
     */
    public ByteBuffer getItemName(int index) {
        // Positional accessors dispatch on style: a position is the insertion order in DEFAULT and
        // the key index in the keyed styles.
        ByteBuffer name = null;
        switch (getMessageStyle()) {
        case DEFAULT:
            name = getItemNameFromArrayBackedStorage(index);
            break;
        case SNAPSHOT:
        case DELTA:
            name = getItemNameFromKeyedStorage(index);
            break;
        default:
            break;
        }
        return name;
    }

    public JmsDataType<?> getItemType(int index) {
        JmsDataType<?> type = null;
        switch (getMessageStyle()) {
        case DEFAULT:
            type = getItemTypeFromArrayBackedStorage(index);
            break;
        case SNAPSHOT:
        case DELTA:
            type = getItemTypeFromKeyedStorage(index);
            break;
        default:
            break;
        }
        return type;
    }

    public ByteBuffer getItemValue(int index) {
        // Returns the stored encoded bytes, not a decoded object.
        ByteBuffer value = null;
        switch (getMessageStyle()) {
        case DEFAULT:
            value = getItemValueFromArrayBackedStorage(index);
            break;
        case SNAPSHOT:
        case DELTA:
            value = getItemValueFromKeyedStorage(index);
            break;
        default:
            break;
        }
        return value;
    }

    public Object getItemValue(String itemName) {
        return getItemValue(Utils.asByteBuffer(itemName));
    }

    public Object getItemValue(ByteBuffer itemName) {
        // Name lookup returns the decoded object, or null for an unknown name, a NULL type or a
        // null value.
        Object value = null;
        switch (getMessageStyle()) {
        case DEFAULT:
            value = getItemValueUsingNameFromArrayBackedStorage(itemName);
            break;
        case SNAPSHOT:
        case DELTA:
            value = getItemValueUsingNameFromKeyedStorage(itemName);
            break;
        default:
            break;
        }
        return value;
    }

    public void setItemValue(String itemName, Object itemValue) {
        // The type is derived from the Java value, and a null value stores null bytes; DEFAULT
        // encodes with the type's default form and the keyed styles with RAW, matching the forms
        // the name-based getters decode with.
        JmsDataType<?> type = JmsDataType.getType(itemValue);
        ByteBuffer value = null;
        if (itemValue != null) {
            switch (getMessageStyle()) {
            case DEFAULT:
                value = ByteBuffer.wrap(type.asBytesObject(itemValue));
                break;
            case SNAPSHOT:
            case DELTA:
                value = ByteBuffer.wrap(type.asBytesObject(itemValue, JmsDataType.CanonicalForm.RAW));
                break;
            default:
                break;
            }
        }
        setItem(Utils.asByteBuffer(itemName), type, value);
    }

    private void setItem(ByteBuffer itemName, JmsDataType<?> itemType, ByteBuffer itemValue) {
        switch (getMessageStyle()) {
        case DEFAULT:
            setItemUsingArrayBackedStorage(itemName, itemType, itemValue);
            break;
        case SNAPSHOT:
        case DELTA:
            setItemUsingKeyedStorage(itemName, itemType, itemValue);
            break;
        default:
            break;
        }
    }

    private int getItemIndex(ByteBuffer itemName) {
        assert itemName != null;
        // Stays -1 when the name is not found.
        int index = -1;
        switch (getMessageStyle()) {
        case DEFAULT:
            index = getItemIndexUsingNameFromArrayBackedStorage(itemName);
            break;
        case SNAPSHOT:
        case DELTA:
            index = getItemIndexUsingNameFromKeyedStorage(itemName);
            break;
        default:
            break;
        }
        return index;
    }

    /**
     * Builds text such as {a=1, b=2} from names and raw values; the separator is added only once
     * the builder holds more than the opening brace.
     */
    private String itemsAsString() {
        int itemsCount = getItemsCount();
        if (itemsCount == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (int i = 0; i < itemsCount; i++) {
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

    /**
     * Checks one direction only: every item of message1 must exist in message2 by name with the
     * same type instance and equal value bytes, where two null values count as equal.
     * ByteBuffer.equals compares the remaining bytes, so buffer positions affect the result.
     */
    private boolean matchItems(JmsMapMessage message1, JmsMapMessage message2) {
        for (int i = 0; i < message1.getItemsCount(); i++) {
            ByteBuffer name1 = message1.getItemName(i);
            JmsDataType<?> type1 = message1.getItemType(i);
            ByteBuffer value1 = message1.getItemValue(i);
            int index = message2.getItemIndex(name1);
            if (index == -1) {
                return false;
            } else {
                ByteBuffer name2 = message2.getItemName(index);
                JmsDataType<?> type2 = message2.getItemType(index);
                ByteBuffer value2 = message2.getItemValue(index);
                if (!name1.equals(name2)) {
                    return false;
                }
                if (type1 != type2) {
                    return false;
                }
                if (value1 == null) {
                    if (value1 != value2) {
                        return false;
                    }
                } else {
                    if (!value1.equals(value2)) {
                        return false;
                    }
                }

            }
        }

        return true;
    }

    /*
     * Named items related APIs
     */
    public int getNamedItemsCount() {
        // Counts keys past maxIndexedItems: 20 keys with 15 indexed items give 5, and fewer than
        // 15 keys give 0.
        if (itemKeyStorage == null) {
            return 0;
        }
        int size = itemKeyStorage.size();
        if (size < maxIndexedItems) {
            return 0;
        } else {
            return size - maxIndexedItems;
        }
    }

    public BitSet getNamedItemsIncludeMask() {
        // Returns a copy so callers cannot alter this message's masks; null until a named item has
        // been written.
        if (namedItemsIncludeMask != null) {
            return (BitSet) this.namedItemsIncludeMask.clone();
        }
        return null;
    }

    public BitSet getNamedItemsExcludeMask() {
        if (namedItemsExcludeMask != null) {
            return (BitSet) this.namedItemsExcludeMask.clone();
        }
        return null;
    }

    public ByteBuffer getNamedItemName(int index) {
        // Throws IllegalStateException when no named items exist, before any bounds check.
        int count = getNamedItemsCount();
        if (count == 0) {
            throw new IllegalStateException("No named items");
        }

        if (index < 0 || index > count) {
            final String s = "index should be between 0 and " + count;
            throw new IndexOutOfBoundsException(s);
        } else {
            // A named index is shifted past the indexed positions, e.g. named item 0 with 15
            // indexed items is key index 15.
            int normalizedIndex = index + maxIndexedItems;
            MapItemIndexedKey itemKey = itemKeyStorage.findIndexedKey(normalizedIndex);
            return itemKey.getKey();
        }
    }

    public JmsDataType<?> getNamedItemType(int index) {
        int count = getNamedItemsCount();
        if (count == 0) {
            throw new IllegalStateException("No named items");
        }

        if (index < 0 || index > count) {
            final String s = "index should be between 0 and " + count;
            throw new IndexOutOfBoundsException(s);
        } else {
            int normalizedIndex = index + maxIndexedItems;
            MapItemIndexedKey itemKey = itemKeyStorage.findIndexedKey(normalizedIndex);
            return itemKey.getType();
        }
    }

    /*
     * @return canonical form data
     */
    public ByteBuffer getNamedItemValue(int index) {
        // Reads the value directly from itemValueStorage at the same shifted index and returns the
        // stored RAW bytes.
        int count = getNamedItemsCount();
        if (count == 0) {
            throw new IllegalStateException("No named items");
        }

        if (index < 0 || index > count) {
            final String s = "index should be between 0 and " + count;
            throw new IndexOutOfBoundsException(s);
        } else {
            int normalizedIndex = index + maxIndexedItems;
            return (ByteBuffer) itemValueStorage[normalizedIndex];
        }

    }

    /*
     * Indexed Items related APIs
     */
    public int getIndexedItemsMask() {
        // Returns the raw bit layout described on the field, with include bits low and exclude
        // bits at +16.
        return indexedItemsMask;
    }

    public int getIndexedItemsDictionaryMask() {
        return indexedItemsDictionaryMask;
    }

    public int getIndexedItemsCount() {
        // Caps the key count at maxIndexedItems: 20 keys give 15 and 6 keys give 6.
        if (itemKeyStorage == null) {
            return 0;
        }
        int size = itemKeyStorage.size();
        if (size >= maxIndexedItems) {
            return maxIndexedItems;
        } else {
            return size;
        }
    }

    public ByteBuffer getIndexedItemName(int index) {
        int count = getIndexedItemsCount();
        if (count == 0) {
            throw new IllegalStateException("No indexed items");
        }

        if (index < 0 || index > count) {
            final String s = "index should be between 0 and " + count;
            throw new IndexOutOfBoundsException(s);
        } else {
            // Indexed positions are key indexes directly, with no shift.
            MapItemIndexedKey itemKey = itemKeyStorage.findIndexedKey(index);
            return itemKey.getKey();
        }

    }

    public JmsDataType<?> getIndexedItemType(int index) {
        int count = getIndexedItemsCount();
        if (count == 0) {
            throw new IllegalStateException("No indexed items");
        }

        if (index < 0 || index > count) {
            final String s = "index should be between 0 and " + count;
            throw new IndexOutOfBoundsException(s);
        } else {
            MapItemIndexedKey itemKey = itemKeyStorage.findIndexedKey(index);
            return itemKey.getType();
        }
    }

    public ByteBuffer getIndexedItemValue(int index) {
        int count = getIndexedItemsCount();
        if (count == 0) {
            throw new IllegalStateException("No indexed items");
        }

        if (index < 0 || index > count) {
            final String s = "index should be between 0 and " + count;
            throw new IndexOutOfBoundsException(s);
        } else {
            // Reads the stored RAW bytes directly from itemValueStorage at the key index.
            return (ByteBuffer) itemValueStorage[index];
        }
    }

    /*
     * Keyed Map APIs
     */
    public int getMaxIndexedItems() {
        return maxIndexedItems;
    }

    /**
     * Only the upper bound of 15 is checked, and every later split between indexed and named
     * positions uses the new value, including for items already stored.
     */
    public void setMaxIndexedItems(int max) {
        if (max > MAX_INDEXED_ITEMS) {
            String s = "Number of indexed items cannot exceed: " + MAX_INDEXED_ITEMS;
            throw new IllegalStateException(s);
        } else {
            maxIndexedItems = max;
        }
    }

    private ByteBuffer getItemNameFromKeyedStorage(int index) {
        // Throws IllegalStateException when no keyed storage has been created yet.
        if (itemKeyStorage == null) {
            throw new IllegalStateException("Key storage is null");
        }

        int size = itemKeyStorage.size();
        if (index < 0 || index > size) {
            final String s = "index should be between 0 and " + size;
            throw new IndexOutOfBoundsException(s);
        }

        MapItemIndexedKey itemKey = itemKeyStorage.findIndexedKey(index);
        return itemKey.getKey();
    }

    private JmsDataType<?> getItemTypeFromKeyedStorage(int index) {
        if (itemKeyStorage == null) {
            throw new IllegalStateException("Key storage is null");
        }

        int size = itemKeyStorage.size();
        if (index < 0 || index > size) {
            final String s = "index should be between 0 and " + size;
            throw new IndexOutOfBoundsException(s);
        }

        MapItemIndexedKey itemKey = itemKeyStorage.findIndexedKey(index);
        return itemKey.getType();
    }

    private ByteBuffer getItemValueFromKeyedStorage(int index) {
        if (itemKeyStorage == null) {
            throw new IllegalStateException("Key storage is null");
        }

        int size = itemKeyStorage.size();
        if (index < 0 || index > size) {
            final String s = "index should be between 0 and " + size;
            throw new IndexOutOfBoundsException(s);
        }

        // Values are read from itemValueStorage by key index, not through the key object.
        return (ByteBuffer) itemValueStorage[index];
    }

    private int getItemIndexUsingNameFromKeyedStorage(ByteBuffer itemName) {
        assert itemName != null;
        // itemValueStorage and itemKeyStorage are created together in
        // setKeyedItemsStorageCapacity, so a null value array also means there are no keys.
        if (itemValueStorage == null) {
            return -1;
        }

        // Linear scan comparing name bytes; returns the index stored in the matching key.
        for (MapItemIndexedKey itemKey : itemKeyStorage) {
            if (itemKey.getKey().equals(itemName)) {
                return itemKey.getIndex();
            }
        }
        return -1;
    }

    private Object getItemValueUsingNameFromKeyedStorage(ByteBuffer itemName) {
        assert itemName != null;

        if (itemValueStorage == null) {
            return null;
        }

        MapItemIndexedKey itemKey = itemKeyStorage.findIndexedKey(itemName);
        if (itemKey == null) {
            return null;
        }

        JmsDataType<?> itemType = itemKey.getType();
        ByteBuffer itemValue = (ByteBuffer) itemValueStorage[itemKey.getIndex()];
        if ((itemType != JmsDataType.NULL) && (itemValue != null)) {
            // Decodes with RAW, the form setItemValue uses for the keyed styles.
            return itemType.asObject(itemValue, JmsDataType.CanonicalForm.RAW);
        } else {
            return null;
        }
    }

    private void setItemUsingKeyedStorage(ByteBuffer itemName, JmsDataType<?> itemType, ByteBuffer itemValue) {
        // Rejects a null or empty name, or a null type, with IllegalArgumentException before any
        // storage changes.
        if (itemName != null && itemName.remaining() != 0) {
            if (itemType == null) {
                String s = "Item type cannot be null";
                throw new IllegalArgumentException(s);
            }
        } else {
            String s = "Item name cannot be null or empty";
            throw new IllegalArgumentException(s);
        }

        // The first write creates the key storage and an 8-slot value array.
        if (itemKeyStorage == null) {
            setKeyedItemsStorageCapacity(ITEMS_ARRAY_CHUNK_SIZE);
        }

        boolean newItem = false;
        MapItemIndexedKey itemKey = itemKeyStorage.findIndexedKey(itemName);
        // A type change goes through findOrCreateIndexedKey with the new type and counts as a new
        // item, so the dictionary bit is set again below.
        if (itemKey == null || itemKey.getType() != itemType) {
            itemKey = itemKeyStorage.findOrCreateIndexedKey(itemName, itemType);
            newItem = true;
        }

        int index = itemKey.getIndex();
        // Grows the value array one chunk past the index, e.g. index 8 with 8 slots grows it to
        // 16.
        if (index >= itemValueStorage.length) {
            setKeyedItemsStorageCapacity(index + ITEMS_ARRAY_CHUNK_SIZE);
        }

        JmsDataType<?> currentType = itemKey.getType();
        ByteBuffer currentValue = getItemValueFromKeyedStorage(index);
        if (index < maxIndexedItems) {
            if (newItem) {
                indexedItemsDictionaryMask = setBit(indexedItemsDictionaryMask, index);
            } else if (currentType != itemType && itemType != JmsDataType.NULL) {
                indexedItemsDictionaryMask = setBit(indexedItemsDictionaryMask, index);
            }
            // A null value clears the stored value and sets both bits, e.g. index 2 sets bits 2
            // and 18.
            if (itemValue == null) {
                setItemValueAtIndex(index, null);
                indexedItemsMask = setBit(indexedItemsMask, index);
                indexedItemsMask = setBit(indexedItemsMask, index + 16);
            } else {
                // Per Utils.sameOrEquals, a differing value is stored with the include bit set and
                // the exclude bit cleared, while an equal value clears both so the item reads as
                // unchanged.
                if (!Utils.sameOrEquals(currentValue, itemValue)) {
                    setItemValueAtIndex(index, itemValue);
                    indexedItemsMask = setBit(indexedItemsMask, index);
                    indexedItemsMask = unsetBit(indexedItemsMask, index + 16);
                } else {
                    indexedItemsMask = unsetBit(indexedItemsMask, index);
                    indexedItemsMask = unsetBit(indexedItemsMask, index + 16);
                }
            }
        } else {
            // Converts the keyed position to the named bit index, e.g. position 16 with 15 indexed
            // items becomes bit 1.
            int normalizedIndex = index - maxIndexedItems;
            if (namedItemsIncludeMask == null) {
                namedItemsIncludeMask = new BitSet();
                namedItemsExcludeMask = new BitSet();
            }
            // The named BitSets follow the same include and exclude encoding as the indexed mask.
            if (itemValue == null) {
                setItemValueAtIndex(index, itemValue);
                namedItemsIncludeMask.set(normalizedIndex);
                namedItemsExcludeMask.set(normalizedIndex);
            } else if (!Utils.sameOrEquals(currentValue, itemValue)) {
                setItemValueAtIndex(index, itemValue);
                namedItemsIncludeMask.set(normalizedIndex);
                namedItemsExcludeMask.set(normalizedIndex, false);
            } else {
                namedItemsIncludeMask.set(normalizedIndex, false);
                namedItemsExcludeMask.set(normalizedIndex, false);
            }
        }
    }

    private void setItemValueAtIndex(int index, ByteBuffer itemValue) {
        // Grows first so endRecording and the setters can write any index.
        if (index >= itemValueStorage.length) {
            setKeyedItemsStorageCapacity(index + ITEMS_ARRAY_CHUNK_SIZE);
        }
        itemValueStorage[index] = itemValue;
    }

    private void setKeyedItemsStorageCapacity(int capacity) {
        assert capacity > 0;
        // Also creates the key storage, so the first capacity call makes both structures usable.
        if (itemKeyStorage == null) {
            itemKeyStorage = new MapItemIndexedKeyStorage();
        }

        Object[] newKeyedItemsValues;
        if (itemValueStorage == null) {
            itemValueStorage = new Object[capacity];
        } else if (capacity > itemValueStorage.length) {
            newKeyedItemsValues = new Object[capacity];
            System.arraycopy(itemValueStorage, 0, newKeyedItemsValues, 0, itemValueStorage.length);
            itemValueStorage = newKeyedItemsValues;
        }
    }

    /*
     * Array Backed Map APIs
     */

    private ByteBuffer getItemNameFromArrayBackedStorage(int index) {
        if (index < 0 || index > arrayBackedItemsIndex) {
            final String s = "index should be between 0 and " + arrayBackedItemsIndex;
            throw new IndexOutOfBoundsException(s);
        } else {
            // Item k's slots start at 3k, e.g. item 2 has its name at slot 6 and its value at slot
            // 8.
            return (ByteBuffer) arrayBackedItemsStorage[index * 3 + 0];
        }
    }

    private JmsDataType<?> getItemTypeFromArrayBackedStorage(int index) {
        if (index < 0 || index > arrayBackedItemsIndex) {
            final String s = "index should be between 0 and " + arrayBackedItemsIndex;
            throw new IndexOutOfBoundsException(s);
        } else {
            return (JmsDataType<?>) arrayBackedItemsStorage[index * 3 + 1];
        }
    }

    private ByteBuffer getItemValueFromArrayBackedStorage(int index) {
        if (index < 0 || index > arrayBackedItemsIndex) {
            final String s = "index should be between 0 and " + arrayBackedItemsIndex;
            throw new IndexOutOfBoundsException(s);
        } else {
            return (ByteBuffer) arrayBackedItemsStorage[index * 3 + 2];
        }
    }

    private int getItemIndexUsingNameFromArrayBackedStorage(ByteBuffer itemName) {
        assert itemName != null;
        if (arrayBackedItemsStorage == null) {
            return -1;
        }

        // Linear scan by name through getItemName; the first match is returned, and
        // setItemUsingArrayBackedStorage keeps names unique.
        int itemsCount = getItemsCount();
        for (int i = 0; i < itemsCount; i++) {
            if (itemName.equals(getItemName(i))) {
                return i;
            }
        }
        return -1;
    }

    private Object getItemValueUsingNameFromArrayBackedStorage(ByteBuffer itemName) {
        assert itemName != null;
        if (arrayBackedItemsStorage == null) {
            return null;
        }

        int itemsCount = getItemsCount();
        for (int i = 0; i < itemsCount; i++) {
            if (itemName.equals(getItemName(i))) {
                JmsDataType<?> type = getItemType(i);
                // Decodes with the type's default form, matching the DEFAULT encoding in
                // setItemValue; the NULL type yields null.
                if (type != JmsDataType.NULL) {
                    return type.asObject(getItemValue(i));
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    private void setItemUsingArrayBackedStorage(ByteBuffer itemName, JmsDataType<?> itemType, ByteBuffer itemValue) {
        // Rejects a null or empty name, or a null type, with IllegalArgumentException.
        if (itemName != null && itemName.remaining() != 0) {
            if (itemType == null) {
                String s = "Item type cannot be null";
                throw new IllegalArgumentException(s);
            }
        } else {
            String s = "Item name cannot be null or empty";
            throw new IllegalArgumentException(s);
        }

        int itemsCount = getItemsCount();
        // An existing name keeps its position and gets the new type and value in place, so the
        // count is unchanged.
        for (int i = 0; i < itemsCount; i++) {
            if (itemName.equals(getItemName(i))) {
                // Reset the item type and value since the same name exists
                arrayBackedItemsStorage[i * 3 + 1] = itemType;
                arrayBackedItemsStorage[i * 3 + 2] = itemValue;
                return;
            }
        }

        // Full storage grows by one chunk, e.g. 8 items (24 slots) become 16 items (48 slots).
        if (arrayBackedItemsIndex == arrayBackedItemsStorageCapacity) {
            int capacity = arrayBackedItemsStorageCapacity + ITEMS_ARRAY_CHUNK_SIZE;
            setArrayBasedItemStorageCapacity(capacity);
        }

        arrayBackedItemsStorage[arrayBackedItemsIndex * 3 + 0] = itemName;
        arrayBackedItemsStorage[arrayBackedItemsIndex * 3 + 1] = itemType;
        arrayBackedItemsStorage[arrayBackedItemsIndex * 3 + 2] = itemValue;
        arrayBackedItemsIndex++;
    }

    private void setArrayBasedItemStorageCapacity(int capacity) {
        assert capacity > 0;
        // The first call sets the capacity outright; later calls only grow it, and smaller values
        // are ignored.
        if (arrayBackedItemsStorageCapacity == 0 || arrayBackedItemsStorage == null) {
            arrayBackedItemsStorageCapacity = capacity;
            if (capacity > 0) {
                arrayBackedItemsStorage = new Object[capacity * 3];
            }
        } else if (capacity > arrayBackedItemsStorageCapacity) {
            // Copies the whole old array, three slots per item of the old capacity, before
            // switching to the new one.
            int copyCount = arrayBackedItemsStorageCapacity * 3;
            Object[] newItemsStorage = new Object[capacity * 3];
            System.arraycopy(arrayBackedItemsStorage, 0, newItemsStorage, 0, copyCount);
            arrayBackedItemsStorageCapacity = capacity;
            arrayBackedItemsStorage = newItemsStorage;
        }
    }

}
