package com.welnetia.gateway.client.html5.impl;

import java.io.ByteArrayOutputStream;

/**
 * Length field of a binary frame: seven bits a byte, most significant group first, the high bit
 * set on every byte but the last.
 */
public class WebSocketUtil {

    public static void encodeLength(ByteArrayOutputStream out, int length) {
        int shift = 28;
        // This skips leading zero groups, so 0 gives the single byte 0x00 and an int never takes
        // more than 5 bytes.
        while (shift > 0 && (length >>> shift) == 0) {
            shift -= 7;
        }
        for (; shift > 0; shift -= 7) {
            // For example, 300 gives 0x82 and then 0x2c.
            out.write(0x80 | ((length >>> shift) & 0x7f));
        }
        out.write(length & 0x7f);
    }
}
