/*
 * Stand-in for the missing gateway host's AMQP 0-9-1 service: its proxy, service type "amqp.proxy" (Factory,
 * found through META-INF/services). Each accepted session is relayed over a connection of its own to the
 * service's connect URI; both sides carry AMQP 0-9-1 through the host's codec (AmqpCodecFactory), and the proxy
 * service extensions act on the accepted side as on any proxy service's (e.g. the service property virtual.host).
 */
package org.welnetia.gateway.service.amqp.amqp091;

import java.util.Collection;
import java.util.Collections;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.Service;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceFactorySpi;
import org.welnetia.gateway.service.amqp.amqp091.codec.AmqpCodecFactory;
import org.welnetia.gateway.service.proxy.AbstractProxyAcceptHandler;
import org.welnetia.gateway.service.proxy.AbstractProxyHandler;
import org.welnetia.gateway.service.proxy.AbstractProxyService;
import org.welnetia.mina.filter.codec.ProtocolCodecFilter;

public class AmqpProxyService extends AbstractProxyService<AmqpProxyService.Handler> {

    private static final String TYPE = "amqp.proxy";

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public void init(ServiceContext serviceContext) throws Exception {
        super.init(serviceContext);
        getHandler().initServiceConnectManager(null);
    }

    @Override
    protected Handler createHandler() {
        return new Handler();
    }

    public static class Factory extends ServiceFactorySpi {
        @Override
        public Collection<String> getServiceTypes() {
            return Collections.singletonList(TYPE);
        }

        @Override
        public Service newService(String serviceType) {
            return new AmqpProxyService();
        }
    }

    static class Handler extends AbstractProxyAcceptHandler {

        @Override
        public void sessionCreated(IoSession session) {
            // the codec first, then the extensions' filters (sessionCreated of the base) behind it
            session.getFilterChain().addLast("codec", new ProtocolCodecFilter(new AmqpCodecFactory()));
            super.sessionCreated(session);
        }

        @Override
        public void sessionOpened(IoSession acceptSession) {
            ConnectFuture future = getNextConnectFuture((connectSession, f) ->
                    connectSession.getFilterChain().addLast("codec", new ProtocolCodecFilter(new AmqpCodecFactory())));
            if (future == null) {
                acceptSession.closeNow();
                return;
            }
            future.addListener(f -> {
                if (!future.isConnected()) {
                    acceptSession.closeNow();
                    return;
                }
                AttachedSessionManager manager = attachSessions(acceptSession, future.getSession());
                if (acceptSession.isClosing()) {
                    future.getSession().closeNow();
                } else {
                    flushQueuedMessages(acceptSession, manager);
                }
            });
        }

        @Override
        protected AbstractProxyHandler createConnectHandler() {
            return new AbstractProxyHandler() {
            };
        }
    }
}
