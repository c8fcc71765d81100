package com.welnetia.gateway.jms.client.stomp;

/**
 * A queued message with the consumer it is for.
 */
class GenericConsumerMessage {

    /**
     * Both fields are final, so a pair never changes once queued.
     */
    final GenericMessageConsumer consumer;
    final GenericMessage message;

    GenericConsumerMessage(GenericMessageConsumer consumer, GenericMessage message) {
        this.consumer = consumer;
        this.message = message;
    }
}
