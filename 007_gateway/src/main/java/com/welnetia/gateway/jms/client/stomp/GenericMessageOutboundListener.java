/*
 * Combines the sent-message, transaction and login callbacks into one listener type.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericMessageOutboundListener
    extends GenericMessageSentListener, GenericTransactionListener, GenericLoginListener {
}
