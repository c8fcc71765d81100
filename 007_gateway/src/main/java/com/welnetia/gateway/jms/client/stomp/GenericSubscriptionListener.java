package com.welnetia.gateway.jms.client.stomp;

//
// Interface used to inform subscription handlers of consumers being added or removed
// and of a subscription being ended.
//
interface GenericSubscriptionListener {
	
	//
	// Called when a new consumer is added to the subscription.
	//
	public void consumerSubscribed(GenericMessageConsumer consumer);
	/**
	 * Called when a consumer is removed from the subscription.
	 */
	public void consumerUnsubscribed(GenericMessageConsumer consumer);
	/**
	 * Ends the subscription. GenericSubscriptionHandler throws if consumers remain.
	 */
	public void unsubscribed(String durableName);
}
