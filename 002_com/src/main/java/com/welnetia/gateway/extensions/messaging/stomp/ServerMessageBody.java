/*
 * Wraps an IoBuffer as a message payload and serializes only its remaining bytes, as an int length
 * followed by the data.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.mina.core.buffer.IoBuffer;

public class ServerMessageBody implements Serializable {

	private static final long serialVersionUID = 1L;
	private IoBuffer buf;

	public ServerMessageBody(IoBuffer buf) {
		if (buf == null) {
			throw new NullPointerException("buf");
		}

		this.buf = buf;
	}
	
	public IoBuffer buf() {
		return this.buf;
	}
	
	/**
	 * Leaves buf null until readObject fills it.
	 */
	protected ServerMessageBody() {}

	/**
	 * Writes a length prefix then the remaining bytes, from the buffer position on.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		int remaining = buf.remaining();
		out.writeInt(remaining);
		if (remaining > 0) {
			// Reads straight from the backing array, so buf must have an accessible one, and its
			// position is left unchanged.
			out.write(buf.array(), buf.arrayOffset() + buf.position(), remaining);
		}

	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		int capacity = in.readInt();
		// The restored buffer holds exactly the written bytes, from position 0 to its limit.
		buf = IoBuffer.allocate(capacity);
		if (capacity > 0) {
			in.readFully(buf.array(), buf.arrayOffset(), buf.remaining());
		}
	}

}
