/*
 * Contract for handling STOMP CONNECT and DISCONNECT frames, holding one settable listener whose
 * interface receives CONNECTED and DISCONNECTED frames.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectMessage;

public interface StompConnectProcessor {

    void processConnect(StompConnectMessage message);

    void processDisconnect(StompDisconnectMessage message);

    void setListener(StompConnectProcessorListener listener);

    StompConnectProcessorListener getListener();
}
