/*
 * Creates and removes durable topic subscriptions for STOMP SUBSCRIBE frames that carry a durable
 * name. The topic is resolved by name through the session's destination cache. The consumer is a
 * durable subscriber built from the frame's durable name, selector and no-local flag.
 * Unsubscribing removes the durable subscription by that same name instead of only closing the
 * consumer.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import static org.welnetia.gateway.util.Utils.asStringUTF8;

import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSession;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Topic;

public class StompJmsDurableTopicSubscriberImpl extends StompJmsSubscriberImpl {

	StompJmsDurableTopicSubscriberImpl(
			StompSubscribeMessage message,
			StompJmsSession session,
            StompJmsConnectionConfig config) throws JMSException {
		
		super(message, session, config);
	}

	@Override
	MessageConsumer createMessageConsumer(StompJmsSession session) throws JMSException {
		return session.getSession().createDurableSubscriber((Topic) destination, asStringUTF8(subscribe.getDurableName()), asStringUTF8(subscribe.getSelector()), subscribe.isNoLocal());
	}

	@Override
	Destination getDestination() throws JMSException {
		return session.getDestinationCache().getTopicByName(subscribe.getDestination(), session.getSession());
	}

	@Override
	void unsubscribeInternal(StompUnsubscribeMessage message) throws JMSException {
		// JMS unsubscribe deletes the named durable subscription on the provider, so messages held
		// for it are no longer kept.
		session.getSession().unsubscribe(asStringUTF8(subscribe.getDurableName()));
	}

}
