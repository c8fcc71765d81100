/*
 * Stand-in for the missing gateway host: a typed IoHandler that ignores every event; an exception that
 * reaches it is logged.
 */
package org.welnetia.gateway.server.util.io;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IoHandlerAdapter<S extends IoSession, M> implements IoHandler<S, M> {

    private static final Logger LOGGER = LoggerFactory.getLogger(IoHandlerAdapter.class);

    @Override
    public void sessionCreated(S session) throws Exception {
    }

    @Override
    public void sessionOpened(S session) throws Exception {
    }

    @Override
    public void sessionClosed(S session) throws Exception {
    }

    @Override
    public void sessionIdle(S session, IdleStatus status) throws Exception {
    }

    @Override
    public void exceptionCaught(S session, Throwable cause) throws Exception {
        LOGGER.warn("Unexpected exception on session " + session.getId(), cause);
    }

    @Override
    public void messageReceived(S session, M message) throws Exception {
    }

    @Override
    public void messageSent(S session, Object message) throws Exception {
    }
}
