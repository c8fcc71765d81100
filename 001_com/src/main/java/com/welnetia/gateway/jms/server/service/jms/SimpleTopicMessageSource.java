/*
 * Holds at most one subscription and passes each message to it directly, stamping the subscription
 * ids onto the message itself without cloning. add asserts that the slot is empty and remove
 * asserts that it is filled, but only when assertions are enabled.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;

/**
 * Simple one to one topic message source.
 * Note: Simple topic only support EXACT subscription.
 */
public class SimpleTopicMessageSource extends AbstractMessageSource {

    private JmsSubscribeMessage subscriber;

    @Override
    public void processMessage(JmsMessageMessage message) {
        // With no subscriber, the message is dropped without notice.
        if (this.subscriber != null) {
            message.setSubscription(subscriber.getId());
            message.setShortSubscriptionId(subscriber.getShortSubscriptionId());
            MessageProcessor messageProcessor = subscriber.getMessageProcessor();
            messageProcessor.processMessage(message);
        }
    }

    @Override
    public void add(JmsSubscribeMessage subscribe) {
        assert (subscriber == null);
        subscriber = subscribe;
        // Unlike the filtering source, the subscriber is stored before its receipt is sent.
        sendSubscribeReceipt(subscribe);
    }

    @Override
    public boolean remove(JmsUnsubscribeMessage unsubscribe) {
        assert (subscriber != null);
        subscriber = null;
        // The single slot is now empty, so this always tells the owner that no subscription
        // remains.
        return true;
    }
}
