/*
 * Declares a single callback that handles one JMS receipt message.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;

public interface ReceiptProcessor {

    void processReceipt(JmsReceiptMessage message);

}
