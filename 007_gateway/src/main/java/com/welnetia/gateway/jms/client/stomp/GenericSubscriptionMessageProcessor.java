/*
 * Fronts one subscription by building a two-stage processor chain and routing events into it.
 * Connection, lifecycle, receipt and message events enter the redelivery handler, whose next
 * processor is the subscription handler; that handler's own next processor is whatever
 * setNextProcessor supplies. Consumer and acknowledgement events go straight to the subscription
 * handler. Both handlers report errors back here, and onException passes them to the listener set
 * with setExceptionListener.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

//
// A subscription processor
//
class GenericSubscriptionMessageProcessor implements GenericMessageProcessor, 
			GenericSubscriptionListener, GenericAcknowledgementListener, ExceptionListener {
	
	/**
	 * Default factory; each call builds a new processor for the given subscription.
	 */
	static final GenericSubscriptionMessageProcessorFactory FACTORY = new GenericSubscriptionMessageProcessorFactory() {

		@Override
		public GenericSubscriptionMessageProcessor createSubscriptionMessageProcessor(GenericSubscription subscription) {
            return new GenericSubscriptionMessageProcessor(subscription);
		}
	};
	
	private GenericSubscription subscription;
	
	private GenericSubscriptionHandler subscriptionHandler;
	private GenericMessageProcessor redeliveryHandler;
	
	private ExceptionListener exceptionListener;
	
	public GenericSubscriptionMessageProcessor(GenericSubscription subscription) {
		this.subscription = subscription;

		// The handler pair depends on the kind of subscription: queues and durable topic
		// subscriptions use guaranteed redelivery with their own subscription handler, while other
		// topic subscriptions use the topic versions.
		if (subscription.isQueue()) {
			subscriptionHandler = new GenericQueueSubscriptionHandler(subscription);
			redeliveryHandler = new GenericGuaranteedRedeliveryHandler(subscription);
		}
		else 
			if (subscription.isDurable()) {
				subscriptionHandler = new GenericDurableSubscriptionHandler(subscription);
				redeliveryHandler = new GenericGuaranteedRedeliveryHandler(subscription);
			}
			else  {
				subscriptionHandler = new GenericTopicSubscriptionHandler(subscription);
				redeliveryHandler = new GenericTopicRedeliveryHandler(subscription);
			}

		subscriptionHandler.setExceptionListener(this);
		redeliveryHandler.setExceptionListener(this);
		
		// Making the subscription handler the redelivery handler's next processor forms the chain;
		// setNextProcessor below extends it past the subscription handler.
		redeliveryHandler.setNextProcessor(subscriptionHandler);
	}
	
	//subscription events
	@Override
	public void consumerSubscribed(GenericMessageConsumer consumer) {
	    subscriptionHandler.consumerSubscribed(consumer);
	}

	@Override
	public void consumerUnsubscribed(GenericMessageConsumer consumer) {
	    subscriptionHandler.consumerUnsubscribed(consumer);
	}

	public void unsubscribed(String durableName) {
	    subscriptionHandler.unsubscribed(durableName);
	}

	//message acknowledgment
	public void messageAcknowledged(GenericMessage message) {
	    subscriptionHandler.messageAcknowledged(message);
	}
	
	@Override
	public void processOpen() {
		redeliveryHandler.processOpen();
	}

	@Override
	public void processClose() {
		redeliveryHandler.processClose();
	}

	@Override
	public void processConnected(GenericConnected connected) {
		redeliveryHandler.processConnected(connected);
	}

	@Override
	public void processDisconnected(GenericDisconnected disconnected) {
		redeliveryHandler.processDisconnected(disconnected);
	}

	@Override
	public void processMessage(GenericMessage message) {
		redeliveryHandler.processMessage(message);
	}

	//
	// Update the subscription ID if a receipt with a non-null ID is received. 
	// (Implying that the subscription has been processed on the server.)
	//
	@Override
	public void processReceipt(GenericReceipt receipt) {
		
		// Only subscribe receipts with a non-null ID change the subscription, and the change is
		// made before the receipt enters the chain, so the handlers already see the new ID.
		if (receipt instanceof GenericSubscribeReceipt) {
			String subscriptionID = ((GenericSubscribeReceipt) receipt).getSubscriptionID();
			if (subscriptionID != null) subscription.setSubscriptionID(subscriptionID);
		}
		
		redeliveryHandler.processReceipt(receipt);
	}
	
	@Override
	public void processStart() {
		redeliveryHandler.processStart();
	}

	@Override
	public void processStop() {
		redeliveryHandler.processStop();
	}

	GenericSubscription getSubscription() {
		return subscription;
	}

	boolean hasConsumers() {
		return this.subscriptionHandler.hasConsumers();
	}
	
	@Override
	public void setNextProcessor(GenericMessageProcessor nextProcessor) {
		subscriptionHandler.setNextProcessor(nextProcessor);
	}

	@Override
	public void setListener(GenericMessageProcessorListener listener) {
		// The listener goes to the first stage of the chain only; the subscription handler's
		// listener is not set here.
		redeliveryHandler.setListener(listener);
	}

	@Override
	public void onException(JMSException e) {
		// setExceptionListener must have been called first; with no listener set, this throws
		// NullPointerException.
		exceptionListener.onException(e);
	}

	@Override
	public void setExceptionListener(ExceptionListener exceptionListener) {
		this.exceptionListener = exceptionListener;
	}

}
