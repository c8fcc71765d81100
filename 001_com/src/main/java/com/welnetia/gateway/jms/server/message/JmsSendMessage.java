/*
 * Models a client request to send a message to a destination, holding the addressing, delivery and
 * header fields plus a growable list of named properties. Concrete subclasses supply the body and
 * content-type kind. Properties live in one flat Object array of name/type/value triples, which
 * setProperty grows in chunks and the lookup and toString helpers scan. The four MINA callbacks
 * (accept, filterWrite, messageReceived and flush) hand this object back to the visitor, filter,
 * handler or processor so that each calls its send-specific overload. The decoded destination
 * string is cached until the destination is replaced.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.util.JmsFilter;
import com.welnetia.gateway.jms.server.util.JmsHandler;
import com.welnetia.gateway.jms.server.util.JmsProcessor;

import java.nio.ByteBuffer;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * Request sent from the client side that indicates that a message is to be sent to the destination.
 */
public abstract class JmsSendMessage extends JmsCommandMessage {

    /**
     * Each constant pairs a header slot position with the data type used for that header's value.
     * PRIORITY and PERSISTENT share position 0, and NAMED_ITEMS and BODY share 15, so a position
     * alone does not identify one constant.
     */
    public enum SendHeader {
        PRIORITY(0, JmsDataType.BYTE), PERSISTENT(0, JmsDataType.BOOLEAN), CORRELATION_ID(1, JmsDataType.BYTE_ARRAY),
        DESTINATION(2, JmsDataType.STRING), EXPIRES(3, JmsDataType.LONG), RECEIPT(4, JmsDataType.BYTE_ARRAY),
        REPLY_TO(5, JmsDataType.STRING), TRANSACTION(6, JmsDataType.STRING), TYPE(7, JmsDataType.STRING),
        NAMED_PROPERTIES(13, JmsDataType.NULL), NAMED_ITEMS(15, JmsDataType.NULL), BODY(15, JmsDataType.NULL);

        private final int position; // position in the header array
        private final JmsDataType<?> type;

        private SendHeader(int position, JmsDataType<?> type) {
            this.position = position;
            this.type = type;
        }

        public int position() {
            return position;
        }

        public JmsDataType<?> type() {
            return type;
        }
    }

    /**
     * Capacity grows by this many property triples at a time, which is 24 array slots per step.
     */
    private static final int PROPERTIES_CHUNK_SIZE = 8;

