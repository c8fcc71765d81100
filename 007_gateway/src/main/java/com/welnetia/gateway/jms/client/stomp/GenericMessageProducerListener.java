/*
 * Receives producer creation, producer closing, and each message a producer hands over for
 * sending.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericMessageProducerListener {
    void producerCreated(GenericMessageProducer producer);
    void producerClosed(GenericMessageProducer producer);
    void messageSent(GenericMessageProducer producer, GenericMessage message);
}
