/*
 * Collects messages under one transaction ID in the order they were added. getEntries returns the
 * live list, not a copy.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.LinkedList;
import java.util.List;

class GenericTransaction {

    private String transactionID;
    private List<GenericMessage> entries;

    public GenericTransaction(String transactionID) {
        entries = new LinkedList<GenericMessage>();
        this.transactionID = transactionID;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void add(GenericMessage entry) {
        entries.add(entry);
    }

    public List<GenericMessage> getEntries() {
        return entries;
    }
}
