package com.welnetia.gateway.jms.server.service.proxy.handler;

import com.welnetia.gateway.jms.server.message.BumpStompCodecFilter;
import com.welnetia.gateway.jms.server.message.JmsMessage;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

/**
 * The receive-only variant of {@link BumpStompCodecFilter}.  Only {@link JmsMessage}s
 * written to the session are handled by the codec; anything else is passed on to the
 * next filter unchanged.
 */
public class ReceiveOnlyBumpStompCodecFilter extends BumpStompCodecFilter {

    @Override
    public void filterWrite(IoFilter.NextFilter nextFilter,
                               IoSession session,
                               WriteRequest writeRequest) throws Exception {
        // Only JmsMessage instances are encoded on write. This is the only change from the parent,
        // which still decodes everything that is received.
        if (writeRequest.getMessage() instanceof JmsMessage) {
            super.filterWrite(nextFilter, session, writeRequest);
        }
        else {
            // Not a JMS message: pass it through without encoding.
            nextFilter.filterWrite(session, writeRequest);
        }
    }

}
