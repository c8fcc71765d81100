package com.welnetia.gateway.client.html5;

import java.util.Base64;

/**
 * Base64 of the remaining bytes of a buffer, and back.
 */
public class Base64Util {

    public static String encode(ByteBuffer buf) {
        byte[] bytes = new byte[buf.remaining()];
        // Reads through a duplicate so the caller's position is left where it was.
        buf.duplicate().get(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static ByteBuffer decode(String text) {
        return ByteBuffer.wrap(Base64.getDecoder().decode(text));
    }
}
