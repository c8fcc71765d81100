/*
 * Defines a fixed set of wire data types. Each one is a singleton subclass that turns one Java
 * value type into bytes and back, and each carries a one-character tag byte, a numeric id and a
 * display name. To encode, a caller picks a type with getType from the value's exact class (or
 * NULL for null), then calls asBytes or asBytesObject. To decode, a caller finds the type from a
 * received tag or id with decodeDataTypeByte or decodeDataTypeId, then calls isValidEncodedValue
 * and asObject on the value's buffer. Numeric types use a decimal UTF-8 text form, and int, long
 * and short also have a big-endian RAW form chosen through CanonicalForm.
 */
package com.welnetia.gateway.jms.server.message;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.IdentityHashMap;
import java.util.Map;

import org.welnetia.gateway.util.Utils;

/**
 * The constructor is private, so no class outside this one can subclass it and the constants below
 * are the whole set; T is the Java type that a value decodes to.
 */
public abstract class JmsDataType<T> {
    /**
     * Chooses between decimal text (STRING) and fixed-width big-endian binary (RAW); only INT,
     * LONG and SHORT act on it, and every other type ignores it.
     */
    public static enum CanonicalForm {
        RAW, STRING;
    }

    /**
     * Every text encoding uses this explicit charset, so the bytes do not depend on the platform
     * default.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * One-character tag returned by asByte and matched by decodeDataTypeByte; each constant uses a
     * distinct letter, for example 'r' for STRING.
     */
    private final byte dataTypeByte;
    private final String name;
    /**
     * Numeric id from 1 to 12, returned by asId and matched by decodeDataTypeId.
     */
    private final byte typeId;

    /**
     * A boolean is encoded as the single ASCII digit '1' or '0', not as the byte values 1 and 0.
     */
    public static JmsDataType<Boolean> BOOLEAN = new JmsDataType<Boolean>((byte) 'z', "boolean", (byte) 1) {
        private static final byte TRUE_BYTE = '1';
        private static final byte FALSE_BYTE = '0';

        @Override public byte[] asBytes(Boolean in) {
            // Unboxing a null Boolean throws NullPointerException here.
            byte b = in ? TRUE_BYTE : FALSE_BYTE;
            return new byte[] { b };
        }

        @Override public byte[] asBytes(Boolean in, CanonicalForm form) {
            return asBytes(in);
        }

        @Override public int getFixedLength() {
            return 1;
        }
        @Override public int getPrimitiveSize() {
            return 1;
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            // The absolute get reads only the byte at the position and leaves the position
            // unchanged; an empty buffer throws IndexOutOfBoundsException instead of returning
            // false, and bytes after the first are not examined.
            byte b = value.get(value.position());
            return (b == TRUE_BYTE) | (b == FALSE_BYTE);
        }

        @Override public Boolean asObject(ByteBuffer value) {
            switch (value.get(value.position())) {
            case FALSE_BYTE:
                return Boolean.FALSE;
            case TRUE_BYTE:
                return Boolean.TRUE;
            default:
                // Any byte other than '0' or '1' is rejected, and the buffer's text becomes the
                // exception message.
                throw new IllegalArgumentException(Utils.asString(value));
            }
        }

        @Override public Boolean asObject(ByteBuffer value, CanonicalForm cform) {
            return asObject(value);
        }
    };
    public static JmsDataType<Byte> BYTE = new JmsDataType<Byte>((byte) 'b', "byte", (byte) 2) {
        @Override public byte[] asBytes(Byte in) {
            return new byte[] { in };
        }

        @Override public byte[] asBytes(Byte in, CanonicalForm form) {
            return asBytes(in);
        }

        @Override public int getFixedLength() {
            return 1;
        }

        @Override public int getPrimitiveSize() {
            return 1;
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            // Unlike BOOLEAN, this checks the remaining length, which must be exactly 1.
            return value.remaining() == 1;
        }

        @Override public Byte asObject(ByteBuffer value) {
            return new Byte(value.get(value.position()));
        }

        @Override public Byte asObject(ByteBuffer value, CanonicalForm cform) {
            return asObject(value);
        }
    };
    public static JmsDataType<byte[]> BYTE_ARRAY = new JmsDataType<byte[]>((byte) 'a', "byte[]", (byte) 3) {
        @Override public byte[] asBytes(byte[] in) {
            // No copy is made, so the result and the argument are the same array.
            return in;
        }

        @Override public byte[] asBytes(byte[] in, CanonicalForm form) {
            return asBytes(in);
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            // Any length is accepted, including zero.
            return true;
        }

        @Override public byte[] asObject(ByteBuffer value) {
            return Utils.asByteArray(value);
        }

        @Override public byte[] asObject(ByteBuffer value, CanonicalForm cform) {
            return asObject(value);
        }
    };
    public static JmsDataType<Character> CHAR = new JmsDataType<Character>((byte) 'c', "char", (byte) 4) {
        @Override public byte[] asBytes(Character in) {
            char c = in;
            // Writes the UTF-16 code unit big-endian: 'A' (0x0041) gives {0x00, 0x41}.
            return new byte[] { (byte) (c >> 8), (byte) (c) };
        }

        @Override public byte[] asBytes(Character in, CanonicalForm form) {
            return asBytes(in);
        }

        @Override public int getFixedLength() {
            return 2;
        }

        @Override public int getPrimitiveSize() {
            return 2;
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            return value.remaining() == 2;
        }

        @Override public Character asObject(ByteBuffer value) {
            byte b1 = value.get(value.position());
            byte b2 = value.get(value.position() + 1);
            // b2 is masked so sign extension cannot fill the high byte, and the char cast drops
            // b1's extra sign bits. Example {0xC3, 0xA9}: (-61 << 8) | 0xA9 = 0xFFFFC3A9, which
            // casts to char 0xC3A9.
            return (char) ((b1 << 8) | (b2 & 0xFF));
        }

        @Override public Character asObject(ByteBuffer value, CanonicalForm cform) {
            return asObject(value);
        }
    };

