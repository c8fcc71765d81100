/*
 * Picks a MessageCache implementation from the replay count and from whether the subscription is a
 * wildcard, which needs its messages cached separately per destination.
 */
package com.welnetia.gateway.jms.server.cache;

public class MessageCaches {
    public static MessageCache newMessageCache(final int replayCount, final boolean wildcardSubscription) {
        assert replayCount > 0;

        MessageCache result = null;

        if (wildcardSubscription) {
            result = new MultiDestinationMessageCache(replayCount);
        } else {
            result = replayCount == 1 ? new SingleMessageCache() : new SimpleMessageCache(replayCount);
        }

        return result;
    }
}
