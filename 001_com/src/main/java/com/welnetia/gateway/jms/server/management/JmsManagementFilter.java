/*
 * Reports received JMS frames to a service management bean before passing them down the filter
 * chain. A CONNECT frame first registers a new management session for the I/O session. Then every
 * frame, CONNECT included, is recorded together with the session's cumulative count of bytes read.
 */
package com.welnetia.gateway.jms.server.management;

import com.welnetia.gateway.jms.server.message.JmsMessage;

import java.util.Properties;

import org.apache.mina.core.filterchain.IoFilter;
import org.welnetia.gateway.management.Utils;
import org.welnetia.gateway.management.filter.ManagementFilter;
import org.welnetia.gateway.management.service.ServiceManagementBean;
import org.welnetia.mina.core.session.IoSessionEx;

public class JmsManagementFilter extends ManagementFilter {
    public JmsManagementFilter(ServiceManagementBean serviceBean, Properties configuration) {
        super(serviceBean);
    }

    @Override
    protected void doMessageReceived(final IoFilter.NextFilter nextFilter, final IoSessionEx session,
            final Object message) throws Exception {

        ServiceManagementBean serviceBean = getServiceBean();
        // The cast assumes only JmsMessage objects reach this filter; any other object throws
        // ClassCastException.
        JmsMessage stompMsg = (JmsMessage) message;

        // If the received message is CONNECT, which is the start of new WS Context
        if (stompMsg.getKind().equals(JmsMessage.Kind.CONNECT)) {
            serviceBean.doSessionCreated(session.getId(), Utils.getManagementSessionType(session));
        }
        serviceBean.doMessageReceived(session.getId(), session.getReadBytes(), message);

        // Forwarding comes last, so management sees the session created before later filters
        // handle the message.
        super.doMessageReceived(nextFilter, session, message);
    }

}
