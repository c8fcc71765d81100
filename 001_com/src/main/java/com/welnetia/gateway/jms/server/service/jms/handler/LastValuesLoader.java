/*
 * Feeds a MessageListener the recent messages of a topic by merging messages already waiting on a
 * live consumer with history read back from a durable subscriber. playback validates the
 * configuration, picks a cluster lock key and a connection, and hands off to a single-topic or
 * wildcard routine. Those routines and their helpers record the lock, an optional dedicated
 * connection, the session and the durable subscriber in fields. playback's finally then closes the
 * subscriber, session and connection and releases the lock, in that order. Message stores cap how
 * much durable history is kept and return evicted messages, which are acknowledged when
 * acknowledgement is per message.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.service.JmsServiceProperty;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.util.JmsUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.function.BiPredicate;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.Topic;

import org.welnetia.gateway.service.cluster.ClusterContext;
import org.slf4j.Logger;

/*
Replays the most recent messages of a topic (the last value cache).

1) Collect up to <cache-size> messages from the topic using an already
established message consumer.

2.1) If we did not collect enough messages in step 1, take a cluster-wide lock
(keyed by durable client ID or durable name) then read the message history
from a durable subscriber.

2.2) Reading stops once a durable message matches a live message from step 1,
or the end of the message history is reached. The durable messages are then
passed to the listener, followed by the live messages. The lock is released
when playback is done.
*/
class LastValuesLoader {

    private final Logger logger;

    private final ConnectionFactory connectionFactory;
    private final Connection anonymousConnection;
    private final ClusterContext clusterContext;
    /**
     * Not final because createSessionAndDurable may replace it with session-scoped
     * CLIENT_ACKNOWLEDGE when the retry workaround fires; later acknowledgement checks read the
     * replaced value.
     */
    private JmsConnectionConfig.AcknowledgeMode acknowledgeMode;

    /**
     * Passed to JmsUtils.messagesSame to decide whether a durable message equals a live one; that
     * match is where durable replay stops.
     */
    private final BiPredicate<Message, Message> comparer;
    private final TopicConfiguration topicConfig;
    private final String topicNamePrefix;
    private final EnumSet<JmsWorkaround> workarounds;
    private final javax.jms.Topic topic;
    /**
     * When true, playback uses playbackWildcardTopic, which keeps history per destination, instead
     * of playbackSingleTopic.
     */
    private final boolean wildcardSubscription;

    private Session newSession;        // must be closed
    private MessageConsumer durable;   // must be closed
    /**
     * Set only by newConnection, so playback closes only connections it created itself and never
     * the anonymous connection passed in.
     */
    private Connection connectionToCleanUp;
    /**
     * Taken before the durable subscription is opened and released last in playback's finally,
     * after all JMS resources are closed.
     */
    private Lock lock;

    private static String CLIENT_ID_LOCK_NAME_PREFIX = "lastValuesLoaderClientIdLock_";
    private static String DURABLE_LOCK_NAME_PREFIX = "lastValuesLoaderDurableNameLock_";

    /**
     * Supplies each durable read; a null result is treated as the end of the stored history.
     */
    private final ReceiveStrategy receiveStrategy;

    LastValuesLoader(ConnectionFactory connectionFactory,
                     Connection anonymousConnection,
                     ClusterContext clusterContext,
                     JmsConnectionConfig.AcknowledgeMode durableAcknowledgeMode,
                     TopicConfiguration topicConfig,
                     String topicNamePrefix,
                     EnumSet<JmsWorkaround> workarounds,
                     BiPredicate<Message, Message> biPredicate,
                     Logger logger,
                     ReceiveStrategy receiveStrategy,
                     Topic topic,
                     boolean wildcardSubscription) {
        this.comparer = biPredicate;
        this.connectionFactory = connectionFactory;
        this.anonymousConnection = anonymousConnection;
        this.clusterContext = clusterContext;
        this.acknowledgeMode = durableAcknowledgeMode;
        this.topicConfig = topicConfig;
        this.topicNamePrefix = topicNamePrefix;
        this.workarounds = workarounds;
        this.logger = logger;
        this.topic = topic;
        this.wildcardSubscription = wildcardSubscription;
        this.receiveStrategy = receiveStrategy;
    }

