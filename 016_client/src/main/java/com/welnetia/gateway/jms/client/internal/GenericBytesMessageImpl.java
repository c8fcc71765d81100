/*
 * Implements a JMS bytes message whose body lives in a WrappedByteBuffer. While writable, each
 * write appends at the buffer position; setWritable(false) or reset flips the buffer and records
 * the written length in initialSize, after which reads consume from the position. Each read first
 * checks that enough bytes remain and throws MessageEOFException if not. Primitives are
 * fixed-width, and UTF strings carry a two-byte unsigned length prefix before their UTF-8 bytes. A
 * message built from a received buffer starts read-only, with the remaining bytes as its body.
 */
package com.welnetia.gateway.jms.client.internal;

import com.welnetia.gateway.client.common.util.WrappedByteBuffer;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.jms.JMSException;
import javax.jms.MessageEOFException;
import javax.jms.MessageFormatException;

class GenericBytesMessageImpl extends GenericMessageImpl implements GenericBytesMessage {

    /**
     * While writable, the position marks the end of the written data; after a flip, the limit
     * marks the end and the position is the read cursor.
     */
    private WrappedByteBuffer buffer;
    /**
     * Byte count of the body, taken at construction or when the message becomes read-only.
     * getBodyLength reports this value.
     */
    private int initialSize;

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public GenericBytesMessageImpl() {
        this(null);
    }

    public GenericBytesMessageImpl(GenericAcknowledgementListener ackListener) {
        super(ackListener);
        buffer = new WrappedByteBuffer();
        initialSize = 0;
        writable = true;
        buffer.mark();
    }

    public GenericBytesMessageImpl(WrappedByteBuffer buffer, GenericAcknowledgementListener ackListener) {
        super(ackListener);
        this.buffer = buffer;
        // The body is taken as everything between the given buffer's position and limit, so the
        // caller must pass it already positioned at the start of the body.
        this.initialSize = buffer.remaining();
        this.writable = false;
        this.buffer.mark();
    }

    @Override
    public void setWritable(boolean writable) {
        // The flip happens only on the change from writable to read-only, so a repeated
        // setWritable(false) leaves an already flipped buffer alone.
        if (this.writable && !writable) {
            buffer.flip();
            initialSize = buffer.limit();
        }
        super.setWritable(writable);
    }

    @Override
    public byte[] getBytes() {
        return getBodyAsBytes();
    }

    public long getBodyLength() throws JMSException {
        checkReadable();
        return initialSize;
    }

    @Override
    public void clearBody() throws JMSException {
        super.clearBody();
        // initialSize keeps its old value here and is only updated at the next flip.
        buffer = new WrappedByteBuffer();
    }

    public boolean readBoolean() throws JMSException {
        checkReadable();
        if (buffer.remaining() < 1) {
            throw new MessageEOFException("Reached end of BytesMessage");
        }
        // Any nonzero byte reads as true, which matches writeBoolean storing 1 or 0.
        return (buffer.get() != (byte)0);
    }

    public byte readByte() throws JMSException {
        checkReadable();
        if (buffer.remaining() < 1) {
            throw new MessageEOFException("Reached end of BytesMessage");
        }
        return buffer.get();
    }

    public int readBytes(final byte[] value) throws JMSException {
        // A size of -1 means read up to value.length bytes.
        return readBytes(value, -1);
    }

    public int readBytes(final byte[] value, int size) throws JMSException {
        checkReadable();
        // A size larger than the array is rejected before any byte is consumed.
        if (size > value.length) {
            throw new IndexOutOfBoundsException();
        }
        int remaining = buffer.remaining();
        // Returning -1 rather than 0 tells the caller the body is exhausted.
        if (remaining <= 0) {
            return -1;
        }
        // For example, with value.length 10, size -1 and 4 bytes remaining, size becomes 10 and is
        // then capped to 4, so 4 bytes are copied and 4 is returned.
        if (size <= 0) {
            size = value.length;
        }
        if (remaining < size) {
            size = remaining;
        }

        buffer.get(value, 0, size);

        return size;
    }

