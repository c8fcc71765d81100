/*
 * Contract for handling connect and disconnect messages, with a settable ConnectProcessorListener
 * that getListener() reads back.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDisconnectMessage;

public interface ConnectProcessor {

    void processConnect(JmsConnectMessage connect);

    void processDisconnect(JmsDisconnectMessage disconnect);    
    
    void setListener(ConnectProcessorListener listener);
    
    ConnectProcessorListener getListener();
}
