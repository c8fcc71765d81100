package com.welnetia.gateway.client.html5.impl;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers of the proxies.
 */
public class StringUtils {

    public static byte[] getUtf8Bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Drops control characters, so a logged value cannot forge log lines; null stays null.
     */
    public static String stripControlCharacters(String s) {
        // The full name is needed because the simple name clashes with this class.
        return com.welnetia.gateway.client.html5.util.StringUtils.stripControlCharacters(s);
    }
}
