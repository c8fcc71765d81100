/*
 * Stand-in for the missing gateway host: a typed IoFilter whose every event goes on to the next filter
 * unchanged; subclasses override the events they handle.
 */
package org.welnetia.gateway.server.util.io;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public class IoFilterAdapter<S extends IoSession, M> implements IoFilter<S, M> {

    @Override
    public void sessionCreated(NextFilter nextFilter, S session) throws Exception {
        nextFilter.sessionCreated(session);
    }

    @Override
    public void sessionOpened(NextFilter nextFilter, S session) throws Exception {
        nextFilter.sessionOpened(session);
    }

    @Override
    public void sessionClosed(NextFilter nextFilter, S session) throws Exception {
        nextFilter.sessionClosed(session);
    }

    @Override
    public void sessionIdle(NextFilter nextFilter, S session, IdleStatus status) throws Exception {
        nextFilter.sessionIdle(session, status);
    }

    @Override
    public void exceptionCaught(NextFilter nextFilter, S session, Throwable cause) throws Exception {
        nextFilter.exceptionCaught(session, cause);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, S session, M message) throws Exception {
        nextFilter.messageReceived(session, message);
    }

    @Override
    public void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, Object message) throws Exception {
        nextFilter.messageSent(session, writeRequest);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, M message) throws Exception {
        nextFilter.filterWrite(session, writeRequest);
    }

    @Override
    public void filterClose(NextFilter nextFilter, S session) throws Exception {
        nextFilter.filterClose(session);
    }
}
