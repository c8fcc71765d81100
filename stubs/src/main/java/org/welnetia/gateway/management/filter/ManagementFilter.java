/*
 * Stand-in for the missing gateway host: the filter through which the host accounts a session to its
 * service's management bean (session created and closed, each message received and the session's bytes read).
 * Received messages go through doMessageReceived, where a service's own management filter does that accounting
 * in its own way instead.
 */
package org.welnetia.gateway.management.filter;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.management.Utils;
import org.welnetia.gateway.management.service.ServiceManagementBean;
import org.welnetia.mina.core.session.IoSessionEx;

public class ManagementFilter extends IoFilterAdapter {

    private final ServiceManagementBean serviceBean;

    public ManagementFilter(ServiceManagementBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    public ServiceManagementBean getServiceBean() {
        return serviceBean;
    }

    @Override
    public void sessionCreated(NextFilter nextFilter, IoSession session) throws Exception {
        serviceBean.doSessionCreated(session.getId(), Utils.getManagementSessionType(session));
        super.sessionCreated(nextFilter, session);
    }

    @Override
    public void sessionClosed(NextFilter nextFilter, IoSession session) throws Exception {
        serviceBean.doSessionClosed(session.getId());
        super.sessionClosed(nextFilter, session);
    }

    @Override
    public final void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
        doMessageReceived(nextFilter, (IoSessionEx) session, message);
    }

    protected void doMessageReceived(NextFilter nextFilter, IoSessionEx session, Object message) throws Exception {
        if (getClass() == ManagementFilter.class) {
            serviceBean.doMessageReceived(session.getId(), session.getReadBytes(), message);
        }
        nextFilter.messageReceived(session, message);
    }
}
