/*
 * Gives each guaranteed subscriber its own JMS session instead of a shared one. openSubscriber
 * creates the session and the consumer, startMessageDelivery attaches the subscriber's listener,
 * and closeSubscriber closes the session.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.service.jms.JmsConnection;
import com.welnetia.gateway.jms.server.service.jms.JmsGuaranteedSubscriber;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;

import org.welnetia.gateway.util.Utils;

public class JmsPerConsumerSessionImpl<SUB extends JmsGuaranteedSubscriber> extends JmsSessionImpl<SUB> {

    JmsPerConsumerSessionImpl(JmsConnectionConfig config, JmsConnection connection) {
        super(config, connection);
    }

    @Override
    public void openSubscriber(SUB subscriber) throws JMSException {
        // Non-transacted, using the acknowledge mode of the connection's shared session.
        Session session = getConnection().getConnection().createSession(false, getSession().getAcknowledgeMode());
        MessageConsumer consumer = null;
        try {
            consumer = subscriber.createMessageConsumer(session);
        }
        catch (JMSException e) {
            // If the consumer cannot be created, the new session is closed before the exception is
            // rethrown, and nothing is set on the subscriber.
            session.close();
            throw e;
        }
        subscriber.setMessageConsumer(consumer);
        subscriber.setSession(session);
    }

    @Override
    public void closeSubscriber(SUB subscriber) throws JMSException {
        if (getLogger().isDebugEnabled()) {
            getLogger().debug(String.format("Closing Session for subscription %s",
                    Utils.asString(subscriber.getSubscriptionId())));
        }
        Session session = subscriber.getSession();
        // Closing a JMS session also closes the consumers created on it.
        session.close();
    }

    @Override
    public void startMessageDelivery(SUB subscriber) throws JMSException
    {
        subscriber.getMessageConsumer().setMessageListener(subscriber.getMessageListener());
    }
}
