/*
 * Creates a new message queue; creation may fail with a JMSException.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.JMSException;

interface GenericMessageQueueFactory {
    GenericMessageQueue createMessageQueue() throws JMSException;
}
