package com.welnetia.gateway.jms.client.stomp;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;

class ByteArrayObjectInputStream extends ObjectInputStream {

    private byte[] bytes;
    private int offset;
    private int length;

	ByteArrayObjectInputStream(byte[] bytes) throws IOException {
        this(bytes, 0, bytes.length);
	}

    /**
     * The ObjectInputStream constructor reads the stream header right away, so the given range
     * must begin with one.
     */
    ByteArrayObjectInputStream(byte[] bytes, int offset, int length) throws IOException {
        this(new ByteArrayInputStream(bytes, offset, length));

        // Need to keep this for reference in getBytes()
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    ByteArrayObjectInputStream(ByteArrayInputStream in) throws IOException {
	    super(in);
    }

    // Returns the byte[] instance used to create this object, or a copy of the
    // used range when only part of it was given.
	byte[] getBytes() throws IOException {
        if ((offset == 0) && (length == bytes.length)) {
            // Just to be more efficient
            return bytes;
        }
        else {
            // The range is copied, so for offset 2 and length 5 the result is a new array holding
            // bytes 2 to 6.
            return Arrays.copyOfRange(bytes, offset, offset + length);
        }
    }
}
