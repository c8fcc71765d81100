/*
 * A session that opens and closes subscribers of its type parameter. It turns subscribe requests
 * into JmsSubscriber objects, resolves their destinations through its destination cache and starts
 * delivery to a subscriber. It also creates temporary destinations and deletes durable subscribers
 * by name.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;

import java.nio.ByteBuffer;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;

import org.slf4j.Logger;

public interface JmsSession<SUB extends JmsSubscriber> {

    void openSubscriber(SUB subscriber) throws JMSException;

    JmsConnection getConnection();

    void closeSubscriber(SUB subscriber) throws JMSException;

    TemporaryQueue createTemporaryQueue(ByteBuffer name) throws JMSException;

    TemporaryTopic createTemporaryTopic(ByteBuffer name) throws JMSException;

    void deleteDurableSubscriber(ByteBuffer name) throws JMSException;

    Destination getDestination(JmsSubscribeMessage subscribe) throws JMSException;

    JmsDestinationCache getDestinationCache();

    Logger getLogger();

    JmsSubscriber subscribe(JmsSubscribeMessage subscribe) throws JMSException;

    void startMessageDelivery(SUB subscriberJmsSession) throws JMSException;
}