    // length of the longest string form, with an explicit exponent sign
    private static final int MAX_DOUBLE_BYTES = Double.toString(-Double.MAX_VALUE).replaceAll("E([\\d])", "E+$1").length();
    /**
     * Doubles have no binary variant; the value travels as Double.toString text, so 1.5 becomes
     * the three bytes "1.5".
     */
    public static JmsDataType<Double> DOUBLE = new JmsDataType<Double>((byte) 'd', "double", (byte) 5) {
        @Override public byte[] asBytes(Double in) {
            return Double.toString(in.doubleValue()).getBytes(UTF_8);
        }

        @Override public byte[] asBytes(Double in, CanonicalForm form) {
            return asBytes(in);
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            // -Double.MAX_VALUE prints as -1.7976931348623157E308, 23 characters, so the limit
            // with the added '+' is 24 bytes. Only the length is checked, so a buffer that passes
            // can still make parseDouble throw NumberFormatException.
            return value.remaining() <= MAX_DOUBLE_BYTES;
        }

        @Override public Double asObject(ByteBuffer value) {
            // parseDouble also accepts the NaN and Infinity text that Double.toString emits.
            return Double.parseDouble(Utils.asString(value));
        }

        @Override public Double asObject(ByteBuffer value, CanonicalForm cform) {
            return asObject(value);
        }
    };

    /**
     * Same rule for float: -3.4028235E38 is 13 characters, so the limit is 14.
     */
    private static final int MAX_FLOAT_BYTES = Float.toString(-Float.MAX_VALUE).replaceAll("E([\\d])", "E+$1").length();
    public static JmsDataType<Float> FLOAT = new JmsDataType<Float>((byte) 'f', "float", (byte) 6) {
        @Override public byte[] asBytes(Float in) {
            return Float.toString(in.floatValue()).getBytes(UTF_8);
        }

        @Override public byte[] asBytes(Float in, CanonicalForm form) {
            return asBytes(in);
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            return value.remaining() <= MAX_FLOAT_BYTES;
        }

        @Override public Float asObject(ByteBuffer value) {
            return Float.parseFloat(Utils.asString(value));
        }

        @Override public Float asObject(ByteBuffer value, CanonicalForm cform) {
            return asObject(value);
        }
    };

