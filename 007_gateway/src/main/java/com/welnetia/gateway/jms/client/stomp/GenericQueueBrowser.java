package com.welnetia.gateway.jms.client.stomp;

import javax.jms.QueueBrowser;

/**
 * The base Generic Queue Browser class
 */
interface GenericQueueBrowser extends QueueBrowser {

    // marker interface
}
