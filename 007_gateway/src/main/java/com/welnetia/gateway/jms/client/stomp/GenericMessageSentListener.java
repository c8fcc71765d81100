/*
 * Callback told that a given message has been sent.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericMessageSentListener {
    void messageSent(GenericMessage message);
}
