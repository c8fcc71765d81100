/*
 * Producer that exposes its destination and is told when a send completes or fails.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.MessageProducer;

interface GenericMessageProducer extends MessageProducer {

    GenericDestination getDestination();

    void sendComplete();
    void sendFailed(String message);

}
