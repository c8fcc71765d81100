/*
 * Callbacks for a session being created and being closed.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericSessionListener {
    void sessionCreated(GenericSession session);

    void sessionClosed(GenericSession session);
}