    public void playback(MessageListener listener, MessageConsumer synchronousConsumer, ReceiptWriter receiptWriter) throws JMSException {
        // validate configuration
        String durableClientID = topicConfig.getCacheClientId();

        // A client ID lets a dedicated connection be created; without one, the anonymous
        // connection is required. The exception is thrown before the try below, so there is
        // nothing to clean up.
        if (durableClientID == null && anonymousConnection == null) {
            // neither a durable client ID nor an anonymous connection is available
            String message = String.format("Last value cache initialization failed, topic property \"%s\" must be configured for topic \"%s\"",
                                           JmsServiceProperty.TOPIC_PROPERTY_CACHE_DURABLE_CLIENT_ID.getPropertyName(),
                                           topic.getTopicName());
            throw new JMSException(message);
        }

        // validation completed
        String durableName = String.format(topicConfig.getCacheDurableNameFormat(), getTopicName(topic));
        // The durable name above applies the configured format to the topic name with
        // topicNamePrefix stripped; for example, format "lvc_%s" on topic "prices" gives
        // "lvc_prices".
        int cacheSize = topicConfig.getCacheSize();

        if (logger.isDebugEnabled()) {
            logger.debug(String.format("Starting last value cache bootstrap for topic %s", topic));
        }

        Connection connection = null;
        String lockKey;

        // With a client ID, the lock is keyed by that ID and connection stays null so the helper
        // opens a dedicated one; otherwise the lock is keyed by durable name and the anonymous
        // connection is reused.
        if (durableClientID != null) {
            lockKey = CLIENT_ID_LOCK_NAME_PREFIX + durableClientID;
        } else {
            connection = anonymousConnection;
            lockKey = DURABLE_LOCK_NAME_PREFIX + durableName;
        }

        try {
            if (!wildcardSubscription) {
                playbackSingleTopic(listener, synchronousConsumer, connection, durableClientID, durableName, lockKey, cacheSize, receiptWriter);
            }

            else {
                playbackWildcardTopic(listener, synchronousConsumer, connection, durableClientID, durableName, lockKey, cacheSize, receiptWriter);
            }
        } catch (JMSException e) {
            // The full stack trace is logged only at debug level, and the original exception is
            // rethrown to the caller once cleanup has run.
            String message = String.format("Unable to initialize last value cache for topic \"%s\" using durable name \"%s\" durable client id \"%s\" due to exception %s",
                                    topic.getTopicName(), durableName, durableClientID, e.getLocalizedMessage());

            if (logger.isDebugEnabled()) {
                logger.debug(message, e);
            } else {
                logger.warn(message);
            }
            throw e;
        } finally {
            // cleanup and surface any JMSException to the caller
            try {
                // The nested finally blocks make sure each later resource is still closed, and the
                // lock released, when an earlier close throws; an exception from a finally
                // replaces any exception already in flight.
                if (durable != null) {
                    durable.close();
                }
            } finally {
                try {
                    if (newSession != null) {
                        newSession.close();
                    }
                } finally {
                    try {
                        if (connectionToCleanUp != null) {
                            if (logger.isDebugEnabled()) {
                                logger.debug(String.format("Closing last value cache bootstrap connection for durable client ID %s", durableClientID));
                            }

                            connectionToCleanUp.close();
                        }
                    } finally {
                        if (lock != null) {
                            lock.unlock();
                        }
                    }
                }
            }
        }
    }

    private void playbackSingleTopic(MessageListener listener,
                                     MessageConsumer synchronousConsumer,
                                     Connection connection,
                                     String durableClientID,
                                     String durableName,
                                     String lockKey,
                                     int cacheSize,
                                     ReceiptWriter receiptWriter) throws JMSException {

        Message live = null;

        List<Message> liveMessages = new ArrayList<>(cacheSize);
        int read = 0;

        // Drains up to cacheSize live messages without blocking. With cacheSize 5 and two messages
        // waiting, read ends at 2 and durable history fills the other 3 slots; with five or more
        // waiting, no lock or durable subscription is used and only live messages are delivered.
        while (read < cacheSize && (live = synchronousConsumer.receiveNoWait()) != null) {
            liveMessages.add(live);
            read++;
        }

        if (read < cacheSize) {
            // Stored in the field so that playback's finally calls unlock.
            lock = clusterContext.getLock(lockKey);
            lock.lock();

            if (durableClientID != null) {
                connection = newConnection(durableClientID);
                connection.start();
            } // else use passed in connection

            // can throw exception
            createSessionAndDurable(connection, durableName, receiptWriter);

            Message message;
            // The oldest live message marks where durable history meets live delivery; if none was
            // waiting, the loop below keeps polling the live consumer for a marker.
            Message stopAt = read > 0 ? liveMessages.get(0) : null;
            MessageStore durableMessages = new SimpleMessageStore(cacheSize - read);
            // Read after createSessionAndDurable because the retry workaround may have switched to
            // session scope, in which case evicted messages are not acknowledged one by one.
            boolean individualMessageAck = acknowledgeMode.getScope() == JmsConnectionConfig.AcknowledgeScope.MESSAGE;

            while ((message = receiveStrategy.receive(durable)) != null) {
                if (stopAt == null) {
                    // A marker that arrives during replay is also added to the live list, so it is
                    // still delivered after the history even though its durable copy ends the
                    // loop.
                    stopAt = synchronousConsumer.receiveNoWait();

                    if (stopAt != null) {
                        liveMessages.add(stopAt);
                    }
                }

                // Replay stops at the first durable message that matches the marker, so messages
                // found in both streams are delivered only from the live list.
                if (JmsUtils.messagesSame(message, stopAt, comparer)) {
                    break;
                }

                message.setJMSRedelivered(true);
                // Under per-message scope an evicted message is acknowledged right away, so the
                // durable subscription does not hold it for redelivery.
                Message discarded = durableMessages.record(message);

                if (discarded != null) {
                    if (individualMessageAck) {
                        discarded.acknowledge();
                    }
                }
            }

            // Durable history is delivered first, oldest to newest, and the live messages follow,
            // which keeps topic order.
            durableMessages.playback(listener);
        }

        for (Message msg : liveMessages) {
            listener.onMessage(msg);
        }
    }

