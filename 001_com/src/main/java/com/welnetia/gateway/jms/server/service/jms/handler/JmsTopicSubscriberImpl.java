/*
 * Concrete subscriber for topics that adds nothing to JmsSubscriberImpl. It passes the subscribe
 * message, session and configuration to the base constructor, which resolves the destination,
 * builds the listener and registers with the session.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.service.jms.JmsSession;
import com.welnetia.gateway.jms.server.service.jms.JmsSubscriber;

import javax.jms.JMSException;

public class JmsTopicSubscriberImpl extends JmsSubscriberImpl<JmsSubscriber> {

    JmsTopicSubscriberImpl(JmsSubscribeMessage message, JmsSession<JmsSubscriber> session,
                           JmsConnectionConfig config) throws JMSException {
        super(message, session, config);
    }

}
