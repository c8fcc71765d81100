/*
 * Holds only the latest message for a destination. A message that has already expired is dropped
 * when recorded, and the stored one is cleared at playback once it has expired. Playback swaps the
 * stored message for its from-cache form once, so later replays hand out that same object.
 * resetAndDisable empties the slot and blocks recording until enable is called.
 */
package com.welnetia.gateway.jms.server.cache;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;

class SingleMessageCache implements MessageCache {

    private JmsMessageMessage cachedMessage = null;
    private boolean disabled = false;

    @Override
    public void record(final JmsMessageMessage message) {
        if (disabled) {
            return;
        }

        long expires = message.getExpires();
        // Zero means the message never expires, so the clock is read only for messages that carry
        // an expiry.
        if (expires != 0) {
            // Do an expire check if the JmsMessageMessage wants to expire
            long currentTime = System.currentTimeMillis();

            if (expires < currentTime) {
                return;
            }
        }
        cachedMessage = message;
    }

    @Override
    public void playback(final MessageProcessor processor) {
        playIfNotExpired(processor);
    }

    @Override
    public void resetAndDisable() {
        disabled = true;
        cachedMessage = null;
    }

    @Override
    public void enable() {
        disabled = false;
    }

    private void playIfNotExpired(final MessageProcessor messageProcessor) {
        if (cachedMessage == null) {
            return;
        }

        long expires = cachedMessage.getExpires();

        if (expires != 0) {
            long currentTime = System.currentTimeMillis();

            // The boundary differs from record: a message expiring exactly now is kept when
            // recorded but is dropped here.
            if (expires <= currentTime) {
                // this JmsMessageMessages has expired.
                cachedMessage = null;
                return;
            }
        }

        if (!cachedMessage.isFromCache()) {
            // Replace with the cached form so it can be reused on later playbacks
            cachedMessage = cachedMessage.asFromCache();
        }

        messageProcessor.processMessage(cachedMessage);
    }
}
