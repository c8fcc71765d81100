package com.welnetia.gateway.jms.client.stomp;

import com.welnetia.gateway.jms.client.util.Tracer;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Redelivery handler for durable subscriptions.
 * 
 * Tracks messages delivered to consumers until their acknowledgements are receipted.
 * When the subscription is resumed, the delivered state is reported to the server in
 * the subscription state, and messages that were already delivered are not delivered
 * again while the replay is checked. Acknowledgements periodically request a receipt.
 */
class GenericDurableRedeliveryHandler extends GenericRedeliveryHandler {

    /**
     * Acks propagated between receipt requests, until an ack receipt supplies a positive max
     * pending acks.
     */
    private static final int DEFAULT_ACK_COUNT = 5;

    /**
     *  Counter to track received messages for client index generation.
     */
    long nextClientReadIndex = 1;

    /**
     * Lowest client read index that may still be acknowledged.
     */
    long maxClientReadAckIndex = 0;

    /**
     * Tracks the most recent receipted ack.
     */
    long maxReceiptedAckIndex = 0;

    /**
     * One delivered, unreceipted message: the server index builds resume ranges, and the ID is
     * used when indexes are invalidated.
     */
    class DeliveredMessageEntry {
        public Long serverIndex;
        public String messageID;

        public DeliveredMessageEntry(Long serverIndex, String messageID) {
            this.serverIndex = serverIndex;
            this.messageID = messageID;
        }
    }

    /**
     * Tracks unreceipted message IDs delivered to consumers.
     */
    Vector<DeliveredMessageEntry> deliveredMessages = new Vector<DeliveredMessageEntry>();

    /**
     * Tracks unacknowledged messages, to track gaps.
     */
    Deque<GenericMessage> unacknowledgedMessages = new ArrayDeque<GenericMessage>();

    /**
     * Tracks the set of acknowledged client read indexes.
     */
    Set<Long> acknowledgedMessages = new HashSet<Long>();

    /**
     * The last acknowledged message that has not yet been sent with a
     * receipt request.
     */
    GenericMessage lastUnpropagatedMessage;

    /**
     * Indicates whether indexes have been invalidated by a session change.
     */
    boolean messageIndexesInvalidated = false;

    /**
     * Counts acknowledgements propagated since the last receipt request.
     */
    int lastAckReceiptCount = 0;

    /**
     * Maximum number of unreceipted messages allowed before requesting a receipt.
     */
    int maxAckReceiptCount = DEFAULT_ACK_COUNT;

    /*
     * IDs of messages delivered before the subscription was resumed, which
     * are not delivered again while replaying.
     */
    Set<String> previouslyDeliveredMessages = new HashSet<String>();

    /*
     * Replay state.
     */
    RedeliveryState redeliveryState = new RedeliveryState(0);

    /**
     * Constructs a durable redelivery handler.
     * @param	subscription The subscription to process.
     */
    public GenericDurableRedeliveryHandler(GenericSubscription subscription) {
        super(subscription, 2);
    }

    @Override
    public void processConnected(GenericConnected connected) {
        // After a session change the stored server indexes are not reused, so the next resume
        // reports message IDs instead of index ranges.
        messageIndexesInvalidated = connected.sessionChanged;
        Tracer.trace("Redelivery handler: indexes invalidated: " + this.messageIndexesInvalidated);
        super.processConnected(connected);
    }

