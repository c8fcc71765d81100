package com.welnetia.gateway.jms.client.stomp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

class ByteArrayObjectOutputStream extends ObjectOutputStream {
	private ByteArrayOutputStream byteArrayOutputStream;

	ByteArrayObjectOutputStream() throws IOException {
		this(new ByteArrayOutputStream());
	}
	
	ByteArrayObjectOutputStream(ByteArrayOutputStream out) throws IOException {
	    super(out);

	    // Need to keep this for reference in getBytes()
	    this.byteArrayOutputStream = out;
	}

	// Flushes pending data and returns a copy of the bytes written so far.
	byte[] getBytes() throws IOException {
		// Flush first so data still buffered in the object stream reaches the byte buffer; the
		// result starts with the stream header.
		flush();
		return byteArrayOutputStream.toByteArray();
	}
}
