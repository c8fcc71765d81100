/*
 * Chooses and builds the subscriber implementation for a STOMP SUBSCRIBE frame, switching on the
 * frame's destination kind and, for queues, on the configured redelivery scope and the session's
 * concrete type. Each returned subscriber has already opened its JMS consumer in its constructor,
 * so any JMSException from that step reaches the caller.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.StompJmsDisposableSession;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSession;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSubscriber;

import javax.jms.JMSException;

/**
 * This factory is responsible for creating subscribers from a subscribe message. The subscriber type
 * created depends on the DestinationKind from the subscribe message.
 */
public final class StompJmsSubscriberFactory
{
    public static StompJmsSubscriber createSubscriber(StompSubscribeMessage subscribe, StompJmsSession session,
                                                      StompJmsConnectionConfig config) throws JMSException
    {
        StompMessage.DestinationKind destinationKind = subscribe.getDestinationKind();
        // With assertions disabled a null kind is not caught here, and the switch below then
        // throws NullPointerException.
        assert destinationKind != null;

        switch (destinationKind)
        {
        case QUEUE:
        case TEMPORARY_QUEUE:
            // only create "migratable" queue subscriber if both the queue and the session are migratable
            if (config.getQueueRedeliveryScope() != StompJmsConnectionConfig.RedeliveryScope.CONSUMER
                    && session instanceof StompJmsDisposableSession)
            {
                // The cast relies on the instanceof check; a CONSUMER redelivery scope or a
                // session of any other type falls through to the plain queue subscriber.
                return new StompJmsMigratableQueueSubscriberImpl(subscribe, (StompJmsDisposableSession) session, config);
            }
            else
            {
                return new StompJmsQueueSubscriberImpl(subscribe, session, config);
            }

        case TEMPORARY_TOPIC:
            // Temporary topics always get a non-durable subscriber, even when the frame carries a
            // durable name.
            return new StompJmsTopicSubscriberImpl(subscribe, session, config);

        case TOPIC:
            return subscribe.getDurableName() != null ? new StompJmsDurableTopicSubscriberImpl(subscribe, session, config)
                                                      : new StompJmsTopicSubscriberImpl(subscribe, session, config);

        default:
            // Any kind not handled above ends here, so the subscribe fails with an exception
            // instead of returning null.
            throw new JMSException("Subscribe not allowed for remote temporary destinations");
        }
    }
}
