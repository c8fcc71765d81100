/*
 * Relays traffic between two MINA sessions that are linked through a shared session attribute.
 * Once proxyConnected stores each session under the other's key, every message received on one
 * side is written to its peer. Closing either side unlinks both and closes the peer. An exception
 * closes the session at once, which then runs the same close path.
 */
package com.welnetia.gateway.extensions.socks.proxy;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.AttributeKey;
import org.apache.mina.core.session.IoSession;

public class SocksProxyHandlerBase extends IoHandlerAdapter {
    private static final AttributeKey SESSION_KEY = new AttributeKey(SocksProxyHandlerBase.class, "session");

    private final boolean closeImmediately;

    protected SocksProxyHandlerBase(boolean closeImmediately) {
        this.closeImmediately = closeImmediately;
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        // Closing here triggers sessionClosed, which unlinks and closes the peer as well.
        session.close(true);
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        IoSession socksSession = (IoSession) session.getAttribute(SESSION_KEY);
        if (socksSession != null) {
            socksSession.write(message);
        }
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
        // Both directions are unlinked before the peer closes, so the peer's own sessionClosed
        // finds no attribute and does not close back.
        IoSession socksSession = (IoSession) session.removeAttribute(SESSION_KEY);
        if (socksSession != null) {
            socksSession.removeAttribute(SESSION_KEY);
            socksSession.close(closeImmediately);
        }
    }

    protected void proxyConnected(IoSession session, IoSession socksSession) throws Exception {
        socksSession.setAttribute(SESSION_KEY, session);
        session.setAttribute(SESSION_KEY, socksSession);
    }
}