    public char readChar() throws JMSException {
        checkReadable();
        if (buffer.remaining() < 2) {
            throw new MessageEOFException("Reached end of BytesMessage");
        }
        // The unsigned value is in the range 0 to 65535, so Character.toChars gives a single char
        // and index 0 is that char.
        int codepoint = buffer.getUnsignedShort();
        return Character.toChars(codepoint)[0];
    }

    public double readDouble() throws JMSException {
        checkReadable();
        // readLong repeats the readable check and needs 8 bytes remaining.
        long rawBits = readLong();
        return Double.longBitsToDouble(rawBits);
    }

    public float readFloat() throws JMSException {
        checkReadable();
        int rawBits = readInt();
        return Float.intBitsToFloat(rawBits);
    }

    public int readInt() throws JMSException {
        checkReadable();
        if (buffer.remaining() < 4) {
            throw new MessageEOFException("Reached end of BytesMessage");
        }
        return buffer.getInt();
    }

    public long readLong() throws JMSException {
        checkReadable();
        if (buffer.remaining() < 8) {
            throw new MessageEOFException("Reached end of BytesMessage");
        }
        return buffer.getLong();
    }

    public short readShort() throws JMSException {
        checkReadable();
        if (buffer.remaining() < 2) {
            throw new MessageEOFException("Reached end of BytesMessage");
        }
        return buffer.getShort();
    }

    public String readUTF() throws JMSException {
        checkReadable();

        // The limit is saved because it is narrowed below to the end of this string.
        int limit = buffer.limit();

        int encodedLength = buffer.getUnsignedShort();
        if (buffer.remaining() < encodedLength) {
            throw new MessageEOFException("Reached end of BytesMessage");
        }
        // Narrowing the limit stops getString at the end of the string; for example, a prefix of 5
        // read at position 10 leaves the position at 12 and sets the limit to 17.
        buffer.limit(buffer.position() + encodedLength);
        String v = buffer.getString(UTF8);

        buffer.limit(limit);

        return v;
    }

    public int readUnsignedByte() throws JMSException {
        checkReadable();
        if (buffer.remaining() < 1) {
            throw new MessageEOFException("Reached end of BytesMessage");
        }
        int b = buffer.get();
        // get returns a signed byte, so 0xFF comes back as -1 and becomes 255.
        return (b >= 0) ? b : b + 256;
    }

    public int readUnsignedShort() throws JMSException {
        checkReadable();
        if (buffer.remaining() < 2) {
            throw new MessageEOFException("Reached end of BytesMessage");
        }
        return buffer.getUnsignedShort();
    }

    public void reset() {
        // From writable, the flip records the written length; from read-only, the body is only
        // rewound so that it can be read again.
        if (writable) {
            buffer.flip();
            initialSize = buffer.limit();
        }
        buffer.position(0);
        writable = false;
    }

    public void writeBoolean(boolean value) throws JMSException {
        checkWritable();
        buffer.put(value ? (byte)1 : (byte)0);
    }

    public void writeByte(byte value) throws JMSException {
        checkWritable();
        buffer.put(value);
    }

    public void writeBytes(byte[] value) throws JMSException {
        checkWritable();
        buffer.putBytes(value);
    }

    public void writeBytes(byte[] value, int offset, int length) throws JMSException {
        checkWritable();
        // Arrays.copyOfRange throws if offset is out of range and pads with zero bytes when offset
        // + length runs past the array.
        byte[] subset = Arrays.copyOfRange(value, offset, offset + length);
        buffer.putBytes(subset);
    }

    public void writeChar(char value) throws JMSException {
        checkWritable();
        // The char's 16-bit value is stored as-is, and readChar reads it back as an unsigned
        // short.
        short encodedChar = (short)value;
        buffer.putShort(encodedChar);
    }

    public void writeDouble(double value) throws JMSException {
        checkWritable();
        // The double's 8-byte bit pattern goes through writeLong, which readDouble reverses
        // through readLong.
        writeLong(Double.doubleToLongBits(value));
    }

    public void writeFloat(float value) throws JMSException {
        checkWritable();
        writeInt(Float.floatToIntBits(value));
    }

