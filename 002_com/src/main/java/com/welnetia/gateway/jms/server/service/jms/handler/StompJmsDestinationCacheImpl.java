/*
 * Resolves STOMP destination names, held as byte buffers, to JMS destinations for one connection.
 * A named topic or queue is resolved on first use, either by asking the given session to create it
 * or by looking up a name built from a format string in a JNDI context, and is then kept in a
 * synchronized weak-keyed map. Temporary topics and queues created here stay in concurrent maps
 * until they are deleted, while remote temporary destinations are registered under string names.
 * getDestination dispatches by kind to these lookups. The strategy, context and formats must be
 * set before the first named lookup.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsDestinationCache;
import org.welnetia.gateway.util.Utils;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;

public class StompJmsDestinationCacheImpl implements StompJmsDestinationCache {

    private Logger logger;
    private final ConcurrentMap<ByteBuffer, TemporaryTopic> temporaryTopicsByName;
    private final ConcurrentMap<ByteBuffer, TemporaryQueue> temporaryQueuesByName;
    /**
     * Weak keys let an entry vanish once its key buffer is no longer strongly reachable, and a
     * later lookup then resolves the name again. Each map call is atomic, but a get followed by a
     * put is not, so two threads may both resolve one name and the later put wins.
     */
    private final Map<ByteBuffer, Topic> topicsByNameCache;
    private final Map<ByteBuffer, Queue> queuesByNameCache;
    /**
     * Remote maps are keyed by the UTF-8 decoded name, unlike the local maps, which are keyed by
     * the ByteBuffer itself.
     */
    private final ConcurrentMap<String, Topic> remoteTemporaryTopicsByName;
    private final ConcurrentMap<String, Queue> remoteTemporaryQueuesByName;
    private InitialContext initialContext;
    private String topicFormat;
    private String queueFormat;
    /**
     * CONTEXT (naming lookup) applies unless setDestinationStrategy is called.
     */
    private StompJmsConnectionConfig.DestinationStrategy destinationStrategy = StompJmsConnectionConfig.DestinationStrategy.CONTEXT;

    public StompJmsDestinationCacheImpl(Logger logger) {
        this.logger = logger;
        this.temporaryTopicsByName = new ConcurrentHashMap<>();
        this.temporaryQueuesByName = new ConcurrentHashMap<>();
        this.remoteTemporaryTopicsByName = new ConcurrentHashMap<>();
        this.remoteTemporaryQueuesByName = new ConcurrentHashMap<>();
        this.topicsByNameCache = Collections.synchronizedMap(new WeakHashMap<ByteBuffer, Topic>());
        this.queuesByNameCache = Collections.synchronizedMap(new WeakHashMap<ByteBuffer, Queue>());
    }
    
    public void setDestinationStrategy(StompJmsConnectionConfig.DestinationStrategy destinationStrategy) {
        this.destinationStrategy = destinationStrategy;
    }
    
    public void setInitialContext(InitialContext initialContext) {
        this.initialContext = initialContext;
    }
    
    public InitialContext getInitialContext() {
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
     * The session is used only for TOPIC and QUEUE resolution; temporary and remote kinds ignore
     * it. An unhandled kind raises IllegalArgumentException rather than JMSException.
     */
    @Override
    public Destination getDestination(
            StompMessage.DestinationKind destinationKind,
            ByteBuffer destinationName,
            Session session) throws JMSException {
        switch (destinationKind) {
        case TOPIC:                 return getTopicByName(destinationName, session);
        case QUEUE:                 return getQueueByName(destinationName, session);
        case TEMPORARY_TOPIC:       return getTemporaryTopicByName(destinationName);
        case TEMPORARY_QUEUE:       return getTemporaryQueueByName(destinationName);
        case REMOTE_TEMPORARY_TOPIC:return getRemoteTemporaryTopicByName(destinationName);
        case REMOTE_TEMPORARY_QUEUE:return getRemoteTemporaryQueueByName(destinationName);
        default:
            throw new IllegalArgumentException("Unrecognized destination kind: " + destinationKind);
        }
    }

    /**
     * Finds only temporary topics registered through createTemporaryTopic or
     * putTemporaryTopicByName. A miss throws JMSException instead of returning null.
     */
    @Override
    public TemporaryTopic getTemporaryTopicByName(ByteBuffer destinationName)
            throws JMSException {
        TemporaryTopic tempTopic = temporaryTopicsByName.get(destinationName);
        if (tempTopic == null) {
            throw new JMSException(String.format("Temporary topic %s not found", Utils.asStringUTF8(destinationName)));
        }
        return tempTopic;
    }

    @Override
    public TemporaryQueue getTemporaryQueueByName(ByteBuffer destinationName)
            throws JMSException {
        TemporaryQueue tempQueue = temporaryQueuesByName.get(destinationName);
        if (tempQueue == null) {
            throw new JMSException(String.format("Temporary queue %s not found", Utils.asStringUTF8(destinationName)));
        }
        return tempQueue;
    }

    /**
     * The buffer is decoded to UTF-8 so that it matches the string names given to
     * cacheRemoteTemporaryTopic.
     */
    private Topic getRemoteTemporaryTopicByName(ByteBuffer destinationName)
            throws JMSException {
        String name = Utils.asStringUTF8(destinationName);
        Topic tempTopic = remoteTemporaryTopicsByName.get(name);
        if (tempTopic == null) {
            throw new JMSException("Remote temporary topic " + name + " not found");
        }
        return tempTopic;
    }

    private Queue getRemoteTemporaryQueueByName(ByteBuffer destinationName)
            throws JMSException {
        String name = Utils.asStringUTF8(destinationName);
        Queue tempQueue = remoteTemporaryQueuesByName.get(name);
        if (tempQueue == null) {
            throw new JMSException("Remote temporary queue " + Utils.asStringUTF8(destinationName) + " not found");
        }
        return tempQueue;
    }

    @Override
    public Queue getQueueByName(ByteBuffer queueName, Session session) throws JMSException {
        Queue queue = queuesByNameCache.get(queueName);
        if (queue == null) {
            try {
                switch (destinationStrategy) {
                case SESSION:
                    queue = session.createQueue(Utils.asString(queueName));
                    break;
                case CONTEXT:
                default:
                    assert queueFormat != null;
                    assert initialContext != null;
                    String lookupName = String.format(queueFormat, Utils.asString(queueName));
                    queue = (Queue) initialContext.lookup(lookupName);
                    break;
                }
                queuesByNameCache.put(queueName, queue);
            }
            catch (NamingException cause) {
                // failed lookup is reported as not found below
            }
            if (queue == null) {
                throw new JMSException("Queue not found");
            }
        }
        return queue;
    }

    @Override
    public Topic getTopicByName(ByteBuffer topicName, Session session) throws JMSException {
        Topic topic = topicsByNameCache.get(topicName);
        if (topic == null) {
            try {
                switch (destinationStrategy) {
                case SESSION:
                    topic = session.createTopic(Utils.asString(topicName));
                    break;
                case CONTEXT:
                default:
                    assert topicFormat != null;
                    assert initialContext != null;
                    String lookupName = String.format(topicFormat, Utils.asString(topicName));
                    topic = (Topic) initialContext.lookup(lookupName);
                    break;
                }
                topicsByNameCache.put(topicName, topic);
            }
            catch (NamingException cause) {
                // failed lookup is reported as not found below
            }
            if (topic == null) {
                throw new JMSException(String.format("Topic %s not found", Utils.asStringUTF8(topicName)));
            }
        }
        return topic;
    }

    @Override
    public TemporaryTopic createTemporaryTopic(Session session, ByteBuffer tempTopicName) throws JMSException {
        TemporaryTopic tempTopic = session.createTemporaryTopic();
        if (temporaryTopicsByName.putIfAbsent(tempTopicName, tempTopic) != null) {
            tempTopic.delete();
            throw new JMSException(String.format("Temporary topic %s already exists", Utils.asStringUTF8(tempTopicName)));
        }
        return tempTopic;
    }

    @Override
    public void deleteTemporaryTopic(ByteBuffer tempTopicName) throws JMSException {
        TemporaryTopic tempTopic = temporaryTopicsByName.remove(tempTopicName);
        if (tempTopic == null) {
            throw new JMSException(String.format("Temporary topic %s not found", Utils.asStringUTF8(tempTopicName)));
        }
        tempTopic.delete();
    }

    @Override
    public TemporaryQueue createTemporaryQueue(Session session, ByteBuffer tempQueueName) throws JMSException {
        TemporaryQueue tempQueue = session.createTemporaryQueue();
        if (temporaryQueuesByName.putIfAbsent(tempQueueName, tempQueue) != null) {
            tempQueue.delete();
            throw new JMSException(String.format("Temporary queue %s already exists", Utils.asStringUTF8(tempQueueName)));
        }
        return tempQueue;
    }

    @Override
    public void deleteTemporaryQueue(ByteBuffer tempQueueName) throws JMSException {
        TemporaryQueue tempQueue = temporaryQueuesByName.remove(tempQueueName);
        if (tempQueue == null) {
            throw new JMSException(String.format("Temporary queue %s not found", Utils.asStringUTF8(tempQueueName)));
        }
        tempQueue.delete();
    }

    @Override
    public Topic cacheRemoteTemporaryTopic(Topic remoteTempTopic, String name) {
        Topic replaced = remoteTemporaryTopicsByName.put(name, remoteTempTopic);
        if (logger.isDebugEnabled()) {
            if (replaced == null || replaced == remoteTempTopic) {
                logger.debug(String.format("Cached remote temporary topic %s, name %s", remoteTempTopic, name));
            }
            else {
                logger.debug(String.format("Cached remote temporary topic %s, name %s, replacing %s", remoteTempTopic, name, replaced));
            }
        }
        return replaced;
    }

    @Override
    public Queue cacheRemoteTemporaryQueue(Queue remoteTempQueue, String name) {
        Queue replaced = remoteTemporaryQueuesByName.put(name, remoteTempQueue);
        if (logger.isDebugEnabled()) {
            if (replaced == null || replaced == remoteTempQueue) {
                logger.debug(String.format("Cached remote temporary queue %s, name %s", remoteTempQueue, name));
            }
            else {
                logger.debug(String.format("Cached remote temporary queue %s, name %s, replacing %s", remoteTempQueue, name, replaced));
            }
        }
        return replaced;
    }

    @Override
    public void removeRemoteTemporaryTopic(ByteBuffer remoteTempTopicName) throws JMSException {
        String name = Utils.asStringUTF8(remoteTempTopicName);
        if (logger.isDebugEnabled()) {
            logger.debug(String.format("Uncaching remote temporary topic %s", name));
        }
        if (remoteTemporaryTopicsByName.remove(name) == null) {
            throw new JMSException(String.format("Remote temporary topic %s not found", name));
        }
    }

    @Override
    public void removeRemoteTemporaryQueue(ByteBuffer remoteTempQueueName) throws JMSException {
        String name = Utils.asStringUTF8(remoteTempQueueName);
        if (logger.isDebugEnabled()) {
            logger.debug(String.format("Uncaching remote temporary queue %s", name));
        }
        if (remoteTemporaryQueuesByName.remove(name) == null) {
            throw new JMSException(String.format("Remote temporary queue %s not found", name));
        }
    }

    /**
     * Package-private hooks that seed the maps directly, bypassing the naming lookup and the
     * duplicate-name checks.
     */
    void cacheQueueByName(Queue queue, ByteBuffer queueName) {
        queuesByNameCache.put(queueName, queue);
    }

    void cacheTopicByName(Topic topic, ByteBuffer topicName) {
        topicsByNameCache.put(topicName, topic);
    }

    void putTemporaryTopicByName(TemporaryTopic tempTopic, ByteBuffer tempTopicName) {
        temporaryTopicsByName.put(tempTopicName, tempTopic);
    }

    void putTemporaryQueueByName(TemporaryQueue tempQueue, ByteBuffer tempQueueName) {
        temporaryQueuesByName.put(tempQueueName, tempQueue);
    }
}
