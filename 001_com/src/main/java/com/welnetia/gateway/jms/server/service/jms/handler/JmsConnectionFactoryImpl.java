/*
 * Creates and starts JMS connections for connect requests, using the provider factory supplied
 * through setConnectionFactory. That setter must be called first, because it also creates the list
 * of live connections. createConnection logs in with the request's credentials or anonymously,
 * initializes the shared JmsConnectionConfig on the first connection, wraps the result in a
 * JmsConnectionImpl, starts it and only then records it. connectionClosed removes a connection
 * from that list again, and getAnotherConnection picks a random live connection other than the one
 * given.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsConnection;
import com.welnetia.gateway.jms.server.service.jms.JmsConnectionFactory;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;

import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;

public class JmsConnectionFactoryImpl implements JmsConnectionFactory {

    private ConnectionFactory connectionFactory;
    private final JmsConnectionConfig connectionConfig;
    private List<JmsConnection> activeConnections;
    private final Random random;
    private boolean configIsInitialized = false;

    /**
     * The SecureRandom backs the random pick in getAnotherConnection.
     */
    public JmsConnectionFactoryImpl(JmsConnectionConfig connectionConfig) {
        this.connectionConfig = connectionConfig;
        this.random = new SecureRandom();
    }

    /**
     * Setting a factory also starts a fresh, empty, synchronized tracking list, so connections
     * recorded before the call are no longer seen by connectionClosed or getAnotherConnection.
     */
    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
        this.activeConnections = Collections.synchronizedList(new ArrayList<>());
    }

    @Override
    public JmsConnectionImpl createConnection(final JmsConnectMessage message,
                                                    ExceptionListener listener,
                                                    final Executor executor)
        throws JMSException {
        final Logger logger = connectionConfig.getLogger();
        assert logger != null;
        final boolean traceEnabled = logger.isTraceEnabled();

        assert connectionFactory != null;
        // The Callable is invoked immediately on the calling thread, so its JMSException
        // propagates straight out of createConnection.
        Connection connection = new Callable<Connection>() {
            @Override
            public Connection call()
                throws JMSException {
                ByteBuffer login = message.getLogin();
                ByteBuffer passcode = message.getPasscode();
                // Credentials are used only when a login is present; a passcode without a login
                // still produces an anonymous connection.
                if (login != null) {
                    String username = Utils.asString(login);
                    String password = Utils.asString(passcode);
                    if (traceEnabled) {
                        logger.trace("Creating connection for username {}", username);
                    }
                    Connection connection = JmsConnectionFactoryImpl.this.connectionFactory.createConnection(username, password);
                    if (traceEnabled) {
                        logger.trace("Created connection for username {}", username);
                    }
                    return connection;
                }

                if (traceEnabled) {
                    logger.trace("Creating anonymous connection");
                }

                Connection connection = JmsConnectionFactoryImpl.this.connectionFactory.createConnection();
                if (traceEnabled) {
                    logger.trace("Created anonymous connection");
                }
                return connection;
            }
        }.call();

        // When config is used for the first time with an actual connection, initialize it.
        if (!configIsInitialized) {
            // The flag is set before init runs, so if init throws, later connections do not retry
            // it.
            configIsInitialized = true;
            connectionConfig.init(connection);
        }

        JmsConnectionImpl connectionImpl = new JmsConnectionImpl(connectionConfig, this, executor);
        try {
            ByteBuffer clientId = message.getClientId();
            // A client ID that the provider has already assigned is kept; the request's ID is
            // applied only when the connection has none.
            if (clientId != null && connection.getClientID() == null) {
                connection.setClientID(Utils.asString(clientId));
            }

            // Note that asynchronous exceptions will not be delivered until after the connection has been started.
            connection.setExceptionListener(connectionImpl.getExceptionListener(listener));
        }
        catch (JMSException e) {
            // Before the wrapper is initialized only the raw connection exists, so it is closed
            // directly; later failures go through stopAndClose on the wrapper instead.
            connection.close();
            throw e;
        }

        // A failure in init or start rethrows before the add below, so a connection is tracked
        // only once it has started.
        try {
            connectionImpl.init(connection);
            connection.start();
        }
        catch (JMSException e) {
            connectionImpl.stopAndClose();
            throw e;
        }

        // track the connection until it is closed
        activeConnections.add(connectionImpl);

        return connectionImpl;
    }

    @Override
    public void connectionClosed(JmsConnection connection) {
        // Removes by equality from the synchronized list; a connection that was never tracked
        // leaves the list unchanged.
        activeConnections.remove(connection);
    }

    @Override
    public JmsConnection getAnotherConnection(JmsConnection otherThan) {
        JmsConnection result = otherThan;
        // retry until a different connection is picked
        while (result == otherThan) {
            int count = activeConnections.size();
            if (count < 2) {
                result = null;
                break;
            }
            int pos = random.nextInt(activeConnections.size());
            try {
                result = activeConnections.get(pos);
            } catch (IndexOutOfBoundsException e) {
                // allow the connection to be closed, meaning index is no longer good
                // if list became empty, loop will catch that
            }

        }
        return result;
    }

    @Override
    public String toString() {
        // Describes this factory by the provider factory's own text.
        return connectionFactory.toString();
    }
}
