/*
 * Stand-in for the missing gateway host: a filter that can hold back a session's incoming messages. While
 * suspendIncoming is in force, received messages queue up; resumeIncoming hands them, in order, to
 * doMessageReceived on the session's I/O executor. The next filter a subclass is handed carries on on the
 * session's I/O thread: an event passed on from another thread (a subclass's task) is handed to the I/O executor;
 * writes and closes go down the chain from any thread.
 */
package org.welnetia.gateway.transport;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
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
        doMessageReceived(aligned(nextFilter, session), session, message);
    }

    private static NextFilter aligned(NextFilter nextFilter, IoSession session) {
        if (!(session instanceof IoSessionEx)) {
            return nextFilter;
        }
        IoSessionEx sessionEx = (IoSessionEx) session;
        return (NextFilter) Proxy.newProxyInstance(NextFilter.class.getClassLoader(), new Class<?>[] {NextFilter.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class || method.getName().startsWith("filter")
                            || Thread.currentThread() == sessionEx.getIoThread()) {
                        try {
                            return method.invoke(nextFilter, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    sessionEx.getIoExecutor().execute(() -> {
                        try {
                            method.invoke(nextFilter, args);
                        } catch (ReflectiveOperationException e) {
                            session.getFilterChain().fireExceptionCaught(e.getCause() != null ? e.getCause() : e);
                        }
                    });
                    return null;
                });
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
                doMessageReceived(aligned(nextFilter, session), session, message);
            } catch (Exception e) {
                session.getFilterChain().fireExceptionCaught(e);
            }
        }
    }
}
