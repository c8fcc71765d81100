/*
 * Updates the service management bean from incoming STOMP frames, then hands each frame to the
 * parent filter; a CONNECT frame is also recorded as a new session.
 */
package com.welnetia.gateway.jms.server.management;

import com.welnetia.gateway.jms.server.codec.StompMessage;
import com.welnetia.gateway.server.management.ServiceMXBeanImpl;
import com.welnetia.gateway.server.management.filter.ManagementServiceFilter;
import com.welnetia.gateway.server.management.filter.ServiceMXBeanFilter;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;

public class StompManagementFilter extends ServiceMXBeanFilter implements ManagementServiceFilter {

    public StompManagementFilter(ServiceMXBeanImpl mBean) {
        super(mBean);
    }

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, IoSession session, Object message) throws Exception {
        ServiceMXBeanImpl mBean = getMBean();

        StompMessage stompMsg = (StompMessage) message;
        // The CONNECT check runs first, so a CONNECT frame counts both as a new session and as a
        // received message.
        if (stompMsg.getKind().equals(StompMessage.Kind.CONNECT)) {
            mBean.sessionCreated(session);
        }
        mBean.messageReceived(session);
        super.messageReceived(nextFilter, session, message);
    }
}
