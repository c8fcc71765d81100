/*
 * Subscribe receipt that adds an int maxPendingAcks field to the base receipt.
 */
package com.welnetia.gateway.jms.client.stomp;

class GenericSubscribeReceipt extends GenericReceiptImpl {
    int maxPendingAcks;

    public GenericSubscribeReceipt() {}
}
