/*
 * Contract for a sending destination: start its send task, take receipts, and report whether
 * messages were dropped.
 */
package com.welnetia.gateway.jms.server.service.driver;

import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;

import org.apache.mina.core.session.IoSession;

public interface SendDestination {

    public void createSendJphMessageTask(IoSession session);

    public boolean hasDroppedMessages();

    public void receiptReceived(JmsReceiptMessage message);

}
