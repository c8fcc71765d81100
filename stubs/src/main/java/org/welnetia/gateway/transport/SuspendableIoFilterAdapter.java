/*
 * Stand-in for the missing gateway host: a filter that can hold back a session's incoming messages. While
 * suspendIncoming is in force, received messages queue up; resumeIncoming hands them, in order, to
 * doMessageReceived on the session's I/O executor.
 */
package org.welnetia.gateway.transport;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.mina.core.session.IoSessionEx;

public abstract class SuspendableIoFilterAdapter extends IoFilterAdapter {

    private final TypedAttributeKey<Incoming> incomingKey = new TypedAttributeKey<>(getClass(), "incoming");

    private static final class Incoming {
        boolean suspended;
        NextFilter nextFilter;
        final Queue<Object> pending = new ArrayDeque<>();
    }

    private Incoming incoming(IoSession session) {
        Incoming incoming = incomingKey.get(session);
        if (incoming == null) {
            Incoming newIncoming = new Incoming();
            incoming = incomingKey.setIfAbsent(session, newIncoming);
            if (incoming == null) {
                incoming = newIncoming;
            }
        }
        return incoming;
    }

    @Override
    public final void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
        Incoming incoming = incoming(session);
        synchronized (incoming) {
            if (incoming.suspended || !incoming.pending.isEmpty()) {
                incoming.nextFilter = nextFilter;
                incoming.pending.add(message);
                return;
            }
        }
        doMessageReceived(nextFilter, session, message);
    }

    protected abstract void doMessageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception;

    protected void suspendIncoming(IoSession session) {
        Incoming incoming = incoming(session);
        synchronized (incoming) {
            incoming.suspended = true;
        }
    }

    protected void resumeIncoming(IoSession session) {
        Incoming incoming = incoming(session);
        synchronized (incoming) {
            incoming.suspended = false;
        }
        Executor executor = session instanceof IoSessionEx ? ((IoSessionEx) session).getIoExecutor() : Runnable::run;
        executor.execute(() -> drain(session, incoming));
    }

    private void drain(IoSession session, Incoming incoming) {
        while (true) {
            Object message;
            NextFilter nextFilter;
            synchronized (incoming) {
                if (incoming.suspended || incoming.pending.isEmpty()) {
                    return;
                }
                message = incoming.pending.poll();
                nextFilter = incoming.nextFilter;
            }
            try {
                doMessageReceived(nextFilter, session, message);
            } catch (Exception e) {
                session.getFilterChain().fireExceptionCaught(e);
            }
        }
    }
}
