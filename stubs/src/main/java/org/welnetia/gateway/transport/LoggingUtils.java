/*
 * Stand-in for the missing gateway host: names the session a log message is about, and connection-event
 * ("kwic") logging, on the logger "kwic" at debug.
 */
package org.welnetia.gateway.transport;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoggingUtils {

    private static final Logger KWIC = LoggerFactory.getLogger("kwic");

    private LoggingUtils() {
    }

    /** The message with the session's id and remote address after it; a null session leaves it as it is. */
    public static String addSession(String message, IoSession session) {
        return session == null ? message : String.format("%s [#%d %s]", message, session.getId(), session.getRemoteAddress());
    }

    public static boolean isKwicDebugEnabled() {
        return KWIC.isDebugEnabled();
    }

    public static void kwicDebug(String message) {
        KWIC.debug(message);
    }

    public static String getHostPort(SocketAddress address) {
        if (address instanceof InetSocketAddress) {
            InetSocketAddress inet = (InetSocketAddress) address;
            return inet.getHostString() + ":" + inet.getPort();
        }
        return String.valueOf(address);
    }
}
