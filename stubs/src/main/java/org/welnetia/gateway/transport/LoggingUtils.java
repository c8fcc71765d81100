/*
 * Stand-in for the missing gateway host: names the session a log message is about.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.session.IoSession;

public final class LoggingUtils {

    private LoggingUtils() {
    }

    /** The message with the session's id and remote address after it; a null session leaves it as it is. */
    public static String addSession(String message, IoSession session) {
        return session == null ? message : String.format("%s [#%d %s]", message, session.getId(), session.getRemoteAddress());
    }
}
