/*
 * Builds a gateway connection for each STOMP CONNECT frame on top of a configured JMS
 * ConnectionFactory. createConnection opens a JMS connection with the frame's login and passcode,
 * or anonymously when there is no login. It then sets the client ID, installs a failure listener,
 * hands the connection to a new StompJmsConnectionImpl and starts it. setConnectionFactory must be
 * called before the first createConnection.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsConnectionFactory;
import com.welnetia.gateway.server.util.Utils;

import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;

import org.slf4j.Logger;

public class StompJmsConnectionFactoryImpl implements StompJmsConnectionFactory {

    private ConnectionFactory connectionFactory;
    private final StompJmsConnectionConfig connectionConfig;
    
    public StompJmsConnectionFactoryImpl(StompJmsConnectionConfig connectionConfig) {
        this.connectionConfig = connectionConfig;
    }

    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    public ConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }

    @Override
    public StompJmsConnectionImpl createConnection(final StompConnectMessage message, final ExceptionListener listener) throws JMSException {
        final StompJmsConnectionImpl connectionImpl = new StompJmsConnectionImpl(connectionConfig);
        final Logger logger = connectionConfig.getLogger();
        assert logger != null;
        final boolean traceEnabled = logger.isTraceEnabled();

        // With assertions off, a missing factory fails instead as a NullPointerException inside
        // the call below.
        assert connectionFactory != null;

        // Runs outside the try block, so a failure to open the connection propagates with nothing
        // to close.
        Connection connection = new Callable<Connection>() {

            @Override
            public Connection call() throws JMSException {
                Connection result;
                ByteBuffer login = message.getLogin();
                ByteBuffer passcode = message.getPasscode();
                // Only the login decides the path; when a login is present, the passcode is
                // converted as it is.
                if (login != null) {
                    String username = Utils.asString(login);
                    String password = Utils.asString(passcode);
                    if (traceEnabled) {
                        logger.trace("Creating connection for username {}", username);
                    }
                    result = connectionFactory.createConnection(username, password);
                    if (traceEnabled) {
                        logger.trace("Created connection for username {}", username);
                    }
                }
                else {
                    if (traceEnabled) {
                        logger.trace("Creating anonymous connection");
                    }
                    result = connectionFactory.createConnection();
                    if (traceEnabled) {
                        logger.trace("Created anonymous connection");
                    }
                }
                return result;
            }

        }.call();
        // Chooses the cleanup below: once init has run, the connection is closed through
        // stopAndClose; otherwise the raw connection is closed directly.
        boolean initialised = false;
        try {
            // register clientID
            ByteBuffer clientId = message.getClientId();
            if (clientId != null) {
                // A client ID already configured on the connection wins over the client's one.
                // This comes before the listener and start because JMS allows setting the ID only
                // before other actions on the connection.
                if (connection.getClientID() == null) {
                    // identifier not already set. Use one provided by the client
                    connection.setClientID(Utils.asString(clientId));
                }
            }
            connection.setExceptionListener(new ExceptionListener() {

                @Override
                public void onException(JMSException exception) {
                    if (traceEnabled) {
                        logger.trace("Connection exception", exception);
                    }
                    // The gateway connection is closed before the caller's listener learns of the
                    // failure.
                    connectionImpl.stopAndClose();
                    listener.onException(exception);
                }

            });
            connectionImpl.init(connection);
            initialised = true;
            // Started only after init, so message delivery begins once connectionImpl is set up.
            connection.start();
        }
        catch (JMSException e) {
            if (initialised) {
                connectionImpl.stopAndClose();
            }
            else {
                try {
                    connection.close();
                }
                catch (JMSException closeException) {
                    // A close failure is only logged, so the original JMSException is the one
                    // rethrown.
                    logger.debug("Failed to close connection", closeException);
                }
            }
            throw e;
        }
        return connectionImpl;
    }


}
