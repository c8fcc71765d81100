package com.welnetia.gateway.jms.client.stomp;

/**
 * What every frame-borne message has: the receipt it asks for or answers, and its subscription.
 */
public interface GenericBaseMessage {

    String getReceiptID();

    void setReceiptID(String receiptID);

    String getSubscriptionID();

    void setSubscriptionID(String subscriptionID);
}
