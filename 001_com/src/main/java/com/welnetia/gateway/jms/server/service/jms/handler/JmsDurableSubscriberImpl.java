/*
 * Durable topic subscription variant of the guaranteed subscriber, passing the subscribe message,
 * session and config to the base constructor. It supplies the consumer creation and the durable
 * versions of the acknowledgement scope, pending-acknowledgement limit, nack strategy and
 * redelivery scope. Each setting is read from the durable-specific getters of the config, so
 * non-durable configuration has no effect here.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import static java.lang.String.format;
import static org.welnetia.gateway.util.Utils.asString;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsGuaranteedSubscriber;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.handler.strategies.NackStrategy;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.Topic;

public final class JmsDurableSubscriberImpl extends JmsGuaranteedSubscriberImpl {

    JmsDurableSubscriberImpl(JmsSubscribeMessage message,
                                    JmsSession<JmsGuaranteedSubscriber> session,
                                    JmsConnectionConfig config)
            throws JMSException {

        super(message, session, config);
    }

    /**
     * The destination is cast to Topic, so it must have been resolved as a topic or the cast
     * fails. Durable name and selector bytes are converted to strings, and noLocal is passed
     * through unchanged. The debug check is made once and reused for both log lines.
     */
    @Override
    public MessageConsumer createMessageConsumer(Session session)
            throws JMSException {

        MessageConsumer consumer;
        boolean debugEnabled = logger.isDebugEnabled();
        if (debugEnabled) {
            logger.debug(format("Calling createDurableSubscriber for subscription %s", subscribe));
        }
        consumer = session.createDurableSubscriber((Topic) destination,
                                                   asString(subscribe.getDurableName()),
                                                   asString(subscribe.getSelector()),
                                                   subscribe.isNoLocal());
        if (debugEnabled) {
            logger.debug(format("createDurableSubscriber succeeded for subscription %s", subscribe));
        }
        return consumer;
    }

    /**
     * Takes the scope from the configured durable acknowledge mode rather than from a separate
     * scope setting.
     */
    @Override
    JmsConnectionConfig.AcknowledgeScope getAcknowledgeScope(JmsConnectionConfig config) {
        return config.getDurableAcknowledgeMode().getScope();
    }

    @Override
    int getMaximumPendingAcknowledgments(JmsConnectionConfig config) {
        return config.getDurableMaximumPendingAcknowledgments();
    }

    @Override
    NackStrategy getNackStrategy(JmsConnectionConfig config) {
        return config.getDurableNackStrategy();
    }

    @Override
    JmsConnectionConfig.RedeliveryScope getRedeliveryScope(JmsConnectionConfig config) {
        return config.getDurableRedeliveryScope();
    }

}
