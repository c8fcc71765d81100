package com.welnetia.gateway.license;

import java.nio.ByteBuffer;
import java.util.Base64;

public class Codec {

    /**
     * Decodes Base64 text (line breaks allowed) into a buffer positioned at the first byte.
     */
    public static ByteBuffer decodeBase64(String value) {
        // The MIME decoder skips characters outside the Base64 alphabet, such as line breaks.
        return ByteBuffer.wrap(Base64.getMimeDecoder().decode(value));
    }
}
