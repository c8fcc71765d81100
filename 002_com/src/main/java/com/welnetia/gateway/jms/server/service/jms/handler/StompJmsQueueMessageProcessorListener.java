/*
 * Reacts to client-side processing events for a queue subscription by acting on the JMS side. ACKs
 * and skipped frames acknowledge the JMS message stored as the frame's attachment, and prefetch
 * changes pause or resume the subscriber's delivery.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorAdapter;
import com.welnetia.gateway.jms.server.service.jms.StompJmsSubscriber;
import com.welnetia.gateway.jms.server.util.StompUtils;

import javax.jms.JMSException;
import javax.jms.Message;

import org.slf4j.Logger;

public class StompJmsQueueMessageProcessorListener extends StompMessageProcessorAdapter {

	private StompJmsSubscriber subscriber;
	private Logger logger;
	
	StompJmsQueueMessageProcessorListener(StompJmsSubscriber subscriber, Logger logger) {
		this.subscriber = subscriber;
		this.logger = logger;
	}
	
	@Override
	public void messageAcknowledged(StompAckMessage message) {
        // The ACK frame's attachment is unwrapped by StompJmsAttachment, whereas messageSkipped
        // casts the frame's attachment to Message directly.
        final Message attachment = StompJmsAttachment.getMessage(message.getAttachment());
        assert attachment != null;
        try {
            attachment.acknowledge();
        }
        catch (JMSException e) {
            // acknowledgement failures are ignored; the receipt is still sent
        }
        StompUtils.processReceiptIfNecessary(message);
	}

	@Override
	public void messageSkipped(StompMessageMessage message) {
        // skipped messages are acknowledged so they are not redelivered
        final Object attachment = message.getAttachment();
        assert attachment != null;
        try {
            ((Message) attachment).acknowledge();
        } catch (JMSException e) {
            // Here an acknowledge failure is logged rather than ignored, and nothing is rethrown.
            logger.warn(String.format("Caught exception %s while acknowledging message %s", e, attachment));
        }
	}

	@Override
	public void setPrefetch(int prefetch) {
        // a prefetch of zero suspends delivery, any other value resumes it
        if (prefetch == 0) {
            try {
                subscriber.suspendMessageDelivery();
            } catch (JMSException e) {
                logger.warn(String.format("Caught exception %s while suspending message delivery", e));
            }
        } else {
            try {
                subscriber.startMessageDelivery();
            } catch (JMSException e) {
                logger.warn(String.format("Caught exception %s while resuming message delivery", e));
            }
        }
	}
}
