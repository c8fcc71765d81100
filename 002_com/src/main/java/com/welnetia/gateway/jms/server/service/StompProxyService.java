/*
 * Proxies STOMP sessions to the service's connect URIs. initHandler gives a StompProxyHandler the
 * connect URIs, the service context and a session initializer. That initializer appends the single
 * codec filter, under the name "codec", to each outgoing connect session's filter chain. No client
 * id strategy is used for this service.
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

/**
 * Gateway service that proxies Stomp connections to the configured connect URIs.
 */
public class StompProxyService extends AbstractStompFanoutService {

    private final IoFilter codec;

    public StompProxyService() {
        // One codec instance is shared by all connect sessions
        codec = new StompMessageCodecFilter();
    }

    @Override
    public String getType() {
        return "stomp.proxy";
    }

    @Override
    public void init(ServiceContext serviceConfig) throws Exception {
        final Logger logger = serviceConfig.getLogger();
        logger.trace("Initializing Stomp proxy service");

        super.init(serviceConfig);
    }

    @Override
    protected IoHandler initHandler(ServiceContext serviceConfig) {
        final StompProxyHandler handler = new StompProxyHandler();
        handler.setConnectURIs(serviceConfig.getConnects());
        handler.setServiceContext(serviceConfig);
        // This initializer runs for each connect session the handler opens, placing the codec last
        // in that session's chain.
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
        // The durable name format is ignored; NONE is returned for every input.
        return ClientIdStrategy.NONE;
    }
}
