/*
 * Acts as the base for message sources. Subclasses supply delivery and subscription add and
 * remove. The listener hooks and unsubscribed do nothing, and getListener returns null.
 * sendSubscribeReceipt is shared by the subclasses' add methods to confirm a subscription, but
 * only when the subscribe request carries a receipt id.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListener;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;

import java.nio.ByteBuffer;

abstract class AbstractMessageSource  implements MessageSource {

    @Override
    public abstract void processMessage(JmsMessageMessage message);

    @Override
    public abstract void add(JmsSubscribeMessage subscribe);

    @Override
    public abstract boolean remove(JmsUnsubscribeMessage unsubscribe);

    @Override
    public void setListener(MessageProcessorListener listener) {
        // no-op
    }

    @Override
    public MessageProcessorListener getListener() {
        // A source keeps no listener, so callers of getListener must cope with null.
        return null;
    }

    @Override
    public void unsubscribed() {
        // no-op
    }

    /**
     * Builds a receipt from three values of the subscribe request: its receipt id, its short
     * subscription id and its subscription id. The receipt goes to the request's own receipt
     * processor. When getReceipt returns null, nothing is built or sent.
     */
    protected static void sendSubscribeReceipt(JmsSubscribeMessage subscribe) {
        ByteBuffer receiptId = subscribe.getReceipt();
        if (receiptId != null) {
            // there should always be a receipt processor if we have a receipt id
            ReceiptProcessor receiptProcessor = subscribe.getReceiptProcessor();
            assert receiptProcessor != null;
            JmsReceiptMessage receipt = new JmsReceiptMessage();
            receipt.setReceiptId(receiptId);
            receipt.setShortSubscriptionId(subscribe.getShortSubscriptionId());
            receipt.setSubscription(subscribe.getId());
            receiptProcessor.processReceipt(receipt);
        }
    }

}
