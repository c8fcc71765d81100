package com.welnetia.gateway.jms.server.cache;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

abstract class AbstractMessageCache implements MessageCache {

    /**
     * Sentinel meaning no expiring message is held; hasExpiring compares against it, so minExpires
     * must be reset to exactly this value.
     */
    private static final long NO_EXPIRY = Long.MAX_VALUE;

    // Minimum JmsMessageMessage expiry seen for this destination - used to expire JmsMessageMessages when
    // the cache is full (time-based expiration mechanism). Set to NO_EXPIRY when cache is empty.
    protected long minExpires;

    AbstractMessageCache() {
        resetMinExpires();
    }

    @Override
    public void record(final JmsMessageMessage message) {
        updateMinExpires(message.getExpires());
    }

    // are there any expiring JmsMessageMessages in this cache?
    protected boolean hasExpiring() {
        return minExpires != NO_EXPIRY;
    }

    protected void resetMinExpires() {
        minExpires = Long.MAX_VALUE;
    }

    protected void updateMinExpires(long expires) {
        // update minExpires for this destination
        if (expires != 0 && expires < minExpires) {
            minExpires = expires;
        }
    }
}
