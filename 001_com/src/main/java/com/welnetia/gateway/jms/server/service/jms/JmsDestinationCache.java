/*
 * Resolves gateway destination names, passed as buffers, into javax.jms destinations, using a
 * Session where one is needed. It also manages temporary queues and topics. These are either
 * created through a session or acquired from a remote physical destination.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsMessage;

import java.nio.ByteBuffer;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;

public interface JmsDestinationCache {
    Destination getDestination(JmsMessage.DestinationKind kind, ByteBuffer destinationName,
                               Session session, boolean topic) throws JMSException;

    Topic getTopicByName(ByteBuffer destinationName, Session session) throws JMSException;

    Queue getQueueByName(ByteBuffer destinationName, Session session) throws JMSException;

    TemporaryQueue getTemporaryQueueByName(ByteBuffer name) throws JMSException;

    TemporaryTopic getTemporaryTopicByName(ByteBuffer name) throws JMSException;

    /**
     * Remote temporaries are acquired with the physical destination and a String name. They are
     * released later by a buffer name, which may throw JMSException.
     */
    boolean acquireRemoteTemporaryTopic(Topic physicalTopic, String name);

    boolean acquireRemoteTemporaryQueue(Queue physicalQueue, String name);

    boolean releaseRemoteTemporaryQueue(ByteBuffer tempName) throws JMSException;

    boolean releaseRemoteTemporaryTopic(ByteBuffer tempName) throws JMSException;

    TemporaryQueue createTemporaryQueue(Session session, ByteBuffer name) throws JMSException;

    TemporaryTopic createTemporaryTopic(Session session, ByteBuffer conn) throws JMSException;

    void deleteTemporaryQueue(ByteBuffer name) throws JMSException;

    void deleteTemporaryTopic(ByteBuffer name) throws JMSException;
}
