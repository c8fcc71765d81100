/*
 * Declares the message contract the client pipeline relies on beyond javax.jms.Message. It adds
 * message-ID suppression, two index values, a transaction ID, the acknowledgement listener hook, a
 * writability switch, the encoded body bytes and a clone.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.io.IOException;

import javax.jms.Message;

/**
 * A JMS message as the client pipeline carries it.
 */
interface GenericMessage extends GenericBaseMessage, Message {

    @Override
    String getJMSMessageID();

    boolean getDisableMessageID();

    void setDisableMessageID(boolean disabled);

    long getServerIndex();

    void setServerIndex(long value);

    long getClientReadIndex();

    void setClientReadIndex(long value);

    String getTransactionID();

    void setTransactionID(String txnID);

    void setAcknowledgementListener(GenericAcknowledgementListener listener);

    void setWritable(boolean writable);

    /**
     * Used when encoding a frame; GenericMapMessageImpl builds these bytes from its map.
     */
    byte[] getBodyAsBytes() throws IOException;

    GenericMessage clone();
}
