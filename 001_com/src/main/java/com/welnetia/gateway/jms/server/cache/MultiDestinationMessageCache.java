/*
 * Keeps a separate cache per destination so that a wildcard subscription can replay up to the
 * given number of messages for each matching destination. record routes each message by its
 * destination to a cache that MessageCaches creates the first time that destination is seen.
 * playback then walks every per-destination cache in turn. The disabled flag is state shared with
 * the child caches: a cache created while disabled is disabled at once, so it matches its
 * siblings.
 */
package com.welnetia.gateway.jms.server.cache;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

class MultiDestinationMessageCache extends AbstractMessageCache {

    /**
     * ByteBuffer equality and hash depend on the remaining bytes, so a destination buffer must not
     * be changed after it is used as a key.
     */
    private final Map<ByteBuffer, MessageCache> cachesByDestination = new HashMap<>();
    private final int maxMessagesPerDestination;
    private boolean disabled;

    MultiDestinationMessageCache(final int maxMessagesPerDestination) {
        this.maxMessagesPerDestination = maxMessagesPerDestination;
    }

    @Override
    public void record(final JmsMessageMessage message) {
        // Tracks the earliest expiry across all destinations in the inherited field, while each
        // child cache keeps its own.
        updateMinExpires(message.getExpires());
        final ByteBuffer destination = message.getDestination();
        MessageCache cache = cachesByDestination.get(destination);
        if (cache == null) {
            cache = MessageCaches.newMessageCache(maxMessagesPerDestination, false);
            if (disabled) {
                cache.resetAndDisable();
            }
            cachesByDestination.put(destination, cache);
        }
        cache.record(message);
    }

    @Override
    public void playback(final MessageProcessor processor) {
        // Destinations replay in HashMap order rather than arrival order, and priority ordering
        // applies only within each destination.
        for (final MessageCache cache : cachesByDestination.values()) {
            cache.playback(processor);
        }
    }

    /**
     * Existing caches are disabled. A destination first seen afterwards gets a fresh cache that
     * is also disabled until enable is called.
     */
    @Override
    public void resetAndDisable() {
        disabled = true;
        for (final MessageCache cache : cachesByDestination.values()) {
            cache.resetAndDisable();
        }
    }

    @Override
    public void enable() {
        disabled = false;
        for (final MessageCache cache : cachesByDestination.values()) {
            cache.enable();
        }
    }
}
