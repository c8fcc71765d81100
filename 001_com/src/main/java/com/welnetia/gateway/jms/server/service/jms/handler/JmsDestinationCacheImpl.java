/*
 * Maps destination names carried as byte buffers to JMS destination objects, choosing the lookup
 * path from the destination kind. On a cache miss, ordinary topics and queues are either created
 * through the session or looked up in JNDI using a format string, and the result is cached in
 * weakly keyed maps. Temporary topics and queues are found only after the create methods or the
 * put hooks registered them. Remote temporary ones sit in reference-counting stores driven by the
 * acquire and release calls. Configure first: temporary-topic and consumer-strategy topic creation
 * need the connection and consumer strategy, and CONTEXT lookups need the context and format
 * strings.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import static java.lang.String.format;
import static org.welnetia.gateway.util.Utils.asString;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsDestinationCache;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;
import com.welnetia.gateway.jms.server.util.JmsUtils;
import com.welnetia.gateway.jms.server.util.ObjectNotFoundException;
import com.welnetia.gateway.jms.server.util.ReferencedObjectStore;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.NamingException;

import org.slf4j.Logger;

public class JmsDestinationCacheImpl implements JmsDestinationCache {
    private Logger logger;

    /**
     * Temporary destinations created here, keyed by client name; the create methods use
     * putIfAbsent on these maps to reject duplicate names. ByteBuffer equality and hash depend on
     * the remaining bytes, so a stored key buffer must not have its position or contents changed.
     */
    private final ConcurrentMap<ByteBuffer, TemporaryTopic> temporaryTopicsByName;
    private final ConcurrentMap<ByteBuffer, TemporaryQueue> temporaryQueuesByName;
    /**
     * Weak keys let an entry vanish once nothing else holds the name buffer, so a later call may
     * create or look the destination up again; the synchronized wrapper is what makes these maps
     * shareable across threads.
     */
    private final Map<ByteBuffer, Topic> topicsByNameCache;
    private final Map<ByteBuffer, Queue> queuesByNameCache;

    /**
     * Keyed by String rather than ByteBuffer; acquire and release on these stores report whether a
     * name was newly cached or dropped, as the log messages below show.
     */
    private final ReferencedObjectStore<String, Topic> remoteTemporaryTopicsByName;
    private final ReferencedObjectStore<String, Queue> remoteTemporaryQueuesByName;

    private Context initialContext;
    private String topicFormat;
    private String queueFormat;
    /**
     * CONTEXT is the default, and every value other than SESSION takes the JNDI branch in the
     * switches below.
     */
    private JmsConnectionConfig.DestinationStrategy destinationStrategy = JmsConnectionConfig.DestinationStrategy.CONTEXT;
    private ConsumerStrategy consumerStrategy;
    private Connection connection;

    /**
     * Only the logger comes in here; connection, strategies, context and formats must be set
     * through the setters before the methods that need them run.
     */
    public JmsDestinationCacheImpl(Logger logger) {
        this.logger = logger;
        this.temporaryTopicsByName = new ConcurrentHashMap<>();
        this.temporaryQueuesByName = new ConcurrentHashMap<>();
        this.remoteTemporaryTopicsByName = new ReferencedObjectStore<>(100);
        this.remoteTemporaryQueuesByName = new ReferencedObjectStore<>(1000);
        this.topicsByNameCache = Collections.synchronizedMap(new WeakHashMap<>());
        this.queuesByNameCache = Collections.synchronizedMap(new WeakHashMap<>());
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public void setConsumerStrategy(ConsumerStrategy consumerStrategy) {
        this.consumerStrategy = consumerStrategy;
    }

    public void setDestinationStrategy(JmsConnectionConfig.DestinationStrategy destinationStrategy) {
        this.destinationStrategy = destinationStrategy;
    }

    public void setInitialContext(Context context) {
        this.initialContext = context;
    }

    public Context getInitialContext() {
        return initialContext;
    }

    public void setTopicFormat(String topicFormat) {
        this.topicFormat = topicFormat;
    }

    public String getTopicFormat() {
        return topicFormat;
    }

    public void setQueueFormat(String queueFormat) {
        this.queueFormat = queueFormat;
    }

    public String getQueueFormat() {
        return queueFormat;
    }

    /**
     * Dispatches on kind only. Temporary and remote kinds never create anything and throw
     * JMSException for an unregistered name, while TOPIC and QUEUE may create or look up on a
     * miss. The useConsumerStrategy flag matters only for TOPIC under the SESSION strategy.
     */
    @Override
    public Destination getDestination(JmsMessage.DestinationKind destinationKind, ByteBuffer destinationName, Session session, boolean useConsumerStrategy)
            throws JMSException {
        switch (destinationKind) {
            case TOPIC:
                return getTopicByName(destinationName, session, useConsumerStrategy);
            case QUEUE:
                return  getQueueByName(destinationName, session);
            case TEMPORARY_TOPIC:
                return getTemporaryTopicByName(destinationName);
            case TEMPORARY_QUEUE:
                return getTemporaryQueueByName(destinationName);
            case REMOTE_TEMPORARY_TOPIC:
                return getRemoteTemporaryTopicByName(destinationName);
            case REMOTE_TEMPORARY_QUEUE:
                return getRemoteTemporaryQueueByName(destinationName);
            default:
                throw new IllegalArgumentException("Unrecognized destination kind: " + destinationKind);
        }
    }

    /**
     * Finds only names registered by createTemporaryTopic or putTemporaryTopicByName; there is no
     * fallback creation.
     */
    @Override
    public TemporaryTopic getTemporaryTopicByName(ByteBuffer destinationName)
            throws JMSException {
        TemporaryTopic tempTopic = temporaryTopicsByName.get(destinationName);
        if (tempTopic == null) {
            throw new JMSException(format("Temporary topic %s not found", asString(destinationName)));
        }
        return tempTopic;
    }

    @Override
    public TemporaryQueue getTemporaryQueueByName(ByteBuffer destinationName)
            throws JMSException {
        TemporaryQueue tempQueue = temporaryQueuesByName.get(destinationName);
        if (tempQueue == null) {
            throw new JMSException(format("Temporary queue %s not found", asString(destinationName)));
        }
        return tempQueue;
    }

    /**
     * The bytes are turned into a String key before asking the store; a name the store does not
     * hold ends in JMSException.
     */
    private Topic getRemoteTemporaryTopicByName(ByteBuffer destinationName)
            throws JMSException {
        String name = asString(destinationName); // need to specify as String key for ReferencedObjectStore
        Topic tempTopic = remoteTemporaryTopicsByName.get(name);
        if (tempTopic == null) {
            throw new JMSException("Remote temporary topic " + name + " not found");
        }
        return tempTopic;
    }

    private Queue getRemoteTemporaryQueueByName(ByteBuffer destinationName)
            throws JMSException {
        String name = asString(destinationName); // need to specify as String key for ReferencedObjectStore
        Queue tempQueue = remoteTemporaryQueuesByName.get(name);
        if (tempQueue == null) {
            throw new JMSException("Remote temporary queue " + asString(destinationName) + " not found");
        }
        return tempQueue;
    }

    /**
     * A cache hit returns at once; on a miss the queue is created by the session or fetched from
     * JNDI, then cached. A NamingException is logged at trace level and swallowed, leaving queue
     * null so the generic not-found exception below reports it.
     */
    @Override
    public Queue getQueueByName(ByteBuffer queueName, Session session) throws JMSException {
        Queue queue = queuesByNameCache.get(queueName);
        if ( queue == null ) {
            Object found = null;

            try {
                switch(destinationStrategy) {
                    case SESSION:
                        queue = session.createQueue(asString(queueName));
                        break;
                    default:
                        // These asserts run only with assertions enabled; without them, missing
                        // configuration shows up only later in the format call or the lookup.
                        assert queueFormat != null;
                        assert initialContext != null;

                        // Example: queueFormat "dynamicQueues/%s" with name bytes "orders" gives
                        // the JNDI name "dynamicQueues/orders".
                        String lookupName = format(queueFormat, asString(queueName));
                        // Looked up as Object, so the type check happens in the cast below, which
                        // turns a non-queue binding into a JMSException naming what was found; a
                        // null result passes the cast and ends in the not-found check.
                        found = JmsUtils.lookup(initialContext, Object.class, lookupName);
                        try {
                            queue = (Queue) found;
                        } catch (ClassCastException e) {
                            if (logger.isDebugEnabled()) {
                                logger.debug(format("JNDI lookup failed for queue %s", asString(queueName)), e);
                            }
                            throw new JMSException(format("Queue %s not found, found object \"%s\"", asString(queueName), found));
                        }
                }
                // A null stored here reads back as a miss, so the next call tries again.
                queuesByNameCache.put(queueName, queue);
            } catch (NamingException cause) {
                logger.trace("Unexpected exception", cause);
                // ignore - handled below
            }
        }
        // Reached with null after a swallowed NamingException or a null lookup result.
        if ( queue == null ) {
            throw new JMSException("Queue not found");
        }

        return queue;
    }

    /**
     * The public form always routes SESSION-strategy topic creation through the consumer strategy.
     */
    @Override
    public Topic getTopicByName(ByteBuffer topicName, Session session) throws JMSException {
        return getTopicByName(topicName, session, true);
    }

    /**
     * Same flow as getQueueByName, except that a NamingException is swallowed without logging and
     * the message names the topic. The cache ignores useConsumerStrategy, so a topic created
     * either way serves later calls with either flag.
     */
    private Topic getTopicByName(ByteBuffer topicName, Session session, boolean useConsumerStrategy) throws JMSException {
        Topic topic = topicsByNameCache.get(topicName);

        if ( topic == null ) {
            Object found = null;

            try {
                switch(destinationStrategy) {
                    case SESSION:
                        // The flag chooses between creating directly on the session and creating
                        // inside the consumer strategy's session operation.
                        topic = createTopic(session, asString(topicName), useConsumerStrategy);
                        break;
                    default:
                        assert topicFormat != null;
                        assert initialContext != null;

                        String lookupName = format(topicFormat, asString(topicName));
                        found = JmsUtils.lookup(initialContext, Object.class, lookupName);
                        try {
                            topic = (Topic) found;
                        } catch (ClassCastException e) {
                            if (logger.isDebugEnabled()) {
                                logger.debug(format("JNDI lookup failed for topic %s", asString(topicName)), e);
                            }
                            throw new JMSException(format("Topic %s not found, found object \"%s\"",
                                                          asString(topicName), found));
                        }
                }
                topicsByNameCache.put(topicName, topic);
            } catch (NamingException e) {
                // ignore - handled below
            }
        }
        if ( topic == null ) {
            throw new JMSException(format("Topic %s not found", asString(topicName)));
        }

        return topic;
    }

    /**
     * The broker object is created before the name is claimed; if putIfAbsent finds the name
     * taken, the new temporary topic is deleted so it is not left unregistered, and the existing
     * mapping stays.
     */
    @Override
    public TemporaryTopic createTemporaryTopic(Session session, ByteBuffer tempTopicName) throws JMSException {
        // Runs through the consumer strategy, so setConsumerStrategy and setConnection must have
        // been called first.
        TemporaryTopic tempTopic = createTemporaryTopic(session);
        if (temporaryTopicsByName.putIfAbsent(tempTopicName, tempTopic) != null) {
            tempTopic.delete();
            throw new JMSException(format("Temporary topic %s already exists", asString(tempTopicName)));
        }
        return tempTopic;
    }

    /**
     * Removes the mapping before deleting, so an unknown name throws without touching the broker,
     * and the name is already free even if delete fails.
     */
    @Override
    public void deleteTemporaryTopic(ByteBuffer tempTopicName) throws JMSException {
        TemporaryTopic tempTopic = temporaryTopicsByName.remove(tempTopicName);
        if (tempTopic == null) {
            throw new JMSException(format("Temporary topic %s not found", asString(tempTopicName)));
        }
        tempTopic.delete();
    }

    /**
     * Unlike temporary topics, this is created straight on the session without the consumer
     * strategy; duplicate names are handled as in createTemporaryTopic.
     */
    @Override
    public TemporaryQueue createTemporaryQueue(Session session, ByteBuffer tempQueueName) throws JMSException {
        TemporaryQueue tempQueue = session.createTemporaryQueue();
        if (temporaryQueuesByName.putIfAbsent(tempQueueName, tempQueue) != null) {
            tempQueue.delete();
            throw new JMSException(format("Temporary queue %s already exists", asString(tempQueueName)));
        }
        return tempQueue;
    }

    @Override
    public void deleteTemporaryQueue(ByteBuffer tempQueueName) throws JMSException {
        TemporaryQueue tempQueue = temporaryQueuesByName.remove(tempQueueName);
        if (tempQueue == null) {
            throw new JMSException(format("Temporary queue %s not found", asString(tempQueueName)));
        }
        tempQueue.delete();
    }

    /**
     * The flag comes from the store: true is logged as the first caching of the name, false as an
     * extra reference to one already cached.
     */
    @Override
    public boolean acquireRemoteTemporaryTopic(Topic remoteTempTopic, String name) {
        boolean cached = remoteTemporaryTopicsByName.acquire(name, remoteTempTopic);
        if (logger.isDebugEnabled()) {
            if (cached) {
                logger.debug(format("Cached remote temporary topic %s, name %s", remoteTempTopic, name));
            } else {
                logger.debug(format("Acquired extra reference to remote temporary topic %s, name %s",
                          remoteTempTopic, name));
            }
        }
        return cached;
    }

    @Override
    public boolean acquireRemoteTemporaryQueue(Queue remoteTempQueue, String name) {
        boolean cached = remoteTemporaryQueuesByName.acquire(name, remoteTempQueue);
        if (logger.isDebugEnabled()) {
            if (cached) {
                logger.debug(format("Cached remote temporary queue %s, name %s",
                          remoteTempQueue, name));
            } else {
                logger.debug(format("Acquired extra reference to remote temporary queue %s, name %s ",
                          remoteTempQueue, name, cached));
            }
        }
        return cached;
    }

    /**
     * An unknown name comes from the store as ObjectNotFoundException and is rethrown as
     * JMSException; true means the name was uncached, false that only one reference was released.
     */
    @Override
    public boolean releaseRemoteTemporaryTopic(ByteBuffer remoteTempTopicName) throws JMSException {
        String name = asString(remoteTempTopicName); // need to specify as String key for ReferencedObjectStore
        boolean uncached;
        try {
            uncached = remoteTemporaryTopicsByName.release(name);
        } catch (ObjectNotFoundException e) {
            throw new JMSException(format("Remote temporary topic %s not found", name));
        }
        if (logger.isDebugEnabled()) {
            if (uncached) {
                logger.debug(format("Uncached remote temporary topic %s", name));
            } else {
                logger.debug(format("Released reference to remote temporary topic %s", name));
            }
        }
        return uncached;
    }

    @Override
    public boolean releaseRemoteTemporaryQueue(ByteBuffer remoteTempQueueName) throws JMSException {
        String name = asString(remoteTempQueueName); // need to specify as String key for ReferencedObjectStore
        boolean uncached;
        try {
            uncached = remoteTemporaryQueuesByName.release(name);
        } catch (ObjectNotFoundException e) {
            throw new JMSException(format("Remote temporary queue %s not found", name));
        }
        if (logger.isDebugEnabled()) {
            if (uncached) {
                logger.debug(format("Uncached remote temporary queue %s", name));
            } else {
                logger.debug(format("Released reference to remote temporary queue %s", name));
            }
        }
        return uncached;
    }

    /**
     * Package-private hooks that seed the caches directly, skipping creation, lookup and any
     * duplicate check.
     */
    void cacheQueueByName(Queue queue, ByteBuffer queueName) {
        queuesByNameCache.put(queueName, queue);
    }

    void cacheTopicByName(Topic topic, ByteBuffer topicName) {
        topicsByNameCache.put(topicName, topic);
    }

    /**
     * A plain put overwrites an existing entry, unlike the putIfAbsent in the create methods, and
     * the replaced temporary topic is not deleted.
     */
    void putTemporaryTopicByName(TemporaryTopic tempTopic, ByteBuffer tempTopicName) {
        temporaryTopicsByName.put(tempTopicName, tempTopic);
    }

    void putTemporaryQueueByName(TemporaryQueue tempQueue, ByteBuffer tempQueueName) {
        temporaryQueuesByName.put(tempQueueName, tempQueue);
    }

    /**
     * The one-element array carries the result out of the anonymous operation, because an inner
     * class cannot assign a local variable.
     */
    private TemporaryTopic createTemporaryTopic(final Session session) throws JMSException {
        final TemporaryTopic[] result = new TemporaryTopic[1];
        consumerStrategy.executeSessionOperation(connection, new ConsumerStrategy.SessionOperation() {
            @Override public void execute() throws JMSException {
                result[0] = session.createTemporaryTopic();
            }
        });
        return result[0];
    }

    /**
     * With the flag clear, neither the consumer strategy nor the connection is touched, so this
     * path works without them set.
     */
    private Topic createTopic(final Session session, final String topicName, boolean useConsumerStrategy) throws JMSException {
        if (useConsumerStrategy) {
            final Topic[] result = new Topic[1];
            consumerStrategy.executeSessionOperation(connection, new ConsumerStrategy.SessionOperation() {
                @Override
                public void execute() throws JMSException {
                    result[0] = session.createTopic(topicName);
                }
            });
            return result[0];
        }
        return session.createTopic(topicName);
    }

}