    /**
     * "-2147483648" is the longest int text, so the limit is 11 bytes.
     */
    private static final int MAX_INT_BYTES = Integer.toString(Integer.MIN_VALUE).length();
    public static JmsDataType<Integer> INT = new JmsDataType<Integer>((byte) 'i', "int", (byte) 7) {
        @Override public byte[] asBytes(Integer in) {
            return Integer.toString(in.intValue()).getBytes(UTF_8);
        }

        @Override public byte[] asBytes(Integer in, CanonicalForm form) {
            byte[] retval = null;
            // A null form throws NullPointerException here, because switching on a null enum
            // throws.
            switch (form) {
            case RAW:
                int value = in;
                // Big-endian: 258 (0x00000102) gives {0x00, 0x00, 0x01, 0x02}.
                retval = new byte[4];
                retval[0] = (byte) (value >> 24);
                retval[1] = (byte) (value >> 16);
                retval[2] = (byte) (value >> 8);
                retval[3] = (byte) (value);
                break;
            case STRING:
                retval = asBytes(in);
                break;
            }
            return retval;
        }

        @Override public int getPrimitiveSize() {
            return 4;
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            // Only the length is bounded, so a 4-byte RAW value passes the same check as text.
            return value.remaining() <= MAX_INT_BYTES;
        }

        @Override public Integer asObject(ByteBuffer value) {
            return  Integer.parseInt(Utils.asString(value));
        }

        @Override public Integer asObject(ByteBuffer value, CanonicalForm cform) {
            int retval = 0;
            switch (cform) {
            case RAW:
                // RAW reads four bytes starting at the buffer position.
                retval = Utils.getInt(value, value.position());
                break;
            case STRING:
                // STRING parses the decimal text, and the Integer result is unboxed into retval.
                retval = asObject(value);
                break;
            }
            return retval;
        }
    };

    /**
     * "-9223372036854775808" has 20 characters, which is the bound for long text.
     */
    private static final int MAX_LONG_BYTES = Long.toString(Long.MIN_VALUE).length();
    public static JmsDataType<Long> LONG = new JmsDataType<Long>((byte) 'l', "long", (byte) 8) {
        @Override public byte[] asBytes(Long in) {
            return Long.toString(in.longValue()).getBytes(UTF_8);
        }

        @Override public byte[] asBytes(Long in, CanonicalForm form) {
            byte[] retval = null;
            switch (form) {
            case RAW:
                // Eight bytes, most significant first: 1L << 32 gives {0,0,0,1,0,0,0,0}.
                retval = new byte[8];
                long value = in;
                retval[0] = (byte) (value >> 56);
                retval[1] = (byte) (value >> 48);
                retval[2] = (byte) (value >> 40);
                retval[3] = (byte) (value >> 32);
                retval[4] = (byte) (value >> 24);
                retval[5] = (byte) (value >> 16);
                retval[6] = (byte) (value >> 8);
                retval[7] = (byte) (value);
                break;
            case STRING:
                retval = asBytes(in);
                break;
            }
            return retval;
        }

        @Override public int getPrimitiveSize() {
            return 8;
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            return value.remaining() <= MAX_LONG_BYTES;
        }

        @Override public Long asObject(ByteBuffer value) {
            return Long.parseLong(Utils.asString(value));
        }

        @Override public Long asObject(ByteBuffer value, CanonicalForm cform) {
            long retval = 0;
            switch (cform) {
            case RAW:
                retval = Utils.getLong(value, value.position());
                break;
            case STRING:
                retval = asObject(value);
                break;
            }
            return retval;
        }
    };

