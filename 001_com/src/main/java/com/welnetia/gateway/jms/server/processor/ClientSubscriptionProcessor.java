/*
 * Client-facing subscription contract, where subscribe and unsubscribe messages are handled
 * together with the IoSession they arrived on.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;

import org.apache.mina.core.session.IoSession;

public interface ClientSubscriptionProcessor {

    void processSubscribe(IoSession session, JmsSubscribeMessage subscribe);

    void processUnsubscribe(IoSession session, JmsUnsubscribeMessage unsubscribe);
}
