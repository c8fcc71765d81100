package com.welnetia.gateway.jms.server.service.handler;

import com.welnetia.gateway.jms.server.util.StompProcessor;
import com.welnetia.gateway.server.util.session.DummyIoSession;

/**
 * Dummy MINA IoSession through which STOMP messages are passed via a MINA filter chain.
 */
public class StompSession extends DummyIoSession
{
    public StompSession(StompProcessor<StompSession> processor)
    {
        super(processor);
    }
}
