/*
 * Sends subscribe and unsubscribe frames onward; callers pass fully built messages and get nothing
 * back.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;

public interface StompSubscriptionProcessor {
    void processSubscribe(StompSubscribeMessage message);
    void processUnsubscribe(StompUnsubscribeMessage message);
}
