package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.message.storage.PropertyIndexedKeyStorage;
import com.welnetia.gateway.jms.server.processor.BroadcastState;
import com.welnetia.gateway.jms.server.processor.MessageAcknowledgment;
import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.BitSet;
import java.util.concurrent.atomic.AtomicReference;

import javax.jms.Message;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.netty.util.threadlocal.VicariousThreadLocal;

/**
 * Represents JMS Message objects. Contains the superset functionality and meta data of all JMS message types.
 * 
 * Contains meta information and payload of JMS Message object.
 */
public abstract class JmsMessageMessage extends JmsServerMessage implements MessageAcknowledgment {
    /**
     * The maximum number of indexed properties
     */
    private static final int MAX_INDEXED_PROPERTIES = 15;

    /**
     * The size of property array chunks to grow by
     */
    private static final int PROPERTIES_ARRAY_CHUNK_SIZE = 8;

    // Bit positions of the packed headers in packedHeadersMask
    private static final byte PRIORITY_PACKED_HEADER = 0;
    private static final byte PERSISTENT_PACKED_HEADER = 1;
    private static final byte REDELIVERED_PACKED_HEADER = 2;

    public static enum JmsMessageStyle {
        DEFAULT,    // Normal JMS message that uses array backed property storage
        DELTA,      // Delta message that uses incremental keyed storage for properties and explicit header masks
        SNAPSHOT    // Snapshot message of a delta message, with no incremental state
    }

    // Index of headers in header mask.
    public static enum MessageHeader {
        TIMESTAMP(0, JmsDataType.LONG),
        EXPIRES(1, JmsDataType.LONG),
        PRIORITY(2, JmsDataType.BYTE),
        PERSISTENT(2, JmsDataType.BOOLEAN),
        REDELIVERED(2, JmsDataType.BOOLEAN),
        CORRELATION_ID(3, JmsDataType.BYTE_ARRAY),
        MESSAGE_ID(4, JmsDataType.BYTE_ARRAY),
        REPLY_TO(5, JmsDataType.STRING),
        TYPE(6, JmsDataType.STRING),
        PROPERTIES_DICTIONARY(7, JmsDataType.BYTE_ARRAY),
        ITEMS_DICTIONARY(8, JmsDataType.BYTE_ARRAY),
        INDEXED_PROPERTIES(12, JmsDataType.NULL),
        NAMED_PROPERTIES(13, JmsDataType.NULL),
        INDEXED_ITEMS(14, JmsDataType.NULL),
        NAMED_ITEMS(15, JmsDataType.NULL),
        BODY(15, JmsDataType.NULL);

        MessageHeader(final int position, final JmsDataType<?> type) {
            this.position = position;
            this.type = type;
        }

        public int position() { return position; }

        public JmsDataType<?> type() { return type; }

        private final int position;
        private final JmsDataType<?> type;
    }

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte[] JMSX_GROUP_ID_PROPERTY_BYTES = "JMSXGroupID".getBytes(UTF_8);
    private static final byte[] JMSX_GROUP_SEQ_PROPERTY_BYTES = "JMSXGroupSeq".getBytes(UTF_8);

    private transient Message attachment;

    private transient AtomicReference<JmsMessageMessage> snapshot = new AtomicReference<JmsMessageMessage>();

    private transient ThreadLocal<BroadcastState> broadcastState;

    private transient boolean fromLastValueCache = false;

    private transient Long receivedTime;

    // Following set are JMSX headers
    private ByteBuffer groupId;
    private int groupSeq;

    // Following set are JMS headers
    private ByteBuffer correlationId;
    private ByteBuffer messageId;
    private ByteBuffer subscription;
    private int shortSubscriptionId = 0;
    private long timestamp;
    private boolean persistent;
    private long expires;
    private JmsMessage.Priority priority;
    private boolean redelivered;     // represents value of JMSRedelivered flag.

    private JmsMessage.DestinationKind destinationKind;
    private ByteBuffer destination;
    private JmsMessage.DestinationKind replyToKind;
    private ByteBuffer replyTo;
    private ByteBuffer type;

    private JmsMessage.ContentLengthStyle contentLengthStyle;
    private ByteBuffer contentType;                  // Only if present
    private JmsMessageStyle messageStyle;

    // The following fields are only used in the delta message
    /**
     * Snapshot id of a delta message
     */
    private int snapshotId = 0;

    // The following are non-compact properties used when this object's style is DEFAULT
    private Object[] arrayBackedPropertiesStorage;
    private int arrayBackedPropertiesStorageCapacity = 0;
    private int arrayBackedPropertiesIndex = 0;

    // The following are compact properties used when this object's style is either DELTA or SNAPSHOT
    private PropertyIndexedKeyStorage propertyKeyStorage;
    private Object[] propertyValueStorage;  // values stored as ByteBuffer or null
    private int headersMask = 0;        // high 16 bits: set mask, low 16 bits: null mask
    private int packedHeadersMask = 0;  // 3 bits for packed bit headers: persistent, redelivered, priority
    private int indexedPropertiesMask = 0;  // high 16 bits: set mask, low 16 bits: null mask
    private int indexedPropertiesDictionaryMask = 0;  // one bit per indexed property whose name and type are defined

    private BitSet namedPropertiesIncludeMask;
    private BitSet namedPropertiesExcludeMask;

    // Min of 0 and Max of MAX_INDEXED_PROPERTIES
    private int maxIndexedProperties = MAX_INDEXED_PROPERTIES;

    /**
     * Create a new message of style {@link JmsMessageStyle#DEFAULT}
     */
    public JmsMessageMessage() {
        this(JmsMessageStyle.DEFAULT);
    }

