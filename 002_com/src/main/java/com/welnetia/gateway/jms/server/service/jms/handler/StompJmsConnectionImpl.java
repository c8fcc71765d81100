/*
 * Bridges one STOMP client connection onto one JMS Connection. init builds a client-acknowledge
 * session for durable topic subscriptions, an auto-acknowledge session for other topics, a queue
 * session whose acknowledge mode and class come from the config, and a fixed pool of send
 * sessions, each with a producer not bound to any destination. subscribe routes each SUBSCRIBE to
 * one of those sessions by destination kind, and each session is handed the shared subscribers map
 * that getSubscriber and unsubscribe read. Transactions live in a concurrent map keyed by
 * transaction id. One destination cache is shared with every session, producer and transaction.
 * init must run before subscribing, sending or creating temporary destinations, because the
 * sessions and producers exist only after it.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.extensions.service.stomp.StompDestinationMap;
import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsConnection;
import com.welnetia.gateway.jms.server.service.jms.StompJmsDisposableSession;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSession;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSubscriber;
import com.welnetia.gateway.jms.server.service.jms.StompJmsTransaction;
import com.welnetia.gateway.jms.server.util.StompUtils;
import com.welnetia.gateway.server.util.Utils;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;

import org.slf4j.Logger;

public class StompJmsConnectionImpl implements StompJmsConnection {

    private final StompJmsConnectionConfig connectionConfig;
    /**
     * Keyed by the STOMP transaction id. ByteBuffer equality and hash depend on the remaining
     * bytes, so a key buffer's position or contents must not change after insertion, or its entry
     * can no longer be found.
     */
    private final ConcurrentMap<ByteBuffer, StompJmsTransaction> transactions;
    /**
     * The same map instance is passed to every session built here, so a subscription made through
     * any session is visible to getSubscriber and unsubscribe.
     */
    private final ConcurrentMap<ByteBuffer, StompJmsSubscriber> subscribers;
    private final StompJmsDestinationCacheImpl destinationCache;
    private Connection connection;

    // separate sessions are needed for typical JMS drivers because of transaction requirements
    // JMS requires sessions doing transactions not create new producers or consumers from other sessions
    // also, client-acknowledge sessions are required to limit the acknowledged work to explicitly
    // individually acknowledged work, this forces all acknowledges to go through the same session
    // that created the consumer
    // we can (and do) share session and producer for the send path, because acknowledgements and
    // transactions are not needed to be supported on this session
    private StompJmsSession durableTopicSession;
    private StompJmsSession topicSession;
    /**
     * Volatile because unsubscribe can swap in a fresh queue session, and readers on other threads
     * must see the replacement.
     */
    private volatile StompJmsSession queueSession;
    /**
     * Remembers the producer first chosen for each destination, so later sends to that destination
     * reuse the same send session. It is only filled when there is more than one producer.
     */
    private StompDestinationMap<StompJmsProducerImpl> producersByDestination;
    /**
     * Length comes from the configured send session count; init fills every slot.
     */
    private StompJmsProducerImpl[] producers;
    /**
     * Next round-robin slot in producers; read and advanced only inside synchronized (this) in
     * getProducer.
     */
    private int nextProducerIndex = 0;

    /**
     * Uses a config with the empty workaround set.
     */
    StompJmsConnectionImpl() {
        this(new StompJmsConnectionConfig(StompJmsWorkaround.EMPTY_WORKAROUND_SET));
    }
    
    /**
     * Copies the destination strategy, naming context and name formats into the cache. No session
     * is created until init.
     */
    public StompJmsConnectionImpl(StompJmsConnectionConfig config) {
        this.connectionConfig = config;
        this.transactions = new ConcurrentHashMap<>();
        this.subscribers = new ConcurrentHashMap<>();
        this.destinationCache = new StompJmsDestinationCacheImpl(config.getLogger());
        this.destinationCache.setDestinationStrategy(config.getDestinationStrategy());
        this.destinationCache.setInitialContext(config.getInitialContext());
        this.destinationCache.setTopicFormat(config.getTopicFormat());
        this.destinationCache.setQueueFormat(config.getQueueFormat());
        this.producers = new StompJmsProducerImpl[config.getSendSessionCount()];
        this.producersByDestination = new StompDestinationMap<>();
    }

    public void init(Connection connection) throws JMSException {

        // Stored first because createQueueSession reads this.connection.
        this.connection = connection;
        Logger logger = connectionConfig.getLogger();
        EnumSet<StompJmsWorkaround> workarounds = connectionConfig.getWorkarounds();

        Session durableTopicAckSession = connection.createSession(false, Session.CLIENT_ACKNOWLEDGE);
        StompJmsSessionImpl durableTopicSession = new StompJmsSessionImpl(connectionConfig, connection);
        durableTopicSession.setLogger(logger);
        durableTopicSession.setSession(durableTopicAckSession);
        durableTopicSession.setSubscribers(subscribers);
        durableTopicSession.setDestinationCache(destinationCache);
        this.durableTopicSession = durableTopicSession;

        // Non-durable topic subscriptions use AUTO_ACKNOWLEDGE, so messages are acknowledged on
        // delivery with no client ACK.
        Session topicAckSession = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        StompJmsSessionImpl topicSession = new StompJmsSessionImpl(connectionConfig, connection);
        topicSession.setLogger(logger);
        topicSession.setSession(topicAckSession);
        topicSession.setSubscribers(subscribers);
        topicSession.setDestinationCache(destinationCache);
        this.topicSession = topicSession;

        this.queueSession = createQueueSession();

        if (this.producers == null) {
            this.producers = new StompJmsProducerImpl[1];
        }
        for (int i = 0; i < producers.length; i++) {
            StompJmsProducerImpl producer = new StompJmsProducerImpl(workarounds);
            producer.setLogger(logger);
            producer.setDestinationCache(destinationCache);
            Session sendSession = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            producer.setSession(sendSession);
            // A producer created with a null destination must be given the destination on each
            // send, which lets one producer serve every destination mapped to it.
            producer.setProducer(sendSession.createProducer(null));
            this.producers[i] = producer;
        }
    }

    @Override
    public Topic cacheRemoteTemporaryTopic(Topic remoteTempTopic, String name) {
        return destinationCache.cacheRemoteTemporaryTopic(remoteTempTopic, name);
    }

    @Override
    public Queue cacheRemoteTemporaryQueue(Queue remoteTempQueue, String name) {
        return destinationCache.cacheRemoteTemporaryQueue(remoteTempQueue, name);
    }

    @Override
    public void removeRemoteTemporaryQueue(ByteBuffer remoteTempQueueName) throws JMSException {
        destinationCache.removeRemoteTemporaryQueue(remoteTempQueueName);
    }

    @Override
    public void removeRemoteTemporaryTopic(ByteBuffer remoteTempTopicName) throws JMSException {
        destinationCache.removeRemoteTemporaryTopic(remoteTempTopicName);
    }

    @Override
    public TemporaryTopic createTemporaryTopic(ByteBuffer tempTopicName) throws JMSException {
        // Temporary topics are created on the auto-acknowledge topic session; temporary queues,
        // below, use whichever queue session is current at the time.
        return destinationCache.createTemporaryTopic(topicSession.getSession(), tempTopicName);
    }

    @Override
    public TemporaryQueue createTemporaryQueue(ByteBuffer tempQueueName) throws JMSException {
        return destinationCache.createTemporaryQueue(queueSession.getSession(), tempQueueName);
    }

    @Override
    public void deleteTemporaryQueue(ByteBuffer tempQueueName) throws JMSException {
        destinationCache.deleteTemporaryQueue(tempQueueName);
    }

    @Override
    public void deleteTemporaryTopic(ByteBuffer tempTopicName) throws JMSException {
        destinationCache.deleteTemporaryTopic(tempTopicName);
    }

    @Override
    public String getClientID() throws JMSException {
        assert connection != null;
        return connection.getClientID();
    }

    @Override
    public void stopAndClose() {

        Logger logger = connectionConfig.getLogger();
        assert logger != null;
        assert connection != null;
        boolean traceEnabled = logger.isTraceEnabled();
        
        try {
            if (traceEnabled) logger.trace("Stopping connection");
            connection.stop();
        }
        catch (JMSException e) {
            logger.warn("Error stopping connection", e);
        }

        try {
            if (traceEnabled) logger.trace("Closing connection");
            connection.close();
        }
        catch (JMSException e) {
            logger.warn("Error closing connection", e);
        }
    }

    @Override
    public StompJmsTransactionImpl createTransaction(final ByteBuffer transactionId) {
        StompJmsTransaction transaction = transactions.get(transactionId);
        if (transaction != null) {
            return null;
        }
        assert transaction == null;
        StompJmsTransactionImpl newTransaction = new StompJmsTransactionImpl(connectionConfig.getWorkarounds()) {
            @Override
            protected void destroy() {
                StompJmsConnectionImpl.this.transactions.remove(transactionId);
            }
        };
        transaction = transactions.putIfAbsent(transactionId, newTransaction);
        if (transaction != null) {
            return null;
        }
        assert transaction == null;
        newTransaction.setLogger(connectionConfig.getLogger());
        newTransaction.setConnection(connection);
        newTransaction.setDestinationCache(destinationCache);
        return newTransaction;
    }

    @Override
    public StompJmsTransaction lookupTransaction(ByteBuffer transactionId) {
        return transactions.get(transactionId);
    }

    @Override
    public StompJmsSession getSubscribeSession(
            StompMessage.DestinationKind destinationKind,
            ByteBuffer destinationName,
            ByteBuffer durableName) {
        
        switch (destinationKind) {
        case QUEUE:
        case TEMPORARY_QUEUE:
            assert queueSession != null;
            return queueSession;

        case TOPIC:
            if (durableName != null) {
                assert durableTopicSession != null;
                return durableTopicSession;
            }
            assert topicSession != null;
            return topicSession;

        case TEMPORARY_TOPIC:
            assert topicSession != null;
            return topicSession;
        }

        return null;
    }

    @Override
    public StompJmsProducerImpl getProducer(
            StompMessage.DestinationKind destinationKind,
            ByteBuffer destinationName) {
        if (producers.length == 1) {
            return producers[0];
        }

        StompJmsProducerImpl producer = producersByDestination.get(destinationKind, destinationName);

        if (producer == null) {
            // Round-robin over producers for destinations not yet seen. With 3 producers the
            // indexes go 0, 1, 2, 0. The counter is read and advanced under the connection lock.
            synchronized (this) {
                producer = producers[nextProducerIndex++];
                if (nextProducerIndex >= producers.length) {
                    nextProducerIndex = 0;
                }
            }
            // Two threads can both miss the map for the same destination and take different slots.
            // Whichever inserts first wins and the other adopts its producer, so a destination
            // never maps to two producers, although the loser still advanced the counter.
            StompJmsProducerImpl replaced = producersByDestination.putIfAbsent(destinationKind, destinationName, producer);
            if (replaced != null) {
                // alternate producer, that another thread just added
                producer = replaced;
            }
        }

        return producer;
    }

    @Override
    public StompJmsSubscriber getSubscriber(ByteBuffer subscriptionId) {
        return subscribers.get(subscriptionId);
    }

    @Override
    public void subscribe(StompSubscribeMessage subscribe) {

        StompJmsSession session = getSubscribeSession(
                subscribe.getDestinationKind(),
                subscribe.getDestination(),
                subscribe.getDurableName());
        
        Logger logger = connectionConfig.getLogger();
        try {
            session.subscribe(subscribe);
            if (logger.isTraceEnabled()) {
                logger.trace(String.format("Created message consumer %s on session %s", Utils.asString(subscribe.getId()), session));
            }
        }
        catch (JMSException e) {
            if (logger.isWarnEnabled()) {
                logger.warn(String.format("Subscribe failed for message consumer %s (%s %s) with exception %s", Utils.asString(subscribe.getId()), subscribe.getDestinationKind(), subscribe.getDestinationAsString(), e));
            }
            StompUtils.processError(
                    subscribe,
                    String.format("Failed to subscribe to %s %s", subscribe.getDestinationKind(), subscribe.getDestinationAsString()),
                    null);
        }
    }

    @Override
    public void unsubscribe(StompUnsubscribeMessage unsubscribe) throws JMSException {

        ByteBuffer subscriptionId = unsubscribe.getId();
        StompJmsSubscriber subscriber = getSubscriber(subscriptionId);
        if (subscriber == null) {
            throw new JMSException("Unrecognized subscription identifier");
        }
        subscriber.unsubscribe(unsubscribe);
        subscribers.remove(subscriptionId);

        // queue sessions are subject to queue session strategy when unacknowledged messages present
        if (subscriber.hasUnacknowledgedMessages() &&
            connectionConfig.getQueueRedeliveryScope() == StompJmsConnectionConfig.RedeliveryScope.SESSION) {
            switch (subscriber.getDestinationKind()) {
            case QUEUE:
            case TEMPORARY_QUEUE:

                final StompJmsDisposableSession oldSession = (StompJmsDisposableSession)queueSession;
                final StompJmsDisposableSession newSession = (StompJmsDisposableSession)createQueueSession();

                if (connectionConfig.getLogger().isDebugEnabled()) {
                    connectionConfig.getLogger().debug(String.format("Unsubscribe %s with unacknowledged messages, migrating other subscribers from old session %s to new session %s",
                            Utils.asStringUTF8(subscriptionId), oldSession, newSession));
                }

                // Must be set before migrating, because migration moves subscribers onto whatever
                // queueSession holds at that moment.
                queueSession = newSession;
                migrateQueueSessionSubscribersAndClose(oldSession);
                break;
            }
        }
    }

    /**
     * Package-private hooks that set state without init. cacheTransaction skips
     * createTransaction's duplicate check and does not attach the self-removing destroy.
     */
    void setConnection(Connection connection) {
        this.connection = connection;
    }

    void cacheSubscriber(StompJmsSubscriber subscriber, ByteBuffer subscriptionId) {
        subscribers.put(subscriptionId, subscriber);
    }

    void cacheTransaction(StompJmsTransaction transaction, ByteBuffer transactionId) {
        transactions.put(transactionId, transaction);
    }

    /**
     * CONSUMER scope builds a plain session; SESSION, or any other scope value, builds a
     * disposable one that unsubscribe can replace.
     */
    private StompJmsSession createQueueSession() throws JMSException {
        int queueAckMode = connectionConfig.getQueueAcknowledgeMode().getValue();
        Session queueAckSession = connection.createSession(false, queueAckMode);
        final StompJmsSessionImpl queueSession;
        switch (connectionConfig.getQueueRedeliveryScope()) {
        case CONSUMER:
            queueSession = new StompJmsSessionImpl(connectionConfig, connection);
            break;
        case SESSION:
        default:
            queueSession = new StompJmsDisposableSessionImpl(connectionConfig, connection);
            break;
        }
        queueSession.setLogger(connectionConfig.getLogger());
        queueSession.setSession(queueAckSession);
        queueSession.setSubscribers(subscribers);
        queueSession.setDestinationCache(destinationCache);
        return queueSession;
    }

    /**
     * Moves every subscriber of fromSession onto the current queueSession, then disposes
     * fromSession. The caller must already have published the new session.
     */
    private void migrateQueueSessionSubscribersAndClose(StompJmsDisposableSession fromSession) throws JMSException {
        Logger logger = connectionConfig.getLogger();
        boolean log = logger.isDebugEnabled();
        for (StompJmsSubscriber subscriber : fromSession.getSessionSubscribers()) {
            if (log) logger.debug(String.format("Migrating subscription %s", Utils.asStringUTF8(subscriber.getSubscriptionId()))); 
            subscriber.migrate(queueSession);
        }
        fromSession.dispose();
    }
}
