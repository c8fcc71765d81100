package com.welnetia.gateway.jms.client.stomp;

/**
 * Holds the receipt and subscription IDs; clone copies them onto the instance that
 * createGenericMessage makes.
 */
class GenericBaseMessageImpl implements GenericBaseMessage, Cloneable {

    protected String receiptID;
    protected String subscriptionID;

    @Override
    public String getReceiptID() {
        return receiptID;
    }

    @Override
    public void setReceiptID(String receiptID) {
        this.receiptID = receiptID;
    }

    @Override
    public String getSubscriptionID() {
        return subscriptionID;
    }

    @Override
    public void setSubscriptionID(String subscriptionID) {
        this.subscriptionID = subscriptionID;
    }

    /**
     * A field-by-field copy; message types override this to build a fresh instance.
     */
    protected GenericBaseMessageImpl createGenericMessage() {
        try {
            // The class implements Cloneable, so Object.clone succeeds; the catch only satisfies
            // the checked exception.
            return (GenericBaseMessageImpl) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public GenericBaseMessageImpl clone() {
        GenericBaseMessageImpl clone = createGenericMessage();
        // Set explicitly because an overriding createGenericMessage returns a new instance without
        // these IDs.
        clone.receiptID = receiptID;
        clone.subscriptionID = subscriptionID;
        return clone;
    }
}
