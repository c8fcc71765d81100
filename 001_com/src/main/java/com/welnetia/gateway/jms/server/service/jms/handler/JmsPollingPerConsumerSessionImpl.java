/*
 * Gives each guaranteed subscriber its own JMS session on the shared connection and delivers to it
 * by polling rather than through a message listener. openSubscriber builds the session and
 * consumer, and startMessageDelivery hands the subscriber to the one PollingReceiver this object
 * owns. closeSubscriber suspends the subscriber, closes it and then deregisters it, and dispose
 * shuts the receiver down.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.service.jms.JmsConnection;
import com.welnetia.gateway.jms.server.service.jms.JmsGuaranteedSubscriber;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Session;

public class JmsPollingPerConsumerSessionImpl<SUB extends JmsGuaranteedSubscriber> extends JmsPerConsumerSessionImpl<SUB> {

    private final PollingReceiver receiver;

    JmsPollingPerConsumerSessionImpl(JmsConnectionConfig config, JmsConnection connection) {
        super(config, connection);
        receiver = new PollingReceiver(getLogger());
    }

    @Override
    public void openSubscriber(SUB subscriber) throws JMSException {
        // Non-transacted, with the acknowledge mode copied from the base session, so per-consumer
        // sessions acknowledge the same way it does.
        Session session = getConnection().getConnection().createSession(false, getSession().getAcknowledgeMode());
        boolean opened = false;
        try {
            MessageConsumer consumer = subscriber.createMessageConsumer(session);
            subscriber.setMessageConsumer(consumer);
            subscriber.setSession(session);
            opened = true;
        } finally {
            // opened is still false only when consumer creation or a setter threw; the new session
            // is then closed so it is not left open on the connection.
            if (!opened) {
                try {
                    session.close();
                } catch (JMSException ignored) {
                    // the original failure is the one reported
                }
            }
        }
    }

    @Override
    public void closeSubscriber(SUB subscriber) throws JMSException {
        // suspend the subscriber before closing it
        subscriber.setSuspended(true);
        super.closeSubscriber(subscriber);
        receiver.removeSubscriber(subscriber);
    }

    @Override
    public void startMessageDelivery(SUB subscriber) throws JMSException {
        // No listener is attached here; the receiver pulls messages for every subscriber added to
        // it.
        receiver.addSubscriber(subscriber);
    }

    public void dispose() {
        receiver.dispose();
    }

}
