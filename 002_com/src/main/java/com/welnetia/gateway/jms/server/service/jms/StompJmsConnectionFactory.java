/*
 * Declares how a gateway connection is built from a STOMP CONNECT frame, with a listener for JMS
 * connection failures.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.codec.StompConnectMessage;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

public interface StompJmsConnectionFactory {
    StompJmsConnection createConnection(StompConnectMessage connectMessage, ExceptionListener listener) throws JMSException;
}
