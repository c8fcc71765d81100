/*
 * Implements a JMS stream message whose body is written to and read back from byte-array object
 * streams. A message built without a buffer starts in write mode with only outputStream set. One
 * built from a received ByteBuffer starts in read mode with only inputStream set. reset moves a
 * written body into a new input stream and clearBody goes the other way, so at most one of the two
 * streams is non-null at a time. Stream IOExceptions become JMS exceptions through
 * GenericException.wrapException, and most typed reads turn EOFException into MessageEOFException.
 */
package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.client.html5.ByteBuffer;

import java.io.EOFException;
import java.io.IOException;

import javax.jms.JMSException;
import javax.jms.MessageEOFException;
import javax.jms.MessageFormatException;

class GenericStreamMessageImpl extends GenericMessageImpl implements GenericStreamMessage {
	
	//
	// An implementation of StreamMessage backed by object streams.
	//
	
	// Fields used for write operations.
	private ByteArrayObjectOutputStream outputStream;

	// Fields used for read operations.
	private ByteArrayObjectInputStream inputStream;
	/**
	 * Holds a byte-array field at least as long as the caller's buffer while readBytes hands it
	 * out in chunks; while it is non-null, every read other than readBytes is refused by
	 * checkReadable.
	 */
	private ByteBuffer bytesToRead;
	
	/**
	 * Write-mode constructor: inputStream stays null until reset turns the written bytes into it.
	 */
	protected GenericStreamMessageImpl(GenericAcknowledgementListener acknowledgementListener) throws IOException {
		super(acknowledgementListener);
		outputStream = new ByteArrayObjectOutputStream();
	}
	
	/**
	 * Read-mode constructor: the stream covers the buffer's backing array from its current
	 * position for its remaining bytes, so bytes before the position are not part of the body.
	 */
	protected GenericStreamMessageImpl(ByteBuffer buffer, GenericAcknowledgementListener acknowledgementListener) throws IOException {
		super(acknowledgementListener);
		inputStream = new ByteArrayObjectInputStream(buffer.array(), buffer.position(), buffer.remaining());
	}
	