    /**
     * Represents a null value. It has no payload bytes (asBytes returns null and the fixed length
     * is 0), decoding yields null, and getType returns it for a null argument.
     */
    public static JmsDataType<Object> NULL = new JmsDataType<Object>((byte) 'n', "null", (byte) 9) {
        @Override public byte[] asBytes(Object in) {
            return null;
        }

        @Override public byte[] asBytes(Object in, CanonicalForm form) {
            return null;
        }

        @Override public int getFixedLength() {
            return 0;
        }

        @Override public int getPrimitiveSize() {
            return 0;
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            // Always false, so a caller that validates first never accepts a payload for this
            // type.
            return false;
        }

        @Override public Object asObject(ByteBuffer value) {
            return null;
        }

        @Override public Object asObject(ByteBuffer value, CanonicalForm cform) {
            return asObject(value);
        }
    };

    /**
     * Unlike INT and LONG, the text form has no length bound, and getFixedLength stays -1.
     */
    public static JmsDataType<Short> SHORT = new JmsDataType<Short>((byte) 's', "short", (byte) 10) {
        @Override public byte[] asBytes(Short in) {
            return Short.toString(in.shortValue()).getBytes(UTF_8);
        }

        @Override public byte[] asBytes(Short in, CanonicalForm form) {
            byte[] retval = null;
            switch (form) {
            case RAW:
                retval = new byte[2];
                short value = in;
                // Big-endian: -2 (0xFFFE) gives {0xFF, 0xFE}.
                retval[0] = (byte) (value >> 8);
                retval[1] = (byte) (value);
                break;
            case STRING:
                retval = asBytes(in);
                break;
            }
            return retval;
        }

        @Override public int getPrimitiveSize() {
            return 2;
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            return true;
        }

        @Override public Short asObject(ByteBuffer value) {
            return Short.parseShort(Utils.asString(value));
        }

        @Override public Short asObject(ByteBuffer value, CanonicalForm cform) {
            short retval = 0;
            switch (cform) {
            case RAW:
                retval = Utils.getShort(value, value.position());
                break;
            case STRING:
                retval = asObject(value);
                break;
            }
            return retval;
        }
    };

    /**
     * Strings are plain UTF-8 with no length prefix, whichever form is asked for.
     */
    public static JmsDataType<String> STRING = new JmsDataType<String>((byte) 'r', "String", (byte) 11) {
        @Override public byte[] asBytes(String in) {
            return in.getBytes(UTF_8);
        }

        @Override public byte[] asBytes(String in, CanonicalForm form) {
            return in.getBytes(UTF_8);
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            return true;
        }

        @Override public String asObject(ByteBuffer value) {
            return Utils.asString(value);
        }

        @Override public String asObject(ByteBuffer value, CanonicalForm cform) {
            return asObject(value);
        }
    };

    /**
     * Behaves like NULL, but getType never returns it because it has no typeMap entry; it is
     * reached only through decodeDataTypeByte or decodeDataTypeId.
     */
    public static JmsDataType<Object> UNDEFINED = new JmsDataType<Object>((byte) 'u', "undefined", (byte) 12) {
        @Override public byte[] asBytes(Object in) {
            return null;
        }

        @Override public byte[] asBytes(Object in, CanonicalForm form) {
            return null;
        }

        @Override public int getFixedLength() {
            return 0;
        }

        @Override public int getPrimitiveSize() {
            return 0;
        }

        @Override public boolean isValidEncodedValue(ByteBuffer value) {
            return false;
        }

        @Override public Object asObject(ByteBuffer value) {
            return null;
        }

        @Override public Object asObject(ByteBuffer value, CanonicalForm cform) {
            return null;
        }
    };

    /**
     * Lookup table for the two decode methods. It must stay below the constants, because static
     * fields initialize in textual order and an earlier placement would fill it with nulls.
     */
    private static JmsDataType<?>[] TYPES = new JmsDataType<?>[] {
        BOOLEAN,
        BYTE,
        BYTE_ARRAY,
        CHAR,
        DOUBLE,
        FLOAT,
        INT,
        LONG,
        NULL,
        SHORT,
        STRING,
        UNDEFINED,
    };

