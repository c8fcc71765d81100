package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.codec.StompMessageMessage;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.DefaultWriteRequest;

/*
 * StompQueueMessageProcessor receives messages on behalf of JMS queue consumers and delivers them by filtering
 * write operations onto the underlying session
 *
 *                           write operation
 *     ---------------------------------------------------------------->
 * queue message processor (this)                                         next filter
 *     <----------------------------------------------------------------
 */
public class StompQueueMessageProcessor extends AbstractStompMessageProcessor {
    private final IoFilter.NextFilter nextFilter;
    private final IoSession session;

    /**
     * Messages are written onto this session starting at nextFilter, skipping the filters before
     * this one in the chain.
     */
    public StompQueueMessageProcessor(IoFilter.NextFilter nextFilter, IoSession session) {
        this.nextFilter = nextFilter;
        this.session = session;
    }

    @Override
    public void processMessage(StompMessageMessage messageMessage) {
        // filter a write request (for the message message) down along the chain
        nextFilter.filterWrite(session, new DefaultWriteRequest(messageMessage));
    }
}
