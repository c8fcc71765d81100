package com.welnetia.gateway.jms.client.stomp;

/**
 * Told when the login (CONNECT) goes out.
 */
interface GenericLoginListener {
    /**
     * Gets the credentials exactly as they were sent in the login.
     */
    void loginSent(String username, String password);
}
