/*
 * Stand-in for the missing gateway host: the handler of a connection to a proxy (java.net.Proxy type) for
 * a target: the connector puts the target (REMOTE_ADDRESS_KEY) and what to do on success or failure on the
 * connection; the handler speaks the proxy's handshake, then calls newProxySession, which makes the session
 * over the connection and hands it the connection's events from then on, or failProxySession.
 */
package org.welnetia.gateway.transport;

import java.util.concurrent.Callable;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.welnetia.mina.core.session.AbstractIoSessionEx;

public abstract class ProxyHandler extends IoHandlerAdapter {

    public static final TypedAttributeKey<Object> REMOTE_ADDRESS_KEY = new TypedAttributeKey<>(ProxyHandler.class, "remoteAddress");
    public static final TypedAttributeKey<Callable<?>> CREATE_SESSION_CALLABLE_KEY = new TypedAttributeKey<>(ProxyHandler.class, "createSession");
    public static final TypedAttributeKey<Runnable> FAIL_SESSION_RUNNABLE_KEY = new TypedAttributeKey<>(ProxyHandler.class, "failSession");

    protected void newProxySession(IoSession session) throws Exception {
        Callable<?> createSession = CREATE_SESSION_CALLABLE_KEY.remove(session);
        FAIL_SESSION_RUNNABLE_KEY.remove(session);
        IoSession proxySession = (IoSession) createSession.call();
        ((AbstractIoSessionEx) session).setHandler(new IoHandlerAdapter() {
            @Override
            public void messageReceived(IoSession connection, Object message) {
                proxySession.getFilterChain().fireMessageReceived(message);
            }

            @Override
            public void exceptionCaught(IoSession connection, Throwable cause) {
                proxySession.getFilterChain().fireExceptionCaught(cause);
            }

            @Override
            public void sessionClosed(IoSession connection) {
                proxySession.closeNow();
            }
        });
    }

    protected void failProxySession(IoSession session) {
        CREATE_SESSION_CALLABLE_KEY.remove(session);
        FAIL_SESSION_RUNNABLE_KEY.remove(session).run();
    }

    /** A connection that closes during the handshake fails its connect. */
    @Override
    public void sessionClosed(IoSession session) throws Exception {
        if (FAIL_SESSION_RUNNABLE_KEY.get(session) != null) {
            failProxySession(session);
        }
    }
}
