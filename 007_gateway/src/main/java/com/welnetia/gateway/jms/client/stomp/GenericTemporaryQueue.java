/*
 * Temporary queue type joining the queue, JMS temporary and validity interfaces, plus delete.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.TemporaryQueue;

interface GenericTemporaryQueue extends GenericQueue, TemporaryQueue, GenericTemporaryDestination {

    public void delete();
}