    @Override
    public void subscribed(GenericSubscription subscription, SubscriptionState subscriptionState) {
        // With no state to report, the redelivery state moves from 0 to 4 only if it is still 0,
        // and replay is not checked.
        if (subscriptionState == null) {
            // No subscription state to report, so no replay is checked.
            this.redeliveryState.transitionIf(0, 4);
            super.subscribed(subscription, null);
        }
        else {
            // Fill the subscription state with the messages delivered so far,
            // so that the server can account for them when resuming.
            if (!this.messageIndexesInvalidated) {
                /*
                 * Reconstitute the messages left in the deliveredMessages list to send to the 
                 * server. 
                 */
                long[] deliveredServerIndexes = new long[this.deliveredMessages.size()];
                int i = 0;
                for (DeliveredMessageEntry messageEntry : this.deliveredMessages) {
                    deliveredServerIndexes[i++] = messageEntry.serverIndex;
                }

                /*
                 * Reconstitute continuous ranges of received messages.
                 */
                Arrays.sort(deliveredServerIndexes);
                boolean inRange = true;
                long start = 0;
                // Example: receipted up to 3, delivered 4,5,7,8 gives range 0-5; indexes after the
                // first gap are not added. With none delivered it gives 0-3, and with 0 receipted
                // and none delivered nothing is added.
                long end = this.maxReceiptedAckIndex;
                for (long index : deliveredServerIndexes) {
                    if (inRange) {
                        if (index == end + 1) {
                            end = index;
                        }
                        else {
                            if (end > 0) {
                                Tracer.trace("Subscription state will include: " + start + "-" + end);
                                subscriptionState.addIndexRange(start, end);
                            }
                            start = index;
                            end = index;
                            inRange = false;
                        }
                    }
                    else {
                        start = index;
                        end = index;
                        inRange = false;
                    }
                }

                /*
                 * Put last entry into the subscription state.
                 */
                if (inRange && end > 0) {
                    Tracer.trace("Subscription state will include: " + start + "-" + end);
                    subscriptionState.addIndexRange(start, end);
                }
            }
            else {
                /*
                 * Add the last receipted message to the subscription state.
                 */
                if (this.maxReceiptedAckIndex > 0) {
                    Tracer.trace("Subscription state will include: 0-" + this.maxReceiptedAckIndex);
                    subscriptionState.addIndexRange(0, this.maxReceiptedAckIndex);
                }
                
                /*
                 * Add the current deliveredMessages list to the subscription state, sending just the message ID.
                 */
                for (DeliveredMessageEntry messageEntry : this.deliveredMessages) {
                    Tracer.trace("Subscription state will include: " + messageEntry.messageID);
                    subscriptionState.addMessageID(messageEntry.messageID);
                }
            }

            /*
             * Save the current deliveredMessages list.
             */
            for (DeliveredMessageEntry messageEntry : this.deliveredMessages) {
                Tracer.trace("Saving previously delivered message: " + messageEntry.messageID);
                this.previouslyDeliveredMessages.add(messageEntry.messageID);
            }

            /*
             * Clear the deliveredMessages list; adding more messages to this
             * collection will mean different contexts than for before the
             * subscription state was requested.
             */
            this.deliveredMessages.clear();

            /*
             * Clear the acknowledged and unacknowledged message collections, since the
             * session is being resumed.
             */
            this.unacknowledgedMessages.clear();
            this.acknowledgedMessages.clear();

            // Only from this state does the next subscribe receipt start the replay check.
            this.redeliveryState.transitionTo(1);

            super.subscribed(subscription, subscriptionState);
        }
    }

    @Override
    public void processMessage(GenericMessage message) {
        /*
         * Set an index for client acknowledgement purposes.
         */
        message.setClientReadIndex(this.nextClientReadIndex++);
        long index = message.getServerIndex();
        /*
         * We don't have to deliver message that were replayed after being acknowledged.
         */
        if (index <= this.maxReceiptedAckIndex) {
            Tracer.trace("Discarding message previously acknowledged in the pipeline: " + message);
            return;
        }
        if (!this.redeliveryState.checkingForRedelivery()) { 
            deliverMessage(message);
        }
        else {
            // While checking for redelivery, messages delivered before the
            // subscription was resumed are not delivered again.
            String messageId = message.getJMSMessageID();
            // Every replayed message is passed to the redelivery state, even if it is skipped.
            this.redeliveryState.nextCheckedMessage(message);
            if (!this.previouslyDeliveredMessages.contains(messageId)) {
                deliverMessage(message);
            }
        }
    }

