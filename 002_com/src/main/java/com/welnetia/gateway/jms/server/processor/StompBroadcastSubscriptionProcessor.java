/*
 * Contract for handling STOMP SUBSCRIBE and UNSUBSCRIBE frames, each call receiving the frame
 * together with a MINA I/O session.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;

import org.apache.mina.core.session.IoSession;

public interface StompBroadcastSubscriptionProcessor {

    void processSubscribe(IoSession originProtocolFilter, StompSubscribeMessage message);

    void processUnsubscribe(IoSession originProtocolFilter, StompUnsubscribeMessage message);
}
