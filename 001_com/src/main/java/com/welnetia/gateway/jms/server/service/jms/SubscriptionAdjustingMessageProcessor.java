/*
 * Relays messages to one subscription during cache playback. setClientSubscribe must be called
 * first. Each message given to processMessage is then cloned, stamped with that subscription's ids
 * and passed to the subscription's own processor. The listener and unsubscribed hooks throw
 * UnsupportedOperationException, so this processor only relays.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SubscriptionAdjustingMessageProcessor implements MessageProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionAdjustingMessageProcessor.class);

    /**
     * Null until setClientSubscribe is called; calling processMessage before then throws
     * NullPointerException.
     */
    private JmsSubscribeMessage clientSubscribe;

    public void setClientSubscribe(JmsSubscribeMessage clientSubscribe) {
        this.clientSubscribe = clientSubscribe;
    }

    @Override
    public void processMessage(JmsMessageMessage message) {
        try {
            // The clone leaves the cached message untouched, so later replays to other
            // subscriptions start from its original ids. If cloning fails, the error is logged and
            // the message is skipped.
            JmsMessageMessage newMessage = (JmsMessageMessage) message.clone();
            newMessage.setSubscription(clientSubscribe.getId());
            newMessage.setShortSubscriptionId(clientSubscribe.getShortSubscriptionId());
            clientSubscribe.getMessageProcessor().processMessage(newMessage);
        } catch (CloneNotSupportedException e) {
            LOGGER.error("Cannot clone message " + message, e);
        }
    }

    @Override
    public void setListener(MessageProcessorListener listener) {
        throw new UnsupportedOperationException("setListener");
    }

    @Override
    public MessageProcessorListener getListener() {
        throw new UnsupportedOperationException("getListener");
    }

    @Override
    public void unsubscribed() {
        throw new UnsupportedOperationException("unsubscribed");
    }
}
