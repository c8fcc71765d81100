/*
 * Stand-in for the missing gateway host: connection-event ("kwic") logging, on the logger "kwic" at debug.
 */
package org.welnetia.gateway.transport;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoggingUtils {

    private static final Logger KWIC = LoggerFactory.getLogger("kwic");

    private LoggingUtils() {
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
