/*
 * Stamps every inbound SEND with JMSXUserID and JMSXAppID properties taken from values configured
 * on the filter, then passes it down the chain.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsSendMessage;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;

import org.apache.mina.core.filterchain.IoFilter;
import org.welnetia.mina.core.session.IoSessionEx;

public class IdentificationFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    private static final String JMSX_USER_ID = "JMSXUserID";
    private static final String JMSX_APP_ID = "JMSXAppID";

    private String applicationId;
    private String userId;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, S session, JmsSendMessage message) throws Exception {
        // Each property is set only when its value is non-null, so an unset identity leaves the
        // message's own property untouched.
        if (userId != null) {
            message.setPropertyValue(JMSX_USER_ID, userId);
        }

        if (applicationId != null) {
            message.setPropertyValue(JMSX_APP_ID, applicationId);
        }

        super.messageReceived(nextFilter, session, message);
    }
}
