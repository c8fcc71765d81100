/*
 * Stand-in for the missing gateway host: a MINA handler typed by session and message class. Adapter hands
 * a MINA session's events to one, casting the session and message to the handler's types.
 */
package org.welnetia.gateway.server.util.io;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

public interface IoHandler<S extends IoSession, M> {

    void sessionCreated(S session) throws Exception;

    void sessionOpened(S session) throws Exception;

    void sessionClosed(S session) throws Exception;

    void sessionIdle(S session, IdleStatus status) throws Exception;

    void exceptionCaught(S session, Throwable cause) throws Exception;

    void messageReceived(S session, M message) throws Exception;

    void messageSent(S session, Object message) throws Exception;

    @SuppressWarnings("unchecked")
    class Adapter<S extends IoSession, M, H extends IoHandler<S, M>> extends IoHandlerAdapter {

        protected final H handler;

        public Adapter(H handler) {
            this.handler = handler;
        }

        @Override
        public void sessionCreated(IoSession session) throws Exception {
            handler.sessionCreated((S) session);
        }

        @Override
        public void sessionOpened(IoSession session) throws Exception {
            handler.sessionOpened((S) session);
        }

        @Override
        public void sessionClosed(IoSession session) throws Exception {
            handler.sessionClosed((S) session);
        }

        @Override
        public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
            handler.sessionIdle((S) session, status);
        }

        @Override
        public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
            handler.exceptionCaught((S) session, cause);
        }

        @Override
        public void messageReceived(IoSession session, Object message) throws Exception {
            handler.messageReceived((S) session, (M) message);
        }

        @Override
        public void messageSent(IoSession session, Object message) throws Exception {
            handler.messageSent((S) session, message);
        }
    }
}
