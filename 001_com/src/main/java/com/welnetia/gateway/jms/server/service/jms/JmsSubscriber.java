/*
 * One gateway subscription bound to a JMS destination. It carries its subscription id, destination
 * kind and name, and holds a Session and a MessageConsumer set through setters. As a consumer
 * factory for its ConsumerStrategy, it builds the consumer from a session. Delivery can be
 * started, suspended and resumed, and unsubscribe ends the subscription.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.ConsumerStrategy;

import java.nio.ByteBuffer;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;

public interface JmsSubscriber extends ConsumerStrategy.MessageConsumerFactory {

    MessageConsumer createMessageConsumer(Session session) throws JMSException;

    JmsSession<?> getJmsSession();

    JmsMessage.DestinationKind getDestinationKind();

    ByteBuffer getDestinationName();

    MessageConsumer getMessageConsumer();

    ConsumerStrategy getConsumerStrategy();

    MessageListener getMessageListener();

    Session getSession();

    ByteBuffer getSubscriptionId();

    void setMessageConsumer(MessageConsumer consumer);

    void setSession(Session session);

    void startMessageDelivery() throws JMSException;

    void suspendMessageDelivery();

    void resumeMessageDelivery();

    void unsubscribe(JmsUnsubscribeMessage unsubscribe) throws JMSException;
}
