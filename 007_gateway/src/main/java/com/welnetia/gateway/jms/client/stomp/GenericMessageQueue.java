/*
 * Declares a message queue that can be closed and cleared, where messages are added and then
 * received at once or within a time limit.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.JMSException;

interface GenericMessageQueue {
    void add(GenericMessage message);

    GenericMessage receiveNoWait() throws JMSException;

    GenericMessage receive(long duration) throws JMSException;

    boolean isEmpty();

    void close() throws JMSException;

    void clear();
}
