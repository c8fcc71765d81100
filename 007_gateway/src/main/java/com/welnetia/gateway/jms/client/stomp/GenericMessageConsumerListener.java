/*
 * Adds consumer creation, consumer closing and per-message consumption callbacks to the
 * subscription events.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericMessageConsumerListener extends GenericSubscriptionListener {
    public void consumerCreated(GenericMessageConsumer consumer);
    public void consumerClosed(GenericMessageConsumer consumer);
    public void messageConsumed(GenericMessage message);
}
