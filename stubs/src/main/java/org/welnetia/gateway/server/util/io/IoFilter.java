/*
 * Stand-in for the missing gateway host: a MINA filter typed by session and message class. Adapter puts
 * one into a MINA filter chain, casting each event's session and message to the filter's types.
 */
package org.welnetia.gateway.server.util.io;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public interface IoFilter<S extends IoSession, M> {

    void sessionCreated(NextFilter nextFilter, S session) throws Exception;

    void sessionOpened(NextFilter nextFilter, S session) throws Exception;

    void sessionClosed(NextFilter nextFilter, S session) throws Exception;

    void sessionIdle(NextFilter nextFilter, S session, IdleStatus status) throws Exception;

    void exceptionCaught(NextFilter nextFilter, S session, Throwable cause) throws Exception;

    void messageReceived(NextFilter nextFilter, S session, M message) throws Exception;

    void messageSent(NextFilter nextFilter, S session, WriteRequest writeRequest, Object message) throws Exception;

    void filterWrite(NextFilter nextFilter, S session, WriteRequest writeRequest, M message) throws Exception;

    void filterClose(NextFilter nextFilter, S session) throws Exception;

    @SuppressWarnings("unchecked")
    class Adapter<S extends IoSession, M, F extends IoFilter<S, M>> extends IoFilterAdapter {

        protected final F filter;

        public Adapter(F filter) {
            this.filter = filter;
        }

        @Override
        public void sessionCreated(NextFilter nextFilter, IoSession session) throws Exception {
            filter.sessionCreated(nextFilter, (S) session);
        }

        @Override
        public void sessionOpened(NextFilter nextFilter, IoSession session) throws Exception {
            filter.sessionOpened(nextFilter, (S) session);
        }

        @Override
        public void sessionClosed(NextFilter nextFilter, IoSession session) throws Exception {
            filter.sessionClosed(nextFilter, (S) session);
        }

        @Override
        public void sessionIdle(NextFilter nextFilter, IoSession session, IdleStatus status) throws Exception {
            filter.sessionIdle(nextFilter, (S) session, status);
        }

        @Override
        public void exceptionCaught(NextFilter nextFilter, IoSession session, Throwable cause) throws Exception {
            filter.exceptionCaught(nextFilter, (S) session, cause);
        }

        @Override
        public void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
            filter.messageReceived(nextFilter, (S) session, (M) message);
        }

        @Override
        public void messageSent(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
            filter.messageSent(nextFilter, (S) session, writeRequest, writeRequest.getMessage());
        }

        @Override
        public void filterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
            filter.filterWrite(nextFilter, (S) session, writeRequest, (M) writeRequest.getMessage());
        }

        @Override
        public void filterClose(NextFilter nextFilter, IoSession session) throws Exception {
            filter.filterClose(nextFilter, (S) session);
        }

        @Override
        public String toString() {
            return filter.toString();
        }
    }
}
