/*
 * Chooses which JmsSubscriber implementation to build for one subscribe request, from the
 * message's destination kind, durable name and ack mode, and from the connection's per-topic
 * settings. Queues of either kind get a queue subscriber. Durable topic subscriptions get a
 * durable subscriber unless acknowledgement is NOTIFY. Other topics get a plain or last-values
 * subscriber.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriber;

import javax.jms.JMSException;

/**
 * Factory method for creating subclass of JmsSubscriberImpl based upon the configuration and the subscription message.
 */
public final class JmsSubscriberFactory {

    public static JmsSubscriber createSubscriber(JmsSubscribeMessage message, JmsSession session,
                                                 JmsConnectionConfig config) throws JMSException {

        JmsMessage.DestinationKind destinationKind = message.getDestinationKind();
        // The assert only runs with assertions enabled; otherwise a null kind makes the switch
        // throw NullPointerException.
        assert destinationKind != null;

        switch (destinationKind) {
            case QUEUE:
            case TEMPORARY_QUEUE:
                return new JmsQueueSubscriberImpl(message, session, config);
            case TEMPORARY_TOPIC:
                return new JmsTopicSubscriberImpl(message, session, config);
            case TOPIC:
                if (message.getDurableName() != null) {

                    if (message.getAck() == JmsSubscribeMessage.AckMode.NOTIFY) {
                        // only uses TopicSubscriber for broker
                        return new JmsTopicSubscriberImpl(message, session, config);
                    }

                    // With only a default branch, every redelivery scope currently yields the
                    // durable subscriber.
                    switch (config.getDurableRedeliveryScope()) {
                        default:
                            return new JmsDurableSubscriberImpl(message, session, config);
                    }
                }
                // for non-durable, enable a cache for the last n message values at the service level
                TopicConfiguration topicConfig = config.getTopicConfigurations().get(message.getDestination());
                // All three settings must hold; a cache size of 0 or a missing name format falls
                // through to the plain subscriber.
                if (topicConfig != null && topicConfig.getCacheSize() > 0 && topicConfig.getCacheDurableNameFormat() != null) {
                    // special topic subscriber
                    return new JmsLastValuesTopicSubscriberImpl(message, session, config);
                }
                return new JmsTopicSubscriberImpl(message, session, config);
            default:
                // Any destination kind not matched by the four cases above ends here.
                throw new JMSException("Subscribe not allowed for remote temporary destinations");
        }
    }

}
