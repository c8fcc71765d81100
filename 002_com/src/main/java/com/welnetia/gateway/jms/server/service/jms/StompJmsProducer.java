package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.codec.StompSendMessage;

/**
 * sends Stomp SEND messages on to JMS
 */
public interface StompJmsProducer {

    /**
     * Forwards one SEND frame outside any transaction.
     */
    void send(StompSendMessage stompMessage);

}