    private void playbackWildcardTopic(MessageListener listener,
                                       MessageConsumer synchronousConsumer,
                                       Connection connection,
                                       String durableClientID,
                                       String durableName,
                                       String lockKey,
                                       int cacheSize,
                                       ReceiptWriter receiptWriter) throws JMSException {
        Message message;

        // Only one live message is taken as the marker, and unlike the single-topic path, the lock
        // and the durable subscription are used whatever the live consumer holds.
        Message live = synchronousConsumer.receiveNoWait();

        lock = clusterContext.getLock(lockKey);
        lock.lock();

        if (durableClientID != null) {
            connection = newConnection(durableClientID);
            connection.start();
        } // else use passed in connection

        createSessionAndDurable(connection, durableName, receiptWriter);

        // Sized per destination, so history is capped at cacheSize messages for each topic the
        // wildcard matches, not in total.
        MessageStore messages = new MultiDestinationMessageStore(cacheSize);

        while ((message = receiveStrategy.receive(durable)) != null) {
            if (live == null) {
                live = synchronousConsumer.receiveNoWait();
            }

            if (logger.isTraceEnabled()) {
                String enrichedMessage = String.format("Last value cache bootstrap wildcard: live message {%s}, received message from durable {%s}", live, message);
                logger.trace(enrichedMessage);
            }

            // The loop ends at the first durable message equal to the live marker; the marker
            // itself is delivered after the stored history.
            if (JmsUtils.messagesSame(message, live, comparer)) {
                if (logger.isTraceEnabled()) {
                    String enrichedMessage = String.format("Last value cache bootstrap wildcard: live and durable messages are same, bootstrap completed", live, message);
                    logger.trace(enrichedMessage);
                }
                break;
            }

            message.setJMSRedelivered(true);
            Message discarded = messages.record(message);

            if (discarded != null) {
                if (acknowledgeMode.getScope() == JmsConnectionConfig.AcknowledgeScope.MESSAGE) {
                    discarded.acknowledge();
                }
            }
        }

        messages.playback(listener);

        // A null marker means no live message arrived during replay, so only durable history is
        // delivered.
        if (live != null) {
            listener.onMessage(live);
        }
    }

    private Connection newConnection(String durableClientID) throws JMSException {
        boolean debug = logger.isDebugEnabled();

        if (debug) {
            logger.debug(String.format("Creating Connection for last value cache bootstrap (client ID %s)", durableClientID));
        }

        // Recorded in connectionToCleanUp before setClientID, so playback still closes the
        // connection if setting the client ID fails.
        Connection connection = this.connectionToCleanUp = connectionFactory.createConnection();

        if (debug) {
            logger.debug(String.format("Connection created, setting client ID to %s", durableClientID));
        }

        connection.setClientID(durableClientID);
        return connection;
    }

    private void createSessionAndDurable(Connection connection,
                                         String durableName,
                                         ReceiptWriter receiptWriter) throws JMSException {
        // Opens a non-transacted session with the current acknowledge mode and stores it in the
        // field at once, so playback can close it even if later steps fail.
        newSession = connection.createSession(false, acknowledgeMode.getValue());

        try {
            if (logger.isDebugEnabled()) {
                logger.debug(String.format("Creating bootstrap durable subscriber \"%s\" on a newly created Session with acknowledge mode %s",
                                           durableName,
                                           acknowledgeMode));
            }

            durable = newSession.createDurableSubscriber(topic, durableName);
            // The receipt goes out only after the durable subscriber exists, before any history is
            // read.
            receiptWriter.writeReceipt();
        } catch (JMSException e) {
            // Retry createDurableSubscriber if message-scoped acknowledgement does not work
            if (workarounds.contains(JmsWorkaround.RETRY_CREATE_DURABLE) &&
                acknowledgeMode.getScope() == JmsConnectionConfig.AcknowledgeScope.MESSAGE) {

                // The retry happens at most once, because the new mode has SESSION scope and the
                // nested call's catch then rethrows. The replaced acknowledgeMode stays in effect
                // for the rest of this instance.
                if (logger.isDebugEnabled()) {
                    logger.debug(String.format("Retrying create durable subscriber due to exception \"%s\" (workaround for AMQ-5163)", e));
                }

                // The failed session is closed here because the nested call overwrites newSession,
                // and playback closes only the session the field holds last.
                newSession.close();

                // Retry with session-scoped client acknowledgement
                acknowledgeMode = new JmsConnectionConfig.AcknowledgeMode(Session.CLIENT_ACKNOWLEDGE,
                                                                          JmsConnectionConfig.AcknowledgeScope.SESSION);

                // Exceptions thrown by the recursive call propagate up to playback()
                createSessionAndDurable(connection, durableName, receiptWriter);
            } else {
                throw e;
            }
        }
    }

