/*
 * Sets up the "jms.proxy" service, a STOMP-based service whose handler is a JmsProxyHandler that
 * opens sessions to the configured connect URIs. On each outgoing session it installs a STOMP
 * codec followed by an extension filter that acts only on received traffic. Two optional integer
 * properties set the handler's recovery interval and prepared connection count. The handler's
 * service connect manager is initialized while the handler is built but started only after
 * super.start(), so the handler must already exist when start runs.
 */
package com.welnetia.gateway.jms.server.service;

import com.welnetia.gateway.jms.server.message.BumpStompCodecFilter;
import com.welnetia.gateway.jms.server.service.filter.ExtensionFilter;
import com.welnetia.gateway.jms.server.service.proxy.handler.JmsProxyHandler;
import com.welnetia.gateway.jms.server.util.ClientIdStrategy;
import com.welnetia.gateway.jms.server.util.JmsFilter;

import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.service.util.ServiceUtils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;

public class JmsProxyService extends AbstractStompService {
    /**
     * Both property names are read once in initHandler; a missing property yields 0.
     */
    private static final String PROPERTY_MAXIMUM_RECOVERY_INTERVAL = "maximum.recovery.interval";
    private static final String PROPERTY_PREPARED_CONNECTION_COUNT = "prepared.connection.count";

    @Override
    public String getType() {
        return "jms.proxy";
    }

    @Override
    public void init(ServiceContext context) throws Exception {
        Logger logger = context.getLogger();
        logger.trace("Initializing Jms Proxy service");
        super.init(context);
    }

    @Override
    protected IoHandler initClientHandler(ServiceContext serviceContext, IoHandler handler) throws Exception {
        // The client-side handler is returned unchanged, with no wrapping.
        return handler;
    }

    @Override
    protected IoHandler initHandler(ServiceContext context) {
        JmsProxyHandler handler = new JmsProxyHandler(context.getLogger(), true);
        handler.setConnectURIs(context.getConnects());
        handler.setServiceContext(context);

        // This runs for every session the handler connects, so each one gets its own codec and
        // extension filter instances.
        handler.setConnectSessionInitializer(new IoSessionInitializer<ConnectFuture>() {
            @Override
            public void initializeSession(IoSession connectSession, ConnectFuture future) {
                IoFilterChain filterChain = connectSession.getFilterChain();

                // create codec
                filterChain.addLast("codec", new BumpStompCodecFilter());

                // writes pass as they are: what the proxy hands on, and bytes a proxy service extension injects
                ExtensionFilter<IoSessionEx> extension = new ExtensionFilter<>();
                // Added after the codec, so in MINA's head-to-tail receive order this filter sees
                // already decoded STOMP messages.
                filterChain.addLast("extension", new JmsFilter.ReceiveOnlyAdapter<>(extension));
            }
        });

        ServiceProperties properties = context.getProperties();
        // Defaults to 0 when the property is absent from the service configuration.
        handler.setMaximumRecoveryInterval(ServiceUtils.getOptionalIntProperty(properties, PROPERTY_MAXIMUM_RECOVERY_INTERVAL, 0));
        handler.setPreparedConnectionCount(ServiceUtils.getOptionalIntProperty(properties, PROPERTY_PREPARED_CONNECTION_COUNT, 0));

        // Initialization happens here, but the manager is not started until start() runs after
        // super.start().
        handler.initServiceConnectManager(getBridgeServiceFactory());
        return handler;
    }

    @Override
    public void start() throws Exception {
        super.start();

        // start the service connect manager once the service has been started
        ((JmsProxyHandler) getHandler()).startServiceConnectManager();
    }

    @Override
    protected ClientIdStrategy getClientIdStrategy(String clientDurableNameFormat) {
        // The format argument is ignored, and this service always uses the NONE strategy.
        return ClientIdStrategy.NONE;
    }
}
