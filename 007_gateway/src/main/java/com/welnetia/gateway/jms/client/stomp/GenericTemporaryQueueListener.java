/*
 * Callbacks for temporary queue creation and deletion events.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericTemporaryQueueListener {

    void temporaryQueueCreated(GenericTemporaryQueue queue);
    
    void temporaryQueueDeleted(GenericTemporaryQueue queue);
}
