/*
 * Non-durable topic subscriber whose destination is resolved through the session's destination
 * cache.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSession;

import javax.jms.Destination;
import javax.jms.JMSException;

public class StompJmsTopicSubscriberImpl extends StompJmsSubscriberImpl
{

    StompJmsTopicSubscriberImpl(StompSubscribeMessage subscribe, StompJmsSession session,
            StompJmsConnectionConfig config) throws JMSException
    {
        super(subscribe, session, config);
    }

    @Override
    Destination getDestination() throws JMSException
    {
        // Runs inside the base constructor, so it may use only the subscribe and session fields
        // already set there; temporary topics are looked up by name alone, and every other kind is
        // looked up through the JMS session.
        switch (subscribe.getDestinationKind())
        {
        case TEMPORARY_TOPIC:
            return session.getDestinationCache().getTemporaryTopicByName(subscribe.getDestination());
        default:
            return session.getDestinationCache().getTopicByName(subscribe.getDestination(), session.getSession());
        }
    }

}
