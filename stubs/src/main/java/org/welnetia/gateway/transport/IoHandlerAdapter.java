/*
 * Stand-in for the missing gateway host: an IoHandler of one session type whose opening a subclass handles.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.session.IoSession;

public class IoHandlerAdapter<T extends IoSession> extends org.apache.mina.core.service.IoHandlerAdapter {

    @Override
    @SuppressWarnings("unchecked")
    public final void sessionOpened(IoSession session) throws Exception {
        doSessionOpened((T) session);
    }

    protected void doSessionOpened(T session) throws Exception {
    }
}
