/*
 * Decorates another message processor so that each delivered message is first recorded with the
 * subscriber as awaiting acknowledgement, keyed by its message id and attachment, and only then
 * handed to the delegate.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessorDecorator;
import com.welnetia.gateway.jms.server.service.jms.JmsGuaranteedSubscriber;

import org.slf4j.Logger;

public class JmsGuaranteedMessageProcessor extends MessageProcessorDecorator {

    private JmsGuaranteedSubscriber subscriber;

    JmsGuaranteedMessageProcessor(MessageProcessor delegate,
                                  JmsGuaranteedSubscriber subscriber,
                                  Logger logger) {
        super(delegate);
        this.subscriber = subscriber;
    }

    /**
     * Because recording comes first, the pending entry already exists when the delegate runs, and
     * it stays added even if the delegate throws.
     */
    @Override
    public void processMessage(JmsMessageMessage message) {
        subscriber.addPendingAcknowledgment(message.getMessageId(), message.getAttachment());
        super.processMessage(message);
    }

}
