/*
 * Builds a JmsConnection from a client connect message, an ExceptionListener and an Executor.
 * connectionClosed reports that a connection has gone. getAnotherConnection asks for a connection
 * other than the one given.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsConnectMessage;

import java.util.concurrent.Executor;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

public interface JmsConnectionFactory {

    JmsConnection createConnection(JmsConnectMessage connect,
                                   ExceptionListener exceptionListener,
                                   Executor executor)
    throws JMSException;

    void connectionClosed(JmsConnection connection);

    JmsConnection getAnotherConnection(JmsConnection ourConnection);

}
