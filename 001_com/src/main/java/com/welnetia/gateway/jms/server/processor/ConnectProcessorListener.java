/*
 * Callback contract with one method for a connected message and one for a disconnected message.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsConnectedMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectedMessage;

public interface ConnectProcessorListener {

    void processConnected(JmsConnectedMessage connected);

    void processDisconnected(JmsDisconnectedMessage disconnected);    

}
