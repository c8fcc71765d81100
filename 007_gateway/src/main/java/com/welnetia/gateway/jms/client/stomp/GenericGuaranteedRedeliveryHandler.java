package com.welnetia.gateway.jms.client.stomp;

/**
 * Redelivery for queues and durable topics: each ack is sent with a receipt, as
 * GenericQueueRedeliveryHandler does.
 */
class GenericGuaranteedRedeliveryHandler extends GenericQueueRedeliveryHandler {

    /**
     * Adds no behaviour; only the type tells queues and durable topics apart.
     */
    GenericGuaranteedRedeliveryHandler(GenericSubscription subscription) {
        super(subscription);
    }
}
