/*
 * Creates a GenericSubscriptionMessageProcessor for a given subscription.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericSubscriptionMessageProcessorFactory {

	GenericSubscriptionMessageProcessor createSubscriptionMessageProcessor(GenericSubscription subscription);
}
