/*
 * A receipt whose text form shows only its receipt ID.
 */
package com.welnetia.gateway.jms.client.stomp;

class GenericReceiptImpl extends GenericBaseMessageImpl implements GenericReceipt {

    @Override
    public String toString() {
        return "RECEIPT: "+receiptID;
    }
}
