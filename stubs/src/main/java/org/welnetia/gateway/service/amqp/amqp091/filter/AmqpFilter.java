/*
 * Stand-in for the missing gateway host's AMQP 0-9-1 service: a filter of decoded AMQP methods, one call per
 * method it handles (only the connection's Start-Ok and Open here). Adapter puts one in a MINA filter chain:
 * those methods go to it, anything else goes on unchanged.
 */
package org.welnetia.gateway.service.amqp.amqp091.filter;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.amqp.amqp091.message.AmqpOpenMessage;
import org.welnetia.gateway.service.amqp.amqp091.message.AmqpStartOkMessage;

public interface AmqpFilter<S extends IoSession> {

    void messageReceived(NextFilter nextFilter, S session, AmqpStartOkMessage message) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, AmqpOpenMessage message) throws Exception;

    class Adapter extends IoFilterAdapter {

        private final AmqpFilter<IoSession> filter;

        @SuppressWarnings("unchecked")
        public Adapter(AmqpFilter<? extends IoSession> filter) {
            this.filter = (AmqpFilter<IoSession>) filter;
        }

        @Override
        public void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
            if (message instanceof AmqpStartOkMessage) {
                filter.messageReceived(nextFilter, session, (AmqpStartOkMessage) message);
            } else if (message instanceof AmqpOpenMessage) {
                filter.messageReceived(nextFilter, session, (AmqpOpenMessage) message);
            } else {
                nextFilter.messageReceived(session, message);
            }
        }
    }
}
