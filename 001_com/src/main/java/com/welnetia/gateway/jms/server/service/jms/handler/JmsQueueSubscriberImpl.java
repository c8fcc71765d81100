/*
 * Guaranteed subscriber for queue subscriptions. It opens a consumer on the subscription's
 * destination with an optional selector and the noLocal flag. When the base class asks, it
 * supplies the queue-specific acknowledge scope, pending acknowledgment limit, nack strategy and
 * redelivery scope from the connection config.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsGuaranteedSubscriber;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.NackStrategy;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;

import org.welnetia.gateway.util.Utils;

public class JmsQueueSubscriberImpl extends JmsGuaranteedSubscriberImpl {

    JmsQueueSubscriberImpl(JmsSubscribeMessage message, JmsSession<JmsGuaranteedSubscriber> session, JmsConnectionConfig config) throws JMSException {
        super(message, session, config);
    }

    @Override
    public MessageConsumer createMessageConsumer(Session session) throws JMSException {
        // A null selector means the consumer receives every message on the destination.
        String selector = null;
        if (subscribe.getSelector() != null) {
            selector = Utils.asString(subscribe.getSelector());
        }
        return session.createConsumer(destination, selector, subscribe.isNoLocal());
    }

    @Override
    JmsConnectionConfig.AcknowledgeScope getAcknowledgeScope(JmsConnectionConfig config) {
        return config.getQueueAcknowledgeMode().getScope();
    }

    @Override
    int getMaximumPendingAcknowledgments(JmsConnectionConfig config) {
        // A positive value in the subscription wins; zero or a negative value falls back to the
        // config, so 0 with a config limit of 100 gives 100.
        int maxPending = subscribe.getMaximumPendingAcknowledgments();
        if (maxPending <= 0) {
            maxPending = config.getQueueMaximumPendingAcknowledgments();
        }
        return maxPending;
    }

    @Override
    NackStrategy getNackStrategy(JmsConnectionConfig config) {
        // The nack strategy and redelivery scope come only from the connection config; the
        // subscription cannot override them.
        return config.getQueueNackStrategy();
    }

    @Override
    JmsConnectionConfig.RedeliveryScope getRedeliveryScope(JmsConnectionConfig config) {
        return config.getQueueRedeliveryScope();
    }

}
