/*
 * JMS Connection that keeps its sessions and consumers in memory and relays events. It registers
 * itself as the listener of each session it creates, records sessions and consumers as they report
 * in, and forwards consumer subscribe and unsubscribe events to the consumer listener. Lifecycle
 * changes go to the connection listener, which must be set before init and before any start, stop
 * or close. init announces the connection, and the owner sets the consumer listener in response,
 * before any consumer subscribes.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.Collection;
import java.util.Iterator;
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

class DriverConnectionImpl implements
        DriverConnection,
        GenericSessionListener,
        GenericSubscriptionListener,
        GenericDestinationListener,
        GenericTransactionListener,
        GenericQueueBrowserListener,
        GenericAcknowledgementListener,
        ExceptionListener {

    private final Collection<GenericSession> sessions;
    private final Set<GenericMessageConsumer> consumers;
    private final ConnectionMetaData metadata;
    /**
     * Guards start and stop, so each notifies the listener only on a real change of state.
     */
    private final AtomicBoolean started;

    private DriverConnectionListener connectionListener;
    private String clientId;
    private ExceptionListener exceptionListener;
    private GenericMessageConsumerListener consumerListener;
    
    public DriverConnectionImpl() {
        // Concurrent sets, so sessions and consumers can be added and removed while a set is being
        // iterated.
        this.sessions = new ConcurrentSkipListSet<>(new IdentityHashCodeComparator());
        this.consumers = new ConcurrentSkipListSet<>(new IdentityHashCodeComparator());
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
        // Returns the live set itself, not a snapshot.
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
    
    public void start() throws JMSException {
        // A second start without a stop in between does nothing, and stop on a connection that is
        // already stopped does nothing either.
        if (started.compareAndSet(false, true)) {
            connectionListener.connectionStarted(this);
        }
    }
    
    public void stop() throws JMSException {
        if (started.compareAndSet(true, false)) {
            connectionListener.connectionStopped(this);
        }
    }

    public void close() throws JMSException {
        // Stops first, so connectionStopped fires before the sessions close and before
        // connectionClosed.
        stop();
        
        // The set's weakly consistent iterator tolerates sessions being removed from it while the
        // loop runs.
        for (Iterator<GenericSession> iterator = sessions.iterator(); iterator.hasNext(); ) {
            Session session = iterator.next();
            session.close();
        }
        
        connectionListener.connectionClosed(this);
    }

    public Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
        // The session receives this connection, and this connection is attached as five of its
        // listeners, so subscription, acknowledgement, destination and session events, as well as
        // exceptions, come back here.
        GenericSession session = new GenericSessionImpl(transacted, acknowledgeMode, this);
        session.setSubscriptionListener(this);
        session.setAcknowledgementListener(this);
        session.setDestinationListener(this);
        session.setSessionListener(this);
        session.setExceptionListener(this);
        return session;
    }

    public String getClientID() throws JMSException {
        return clientId;
    }

    public void setClientID(String clientID) throws JMSException {
        this.clientId = clientID;
    }

    public ConnectionMetaData getMetaData() throws JMSException {
        return metadata;
    }

    public ExceptionListener getExceptionListener() throws JMSException {
        return exceptionListener;
    }

    public void setExceptionListener(ExceptionListener listener) throws JMSException {
        this.exceptionListener = listener;
    }

    public ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector,
            ServerSessionPool sessionPool, int maxMessages) throws JMSException {
        // Unsupported: the call logs to standard error and returns null to the caller.
        System.err.println("NOT SUPPORTED createConnectionConsumer: " + destination);
        return null;
    }

    public ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName,
            String messageSelector, ServerSessionPool sessionPool, int maxMessages) throws JMSException {
        System.err.println("NOT SUPPORTED createDurableConnectionConsumer: " + subscriptionName);
        return null;
    }

    @Override
    public void sessionCreated(GenericSession session) {
        // Only this callback fills the set; createSession does not add the session itself.
        sessions.add(session);
    }

    @Override
    public void sessionClosed(GenericSession session) {
        sessions.remove(session);
    }

    @Override
    public void consumerSubscribed(GenericMessageConsumer consumer) {
        // The consumer is recorded before the listener is notified. With the factory as listener,
        // each subscription raises its consumer count.
        consumers.add(consumer);
        consumerListener.consumerCreated(consumer);
    }

    @Override
    public void consumerUnsubscribed(GenericMessageConsumer consumer) {
        consumers.remove(consumer);
        // The removal mirrors consumerSubscribed, and with the factory as listener each
        // unsubscription lowers its consumer count.
        consumerListener.consumerClosed(consumer);
    }
    
    /**
     * Destination, browser, acknowledgement and transaction events are accepted and ignored.
     */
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
