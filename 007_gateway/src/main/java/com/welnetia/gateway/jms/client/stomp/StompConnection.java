/*
 * Implements a JMS Connection on top of a StompChannel. connect blocks on connectFuture.
 * onGatewayConnected fulfils it, and the close, disconnect and failure callbacks fail it. Later
 * channel and gateway events are turned into JMSExceptions for the exception listener. Sessions
 * report creation and closing back here, which updates the session set and the concentrator. close
 * waits for the last session to close before closing the channel. Start and stop are delegated to
 * startStopHandler, and stop waits for onStop.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.HashSet;
import java.util.Set;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.JMSSecurityException;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;

class StompConnection implements Connection, StompChannelListener, GenericSessionListener, GenericStartStopListener, ExceptionListener {
    /**
     * Bounds how long close waits on closeFuture, passed to GenericFuture.await.
     */
    long CONNECTION_CLOSE_TIMEOUT = 5000;
    private StompConnectionListener connectionListener = null;
    private GenericSessionFactory sessionFactory = GenericSessionImpl.FACTORY;
    private ExceptionListener exceptionListener = null;
    private String clientID = null;
    /**
     * Holds the open sessions, maintained by sessionCreated and sessionClosed. close uses it to
     * know when the channel may be closed.
     */
    Set<GenericSession> sessions = new HashSet<>();
    /**
     * True while a non-transacted session is open, which limits such sessions to one at a time.
     */
    boolean nontransactedSessionInUse;
    private StompChannelFactory stompConnectionFactory;
    private GenericStartStopHandler startStopHandler;
    private GenericConcentrator concentrator;
    private StompChannel connection;
    private boolean closed = false;
    /**
     * Non-null only while connect is waiting. Callbacks check it to tell a failed first connect
     * from a later event.
     */
    GenericFuture<Void, JMSException> connectFuture;
    GenericFuture<Void, RuntimeException> stopFuture;
    GenericFuture<Void, RuntimeException> closeFuture;
    final GenericConnectionMetaData metaData = new GenericConnectionMetaData();

    public StompConnection(String clientID) {
        this.clientID = clientID;
    }

    void setStompConnectionFactory(StompChannelFactory stompConnectionFactory) {
        this.stompConnectionFactory = stompConnectionFactory;
    }

    StompChannelFactory getStompConnectionFactory() {
        return this.stompConnectionFactory;
    }

    void setSessionFactory(GenericSessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    void setStartStopHandler(GenericStartStopHandler startStopHandler) {
        this.startStopHandler = startStopHandler;
    }

    GenericStartStopHandler getStartStopHandler() {
        return this.startStopHandler;
    }

    void setConcentrator(GenericConcentrator concentrator) {
        this.concentrator = concentrator;
    }

    GenericConcentrator getConcentrator() {
        return this.concentrator;
    }

    public String getClientID() {
        return this.clientID;
    }

    public void setClientID(String clientID) {
        throw new UnsupportedOperationException("Setting client ID only supported from StompConnectionFactory.connect");
    }

    public StompConnectionListener getConnectionListener() {
        return this.connectionListener;
    }

    public void setConnectionListener(StompConnectionListener listener) {
        this.connectionListener = listener;
    }

    public boolean isConnected() {
        return this.connection != null && this.connection.isConnected();
    }

    /**
     * Blocks until onGatewayConnected fulfils connectFuture, or until a failure callback sets an
     * exception on it. The future exists before the channel is created, so callbacks that arrive
     * during connect find it.
     */
    void connect() throws JMSException {
        if (this.connection != null) {
            throw new javax.jms.IllegalStateException("connect can only be called once");
        } else {
            this.connectFuture = new GenericFuture<>();
            this.connection = this.stompConnectionFactory.createChannel();
            this.connection.setChannelListener(this);
            this.connection.setExceptionListener(this);
            this.connection.connect();
            this.connectFuture.await();
            this.connectFuture = null;
        }
    }

    public void onOpen() {
    }

    /**
     * A close during connect fails the pending connect, and fulfilling closeFuture releases a
     * close() call that is waiting.
     */
    public void onClose() {
        if (this.connectFuture != null && !this.connectFuture.isFulfilled()) {
            this.connectFuture.throwException(new ConnectionFailedException("WebSocket connection failed"));
        }

        if (this.closeFuture != null) {
            this.closeFuture.fulfill();
        }

        if (this.connectionListener != null) {
            this.connectionListener.onClose(this);
        }

    }

    /**
     * Besides the report, each session is told, and the concentrator drops its subscriptions for
     * temporary destinations.
     */
    public void onDropped() {
        this.handleException(new ConnectionDroppedException("WebSocket connection dropped: reconnecting"));
        for (GenericSession session : this.sessions) {
            session.connectionDropped();
        }

        if (this.concentrator != null) {
            this.concentrator.removeSubscriptionsForTemporaryDestination();
        }

    }

    public void onReconnect() {
        this.handleException(new ConnectionRestoredException("WebSocket reconnected"));
    }

    public void onReconnectFailed() {
        this.handleException(new ReconnectFailedException("Attempt to reconnect WebSocket failed"));
    }

    public void onGatewayConnected() {
        if (this.connectFuture != null) {
            this.connectFuture.fulfill();
        }

        if (this.connectionListener != null) {
            this.connectionListener.onConnect(this);
        }

    }

    /**
     * During connect this fails the future; after connect it is reported to the exception
     * listener.
     */
    public void onGatewayDisconnected() {
        if (this.connectFuture != null) {
            if (!this.connectFuture.isFulfilled()) {
                this.connectFuture.throwException(new ConnectionFailedException("Connection failed"));
            }
        } else {
            this.handleException(new ConnectionDisconnectedException("Gateway disconnecting, perhaps due to a fatal error"));
        }

    }

    /**
     * A failure reported outside connect has no waiting caller, so it goes to the exception
     * listener as an IllegalStateException.
     */
    public void onAuthenticationFailed() {
        if (this.connectFuture == null) {
            this.handleException(new javax.jms.IllegalStateException("Connection failed without connect future"));
            return;
        }

        this.connectFuture.throwException(new JMSSecurityException("Authentication failed"));
    }

    public void onConnectionFailed(String errorMessage) {
        if (this.connectFuture == null) {
            this.handleException(new javax.jms.IllegalStateException("Connection failed without connect future"));
            return;
        }

        this.connectFuture.throwException(new ConnectionFailedException(errorMessage));
    }

    public void onBrokerConnectionInterrupted() {
        this.handleException(new ConnectionInterruptedException("Gateway reported JMS Connection interrupted"));
        for (GenericSession session : this.sessions) {
            session.connectionInterrupted();
        }

        if (this.concentrator != null) {
            this.concentrator.removeSubscriptionsForTemporaryDestination();
        }

    }

    public void onBrokerConnectionRestored() {
        this.handleException(new ConnectionRestoredException("Gateway reported JMS Connection restored"));
    }

    public boolean isStopped() {
        return this.startStopHandler.isStopped();
    }

    public void start() {
        this.checkOpen();
        this.startStopHandler.processStart();
    }

    public void onStart() {
        if (this.connectionListener != null) {
            this.connectionListener.onStart(this);
        }

    }

    /**
     * stopFuture is created before processStop, so an onStop delivered during that call still
     * finds it. stop then blocks until onStop fulfils it.
     */
    public void stop() {
        this.checkOpen();
        this.stopFuture = new GenericFuture<>();
        this.startStopHandler.processStop();
        this.stopFuture.await();
    }

    public void onStop() {
        // Checked only when assertions are enabled.
        assert this.stopFuture != null;

        this.stopFuture.fulfill();
        if (this.connectionListener != null) {
            this.connectionListener.onStop(this);
        }

    }

    /**
     * Unlike checkClosed, this also fails before connect has set the channel. Both throw the
     * unchecked java.lang IllegalStateException.
     */
    public void checkOpen() {
        if (this.closed || this.connection == null) {
            throw new IllegalStateException("Connection not open");
        }
    }

    public void checkClosed() {
        if (this.closed) {
            throw new IllegalStateException("Connection closed");
        }
    }

    /**
     * Only the first call closes the sessions, but every call waits on closeFuture up to
     * CONNECTION_CLOSE_TIMEOUT. With no sessions the channel closes at once; otherwise the last
     * sessionClosed closes it. onClose fulfils the future. If the wait ends unfulfilled,
     * UnfulfilledFutureException is swallowed and close returns anyway.
     */
    public synchronized void close() {
        if (this.connection == null) {
            throw new IllegalStateException("Close called without calling connect");
        } else {
            if (!this.closed) {
                this.closed = true;
                this.closeFuture = new GenericFuture<>();
                if (this.sessions.isEmpty()) {
                    this.closeComplete();
                } else {
                    // copy, since closing a session removes it from the set
                    Set<GenericSession> openSessions = new HashSet<>();
                    openSessions.addAll(this.sessions);
                    for (GenericSession session : openSessions) {
                        session.close();
                    }
                }
            }

            try {
                this.closeFuture.await(this.CONNECTION_CLOSE_TIMEOUT);
            } catch (UnfulfilledFutureException e) {
                ;
            }

        }
    }

    public void closeComplete() {
        if (this.connection != null) {
            this.connection.close();
        }

    }

    public ExceptionListener getExceptionListener() {
        return this.exceptionListener;
    }

    public void setExceptionListener(ExceptionListener listener) {
        this.exceptionListener = listener;
    }

    public void onException(JMSException e) {
        this.handleException(e);
    }

    /**
     * Without a listener, the linked cause's stack trace is printed in preference to the
     * wrapper's.
     */
    private void handleException(JMSException e) {
        if (this.exceptionListener != null) {
            this.exceptionListener.onException(GenericException.wrapException(e));
        } else if (e.getLinkedException() == null) {
            e.printStackTrace();
        } else {
            e.getLinkedException().printStackTrace();
        }

    }

    /**
     * The one-non-transacted limit is checked here, but the flag is set in sessionCreated. The
     * listeners are attached before init.
     */
    public Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
        if (!transacted && this.nontransactedSessionInUse) {
            throw new UnsupportedOperationException("Only one non-transacted session can be active at a time");
        } else {
            GenericSession session = this.sessionFactory.createSession(transacted, acknowledgeMode);
            session.setSessionListener(this);
            session.setExceptionListener(this);
            session.init();
            return session;
        }
    }

    public void sessionCreated(GenericSession session) {
        this.sessions.add(session);
        if (!session.isTransacted()) {
            this.nontransactedSessionInUse = true;
        }

        this.concentrator.addSession(session);
    }

    public void sessionClosed(GenericSession session) {
        this.concentrator.removeSession(session);
        if (!session.isTransacted()) {
            this.nontransactedSessionInUse = false;
        }

        this.sessions.remove(session);
        // When close() found open sessions, this is where it completes.
        if (this.closed && this.sessions.size() == 0) {
            this.closeComplete();
        }

    }

    public ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector, ServerSessionPool sessionPool, int maxMessages) throws JMSException {
        throw new UnsupportedOperationException("Not implemented");
    }

    public ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName, String messageSelector, ServerSessionPool sessionPool, int maxMessages) throws JMSException {
        throw new UnsupportedOperationException("Not implemented");
    }

    public ConnectionMetaData getMetaData() throws JMSException {
        return this.metaData;
    }
}
