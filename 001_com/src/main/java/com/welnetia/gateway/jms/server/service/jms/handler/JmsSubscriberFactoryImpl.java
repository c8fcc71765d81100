/*
 * Picks the subscriber class for a SUBSCRIBE message from its destination kind and, for topics,
 * from the durable name and the topic configuration; getInstance hands out one shared instance.
 * Queues and temporary queues get a queue subscriber, and durable topic subscriptions get a
 * durable subscriber. Cached topics get a last-values subscriber, while other topics and temporary
 * topics get a plain topic subscriber.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriber;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriberFactory;

import javax.jms.JMSException;

public class JmsSubscriberFactoryImpl implements JmsSubscriberFactory {

    private static final JmsSubscriberFactory INSTANCE = new JmsSubscriberFactoryImpl();

    /**
     * Protected so subclasses can extend it; getInstance still returns an instance of this class.
     */
    protected JmsSubscriberFactoryImpl() {
    }

    public static JmsSubscriberFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public JmsSubscriber createSubscriber(JmsSubscribeMessage message, JmsSession session, JmsConnectionConfig config) throws JMSException {
        JmsSubscriber subscriber;
        JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
        assert destinationKind != null;
        switch (destinationKind) {
            case QUEUE:
            case TEMPORARY_QUEUE:
                subscriber = new JmsQueueSubscriberImpl(message, session, config);
                break;

            case TOPIC:
                if (message.getDurableName() != null) {
                    switch (config.getDurableRedeliveryScope()) {
                        case SESSION:
                            subscriber = new JmsDurableSubscriberImpl(message, session, config);
                            break;

                        default:
                            subscriber = new JmsDurableSubscriberImpl(message, session, config);
                            break;
                    }
                } else {
                    // The configuration is looked up by the client's destination buffer. A
                    // last-values subscriber needs a configuration with a cache size above zero
                    // and a durable name format, so a cache size of 0 gives a plain topic
                    // subscriber even when the format is set.
                    TopicConfiguration topicConfig = config.getTopicConfigurations().get(message.getDestination());
                    if ((topicConfig != null) &&
                        (topicConfig.getCacheSize() > 0) &&
                        (topicConfig.getCacheDurableNameFormat() != null)) {

                        subscriber = new JmsLastValuesTopicSubscriberImpl(message, session, config);
                    } else {
                        subscriber = new JmsTopicSubscriberImpl(message, session, config);
                    }
                }
                break;

            case TEMPORARY_TOPIC:
                subscriber = new JmsTopicSubscriberImpl(message, session, config);
                break;

            default:
                // Any other destination kind is refused with a JMSException.
                throw new JMSException("Subscribe not allowed for remote temporary destinations");
        }
        return subscriber;
    }
}
