/*
 * Callbacks made after BEGIN, COMMIT or ROLLBACK has been sent for a transaction. Commit and
 * rollback also carry a receipt ID.
 */
package com.welnetia.gateway.jms.client.stomp;

interface GenericTransactionListener {
    void beginSent(String transactionID);
    void commitSent(String transactionID, String receiptID);
    void rollbackSent(String transactionID, String receiptID);
}
