/*
 * Declares what a client handler does with a control destination: sending control messages,
 * subscribing, scheduling a control task, handling receipts and incoming messages, and checking
 * whether every subscription is in place or messages were dropped.
 */
package com.welnetia.gateway.extensions.service.stomp;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;

import org.apache.mina.core.session.IoSession;

public interface JphDestinations {

     void sendJphControlMessages(IoSession session, String controlDestination);

     void doSubscriptions(IoSession session);

     void createControlMessageTask(IoSession session);

     boolean checkForDroppedMessages();

     boolean allSubscribed();

     void processReceipt(JmsReceiptMessage statusMessage);

     void messageReceived(IoSession session, JmsMessageMessage jmsMessageMessage, int selector);
}
