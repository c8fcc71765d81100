/*
 * Redelivery handler for a subscription that passes the fixed value 1 to its base.
 */
package com.welnetia.gateway.jms.client.stomp;

class GenericTopicRedeliveryHandler extends GenericRedeliveryHandler {

    public GenericTopicRedeliveryHandler(GenericSubscription subscription) {
        super(subscription, 1);
    }
}
