/*
 * Forwards each message straight to the next filter for one session, with no caching, conflation
 * or flow control.
 */
package com.welnetia.gateway.jms.server.processor;

import com.welnetia.gateway.jms.server.message.JmsMessageMessage;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.mina.core.write.DefaultWriteRequestEx;

// message processor that just pipes messages thru to the next filter
public class DefaultMessageProcessor extends AbstractMessageProcessor {

    private final IoFilter.NextFilter nextFilter;
    private final IoSession session;

    public DefaultMessageProcessor(IoFilter.NextFilter nextFilter, IoSession session) {
        this.nextFilter = nextFilter;
        this.session = session;
    }
    
    @Override
    public void processMessage(JmsMessageMessage message) {
        // A new DefaultWriteRequestEx is built for each message and passed to filterWrite on the
        // calling thread; the inherited listener is not notified here.
        nextFilter.filterWrite(session, new DefaultWriteRequestEx(message));
    }

}
