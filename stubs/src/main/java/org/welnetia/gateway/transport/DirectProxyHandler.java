/*
 * Stand-in for the missing gateway host: the handler of a direct connection (no proxy): the target is
 * reached as soon as the connection opens.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.session.IoSession;

public final class DirectProxyHandler extends ProxyHandler {

    public static final DirectProxyHandler DIRECT_PROXY_HANDLER = new DirectProxyHandler();

    private DirectProxyHandler() {
    }

    @Override
    public void sessionOpened(IoSession session) throws Exception {
        newProxySession(session);
    }
}
