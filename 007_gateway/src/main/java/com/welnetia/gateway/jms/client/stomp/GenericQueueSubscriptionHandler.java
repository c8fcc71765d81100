/*
 * Hands out queue messages to the subscription's consumers in turn, one consumer per message.
 * Acknowledgements go straight to the listener. nextQueueConsumer holds the index of the consumer
 * that received the last message.
 */
package com.welnetia.gateway.jms.client.stomp;

/**
 * The subscription handler for queues
 */
class GenericQueueSubscriptionHandler extends GenericSubscriptionHandler {

    /**
     * Starts at -1 so that the first message goes to index 0.
     */
    private int nextQueueConsumer = -1;

    public GenericQueueSubscriptionHandler(GenericSubscription subscription) {
        super(subscription);
    }

    public void consumerUnsubscribed(GenericMessageConsumer consumer) {
        int index = consumers.indexOf(consumer);
        // With consumers A, B, C and last index 2 (C), removing A leaves B, C; the index drops to
        // 1, which is still C.
        if (index < nextQueueConsumer) {
            --nextQueueConsumer;
        }
        super.consumerUnsubscribed(consumer);
    }

    public void processMessage(GenericMessage message) {
        // round robin the messages between consumers
        if (++nextQueueConsumer >= consumers.size()) nextQueueConsumer = 0;
        if (hasConsumers()) {
            GenericMessageConsumer nextConsumer = consumers.get(nextQueueConsumer);
            GenericMessageProcessor consumerProcessor = nextConsumer.getMessageProcessor();
            consumerProcessor.processMessage(message);
        }
    }

    public void messageAcknowledged(GenericMessage message) {
        listener.messageAcknowledged(message);
    }

}