    /**
     * Caches the decoded form of destination. Being transient, it is left out of Java
     * serialization and is rebuilt on the next getDestinationAsString call.
     */
    private transient String destinationAsString;
    private ByteBuffer groupId;
    private int groupSeq;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The clone gets its own triples array, so setProperty on the clone writes into a separate
        // array. The name, type and value objects inside are the same references in both messages.
        JmsSendMessage clonedMessage = (JmsSendMessage) super.clone();
        if (this.properties != null) {
            Object[] clonedProperties = new Object[this.properties.length];
            System.arraycopy(this.properties, 0, clonedProperties, 0, this.properties.length);
            clonedMessage.properties = clonedProperties;
        }
        return clonedMessage;
    }

    private ByteBuffer correlationId;
    private DestinationKind destinationKind;
    private ByteBuffer destination;
    private ByteBuffer transaction;
    private boolean persistent;
    private Priority priority;
    private long expires;
    private DestinationKind replyToKind;
    private ByteBuffer replyTo;
    private ByteBuffer type;
    private ByteBuffer contentType;
    private ContentLengthStyle contentLengthStyle;
    /**
     * These routing fields are transient, so Java serialization drops them, and equals ignores
     * them.
     */
    private transient ByteBuffer systemDestination;
    private transient String routingProperty;
    private transient String routingValue;

    // flat array of name/type/value triples
    private Object[] properties;

    // index to write properties
    private int propertiesCapacity = 0;
    /**
     * Number of triples written so far. The next free triple starts at slot propertiesIndex * 3.
     */
    private int propertiesIndex = 0;

    /**
     * Volatile, so a value set on one thread is visible to reads on other threads without extra
     * locking.
     */
    private transient volatile int sendSessionIndex;

    /**
     * A new message defaults to persistent delivery, the default priority, and a group sequence of
     * -1.
     */
    public JmsSendMessage() {
        this.persistent = true;
        this.priority = PRIORITY_DEFAULT;
        this.groupSeq = -1;
    }

    /**
     * Each of these four methods calls back into its argument with this, so overload resolution
     * picks the argument's send-message variant.
     */
    @Override
    public <P, E extends Throwable> void accept(JmsMessageVisitor<P, E> visitor, P parameter) throws E {
        visitor.visitSend(this, parameter);
    }

    @Override
    public <S extends IoSessionEx> void filterWrite(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session, WriteRequest writeRequest) throws Exception {
        filter.filterWrite(nextFilter, session, writeRequest, this);
    }

    @Override
    public <S extends IoSessionEx> void messageReceived(JmsFilter<S> filter, IoFilter.NextFilter nextFilter, S session) throws Exception {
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

    public DestinationKind getDestinationKind() {
        return destinationKind;
    }

    /**
     * This overload also resets destinationAsString, so getDestinationAsString decodes the new
     * destination afterwards.
     */
    public void setDestination(DestinationKind destinationKind, String destination) {
        this.destinationKind = destinationKind;
        this.destination = Utils.asByteBuffer(destination);
        this.destinationAsString = null;
    }

    public void setDestination(DestinationKind destinationKind, ByteBuffer destination) {
        this.destinationKind = destinationKind;
        this.destination = destination;
        this.destinationAsString = null;
    }

    public ByteBuffer getDestination() {
        return destination;
    }

    /**
     * The result is decoded once and then reused until a setDestination overload clears it. If
     * destination is null, the result is decoded again on every call.
     */
    public String getDestinationAsString() {
        // If destination is null, the cache stays null and decoding is attempted again on each
        // call.
        if (this.destinationAsString == null) {
            this.destinationAsString = Utils.asString(this.destination);
        }
        return this.destinationAsString;
    }

    public void setTransaction(String transaction) {
        this.transaction = Utils.asByteBuffer(transaction);
    }

    public void setTransaction(ByteBuffer transaction) {
        this.transaction = transaction;
    }

    public ByteBuffer getTransaction() {
        return transaction;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPriority(Priority priority) {
        // A null priority is stored as PRIORITY_DEFAULT, so getPriority never returns null after
        // this setter.
        this.priority = (priority != null) ? priority : PRIORITY_DEFAULT;
    }

    public Priority getPriority() {
        return priority;
    }

    /**
     * Subclasses own the body field. getBody may return null, and toString handles that case.
     */
    public abstract ByteBuffer getBody();

    public abstract void setBody(ByteBuffer body);

    public void setCorrelationId(String correlationId) {
        this.correlationId = Utils.asByteBuffer(correlationId);
    }

    public void setCorrelationId(ByteBuffer correlationId) {
        this.correlationId = correlationId;
    }

    public ByteBuffer getCorrelationId() {
        return correlationId;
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

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public long getExpires() {
        return expires;
    }

    public void setReplyTo(DestinationKind replyToKind, String replyTo) {
        this.replyToKind = replyToKind;
        this.replyTo = Utils.asByteBuffer(replyTo);
    }

    public void setReplyTo(DestinationKind replyToKind, ByteBuffer replyTo) {
        this.replyToKind = replyToKind;
        this.replyTo = replyTo;
    }

    public DestinationKind getReplyToKind() {
        return replyToKind;
    }

    public ByteBuffer getReplyTo() {
        return replyTo;
    }

    public String getRoutingProperty() {
        return routingProperty;
    }

    public void setRoutingProperty(String routingProperty) {
        this.routingProperty = routingProperty;
    }

    public String getRoutingValue() {
        return routingValue;
    }

    public void setRoutingValue(String routingValue) {
        this.routingValue = routingValue;
    }

    public ByteBuffer getSystemDestination() {
        return systemDestination;
    }

    public void setSystemDestination(ByteBuffer systemDestination) {
        this.systemDestination = systemDestination;
    }

    public void setSystemDestination(String systemDestination) {
        this.systemDestination = Utils.asByteBuffer(systemDestination);
    }

    public void setType(String type) {
        this.type = Utils.asByteBuffer(type);
    }

    public void setType(ByteBuffer type) {
        this.type = type;
    }

    public ByteBuffer getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        // will be overridden by subclasses, so this is true only when they all match.
        if (!getClass().equals(obj.getClass())) {
            return false;
        }
        JmsSendMessage that = (JmsSendMessage) obj;
        // The comparison covers kinds, delivery flags, expiry, priority, content-type kind,
        // correlation id, destination, reply-to and type. Transaction, group id and sequence,
        // properties, content type, content-length style and routing fields are not compared.
        return (this.destinationKind == that.destinationKind && this.persistent == that.persistent
                && this.expires == that.expires && this.priority == that.priority
                && this.replyToKind == that.replyToKind && this.getContentTypeKind() == that.getContentTypeKind()
                && Utils.sameOrEquals(this.correlationId, that.correlationId)
                && Utils.sameOrEquals(this.destination, that.destination) && Utils.sameOrEquals(this.replyTo, that.replyTo)
                && Utils.sameOrEquals(this.type, that.type) && super.equals(that));
    }

    @Override
    public String toString() {
        // When getBody() is null, the %d argument is null, and String.format prints "null" for it
        // rather than failing.
        String ret =
                String.format(
                        "%s:destinationKind=%s,destination=%s,priority=%s,replyToKind=%s,replyTo=%s,transaction=%s,receipt=%s,headers=%s,properties=%s,body.length=%d",
                        getKind(), destinationKind, Utils.asString(destination), priority, replyToKind, Utils.asString(replyTo),
                        Utils.asString(transaction), Utils.asString(getReceipt()), Utils.asString(getHeaders()), propertiesAsString(),
                        (getBody() != null) ? getBody().remaining() : null);
        // text bodies are also shown as text
        if (getContentTypeKind() == ContentTypeKind.TEXT) {
            ret += String.format(",bodytext=\"%s\"", Utils.asString(getBody()));
        }
        return ret;
    }

    public void setContentLengthStyle(ContentLengthStyle contentLengthStyle) {
        this.contentLengthStyle = contentLengthStyle;
    }

    public ContentLengthStyle getContentLengthStyle() {
        return this.contentLengthStyle;
    }

    public void setContentType(String cType) {
        this.contentType = Utils.asByteBuffer(cType);
    }

    /**
     * Used by equals and toString. toString appends the body as text only when this returns TEXT.
     */
    public abstract ContentTypeKind getContentTypeKind();

    public ByteBuffer getContentType() {
        return this.contentType;
    }

    /**
     * @return the number of properties set
     */
    public int getPropertiesCount() {
        return this.propertiesIndex;
    }

    public ByteBuffer getPropertyName(int index) {
        // Rejects negative indexes and those above propertiesIndex. The entry at the returned
        // index is read from the triples array.
        if (index < 0 || index > this.propertiesIndex) {
            throw new IndexOutOfBoundsException("index should be between " + 0 + " and " + this.propertiesIndex);
        }
        // Triple i occupies slots 3i, 3i+1 and 3i+2. For example, index 2 reads its name from slot
        // 6, its type from 7 and its value from 8.
        return (ByteBuffer) properties[index * 3 + 0];
    }

    public JmsDataType<?> getPropertyType(int index) {
        if (index < 0 || index > this.propertiesIndex) {
            throw new IndexOutOfBoundsException("index should be between " + 0 + " and " + this.propertiesIndex);
        }
        return (JmsDataType<?>) properties[index * 3 + 1];
    }

    public ByteBuffer getPropertyValue(int index) {
        if (index < 0 || index > this.propertiesIndex) {
            throw new IndexOutOfBoundsException("index should be between " + 0 + " and " + this.propertiesIndex);
        }
        return (ByteBuffer) properties[index * 3 + 2];
    }

    public Object getPropertyValue(String propertyName) {
        return getPropertyValue(Utils.asByteBuffer(propertyName));
    }

    public Object getPropertyValue(ByteBuffer propertyName) {
        // The assert only runs when assertions are enabled. Otherwise a null name fails at the
        // equals call below.
        assert (propertyName != null);
        if (this.properties == null) {
            return null;
        }
        int namedPropsCount = this.getPropertiesCount();
        // This is a linear scan. ByteBuffer.equals compares the remaining bytes, so a name matches
        // only when the bytes between position and limit are equal.
        for (int i = 0; i < namedPropsCount; i++) {
            if (propertyName.equals(this.getPropertyName(i))) {
                JmsDataType<?> type = this.getPropertyType(i);
                // A property stored with the NULL type returns null, the same as a missing name,
                // so callers cannot tell the two apart from this result.
                if (type != JmsDataType.NULL) {
                    return type.asObject(this.getPropertyValue(i));
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    public void setPropertyValue(String propertyName, Object propertyValue) {
        // The type is derived from the Java value. A null value is stored as a null buffer, while
        // a non-null value is first encoded to bytes by that type.
        JmsDataType<?> type = JmsDataType.getType(propertyValue);
        ByteBuffer value = null;
        if (propertyValue != null) {
            value = ByteBuffer.wrap(type.asBytesObject(propertyValue));
        }
        setProperty(Utils.asByteBuffer(propertyName), type, value);
    }

    public void setProperty(ByteBuffer propertyName, JmsDataType<?> propertyType, ByteBuffer propertyValue) {
        // Rejects an empty name (no remaining bytes) as well as a null one. The type must be
        // non-null, but the value may be null.
        if (propertyName == null || propertyName.remaining() == 0) {
            throw new IllegalArgumentException("Property name cannot be null or empty");
        } else if (propertyType == null) {
            throw new IllegalArgumentException("Property type cannot be null");
        }

        int propsCount = this.getPropertiesCount();
        // An existing name keeps its slot, and only its type and value are replaced, so the count
        // does not change and insertion order is preserved.
        for (int i = 0; i < propsCount; i++) {
            ByteBuffer currentName = this.getPropertyName(i);
            if (propertyName.equals(currentName)) {
                properties[i * 3 + 1] = propertyType;
                properties[i * 3 + 2] = propertyValue;
                return;
            }
        }
        // Growth happens only when every slot is full. For example, adding a ninth property grows
        // capacity from 8 to 16 triples, making the array 48 slots long.
        if (this.propertiesIndex == this.propertiesCapacity) {
            int capacity = this.propertiesCapacity + PROPERTIES_CHUNK_SIZE;
            setPropertiesCapacity(capacity);
        }

        // The new triple is appended after the last one, and the count is incremented only once
        // all three slots are written.
        properties[this.propertiesIndex * 3 + 0] = propertyName;
        properties[this.propertiesIndex * 3 + 1] = propertyType;
        properties[this.propertiesIndex * 3 + 2] = propertyValue;
        this.propertiesIndex++;
    }

    public int getSendSessionIndex() {
        return sendSessionIndex;
    }

    public void setSendSessionIndex(int sendSessionIndex) {
        this.sendSessionIndex = sendSessionIndex;
    }

    // grows the property triples array, keeping the existing entries
    private void setPropertiesCapacity(int capacity) {
        assert (capacity > 0);
        // The first allocation happens here, when no array exists yet. For example, a first add of
        // capacity 8 creates a 24-slot array.
        if (this.propertiesCapacity == 0 || this.properties == null) {
            this.propertiesCapacity = capacity;
            if (capacity > 0) {
                this.properties = new Object[capacity * 3];
            }
        } else if (capacity > this.propertiesCapacity) {
            // Only the slots of the old capacity are copied. This is all the written triples,
            // because the count never exceeds the capacity.
            int copyCount = this.propertiesCapacity * 3;
            Object[] newNamedProperties = new Object[capacity * 3];
            System.arraycopy(this.properties, 0, newNamedProperties, 0, copyCount);
            this.propertiesCapacity = capacity;
            this.properties = newNamedProperties;
        }
    }

    private String propertiesAsString() {
        // Returns null when no property array was ever allocated, and "{}" when an array exists
        // but holds no entries.
        if (this.properties == null) {
            return null;
        }
        int namedPropsCount = this.getPropertiesCount();
        if (namedPropsCount == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (int i = 0; i < namedPropsCount; i++) {
            // A length above 1 means at least one entry follows the opening brace, so a separator
            // is added only between entries.
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(Utils.asString(this.getPropertyName(i)));
            sb.append('=');
            // Values are rendered with Utils.asString whatever their stored type.
            sb.append(Utils.asString(this.getPropertyValue(i)));
        }
        sb.append('}');
        return sb.toString();
    }

}
