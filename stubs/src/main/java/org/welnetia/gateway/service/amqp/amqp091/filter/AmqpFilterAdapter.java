/*
 * Stand-in for the missing gateway host's AMQP 0-9-1 service: an AmqpFilter that passes each method on
 * unchanged; subclasses override the methods they change.
 */
package org.welnetia.gateway.service.amqp.amqp091.filter;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.amqp.amqp091.message.AmqpOpenMessage;
import org.welnetia.gateway.service.amqp.amqp091.message.AmqpStartOkMessage;

public class AmqpFilterAdapter<S extends IoSession> implements AmqpFilter<S> {

    @Override
    public void messageReceived(NextFilter nextFilter, S session, AmqpStartOkMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, AmqpOpenMessage message) throws Exception {
        nextFilter.messageReceived(session, message);
    }
}
