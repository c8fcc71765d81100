/*
 * Holds a JMS map body as an insertion-ordered name-to-value map and converts it to and from the
 * binary layout described below. A received body is parsed once in the constructor, and the
 * message then starts read-only. An outgoing message starts writable and is filled through the
 * typed setters. The typed getters apply the JMS conversion rules by hand: a stored value of the
 * same or a narrower numeric type is widened, a string is parsed, and anything else raises
 * MessageFormatException. getBodyAsBytes walks the map in order, so entries are written in the
 * order in which names were first put.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.MessageFormatException;

/**
 * Map message body. On the wire (content-type application/x-map) each entry is a length-prefixed
 * UTF-8 name, a StompDataType code byte and the value, length-prefixed unless its type has a fixed
 * length. A length below 126 is one byte; 126 is followed by two bytes, 127 by eight.
 */
class GenericMapMessageImpl extends GenericMessageImpl implements GenericMapMessage {

    /**
     * Names are encoded and decoded with this one charset, so a non-ASCII name survives a round
     * trip.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * LinkedHashMap keeps first-insertion order; putting an existing name replaces its value but
     * keeps its place.
     */
    private Map<String, Object> map = new LinkedHashMap<String, Object>();

    public GenericMapMessageImpl(GenericAcknowledgementListener acknowledgementListener) {
        super(acknowledgementListener);
        writable = true;
    }

    /**
     * A received message: the body is decoded and starts read-only.
     */
    GenericMapMessageImpl(byte[] body, GenericAcknowledgementListener acknowledgementListener) throws JMSException {
        super(acknowledgementListener);
        // i is the read position; each pass consumes one whole entry. An empty body yields an
        // empty map.
        int i = 0;
        while (i < body.length) {
            // readLength returns {length, index after the length}; for bytes 0x01 'a' at i it
            // gives {1, i + 1}, and the name is then the single byte 'a'.
            long[] length = readLength(body, i);
            i = (int) length[1];
            // A name that runs past the end of the body fails here in the String constructor with
            // IndexOutOfBoundsException, not MessageFormatException.
            String name = new String(body, i, (int) length[0], UTF8);
            i += (int) length[0];
            StompDataType<?> type = StompDataType.decodeDataTypeByte(body[i++]);
            // -1 marks a variable-length type whose value carries its own length prefix; any other
            // value is read as exactly that many bytes.
            int valueLength = type.getFixedLength();
            if (valueLength == -1) {
                length = readLength(body, i);
                i = (int) length[1];
                valueLength = (int) length[0];
            }
            // Checks the whole value fits before copying, so a truncated entry raises
            // MessageFormatException instead of an array copy error.
            if (i + valueLength > body.length) {
                throw new MessageFormatException("Map message body ends inside an entry");
            }
            byte[] value = new byte[valueLength];
            System.arraycopy(body, i, value, 0, valueLength);
            i += valueLength;
            // If a name appears twice in the body, the later value wins but the entry keeps the
            // first one's position.
            map.put(name, type.asObject(value));
        }
        writable = false;
    }

    /**
     * Reads one length at i and returns {length, next index}. The high bit of the first byte is
     * ignored, so 0xFE reads as 126. Example: 126 followed by 0x01 0x2C reads 1, then (1 << 8) |
     * 0x2C = 300, with the next index i + 3.
     */
    private static long[] readLength(byte[] body, int i) throws MessageFormatException {
        if (i >= body.length) {
            throw new MessageFormatException("Map message body ends inside an entry");
        }
        int code = body[i++] & 0x7f;
        if (code < 126) {
            return new long[] { code, i };
        }
        int size = code == 126 ? 2 : 8;
        long length = 0;
        for (int k = 0; k < size; k++) {
            // Big-endian: each further byte is shifted in below the ones already read.
            length = (length << 8) | (body[i++] & 0xff);
        }
        return new long[] { length, i };
    }

