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
	
	protected ServerMessageBody() {}

	/**
	 * Writes a length prefix then the remaining bytes from the start of the backing array,
	 * ignoring the buffer position.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		int remaining = buf.remaining();
		out.writeInt(remaining);
		if (remaining > 0) {
			out.write(buf.array(), buf.arrayOffset(), remaining);
		}

	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		int capacity = in.readInt();
		buf = IoBuffer.allocate(capacity);
		if (capacity > 0) {
			// A single read may return fewer bytes than requested.
			in.read(buf.array(), buf.arrayOffset(), buf.remaining());
		}
	}

}
