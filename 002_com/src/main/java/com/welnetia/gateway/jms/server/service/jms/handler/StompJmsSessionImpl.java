/*
 * Holds one JMS session with its destination cache and logger, and creates subscribers on it.
 * subscribe registers each new subscriber, keyed by subscription id, in a map supplied through
 * setSubscribers, and getSubscriber looks subscribers up there. The map, destination cache,
 * session and logger are set after construction and must be present before subscribe is called.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsDestinationCache;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSession;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSubscriber;
import com.welnetia.gateway.jms.server.util.StompUtils;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

import org.slf4j.Logger;

public class StompJmsSessionImpl implements StompJmsSession {

    protected Logger logger;
    protected Session session;
    private StompJmsDestinationCache destinationCache;
    /**
     * ByteBuffer keys compare their remaining bytes in equals and hashCode, so a key's position
     * must not change after insertion or lookups miss it.
     */
    private Map<ByteBuffer,StompJmsSubscriber> subscribers;
    protected final StompJmsConnectionConfig config;
    private final Connection connection;
    
    StompJmsSessionImpl(StompJmsConnectionConfig config, Connection connection) {
        this.config = config;
        this.connection = connection;
    }
    
    public void setDestinationCache(StompJmsDestinationCache destinationCache) {
        this.destinationCache = destinationCache;
    }

    @Override
    public void attachSubscriber(StompJmsSubscriber subscriber) {
    }
    
    @Override
    public StompJmsDestinationCache getDestinationCache() {
        return destinationCache;
    }

    
    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    
    public void setSession(Session session) {
        this.session = session;
    }

    @Override
    public Session getSession() {
        return session;
    }

    
    public void setSubscribers(Map<ByteBuffer, StompJmsSubscriber> subscribers) {
        this.subscribers = subscribers;
    }
    
    @Override
    public StompJmsSubscriber subscribe(StompSubscribeMessage message)
            throws JMSException {
        EnumSet<StompJmsWorkaround> workarounds = config.getWorkarounds();
        try {
            // the connection is stopped while the consumer is created and restarted afterwards
            if (workarounds.contains(StompJmsWorkaround.CONNECTION_RESTART_FOR_CONSUMER)) {
                assert connection != null;
                connection.stop();
            }

            assert subscribers != null;
            // Locking the map makes the duplicate check and the put atomic against other subscribe
            // calls that share the same map.
            synchronized (subscribers) {
                ByteBuffer id = message.getId();
                assert id != null;
                // A repeated id is rejected before any consumer is created, and the finally block
                // still restarts a stopped connection.
                if (subscribers.containsKey(id)) {
                	throw new JMSException("Duplicate subscription identifier");
                }
                StompJmsSubscriber subscriber = StompJmsSubscriberFactory.createSubscriber(message, this, config);
                subscribers.put(id, subscriber);
                // The receipt is processed after the subscriber is registered and before
                // startMessageDelivery.
                StompUtils.processReceiptIfNecessary(message);
                subscriber.startMessageDelivery();
                return subscriber;
            }
        } finally {
            // This runs on success and failure alike, so a failed subscribe still restarts the
            // connection.
            if (workarounds.contains(StompJmsWorkaround.CONNECTION_RESTART_FOR_CONSUMER)) {
                assert connection != null;
                connection.start();
            }
        }
    }

    final StompJmsSubscriber getSubscriber(ByteBuffer subscriptionId) {
        return subscribers.get(subscriptionId);
    }	
}
