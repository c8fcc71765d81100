/*
 * Converts between Java values and the byte strings used for typed STOMP values. Each shared
 * instance pairs a one-byte type code with a codec. A caller picks the codec either from a value
 * with getType or from a code read off the wire with decodeDataTypeByte, then calls asBytes or
 * asBytesObject to encode and asObject to decode. Numbers travel as decimal UTF-8 text and strings
 * as UTF-8, while byte, char and boolean go out as fixed-size raw bytes and byte arrays pass
 * through unchanged. getFixedLength gives the byte count for fixed-size types and -1 for
 * variable-length ones.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.nio.charset.Charset;

/**
 * An enumeration of available STOMP data types.
 */
abstract class StompDataType<T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final byte dataTypeByte;
    private final String name;

    public byte asByte() {
        return dataTypeByte;
    }

    /**
     * Matches on the exact runtime class, so only the boxed primitives, String and byte[] are
     * accepted. Null maps to NULL, and any other value, such as a Date or an int[], throws
     * IllegalArgumentException with no message.
     */
    public static StompDataType<?> getType(Object value) {
        if (value == null) {
            return NULL;
        }
        Class<?> c = value.getClass();
        if (c == Boolean.class) {
            return BOOLEAN;
        } else if (c == Byte.class) {
            return BYTE;
        } else if (c == Character.class) {
            return CHAR;
        } else if (c == Double.class) {
            return DOUBLE;
        } else if (c == Float.class) {
            return FLOAT;
        } else if (c == Integer.class) {
            return INT;
        } else if (c == Long.class) {
            return LONG;
        } else if (c == Short.class) {
            return SHORT;
        } else if (c == String.class) {
            return STRING;
        } else if (value instanceof byte[]) {
            return BYTE_ARRAY;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Each type code is a single ASCII letter, and STRING uses 'r'. decodeDataTypeByte returns the
     * first match, so every code must stay distinct.
     */
    public static StompDataType BYTE = new StompByteDataType((byte)'b', "byte");

    public static StompDataType BYTE_ARRAY = new StompByteArrayDataType((byte)'a', "byte[]");

    public static StompDataType CHAR = new StompCharDataType((byte)'c', "char");
    public static StompDataType<Double> DOUBLE = new StompDoubleDataType((byte)'d', "double");

    public static StompDataType FLOAT = new StompFloatDataType((byte)'f', "float");

    public static StompDataType INT = new StompIntegerDataType((byte)'i', "int");

    public static StompDataType LONG = new StompLongDataType((byte)'l', "long");

    public static StompDataType<Object> NULL = new StompNullDataType((byte)'n', "null");

    public static StompDataType SHORT = new StompShortDataType((byte)'s', "short");

    public static StompDataType BOOLEAN = new StompBooleanDataType((byte)'z', "boolean");
    public static StompDataType<String> STRING = new StompStringDataType((byte)'r', "String");

    /**
     * Scans TYPES in order. An unknown code throws IllegalArgumentException carrying the code as a
     * signed decimal, so 'x' gives "120".
     */
    public static StompDataType<?> decodeDataTypeByte(byte b) {
        for (StompDataType<?> type : TYPES) {
            if (type.asByte() == b) {
                return type;
            }
        }
        throw new IllegalArgumentException(Byte.toString(b));
    }

    abstract public byte[] asBytes(T in);
    /**
     * The cast to T is unchecked because of erasure. The real cast happens in the subclass's
     * bridge method during this call, so a wrong type still raises ClassCastException inside the
     * try and is reported as IllegalArgumentException naming the class.
     */
    public byte[] asBytesObject(Object in) {
        try {
            return asBytes((T)in);
        } catch ( ClassCastException e ) {
            throw new IllegalArgumentException("Invalidate Map Object type: " + in.getClass()); 
        }
    }
    abstract public T asObject(byte[] value);

    /**
     * Private, so only classes nested in StompDataType can extend it.
     */
    private StompDataType(byte encodedType, String name) {
        this.dataTypeByte = encodedType;
        this.name = name;
    }

    /**
     * -1 means the encoded length depends on the value; fixed-size subclasses override this.
     */
    public int getFixedLength() {
        return -1;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Static fields initialise in textual order, so placing this after the constants means every
     * element is already set. Moved above them, it would hold nulls and decodeDataTypeByte would
     * throw NullPointerException.
     */
    private static StompDataType<?>[] TYPES = new StompDataType<?>[] {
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
        STRING
    };

    static class StompStringDataType extends StompDataType<String> {
        public StompStringDataType(byte encodedType, String name) {
            super(encodedType, name);
        }

        @Override
        public byte[] asBytes(String in) {
            return in.getBytes(UTF_8);
        }

        @Override
        public String asObject(byte[] value) {
            return asStringUTF8(value);
        }
    }

    private static String asStringUTF8(byte[] byteArray) {
        return new String(byteArray, UTF_8);
    }

    static class StompBooleanDataType extends StompDataType<Boolean> {
        public StompBooleanDataType(byte encodedType, String name) {
            super(encodedType, name);
        }

        private static final byte TRUE_BYTE = '1';
        private static final byte FALSE_BYTE = '0';

        @Override
        public byte[] asBytes(Boolean in) {
            // True becomes the ASCII digit '1' and false becomes '0', one byte either way.
            byte b = in.booleanValue() ? TRUE_BYTE : FALSE_BYTE;
            return new byte[] {b};
        }

        @Override
        public int getFixedLength() {
            return 1;
        }

        @Override
        public Boolean asObject(byte[] value) {
            // Only the first byte is read. An empty array throws ArrayIndexOutOfBoundsException,
            // and a first byte other than '0' or '1' throws IllegalArgumentException carrying the
            // bytes as text.
            switch (value[0]) {
            case FALSE_BYTE:
                return Boolean.FALSE;
            case TRUE_BYTE:
                return Boolean.TRUE;
            default:
                throw new IllegalArgumentException(asStringUTF8(value));
            }
        }
    }

    static class StompByteArrayDataType extends StompDataType<byte[]> {
        public StompByteArrayDataType(byte encodedType, String name) {
            super(encodedType, name);
        }

        @Override
        public byte[] asBytes(byte[] in) {
            // Returns the same array instance in both directions, so later changes by the caller
            // show in the encoded form.
            return in;
        }

        @Override
        public byte[] asObject(byte[] value) {
            return value;
        }
    }

    static class StompIntegerDataType extends StompDataType<Integer> {
        public StompIntegerDataType(byte encodedType, String name) {
            super(encodedType, name);
        }

        @Override
        public byte[] asBytes(Integer in) {
            // Encodes as decimal text, so 42 becomes the two bytes '4' and '2', and a negative
            // value keeps its '-' sign.
            return Integer.toString(in).getBytes(UTF_8);
        }

        @Override
        public Integer asObject(byte[] value) {
            // Malformed or out-of-range text throws NumberFormatException from parseInt.
            return Integer.parseInt(asStringUTF8(value));
        }
    }

    static class StompLongDataType extends StompDataType<Long> {
        public StompLongDataType(byte encodedType, String name) {
            super(encodedType, name);
        }

        @Override
        public byte[] asBytes(Long in) {
            return Long.toString(in).getBytes(UTF_8);
        }

        @Override
        public Long asObject(byte[] value) {
            return Long.parseLong(asStringUTF8(value));
        }
    }

    static class StompDoubleDataType extends StompDataType<Double> {
        public StompDoubleDataType(byte encodedType, String name) {
            super(encodedType, name);
        }

        @Override
        public byte[] asBytes(Double in) {
            // Uses the Double.toString form, so 1.5 becomes "1.5" and 1e10 becomes "1.0E10".
            return Double.toString(in).getBytes(UTF_8);
        }

        @Override
        public Double asObject(byte[] value) {
            return Double.parseDouble(asStringUTF8(value));
        }
    }

    static class StompFloatDataType extends StompDataType<Float> {
        public StompFloatDataType(byte encodedType, String name) {
            super(encodedType, name);
        }

        @Override
        public byte[] asBytes(Float in) {
            // Uses the Float.toString form, so 0.1f becomes "0.1".
            return Float.toString(in).getBytes(UTF_8);
        }

        @Override
        public Float asObject(byte[] value) {
            return Float.parseFloat(new String(value, UTF_8));
        }
    }

    static class StompShortDataType extends StompDataType<Short> {
        public StompShortDataType(byte encodedType, String name) {
            super(encodedType, name);
        }

        @Override
        public byte[] asBytes(Short in) {
            return Short.toString(in).getBytes(UTF_8);
        }

        @Override
        public Short asObject(byte[] value) {
            // Text beyond the short range, such as "40000", throws NumberFormatException.
            return Short.parseShort(asStringUTF8(value));
        }
    }

    static class StompByteDataType extends StompDataType<Byte> {
        public StompByteDataType(byte encodedType, String name) {
            super(encodedType, name);
        }

        @Override
        public byte[] asBytes(Byte in) {
            // The byte goes out raw rather than as text, which is why its fixed length is 1.
            return new byte[] { in };
        }

        @Override
        public int getFixedLength() {
            return 1;
        }

        @Override
        public Byte asObject(byte[] value) {
            // Reads only value[0] and ignores any extra bytes.
            return new Byte(value[0]);
        }
    }

    static class StompCharDataType extends StompDataType<Character> {
        public StompCharDataType(byte encodedType, String name) {
            super(encodedType, name);
        }

        @Override
        public byte[] asBytes(Character in) {
            // Big-endian, high byte first: 'A' (0x0041) becomes {0x00, 0x41}.
            byte[] result = new byte[] {(byte)(in >> 8), (byte)(char)in};
            return result;
        }

        @Override
        public int getFixedLength() {
            return 2;
        }

        @Override
        public Character asObject(byte[] value) {
            // Example: char 0x80E9 arrives as b1 = -128 and b2 = (byte)0xE9. b1 << 8 sign-extends
            // to 0xFFFF8000, the or gives 0xFFFF80E9, and the cast to char keeps the low 16 bits,
            // 0x80E9.
            byte b1 = value[0];
            byte b2 = value[1];
            // mask the low byte so its sign does not spill into the high byte
            return (char)((b1 << 8) | (b2 & 0xFF));
        }
    }

    static class StompNullDataType extends StompDataType<Object> {

        public StompNullDataType(byte encodedType, String name) {
            super(encodedType, name);
        }

        @Override
        public byte[] asBytes(Object in) {
            // Returns null rather than an empty array, matching the fixed length of 0.
            return null;
        }

        @Override
        public int getFixedLength() {
            return 0;
        }

        @Override
        public Object asObject(byte[] value) {
            // The input is ignored, so a NULL entry always decodes to null.
            return null;
        }
    }

}
