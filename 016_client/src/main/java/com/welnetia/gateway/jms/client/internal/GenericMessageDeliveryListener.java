package com.welnetia.gateway.jms.client.internal;

/**
 * Should be implemented to capture message being delivered/recovered.
 */
interface GenericMessageDeliveryListener {
    public void messageRecovered();
    public void messageDelivered();
}
