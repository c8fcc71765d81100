package com.welnetia.gateway.jms.client.stomp;

/**
 * Told when a message is acknowledged.
 */
interface GenericAcknowledgementListener {
    void messageAcknowledged(GenericMessage message);
}
