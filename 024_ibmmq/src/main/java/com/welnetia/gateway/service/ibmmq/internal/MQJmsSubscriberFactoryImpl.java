package com.welnetia.gateway.service.ibmmq.internal;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriber;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriberFactory;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsConnectionConfig;
import com.welnetia.gateway.jms.server.service.jms.handler.JmsSubscriberFactoryImpl;

import javax.jms.JMSException;

/**
 * The factory for creating MQ-specific subscriber instances as well as deferring to the default to create instances for all other destination types.
 *
 */
public final class MQJmsSubscriberFactoryImpl extends JmsSubscriberFactoryImpl {

    /**
     * Eager singleton; the private constructor prevents other instances.
     */
    private static final JmsSubscriberFactory INSTANCE = new MQJmsSubscriberFactoryImpl();

    private MQJmsSubscriberFactoryImpl() {
    }

    public static JmsSubscriberFactory getInstance() {
        return INSTANCE;
    }

    /* (non-Javadoc)
     * @see com.welnetia.gateway.jms.server.service.jms.handler.JmsSubscriberFactory#createSubscriber(com.welnetia.gateway.jms.server.message.JmsSubscribeMessage, com.welnetia.gateway.jms.server.service.jms.JmsSession, com.welnetia.gateway.jms.server.service.jms.handler.JmsConnectionConfig)
     */
    @Override
    public JmsSubscriber createSubscriber(JmsSubscribeMessage message, JmsSession session, JmsConnectionConfig config)
            throws JMSException {
        JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
        // Assertions are often disabled at runtime. A null kind would then fail in the switch with
        // a NullPointerException.
        assert (destinationKind != null);

        // Only queue and temporary-queue destinations get the MQ subscriber. Every other kind
        // falls through to the base factory.
        switch (destinationKind) {
        case QUEUE:
        case TEMPORARY_QUEUE:
            return new MQJmsQueueSubscriberImpl(message, session, config);
        }

        // NOTE: this will create a regular subscriber for all other types of destinations
        return super.createSubscriber(message, session, config);
    }
}
