/*
 * Callback contract for a written message, a received acknowledgment and a prefetch setting.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

public interface MessageProcessorListener {

    void messageWritten(JmsMessageMessage message);

    void messageAcknowledged(JmsAckMessage ack);

    void setPrefetch(int prefetch);
    
}
