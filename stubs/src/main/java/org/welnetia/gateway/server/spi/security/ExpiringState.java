/*
 * Stand-in for the missing gateway host: the state it shares among a realm's login modules, whose entries
 * expire after the time they were put with.
 */
package org.welnetia.gateway.server.spi.security;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class ExpiringState {

    private static final class Entry {
        final Object value;
        final long expiresAt;

        Entry(Object value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    /**
     * Puts the value unless a live one is there; returns the live value, or null if this one was put.
     */
    public Object putIfAbsent(String key, Object value, long ttl, TimeUnit unit) {
        long now = System.currentTimeMillis();
        entries.values().removeIf(e -> e.expiresAt <= now);
        Entry added = new Entry(value, now + unit.toMillis(ttl));
        Entry current = entries.merge(key, added, (old, put) -> old.expiresAt <= now ? put : old);
        return current == added ? null : current.value;
    }
}