    /**
     * Strips topicNamePrefix only when the name starts with it; for example, prefix "app." turns
     * "app.prices" into "prices", and a name without the prefix comes back unchanged.
     */
    protected final String getTopicName(javax.jms.Topic topic) throws JMSException {
        String topicName = topic.getTopicName();
        if (topicNamePrefix != null && topicName.startsWith(topicNamePrefix)) {
            topicName = topicName.substring(topicNamePrefix.length());
        }
        return topicName;
    }


    /**
     * Called once the durable subscriber has been created, so the caller can send its receipt at
     * that point.
     */
    interface ReceiptWriter {
        void writeReceipt();
    }

    /**
     * record stores a message and returns the message it evicted, or null; playback hands the
     * stored messages to a listener in stored order.
     */
    private interface MessageStore {
        Message record(Message message) throws JMSException;

        void playback(MessageListener listener);
    }

    // Keeps the most recent <size> messages, discarding the oldest one
    // when the store is full.
    private static class SimpleMessageStore implements MessageStore {
        /**
         * Oldest message at the head, newest at the tail.
         */
        private final Deque<Message> messages;
        private final int size;
        private Message lastDiscardable;
        private boolean discardDisabled = false;

        SimpleMessageStore(int size) {
            this.size = size;
            this.messages = new ArrayDeque<>(size);
        }

        // a null result means we don't have enough messages to capacity
        // a non null result is the message we discarded

        @Override
        public Message record(Message message) throws JMSException {
            Message discarded = null;

            // Evicts from the head only when full. With size 3, recording m1 to m3 returns null
            // and m4 returns m1, leaving m2, m3, m4. Once discardDisabled is set, nothing is
            // evicted and the deque grows past size.
            if (messages.size() == size && !discardDisabled) {
                discarded = messages.removeFirst();
                if (discarded == lastDiscardable) {
                    discardDisabled = true;
                }
            }

            messages.add(message);

            return discarded;
        }

        @Override
        public void playback(MessageListener listener) {
            for (Message fromDurable : messages) {
                listener.onMessage(fromDurable);
            }
        }
    }

    // this implementation has a size for each Destination we encounter
    // when we have many Destinations, it will use N * cache size where
    // N is the number of Destinations

    // a null result means we don't have enough messages to capacity
    // a non null result is the message we discarded

    private static class MultiDestinationMessageStore implements MessageStore {
        private final LinkedList<Message> messages;
        private final Map<String, SimpleMessageStore> messagesByDestination;
        private final int size;

        MultiDestinationMessageStore(int size) {
            this.size = size;
            this.messages = new LinkedList<>();
            this.messagesByDestination = new HashMap<>();
        }

        @Override
        public Message record(Message message) throws JMSException {
            // Casts the destination to Topic, so every recorded message must come from a topic;
            // the per-destination stores are keyed by topic name.
            String topicName = ((Topic) message.getJMSDestination()).getTopicName();

            SimpleMessageStore store = messagesByDestination.get(topicName);

            if (store == null) {
                store = new SimpleMessageStore(size);
                messagesByDestination.put(topicName, store);
            }

            // The per-topic store decides what is evicted, and the evicted message is then removed
            // from the shared list, which keeps arrival order across topics; with size 1,
            // recording A1, B1, A2 leaves B1 then A2.
            Message discarded = store.record(message);

            if (discarded != null) {
                messages.remove(discarded);
            }

            messages.add(message);

            return discarded;
        }

        @Override
        public void playback(MessageListener listener) {
            for (Message message : messages) {
                listener.onMessage(message);
            }
        }
    }

    /**
     * Lets the caller choose how each durable read waits; a null return ends replay.
     */
    interface ReceiveStrategy {
        Message receive(MessageConsumer consumer) throws JMSException;
    }

}
