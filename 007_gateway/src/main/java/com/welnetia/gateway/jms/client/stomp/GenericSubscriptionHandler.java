package com.welnetia.gateway.jms.client.stomp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

//
// A GenericSubscriptionHandler is responsible for managing the consumers assigned to a selector and all of 
// their interactions with the STOMP connection, including assigning unique receipt IDs, handling resubscriptions,
// unsubscription.
//
abstract class GenericSubscriptionHandler extends GenericMessageProcessorAdapter implements GenericSubscriptionListener, 
																			  				GenericAcknowledgementListener {
	protected final GenericSubscription subscription;
	/**
	 * Copy-on-write lets processMessage iterate while consumers are added or removed.
	 */
	protected final List<GenericMessageConsumer> consumers = new CopyOnWriteArrayList<GenericMessageConsumer>();
	
	
	GenericSubscriptionHandler(GenericSubscription subscription) {
		this.subscription = subscription;
	}

	//
	// Add the consumer and send a subscribe message if it is the first consumer.
	// 
	public void consumerSubscribed(GenericMessageConsumer consumer) {
		consumers.add(consumer);

		// If this is the first consumer for this connection, send the subscribe message.
		if (consumers.size() == 1) {
			// Subscribes only on the change from zero consumers to one; later consumers share the
			// subscription.
			listener.subscribed(subscription);
		}
	}
	
	//
	// Remove the consumer. If there are no consumers, send an unsubscribe request to
	// the gateway.
	//
	public void consumerUnsubscribed(GenericMessageConsumer consumer) {
		consumers.remove(consumer);

		// If this is the last consumer, send the unsubscribe message.
		if (consumers.size() == 0) {
			// "UNS:" marks a plain unsubscribe, and "DEL:" is used by unsubscribed(). Both pass
			// false.
			String receiptID = "UNS:" + subscription.getSubscriptionID();
			listener.unsubscribed(subscription, receiptID, false);	// NOTE: Do not delete durable subscriber.
		}
	}
	
	public void unsubscribed(String durableNames) {
		if (consumers.size() != 0) {
			// Thrown as an unchecked Error when consumers are still attached.
			throw new Error("Illegal State: Consumers must be removed before unsubscribe");
		}

		// Send the unsubscribe message with a delete receipt.
		String receiptId = "DEL:" + subscription.getSubscriptionID();
		listener.unsubscribed(subscription, receiptId, false);
	}

	public abstract void messageAcknowledged(GenericMessage message);

	public void processConnected(GenericConnected connected) {
		// no-op if this is a reconnect OR there are no consumers
		if (!(connected.interrupted || consumers.size() <= 0)) {
			// Subscribes again only when connected.interrupted is false and at least one consumer
			// exists.
			listener.subscribed(subscription);
		}
		
		super.processConnected(connected);
	}
	
	//
	// Dispatch messages to the consumers.
	//
	public void processMessage(GenericMessage message) {
		for (GenericMessageConsumer consumer : consumers) {
			
			GenericMessageProcessor consumerProcessor = consumer.getMessageProcessor();
			// Each consumer gets its own clone, so one consumer's reads do not move another's
			// position.
			GenericMessage nextMessage = message.clone();
			
			consumerProcessor.processMessage(nextMessage);
		}
	}
	
	boolean hasConsumers() {
		return consumers.size() > 0;
	}   
}
