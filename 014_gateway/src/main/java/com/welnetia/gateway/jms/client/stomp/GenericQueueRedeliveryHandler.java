/*
 * Handles acknowledgements for queue subscriptions: messages pass straight to the next processor,
 * every ack is sent immediately with a receipt ID, and its message ID stays pending until the
 * matching ack receipt removes it. On disconnect or close, each pending ID is reported through
 * handleException as a JMSException before the superclass handling runs.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.HashSet;
import java.util.Set;

import javax.jms.JMSException;

class GenericQueueRedeliveryHandler extends GenericRedeliveryHandler {
	
	Set<String> pendingAcknowledgedMessages = new HashSet<String>();
	
	public GenericQueueRedeliveryHandler(GenericSubscription subscription) {
		super(subscription, 10);
	}

	public void processMessage(GenericMessage message) {
		nextProcessor.processMessage(message);
	}

	public void messageAcknowledged(GenericMessage message) {

		pendingAcknowledgedMessages.add(message.getJMSMessageID());
		// Receipt ID format matches the durable handler, "ACK:" plus subscription ID, a semicolon
		// and the message ID.
		message.setReceiptID("ACK:" + subscription.getSubscriptionID() + ";" + message.getJMSMessageID());
		listener.messageAcknowledged(message);
		
	}

	public void processReceipt(GenericReceipt receipt) {
		if ( receipt instanceof GenericAckReceipt) {
			GenericAckReceipt ackReceipt = (GenericAckReceipt)receipt;
			String receiptMessageId = ackReceipt.getMessageID();
			pendingAcknowledgedMessages.remove(receiptMessageId);
		} else {
			nextProcessor.processReceipt(receipt);
		}
	}

	/**
	 * Clears after reporting so a close following a disconnect does not report the same IDs twice.
	 */
	private void faultPendingAcknowledgedMessages() {
		for (String messageId : pendingAcknowledgedMessages) {
			handleException(new JMSException("Queue acknowledgement did not receive receipt: " + messageId));
		}
		pendingAcknowledgedMessages.clear();
	}
	
	public void processDisconnected(GenericDisconnected disconnected) {
		faultPendingAcknowledgedMessages();
		super.processDisconnected(disconnected);
	}
	
	public void processClose() {
		faultPendingAcknowledgedMessages();
		super.processClose();
	}
	
	public void setListener(GenericMessageProcessorListener listener) {
		this.listener = listener;
	}
}