    public JmsMessageMessage(JmsMessageStyle style) {
        this.persistent = true;
        this.priority = PRIORITY_DEFAULT;
        this.groupSeq = -1;
        this.redelivered = false;

        this.messageStyle = style;

        // The conflation key is built at this point, with the destination still null and the
        // snapshot id still 0, so its hash rests on the priority or on the snapshot id 0.
        this.conflationKey = new ConflationKey(this);

        resetBroadcastState();  // Sets the broadcastState ThreadLocal;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        JmsMessageMessage message = (JmsMessageMessage) super.clone();

        // Fields are copied shallowly by super.clone, so the storage for the current style is
        // copied here so that the clone can change properties independently. The ByteBuffer values
        // themselves are still shared. Storage for the other style is left shared.
        message.snapshot = new AtomicReference<>();

        switch (messageStyle) {
            case DEFAULT:
                if (arrayBackedPropertiesStorage != null) {
                    Object[] properties = new Object[arrayBackedPropertiesStorage.length];
                    System.arraycopy(arrayBackedPropertiesStorage, 0, properties, 0, arrayBackedPropertiesStorage.length);
                    message.arrayBackedPropertiesStorage = properties;
                }
                break;
            case SNAPSHOT:
            case DELTA:
                if (propertyValueStorage != null) {
                    Object[] values = new Object[propertyValueStorage.length];
                    System.arraycopy(propertyValueStorage, 0, values, 0, propertyValueStorage.length);
                    message.propertyValueStorage = values;
                }
                if (propertyKeyStorage != null) {
                    message.propertyKeyStorage = (PropertyIndexedKeyStorage) propertyKeyStorage.clone();
                }
                if (namedPropertiesIncludeMask != null) {
                    message.namedPropertiesIncludeMask = (BitSet) namedPropertiesIncludeMask.clone();
                }
                if (namedPropertiesExcludeMask != null) {
                    message.namedPropertiesExcludeMask = (BitSet) namedPropertiesExcludeMask.clone();
                }
                break;
            default:
                // no-op
        }

        return message;
    }

    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P arg) throws E {
        visitor.visitMessage(this, arg);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest)
            throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session)
            throws Exception {
        filter.messageReceived(nextFilter, session, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsHandler<S> handler, S session) throws Exception {
        handler.messageReceived(session, this);
    }

    @Override
    public <S extends IoSessionEx> void flush(JmsProcessor<S> processor, S session, WriteRequest writeRequest) {
        processor.flush(session, writeRequest, this);
    }

    public void setAttachment(Message message) {
        this.attachment = message;
    }

    public Message getAttachment() {
        return attachment;
    }

    public BroadcastState getBroadcastState() {
        return broadcastState.get();
    }

    public void setFromCache(boolean fromCache) {
        fromLastValueCache = fromCache;
    }

    public boolean isFromCache() {
        return fromLastValueCache;
    }

    public void setMessageId(String messageId) {
        setMessageId(Utils.asByteBuffer(messageId));
    }

    public void setMessageId(ByteBuffer messageId) {
        if (getMessageStyle() != JmsMessageStyle.DEFAULT) {
            int headerIndex = MessageHeader.MESSAGE_ID.position();
            setBitsInHeadersMask(headerIndex, this.messageId, messageId);
        }
        this.messageId = messageId;
    }

    @Override
    public ByteBuffer getMessageId() {
        return messageId;
    }

    public void setSubscription(String subscription) {
        setSubscription(Utils.asByteBuffer(subscription));
    }

    public void setSubscription(ByteBuffer subscription) {
        this.subscription = subscription;
    }

    @Override
    public ByteBuffer getSubscription() {
        return subscription;
    }

    public void setShortSubscriptionId(int id) {
        shortSubscriptionId = id;
    }

    public int getShortSubscriptionId() {
        return shortSubscriptionId;
    }

    public void setTimestamp(long timestamp) {
        if (getMessageStyle() != JmsMessageStyle.DEFAULT) {
            int headerIndex = MessageHeader.TIMESTAMP.position();
            setBitsInHeadersMask(headerIndex, this.timestamp, timestamp);
        }
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCorrelationId(String correlationId) {
        setCorrelationId(Utils.asByteBuffer(correlationId));
    }

    public void setCorrelationId(ByteBuffer correlationId) {
        if (getMessageStyle() != JmsMessageStyle.DEFAULT) {
            int headerIndex = MessageHeader.CORRELATION_ID.position();
            setBitsInHeadersMask(headerIndex, this.correlationId, correlationId);
        }
        this.correlationId = correlationId;
    }

    public ByteBuffer getCorrelationId() {
        return correlationId;
    }

    public void setPersistent(boolean persistent) {
        if (getMessageStyle() != JmsMessageStyle.DEFAULT) {
            // The packed headers share one position in headersMask, so each change is kept in
            // packedHeadersMask; getHeadersMask reports any packed change through the PRIORITY
            // position.
            if (this.persistent != persistent) {
                // set bit
                packedHeadersMask = setBit(packedHeadersMask, PERSISTENT_PACKED_HEADER);
            }
            int headerIndex = MessageHeader.PERSISTENT.position();
            // Unset bit since logic above works only when changing persistence
            headersMask = unsetBit(headersMask, (headerIndex + 16));
        }
        this.persistent = persistent;
    }

    public void setGroupId(ByteBuffer groupId) {
        this.groupId = groupId;
    }

    public ByteBuffer getGroupId() {
        return groupId;
    }

    public void setGroupSeq(int groupSeq) {
        this.groupSeq = groupSeq;
    }

    public int getGroupSeq() {
        return groupSeq;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setExpires(long expires) {
        if (getMessageStyle() != JmsMessageStyle.DEFAULT) {
            int headerIndex = MessageHeader.EXPIRES.position();
            setBitsInHeadersMask(headerIndex, this.expires, expires);
        }
        this.expires = expires;
    }

    public long getExpires() {
        return expires;
    }

    public void setPriority(JmsMessage.Priority priority) {
        if (getMessageStyle() != JmsMessageStyle.DEFAULT) {
            if (this.priority != priority) {
                // set bit
                packedHeadersMask = setBit(packedHeadersMask, PRIORITY_PACKED_HEADER);
            }
            int headerIndex = MessageHeader.PRIORITY.position();
            // Unset bit since logic above works only when changing priorities
            headersMask = unsetBit(headersMask, (headerIndex + 16));
        }
        // A null priority is stored as PRIORITY_DEFAULT, while the change check above compares
        // against the raw argument.
        this.priority = priority != null ? priority : PRIORITY_DEFAULT;
    }

    public JmsMessage.Priority getPriority() {
        return priority;
    }

    public void setRedelivered(boolean redelivered) {
        if (getMessageStyle() != JmsMessageStyle.DEFAULT) {
            if (this.redelivered != redelivered) {
                // set bit
                packedHeadersMask = setBit(packedHeadersMask, REDELIVERED_PACKED_HEADER);
            }
            int headerIndex = MessageHeader.REDELIVERED.position();
            // Unset bit since logic above works only when changing redelivered
            headersMask = unsetBit(headersMask, (headerIndex + 16));
        }
        this.redelivered = redelivered;
    }

    public boolean isRedelivered() {
        return redelivered;
    }

    public void setDestination(JmsMessage.DestinationKind destinationKind, String destination) {
        setDestination(destinationKind, Utils.asByteBuffer(destination));
    }

    public JmsMessage.DestinationKind getDestinationKind() {
        return destinationKind;
    }

    public void setDestination(JmsMessage.DestinationKind destinationKind, ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

    public void setReplyTo(JmsMessage.DestinationKind replyToKind, String replyTo) {
        setReplyTo(replyToKind, Utils.asByteBuffer(replyTo));
    }

    public JmsMessage.DestinationKind getReplyToKind() {
        return replyToKind;
    }

    public void setReplyTo(JmsMessage.DestinationKind replyToKind, ByteBuffer replyTo) {
        if (getMessageStyle() != JmsMessageStyle.DEFAULT) {
            // A null kind skips mask recording, yet the fields are still overwritten.
            if (replyToKind != null) {
                int headerIndex = MessageHeader.REPLY_TO.position();
                setBitsInHeadersMask(headerIndex, this.replyTo, replyTo);
            }
        }
        this.replyToKind = replyToKind;
        this.replyTo = replyTo;
    }

    public ByteBuffer getReplyTo() {
        return replyTo;
    }

    public void setType(String type) {
        setType(Utils.asByteBuffer(type));
    }

    public void setType(ByteBuffer type) {
        if (getMessageStyle() != JmsMessageStyle.DEFAULT) {
            int headerIndex = MessageHeader.TYPE.position();
            setBitsInHeadersMask(headerIndex, this.type, type);
        }
        this.type = type;
    }

    public ByteBuffer getType() {
        return type;
    }

    public int getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(int snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract ByteBuffer getBody();
    public abstract void setBody(ByteBuffer body);

    public abstract JmsMessage.ContentTypeKind getContentTypeKind();

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(getClass().equals(obj.getClass()))) {
            return false;
        }
        JmsMessageMessage other = (JmsMessageMessage)obj;

        return getMessageStyle() == other.getMessageStyle()
                && this.timestamp == other.timestamp
                && this.persistent == other.persistent
                && this.expires == other.expires
                && this.redelivered == other.redelivered
                && this.priority == other.priority
                && this.destinationKind == other.destinationKind
                && this.replyToKind == other.replyToKind
                && this.groupSeq == other.groupSeq
                && Utils.sameOrEquals(this.groupId, other.groupId)
                && Utils.sameOrEquals(this.correlationId, other.correlationId)
                && Utils.sameOrEquals(this.messageId, other.messageId)
                && Utils.sameOrEquals(this.subscription, other.subscription)
                && this.shortSubscriptionId == other.shortSubscriptionId
                && Utils.sameOrEquals(this.destination, other.destination)
                && Utils.sameOrEquals(this.replyTo, other.replyTo)
                && Utils.sameOrEquals(this.type, other.type)
                && Utils.sameOrEquals(this.getBody(), other.getBody())
                && super.equals(other);
    }

    @Override
    public String toString() {
        String result = String.format(
                "%s:"
              +   "subscription-id=%s,"
              +   "shortSubscriptionId=%d,"
              +   "message-id=%s,"
              +   "priority=%s,"
              +   "correlation-id=%s,"
              +   "destinationKind=%s,"
              +   "destination=%s,"
              +   "replyToKind=%s,"
              +   "replyTo=%s,"
              +   "group-id=%s,"
              +   "group-seq=%d,"
              +   "timestamp=%d,"
              +   "expires=%d,"
              +   "redelivered=%b,"
              +   "persistent=%b,"
              +   "type=%s,"
              +   "[headers=%s,"
              +    "properties=%s],"
              +   "body.length=%d",
                     getKind(),
                     Utils.asString(subscription),
                     shortSubscriptionId,
                     Utils.asString(messageId),
                     priority,
                     Utils.asString(correlationId),
                     destinationKind,
                     Utils.asString(destination),
                     replyToKind,
                     Utils.asString(replyTo),
                     Utils.asString(groupId),
                     groupSeq,
                     timestamp,
                     expires,
                     isRedelivered(),
                     isPersistent(),
                     Utils.asString(type),
                     Utils.asString(getHeaders()),
                     propertiesAsString(),
                     (getBody() != null) ? getBody().remaining() : null
         );

        if (getContentTypeKind() == JmsMessage.ContentTypeKind.TEXT) {
            result += String.format(",bodytext=\"%s\"", Utils.asString(getBody()));
        }
        return result;
    }

    private final ConflationKey conflationKey;

    public void setContentLengthStyle(JmsMessage.ContentLengthStyle style) {
        contentLengthStyle = style;
    }

    public JmsMessage.ContentLengthStyle getContentLengthStyle() {
        return contentLengthStyle;
    }

    public void setContentType(String cType) {
        this.contentType = Utils.asByteBuffer(cType);
    }

    public ByteBuffer getContentType() {
        return contentType;
    }

    /*
     * Clones the message and set the appropriate headers in the cloned message
     */
    public JmsMessageMessage asFromCache() {
        JmsMessageMessage clonedMsg = null;
        try {
            // This calls this class's clone override, so the copy gets its own property storage,
            // named property masks and snapshot reference.
            clonedMsg = (JmsMessageMessage) this.clone();
        } catch (CloneNotSupportedException neverThrown) {
        }
        // Whatever the cached value, a message served from the cache is always flagged as
        // redelivered.
        clonedMsg.setRedelivered(true);
        clonedMsg.setFromCache(true);
        return clonedMsg;
    }

    /**
     * Return a "snapshot" message derived from this message, from which non-incremental subsequent delta messages can
     * be derived by referencing this message using a derived "snapshot" id. If this message is the snapshot, then this
     * message is returned.
     *
     * @return snapshot message
     */
    public final JmsMessageMessage asSnapshot() {
        // Only DELTA and SNAPSHOT messages keep masks and keyed storage. A DEFAULT message is not
        // supported here.
        assert messageStyle != JmsMessageStyle.DEFAULT;

        if (messageStyle == JmsMessageStyle.SNAPSHOT) {
            return this;
        }

        // The snapshot is built at most once per message and cached; clone gives each copy a fresh
        // reference so a clone never shares this cache.
        JmsMessageMessage snapshotMessage = snapshot.get();
        if (snapshotMessage != null) {
            return snapshotMessage;
        }

        try {
            // The order matters: headers are reset, then masks are cleared, then headers are
            // copied, then content masks are built. Copying headers after the masks are zeroed
            // makes each setter record, against the reset defaults, only the headers that differ
            // from them.
            snapshotMessage = (JmsMessageMessage) this.clone();
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }

        snapshotMessage.setMessageStyle(JmsMessageStyle.SNAPSHOT);

        clearHeadersForSnapshot(snapshotMessage);
        clearMasksForSnapshot(snapshotMessage);
        setHeadersForSnapshot(snapshotMessage);
        setContentMasksForSnapshot(snapshotMessage);

        // The body is set after the content masks because clearHeadersForSnapshot set it to null.
        snapshotMessage.setBody(getBody());
        snapshotMessage.initCache();

        // Losing the race discards this copy, so every caller sees the same snapshot instance.
        if (!snapshot.compareAndSet(null, snapshotMessage)) {
            // Another thread won the race against us, so return the snapshot message created by that thread.
            snapshotMessage = snapshot.get();
        }

        return snapshotMessage;
    }

    public void initRecording() {
        if (messageStyle == JmsMessageStyle.DEFAULT) {
            return;
        }

        // The stored mask keeps only the set-bit half of the recorded headers, moved down into the
        // low 16 bits, so headers that were set in the last recording become the null-mask half
        // and the set half starts empty. Example: a mask of 0x0C000000 becomes 0x00000C00.
        int headersMask = (0x0000ffff & (getHeadersMask() >> 16));
        this.headersMask = headersMask;

        packedHeadersMask = 0;

        indexedPropertiesDictionaryMask = 0;

        // Marks every indexed property currently held as null in the low half and leaves the set
        // half empty. Example: with 3 indexed properties, 0xFFFF << 13 masked to 16 bits gives
        // 0xE000.
        indexedPropertiesMask = (0x0000ffff << (16 - getIndexedPropertiesCount()) & 0x0000ffff);

        // Both masks are created together on the first named property, so one being null means no
        // named property exists yet.
        if (namedPropertiesIncludeMask != null && namedPropertiesExcludeMask != null) {
            // Set bits in exclude mask for all current key storage entries
            namedPropertiesExcludeMask.clear();
            // Every named property present before recording is marked in the exclude mask; a later
            // set clears its bit, and endRecording nulls the storage of any entry still excluded
            // and not included.
            int namedPropsCount = getNamedPropertiesCount();
            if (namedPropsCount > 0) {
                namedPropertiesExcludeMask.set(0, namedPropsCount);
            }
            namedPropertiesIncludeMask.clear();
        }
    }

    public void endRecording() {
        // The group id and sequence are written back as JMSX properties before the DEFAULT early
        // return, so both storage styles carry them. The sequence is written only when it is
        // non-negative, and the constructor starts it at -1.
        if (groupId != null) {
            String groupIdValue = JmsDataType.STRING.asObject(groupId);
            setPropertyValue(Utils.asString(ByteBuffer.wrap(JMSX_GROUP_ID_PROPERTY_BYTES)), groupIdValue);
            if (groupSeq >= 0) {
                setPropertyValue(Utils.asString(ByteBuffer.wrap(JMSX_GROUP_SEQ_PROPERTY_BYTES)), groupSeq);
            }
        }

        if (messageStyle == JmsMessageStyle.DEFAULT) {
            return;
        }

        // Indexes below maxIndexedProperties are tracked in indexedPropertiesMask, with the set
        // bit at i and the null bit at i + 16; higher indexes are tracked in the named BitSets at
        // i - maxIndexedProperties.
        int propsCount = getPropertiesCount();
        for (int i = 0; i < propsCount; i++) {
            if (i < maxIndexedProperties) {
                // Only a property whose set bit is clear and whose null bit is set gets its stored
                // value dropped.
                if (!isBitSet(indexedPropertiesMask, i)) {
                    if (isBitSet(indexedPropertiesMask, (i + 16))) {
                        // property at current index was set as null value, so null storage
                        setPropertyValueAtIndex(i, null);
                    }
                }
            }
            else {
                assert getNamedPropertiesCount() > 0;
                int normalizedIndex = i - maxIndexedProperties;
                if (!namedPropertiesIncludeMask.get(normalizedIndex) && namedPropertiesExcludeMask.get(normalizedIndex)) {
                    // Property at current index was set as null value, so null storage
                    setPropertyValueAtIndex(i, null);
                }
            }
        }
    }

    public JmsMessageStyle getMessageStyle() {
        return messageStyle;
    }

    public void setMessageStyle(JmsMessageStyle messageStyle) {
        this.messageStyle = messageStyle;
    }

    /**
     * Reserves a given number of entries in a property storage associated with this message, growing the storage
     * if it is smaller. Can be used to save on reallocations of the property storage if the caller can predict the
     * number of properties.
     *
     * @param capacity size of the storage
     */
    public void setPropertiesCapacity(int capacity) {
        switch(messageStyle) {
            case DEFAULT:
                setArrayBasedPropertyStorageCapacity(capacity);
                break;
            case SNAPSHOT:
            case DELTA:
                setKeyedPropertiesStorageCapacity(capacity);
                break;
        }
    }

    // Any change to the packed headers (persistent, redelivered, priority) is reported
    // through the bit at the PRIORITY header position
    public int getHeadersMask() {
        // Any change to persistent, redelivered or priority sets the shared PRIORITY bit (position
        // 2) in the returned value only. The stored field is unchanged.
        if (packedHeadersMask != 0) {
            return setBit(headersMask, MessageHeader.PRIORITY.position());
        }
        return headersMask;
    }

    /**
     * Returns the number of properties stored or recorded so far.
     *
     * Note: For the delta encoded message, this method should be called to check how many properties
     * to dump after message recording phase has been explicitly stopped.
     *
     * @return number of properties stored
     */
    public int getPropertiesCount() {
        int result = 0;
        switch(messageStyle) {
            case DEFAULT:
                result = arrayBackedPropertiesIndex;
                break;
            case SNAPSHOT:
            case DELTA:
                if (propertyKeyStorage == null) {
                    result = 0;
                }
                else {
                    result = propertyKeyStorage.size();
                }
                break;
        }
        return result;
    }

    /**
     * Returns a name of a property at an ordinal position, where the order of positions is the same as the order
     * in which properties were added to the storage.
     *
     * @param index index of the property
     * @return name of the property
     */
    public ByteBuffer getPropertyName(int index) {
        ByteBuffer result = null;
        switch(messageStyle) {
            case DEFAULT:
                result = getPropertyNameFromArrayBackedStorage(index);
                break;
            case SNAPSHOT:
            case DELTA:
                result = getPropertyNameFromKeyedStorage(index);
                break;
        }
        return result;
    }

    /**
     * Returns the type of property at an ordinal position, where the order of positions is the same as the order
     * in which properties were added to the storage.
     *
     * @param index index of the property
     * @return type of the property
     */
    public JmsDataType<?> getPropertyType(int index) {
        JmsDataType<?> result = null;
        switch(messageStyle) {
            case DEFAULT:
                result = getPropertyTypeFromArrayBackedStorage(index);
                break;
            case SNAPSHOT:
            case DELTA:
                result = getPropertyTypeFromKeyedStorage(index);
                break;
        }
        return result;
    }

    /**
     * Gets property value at an ordinal position in the property storage.
     *
     * Use {@link JmsDataType} instances to convert the ByteBuffer result to expected type.
     *
     * @param index index of property in the indexed storage
     * @return a property as ByteBuffer, possibly null
     */
    public ByteBuffer getPropertyValue(int index) {
        ByteBuffer result = null;
        switch(messageStyle) {
            case DEFAULT:
                result = getPropertyValueFromArrayBackedStorage(index);
                break;
            case SNAPSHOT:
            case DELTA:
                result = getPropertyValueFromKeyedStorage(index);
                break;
        }
        return result;
    }

    /**
     * Gets value of property in the property storage for a given property key (name)
     *
     * @param propertyName key name to look for
     * @return property value or null, if there is no such property name or if its value is null
     */
    public Object getPropertyValue(String propertyName) {
        return getPropertyValue(Utils.asByteBuffer(propertyName));
    }

    public Object getPropertyValue(ByteBuffer propertyName) {
        Object result = null;
        switch(messageStyle) {
            case DEFAULT:
                result = getPropertyValueUsingNameFromArrayBackedStorage(propertyName);
                break;
            case SNAPSHOT:
            case DELTA:
                result = getPropertyValueUsingNameFromKeyedStorage(propertyName);
                break;
        }
        return result;
    }

    /**
     * Sets {@code propertyValue} under a name {@code propertyName} in the property storage.
     * Name and value of the property are converted to ByteBuffer before setting them in the property storage.
     *
     * @param propertyName key name
     * @param propertyValue property value to set; if null, null mask for property is set.
     */
    public void setPropertyValue(String propertyName, Object propertyValue) {
        JmsDataType<?> propertyType = JmsDataType.getType(propertyValue);
        ByteBuffer propertyValueBytes = null;
        if (propertyValue != null) {
            switch(messageStyle) {
            case DEFAULT:
                propertyValueBytes = ByteBuffer.wrap(propertyType.asBytesObject(propertyValue));
                break;
            case SNAPSHOT:
            case DELTA:
                propertyValueBytes = ByteBuffer.wrap(propertyType.asBytesObject(propertyValue, JmsDataType.CanonicalForm.RAW));
                break;
            }
        }

        setProperty(Utils.asByteBuffer(propertyName), propertyType, propertyValueBytes);
    }

    /*
     * Clears any masks that are used to record headers and properties.
     *
     * This method is assumed to be called ONLY when a snapshot message is created from current message
     */
    protected void clearMasksForSnapshot(JmsMessageMessage snapshot) {
        assert snapshot.getMessageStyle() == JmsMessageStyle.SNAPSHOT;
        snapshot.headersMask = 0;
        snapshot.packedHeadersMask = 0;
        snapshot.indexedPropertiesDictionaryMask = 0;
        snapshot.indexedPropertiesMask = 0;
        if (namedPropertiesIncludeMask != null) {
            snapshot.namedPropertiesIncludeMask = new BitSet();
        }
        if (namedPropertiesExcludeMask != null) {
            snapshot.namedPropertiesExcludeMask = new BitSet();
        }
    }

    /**
     * Populates null and set masks for a newly created snapshot message created from the current message.
     *
     * This method is assumed to be called ONLY when a snapshot message is created from current message
     *
     * @param snapshot the newly created snapshot message
     */
    protected void setContentMasksForSnapshot(JmsMessageMessage snapshot) {
        assert messageStyle != JmsMessageStyle.DEFAULT;

        if (snapshot == null) {
            return;
        }

        int propsCount = getPropertiesCount();
        for (int i = 0; i < propsCount; i++) {
            if (i < maxIndexedProperties) {
                // Every indexed property present in the snapshot is marked as defined in the
                // dictionary.
                snapshot.indexedPropertiesDictionaryMask = setBit(snapshot.indexedPropertiesDictionaryMask, i);

                // The current null and set bits are kept. A property with no null bit is marked as
                // set.
                if (isBitSet(indexedPropertiesMask, (i + 16))) {
                    snapshot.indexedPropertiesMask = setBit(snapshot.indexedPropertiesMask, (i + 16));
                    if (isBitSet(indexedPropertiesMask, i)) {
                        snapshot.indexedPropertiesMask = setBit(snapshot.indexedPropertiesMask, i);
                    }
                }
                else {
                    snapshot.indexedPropertiesMask = setBit(snapshot.indexedPropertiesMask, i);
                }
            }
            else {
                assert getNamedPropertiesCount() > 0;
                int normalizedIndex = i - maxIndexedProperties;
                // Named properties follow the same rule: the exclude and include bits are carried
                // over, and anything not excluded is marked as included.
                if (namedPropertiesExcludeMask.get(normalizedIndex)) {
                    snapshot.namedPropertiesExcludeMask.set(normalizedIndex);
                    if (namedPropertiesIncludeMask.get(normalizedIndex)) {
                        snapshot.namedPropertiesIncludeMask.set(normalizedIndex);
                    }
                }
                else {
                    snapshot.namedPropertiesIncludeMask.set(normalizedIndex);
                }
            }
        }

        snapshot.setGroupId(getGroupId());
        snapshot.setGroupSeq(getGroupSeq());
    }

    // Private

    private void clearHeadersForSnapshot(JmsMessageMessage snapshot) {
        assert snapshot.getMessageStyle() == JmsMessageStyle.SNAPSHOT;
        snapshot.setSnapshotId(0);

        snapshot.setPriority(null);
        snapshot.setPersistent(true);
        snapshot.setRedelivered(false);
        snapshot.setCorrelationId((ByteBuffer)null);
        snapshot.setDestination(null, (ByteBuffer)null);
        snapshot.setExpires(0);
        snapshot.setMessageId((ByteBuffer)null);
        snapshot.setReplyTo(null, (ByteBuffer)null);
        snapshot.setShortSubscriptionId(0);
        snapshot.setSubscription((ByteBuffer)null);
        snapshot.setTimestamp(0);
        snapshot.setType((ByteBuffer)null);

        snapshot.setBody(null);

        snapshot.headersMask = 0;
        snapshot.packedHeadersMask = 0;
    }

    /**
     * Copies header fields of the current delta message into the given snapshot message.
     * @param snapshot the snapshot message to fill
     */
    private void setHeadersForSnapshot(JmsMessageMessage snapshot) {
        assert messageStyle != JmsMessageStyle.DEFAULT;
        if (snapshot == null) {
            return;
        }

        snapshot.setSnapshotId(getSnapshotId());

        snapshot.setPriority(getPriority());
        snapshot.setPersistent(isPersistent());
        snapshot.setRedelivered(isRedelivered());
        snapshot.setCorrelationId(getCorrelationId());
        snapshot.setDestination(getDestinationKind(), getDestination());
        snapshot.setExpires(getExpires());
        snapshot.setMessageId(getMessageId());
        snapshot.setReplyTo(getReplyToKind(), getReplyTo());
        snapshot.setShortSubscriptionId(getShortSubscriptionId());
        snapshot.setSubscription(getSubscription());
        snapshot.setTimestamp(getTimestamp());
        snapshot.setType(getType());
    }

    private void setProperty(ByteBuffer propertyName, JmsDataType<?> propertyType, ByteBuffer propertyValue) {
        switch(messageStyle) {
            case DEFAULT:
                setPropertyUsingArrayBackedStorage(propertyName, propertyType, propertyValue);
                break;
            case SNAPSHOT:
            case DELTA:
                setPropertyUsingKeyedStorage(propertyName, propertyType, propertyValue);
                break;
        }
    }

    private String propertiesAsString() {
        int propsCount = getPropertiesCount();
        if (propsCount == 0) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (int i = 0; i < propsCount; i++) {
            // Only the opening brace has been written before the first entry, so a length above 1
            // means a separator is needed.
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(Utils.asString(getPropertyName(i)));
            sb.append('=');

            JmsDataType<?> propType = getPropertyType(i);
            ByteBuffer valueBytes = null;

            if (propType != JmsDataType.NULL) {
                valueBytes = getPropertyValue(i);

                // Variable-length types take the RAW display path below, while fixed-length values
                // are printed from their bytes as they are.
                if (propType.getFixedLength() == -1) {  // var length types
                    switch(getMessageStyle()) {
                    // in snapshot or delta encoding the property value is stored in raw canonical form, so
                    // integer, long and short values are converted to their string form for display
                    case SNAPSHOT:
                    case DELTA:
                        Object propVal = propType.asObject(valueBytes, JmsDataType.CanonicalForm.RAW);
                        switch(propType.asByte()) {
                        case 'i':
                        case 'l':
                        case 's':
                            // Converted to string and then back to byte buffer for visualization of byte buffer as string below
                            valueBytes = ByteBuffer.wrap(propVal.toString().getBytes());
                            break;
                        }
                        break;
                    }
                }
                sb.append(Utils.asString(valueBytes));
            }
        }
        sb.append('}');

        return sb.toString();
    }

    public int getNamedPropertiesCount() {
        if (propertyKeyStorage == null) {
            return 0;
        }
        int size = propertyKeyStorage.size();
        // Named properties are those past the first maxIndexedProperties entries. Example: 20 keys
        // with the limit at 15 gives 5 named properties.
        if (size < maxIndexedProperties) {
            return 0;
        }
        return size - maxIndexedProperties;
    }

    public BitSet getNamedPropertiesIncludeMask() {
        if (namedPropertiesIncludeMask != null) {
            return (BitSet)namedPropertiesIncludeMask.clone();
        }
        return null;
    }

    public BitSet getNamedPropertiesExcludeMask() {
        if (namedPropertiesExcludeMask != null) {
            return (BitSet)namedPropertiesExcludeMask.clone();
        }
        return null;
    }

    public ByteBuffer getNamedPropertyName(int index) {
        int namedPropsCount = getNamedPropertiesCount();

        if (namedPropsCount == 0) {
            throw new IllegalStateException("No named properties");
        }

        // The bound check accepts index == namedPropsCount.
        if (index < 0 || index > namedPropsCount) {
            String msg = "index should be between 0 and " + namedPropsCount;
            throw new IndexOutOfBoundsException(msg);
        }

        // Named index 0 maps to storage index maxIndexedProperties.
        int normalizedIndex = index + maxIndexedProperties;
        PropertyIndexedKeyStorage.PropertyIndexedKey propKey = propertyKeyStorage.findIndexedKey(normalizedIndex);
        return propKey.getKey();
    }

    public JmsDataType<?> getNamedPropertyType(int index) {
        int namedPropsCount = getNamedPropertiesCount();

        if (namedPropsCount == 0) {
            throw new IllegalStateException("No named properties");
        }

        if (index < 0 || index > namedPropsCount) {
            String msg = "index should be between 0 and " + namedPropsCount;
            throw new IndexOutOfBoundsException(msg);
        }

        int normalizedIndex = index + maxIndexedProperties;
        PropertyIndexedKeyStorage.PropertyIndexedKey propKey = propertyKeyStorage.findIndexedKey(normalizedIndex);
        return propKey.getType();
    }

    public ByteBuffer getNamedPropertyValue(int index) {
        int namedPropsCount = getNamedPropertiesCount();

        if (namedPropsCount == 0) {
            throw new IllegalStateException("No named properties");
        }

        if (index < 0 || index > namedPropsCount) {
            String msg = "index should be between 0 and " + namedPropsCount;
            throw new IndexOutOfBoundsException(msg);
        }

        int normalizedIndex = index + maxIndexedProperties;
        return (ByteBuffer)propertyValueStorage[normalizedIndex];
    }

    public int getIndexedPropertiesMask() {
        return indexedPropertiesMask;
    }

    public int getIndexedPropertiesDictionaryMask() {
        return indexedPropertiesDictionaryMask;
    }

    public int getIndexedPropertiesCount() {
        if (propertyKeyStorage == null) {
            return 0;
        }

        int size = propertyKeyStorage.size();
        if (size >= maxIndexedProperties) {
            return maxIndexedProperties;
        }
        return size;
    }

    public ByteBuffer getIndexedPropertyName(int index) {
        int indexedPropsCount = getIndexedPropertiesCount();

        if (indexedPropsCount == 0) {
            throw new IllegalStateException("No indexed properties");
        }

        if (index < 0 || index > indexedPropsCount) {
            String msg = "index should be between 0 and " + indexedPropsCount;
            throw new IndexOutOfBoundsException(msg);
        }

        PropertyIndexedKeyStorage.PropertyIndexedKey propKey = propertyKeyStorage.findIndexedKey(index);
        return propKey.getKey();
    }

    public JmsDataType<?> getIndexedPropertyType(int index) {
        int indexedPropsCount = getIndexedPropertiesCount();

        if (indexedPropsCount == 0) {
            throw new IllegalStateException("No indexed properties");
        }

        if (index < 0 || index > indexedPropsCount) {
            String msg = "index should be between 0 and " + indexedPropsCount;
            throw new IndexOutOfBoundsException(msg);
        }

        PropertyIndexedKeyStorage.PropertyIndexedKey propKey = propertyKeyStorage.findIndexedKey(index);
        return propKey.getType();
    }

    public ByteBuffer getIndexedPropertyValue(int index) {
        int indexedPropsCount = getIndexedPropertiesCount();

        if (indexedPropsCount == 0) {
            throw new IllegalStateException("No indexed properties");
        }

        if (index < 0 || index > indexedPropsCount) {
            String msg = "index should be between 0 and " + indexedPropsCount;
            throw new IndexOutOfBoundsException(msg);
        }

        return (ByteBuffer)propertyValueStorage[index];
    }

    public int getMaxIndexedProperties() {
        return maxIndexedProperties;
    }

    /**
     * Only the upper limit is checked. The stated minimum is 0, but a negative value is not
     * rejected.
     */
    public void setMaxIndexedProperties(int max) {
        if (max > MAX_INDEXED_PROPERTIES) {
            String msg = "Number of indexed properties cannot exceed: " + MAX_INDEXED_PROPERTIES;
            throw new  IllegalStateException(msg);
        }
        this.maxIndexedProperties = max;
    }

    public Long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    /**
     * Gets property name at an ordinal position in the property storage.
     *
     * @param index position of a property
     * @return key at the ordinal position
     */
    private ByteBuffer getPropertyNameFromKeyedStorage(int index) {
        if (propertyKeyStorage == null) {
            throw new IllegalStateException("Key storage is null");
        }

        int size = propertyKeyStorage.size();
        if (index < 0 || index > size) {
            String msg = "index should be between 0 and " + size;
            throw new IndexOutOfBoundsException(msg);
        }

        PropertyIndexedKeyStorage.PropertyIndexedKey propKey = propertyKeyStorage.findIndexedKey(index);
        return propKey.getKey();

    }

    /**
     * Gets property type at an ordinal position in the property storage.
     *
     * @param index position of property
     * @return type of property value
     */
    private JmsDataType<?> getPropertyTypeFromKeyedStorage(int index) {
        if (propertyKeyStorage == null) {
            throw new IllegalStateException("Key storage is null");
        }

        int size = propertyKeyStorage.size();
        if (index < 0 || index > size) {
            String msg = "index should be between 0 and " + size;
            throw new IndexOutOfBoundsException(msg);
        }

        PropertyIndexedKeyStorage.PropertyIndexedKey propKey = propertyKeyStorage.findIndexedKey(index);
        return propKey.getType();
    }

    private ByteBuffer getPropertyValueFromKeyedStorage(int index){
        if (propertyKeyStorage == null) {
            throw new IllegalStateException("Key storage is null");
        }

        int size = propertyKeyStorage.size();
        if (index < 0 || index > size) {
            String msg = "index should be between 0 and " + size;
            throw new IndexOutOfBoundsException(msg);
        }

        return (ByteBuffer)propertyValueStorage[index];
    }

    private Object getPropertyValueUsingNameFromKeyedStorage(ByteBuffer propName) {
        assert propName != null;

        if (propertyValueStorage == null) {
            return null;
        }

        PropertyIndexedKeyStorage.PropertyIndexedKey propKey = propertyKeyStorage.findIndexedKey(propName);
        if (propKey == null) {
            return null;
        }

        JmsDataType<?> propType = propKey.getType();
        ByteBuffer propValue = (ByteBuffer)propertyValueStorage[propKey.getIndex()];
        if ((propType != JmsDataType.NULL) && (propValue != null)) {
            return propType.asObject(propValue, JmsDataType.CanonicalForm.RAW);
        }

        return null;  // if type or value are null, property is considered null
    }

    private void setPropertyUsingKeyedStorage(ByteBuffer propertyName, JmsDataType<?> propertyType, ByteBuffer propertyValue) {
        if (propertyName == null || propertyName.remaining() == 0) {
            String msg = "Property name cannot be null or empty";
            throw new IllegalArgumentException(msg);
        }

        if (propertyType == null) {
            String msg = "Property type cannot be null";
            throw new IllegalArgumentException(msg);
        }

        if (propertyKeyStorage == null) {
            setKeyedPropertiesStorageCapacity(PROPERTIES_ARRAY_CHUNK_SIZE);
        }

        boolean newProperty = false;

        PropertyIndexedKeyStorage.PropertyIndexedKey propKey = propertyKeyStorage.findIndexedKey(propertyName);
        if (propKey == null) {
            newProperty = true;
            propKey = propertyKeyStorage.findOrCreateIndexedKey(propertyName, propertyType);
        }
        else if (propKey.getType() != propertyType) {
            newProperty = true;
            propKey = propertyKeyStorage.findOrCreateIndexedKey(propertyName, propertyType);
        }

        int index = propKey.getIndex();

        // The key storage can hand out an index beyond the value array, so the array is grown
        // first, with one chunk of headroom beyond that index.
        if (index >= propertyValueStorage.length) {
            setKeyedPropertiesStorageCapacity(index + PROPERTIES_ARRAY_CHUNK_SIZE);
        }

        JmsDataType<?> currentType = propKey.getType();
        ByteBuffer currentValue = getPropertyValueFromKeyedStorage(index);

        // An indexed slot uses two bits: the set bit at the index and the null bit at index + 16.
        // Both set means null, set alone means a new value, and neither means unchanged.
        if (index < maxIndexedProperties) {
            if (newProperty) {
                // New name or new type for this name: record it in the dictionary mask
                indexedPropertiesDictionaryMask = setBit(indexedPropertiesDictionaryMask, index);
            }
            else if (currentType != propertyType) {
                // When only the type changes to NULL, the dictionary bit is not set again.
                if (propertyType != JmsDataType.NULL) {
                    indexedPropertiesDictionaryMask = setBit(indexedPropertiesDictionaryMask, index);
                }
            }

            if (propertyValue == null) {
                setPropertyValueAtIndex(index, propertyValue);
                indexedPropertiesMask = setBit(indexedPropertiesMask, index);
                indexedPropertiesMask = setBit(indexedPropertiesMask, (index + 16));
            }
            else if (!Utils.sameOrEquals(currentValue, propertyValue)) {
                setPropertyValueAtIndex(index, propertyValue);
                // An UNDEFINED value is stored, but its mask bits stay as they were.
                if (propertyType != JmsDataType.UNDEFINED) {
                    indexedPropertiesMask = setBit(indexedPropertiesMask, index);
                    indexedPropertiesMask = unsetBit(indexedPropertiesMask, (index + 16));
                }
            }
            else {
                // value unchanged: clear both the set and the null bits
                indexedPropertiesMask = unsetBit(indexedPropertiesMask, index);
                indexedPropertiesMask = unsetBit(indexedPropertiesMask, (index + 16));
            }
        }
        else {
            // The include and exclude masks pair up the same way for named properties: both set
            // means null, include alone means changed, and neither means unchanged.
            final int normalizedIndex = index - maxIndexedProperties;
            if (namedPropertiesIncludeMask == null) {
                namedPropertiesIncludeMask = new BitSet();
                namedPropertiesExcludeMask = new BitSet();
            }
            if (propertyValue == null) {
                setPropertyValueAtIndex(index, propertyValue);
                namedPropertiesIncludeMask.set(normalizedIndex);
                namedPropertiesExcludeMask.set(normalizedIndex);
            }
            else if (!Utils.sameOrEquals(currentValue, propertyValue)) {
                setPropertyValueAtIndex(index, propertyValue);
                namedPropertiesIncludeMask.set(normalizedIndex);
                namedPropertiesExcludeMask.set(normalizedIndex, false);
            }
            else {
                // value unchanged: clear both the include and the exclude bits
                namedPropertiesIncludeMask.set(normalizedIndex, false);
                namedPropertiesExcludeMask.set(normalizedIndex, false);
            }
        }
    }

    private void setPropertyValueAtIndex(int index, ByteBuffer propertyValue) {
        if (index >= propertyValueStorage.length) {
            setKeyedPropertiesStorageCapacity(index + PROPERTIES_ARRAY_CHUNK_SIZE);
        }
        propertyValueStorage[index] = propertyValue;
    }

    private void setKeyedPropertiesStorageCapacity(int capacity) {
        assert capacity > 0;

        if (propertyKeyStorage == null) {
            propertyKeyStorage = new PropertyIndexedKeyStorage();
        }

        if (propertyValueStorage == null) {
            propertyValueStorage = new Object[capacity];
        }
        else if (capacity > propertyValueStorage.length) {
            Object[] newKeyedPropertiesValues = new Object[capacity];
            System.arraycopy(propertyValueStorage, 0, newKeyedPropertiesValues, 0, propertyValueStorage.length);
            propertyValueStorage = newKeyedPropertiesValues;
        }
    }

    protected void setBitsInHeadersMask(int headerIndex, ByteBuffer currentValue, ByteBuffer newValue) {
        final boolean currentNewValuesAreSame = Utils.sameOrEquals(currentValue, newValue);
        final boolean newValueIsNull = (newValue == null);
        setBitsInHeadersMask(headerIndex, currentNewValuesAreSame, newValueIsNull);
    }

    protected void setBitsInHeadersMask(int headerIndex, long currentValue, long newValue) {
        final boolean currentNewValuesAreSame = (currentValue == newValue);
        // Primitive longs cannot be null, so only the set bit can change.
        final boolean newValueIsNull = false;
        setBitsInHeadersMask(headerIndex, currentNewValuesAreSame, newValueIsNull);
    }

    /**
     * headersMask keeps set bits at the header position and null bits at position + 16. An
     * unchanged value clears both bits, a null sets both, and any other change sets only the
     * first.
     */
    protected void setBitsInHeadersMask(int headerIndex, boolean currentNewValuesAreSame, boolean newValueIsNull) {
        if (currentNewValuesAreSame) {
            // unset both bits
            headersMask = unsetBit(headersMask, headerIndex);
            headersMask = unsetBit(headersMask, (headerIndex + 16));
        }
        else if (newValueIsNull) {
            // set both bits
            headersMask = setBit(headersMask, headerIndex);
            headersMask = setBit(headersMask, (headerIndex + 16));
        }
        else {
            // set setMask bit, and unset null mask bit.
            headersMask = setBit(headersMask, headerIndex);
            headersMask = unsetBit(headersMask, (headerIndex + 16));
        }
    }

    /**
     * Tests bit at some index in an integer mask value
     *
     * @param value value to test the bit for
     * @param bitIndex 0 <= bitIndex <= 31, with a 0 value of the bitIndex corresponding to the high order bit
     * @return true if specified bit at that index in the value is set to 1
     */
    protected boolean isBitSet(int value, int bitIndex) {
        if (bitIndex < 0 || bitIndex > 31) {
            throw new IllegalStateException("Invalid index: Out of range 0 - 31");
        }
        // Bit index 0 is the most significant bit. Example: index 2 gives mask 1 << 29, which is
        // 0x20000000.
        final int mask = (1 << (31 - bitIndex));
        return (value & mask) != 0;
    }

    /**
     * Sets a bit at some index in an integer mask value.
     *
     * @param value value to set the bit for
     * @param bitIndex 0 <= bitIndex <= 31, with a 0 value of the bitIndex corresponding to the high order bit
     */
    protected int setBit(int value, int bitIndex) {
        if (bitIndex < 0 || bitIndex > 31) {
            throw new IllegalStateException("Invalid index: Out of range 0 - 31");
        }
        final int mask = (1 << (31 - bitIndex));
        return (value | mask);
    }

    /**
     * Unsets a bit at some index in an integer mask value.
     *
     * @param value new value to unset the bit for
     * @param bitIndex 0 <= bitIndex <= 31, with a 0 value of the bitIndex corresponding to the high order bit
     */
    protected int unsetBit(int value, int bitIndex) {
        if (bitIndex < 0 || bitIndex > 31) {
            throw new IllegalStateException("Invalid index: Out of range 0 - 31");
        }
        final int mask = (1 << (31 - bitIndex));
        return value & ~mask;
    }

    // Indexed property name at an index is stored at index * 3
    // Indexed property type at an index is stored at index * 3 + 1
    // Indexed property value at an index is stored at index * 3 + 2

    private ByteBuffer getPropertyNameFromArrayBackedStorage(int index) {
        // The bound check accepts index == arrayBackedPropertiesIndex. That slot is either null or
        // past the array end.
        if (index < 0 || index > arrayBackedPropertiesIndex) {
            String msg = "index should be between 0 and " + arrayBackedPropertiesIndex;
            throw new IndexOutOfBoundsException(msg);
        }

        return (ByteBuffer)arrayBackedPropertiesStorage[index * 3 + 0];
    }

    private JmsDataType<?> getPropertyTypeFromArrayBackedStorage(int index) {
        if (index < 0 || index > arrayBackedPropertiesIndex) {
            String msg = "index should be between 0 and " + arrayBackedPropertiesIndex;
            throw new IndexOutOfBoundsException(msg);
        }

        // Possibly null, if there is no property at given index
        return (JmsDataType<?>) arrayBackedPropertiesStorage[index * 3 + 1];
    }

    private ByteBuffer getPropertyValueFromArrayBackedStorage(int index) {
        if (index < 0 || index > arrayBackedPropertiesIndex) {
            String msg = "index should be between 0 and " + arrayBackedPropertiesIndex;
            throw new IndexOutOfBoundsException(msg);
        }

        return (ByteBuffer)arrayBackedPropertiesStorage[index * 3 + 2];
    }

    private Object getPropertyValueUsingNameFromArrayBackedStorage(ByteBuffer propName) {
        assert propName != null;

        if (arrayBackedPropertiesStorage == null) {
            return null;
        }

        int propsCount = getPropertiesCount();
        for (int i = 0; i < propsCount; i++) {
            if (propName.equals(getPropertyName(i))) {
                JmsDataType<?> type = getPropertyType(i);
                if (type != JmsDataType.NULL) {
                    return type.asObject(getPropertyValue(i));
                }
                return null;
            }
        }

        return null;
    }

    private void setPropertyUsingArrayBackedStorage(ByteBuffer propertyName, JmsDataType<?> propertyType, ByteBuffer propertyValue) {
        if (propertyName == null || propertyName.remaining() == 0) {
            String msg = "Property name cannot be null or empty";
            throw new IllegalArgumentException(msg);
        }

        if (propertyType == null) {
            String msg = "Property type cannot be null";
            throw new IllegalArgumentException(msg);
        }

        // An existing name has its type and value replaced in place, which keeps its ordinal
        // position.
        int propsCount = getPropertiesCount();
        for (int i = 0; i < propsCount; i++) {
            if (propertyName.equals(getPropertyName(i))) {
                arrayBackedPropertiesStorage[(i * 3) + 1] = propertyType;
                arrayBackedPropertiesStorage[(i * 3) + 2] = propertyValue;
                return;
            }
        }

        // The array grows in steps of 8 entries, which is 24 slots, once the used count reaches
        // the capacity.
        if (arrayBackedPropertiesIndex == arrayBackedPropertiesStorageCapacity) {
            int capacity = arrayBackedPropertiesStorageCapacity + PROPERTIES_ARRAY_CHUNK_SIZE;
            setArrayBasedPropertyStorageCapacity(capacity);
        }

        arrayBackedPropertiesStorage[(arrayBackedPropertiesIndex * 3) + 0] = propertyName;
        arrayBackedPropertiesStorage[(arrayBackedPropertiesIndex * 3) + 1] = propertyType;
        arrayBackedPropertiesStorage[(arrayBackedPropertiesIndex * 3) + 2] = propertyValue;
        arrayBackedPropertiesIndex++;
    }

    private void setArrayBasedPropertyStorageCapacity(int capacity) {
        assert capacity > 0;
        // On the first allocation the storage is sized exactly to the requested capacity. Later
        // calls only grow it and never shrink it.
        if (arrayBackedPropertiesStorageCapacity == 0 || arrayBackedPropertiesStorage == null) {
            arrayBackedPropertiesStorageCapacity = capacity;
            if (capacity > 0) {
                arrayBackedPropertiesStorage = new Object[capacity * 3];  // 3 slots of data per indexed entry.
            }
            return;
        }
        if (capacity > arrayBackedPropertiesStorageCapacity) {
            // Copies all three slots for every existing entry. Example: going from capacity 8 to
            // 16 copies 24 slots into an array of 48.
            int copyCount = arrayBackedPropertiesStorageCapacity * 3;
            Object[] newPropertiesStorage = new Object[capacity * 3];
            System.arraycopy(arrayBackedPropertiesStorage, 0, newPropertiesStorage, 0, copyCount);
            arrayBackedPropertiesStorageCapacity = capacity;
            arrayBackedPropertiesStorage = newPropertiesStorage;
        }
    }

    /**
     * Delta and snapshot messages conflate by snapshot id alone. DEFAULT messages conflate by
     * destination, type, priority and class.
     */
    private static class ConflationKey {
        final JmsMessageMessage message;
        final int hashCode;

        ConflationKey(JmsMessageMessage message) {
            this.message = message;
            // The hash is computed once in the constructor, so it reflects the style, snapshot id,
            // destination and priority at construction time. Later changes to these fields leave
            // the hash as it was.
            if (message.getMessageStyle() != JmsMessageStyle.DEFAULT) {
                this.hashCode = message.getSnapshotId();
            }
            else {
                if (message.destination == null) {
                    this.hashCode = message.priority.ordinal();
                }
                else {
                    // Example: a destination hash of 7 with a priority ordinal of 4 gives 74.
                    this.hashCode = 10 * message.destination.hashCode() + message.priority.ordinal();
                }
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ConflationKey) {
                ConflationKey key = (ConflationKey) obj;

                if (this.message.getMessageStyle() != JmsMessageStyle.DEFAULT) {
                    return this.message.getSnapshotId() == key.message.getSnapshotId();
                }

                return Utils.sameOrEquals(this.message.destination, key.message.destination) &&
                       Utils.sameOrEquals(this.message.type, key.message.type) &&
                       this.message.priority == key.message.priority &&
                       this.message.getClass() == key.message.getClass();
            }
            return false;
        }

        @Override
        public int hashCode() {
            return hashCode;
        }
    }

    public Object getConflationKey() {
        return conflationKey;
    }

    public void resetBroadcastState() {
        // A fresh per-thread value replaces all earlier thread states at once. Each thread then
        // starts from a new BroadcastState.
        broadcastState = new VicariousThreadLocal<BroadcastState>() {
            @Override
            protected BroadcastState initialValue() {
                return new BroadcastState();
            }
        };
    }
}
