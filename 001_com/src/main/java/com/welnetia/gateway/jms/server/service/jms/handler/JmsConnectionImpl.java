/*
 * Wraps one JMS Connection and spreads its work over pools of sessions: one durable-subscriber
 * session, fixed arrays of topic and queue sessions, and send threads that each own a producer
 * session. The constructor only sizes these arrays and configures the shared destination cache, so
 * init must run next to create the JMS sessions and start the send threads. Subscribe and
 * temporary-destination calls pick a pool session by destination kind and name, and a name stays
 * on the session it first got. The subscribers map and destination cache are handed to every
 * session, while the disconnected flag is shared with producers and transactions and is set by
 * stopAndClose, which also reports the close to the factory.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsConnection;
import com.welnetia.gateway.jms.server.service.jms.JmsConnectionFactory;
import com.welnetia.gateway.jms.server.service.jms.JmsFeature;
import com.welnetia.gateway.jms.server.service.jms.JmsGuaranteedSubscriber;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriber;
import com.welnetia.gateway.jms.server.service.jms.JmsTransaction;
import com.welnetia.gateway.jms.server.service.jms.Sender;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.NackStrategy;
import com.welnetia.gateway.jms.server.util.JmsUtils;
import com.welnetia.gateway.jms.server.util.Sequences;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.jms.Connection;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;

import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;

public class JmsConnectionImpl implements JmsConnection {

    private final JmsConnectionConfig connectionConfig;
    private final JmsConnectionFactory factory;
    private Connection connection;
    /**
     * Assigned once in init, before the topic, queue and send sessions are created.
     */
    private volatile JmsSession<JmsDurableSubscriberImpl> durableSubscriberSession;
    /**
     * Sized from the configured topic session count in the constructor; the entries stay null
     * until init fills them.
     */
    private JmsSession<JmsSubscriberImpl<JmsSubscriber>>[] topicSessions;
    /**
     * One lazily created receive session per topic session, filled by getTopicReceiveSession; this
     * is a plain HashMap, unlike the concurrent maps below.
     */
    private final Map<JmsSession<JmsSubscriber>, Session> topicReceiveSessions = new HashMap<JmsSession<JmsSubscriber>, Session>();
    private JmsSession<JmsGuaranteedSubscriber>[] queueSessions;

    /**
     * Pins each queue name to the pool session it was first given; only consulted when the pool
     * holds more than one session.
     */
    private ConcurrentMap<ByteBuffer, JmsSession<JmsGuaranteedSubscriber>> queueSessionsByQueueName;
    /**
     * Same pinning as queueSessionsByQueueName, for topic and temporary topic names.
     */
    private ConcurrentMap<ByteBuffer, JmsSession<JmsSubscriberImpl<JmsSubscriber>>> topicSessionsByTopicName;

    private final int sendSessionBacklog;
    /**
     * A value above 1 makes init create transacted send sessions driven by
     * TransactionalSendThread.
     */
    private int sendTransactionSize;

    /**
     * Length is the configured send session count; getSender indexes into it, and stopAndClose
     * clears it to nulls.
     */
    private final SendThread[] sendThreads;

    /**
     * Round-robin cursors into queueSessions and topicSessions, advanced each time a name is not
     * yet pinned.
     */
    private int nextQueueSessionIndex = 0;
    private int nextTopicSessionIndex = 0;

    private boolean clientIdIsAnonymous = false;

    /**
     * Null until init runs; unsubscribe and the wrapping exception listener read this field rather
     * than asking the config.
     */
    private Logger logger;

    private final Executor executor;

    /**
     * Keyed by transaction id; an entry made by createTransaction removes itself when the
     * transaction's destroy runs.
     */
    private final ConcurrentMap<ByteBuffer, JmsTransaction> transactions;
    /**
     * Keyed by subscription id and shared with every session this class creates, so sessions and
     * unsubscribe see the same entries.
     */
    private final ConcurrentMap<ByteBuffer, JmsSubscriber> subscribers;

    private final JmsDestinationCacheImpl destinationCache;

    /**
     * Shared by reference with each producer and transaction; set true only at the end of
     * stopAndClose.
     */
    private final AtomicBoolean disconnected;

    /**
     * Supplies the short subscription id for non-durable topic subscriptions that arrive without
     * one.
     */
    private Sequences.Sequence fanoutSequence = Sequences.newThreadSafeOddSequence();
    /**
     * Backs getNextSnapshotId.
     */
    private Sequences.Sequence snapshotIdSequence = Sequences.newThreadSafeSequence();

    /**
     * Creates no JMS resources; the session arrays hold nulls until init(Connection) is called.
     */
    public JmsConnectionImpl(JmsConnectionConfig config, JmsConnectionFactory factory, Executor executor) {

        this.executor = executor;
        this.factory = factory;
        this.connectionConfig = config;

        this.transactions = new ConcurrentHashMap<>();
        this.subscribers = new ConcurrentHashMap<>();

        destinationCache = new JmsDestinationCacheImpl(config.getLogger());

        this.destinationCache.setDestinationStrategy(config.getDestinationStrategy());
        this.destinationCache.setConsumerStrategy(config.getConsumerStrategy());
        this.destinationCache.setInitialContext(config.getInitialContext());
        this.destinationCache.setTopicFormat(config.getTopicFormat());
        this.destinationCache.setQueueFormat(config.getQueueFormat());

        this.sendSessionBacklog = config.getSendSessionBacklog();
        this.sendTransactionSize = config.getSendTransactionSize();

        this.sendThreads = new SendThread[config.getSendSessionCount()];

        // Arrays of a generic type cannot be created directly, so a wildcard JmsSessionImpl array
        // is created and cast unchecked.
        queueSessions = (JmsSession<JmsGuaranteedSubscriber>[]) new JmsSessionImpl<?>[config.getQueueSessionCount()];
        topicSessions = (JmsSession<JmsSubscriberImpl<JmsSubscriber>>[]) new JmsSessionImpl<?>[config
                .getTopicSessionCount()];

        queueSessionsByQueueName = new ConcurrentHashMap<>();
        topicSessionsByTopicName = new ConcurrentHashMap<ByteBuffer, JmsSession<JmsSubscriberImpl<JmsSubscriber>>>();

        this.disconnected = new AtomicBoolean(false);
    }

    /**
     * Call once with the connection before any other method; sessions are created in a fixed
     * order: durable, topic, queue, then send.
     */
    public void init(Connection connection) throws JMSException {
        this.connection = connection;
        this.destinationCache.setConnection(connection);

        this.logger = connectionConfig.getLogger();

        // Passed to every producer so each send session applies the same workaround set.
        EnumSet<JmsWorkaround> workarounds = connectionConfig.getWorkarounds();

        // determine if the clientId is anonymous or not
        String clientId = connection.getClientID();
        String pattern = connectionConfig.getAnonymousClientidPattern();
        // Anonymous when both the client ID and the pattern are null, or both are set and the
        // whole ID matches the regex; e.g. pattern "ID:.*" with ID "ID:abc" is anonymous, while a
        // null ID with a non-null pattern is not.
        if ((clientId == null && pattern == null)
                || (clientId != null && pattern != null && clientId.matches(pattern))) {
            clientIdIsAnonymous = true;
        }

        // create durable subscriber session
        this.durableSubscriberSession = createDurableSubscriberSession();

        // create session for creating message consumer
        for (int i = 0; i < topicSessions.length; i++) {
            // Topic sessions are always non-transacted with automatic acknowledgement, unlike
            // queue and durable sessions, whose modes come from the config.
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            @SuppressWarnings("unchecked")
            JmsSessionImpl<JmsSubscriberImpl<JmsSubscriber>> topicSession = new JmsSessionImpl<>(connectionConfig, this);
            topicSession.setSession(session);
            topicSession.setSubscribers(this.subscribers);
            topicSession.setDestinationCache(this.destinationCache);
            topicSessions[i] = topicSession;
        }

        for (int i = 0; i < queueSessions.length; i++) {
            queueSessions[i] = createQueueSession();
        }

        // E.g. a transaction size of 1 gives non-transacted sessions and plain SendThreads, while
        // 10 gives transacted sessions and TransactionalSendThreads handed that size.
        boolean useTransactions = sendTransactionSize > 1;

        // create sessions for producing message
        for (int i = 0; i < sendThreads.length; i++) {
            JmsProducerImpl producer = new JmsProducerImpl(workarounds);
            producer.setDisconnected(disconnected);
            producer.setScheduler(connectionConfig.getScheduler());
            producer.setSendErrorDelay(connectionConfig.getSendErrorDelay());
            producer.setLogger(logger);
            producer.setDestinationCache(destinationCache);
            // The transacted flag must agree with the thread type chosen below, since the
            // transactional thread is given this same session.
            Session sendSession = connection.createSession(useTransactions, Session.AUTO_ACKNOWLEDGE);
            producer.setSession(sendSession);
            // A producer created with a null destination has no fixed target, so each send
            // supplies its own destination.
            producer.setProducer(sendSession.createProducer(null));
            sendThreads[i] = useTransactions ? new TransactionalSendThread(producer, sendSessionBacklog, logger,
                    sendSession, sendTransactionSize) : new SendThread(producer, sendSessionBacklog, logger);
            // Each thread starts at once, so its sender is usable as soon as init returns.
            sendThreads[i].start();
        }
    }

    @Override
    public boolean acquireRemoteTemporaryTopic(Topic remoteTempTopic, String name) {
        return this.destinationCache.acquireRemoteTemporaryTopic(remoteTempTopic, name);
    }

    @Override
    public boolean acquireRemoteTemporaryQueue(Queue remoteTempQueue, String name) {
        return this.destinationCache.acquireRemoteTemporaryQueue(remoteTempQueue, name);
    }

    @Override
    public boolean releaseRemoteTemporaryQueue(final ByteBuffer remoteTempQueueName) throws JMSException {
        return this.destinationCache.releaseRemoteTemporaryQueue(remoteTempQueueName);
    }

    @Override
    public boolean releaseRemoteTemporaryTopic(final ByteBuffer remoteTempTopicName) throws JMSException {
        return this.destinationCache.releaseRemoteTemporaryTopic(remoteTempTopicName);
    }

    @Override
    public TemporaryTopic createTemporaryTopic(ByteBuffer tempTopicName) throws JMSException {
        // Routed through getTopicSession so the temporary topic is created on the same session
        // that subscriptions to that name will use.
        return getTopicSession(tempTopicName).createTemporaryTopic(tempTopicName);
    }

    @Override
    public TemporaryQueue createTemporaryQueue(ByteBuffer tempQueueName) throws JMSException {
        // Routed through getQueueSession so the temporary queue is created on the session pinned
        // to its name.
        return getQueueSession(tempQueueName).createTemporaryQueue(tempQueueName);
    }

    @Override
    public void deleteDurableSubscriber(ByteBuffer durableName) throws JMSException {
        // Requires init to have created the durable session.
        this.durableSubscriberSession.deleteDurableSubscriber(durableName);
    }

    @Override
    public void deleteTemporaryQueue(ByteBuffer tempQueueName) throws JMSException {
        this.destinationCache.deleteTemporaryQueue(tempQueueName);
    }

    @Override
    public void deleteTemporaryTopic(ByteBuffer tempTopicName) throws JMSException {
        this.destinationCache.deleteTemporaryTopic(tempTopicName);
    }

    @Override
    public String getClientID() throws JMSException {
        // Checked only when assertions are enabled; otherwise a connection that was never set
        // fails with a NullPointerException.
        assert this.connection != null;
        return this.connection.getClientID();
    }

    @Override
    public Sequences.Sequence getFanoutSequence() {
        return fanoutSequence;
    }

    @Override
    public boolean isAnonymous() {
        return clientIdIsAnonymous;
    }

    @Override
    public boolean isFeatureSupported(JmsFeature feature) {
        return connectionConfig.isFeatureSupported(feature);
    }

    @Override
    public void start() throws JMSException {
        connection.start();
    }

    @Override
    public void stop() throws JMSException {
        connection.stop();
    }

    @Override
    public void stopAndClose() {
        if (!this.disconnected.get()) {
            Logger logger = connectionConfig.getLogger();
            assert logger != null;
            assert connection != null;

            boolean debugEnabled = logger.isDebugEnabled();
            boolean traceEnabled = logger.isTraceEnabled();

            try {
                if (traceEnabled) {
                    logger.trace("Unsetting exception listener on connection");
                }
                // Cleared first, so errors raised while the connection is stopped and closed are
                // not sent to the listener.
                connection.setExceptionListener(null);
            }
            catch (JMSException e) {
                if (debugEnabled) {
                    logger.debug("Error unsetting exception listener on connection", e);
                }
            }

            // Send threads are asked to close before the connection stops; slots are null if init
            // never got that far.
            for (SendThread sendThread : sendThreads) {
                if (sendThread != null) {
                    sendThread.requestClose();
                }
            }

            // After this, getSender returns null for every index.
            Arrays.fill(sendThreads, null);

            try {
                if (traceEnabled) {
                    logger.trace("Stopping connection");
                }
                connection.stop();
            }
            catch (JMSException e) {
                if (debugEnabled) {
                    logger.debug("Error stopping connection", e);
                }
            }

            try {
                if (traceEnabled) {
                    logger.trace("Closing connection");
                }
                connection.close();
            }
            catch (JMSException e) {
                if (debugEnabled) {
                    logger.debug("Error closing connection", e);
                }
            }

            // The flag is set only after teardown, then the factory is told last so it sees a
            // fully closed connection.
            this.disconnected.set(true);
            this.factory.connectionClosed(this);
        }
    }

    @Override
    public JmsTransaction createTransaction(final ByteBuffer transactionId) {
        JmsTransaction transaction = transactions.get(transactionId);
        if (transaction != null) {
            return null;
        }

        assert transaction == null;
        final JmsTransactionImpl newTransaction = new JmsTransactionImpl(connectionConfig.getWorkarounds()) {
            @Override
            protected void destroy() {
                JmsConnectionImpl.this.transactions.remove(transactionId);
            }
        };

        // Covers another thread registering the same id between the get and this call; the loser
        // returns null, just as for a plain duplicate.
        transaction = transactions.putIfAbsent(transactionId, newTransaction);
        if (transaction != null) {
            return null;
        }

        assert transaction == null;
        newTransaction.setLogger(connectionConfig.getLogger());
        newTransaction.setConnection(connection);
        newTransaction.setDestinationCache(destinationCache);
        newTransaction.setDisconnected(disconnected);

        return newTransaction;
    }

    @Override
    public JmsTransaction lookupTransaction(final ByteBuffer transactionId) {
        return transactions.get(transactionId);
    }

    @Override
    public JmsSession<?> getSubscribeSession(JmsMessage.DestinationKind destinationKind, ByteBuffer destinationName,
            ByteBuffer durableName) {
        // Queues and temporary queues go to the queue pool, durable topics to the single durable
        // session, other topics to the topic pool, and any other kind yields null.
        switch (destinationKind) {
        case QUEUE: // $FALL-THROUGH$
        case TEMPORARY_QUEUE:
            assert queueSessions != null;
            return getQueueSession(destinationName);
        case TOPIC:
            if (durableName != null) {
                assert durableSubscriberSession != null;
                return durableSubscriberSession;
            }
            assert topicSessions != null;
            return getTopicSession(destinationName);
        case TEMPORARY_TOPIC:
            assert topicSessions != null;
            return getTopicSession(destinationName);
        default:
            return null;
        }
    }

    @Override
    public Sender getSender(int sendSessionIndex) {
        // Valid indices run from 0 to the send session count minus 1; after stopAndClose every
        // index yields null.
        return sendThreads[sendSessionIndex];
    }

    @Override
    public JmsSubscriber getSubscriber(ByteBuffer subscriptionId) {
        return subscribers.get(subscriptionId);
    }

    @Override
    public void subscribe(final JmsSubscribeMessage subscribe) {
        // Only non-durable TOPIC subscriptions that carry a short id of 0 get a fanout id;
        // temporary topics and durable subscriptions keep theirs.
        if (subscribe.getDestinationKind() == JmsMessage.DestinationKind.TOPIC && subscribe.getDurableName() == null
                && subscribe.getShortSubscriptionId() == 0) {
            subscribe.setShortSubscriptionId(fanoutSequence.nextValue());
        }

        // The system destination, when present, wins over the client-facing destination for
        // choosing the session.
        ByteBuffer physicalDestination =
                subscribe.getSystemDestination() != null ? subscribe.getSystemDestination() : subscribe.getDestination();
        final JmsSession<?> session =
                getSubscribeSession(subscribe.getDestinationKind(), physicalDestination, subscribe.getDurableName());

        final Logger logger = connectionConfig.getLogger();

        // Non-durable subscriptions run on the calling thread, and any failure is reported back to
        // the client.
        if (subscribe.getDurableName() == null) {
            try {
                session.subscribe(subscribe);
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("Created message consumer %s on session %s",
                                               Utils.asString(subscribe.getId()), session));
                }
            }
            catch (JMSException e) {
                handleExceptionDuringSubscribe(subscribe, logger, e);
            }
        } else {

            ScheduledExecutorService scheduler = connectionConfig.getScheduler();

            // Durable subscriptions run on the scheduler with no delay, per the log text, so the
            // I/O thread is not blocked.
            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (logger.isDebugEnabled()) {
                            logger.debug(String.format("Scheduling subscription %s onto separate thread to avoid blocking I/O thread",
                                                       Utils.asString(subscribe.getId())));
                        }
                        session.subscribe(subscribe);
                    }
                    catch (JMSException e) {
                        long cleanupTimeout = connectionConfig.getDurableSubscriptionCleanupTimeoutMillis();
                        // A failed durable subscribe is retried only when a positive cleanup
                        // timeout is configured; otherwise the failure is reported straight away.
                        if (subscribe.getDurableName() != null && cleanupTimeout > 0) {

                            // retry in fifths of the cleanup timeout, or every second for short timeouts
                            long timeout = (cleanupTimeout > 5000) ? cleanupTimeout / 5 : 1000;
                            long progress = 0;

                            if (logger.isDebugEnabled()) {
                                logger.debug(String.format("Retrying subscription %s after catching exception from subscribe: %s",
                                                           Utils.asString(subscribe.getId()), e));
                            }

                            reattemptSubscribeUntilDeadline(subscribe, session, logger, timeout, progress, cleanupTimeout);

                        } else {
                            handleExceptionDuringSubscribe(subscribe, logger, e);
                        }

                    }
                    catch (Throwable t) {
                        // Any other throwable is wrapped in a JMSException so the client still
                        // gets an error reply.
                        handleExceptionDuringSubscribe(subscribe, logger, new JMSException("Caught unexpected exception: " + t));
                    }
                }
            }, 0, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Each attempt runs timeout ms after the previous failure, and progress adds timeout per
     * failure; e.g. timeout 1000 with deadline 3000 retries at 1, 2, 3 and 4 seconds, then reports
     * the error once progress reaches 4000, which exceeds the deadline.
     */
    private void reattemptSubscribeUntilDeadline(final JmsSubscribeMessage subscribe, final JmsSession<?> session,
            final Logger logger, long timeout, long progress, long deadline) {

        ScheduledExecutorService scheduler = connectionConfig.getScheduler();

        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    session.subscribe(subscribe);
                }
                catch (JMSException e) {
                    // Compared with the deadline before scheduling again, so the number of retries
                    // is bounded by deadline / timeout + 1.
                    long updatedProgress = progress + timeout;
                    if (updatedProgress <= deadline) {
                        if (logger.isDebugEnabled()) {
                            logger.debug(String.format("Retrying subscription %s after catching exception from subscribe: %s",
                                    Utils.asString(subscribe.getId()), e));
                        }
                        reattemptSubscribeUntilDeadline(subscribe, session, logger, timeout, updatedProgress, deadline);
                    } else {
                        handleExceptionDuringSubscribe(subscribe, logger, e);
                    }
                }
                catch (Throwable t) {
                    handleExceptionDuringSubscribe(subscribe, logger, new JMSException("Caught unexpected exception: " + t));
                }
            }
        }, timeout, TimeUnit.MILLISECONDS);
    }


    /**
     * Logs a server-side message and sends a shorter message to the client through
     * JmsUtils.processError; the wording depends on whether the subscription is durable.
     */
    private void handleExceptionDuringSubscribe(final JmsSubscribeMessage subscribe, final Logger logger, JMSException e) {
        // E.g. TEMPORARY_QUEUE becomes "temporary_queue" in both messages.
        String kind = subscribe.getDestinationKind().name().toLowerCase();

        String logMessage =
                (subscribe.getDurableName() == null) ?
                        String.format("Subscribe failed for message consumer %s (%s %s) with exception %s",
                                Utils.asString(subscribe.getId()),
                                kind, subscribe.getDestinationAsString(), e) :
                        String.format("Failed to create durable subscriber %s on %s %s with exception: %s",
                                Utils.asString(subscribe.getDurableName()),
                                kind,
                                subscribe.getDestinationAsString(),
                                e);

        // The entry is written at warn level either way; debug being enabled only decides whether
        // the stack trace is attached.
        if (logger.isDebugEnabled()) {
            logger.warn(logMessage, e);
        } else if (logger.isWarnEnabled()) {
            logger.warn(logMessage);
        }

        String clientMessage =
                (subscribe.getDurableName() == null) ?
                        String.format("Failed to subscribe to %s %s", kind, subscribe.getDestinationAsString()) :
                        String.format("Failed to create durable subscriber %s on %s %s, see gateway log file for details",
                                Utils.asString(subscribe.getDurableName()), kind, subscribe.getDestinationAsString(), e);

        JmsUtils.processError(subscribe, clientMessage, null);
    }

    @Override
    public void unsubscribe(final JmsUnsubscribeMessage unsubscribe) {
        final ByteBuffer subscriptionId = unsubscribe.getId();
        JmsSubscriber subscriber = getSubscriber(subscriptionId);
        if (subscriber == null) {
            // Uses the logger field, so it depends on init having run.
            handleExceptionDuringUnsubscribe(unsubscribe, logger, new JMSException("Unrecognized subscription identifier"));
            return;
        }

        try {
            subscriber.unsubscribe(unsubscribe);
        }
        catch (JMSException e) {
            handleExceptionDuringUnsubscribe(unsubscribe, logger, e);
        }

        subscribers.remove(subscriptionId);
    }

    @Override
    public int getNextSnapshotId() {
        return this.snapshotIdSequence.nextValue();
    }

    /**
     * Returns a listener that logs the error, tears this connection down, and only then passes the
     * exception to the given listener, so that listener sees an already closed and deregistered
     * connection.
     */
    ExceptionListener getExceptionListener(final ExceptionListener listener) {
        return new ExceptionListener() {
            @Override
            public void onException(JMSException exception) {
                if (logger.isWarnEnabled()) {
                    String message = String.format("ExceptionListener on JMS Connection %s reported exception %s",
                            connection, exception);
                    if (logger.isDebugEnabled()) {
                        logger.warn(message, exception);
                    }
                    else {
                        logger.warn(message);
                    }
                }
                stopAndClose();
                listener.onException(exception);
            }
        };
    }

    @Override
    public Connection getConnection() {
        return connection;
    }

    /**
     * With MESSAGE acknowledge scope, a CONSUMER redelivery scope or any nack strategy other than
     * NONE selects JmsSessionImpl; every other combination, including non-MESSAGE scopes, selects
     * JmsPerConsumerSessionImpl.
     */
    private JmsSession<JmsDurableSubscriberImpl> createDurableSubscriberSession() throws JMSException {
        int durableAckMode = connectionConfig.getDurableAcknowledgeMode().getValue();
        JmsConnectionConfig.AcknowledgeScope durableAckScope = connectionConfig.getDurableAcknowledgeMode().getScope();
        JmsConnectionConfig.RedeliveryScope durableRedeliveryScope = connectionConfig.getDurableRedeliveryScope();
        NackStrategy durableNackStrategy = connectionConfig.getDurableNackStrategy();
        // Non-transacted, with the integer acknowledge mode taken from the durable acknowledge
        // setting.
        Session durableAckSession = connection.createSession(false, durableAckMode);
        @SuppressWarnings("unchecked")
        final JmsSessionImpl<JmsDurableSubscriberImpl> durableSession;
        switch (durableAckScope) {
        case MESSAGE:
            if ((durableRedeliveryScope == JmsConnectionConfig.RedeliveryScope.CONSUMER)
                    || durableNackStrategy != NackStrategy.NONE) {
                durableSession = new JmsSessionImpl<>(connectionConfig, this);
            }
            else {
                durableSession = new JmsPerConsumerSessionImpl<>(connectionConfig, this);
            }
            break;
        default:
            durableSession = new JmsPerConsumerSessionImpl<>(connectionConfig, this);
            break;
        }
        durableSession.setSession(durableAckSession);
        durableSession.setSubscribers(this.subscribers);
        durableSession.setDestinationCache(this.destinationCache);

        return durableSession;
    }

    @Override
    public Session getTopicReceiveSession(JmsSession<JmsSubscriber> topicSession) throws JMSException {
        Session result = topicReceiveSessions.get(topicSession);
        if (result == null) {
            result = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            topicReceiveSessions.put(topicSession, result);
        }
        return result;
    }

    /**
     * Replaces only this field; the destination cache keeps the connection given to init.
     */
    void setConnection(Connection connection) {
        this.connection = connection;
    }

    void cacheSubscriber(JmsSubscriber subscriber, ByteBuffer subscriptionId) {
        // Overwrites any subscriber already cached under the same id.
        subscribers.put(subscriptionId, subscriber);
    }

    void cacheTransaction(JmsTransaction transaction, ByteBuffer transactionId) {
        // Unlike createTransaction, this overwrites an existing entry with the same id.
        transactions.put(transactionId, transaction);
    }

    /**
     * Each call opens a new non-transacted JMS session with the configured queue acknowledge mode
     * and chooses the session type by the same rule as createDurableSubscriberSession, using the
     * queue settings.
     */
    private JmsSession<JmsGuaranteedSubscriber> createQueueSession() throws JMSException {
        final JmsSessionImpl<JmsGuaranteedSubscriber> queueSession;
        int queueAckMode = connectionConfig.getQueueAcknowledgeMode().getValue();
        JmsConnectionConfig.AcknowledgeScope queueAckScope = connectionConfig.getQueueAcknowledgeMode().getScope();
        Session queueAckSession = connection.createSession(false, queueAckMode);
        JmsConnectionConfig.RedeliveryScope queueRedeliveryScope = connectionConfig.getQueueRedeliveryScope();
        NackStrategy queueNackStrategy = connectionConfig.getQueueNackStrategy();
        switch (queueAckScope) {
        case MESSAGE:
            if ((queueRedeliveryScope == JmsConnectionConfig.RedeliveryScope.CONSUMER)
                    || queueNackStrategy != NackStrategy.NONE) {
                queueSession = new JmsSessionImpl<>(connectionConfig, this);
            }
            else {
                queueSession = new JmsPerConsumerSessionImpl<>(connectionConfig, this);
            }
            break;
        default:
            queueSession = new JmsPerConsumerSessionImpl<>(connectionConfig, this);
            break;
        }
        queueSession.setSession(queueAckSession);
        queueSession.setSubscribers(this.subscribers);
        queueSession.setDestinationCache(this.destinationCache);

        return queueSession;
    }

    /**
     * Mirrors handleExceptionDuringSubscribe, but the client message is sent only when the
     * unsubscribe message has an error processor.
     */
    private void handleExceptionDuringUnsubscribe(JmsUnsubscribeMessage unsubscribe, Logger logger, JMSException e) {
        String logMessage =
            (unsubscribe.getDurableName() == null) ?
            String.format("Unsubscribe failed for message consumer %s with exception %s",
                          Utils.asString(unsubscribe.getId()), e) :
            String.format("Failed to close durable subscriber %s  with exception: %s",
                          Utils.asString(unsubscribe.getDurableName()), e);

        if (logger.isDebugEnabled()) {
            logger.warn(logMessage, e);
        } else if (logger.isWarnEnabled()) {
            logger.warn(logMessage);
        }

        String clientMessage =
            (unsubscribe.getDurableName() == null) ?
            String.format("Failed to close subscription %s", Utils.asString(unsubscribe.getId())) :
            String.format("Failed to close durable subscriber %s, see gateway log file for details",
                          Utils.asString(unsubscribe.getDurableName()));

        if (unsubscribe.getErrorProcessor() != null) {
            JmsUtils.processError(unsubscribe, clientMessage, null);
        }
    }

    /**
     * With one session, everything goes there without a map lookup or logging; otherwise a new
     * name takes the next session in turn, e.g. with three sessions, names A, B, C, D map to 0, 1,
     * 2, 0 and a repeated A returns 0.
     */
    private JmsSession<JmsGuaranteedSubscriber> getQueueSession(ByteBuffer queueName) {
        if (queueSessions.length == 1) {
            return this.queueSessions[0];
        }
        // ByteBuffer keys compare by their remaining bytes, so moving the position of a stored or
        // looked-up buffer changes which entry it finds.
        JmsSession<JmsGuaranteedSubscriber> session = queueSessionsByQueueName.get(queueName);
        if (session == null) {
            JmsSession<JmsGuaranteedSubscriber> nextQueueSession = this.queueSessions[nextQueueSessionIndex];
            nextQueueSessionIndex = (nextQueueSessionIndex + 1) % this.queueSessions.length;
            // If another thread pinned this name first, its session is used; the cursor has still
            // moved on, so that slot is skipped for this round.
            session = queueSessionsByQueueName.putIfAbsent(queueName, nextQueueSession);
            if (session == null) {
                session = nextQueueSession;
            }
        }
        Logger logger = connectionConfig.getLogger();
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug(String.format("Selected JmsSession %s for queue %s", session, Utils.asString(queueName)));
        }
        return session;
    }

    /**
     * Same round-robin pinning as getQueueSession, applied to the topic pool.
     */
    private JmsSession<JmsSubscriberImpl<JmsSubscriber>> getTopicSession(ByteBuffer topicName) {
        if (topicSessions.length == 1) {
            return this.topicSessions[0];
        }
        JmsSession<JmsSubscriberImpl<JmsSubscriber>> session = topicSessionsByTopicName.get(topicName);
        if (session == null) {
            JmsSession<JmsSubscriberImpl<JmsSubscriber>> nextTopicSession = this.topicSessions[nextTopicSessionIndex];
            nextTopicSessionIndex = (nextTopicSessionIndex + 1) % this.topicSessions.length;
            session = topicSessionsByTopicName.putIfAbsent(topicName, nextTopicSession);
            if (session == null) {
                session = nextTopicSession;
            }
        }
        Logger logger = connectionConfig.getLogger();
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug(String.format("Selected JmsSession %s for topic %s", session, Utils.asString(topicName)));
        }
        return session;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }
}
