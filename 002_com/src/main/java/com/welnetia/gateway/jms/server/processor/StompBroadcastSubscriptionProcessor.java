package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;

import org.apache.mina.core.session.IoSession;

public interface StompBroadcastSubscriptionProcessor {

    /**
     * Handles SUBSCRIBE and UNSUBSCRIBE frames arriving on the given session.
     */
    void processSubscribe(IoSession originProtocolFilter, JmsSubscribeMessage message);

    void processUnsubscribe(IoSession originProtocolFilter, JmsUnsubscribeMessage message);
}
