package com.welnetia.gateway.jms.server.cache;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;

/**
 * Contract for replay caches. While disabled, record is ignored, and enable does not bring back
 * messages discarded by resetAndDisable.
 */
public interface MessageCache {
    /*
     * Add a JmsMessageMessage to the MessageCache
     */
    void record(final JmsMessageMessage message);

    /*
     * Process all relevant JmsMessageMessages in the cache arranged in order of priority
     * (See JmsMessage.Priority)
     */
    void playback(final MessageProcessor processor);

    /*
     * Reset cache to empty and disable any future additions to the cache
     */
    void resetAndDisable();

    /*
     * Allow future additions to the cache
     */
    void enable();

}
