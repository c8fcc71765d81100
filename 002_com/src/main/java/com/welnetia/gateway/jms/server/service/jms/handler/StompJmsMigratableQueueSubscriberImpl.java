/*
 * Queue subscriber whose acknowledgement state can be carried over to a new session. A tracker is
 * held in an AtomicReference so that migration can swap it while processor and ack callbacks read
 * it. The tracker sees each delivered frame before it is forwarded to the client, and each client
 * ACK after the JMS acknowledge. migrateInternal replaces the tracker with one built from the
 * current session and the previous tracker, and hasUnacknowledgedMessages reports the current
 * tracker's pending count.
 */
package com.welnetia.gateway.jms.server.service.jms.handler;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;
import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;
import com.welnetia.gateway.jms.server.codec.StompUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessor;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorDecorator;
import com.welnetia.gateway.jms.server.processor.StompMessageProcessorListener;
import com.welnetia.gateway.jms.server.service.jms.StompJmsDisposableSession;

import java.util.concurrent.atomic.AtomicReference;

import javax.jms.JMSException;

public class StompJmsMigratableQueueSubscriberImpl extends StompJmsQueueSubscriberImpl {

	private AtomicReference<StompJmsAcknowledgmentTracker> ackTracker;
	
	StompJmsMigratableQueueSubscriberImpl(StompSubscribeMessage message,
			StompJmsDisposableSession session, StompJmsConnectionConfig config)
			throws JMSException {
		super(message, session, config);
		ackTracker = new AtomicReference<>(new StompJmsAcknowledgmentTracker(session, message.getId()));
	}

	@Override
	void adjustMessageProcessor(final StompSubscribeMessage subscribe) {
		StompMessageProcessor adapter = new StompMessageProcessorDecorator(subscribe.getMessageProcessor()) {
			@Override
			public void processMessage(StompMessageMessage message) {
				ackTracker.get().processMessage(message);
				super.processMessage(message);
			}
		};
		subscribe.setMessageProcessor(adapter);
	}

	@Override
	StompMessageProcessorListener getMessageProcessorListener() {
		return new StompJmsQueueMessageProcessorListener(this, session.getLogger()) {
			@Override
			public void messageAcknowledged(StompAckMessage ack) {
				super.messageAcknowledged(ack);
				ackTracker.get().messageAcknowledged(ack);
			}
			
		};
	}

	@Override
	public boolean hasUnacknowledgedMessages() {
		return ackTracker.get().getPendingAcknowledgements() > 0;
	}

	@Override
	void migrateInternal() {
		// The new tracker is built from the old one, so its state carries over to the session the
		// subscriber now holds.
		ackTracker.set(new StompJmsAcknowledgmentTracker((StompJmsDisposableSession)getSession(), ackTracker.get()));
	}

	@Override
	void unsubscribeInternal(StompUnsubscribeMessage message) throws JMSException {
		// Only the tracker is told about the unsubscribe here.
		ackTracker.get().consumerUnsubscribed();
	}
}
