/*
 * Subscriber for queue destinations: it resolves the subscribed queue through the session's
 * destination cache and attaches the queue processor listener, which ties client acknowledgements
 * and prefetch changes to the JMS side.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListener;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSession;

import javax.jms.Destination;
import javax.jms.JMSException;

public class StompJmsQueueSubscriberImpl extends StompJmsSubscriberImpl {

    StompJmsQueueSubscriberImpl(StompSubscribeMessage message, StompJmsSession session,
            StompJmsConnectionConfig config) throws JMSException {
        super(message, session, config);
    }


    /**
     * Resolves the subscribed queue, temporary or not.
     */
    @Override
    Destination getDestination()
            throws JMSException {
        // TEMPORARY_QUEUE is looked up by name alone with no JMS session passed; any other kind
        // goes through getQueueByName with the session.
        switch (subscribe.getDestinationKind()) {
        case TEMPORARY_QUEUE:
            return session.getDestinationCache().getTemporaryQueueByName(subscribe.getDestination());
        default:
            return session.getDestinationCache().getQueueByName(subscribe.getDestination(), session.getSession());
        }
    }

    @Override
    StompMessageProcessorListener getMessageProcessorListener() {
        return new StompJmsQueueMessageProcessorListener(this, session.getLogger());
    }
}
