package com.welnetia.gateway.client.html5.util;

/**
 * Text helpers for log lines.
 */
public class StringUtils {

    /**
     * Drops control characters, so a logged value cannot forge log lines; null stays null.
     */
    public static String stripControlCharacters(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // isISOControl covers U+0000 to U+001F and U+007F to U+009F, so CR, LF and tab are
            // removed too.
            if (!Character.isISOControl(c)) {
                out.append(c);
            }
        }
        return out.toString();
    }
}
