/*
 * Callback interface for server session events: a subscription added, a subscription removed, and
 * a message queued for sending.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

import com.welnetia.gateway.server.messaging.MessagingMessage;

import java.util.EventListener;

public interface ServerSessionListener extends EventListener {

    void subscriptionAdded(ServerSubscription serverSubscription);
    
    void subscriptionRemoved(ServerSubscription serverSubscription);
    
    void messageQueued(MessagingMessage message);

}
