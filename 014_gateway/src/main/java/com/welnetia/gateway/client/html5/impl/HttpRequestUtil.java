package com.welnetia.gateway.client.html5.impl;

/**
 * Checks of request headers before they reach the bridge.
 */
public class HttpRequestUtil {

    /**
     * A header name must be a non-empty token: no separators, spaces or control characters.
     */
    public static void validateHeader(String header) {
        if (header == null || header.length() == 0) {
            throw new IllegalArgumentException("Invalid header name: empty");
        }
        for (int i = 0; i < header.length(); i++) {
            char c = header.charAt(i);
            // Below 0x21 rejects space and control characters, and 0x7f and up rejects DEL and any
            // non-ASCII character.
            if (c <= 0x20 || c >= 0x7f || "()<>@,;:\\\"/[]?={}".indexOf(c) >= 0) {
                // The name is stripped before going into the message, since it may hold control
                // characters.
                throw new IllegalArgumentException("Invalid header name: " + StringUtils.stripControlCharacters(header));
            }
        }
    }
}
