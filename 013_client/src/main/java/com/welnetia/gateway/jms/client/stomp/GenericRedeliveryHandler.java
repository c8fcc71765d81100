/*
 * Acts as one link in a chain of message processors. Messages and receipts pass down to the next
 * processor, and the events that processor reports come back up through this handler to its own
 * listener. Acknowledgement events stop here and are not relayed. At construction, the wrapped
 * subscription gets its acknowledgement mode.
 */
package com.welnetia.gateway.jms.client.stomp;

class GenericRedeliveryHandler extends GenericMessageProcessorAdapter implements GenericMessageProcessorListener {

    protected GenericSubscription subscription;

    public GenericRedeliveryHandler(GenericSubscription subscription, int acknowledgementMode) {
        // The mode is written onto the subscription itself, so any other holder of the same
        // subscription object sees it too.
        subscription.setAcknowledgementMode(acknowledgementMode);
        this.subscription = subscription;
    }

    @Override
    public void processMessage(GenericMessage message) {
        // This uses the inherited next-processor field, so setNextProcessor must run before any
        // message arrives.
        nextProcessor.processMessage(message);
    }

    @Override
    public void loginSent(String username, String password) {
        listener.loginSent(username, password);
    }

    @Override
    public void destinationCreated(GenericCreation creation, String receiptID) {
        listener.destinationCreated(creation, receiptID);
    }

    @Override
    public void destinationDeleted(GenericDeletion deletion, String receiptID) {
        listener.destinationDeleted(deletion, receiptID);
    }

    @Override
    public void subscribed(GenericSubscription subscription, SubscriptionState subscriptionState) {
        listener.subscribed(subscription, subscriptionState);
    }

    @Override
    public void unsubscribed(GenericSubscription subscription, String receiptId, boolean preserveDurable, boolean stopped) {
        listener.unsubscribed(subscription, receiptId, preserveDurable, stopped);
    }

    /**
     * Unlike the other callbacks, nothing is forwarded, so acknowledgements end at this handler.
     */
    @Override
    public void messageAcknowledged(GenericMessage message) {
    }

    @Override
    public void messageSent(GenericMessage message) {
        listener.messageSent(message);
    }

    @Override
    public void beginSent(String txnId) {
        listener.beginSent(txnId);
    }

    @Override
    public void commitSent(String txnId, String receiptId) {
        listener.commitSent(txnId, receiptId);
    }

    @Override
    public void rollbackSent(String txnId, String receiptId) {
        listener.rollbackSent(txnId, receiptId);
    }

    @Override
    public void processReceipt(GenericReceipt receipt) {
        nextProcessor.processReceipt(receipt);
    }

    @Override
    public void setListener(GenericMessageProcessorListener listener) {
        // This only stores the inherited field and registers nothing on the listener.
        this.listener = listener;
    }

    @Override
    public void setNextProcessor(GenericMessageProcessor processor) {
        // Register this handler as the listener of the next processor in the chain
        processor.setListener(this);
        // Both directions are wired in one call: the downstream processor reports to this handler,
        // which relays to the listener stored by setListener.
        super.setNextProcessor(processor);
    }

}
