/*
 * Builds a JmsSubscriber for a subscribe request within a session and connection settings. The
 * session parameter is raw-typed, so any JmsSession fits.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsConnectionConfig;

import javax.jms.JMSException;

public interface JmsSubscriberFactory {

    JmsSubscriber createSubscriber(JmsSubscribeMessage subscribe, JmsSession session, JmsConnectionConfig config) throws JMSException;
}
