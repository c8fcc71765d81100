/*
 * Delivers one topic message to every consumer of the subscription, each receiving its own clone.
 * Acknowledgements need no further handling here.
 */
package com.welnetia.gateway.jms.client.stomp;

class GenericTopicSubscriptionHandler extends GenericSubscriptionHandler {

    public GenericTopicSubscriptionHandler(GenericSubscription subscription) {
        super(subscription);
    }

    @Override
    public void messageAcknowledged(GenericMessage message) {
        // no need to further process this event
    }

    @Override
    public void processMessage(GenericMessage message) {
        GenericMessage nextMessage = null;
        for (GenericMessageConsumer consumer : consumers) {
            // A fresh clone per consumer keeps one consumer's processing of its copy away from the
            // others. The original message is never handed to a consumer.
            nextMessage = message.clone();
            GenericMessageProcessor consumerProcessor = consumer.getMessageProcessor();
            consumerProcessor.processMessage(nextMessage);
        }
    }
}
