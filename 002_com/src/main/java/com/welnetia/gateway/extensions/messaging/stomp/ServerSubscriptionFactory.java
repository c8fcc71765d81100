/*
 * Creates a ServerSubscription given only its subscription id.
 */
package com.welnetia.gateway.extensions.messaging.stomp;

public interface ServerSubscriptionFactory {

    public ServerSubscription createServerSubscription(String subscriptionId);

}
