/*
 * Wraps one JMS session that every subscriber opened through it shares, together with a
 * destination cache and a subscriber map common to the whole connection. setSession,
 * setDestinationCache and setSubscribers must all be called before use. subscribe asks the
 * subscriber factory for a subscriber, registers it under its id and starts its delivery. Opening
 * a consumer and attaching a listener both run through the subscriber's consumer strategy, which
 * is given the underlying connection. Destinations for subscriptions, and temporary destinations,
 * are resolved through the cache against this session.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsConnection;
import com.welnetia.gateway.jms.server.service.jms.JmsDestinationCache;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriber;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriberFactory;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;

import org.welnetia.gateway.util.Utils;
import org.slf4j.Logger;

public class JmsSessionImpl<SUB extends JmsSubscriber> implements JmsSession<SUB> {

    private final JmsConnectionConfig config;
    private final JmsConnection connection;
    /**
     * Set after construction through setSession; consumer creation, temporary destinations,
     * unsubscribe and destination lookup all use it.
     */
    private Session session;
    private JmsDestinationCache destinationCache;
    /**
     * Keyed by subscription id and shared across the connection; subscribe also uses it as its
     * lock.
     */
    private Map<ByteBuffer, JmsSubscriber> allSubscribersOnConnection;
    private final Logger logger;
    private final JmsSubscriberFactory subscriberFactory;

    JmsSessionImpl(JmsConnectionConfig config, JmsConnection connection) {
        this.config = config;
        this.connection = connection;
        this.logger = config.getLogger();
        this.subscriberFactory = config.getSubscriberFactory();
    }

    public void setDestinationCache(JmsDestinationCache destinationCache) {
        this.destinationCache = destinationCache;
    }

    @Override
    public void openSubscriber(final SUB subscriber) throws JMSException {
        // Consumer creation runs inside the strategy's session operation. The subscriber is bound
        // to the session only after that operation returns, so a failure leaves it without one.
        subscriber.getConsumerStrategy().executeSessionOperation(getConnection().getConnection(), new ConsumerStrategy.SessionOperation() {
            @Override
            public void execute() throws JMSException {
                if (getLogger().isTraceEnabled()) {
                    getLogger().trace(String.format("Creating MessageConsumer on Session %s for subscriber %s", session, subscriber));
                }
                MessageConsumer consumer = subscriber.createMessageConsumer(session);
                if (getLogger().isTraceEnabled()) {
                    getLogger().trace(String.format("Created MessageConsumer on Session %s for subscriber %s", session, subscriber));
                }
                subscriber.setMessageConsumer(consumer);
            }
        });
        subscriber.setSession(session);
    }

    @Override
    public void closeSubscriber(SUB subscriber) throws JMSException {
        // Closing is left entirely to the strategy, which gets both the consumer and the
        // underlying connection.
        subscriber.getConsumerStrategy().close(subscriber.getMessageConsumer(), getConnection().getConnection());
    }

    @Override
    public TemporaryTopic createTemporaryTopic(ByteBuffer tempTopicName) throws JMSException {
        return destinationCache.createTemporaryTopic(session, tempTopicName);
    }

    @Override
    public TemporaryQueue createTemporaryQueue(ByteBuffer tempQueueName) throws JMSException {
        return destinationCache.createTemporaryQueue(session, tempQueueName);
    }

    @Override
    public void deleteDurableSubscriber(ByteBuffer durableName) throws JMSException {
        // Removes the durable subscription with that name through this session.
        session.unsubscribe(Utils.asString(durableName));
    }

    @Override
    public JmsConnection getConnection() {
        return connection;
    }

    @Override
    public Destination getDestination(JmsSubscribeMessage subscribe) throws JMSException {
        Destination destination;
        // Queues prefer the system destination over the client's name, topics always use the
        // client's name, and temporary destinations are looked up by name alone, without the
        // session. Any other kind raises IllegalArgumentException rather than JMSException.
        switch (subscribe.getDestinationKind()) {
            case QUEUE:
                ByteBuffer destinationName = subscribe.getSystemDestination();
                if (destinationName == null) {
                    destinationName = subscribe.getDestination();
                }
                destination = destinationCache.getQueueByName(destinationName, session);
                break;

            case TOPIC:
                destination = destinationCache.getTopicByName(subscribe.getDestination(), session);
                break;

            case TEMPORARY_QUEUE:
                destination = destinationCache.getTemporaryQueueByName(subscribe.getDestination());
                break;

            case TEMPORARY_TOPIC:
                destination = destinationCache.getTemporaryTopicByName(subscribe.getDestination());
                break;

            default:
                throw new IllegalArgumentException("invalid destination kind in SUBSCRIBE: " + subscribe);
        }
        return destination;
    }

    @Override
    public JmsDestinationCache getDestinationCache() {
        return destinationCache;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    void setSession(Session session) {
        this.session = session;
    }

    public void setSubscribers(Map<ByteBuffer, JmsSubscriber> subscribers) {
        this.allSubscribersOnConnection = subscribers;
    }

    @Override
    public SUB subscribe(JmsSubscribeMessage message) throws JMSException {
        assert allSubscribersOnConnection != null;
        SUB subscriber;
        // Checking, creating, registering and starting all happen under the map lock, so two
        // subscribes with the same id cannot both pass the check. A duplicate throws without
        // touching the subscriber already registered. ByteBuffer keys compare by their remaining
        // bytes, so a key buffer must not be moved after registration.
        synchronized (allSubscribersOnConnection) {
            ByteBuffer id = message.getId();
            assert id != null;
            if (allSubscribersOnConnection.containsKey(id)) {
                throw new JMSException("Duplicate subscription identifier");
            }
            // The factory returns a JmsSubscriber; the cast to SUB is unchecked.
            subscriber = (SUB)subscriberFactory.createSubscriber(message, this, config);
            // The subscriber is registered before delivery starts. If startMessageDelivery throws,
            // it is removed from the map and its consumer, if it made one, is closed.
            allSubscribersOnConnection.put(id, subscriber);
            try {
                subscriber.startMessageDelivery();
            } catch (JMSException e) {
                allSubscribersOnConnection.remove(id);
                try {
                    // A subscriber whose delivery failed before it made its consumer has none to close.
                    if (subscriber.getMessageConsumer() != null) {
                        closeSubscriber(subscriber);
                    }
                } catch (JMSException closeFailure) {
                    getLogger().debug("Failed to close subscriber after delivery start failed", closeFailure);
                }
                // The original delivery failure is rethrown once cleanup ends, even if closing
                // failed as well.
                throw e;
            }
        }
        return subscriber;
    }

    @Override
    public void startMessageDelivery(final SUB subscriber) throws JMSException {
        // Attaching the listener is what starts asynchronous delivery, and this step also runs
        // through the strategy.
        subscriber.getConsumerStrategy().executeSessionOperation(getConnection().getConnection(), new ConsumerStrategy.SessionOperation() {
            @Override
            public void execute() throws JMSException {
                subscriber.getMessageConsumer().setMessageListener(subscriber.getMessageListener());
            }
        });
    }

    /**
     * Looks up any subscriber on the connection by id, not only those of this session, and returns
     * null for an unknown id.
     */
    final JmsSubscriber getSubscriber(ByteBuffer subscriptionId) {
        return allSubscribersOnConnection.get(subscriptionId);
    }

    Session getSession() {
        return session;
    }

}