    private void deliverMessage(GenericMessage message) {
        DeliveredMessageEntry messageEntry = new DeliveredMessageEntry(message.getServerIndex(), message.getJMSMessageID());
        // Recorded before it is passed on, so the ack receipt for it can find the entry.
        this.deliveredMessages.add(messageEntry);
        this.unacknowledgedMessages.add(message);
        nextProcessor.processMessage(message);
    }

    @Override
    public void messageAcknowledged(GenericMessage message) {
        // Client read indexes start at 1, so 0 means the message never passed through
        // processMessage here.
        if (message.getClientReadIndex() == 0) {
            throw new IllegalStateException("Invalid client read index");
        }
        if (message.getServerIndex() == 0) {
            throw new IllegalStateException("Invalid message index");
        }
        if (message.getClientReadIndex() < this.maxClientReadAckIndex) {
            throw new IllegalStateException("Invalid client acknowledgement: Message not acknowledgeable");
        }
        // Acks are propagated in client read order. Example: queue 5,6,7; acking 6 only records
        // it; acking 5 then removes 5 and 6, stops at 7 and propagates 6.
        if (this.unacknowledgedMessages.size() == 0) {
            propagateAcknowledgement(message);
        }
        else {
            long nextUnackedMessageIndex = this.unacknowledgedMessages.getFirst().getClientReadIndex();
            GenericMessage messageToAcknowledge = null;
            if (nextUnackedMessageIndex == message.getClientReadIndex()) {
                messageToAcknowledge = this.unacknowledgedMessages.removeFirst();
                while (!this.unacknowledgedMessages.isEmpty()) {
                    nextUnackedMessageIndex = this.unacknowledgedMessages.getFirst().getClientReadIndex();
                    if (!this.acknowledgedMessages.contains(nextUnackedMessageIndex)) {
                        break;
                    }
                    this.acknowledgedMessages.remove(nextUnackedMessageIndex);
                    messageToAcknowledge = this.unacknowledgedMessages.removeFirst();
                }
                propagateAcknowledgement(messageToAcknowledge);
            }
            else {
                this.acknowledgedMessages.add(new Long(message.getClientReadIndex()));
            }
        }
    }

    private void propagateAcknowledgement(GenericMessage message) {
        // In state 2 an ack at or past the last replayed message is sent at once with a receipt
        // request, and that receipt is awaited.
        if (redeliveryState.getState() == 2 &&
            message.getServerIndex() >= redeliveryState.getLastReplayMessage().getServerIndex()) {
            redeliveryState.waitForAckReceipt(message.getJMSMessageID());
            ackWithReceiptRequest(message);
            this.lastAckReceiptCount = 0;
            this.lastUnpropagatedMessage = null;
        }
        else {
            // Otherwise, with the default of 5, acks 1 to 4 are only held as the last unpropagated
            // message and the fifth is sent with a receipt request.
            this.lastAckReceiptCount++;
            if (this.lastAckReceiptCount >= this.maxAckReceiptCount) {
                this.lastAckReceiptCount = 0;
                this.lastUnpropagatedMessage = null;
                ackWithReceiptRequest(message);
            }
            else {
                this.lastUnpropagatedMessage = message;
            }
        }
    }

    private void ackWithReceiptRequest(GenericMessage message) {
        // The receipt ID is built from the subscription ID and the JMS message ID.
        message.setReceiptID("ACK:" + this.subscription.getSubscriptionID() + ";" + message.getJMSMessageID());
        this.listener.messageAcknowledged(message);
    }

    @Override
    public void processStop() {
        // Sends the held ack with a receipt request so it is not left unsent when the subscription
        // stops.
        if (this.lastUnpropagatedMessage != null) {
            ackWithReceiptRequest(this.lastUnpropagatedMessage);
            this.lastUnpropagatedMessage = null;
        }
    }

