/*
 * Sends client send messages to JMS. send declares no checked exception, doSend may throw
 * JMSException, and reportSendFailure reports a failed send with a text.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsSendMessage;

import javax.jms.JMSException;

public interface JmsProducer {

    void send(JmsSendMessage send);

    void doSend(final JmsSendMessage send) throws JMSException;

    void reportSendFailure(JmsSendMessage send, String message);
}
