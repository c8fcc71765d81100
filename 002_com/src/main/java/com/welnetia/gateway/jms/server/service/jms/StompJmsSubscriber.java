/*
 * Declares a subscription bound to one session. Delivery can be started and suspended, the
 * subscriber can be moved to another session with migrate, and an UNSUBSCRIBE frame ends it.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;

import java.nio.ByteBuffer;

import javax.jms.JMSException;

public interface StompJmsSubscriber {

    StompJmsSession getSession();
    StompMessage.DestinationKind getDestinationKind();
    ByteBuffer getSubscriptionId();
    boolean hasUnacknowledgedMessages();

    void startMessageDelivery() throws JMSException;
    void suspendMessageDelivery() throws JMSException;
    void migrate(StompJmsSession session) throws JMSException;
    void unsubscribe(StompUnsubscribeMessage unsubscribeMessage) throws JMSException;
}
