/*
 * Tags every send with one send-session index picked at random when the filter is built, so all
 * sends through one instance share that index.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;

import org.apache.mina.core.filterchain.IoFilter;
import org.welnetia.mina.core.session.IoSessionEx;

public class SendSessionFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    private int sendSessionIndex;

    public SendSessionFilter(int sendSessionCount) {
        // Math.random() lies in [0, 1), so truncation gives 0 to count minus 1; a count of 4
        // yields 0, 1, 2 or 3, and a count of 1 or 0 always yields 0.
        sendSessionIndex = (int) (Math.random() * sendSessionCount);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
        message.setSendSessionIndex(sendSessionIndex);
        super.messageReceived(nextFilter, session, message);
    }

}
