/*
 * Acts as a stage in the processor chain that sets the subscription's acknowledgement mode and
 * otherwise relays traffic unchanged. Messages and receipts going down are handed to the next
 * processor. Notifications coming back up from that processor are passed to this handler's own
 * listener. Acknowledgements are the one exception: messageAcknowledged does nothing, so they stop
 * here. setNextProcessor makes this handler the next processor's listener, which is what routes
 * the upward notifications through it.
 */
package com.welnetia.gateway.jms.client.stomp;

class GenericRedeliveryHandler extends GenericMessageProcessorAdapter implements GenericMessageProcessorListener {

    protected GenericSubscription subscription;

    /**
     * Side effect: the subscription passed in has its acknowledgement mode overwritten during
     * construction.
     */
    public GenericRedeliveryHandler(GenericSubscription subscription, int acknowledgementMode) {
        subscription.setAcknowledgementMode(acknowledgementMode);
        this.subscription = subscription;
    }

    public void processMessage(GenericMessage message) {
        nextProcessor.processMessage(message);
    }

    public void loginSent(String username, String password) {
        listener.loginSent(username, password);
    }

    public void destinationCreated(GenericCreation creation, String receiptID) {
        listener.destinationCreated(creation, receiptID);
    }

    public void destinationDeleted(GenericDeletion deletion, String receiptID) {
        listener.destinationDeleted(deletion, receiptID);
    }

    public void subscribed(GenericSubscription subscription) {
        listener.subscribed(subscription);
    }

    public void unsubscribed(GenericSubscription subscription, String receiptId, boolean stopped) {
        listener.unsubscribed(subscription, receiptId, stopped);
    }

    public void subscriberDeleted(GenericSubscriberDeletion deletion, String receiptID, boolean stopped) {
        listener.subscriberDeleted(deletion, receiptID, stopped);
    }

    public void messageAcknowledged(GenericMessage message) {
    }

    public void messageSent(GenericMessage message) {
        listener.messageSent(message);
    }

    public void beginSent(String txnId) {
        listener.beginSent(txnId);
    }

    public void commitSent(String txnId, String receiptId) {
        listener.commitSent(txnId, receiptId);
    }

    public void rollbackSent(String txnId, String receiptId) {
        listener.rollbackSent(txnId, receiptId);
    }

    public void processReceipt(GenericReceipt receipt) {
        nextProcessor.processReceipt(receipt);
    }

    public void setListener(GenericMessageProcessorListener listener) {
        this.listener = listener;
    }

    public void setNextProcessor(GenericMessageProcessor processor) {
        // The upward path and the downward target are both set here, so this must be called before
        // any message flows.
        processor.setListener(this);
        super.setNextProcessor(processor);
    }

}
