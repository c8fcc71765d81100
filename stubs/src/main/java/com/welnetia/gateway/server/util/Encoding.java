/*
 * Stand-in for the missing old gateway host's encodings of header values: BASE64 decodes the remaining
 * bytes of a buffer (which it uses up) into a new buffer.
 */
package com.welnetia.gateway.server.util;

import java.util.Base64;

import org.apache.mina.core.buffer.IoBuffer;

public enum Encoding {
    BASE64;

    public IoBuffer decode(IoBuffer buf) {
        return IoBuffer.wrap(Base64.getDecoder().decode(buf.buf()));
    }
}
