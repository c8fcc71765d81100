package com.welnetia.gateway.jms.client.stomp;

/**
 * Receipt of an ACK, whose receipt ID reads "ACK:" subscription ID ";" message ID.
 */
class GenericAckReceipt extends GenericReceiptImpl {

    private String messageID;
    private int maxPendingAcks;

    /**
     * Both values are set only here, since the class has no setters.
     */
    GenericAckReceipt(String messageID, int maxPendingAcks) {
        this.messageID = messageID;
        this.maxPendingAcks = maxPendingAcks;
    }

    String getMessageID() {
        return messageID;
    }

    int getMaxPendingAcks() {
        return maxPendingAcks;
    }
}