    /**
     * Keyed by exact Class: getType looks up value.getClass() by reference, so only these ten
     * classes match, and NULL and UNDEFINED have no entry.
     */
    private static final Map<Class<?>, JmsDataType<?>> typeMap = new IdentityHashMap<>();
    static {
        typeMap.put(Boolean.class, BOOLEAN);
        typeMap.put(Byte.class, BYTE);
        typeMap.put(byte[].class, BYTE_ARRAY);
        typeMap.put(Character.class, CHAR);
        typeMap.put(Double.class, DOUBLE);
        typeMap.put(Float.class, FLOAT);
        typeMap.put(Integer.class, INT);
        typeMap.put(Long.class, LONG);
        typeMap.put(Short.class, SHORT);
        typeMap.put(String.class, STRING);
    }

    public byte asByte() {
        return dataTypeByte;
    }

    public byte asId() {
        return typeId;
    }

    /**
     * Maps a value to its wire type by exact class: 5 gives INT and null gives NULL. Anything
     * unmapped, such as an int[] or a StringBuilder, throws IllegalArgumentException naming the
     * class.
     */
    public static JmsDataType<?> getType(Object value) {
        if (value == null) {
            return NULL;
        }

        Class<?> c = value.getClass();
        JmsDataType<?> dataType = typeMap.get(c);
        if (dataType != null) {
            return dataType;
        }

        throw new IllegalArgumentException("Illegal type: " + c.getName());
    }

    /**
     * Scans TYPES in order, comparing tag bytes: 'i' returns INT. An unknown tag throws with the
     * byte's decimal value, so 'q' gives the message 113.
     */
    public static JmsDataType<?> decodeDataTypeByte(byte b) {
        for (JmsDataType<?> type : TYPES) {
            if (type.asByte() == b) {
                return type;
            }
        }
        throw new IllegalArgumentException(Byte.toString(b));
    }

    /**
     * Same scan by numeric id: 7 returns INT, while 0 or 13 throws IllegalArgumentException.
     */
    public static JmsDataType<?> decodeDataTypeId(byte id) {
        for (JmsDataType<?> type : TYPES) {
            if (type.asId() == id) {
                return type;
            }
        }
        throw new IllegalArgumentException(Byte.toString(id));
    }

    private JmsDataType(byte encodedType, String name, byte typeId) {
        this.dataTypeByte = encodedType;
        this.name = name;
        this.typeId = typeId;
    }

    public abstract byte[] asBytes(T in);
    public abstract byte[] asBytes(T in, CanonicalForm form);

    /**
     * The (T) cast is erased and checks nothing; the ClassCastException comes from the subclass's
     * bridge method. For example, INT.asBytesObject("5") fails casting a String to Integer and is
     * rethrown as IllegalArgumentException. A null argument goes straight to asBytes, where most
     * types throw NullPointerException.
     */
    public byte[] asBytesObject(Object in) {
        try {
            return asBytes((T) in);
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("Invalidate Object type: "+in.getClass());
        }
    }

    /**
     * Rewraps the same way and passes the form on; a null cform makes INT, LONG and SHORT throw
     * NullPointerException from their switch.
     */
    public byte[] asBytesObject(Object in, CanonicalForm cform) {
        try {
            return asBytes((T) in, cform);
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("Invalidate Object type: "+in.getClass());
        }
    }

    public abstract T asObject(ByteBuffer value);
    public abstract T asObject(ByteBuffer value, CanonicalForm cform);

    /**
     * -1 marks a variable-length encoding; BOOLEAN, BYTE, CHAR, NULL and UNDEFINED override it
     * with their fixed byte count.
     */
    public int getFixedLength() {
        return -1;
    }

    /**
     * Width of the binary value; BYTE_ARRAY, DOUBLE, FLOAT and STRING keep -1, so only the other
     * eight types report a size.
     */
    public int getPrimitiveSize() {
        return -1;
    }

    public abstract boolean isValidEncodedValue(ByteBuffer value);

    @Override
    public String toString() {
        // Returns the display name, such as "byte[]", rather than the tag or the id.
        return name;
    }

}
