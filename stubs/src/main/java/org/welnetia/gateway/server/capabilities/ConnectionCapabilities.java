/*
 * Stand-in for the missing gateway host: its connection capabilities, to which a handler reports each session it
 * opens and closes under its service's name; it counts the open sessions of each name. Its members are static,
 * as the old generation calls them; handlers that hold a field of this type call the same members through it.
 */
package org.welnetia.gateway.server.capabilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.session.IoSession;

public final class ConnectionCapabilities {

    private static final Map<String, AtomicInteger> OPEN_SESSIONS = new ConcurrentHashMap<>();

    private ConnectionCapabilities() {
    }

    public static void sessionCreated(String serviceName, IoSession session) {
        OPEN_SESSIONS.computeIfAbsent(serviceName, name -> new AtomicInteger()).incrementAndGet();
    }

    public static void sessionClosed(String serviceName, IoSession session) {
        OPEN_SESSIONS.computeIfAbsent(serviceName, name -> new AtomicInteger()).decrementAndGet();
    }
}
