/*
 * Stand-in for the missing gateway host: a MINA handler for sessions of one type, whose events go to the
 * do* methods; each ignores its event, and an exception closes the session.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

public class IoHandlerAdapter<S extends IoSession> extends org.apache.mina.core.service.IoHandlerAdapter {

    @Override
    @SuppressWarnings("unchecked")
    public final void sessionOpened(IoSession session) throws Exception {
        doSessionOpened((S) session);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void sessionClosed(IoSession session) throws Exception {
        doSessionClosed((S) session);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void sessionIdle(IoSession session, IdleStatus status) throws Exception {
        doSessionIdle((S) session, status);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        doExceptionCaught((S) session, cause);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void messageReceived(IoSession session, Object message) throws Exception {
        doMessageReceived((S) session, message);
    }

    protected void doSessionOpened(S session) throws Exception {
    }

    protected void doSessionClosed(S session) throws Exception {
    }

    protected void doSessionIdle(S session, IdleStatus status) throws Exception {
    }

    protected void doExceptionCaught(S session, Throwable cause) throws Exception {
        session.closeNow();
    }

    protected void doMessageReceived(S session, Object message) throws Exception {
    }
}
