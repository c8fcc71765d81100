/*
 * Declares the lookup that turns a STOMP destination kind and ByteBuffer name into a JMS
 * Destination, with typed lookups for topics and queues. It also declares operations to create,
 * find, cache, remove and delete temporary queues and topics.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.codec.StompMessage;

import java.nio.ByteBuffer;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;

public interface StompJmsDestinationCache {

    /**
     * gets the corresponding JMS destination given destination kind and name
     * @param destinationKind kind of the destination
     * @param destinationName name of the destination
     * @return JMS destination
     */
    Destination getDestination(StompMessage.DestinationKind destinationKind, ByteBuffer destinationName, Session session) throws JMSException;

    Topic getTopicByName(ByteBuffer destinationName, Session session) throws JMSException;
    Queue getQueueByName(ByteBuffer destinationName, Session session) throws JMSException;

    /**
     * Unlike the lookups above, temporary destinations are found by name alone with no Session,
     * while creating one needs a Session.
     */
    TemporaryQueue getTemporaryQueueByName(ByteBuffer queueName) throws JMSException;
    TemporaryTopic getTemporaryTopicByName(ByteBuffer topicName) throws JMSException;

    /**
     * Remote temporary destinations are cached under a String ID but removed by a ByteBuffer name.
     */
    Topic cacheRemoteTemporaryTopic(Topic tempTopic, String tempTopicId);
    Queue cacheRemoteTemporaryQueue(Queue tempQueue, String tempQueueId);
    void removeRemoteTemporaryQueue(ByteBuffer queueName) throws JMSException;
    void removeRemoteTemporaryTopic(ByteBuffer topicName) throws JMSException;

    TemporaryQueue createTemporaryQueue(Session session, ByteBuffer queueName) throws JMSException;
    TemporaryTopic createTemporaryTopic(Session session, ByteBuffer topicName) throws JMSException;

    void deleteTemporaryQueue(ByteBuffer queueName) throws JMSException;
    void deleteTemporaryTopic(ByteBuffer topicName) throws JMSException;

}
