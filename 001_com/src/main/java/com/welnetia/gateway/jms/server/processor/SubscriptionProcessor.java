/*
 * Receives subscribe and unsubscribe requests; TopicBroadcastSubscriptionProcessor sends its
 * single shared upstream subscribe and its final unsubscribe through it.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;

public interface SubscriptionProcessor {

    void processSubscribe(JmsSubscribeMessage message);

    void processUnsubscribe(JmsUnsubscribeMessage message);

}
