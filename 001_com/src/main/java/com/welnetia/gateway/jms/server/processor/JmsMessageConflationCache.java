/*
 * Prioritized conflation cache for JmsMessageMessage, with levels from 0 up to the ordinal of
 * Priority.NINE. Messages are matched by their own conflation key, and a newer message replaces
 * the cached one with the same key. A DELTA replacement is turned into a snapshot, because the
 * older message it would build on is discarded.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

import org.slf4j.Logger;

/**
 * Conflation cache for JMS messages, keeping the same priority
 * ordering as the queue.
 * 
 */
public class JmsMessageConflationCache extends AbstractConflationCache<JmsMessageMessage> {
    /**
     * Optional; while null, conflation happens without logging.
     */
    private Logger logger = null;
    
    @Override
    protected Object getConflationKey(JmsMessageMessage message) {
        return message.getConflationKey();
    }

    @Override
    protected JmsMessageMessage conflate(JmsMessageMessage oldMessage, JmsMessageMessage newMessage) {
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug(String.format("Conflation applied, replaced message %s", oldMessage));
        }

        // Only the new message's style decides the result; the old message is dropped in every
        // handled case.
        switch ( newMessage.getMessageStyle()) {
            case DEFAULT:
            case SNAPSHOT:
                return newMessage;
            case DELTA:
                // DELTA conflation => convert to snapshot and replace
                return newMessage.asSnapshot();
            default:
                // A style added to the enum but not handled here fails with an exception instead
                // of being conflated.
                throw new IllegalStateException("Unrecognized message style: " + newMessage.getMessageStyle());
        }
    }
    
    JmsMessageConflationCache(int maxCacheSize) {
        // maxPriority is NINE's ordinal, so the base class allocates that many queues plus one and
        // only priorities up to NINE are valid.
        super(maxCacheSize, JmsMessage.Priority.NINE.ordinal());
    }
    
    public JmsMessageMessage put(JmsMessageMessage message) {
        // Returns whatever cache() pushes out: null normally, or the new message or an evicted one
        // when the cache is full.
        int priority = message.getPriority().ordinal();
        
        return cache(priority, message);
    }
    
    public void setLogger(Logger logger) {
        this.logger = logger;
    }
}
