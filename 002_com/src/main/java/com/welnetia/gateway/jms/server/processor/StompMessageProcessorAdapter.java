/*
 * Listener whose three callbacks do nothing, so a subclass overrides only what it needs. Used as
 * it is, it ignores acknowledgments, skipped messages and prefetch changes.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompAckMessage;
import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

public class StompMessageProcessorAdapter
    implements StompMessageProcessorListener
{

    @Override
    public void messageAcknowledged(StompAckMessage message)
    {
    }

    @Override
    public void messageSkipped(StompMessageMessage message)
    {
    }

    @Override
    public void setPrefetch(int prefetch)
    {
    }

}
