/*
 * Holds a JMS message's headers, a typed property map and an acknowledgement hook. Header setters
 * store values as given, except that priority is range-checked and the string and byte forms of
 * the correlation ID replace each other. Every typed property setter goes through setProperty,
 * which checks the writableProperties flag and the name rules. Every typed getter reads through
 * getProperty, then converts the stored object by widening to a larger numeric type or by parsing
 * a String. The writable flag switches the body between read-only and write-only, and clone copies
 * the header fields and gives the copy its own property map.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageFormatException;
import javax.jms.MessageNotReadableException;
import javax.jms.MessageNotWriteableException;

class GenericMessageImpl extends GenericBaseMessageImpl implements GenericMessage {

    private GenericDestination destination;
    private GenericDestination replyTo;
    
    
    protected String messageID;
    protected long clientReadIndex;
    protected long serverIndex;
    /**
     * After either correlation setter runs, at most one of correlationID and correlationIDAsBytes
     * is non-null, because each setter clears the other; each getter falls back to converting the
     * other form.
     */
    protected String correlationID = null;
    protected byte[] correlationIDAsBytes = null;
    /**
     * Stays zero unless set; GenericMessageProducerImpl sets it only when a non-zero time to live
     * is given.
     */
    private long expiration = 0;
    protected int deliveryMode = DeliveryMode.PERSISTENT;
    /**
     * The default 4 lies inside the 0 to 9 range that setJMSPriority enforces, and it equals the
     * producer default, so the producer does not write it again.
     */
    protected int priority = 4;
    protected boolean redelivered = false;
    protected long timestamp;
    protected String transactionID;
    protected String type;

    private boolean disableMessageID = false;
    /**
     * The body starts read-only, so checkWritable throws until clearBody or setWritable(true) sets
     * this flag; while the flag is true, checkReadable throws instead.
     */
    protected boolean writable = false;
    /**
     * Properties start writable; after setWritableProperties(false), every property setter throws
     * MessageNotWriteableException until clearProperties runs.
     */
    protected boolean writableProperties = true;

    
    
    
    /**
     * Values stored through this class's setters are only Boolean, Byte, Short, Integer, Long,
     * Float, Double or String, since setObjectProperty refuses any other type.
     */
    protected Map<String,Object> properties = new HashMap<String,Object>();

    // List of invalid identifiers used in message selectors
    private static final String[] invalidIdentifiers = new String[] {
        "AND", "BETWEEN", "ESCAPE", "FALSE", "IN", "IS", "LIKE", "NOT", "NULL", "OR", "TRUE"
    };
    
    // Generate set of invalid identifiers
   
