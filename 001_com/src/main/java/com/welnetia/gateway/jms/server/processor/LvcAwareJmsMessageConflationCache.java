/*
 * Keeps messages flagged by isFromCache in a separate FIFO that is never conflated, and sends
 * every other message through the normal conflation cache. remove() drains that FIFO before any
 * prioritized message.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

import java.util.ArrayDeque;
import java.util.Queue;

/*
 * Like the base JmsMessageConflationCache, but
 * does not conflate LVCed messages (only live messages)
 */
public class LvcAwareJmsMessageConflationCache extends JmsMessageConflationCache {
    /**
     * Entries here are outside the base class's count and are not limited by maxCacheSize.
     */
    private final Queue<JmsMessageMessage> unconflatableMessages = new ArrayDeque<>();
    
    @Override
    boolean isEmpty() {
        // Reports empty only when both stores are empty.
        return unconflatableMessages.isEmpty() && super.isEmpty();
    }

    @Override
    public JmsMessageMessage put(JmsMessageMessage message) {
        // Messages from the cache are always accepted, so put returns null for them.
        if ( message.isFromCache() ) {
            unconflatableMessages.add(message);
            return null;
        } else {
            return super.put(message);
        }
    }
    
    @Override
    JmsMessageMessage remove() {
        // poll returns null on an empty queue, which is the cue to fall back to the prioritized
        // cache.
        JmsMessageMessage result = unconflatableMessages.poll();
        if ( result == null) {
            result = super.remove();
        }
        return result;
    }

    LvcAwareJmsMessageConflationCache(int maxCacheSize) {
        super(maxCacheSize);
    }
}
