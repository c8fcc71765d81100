/*
 * Runs a STOMP proxy as an accept service: the handler bound for clients is a proxy handler aimed
 * at the context's connect URIs, and each outbound session it opens gets a STOMP codec. The type
 * "stomp.interceptor" also names the service's scheduler.
 */
package com.welnetia.gateway.jms.server.service;

import com.welnetia.gateway.jms.server.codec.filter.StompMessageCodecFilter;
import com.welnetia.gateway.jms.server.service.proxy.handler.StompProxyHandler;
import com.welnetia.gateway.jms.server.util.ClientIdStrategy;
import org.welnetia.gateway.service.ServiceContext;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.slf4j.Logger;

public class StompInterceptorService extends AbstractStompService {
    /**
     * A single codec instance, added to every outbound connect session.
     */
    private final IoFilter codec = new StompMessageCodecFilter();

    @Override
    public String getType() {
        return "stomp.interceptor";
    }

    @Override
    public void init(ServiceContext context) throws Exception {
        Logger logger = context.getLogger();
        logger.trace("Initializing Stomp intercept service");
        super.init(context);
    }

    @Override
    protected IoHandler initClientHandler(ServiceContext serviceContext, IoHandler handler) throws Exception {
        // Returns the proxy handler unchanged, so it is the handler the base class binds for
        // accepted clients.
        return handler;
    }

    @Override
    protected IoHandler initHandler(ServiceContext context) {
        StompProxyHandler handler = new StompProxyHandler();
        handler.setConnectURIs(context.getConnects());
        handler.setServiceContext(context);
        handler.setConnectSessionInitializer(new IoSessionInitializer<ConnectFuture>() {
            @Override
            public void initializeSession(IoSession connectSession, ConnectFuture future) {
                IoFilterChain filterChain = connectSession.getFilterChain();

                filterChain.addLast("codec", codec);

            }

        });
        return handler;
    }

    @Override
    protected ClientIdStrategy getClientIdStrategy(String clientDurableNameFormat) {
        // No client id strategy is used, whatever durable name format is passed in.
        return ClientIdStrategy.NONE;
    }
}
