/*
 * A queue destination that also exposes its name as a string.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.Queue;

interface GenericQueue extends GenericDestination, Queue {
    String getQueueName();
}