    public void writeInt(int value) throws JMSException {
        checkWritable();
        buffer.putInt(value);
    }

    public void writeLong(long value) throws JMSException {
        checkWritable();
        buffer.putLong(value);
    }

    public void writeObject(Object value) throws JMSException {
        checkWritable();
        // Null is rejected before any type test, and types outside the listed wrappers, String and
        // byte[] raise MessageFormatException.
        if (value == null) {
            throw new NullPointerException();
        }
        else if (value instanceof String) {
            writeUTF((String)value);
        }
        else if (value instanceof Boolean) {
            writeBoolean((Boolean)value);
        }
        else if (value instanceof Byte) {
            writeByte((Byte)value);
        }
        else if (value instanceof Short) {
            writeShort((Short)value);
        }
        else if (value instanceof Integer) {
            writeInt((Integer)value);
        }
        else if (value instanceof Long) {
            writeLong((Long)value);
        }
        else if (value instanceof Float) {
            writeFloat((Float)value);
        }
        else if (value instanceof Double) {
            writeDouble((Double)value);
        }
        else if (value instanceof byte[]) {
            // Arrays are written raw with no length prefix, so a reader has to know the count.
            writeBytes((byte[])value);
        }
        else {
            throw new MessageFormatException("Invalid type");
        }
    }

    public void writeShort(short value) throws JMSException {
        checkWritable();
        buffer.putShort(value);
    }

    public void writeUTF(String value) throws JMSException {
        checkWritable();
        // countUTFBytes counts at most 3 bytes per char, so a string of up to 16383 chars can
        // reach no more than 49149 bytes and skips the count.
        if (value.length() > (0xFFFF >> 2)) {
            long encodedLength = countUTFBytes(value);
            if (encodedLength > 0xFFFF) {
                throw new IllegalArgumentException("The encoded string is longer than 65535 bytes");
            }
        }

        // reserve two bytes for the length prefix, written once the string is encoded
        int position = buffer.position();
        buffer.position(position + 2);

        buffer.putString(value, UTF8);
        // The byte count is what putString wrote past the reserved prefix; for example, "héllo"
        // written at position 0 ends at 8, which gives 6.
        int encodedLength = buffer.position() - position - 2;

        // The code steps back to write the prefix, then moves past the string so the next write
        // appends after it.
        buffer.position(position);
        buffer.putUnsignedShort((short)encodedLength);
        buffer.position(buffer.position() + encodedLength);
    }

    @Override
    public byte[] getBodyAsBytes() {
        // Positions are moved on the duplicate, not on buffer itself.
        WrappedByteBuffer view = buffer.duplicate();
        // For example, after writing 12 bytes the position is 12 while writable; after a flip the
        // limit is 12 and the position may be anywhere.
        int end = writable ? view.position() : view.limit();
        view.position(0);
        byte[] b = new byte[end];
        view.get(b, 0, end);
        return b;
    }

    @Override
    protected GenericBytesMessageImpl createGenericMessage() {
        // The new message shares this message's acknowledgement listener.
        return new GenericBytesMessageImpl(acknowledgementListener);
    }

    @Override
    public GenericBytesMessageImpl clone() {
        GenericBytesMessageImpl message = (GenericBytesMessageImpl)super.clone();
        // The clone gets its own duplicate of the buffer and the same recorded body length.
        message.buffer = buffer.duplicate();
        message.initialSize = this.initialSize;
        return message;
    }

    /**
     * The count is 1 byte for each char from 1 to 127, 2 bytes for 0 and chars up to 2047, and 3
     * bytes otherwise; for example, "aé€" gives 1 + 2 + 3 = 6.
     */
    private long countUTFBytes(String value) {
        int utfCount = 0;
        int length = value.length();

        for (int i=0; i<length; i++) {
            int charValue = value.charAt(i);
            if (charValue > 0 && charValue <= 127) {
                utfCount++;
            }
            else if (charValue <= 2047) {
                utfCount += 2;
            }
            else {
                utfCount += 3;
            }
        }
        return utfCount;
    }
}