static final Set<String> getInvalidIdentifierSet () {
        // Copies the reserved words into a set, so isValidPropertyName can test a name with a
        // single lookup.
        Set<String> ret = new HashSet<String>();
        for (String id : invalidIdentifiers) {
            ret.add( id );
        }
        return ret;
    }

	/**
	 * Static initializers run in textual order, so invalidIdentifiers already holds its words when
	 * this runs; declaring this field above that array would make the loop read null.
	 */
	private static final Set<String> invalidIdentifierSet = getInvalidIdentifierSet();

    /**
     * Null means acknowledge does nothing; the no-argument constructor leaves it null.
     */
    protected GenericAcknowledgementListener acknowledgementListener;

    
   public GenericMessageImpl() {
        this(null);
    }

    public GenericMessageImpl(GenericAcknowledgementListener acknowledgementListener) {
        this.acknowledgementListener = acknowledgementListener;
    }

    @Override
    public String getJMSMessageID() {
        return messageID;
    }

    @Override
    public void setJMSMessageID(String messageID) {
        this.messageID = messageID;
    }

    @Override
    public boolean getDisableMessageID() {
       return disableMessageID;
    }

    @Override
    public void setDisableMessageID(boolean disabled) {
       disableMessageID = disabled;
    }

    @Override
    public String getJMSCorrelationID() throws JMSException {
      // The string form wins when it is set; otherwise the stored bytes are decoded with the
      // platform default charset.
      if (correlationID != null) {
          return correlationID;
      } else if (correlationIDAsBytes != null) {
          return new String(correlationIDAsBytes);
      }
      return null;
    }

    @Override
    public void setJMSCorrelationID(String correlationID) {
      this.correlationID = correlationID;
      correlationIDAsBytes = null;
    }

    public byte[] getJMSCorrelationIDAsBytes() throws JMSException {
      if (correlationIDAsBytes != null) {
          // Returns a copy so callers cannot change the stored bytes; the string form is encoded
          // with the platform default charset.
          return correlationIDAsBytes.clone();
      } else if (correlationID != null) {
          return correlationID.getBytes();
      }
      return null;
    }

    public void setJMSCorrelationIDAsBytes(byte[] bytes) {
      // Copies the caller's array, so later changes to that array do not reach the message; a null
      // argument throws NullPointerException from clone.
      correlationIDAsBytes = bytes.clone();
      correlationID = null;
    }

    @Override
    public long getServerIndex() {
        return serverIndex;
    }

    @Override
    public void setServerIndex(long value) {
        this.serverIndex = value;
    }

    @Override
    public long getClientReadIndex() {
        return clientReadIndex;
    }

    @Override
    public void setClientReadIndex(long value) {
        this.clientReadIndex = value;
    }


    @Override
    public long getJMSTimestamp() {
        return timestamp;
    }

    @Override
    public void setJMSTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean getJMSRedelivered() {
        return redelivered;
    }

    @Override
    public void setJMSRedelivered(boolean redelivered) {
        this.redelivered = redelivered;
    }

    @Override
    public int getJMSDeliveryMode() {
        return deliveryMode;
    }

    @Override
    public void setJMSDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    @Override
    public String getJMSType() {
        return type;
    }

    @Override
    public void setJMSType(String type) {
        this.type = type;
    }

    @Override
    public GenericDestination getJMSDestination() {
        return destination;
    }

    @Override
    public void setJMSDestination(Destination destination) {
        // A Destination that is not a GenericDestination fails this cast with ClassCastException;
        // null is stored as it is.
        this.destination = (GenericDestination) destination;
    }

    @Override
    public int getJMSPriority() {
        return priority;
    }

    @Override
    public void setJMSPriority(int priority) throws JMSException {
        // Accepts 0 through 9 inclusive; for example, 10 or -1 throws JMSException and keeps the
        // previous priority.
        if (priority < 0 || priority > 9) {
            throw new JMSException("Invalid priority: " + priority);
        }
        this.priority = priority;
    }

    @Override
    public GenericDestination getJMSReplyTo() {
        return replyTo;
    }

    @Override
    public void setJMSReplyTo(Destination replyTo) {
        // Uses the same cast rule as setJMSDestination.
        this.replyTo = (GenericDestination) replyTo;
    }

    @Override
    public long getJMSExpiration() {
        return expiration;
    }

    @Override
    public void setJMSExpiration(long expiration) {
        this.expiration = expiration;
    }

    @Override
    public String getTransactionID() {
        return transactionID;
    }

    @Override
    public void setTransactionID(String txnID) {
        this.transactionID = txnID;
    }

    @Override
    public void setAcknowledgementListener(GenericAcknowledgementListener listener) {
        this.acknowledgementListener = listener;
    }

    @Override
    public void acknowledge() throws JMSException {
        // With no listener set, acknowledging does nothing; otherwise the listener receives this
        // message.
        if (acknowledgementListener != null) {
            acknowledgementListener.messageAcknowledged(this);
        }
    }

    @Override
    public void clearBody() throws JMSException {
      // Only switches the body to write-only mode; the fields shown here hold no body data to
      // discard.
      writable = true;
    }

    protected void checkReadable() throws JMSException {
        // A true writable flag means write-only, so reading is refused; checkWritable tests the
        // same flag the other way, so the body is never both readable and writable.
        if (writable) {
            throw new MessageNotReadableException("Buffer is in write-only mode");
        }
    }

    protected void checkWritable() throws JMSException {
        if (!writable) {
            throw new MessageNotWriteableException("Buffer is in read-only mode");
        }
    }

    
    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    public void setWritableProperties(boolean writableProperties) {
        this.writableProperties = writableProperties;
    }

    
    @Override
    public void clearProperties() {
        // Also turns property writes back on, so this is the way back to a writable property set
        // after setWritableProperties(false).
        properties.clear();
        writableProperties = true;
    }

    @Override
    public boolean getBooleanProperty(String name) throws JMSException {
        // A missing property reads as false. Boolean.parseBoolean returns true only for "true" in
        // any letter case, so "yes" reads as false rather than throwing.
        Object prop = getProperty(name);
        if (prop == null) {
            return false;
        }
        else if (prop instanceof Boolean) {
            return (Boolean) prop;
        }
        else if (prop instanceof String) {
            return Boolean.parseBoolean((String) prop);
        }
        throw new MessageFormatException("Invalid property type: " + name);
    }

    @Override
    public byte getByteProperty(String name) throws JMSException {
        // For example, "12" parses to 12, while "300" is out of byte range, so Byte.parseByte
        // throws NumberFormatException, which is not a JMSException.
        Object prop = getProperty(name);
        if (prop == null) {
            return 0;
        }
        else if (prop instanceof Byte) {
            return (Byte) prop;
        }
        else if (prop instanceof String) {
            return Byte.parseByte((String) prop);
        }
        throw new MessageFormatException("Invalid property type: " + name);
    }

    @Override
    public short getShortProperty(String name) throws JMSException {
        // Widens only from Byte; an Integer stored by setIntProperty, even 5, is not narrowed and
        // ends in MessageFormatException.
        Object prop = getProperty(name);
        if (prop == null) {
            return 0;
        }
        else if (prop instanceof Short) {
            return (Short) prop;
        }
        else if (prop instanceof Byte) {
            return ((Byte) prop).shortValue();
        }
        else if (prop instanceof String) {
            return Short.parseShort((String) prop);
        }
        throw new MessageFormatException("Invalid property type: " + name);
    }

    @Override
    public int getIntProperty(String name) throws JMSException {
        // Accepts Integer, Short and Byte; a Byte 7 becomes int 7, while a Long is refused however
        // small it is.
        Object prop = getProperty(name);
        if (prop == null) {
            return 0;
        }
        else if (prop instanceof Integer) {
            return (Integer) prop;
        }
        else if (prop instanceof Short) {
            return ((Short) prop).shortValue();
        }
        else if (prop instanceof Byte) {
            return ((Byte) prop).shortValue();
        }
        else if (prop instanceof String) {
            return Integer.parseInt((String) prop);
        }
        throw new MessageFormatException("Invalid property type: " + name);
    }

    @Override
    public long getLongProperty(String name) throws JMSException {
        // Accepts every integral type from Byte up to Long; for example, setShortProperty("n", 3)
        // followed by getLongProperty("n") returns 3.
        Object prop = getProperty(name);
        if (prop == null) {
            return 0;
        }
        else if (prop instanceof Long) {
            return (Long) prop;
        }
        else if (prop instanceof Integer) {
            return ((Integer) prop).intValue();
        }
        else if (prop instanceof Short) {
            return ((Short) prop).shortValue();
        }
        else if (prop instanceof Byte) {
            return ((Byte) prop).shortValue();
        }
        else if (prop instanceof String) {
            return Long.parseLong((String) prop);
        }
        throw new MessageFormatException("Invalid property type: " + name);
    }

    @Override
    public double getDoubleProperty(String name) throws JMSException {
        // Widens only from Float; integer types fall through to MessageFormatException.
        Object prop = getProperty(name);
        if (prop == null) {
            return 0;
        }
        else if (prop instanceof Double) {
            return (Double) prop;
        }
        else if (prop instanceof Float) {
            return ((Float) prop).doubleValue();
        }
        else if (prop instanceof String) {
            return Double.parseDouble((String) prop);
        }
        throw new MessageFormatException("Invalid property type: " + name);
    }

    @Override
    public float getFloatProperty(String name) throws JMSException {
        // Takes only a Float or a parseable String; a Double is not narrowed.
        Object prop = getProperty(name);
        if (prop == null) {
            return 0;
        }
        else if (prop instanceof Float) {
            return (Float) prop;
        }
        else if (prop instanceof String) {
            return Float.parseFloat((String) prop);
        }
        throw new MessageFormatException("Invalid property type: " + name);
    }

    @Override
    public Object getObjectProperty(String name) throws JMSException {
        return getProperty(name);
    }

    @Override
    public String getStringProperty(String name) throws JMSException {
        // Any stored type is converted with toString, so an Integer 42 reads as "42"; only a
        // missing property gives null.
        Object prop = getProperty(name);
        if (prop == null) {
            return null;
        }
        else if (prop instanceof String) {
            return (String) prop;
        }
        return prop.toString();
    }

    @Override
    public void setBooleanProperty(String name, boolean value) throws JMSException {
        // Each typed setter boxes its value and stores it through setProperty, so the writability
        // check and the name check both apply.
        setProperty(name, new Boolean(value));
    }

    @Override
    public void setByteProperty(String name, byte value) throws JMSException {
        setProperty(name, new Byte(value));
    }

    @Override
    public void setShortProperty(String name, short value) throws JMSException {
        setProperty(name, new Short(value));
    }

    @Override
    public void setIntProperty(String name, int value) throws JMSException {
        setProperty(name, new Integer(value));
    }

    @Override
    public void setLongProperty(String name, long value) throws JMSException {
        setProperty(name, new Long(value));
    }

    @Override
    public void setDoubleProperty(String name, double value) throws JMSException {
        setProperty(name, new Double(value));
    }

    @Override
    public void setFloatProperty(String name, float value) throws JMSException {
        setProperty(name, new Float(value));
    }

    @Override
    public void setObjectProperty(String name, Object value) throws JMSException {
        // A null value passes this check and then removes the property in setProperty; any other
        // type, such as a Character or a byte array, is refused before anything is stored.
        if (value != null &&
            !(value instanceof String) &&
            !(value instanceof Boolean) &&
            !(value instanceof Byte) &&
            !(value instanceof Short) &&
            !(value instanceof Integer) &&
            !(value instanceof Long) &&
            !(value instanceof Float) &&
            !(value instanceof Double)) {
            throw new MessageFormatException("Object value must be one of Boolean, Byte, Short, Integer, Long, Float, Double, or String");
        }
        setProperty(name, value);
    }

    @Override
    public void setStringProperty(String name, String value) throws JMSException {
        setProperty(name, value);
    }

    @Override
    public boolean propertyExists(String name) {
        // Does not check the name, so a null or empty name returns false rather than throwing as
        // the getters do.
        return properties.containsKey(name);
    }

    private Object getProperty(String name) {
        // Names are checked here only for null or empty, not against the identifier rules, so
        // reading a name that cannot be set, such as "AND", just returns null.
        if (name == null || "".equals(name)) {
            throw new IllegalArgumentException("Property names cannot be empty or null");
        }
        return properties.get(name);
    }

    private void setProperty(String name, Object value) throws MessageNotWriteableException {
        // Writability is checked before the name, so a read-only message reports
        // MessageNotWriteableException even when the name is also invalid.
        if (!writableProperties) {
            throw new MessageNotWriteableException("Properties not writable");
        }
        if (!isValidPropertyName(name)) {
            throw new IllegalArgumentException("Invalid property name");
        }
        // Storing null deletes the entry, so propertyExists returns false and the typed getters
        // return their defaults.
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    protected static final boolean isValidPropertyName(String name) {
        // A name must start with a letter, underscore or dollar sign, continue with letters,
        // digits, underscores or dollar signs, and must not be a selector keyword in any letter
        // case; for example, "_id" passes, "2id" fails the pattern, and "Null" fails because its
        // upper-case form is NULL.
        return (name != null) && 
               !"".equals(name) &&
               name.matches("^[A-Za-z_$][A-Za-z0-9_$]*") &&
               !invalidIdentifierSet.contains(name.toUpperCase());
    }

    @Override
    public Enumeration<String> getPropertyNames() {
        // The enumeration walks the live key set, so adding or removing a property before it
        // finishes makes the HashMap iterator throw ConcurrentModificationException on the next
        // step.
        final Iterator<String> iter = properties.keySet().iterator();
        return new Enumeration<String>() {

            @Override
            public boolean hasMoreElements() {
                return iter.hasNext();
            }

            @Override
            public String nextElement() {
                return iter.next();
            }
        };
    }

    @Override
    public byte[] getBodyAsBytes() throws IOException {
      // Override in subclass to provide body content
       return new byte[0];
    }

  

    /**
     * Returns a plain message with no acknowledgement listener, as the no-argument constructor
     * sets it.
     */
    @Override
    protected GenericMessageImpl createGenericMessage() {
        return new GenericMessageImpl();
    }
    
    

    @Override
    public GenericMessageImpl clone()
    {
    	GenericMessageImpl clonedMessage = (GenericMessageImpl)super.clone();
        // The copied map gives the clone its own property set, so adding or removing properties on
        // one message leaves the other unchanged; the values can be shared because every value
        // stored through the setters is an immutable String or boxed primitive.
        clonedMessage.properties	    = new HashMap<String,Object>(  properties );
        clonedMessage.clientReadIndex  	= clientReadIndex;
        clonedMessage.serverIndex      	= serverIndex;
        clonedMessage.destination      	= destination;
        clonedMessage.replyTo          	= replyTo;
        clonedMessage.expiration       	= expiration;
        clonedMessage.disableMessageID 	= disableMessageID;
        clonedMessage.writable         	= writable;
        clonedMessage.writableProperties= writableProperties;
        // The clone shares the acknowledgement listener, so acknowledging the copy notifies the
        // same listener, passing the copy.
        clonedMessage.acknowledgementListener = acknowledgementListener;
        clonedMessage.correlationID 	= correlationID;
        clonedMessage.deliveryMode     	= deliveryMode;
        clonedMessage.messageID         = messageID;
        clonedMessage.priority          = priority;
        clonedMessage.redelivered       = redelivered;
        clonedMessage.timestamp         = timestamp;
        clonedMessage.transactionID     = transactionID;
        clonedMessage.type 				= type;
        
        return clonedMessage;
    }

    public String toString()
    {
        // For example, serverIndex 12 and messageID "ID:7" print as [MESSAGE: [12] ID:7].
        return "[MESSAGE: [" + serverIndex + "] " + messageID + "]";
    }
}
