package com.welnetia.gateway.jms.server.service.driver;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;

import org.apache.mina.core.session.IoSession;

/**
 * Receiving side of a client's destinations, paired with the sending side: control messages,
 * subscriptions, receipts and received messages.
 */
public interface ReceiveDestination {

    public void sendJphControlMessages(IoSession session, String controlDestinationName);

    public boolean doSubscription(IoSession session);

    public void createControlMessageTask(IoSession session);

    public boolean hasDroppedMessages();

    public boolean destSubscribed();

    public boolean processReceipt(JmsReceiptMessage message);

    /**
     * The size comes from the caller as a separate value, not from the message.
     */
    public void messageReceived(IoSession session, JmsMessageMessage message, int messageSize);
}
