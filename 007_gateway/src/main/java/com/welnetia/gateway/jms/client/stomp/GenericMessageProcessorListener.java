/*
 * One listener type that joins the login, acknowledgement and outbound callbacks with five
 * destination and subscription events, four of which also carry a receipt or subscription ID.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericMessageProcessorListener
    extends GenericLoginListener, GenericAcknowledgementListener, GenericMessageOutboundListener {

    void destinationCreated(GenericCreation creation, String receiptID);
    void destinationDeleted(GenericDeletion deletion, String receiptID);
    void subscribed(GenericSubscription newSubscription);
    void unsubscribed(GenericSubscription oldSubscription, String subscriptionID, boolean unsubscribe);
    void subscriberDeleted(GenericSubscriberDeletion subscriberDeletion, String subscriptionID, boolean unsubscribe);
}
