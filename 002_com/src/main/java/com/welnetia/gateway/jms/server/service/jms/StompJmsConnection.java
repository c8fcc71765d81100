/*
 * Declares what a gateway connection offers a STOMP client over JMS. Temporary destinations named
 * by ByteBuffer are created, cached, removed and deleted. Subscriptions are added, removed and
 * found by subscription ID. Producers are found by destination kind and name, and transactions are
 * created and then looked up by ID.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;

import java.nio.ByteBuffer;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;

public interface StompJmsConnection {

    // temporary destinations
    Topic cacheRemoteTemporaryTopic(Topic topic, String remoteName);
    Queue cacheRemoteTemporaryQueue(Queue tempQueue, String remoteName);
    void removeRemoteTemporaryQueue(ByteBuffer destinationName) throws JMSException;
    void removeRemoteTemporaryTopic(ByteBuffer destinationName) throws JMSException;
    TemporaryTopic createTemporaryTopic(ByteBuffer destinationName) throws JMSException;
    TemporaryQueue createTemporaryQueue(ByteBuffer destinationName) throws JMSException;
    void deleteTemporaryQueue(ByteBuffer destinationName) throws JMSException;
    void deleteTemporaryTopic(ByteBuffer destinationName) throws JMSException;

    String getClientID() throws JMSException;

    /**
     * StompJmsConnectionFactoryImpl calls this from the JMS exception listener and also when a
     * JMSException follows init, so it must cope with a connection that is failing or was never
     * started.
     */
    void stopAndClose();

    // accessors
    StompJmsSubscriber getSubscriber(ByteBuffer subscriptionId);
    StompJmsSession getSubscribeSession(StompMessage.DestinationKind destinationKind, ByteBuffer destinationName, ByteBuffer subscriptionId);

    // subscriber handling methods
    void subscribe(StompSubscribeMessage stompMessage);
    void unsubscribe(StompUnsubscribeMessage stompMessage) throws JMSException;

    StompJmsProducer getProducer(StompMessage.DestinationKind destinationType, ByteBuffer destinationName);

    // transactions
    StompJmsTransaction createTransaction(ByteBuffer transactionName);
    StompJmsTransaction lookupTransaction(ByteBuffer transactionId);

}