    @Override
    public void processReceipt(GenericReceipt receipt) {
        if (receipt instanceof GenericAckReceipt) {
            GenericAckReceipt ackReceipt = (GenericAckReceipt)receipt;
            String messageID = ackReceipt.getMessageID();
            /*
             * Maximum unreceipted messages.
             */
            if (ackReceipt.getMaxPendingAcks() > 0) {
                this.maxAckReceiptCount = ackReceipt.getMaxPendingAcks();
                Tracer.trace("Setting ack receipt count to: " + this.maxAckReceiptCount);
            }
            /*
             * Find the receipted message in the delivered list.
             */
            int n = this.deliveredMessages.size();
            int foundIndex = -1;
            for (int i = 0; i < n; i++) {
                DeliveredMessageEntry messageEntry = this.deliveredMessages.get(i);
                if (messageEntry.messageID.equals(messageID)) {
                    foundIndex = i;
                    break;
                }
            }
            /*
             * It's an error if there is no previous message.
             */
            if (foundIndex < 0) {
                Tracer.trace("Acknowledgement receipt received with no corresponding acknowledgement");
                throw new Error("Acknowledgement receipt received with no corresponding acknowledgement");
            }
            /*
             * Drop the receipted message and all messages delivered before it.
             */
            int deleteCount = foundIndex + 1;
            // Receipting one message also drops every entry delivered before it, so the list head
            // is always the oldest unreceipted message.
            this.maxReceiptedAckIndex = this.deliveredMessages.get(foundIndex).serverIndex;
            this.deliveredMessages.subList(0, deleteCount).clear();
            Tracer.trace("Receipted " + deleteCount + " messages");
            /*
             * Complete the replay if this is the ack receipt being waited for.
             */
            if (this.redeliveryState.getState() == 3 &&
                    this.redeliveryState.foundAckReceipt(ackReceipt.getMessageID())) {
                this.previouslyDeliveredMessages.clear();
                this.redeliveryState.replayComplete();
            }
        }
        else if (receipt instanceof GenericSubscribeReceipt) {
            // Only the first subscribe receipt after a resume goes on; in state 4 it is ignored,
            // and in any other state it throws.
            if (this.redeliveryState.transitionIf(1, 2)) {
                boolean replayComplete = false;
                /*
                 * Nothing left to replay.
                 */
                if (this.redeliveryState.getLastReplayMessage() == null || this.deliveredMessages.size() == 0) {
                    replayComplete = true;
                }
                /*
                 * Check if the last replay message was receipted, i.e. not in the deliveredMessages list.
                 */
                else {
                    String lastReplayMessageID = this.redeliveryState.getLastReplayMessage().getJMSMessageID();
                    int n = this.deliveredMessages.size();
                    replayComplete = true;
                    for (int i = 0; i < n; i++) {
                        DeliveredMessageEntry messageEntry = this.deliveredMessages.get(i);
                        if (messageEntry.messageID.equals(lastReplayMessageID)) {
                            replayComplete = false;
                            break;
                        }
                    }
                }
                // Clear list of previously delivered messages.
                if (replayComplete) {
                    Tracer.trace("Replay complete");
                    this.previouslyDeliveredMessages.clear();
                    this.redeliveryState.replayComplete();
                }
                // Wait for the ack receipt of the last replayed message before
                // clearing the previouslyDeliveredMessages list.
                else {
                    Tracer.trace("Waiting for ack: last replay message: " +  this.redeliveryState.getLastReplayMessage());
                    this.redeliveryState.waitForLastAck();
                }
            }
            else if (this.redeliveryState.getState() != 4) {
                throw new IllegalStateException("Subscribe receipt already received for this session");
            }
        }
        else {
            nextProcessor.processReceipt(receipt);
        }
    }

    @Override
    public void setListener(GenericMessageProcessorListener listener) {
        this.listener = listener;
    }
}
