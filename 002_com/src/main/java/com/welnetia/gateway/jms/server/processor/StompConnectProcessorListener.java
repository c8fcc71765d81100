/*
 * Callback contract receiving STOMP CONNECTED and DISCONNECTED frames; it is the listener type a
 * connect processor holds.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
import com.welnetia.gateway.jms.server.codec.StompDisconnectedMessage;

public interface StompConnectProcessorListener {

    void processConnected(StompConnectedMessage message);

    void processDisconnected(StompDisconnectedMessage message);
}
