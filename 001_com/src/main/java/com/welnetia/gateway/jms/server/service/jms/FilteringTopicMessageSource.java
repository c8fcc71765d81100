/*
 * Fans each published message out to the subscriptions held in a TopicNameMap built by the
 * factory. add sends the receipt, then stores the subscription under the TopicName of its
 * destination. processMessage turns the message destination into a TopicName and visits the map.
 * Each visit clones the message and stamps the copy with that subscription's ids. remove tells the
 * owner whether any subscription is left.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.service.TopicName;
import com.welnetia.gateway.jms.server.service.TopicNameAndMapFactory;
import com.welnetia.gateway.jms.server.service.TopicNameMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A topic message source that is responsible for sending messages to individual subscribers. This class keeps a map of the
 * subscribers by topic name and delivers a copy of each message to every subscriber whose topic name matches.
 */
public class FilteringTopicMessageSource extends AbstractMessageSource {

    private static final Logger LOGGER = LoggerFactory.getLogger(FilteringTopicMessageSource.class);

    protected final TopicNameAndMapFactory topicNameFactory;
    /**
     * Which entries match a published destination is decided by the map's visit and the factory's
     * TopicName. This class does no matching itself.
     */
    protected TopicNameMap<JmsSubscribeMessage> subscribers;

    public FilteringTopicMessageSource(TopicNameAndMapFactory topicNameFactory) {
        this.topicNameFactory = topicNameFactory;
        subscribers = topicNameFactory.createMap();
    }

    @Override
    public void add(JmsSubscribeMessage subscribe) {
        // The receipt is sent before the subscription is stored in the map.
        sendSubscribeReceipt(subscribe);
        TopicName topicName = topicNameFactory.get(subscribe.getDestination());
        subscribers.put(topicName, subscribe);
    }

    @Override
    public boolean remove(JmsUnsubscribeMessage unsubscribe) {
        TopicName topicName = topicNameFactory.get(unsubscribe.getDestination());
        // Removes by the topic name of the unsubscribe destination, not by subscription id. A true
        // result means the map holds no subscription.
        subscribers.remove(topicName);
        return subscribers.isEmpty();
    }

    @Override
    public void processMessage(JmsMessageMessage message) {
        TopicName topicName = topicNameFactory.get(message.getDestination());
        // A fresh visitor is made per call, so each call's message stays with its own visitor.
        TopicNameMapVisitor visitor = new TopicNameMapVisitor();
        visitor.setMessage(message);
        subscribers.visit(topicName, visitor);
    }

    private static class TopicNameMapVisitor implements TopicNameMap.Visitor<JmsSubscribeMessage> {
        private JmsMessageMessage message;

        private void setMessage(JmsMessageMessage message) {
            this.message = message;
        }

        @Override
        public void visit(TopicName destination, JmsSubscribeMessage clientSubscribe) {
            try {
                // Each subscriber gets its own copy, so one subscriber's ids never overwrite
                // another's. If cloning fails, the error is logged, that subscriber gets nothing,
                // and the visit returns normally.
                JmsMessageMessage newMessage = (JmsMessageMessage) message.clone();
                newMessage.setSubscription(clientSubscribe.getId());
                newMessage.setShortSubscriptionId(clientSubscribe.getShortSubscriptionId());
                clientSubscribe.getMessageProcessor().processMessage(newMessage);
            } catch (CloneNotSupportedException e) {
                LOGGER.error("Cannot clone message " + message, e);
            }
        }
    }

}
