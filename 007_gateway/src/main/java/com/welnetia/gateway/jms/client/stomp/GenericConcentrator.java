package com.welnetia.gateway.jms.client.stomp;

/**
 * End of the processor chain: routes subscription traffic to its subscription processor and the
 * rest to the sessions added.
 */
interface GenericConcentrator extends GenericMessageProcessor,
                                      GenericSubscriptionListener,
                                      GenericAcknowledgementListener,
                                      GenericDestinationListener {

    void addChannel(MXMessagingChannel channel);

    /**
     * Sessions added here get the traffic that is not for a subscription; removeSession stops
     * routing to that session.
     */
    void addSession(GenericSession session);

    void removeSession(GenericSession session);

    void removeSubscriptionsForTemporaryDestination();
}
