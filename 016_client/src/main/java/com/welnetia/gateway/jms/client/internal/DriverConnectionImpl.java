/*
 * JMS connection that tracks its sessions and subscribed consumers and forwards lifecycle and
 * consumer events to the factory. Each session it creates gets this connection as its
 * subscription, acknowledgement, destination, session and exception listener. The session and
 * consumer sets are kept current through those callbacks. The connection listener must be set and
 * init called before use, as DriverConnectionFactory does, because init, start, stop and close
 * call it directly.
 */
package com.welnetia.gateway.jms.client.internal;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;

class DriverConnectionImpl implements DriverConnection,
        GenericSessionListener,
        GenericSubscriptionListener,
        GenericDestinationListener,
        GenericTransactionListener,
        GenericQueueBrowserListener,
        GenericAcknowledgementListener,
        ExceptionListener {

    private final Collection<GenericSession> sessions;
    /**
     * Consumers currently subscribed through this connection's sessions; Driver.start reads it
     * through getMessageConsumers.
     */
    private final Set<GenericMessageConsumer> consumers;
    private final ConnectionMetaData metadata;
    private final AtomicBoolean started;

    private DriverConnectionListener connectionListener;
    private String clientId;
    private ExceptionListener exceptionListener;
    /**
     * Set by the factory in connectionCreated; consumerSubscribed and consumerUnsubscribed call it
     * directly, so it must be set before any consumer subscribes.
     */
    private GenericMessageConsumerListener consumerListener;

    DriverConnectionImpl() {
        this.sessions = new ConcurrentSkipListSet<GenericSession>(new IdentityHashCodeComparator());
        this.consumers = new ConcurrentSkipListSet<GenericMessageConsumer>(new IdentityHashCodeComparator());
        this.metadata = new GenericConnectionMetaData();
        this.started = new AtomicBoolean();
    }

    void init() {
        connectionListener.connectionCreated(this);
    }

    @Override
    public void setMessageConsumerListener(GenericMessageConsumerListener listener) {
        consumerListener = listener;
    }

    @Override
    public Collection<GenericSession> getSessions() {
        // Returns the live set itself, so callers see later additions and removals.
        return sessions;
    }

    @Override
    public Collection<GenericMessageConsumer> getMessageConsumers() {
        return consumers;
    }

    @Override
    public void setConnectionListener(DriverConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    @Override
    public void start() throws JMSException {
        // The flag makes start and stop notify the listener only on a real change of state;
        // repeating either call does nothing.
        if (started.compareAndSet(false, true)) {
            connectionListener.connectionStarted(this);
        }
    }

    @Override
    public void stop() throws JMSException {
        if (started.compareAndSet(true, false)) {
            connectionListener.connectionStopped(this);
        }
    }

    @Override
    public void close() throws JMSException {
        // Stops first so the listener sees connectionStopped before connectionClosed; the
        // concurrent set's iterator stays usable even if a session removes itself while closing.
        stop();
        for (Session session : sessions) {
            session.close();
        }
        connectionListener.connectionClosed(this);
    }

    @Override
    public Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
        GenericSession session = new GenericSessionImpl(transacted, acknowledgeMode, this);
        // All five listener roles point back to this connection, which is how sessions and
        // consumers reach the sets above.
        session.setSubscriptionListener(this);
        session.setAcknowledgementListener(this);
        session.setDestinationListener(this);
        session.setSessionListener(this);
        session.setExceptionListener(this);
        return session;
    }

    @Override
    public String getClientID() throws JMSException {
        return clientId;
    }

    @Override
    public void setClientID(String clientID) throws JMSException {
        this.clientId = clientID;
    }

    @Override
    public ConnectionMetaData getMetaData() throws JMSException {
        return metadata;
    }

    @Override
    public ExceptionListener getExceptionListener() throws JMSException {
        return exceptionListener;
    }

    @Override
    public void setExceptionListener(ExceptionListener listener) throws JMSException {
        this.exceptionListener = listener;
    }

    @Override
    public ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector,
            ServerSessionPool sessionPool, int maxMessages) throws JMSException {
        // Connection consumers are not provided; the call logs and returns null.
        System.err.println("NOT SUPPORTED createConnectionConsumer: " + destination);
        return null;
    }

    @Override
    public ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName, String messageSelector,
            ServerSessionPool sessionPool, int maxMessages) throws JMSException {
         System.err.println("NOT SUPPORTED createDurableConnectionConsumer: " + subscriptionName);
         return null;
    }

    @Override
    public void sessionCreated(GenericSession session) {
        sessions.add(session);
    }

    @Override
    public void sessionClosed(GenericSession session) {
        sessions.remove(session);
    }

    @Override
    public void consumerSubscribed(GenericMessageConsumer consumer) {
        // The consumer is added before the factory is told, so a driver start triggered by this
        // event finds it in the set.
        consumers.add(consumer);
        consumerListener.consumerCreated(consumer);
    }

    @Override
    public void consumerUnsubscribed(GenericMessageConsumer consumer) {
        consumers.remove(consumer);
        consumerListener.consumerClosed(consumer);
    }

    @Override
    public void unsubscribed(String destination) {
    }

    @Override
    public void temporaryQueueCreated(GenericTemporaryQueue temporaryQueue) {
    }

    @Override
    public void temporaryQueueDeleted(GenericTemporaryQueue temporaryQueue) {
    }

    @Override
    public void temporaryTopicCreated(GenericTemporaryTopic temporaryTopic) {
    }

    @Override
    public void temporaryTopicDeleted(GenericTemporaryTopic temporaryTopic) {
    }

    @Override
    public void queueBrowserCreated(GenericQueueBrowser queueBrowser) {
    }

    @Override
    public void queueBrowserClosed(GenericQueueBrowser queueBrowser) {
    }

    @Override
    public void messageAcknowledged(GenericMessage message) {
    }

    @Override
    public void beginSent(String txnID) {
    }

    @Override
    public void commitSent(String txnID, String receiptID) {
    }

    @Override
    public void rollbackSent(String txnID, String receiptID) {
    }

    @Override
    public void onException(JMSException e) {
        System.out.println("exception caught: ");
        e.printStackTrace();
    }
}
