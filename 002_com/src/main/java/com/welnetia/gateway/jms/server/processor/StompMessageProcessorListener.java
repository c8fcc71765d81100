/*
 * Callbacks a message processor reports to: acknowledged messages, skipped messages and a prefetch
 * size.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

public interface StompMessageProcessorListener
{
    void messageAcknowledged(StompAckMessage message);

    void messageSkipped(StompMessageMessage message);

    void setPrefetch(int prefetch);
}
