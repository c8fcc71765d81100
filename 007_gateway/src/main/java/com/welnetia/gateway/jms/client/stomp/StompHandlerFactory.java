package com.welnetia.gateway.jms.client.stomp;

/**
 * Factory for {@link StompHandler} instances.
 */
interface StompHandlerFactory {
    /**
     * Creates a handler for the given user name and client ID.
     */
    public StompHandler createHandler(String user, String clientID);
}
