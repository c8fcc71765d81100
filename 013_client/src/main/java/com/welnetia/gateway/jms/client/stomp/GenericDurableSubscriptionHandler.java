package com.welnetia.gateway.jms.client.stomp;

/**
 * Extends topic subscription behavior to include a mechanism for replaying
 * disconnected sessions.
 */
class GenericDurableSubscriptionHandler extends GenericTopicSubscriptionHandler {

    /**
     * Constructs a durable topic subscription processor.
     * @param	subscription The subscription to process.
     */
    public GenericDurableSubscriptionHandler(GenericSubscription subscription) {
        super(subscription);
    }

    @Override
    public void processConnected(GenericConnected connected) {
        // Resubscribe after an interruption.
        if (connected.interrupted && consumers.size() > 0) {
            // Resubscribes only after an interruption, and only while
            // consumers remain; this happens before the topic handling of the connect.
            listener.subscribed(subscription);
        }
        super.processConnected(connected);
    }

    @Override
    public void messageAcknowledged(GenericMessage message) {
        // Acks go straight to the listener, bypassing the topic handler.
        listener.messageAcknowledged(message);
    }
}
