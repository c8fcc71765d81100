/*
 * Describes what the gateway needs from one JMS connection. This covers temporary topics,
 * temporary queues and durable subscribers named by buffers. It covers starting, stopping and
 * closing, and routing subscribe and unsubscribe requests. It also covers picking sessions and
 * senders, and creating or finding transactions. Implementations expose the underlying javax.jms
 * Connection and an Executor for work tied to the connection.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.util.Sequences;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;

public interface JmsConnection {

    boolean acquireRemoteTemporaryTopic(Topic physicalTopic, String name);

    boolean acquireRemoteTemporaryQueue(Queue physicalQueue, String name);

    boolean releaseRemoteTemporaryQueue(ByteBuffer buffer) throws JMSException;

    boolean releaseRemoteTemporaryTopic(ByteBuffer buffer) throws JMSException;

    TemporaryTopic createTemporaryTopic(ByteBuffer buffer) throws JMSException;

    TemporaryQueue createTemporaryQueue(ByteBuffer buffer) throws JMSException;

    void deleteDurableSubscriber(ByteBuffer buffer) throws JMSException;

    void deleteTemporaryQueue(ByteBuffer buffer) throws JMSException;

    void deleteTemporaryTopic(ByteBuffer buffer) throws JMSException;

    String getClientID() throws JMSException;

    Connection getConnection();

    Sequences.Sequence getFanoutSequence();

    boolean isAnonymous();

    boolean isFeatureSupported(JmsFeature jmsFeature);

    void start() throws JMSException;

    void stop() throws JMSException;

    /**
     * Unlike start and stop, this declares no JMSException, so failures while closing must be
     * handled inside.
     */
    void stopAndClose();

    JmsSubscriber getSubscriber(ByteBuffer subscriptionId);

    /**
     * Chooses the session for a subscription from three values: its destination kind, its
     * destination name and its id.
     */
    JmsSession<?> getSubscribeSession(JmsMessage.DestinationKind destinationKind, ByteBuffer destinationName, ByteBuffer id);

    Session getTopicReceiveSession(JmsSession<JmsSubscriber> subscriberJmsSessionReceive) throws JMSException;

    void subscribe(JmsSubscribeMessage subscribe);

    void unsubscribe(JmsUnsubscribeMessage unsubscribe);

    Sender getSender(int idx);

    /**
     * createTransaction and lookupTransaction both identify a transaction by a buffer id.
     */
    JmsTransaction createTransaction(ByteBuffer transaction);

    JmsTransaction lookupTransaction(ByteBuffer buf);

    int getNextSnapshotId();

    Executor getExecutor();
}
