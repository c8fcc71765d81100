package com.welnetia.gateway.jms.client.stomp;

/**
 * Told when temporary destinations are created and deleted.
 */
interface GenericDestinationListener extends GenericTemporaryTopicListener, GenericTemporaryQueueListener {
}
