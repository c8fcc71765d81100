/*
 * Callbacks for a message queue being created, being closed, or having a message added.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericMessageQueueListener {
    void messageQueueCreated(GenericMessageQueue messageQueue);

    void messageQueueClosed(GenericMessageQueue messageQueue);

    void messageAdded(GenericMessageQueue messageQueue, GenericMessage message);
}