    /**
     * The inverse of readLength: 125 is the single byte 0x7D; 300 becomes 126, 0x01, 0x2C; 70000
     * exceeds 0xFFFF and becomes 127 plus eight big-endian bytes. OutputStream.write(int) keeps
     * only the low eight bits, which is what makes each shifted write emit one byte.
     */
    private static void writeLength(ByteArrayOutputStream out, long length) {
        if (length < 126) {
            out.write((int) length);
        } else if (length <= 0xffff) {
            out.write(126);
            out.write((int) (length >> 8));
            out.write((int) length);
        } else {
            out.write(127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                out.write((int) (length >> shift));
            }
        }
    }

    @Override
    public byte[] getBodyAsBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            byte[] name = entry.getKey().getBytes(UTF8);
            writeLength(out, name.length);
            out.write(name);
            // The type comes from the value's runtime class; its asByte code is the byte the
            // decoding constructor passes to decodeDataTypeByte.
            StompDataType<?> type = StompDataType.getType(entry.getValue());
            out.write(type.asByte());
            byte[] value = type.asBytesObject(entry.getValue());
            // Fixed-length types get no length prefix, mirroring the constructor's -1 test.
            if (type.getFixedLength() == -1) {
                writeLength(out, value.length);
            }
            out.write(value);
        }
        return out.toByteArray();
    }

    @Override
    public void clearBody() throws JMSException {
        super.clearBody();
        map = new LinkedHashMap<String, Object>();
    }

    /**
     * Guarded by checkReadable; an absent name gives null, which each typed getter then handles in
     * its own way.
     */
    private Object get(String name) throws JMSException {
        checkReadable();
        return map.get(name);
    }

    private void put(String name, Object value) throws JMSException {
        checkWritable();
        // The empty-name check runs only after checkWritable and throws the unchecked
        // IllegalArgumentException rather than a JMSException.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Map entry name must not be empty");
        }
        map.put(name, value);
    }

    public boolean getBoolean(String name) throws JMSException {
        Object v = get(name);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        // A missing entry or any string other than "true" (case ignored) yields false through
        // Boolean.valueOf.
        if (v == null || v instanceof String) {
            return Boolean.valueOf((String) v);
        }
        throw new MessageFormatException("Not a boolean: " + name);
    }

    public byte getByte(String name) throws JMSException {
        Object v = get(name);
        if (v instanceof Byte) {
            return (Byte) v;
        }
        // A string is parsed, so "12" gives 12, while a non-numeric string or a missing entry
        // makes valueOf throw.
        if (v == null || v instanceof String) {
            return Byte.valueOf((String) v);
        }
        throw new MessageFormatException("Not a byte: " + name);
    }

    public short getShort(String name) throws JMSException {
        Object v = get(name);
        // Widening only: a stored Byte 5 reads as short 5, but a stored Integer 5 raises
        // MessageFormatException.
        if (v instanceof Short || v instanceof Byte) {
            return ((Number) v).shortValue();
        }
        if (v == null || v instanceof String) {
            return Short.valueOf((String) v);
        }
        throw new MessageFormatException("Not a short: " + name);
    }

    public char getChar(String name) throws JMSException {
        Object v = get(name);
        if (v instanceof Character) {
            return (Character) v;
        }
        // Strings are not converted to char, and a missing entry throws NullPointerException with
        // the name as its message.
        if (v == null) {
            throw new NullPointerException(name);
        }
        throw new MessageFormatException("Not a char: " + name);
    }

    public int getInt(String name) throws JMSException {
        Object v = get(name);
        // A stored Long is rejected even when small, for example 5L, because narrowing is not
        // allowed.
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).intValue();
        }
        if (v == null || v instanceof String) {
            return Integer.valueOf((String) v);
        }
        throw new MessageFormatException("Not an int: " + name);
    }

    public long getLong(String name) throws JMSException {
        Object v = get(name);
        if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v == null || v instanceof String) {
            return Long.valueOf((String) v);
        }
        throw new MessageFormatException("Not a long: " + name);
    }

    public float getFloat(String name) throws JMSException {
        Object v = get(name);
        if (v instanceof Float) {
            return (Float) v;
        }
        if (v == null || v instanceof String) {
            return Float.valueOf((String) v);
        }
        throw new MessageFormatException("Not a float: " + name);
    }

    public double getDouble(String name) throws JMSException {
        Object v = get(name);
        // A stored Float is widened, so 1.5f reads as 1.5.
        if (v instanceof Double || v instanceof Float) {
            return ((Number) v).doubleValue();
        }
        if (v == null || v instanceof String) {
            return Double.valueOf((String) v);
        }
        throw new MessageFormatException("Not a double: " + name);
    }

    public String getString(String name) throws JMSException {
        Object v = get(name);
        // Every type except byte[] converts through toString, so Integer 7 gives "7" and Boolean
        // true gives "true"; a missing entry gives null.
        if (v instanceof byte[]) {
            throw new MessageFormatException("Not a string: " + name);
        }
        return v == null ? null : v.toString();
    }

    public byte[] getBytes(String name) throws JMSException {
        Object v = get(name);
        // Returns the stored array itself, so changes made by the caller show up in this message.
        if (v == null || v instanceof byte[]) {
            return (byte[]) v;
        }
        throw new MessageFormatException("Not bytes: " + name);
    }

    public Object getObject(String name) throws JMSException {
        return get(name);
    }

    /**
     * Names come back in insertion order. Unlike the getters, this method does not call
     * checkReadable.
     */
    public Enumeration<String> getMapNames() throws JMSException {
        return Collections.enumeration(map.keySet());
    }

    public void setBoolean(String name, boolean value) throws JMSException {
        put(name, value);
    }

    public void setByte(String name, byte value) throws JMSException {
        put(name, value);
    }

    public void setShort(String name, short value) throws JMSException {
        put(name, value);
    }

    public void setChar(String name, char value) throws JMSException {
        put(name, value);
    }

    public void setInt(String name, int value) throws JMSException {
        put(name, value);
    }

    public void setLong(String name, long value) throws JMSException {
        put(name, value);
    }

    public void setFloat(String name, float value) throws JMSException {
        put(name, value);
    }

    public void setDouble(String name, double value) throws JMSException {
        put(name, value);
    }

    public void setString(String name, String value) throws JMSException {
        put(name, value);
    }

    public void setBytes(String name, byte[] value) throws JMSException {
        // The copy is made so that later changes to the caller's array don't alter the stored
        // entry.
        put(name, value == null ? null : value.clone());
    }

    public void setBytes(String name, byte[] value, int offset, int length) throws JMSException {
        // System.arraycopy throws for an out-of-range offset or length before put runs, so no
        // partial entry is stored.
        byte[] part = new byte[length];
        System.arraycopy(value, offset, part, 0, length);
        put(name, part);
    }

    public void setObject(String name, Object value) throws JMSException {
        // The type returned is discarded. Null and byte[] values skip the lookup and are stored
        // directly.
        if (value != null && !(value instanceof byte[])) {
            StompDataType.getType(value);
        }
        put(name, value);
    }

    /**
     * Reads the map directly, without checkReadable.
     */
    public boolean itemExists(String name) throws JMSException {
        return map.containsKey(name);
    }

    @Override
    protected GenericMapMessageImpl createGenericMessage() {
        // The new message gets its own map, but the values are shared, including any byte arrays.
        GenericMapMessageImpl message = new GenericMapMessageImpl(acknowledgementListener);
        message.map = new LinkedHashMap<String, Object>(map);
        return message;
    }

    @Override
    public GenericMapMessageImpl clone() {
        return (GenericMapMessageImpl) super.clone();
    }
}
