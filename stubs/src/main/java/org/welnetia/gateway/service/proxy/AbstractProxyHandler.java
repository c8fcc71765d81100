/*
 * Stand-in for the missing gateway host: the handler of one side of a proxied pair of sessions. Once two
 * sessions are attached (attachSessions), what either receives is written to the other, on the other's I/O
 * thread and in order, and closing either closes the other once its writes are flushed. What an accepted
 * session receives before it is attached is queued, and flushQueuedMessages writes it on.
 */
package org.welnetia.gateway.service.proxy;

import java.util.ArrayDeque;
import java.util.Queue;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.mina.core.session.IoSessionEx;

public abstract class AbstractProxyHandler extends IoHandlerAdapter {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractProxyHandler.class);

    private static final TypedAttributeKey<AttachedSessionManager> ATTACHED_SESSION_KEY =
            new TypedAttributeKey<>(AbstractProxyHandler.class, "attachedSession");
    /** Written to an attached session's manager: close it once what was written before is flushed. */
    private static final Object CLOSE = new Object();
    static final TypedAttributeKey<Queue<Object>> QUEUED_MESSAGES_KEY = new TypedAttributeKey<>(AbstractProxyHandler.class, "queuedMessages");

    /** One session's view of the pair: the session its messages go to. */
    protected static class AttachedSessionManager {
        private final IoSession attachedSession;

        AttachedSessionManager(IoSession attachedSession) {
            this.attachedSession = attachedSession;
        }

        void write(Object message) {
            if (attachedSession instanceof IoSessionEx) {
                ((IoSessionEx) attachedSession).getIoExecutor().execute(() -> write0(message));
            } else {
                write0(message);
            }
        }

        private void write0(Object message) {
            if (message == CLOSE) {
                attachedSession.closeOnFlush();
            } else {
                attachedSession.write(message);
            }
        }
    }

    /** Attaches the two sessions to each other; returns the manager of the first, which writes to the second. */
    protected AttachedSessionManager attachSessions(IoSession session, IoSession attachedSession) {
        AttachedSessionManager manager = new AttachedSessionManager(attachedSession);
        ATTACHED_SESSION_KEY.set(attachedSession, new AttachedSessionManager(session));
        ATTACHED_SESSION_KEY.set(session, manager);
        return manager;
    }

    /** Writes on what the session received before it was attached; later messages follow them. */
    protected void flushQueuedMessages(IoSession session, AttachedSessionManager attachedSessionManager) {
        synchronized (session) {
            Queue<Object> queued = QUEUED_MESSAGES_KEY.remove(session);
            if (queued != null) {
                queued.forEach(attachedSessionManager::write);
            }
        }
    }

    @Override
    public void messageReceived(IoSession session, Object message) {
        synchronized (session) {
            Queue<Object> queued = QUEUED_MESSAGES_KEY.get(session);
            if (queued != null) {
                queued.add(message);
                return;
            }
        }
        AttachedSessionManager manager = ATTACHED_SESSION_KEY.get(session);
        if (manager != null) {
            manager.write(message);
        } else {
            LOGGER.debug("Message dropped, no session attached to {}", session);
        }
    }

    @Override
    public void sessionOpened(IoSession session) {
    }

    @Override
    public void sessionClosed(IoSession session) {
        QUEUED_MESSAGES_KEY.remove(session);
        AttachedSessionManager manager = ATTACHED_SESSION_KEY.get(session);
        if (manager != null) {
            // after the writes handed to the attached session's I/O thread, which a close here would drop
            manager.write(CLOSE);
        }
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        LOGGER.warn("Closing proxied session " + session, cause);
        // after what is queued to it, such as the error a filter wrote before it threw
        session.closeOnFlush();
    }

    static Queue<Object> newQueue() {
        return new ArrayDeque<>();
    }
}
