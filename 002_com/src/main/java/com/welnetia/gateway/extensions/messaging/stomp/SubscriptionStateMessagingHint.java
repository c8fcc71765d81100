/*
 * Holds the last message id and last acknowledged id for a subscription. When only one of the two
 * is given, both fields take that value; when both are null, both stay null.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import com.welnetia.gateway.server.messaging.MessagingHint;

public class SubscriptionStateMessagingHint implements MessagingHint {
    private String lastMessageId;
    private String lastAckId;

    public SubscriptionStateMessagingHint(String lastMessageId, String lastAckId) {
        if (lastMessageId == null) {
            this.lastMessageId = lastAckId;
        } else {
            this.lastMessageId = lastMessageId;
        }
        if (lastAckId == null) {
            this.lastAckId = lastMessageId;
        } else {
            this.lastAckId = lastAckId;
        }
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public String getLastAckId() {
        return lastAckId;
    }
}