	// Overriding GenericMessageImpl.clearBody() to also reset the body streams.
	@Override
	public void clearBody() throws JMSException {
		super.clearBody();
		try {
			// Dropping the input stream and starting an empty output stream discards the old body
			// in either mode; an IOException from the new stream's constructor is wrapped.
			inputStream = null;
			outputStream = new ByteArrayObjectOutputStream();
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	// Read operations
	public boolean readBoolean() throws JMSException {
		checkReadable();
		try {
			// Unlike the other typed reads, an EOFException here is not turned into
			// MessageEOFException; it is wrapped like any other IOException.
			return inputStream.readBoolean();
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public byte readByte() throws JMSException {
		checkReadable();
		int b;
		try {
			b = inputStream.readByte();
		} catch (EOFException eofExc) {
			throw new MessageEOFException("End-of-file while reading");
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
		return (byte) b; 
	}

	/**
	 * Reads one byte-array field, possibly over several calls. The first call reads the next
	 * object, and null gives -1. An array shorter than dst is copied in one go and its length
	 * returned, leaving no state behind. Otherwise the array is kept in bytesToRead, and each call
	 * copies up to dst.length bytes, returning -1 and clearing the state once nothing remains.
	 * Example: a 10-byte field read into a 4-byte dst returns 4, 4, 2, then -1, while a 3-byte
	 * field returns 3 at once. A field that is not a byte[] fails the cast and is wrapped.
	 */
	public int readBytes(byte[] dst) throws JMSException {
		// Passing true lets this call go on with a partly read array that the plain checkReadable
		// would refuse.
		checkReadable(true);
		try {
			if (bytesToRead == null) {
				Object field = inputStream.readObject();
				if (field == null) return -1;
	
				// Can the byte array be copied to the output array?
				byte[] src = (byte[]) field;
				// Only strictly shorter arrays take this path; an array exactly dst.length long
				// goes through bytesToRead, so it returns its length and then -1 on the next call.
				if (src.length < dst.length) {
					int len = src.length;
					System.arraycopy(src, 0, dst, 0, len);
					return len;
				}
	
				// Otherwise, need to iterate over source bbuf, copying to dst array.
				bytesToRead = new ByteBuffer(src);
			}
	
			int remaining = bytesToRead.remaining();
			if (remaining == 0) {
				bytesToRead = null;
				return -1;
			}
	
			int size = dst.length;
			if (size > remaining) size = remaining;
			bytesToRead.get(dst, 0, size);
			return size;
		} catch (Exception e) {
			throw GenericException.wrapException(e);
		}
	}

	public char readChar() throws JMSException {
		checkReadable();
		try {
			return inputStream.readChar();
		} catch (EOFException eofExc) {
			throw new MessageEOFException("End-of-file while reading");
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public double readDouble() throws JMSException {
		checkReadable();
		try {
			return inputStream.readDouble();
		} catch (EOFException eofExc) {
			throw new MessageEOFException("End-of-file while reading");
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public float readFloat() throws JMSException {
		checkReadable();
		try {
			return inputStream.readFloat();
		} catch (EOFException eofExc) {
			throw new MessageEOFException("End-of-file while reading");
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public int readInt() throws JMSException {
		checkReadable();
		try {
			return inputStream.readInt();
		} catch (EOFException eofExc) {
			throw new MessageEOFException("End-of-file while reading");
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public long readLong() throws JMSException {
		checkReadable();
		try {
			return inputStream.readLong();
		} catch (EOFException eofExc) {
			throw new MessageEOFException("End-of-file while reading");
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public Object readObject() throws JMSException {
		checkReadable();
		try {
			return inputStream.readObject();
		} catch (Exception e) {
			throw GenericException.wrapException(e);
		}
	}

	public short readShort() throws JMSException {
		checkReadable();
		try {
			return inputStream.readShort();
		} catch (EOFException eofExc) {
			throw new MessageEOFException("End-of-file while reading");
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public String readString() throws JMSException {
		checkReadable();
		try {
			return inputStream.readUTF();
		} catch (EOFException eofExc) {
			throw new MessageEOFException("End-of-file while reading");
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public void reset() throws JMSException {
		try {
			// In write mode the bytes written so far become a new input stream starting at offset
			// 0, and the message turns read-only; in read mode the call is passed to the input
			// stream's reset.
			if (writable) {
				byte[] b = outputStream.getBytes();
				inputStream = new ByteArrayObjectInputStream(b, 0, b.length);
				outputStream = null;
				writable = false;
			} else {
				inputStream.reset();
			}
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}
	
    // Write operations
	public void writeBoolean(boolean value) throws JMSException {
		checkWritable();
		try {
			outputStream.writeBoolean(value);
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public void writeByte(byte value) throws JMSException {
		checkWritable();
		try {
			outputStream.writeByte(value);
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	/**
	 * Stored as one object rather than as raw bytes, so readBytes and readObject get it back as a
	 * single byte[] field.
	 */
	public void writeBytes(byte[] value) throws JMSException {
		checkWritable();
		try {
			outputStream.writeObject(value);
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public void writeBytes(byte[] value, int offset, int length) throws JMSException {
		checkWritable();
		try {
			// Copying out the slice makes the stored field cover only offset to offset+length. A
			// bad range throws from arraycopy, and a negative length throws
			// NegativeArraySizeException; neither is wrapped, because only IOException is caught.
			byte[] slice = new byte[length];
			System.arraycopy(value, offset, slice, 0, length);
			outputStream.writeObject(slice);
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}


	public void writeChar(char value) throws JMSException {
		checkWritable();
		try {
			outputStream.writeChar(value);
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public void writeDouble(double value) throws JMSException {
		checkWritable();
		try {
			outputStream.writeDouble(value);
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public void writeFloat(float value) throws JMSException {
		checkWritable();
		try {
			outputStream.writeFloat(value);
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public void writeInt(int value) throws JMSException {
		checkWritable();
		try {
			outputStream.writeInt(value);
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public void writeLong(long value) throws JMSException {
		checkWritable();
		try {
			outputStream.writeLong(value);
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public void writeObject(Object value) throws JMSException {
		checkWritable();
		// Null is rejected before any type check. Each accepted wrapper is unboxed and passed to
		// the matching typed writer, so an Integer is stored exactly as writeInt would store it;
		// any other type raises MessageFormatException.
		if (value == null) throw new NullPointerException();

		// Only String, byte[] and the object wrappers of primitive types are accepted.
		if (value instanceof String) writeString((String)value);
		else if (value instanceof Boolean) writeBoolean((Boolean)value);
		else if (value instanceof Byte) writeByte((Byte)value);
		else if (value instanceof Short) writeShort((Short)value);
		else if (value instanceof Integer) writeInt((Integer)value);
		else if (value instanceof Long) writeLong((Long)value);
		else if (value instanceof Float) writeFloat((Float)value);
		else if (value instanceof Double) writeDouble((Double)value);
		else if (value instanceof byte[]) writeBytes((byte[])value);
		else throw new MessageFormatException("Invalid type");
	}

	public void writeShort(short value) throws JMSException {
		checkWritable();
		try {
			outputStream.writeShort(value);
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}

	public void writeString(String value) throws JMSException {
		checkWritable();
		try {
			outputStream.writeUTF(value);
		} catch (IOException e) {
			throw GenericException.wrapException(e);
		}
	}
    
	// Utility
	@Override
	protected void checkReadable() throws JMSException {
		checkReadable(false);
	}
	/**
	 * With readingBytes false, any read is refused while a byte-array field is only partly handed
	 * out through bytesToRead, so fields cannot be read out of step.
	 */
	void checkReadable(boolean readingBytes) throws JMSException {
		super.checkReadable();
		if (!readingBytes && bytesToRead != null) {
			throw new MessageFormatException("Must complete reading byte array before reading next field");
		}
	}

	@Override
	public byte[] getBodyAsBytes() throws IOException {
		// Picks the stream by the writable flag: the bytes written so far in write mode, otherwise
		// the input stream's bytes.
		if (writable) {
			return outputStream.getBytes();
		} else {
			return inputStream.getBytes();
		}
	}

    @Override
    protected GenericStreamMessageImpl createGenericMessage() {
        // The new message shares this message's acknowledgementListener.
        try {
            // The new message reads from a copy of the whole body. On IOException this logs and
            // returns null.
            return new GenericStreamMessageImpl(new ByteBuffer(getBodyAsBytes()), this.acknowledgementListener);
        } catch (IOException e) {
            GenericLogger.fine(e.getMessage() + "\n" + e.getStackTrace());
        }
        return null;
    }

    @Override
    public GenericStreamMessageImpl clone() {
        GenericStreamMessageImpl clonedMessage = (GenericStreamMessageImpl) super.clone();
        return clonedMessage;
    }

}
