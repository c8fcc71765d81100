package com.welnetia.gateway.jms.client.stomp;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The client's log, a java.util.logging logger named after this package.
 */
class GenericLogger {

    /**
     * Named after the package, so logging configuration for that package controls this client.
     */
    private static final Logger LOG = Logger.getLogger(GenericLogger.class.getPackage().getName());

    /**
     * Lets callers skip building costly messages when the level is off.
     */
    static boolean isLoggable(Level level) {
        return LOG.isLoggable(level);
    }

    static void fine(String message) {
        LOG.fine(message);
    }
}
