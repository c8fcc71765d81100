/*
 * Relays every GenericMessageProcessorListener callback to one downstream listener, with arguments
 * unchanged and in the same order, so overriding a single callback lets the rest pass straight
 * through.
 */
package com.welnetia.gateway.jms.client.stomp;

class GenericMessageProcessorListenerAdapter implements GenericMessageProcessorListener {

    /**
     * Stays null until setListener runs, because the constructor takes no argument; any callback
     * before then throws NullPointerException.
     */
    private GenericMessageProcessorListener nextListener;

    public GenericMessageProcessorListenerAdapter() {
    }

    /**
     * Replacing the listener redirects all later callbacks; events delivered before this call are
     * not kept or replayed.
     */
    public void setListener(GenericMessageProcessorListener listener) {
        this.nextListener = listener;
    }

    @Override
    public void loginSent(String userName, String password) {
        nextListener.loginSent(userName, password);
    }

    @Override
    public void messageAcknowledged(GenericMessage message) {
        nextListener.messageAcknowledged(message);
    }

    @Override
    public void destinationCreated(GenericCreation creation, String receiptID) {
        nextListener.destinationCreated(creation, receiptID);
    }

    @Override
    public void destinationDeleted(GenericDeletion deletion, String receiptID) {
        nextListener.destinationDeleted(deletion, receiptID);
    }

    @Override
    public void subscribed(GenericSubscription newSubscription) {
        nextListener.subscribed(newSubscription);
    }

    @Override
    public void unsubscribed(GenericSubscription oldSubscription, String receiptID, boolean reset) {
        nextListener.unsubscribed(oldSubscription, receiptID, reset);
    }
    
    @Override
    public void subscriberDeleted(GenericSubscriberDeletion subscriberDeletion, String receiptID, boolean unsubscribe){
    	nextListener.subscriberDeleted(subscriberDeletion, receiptID, unsubscribe);
    }

    @Override
    public void messageSent(GenericMessage message) {
        nextListener.messageSent(message);
    }

    @Override
    public void beginSent(String transactionID) {
        nextListener.beginSent(transactionID);
    }

    /**
     * Commit and rollback pass a receipt ID along with the transaction ID, while beginSent carries
     * only the transaction ID.
     */
    @Override
    public void commitSent(String transactionID, String receiptID) {
        nextListener.commitSent(transactionID, receiptID);
    }

    @Override
    public void rollbackSent(String transactionID, String receiptID) {
        nextListener.rollbackSent(transactionID, receiptID);
    }

}
