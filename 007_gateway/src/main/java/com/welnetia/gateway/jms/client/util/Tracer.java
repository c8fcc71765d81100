/*
 * Logs each message at FINE on a shared logger after stripping control characters, and also prints
 * it to standard output while the static DEBUG flag is true.
 */
package com.welnetia.gateway.jms.client.util;

import com.welnetia.gateway.client.html5.util.StringUtils;

import java.util.logging.Logger;

public class Tracer {

    static Logger LOG = Logger.getLogger("com.welnetia.gateway.jms.client");
    public static boolean DEBUG = false;

    public static void trace(String msg) {
        String sanitizedMsg = StringUtils.stripControlCharacters(msg);
        LOG.fine(sanitizedMsg);
        if (DEBUG) {
            System.out.println(sanitizedMsg);
        }
    }
    
}
