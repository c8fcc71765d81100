/*
 * Declares a gateway session that wraps a JMS Session, its destination cache and a logger, and to
 * which subscribers are attached or created from SUBSCRIBE frames.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.codec.StompSubscribeMessage;

import javax.jms.JMSException;
import javax.jms.Session;

import org.slf4j.Logger;

public interface StompJmsSession {

    // gets the logger to use for all logging
    Logger getLogger();

    Session getSession();
    StompJmsDestinationCache getDestinationCache();

    void attachSubscriber(StompJmsSubscriber subscriber);
    StompJmsSubscriber subscribe(StompSubscribeMessage stompMessage) throws JMSException;

}
