/*
 * Callbacks a consumer uses to report its lifecycle and each message a receive call takes.
 */
package com.welnetia.gateway.jms.client.internal;

interface GenericMessageConsumerListener extends GenericSubscriptionListener {

    public void consumerCreated(GenericMessageConsumer consumer);

    public void consumerClosed(GenericMessageConsumer consumer);

    public void messageConsumed(GenericMessage message);

}
