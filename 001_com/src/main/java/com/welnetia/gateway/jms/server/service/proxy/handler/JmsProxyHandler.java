/*
 * Proxies each accepted client session to a backend. When a client session opens, it asks the base
 * class for the next connect future and supplies an initializer that copies the service
 * registration onto the new connect session, then runs an optional extra initializer. A
 * ConnectListener waits on that future: on success it attaches the two sessions and flushes
 * messages queued while connecting, and on failure it closes the client session. Both the
 * initializer and the listener check whether the client session is already closing, and close the
 * backend session when it is.
 */
package com.welnetia.gateway.jms.server.service.proxy.handler;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.service.proxy.AbstractProxyAcceptHandler;
import org.welnetia.gateway.service.proxy.AbstractProxyHandler;
import org.welnetia.gateway.transport.http.HttpAcceptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JmsProxyHandler extends AbstractProxyAcceptHandler {

    private final Logger logger;

    private IoSessionInitializer<ConnectFuture> connectSessionInitializer;

    JmsProxyHandler(boolean frontEndHandler) {
        // Uses the logger named "ROOT" when the caller supplies none.
        this(LoggerFactory.getLogger("ROOT"), frontEndHandler);
    }

    public JmsProxyHandler(Logger logger, boolean frontEndHandler) {
        this.logger = logger;
    }

    /**
     * Optional extra setup for each backend session. It is read only when a connect session
     * initializes, so it applies to connects started after it is set.
     */
    public void setConnectSessionInitializer(IoSessionInitializer<ConnectFuture> connectSessionInitializer) {
        this.connectSessionInitializer = connectSessionInitializer;
    }

    @Override
    public void sessionCreated(IoSession ioSession) {
        if (logger.isDebugEnabled()) {
            logger.debug("Session created: " + ioSession);
        }
        super.sessionCreated(ioSession);
    }

    @Override
    public void sessionOpened(final IoSession acceptSession) {
        // A client session that is already closing gets no backend connection, and the base class
        // is not told it opened.
        if (!acceptSession.isClosing()) {
            // Read from the client session up front so the initializer, which runs for the new
            // connect session, can copy it across.
            final Object serviceRegistration = acceptSession.getAttribute(HttpAcceptor.SERVICE_REGISTRATION_KEY);

            // assumes single-element sequence
            ConnectFuture future =
                    getNextConnectFuture(new IoSessionInitializer<ConnectFuture>() {
                        @Override
                        public void initializeSession(IoSession connectSession, ConnectFuture future) {
                            // The client left while the backend connect was in progress, so the
                            // new connect session is closed immediately.
                            if (acceptSession.isClosing()) {
                                connectSession.close(true);
                            }
                            else {
                                connectSession.setAttribute(HttpAcceptor.SERVICE_REGISTRATION_KEY, serviceRegistration);
                                if (connectSessionInitializer != null) {
                                    connectSessionInitializer.initializeSession(connectSession, future);
                                }
                            }
                        }
                    });

            // Without a connect future, the client session is closed without the immediate flag,
            // letting pending writes finish. The URI in the warning is the first one from
            // getConnectURIs.
            if (future == null) {
                if (logger.isWarnEnabled()) {
                    final String connectURI = getConnectURIs().iterator().next();
                    logger.warn("Connection to " + connectURI + " failed, no ConnectFuture available");
                }
                acceptSession.close(false);
            }
            else {
                future.addListener(new ConnectListener(acceptSession, getConnectURIs().iterator().next()));
                if (logger.isDebugEnabled()) {
                    logger.debug("Session opened: " + acceptSession);
                }
            }

            // The base class is notified even when the client session was just closed for lack of
            // a connect future.
            super.sessionOpened(acceptSession);
        }
    }

    @Override
    public void sessionClosed(IoSession ioSession) {
        if (logger.isDebugEnabled()) {
            logger.debug("Session closed: " + ioSession);
        }
        super.sessionClosed(ioSession);
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        super.exceptionCaught(session, cause);
    }

    protected AbstractProxyHandler createConnectHandler() {
        return new ConnectHandler();
    }

    @Override
    protected ConnectHandler getConnectHandler() {
        // The cast throws ClassCastException if the base class holds a connect handler of any
        // other type.
        return (ConnectHandler) super.getConnectHandler();
    }

    private class ConnectHandler extends AbstractProxyHandler {

    }

    private final class ConnectListener implements IoFutureListener<ConnectFuture> {

        private final IoSession acceptSession;
        private final String connectURI;

        public ConnectListener(IoSession acceptSession, String connectURI) {
            this.acceptSession = acceptSession;
            this.connectURI = connectURI;
        }

        @Override
        public void operationComplete(ConnectFuture future) {
            // The sessions are attached before the closing check. If the client closed during the
            // connect, the backend session is closed immediately instead of receiving the queued
            // messages.
            if (future.isConnected()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Connected to " + connectURI + ", flushing queued messages");
                }
                IoSession connectedSession = future.getSession();
                AttachedSessionManager attachedSessionManager = attachSessions(acceptSession, connectedSession);
                if (acceptSession == null || acceptSession.isClosing()) {
                    connectedSession.close(true);
                }
                else {
                    flushQueuedMessages(acceptSession, attachedSessionManager);
                }
            }
            else {
                if (logger.isWarnEnabled()) {
                    logger.warn("Connection to " + connectURI + " failed");
                }
                // A failed connect closes the client session without the immediate flag, so writes
                // already queued to it can still go out.
                acceptSession.close(false);
            }
        }
    }
}
