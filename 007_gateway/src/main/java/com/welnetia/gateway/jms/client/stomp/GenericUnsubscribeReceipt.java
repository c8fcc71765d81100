/*
 * Receipt type for unsubscribe requests that adds nothing to the base receipt.
 */
package com.welnetia.gateway.jms.client.stomp;

class GenericUnsubscribeReceipt extends GenericReceiptImpl {

    public GenericUnsubscribeReceipt() {
        super();
    }
}
