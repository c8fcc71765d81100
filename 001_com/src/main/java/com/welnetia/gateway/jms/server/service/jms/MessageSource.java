package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;

/**
* An message source, is a class that delegates message requests to subscribers accepting a message source
*/
public interface MessageSource extends MessageProcessor {

    /**
     * Add a Jms Subscription to this Message Source
     * @param request the JMS subscribe request
     */
    void add(JmsSubscribeMessage request);

    /**
     * Remove Subscription from the message source
     * @param request the request to remove from the subscription
     * @return true if there are no more subscribers
     */
    boolean remove(JmsUnsubscribeMessage request);
}
