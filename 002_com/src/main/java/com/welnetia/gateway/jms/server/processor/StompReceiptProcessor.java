/*
 * Callback that receives the receipt for a frame sent earlier.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompReceiptMessage;

public interface StompReceiptProcessor {
    void processReceipt(StompReceiptMessage message);
}
