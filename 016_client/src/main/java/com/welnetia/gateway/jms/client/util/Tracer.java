/*
 * Strips control characters from each trace message, logs it at FINE, and also prints it to
 * standard output when DEBUG is set.
 */
package com.welnetia.gateway.jms.client.util;

import com.welnetia.gateway.client.common.util.StringUtils;

import java.util.logging.Logger;

public class Tracer {
    static Logger LOG = Logger.getLogger("com.welnetia.gateway.jms.client");

    /**
     * Public and static, so setting it switches console echo for every caller.
     */
    public static boolean DEBUG = false;

    public static void trace(String msg) {
        msg = StringUtils.stripControlCharacters(msg);
        LOG.fine(msg);
        if (DEBUG) {
            System.out.println(msg);
        }
    }
}
