/*
 * Tracks message replay as a numbered state machine. Alongside the state it keeps the last checked
 * message and the message ID whose acknowledgement receipt ends the replay. The last replay
 * message may only be read while waiting for the last ack or for its receipt. replayComplete
 * clears the awaited ID.
 */
package com.welnetia.gateway.jms.client.stomp;

class RedeliveryState extends StateMachine {
    public static final int NO_REPLAY = 0;
    public static final int CHECKING_REDELIVERY = 1;
    public static final int WAITING_FOR_LAST_ACK = 2;
    public static final int WAITING_FOR_LAST_ACK_RECEIPT = 3;
    public static final int REPLAY_COMPLETE = 4;
    GenericMessage lastCheckedMessage;
    String onReceiptOfThisMessageIdChuckRedeliveryMessages = null;

    public RedeliveryState(int initState) {
        super(initState);
    }

    public void nextCheckedMessage(GenericMessage checkedMessage) {
        lastCheckedMessage = checkedMessage;
    }

    boolean checkingForRedelivery() {
        return getState() == CHECKING_REDELIVERY;
    }

    void waitForLastAck() {
        transitionTo(WAITING_FOR_LAST_ACK);
    }

    GenericMessage getLastReplayMessage() {
        if (getState() != WAITING_FOR_LAST_ACK && getState() != WAITING_FOR_LAST_ACK_RECEIPT)
            throw new Error("Illegal state: last replay message unknown");
        return lastCheckedMessage;
    }

    void waitForAckReceipt(String messageId) {
        transitionTo(WAITING_FOR_LAST_ACK_RECEIPT);
        onReceiptOfThisMessageIdChuckRedeliveryMessages = messageId;
    }

    boolean foundAckReceipt(String messageID) {
        // The comparison checks object identity, not equals. It matches only when given the very
        // same String object that waitForAckReceipt stored, so an equal but separate string
        // returns false.
        Object messageIdAsObject = messageID; // to ensure that we use == we need an Object
        return onReceiptOfThisMessageIdChuckRedeliveryMessages == messageIdAsObject;
    }

    void replayComplete() {
        onReceiptOfThisMessageIdChuckRedeliveryMessages = null;
        transitionTo(REPLAY_COMPLETE);
    }
}
