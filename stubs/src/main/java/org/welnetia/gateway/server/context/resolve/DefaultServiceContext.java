/*
 * Stand-in for the missing gateway host: the ServiceContext the launcher makes for each configured service.
 * bind opens a TransportAcceptor per accept URI (tcp:// or ws://); the sessions accepted are the service's
 * active sessions. connect opens a session to a tcp:// or ws:// URI
 * through the service's TransportConnector. Other schemes (socks://, socks+ssl://, proxy://) are resolved
 * into resource addresses with the accept or connect options and go through their transport's bridge
 * acceptor or connector, as does a tcp:// URI that a "tcp.transport" option puts over one of them (e.g. over
 * socks://proxy:1080, which then carries connections to that tcp:// URI); a connect that needs one first (a reverse socks connect) is readied by
 * bindConnectsIfNecessary. A proxy:// connect with no proxy selected connects to its tcp:// address.
 * With management on (setManagementEnabled), the accepted sessions are accounted in the service's management
 * bean, which is then registered on the platform MBean server.
 */
package org.welnetia.gateway.server.context.resolve;

import java.lang.management.ManagementFactory;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.welnetia.gateway.management.service.ServiceManagementBean;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.server.transport.IoWorkers;
import org.welnetia.gateway.server.transport.TransportAcceptor;
import org.welnetia.gateway.server.transport.TransportConnector;
import org.welnetia.gateway.service.AcceptOptionsContext;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceProperties;
import org.welnetia.gateway.service.ServiceRegistration;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.BridgeSessionInitializerAdapter;

public class DefaultServiceContext implements ServiceContext {

    private final String serviceType;
    private final Logger logger;
    private final ServiceProperties properties;
    private final List<String> accepts;
    private final List<String> connects;
    private final AcceptOptionsContext acceptOptionsContext;
    private final IoWorkers workers;
    private final ServiceManagementBean managementBean;
    private final Set<IoSession> activeSessions = ConcurrentHashMap.newKeySet();
    private final Map<String, TransportAcceptor> acceptors = new ConcurrentHashMap<>();
    private TransportConnector connector;
    private BridgeServiceFactory bridgeServiceFactory;
    private ResourceAddressFactory resourceAddressFactory;
    private Map<String, Object> connectOptions = Collections.emptyMap();
    private final Map<String, ResourceAddress> bridgeAccepts = new ConcurrentHashMap<>();
    private ObjectName managementName;

    public DefaultServiceContext(String serviceName, String serviceType, List<String> accepts, List<String> connects,
                                 ServiceProperties properties, AcceptOptionsContext acceptOptionsContext, IoWorkers workers) {
        this.serviceType = serviceType;
        this.logger = LoggerFactory.getLogger("service." + serviceName);
        this.properties = properties;
        this.accepts = accepts;
        this.connects = connects;
        this.acceptOptionsContext = acceptOptionsContext;
        this.workers = workers;
        this.managementBean = new ServiceManagementBean(serviceName);
    }

    /** The host's transports, for the accepts and connects of other schemes than tcp and ws. */
    public void setTransports(BridgeServiceFactory bridgeServiceFactory, ResourceAddressFactory resourceAddressFactory,
                              Map<String, Object> connectOptions) {
        this.bridgeServiceFactory = bridgeServiceFactory;
        this.resourceAddressFactory = resourceAddressFactory;
        this.connectOptions = connectOptions;
    }

    /** A tcp:// or ws:// URI that no "<scheme>.transport" option puts over another transport. */
    private static boolean isSocket(String uri, Map<String, Object> options) {
        String scheme = URI.create(uri).getScheme();
        return ("tcp".equals(scheme) || "ws".equals(scheme)) && !options.containsKey(scheme + ".transport");
    }

    /** The address a bridge binds or connects: the URI's own, or for tcp over another transport, that transport's. */
    private ResourceAddress bridgeAddress(String uri, Map<String, Object> options) {
        ResourceAddress address = resourceAddressFactory.newResourceAddress(uri, options);
        return "tcp".equals(URI.create(uri).getScheme()) ? address.getTransport() : address;
    }

    @Override
    public String getServiceType() {
        return serviceType;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public ServiceProperties getProperties() {
        return properties;
    }

    @Override
    public Collection<String> getAccepts() {
        return accepts;
    }

    @Override
    public Collection<String> getConnects() {
        return connects;
    }

    @Override
    public AcceptOptionsContext getAcceptOptionsContext() {
        return acceptOptionsContext;
    }

    @Override
    public int getProcessorCount() {
        return workers.count();
    }

    @Override
    public void bind(Collection<String> accepts, IoHandler handler, AcceptOptionsContext acceptOptionsContext,
                     IoSessionInitializer<ConnectFuture> initializer) {
        Map<String, Object> options = acceptOptionsContext.asOptionsMap();
        for (String accept : accepts) {
            if (!isSocket(accept, options)) {
                ResourceAddress address = bridgeAddress(accept, options);
                bridgeServiceFactory.newBridgeAcceptor(address).bind(address, handler, new BridgeSessionInitializerAdapter<ConnectFuture>() {
                    @Override
                    public void initializeSession(IoSession session, ConnectFuture future) {
                        activeSessions.add(session);
                        session.getCloseFuture().addListener(closed -> activeSessions.remove(session));
                        if (initializer != null) {
                            initializer.initializeSession(session, future);
                        }
                    }
                });
                bridgeAccepts.put(accept, address);
                logger.info("{} service bound to {}", serviceType, accept);
                continue;
            }
            TransportAcceptor acceptor = new TransportAcceptor(URI.create(accept), handler, initializer, options,
                    new ServiceRegistration(accept, this), managementName != null ? managementBean : null, workers, activeSessions);
            try {
                acceptor.bind();
            } catch (Exception e) {
                acceptor.dispose();
                throw new IllegalStateException("Unable to bind " + accept, e);
            }
            acceptors.put(accept, acceptor);
            logger.info("{} service bound to {}", serviceType, accept);
        }
    }

    @Override
    public void unbind(Collection<String> accepts, IoHandler handler) {
        for (String accept : accepts) {
            ResourceAddress address = bridgeAccepts.remove(accept);
            if (address != null) {
                bridgeServiceFactory.newBridgeAcceptor(address).unbind(address);
            }
            TransportAcceptor acceptor = acceptors.get(accept);
            if (acceptor != null) {
                acceptor.unbind();
            }
        }
    }

    /** tcp and ws connect when asked; a connect of another scheme whose address needs it is readied (connectInit). */
    @Override
    public void bindConnectsIfNecessary(Collection<String> connects) {
        for (String connect : connects) {
            if (!isSocket(connect, connectOptions)) {
                ResourceAddress address = bridgeAddress(connect, connectOptions);
                if (address.getOption(ResourceAddress.CONNECT_REQUIRES_INIT)) {
                    bridgeServiceFactory.newBridgeConnector(address).connectInit(address);
                }
            }
        }
    }

    @Override
    public void unbindConnectsIfNecessary(Collection<String> connects) {
        for (String connect : connects) {
            if (!isSocket(connect, connectOptions)) {
                ResourceAddress address = bridgeAddress(connect, connectOptions);
                if (address.getOption(ResourceAddress.CONNECT_REQUIRES_INIT)) {
                    bridgeServiceFactory.newBridgeConnector(address).connectDestroy(address);
                }
            }
        }
    }

    @Override
    public Collection<IoSession> getActiveSessions() {
        return Collections.unmodifiableList(new ArrayList<>(activeSessions));
    }

    @Override
    public synchronized ConnectFuture connect(String uri, IoHandler handler, IoSessionInitializer<ConnectFuture> initializer) {
        if (!isSocket(uri, connectOptions)) {
            ResourceAddress address = bridgeAddress(uri, connectOptions);
            ConnectFuture future = bridgeServiceFactory.newBridgeConnector(address).connect(address, handler, initializer);
            if (future != null) {
                return future;
            }
            uri = "tcp://" + URI.create(uri).getAuthority();
        }
        if (connector == null) {
            connector = new TransportConnector(workers);
        }
        return connector.connect(URI.create(uri), handler, initializer);
    }

    /** The stand-in host holds no keyring, so it has nothing to decrypt with. */
    @Override
    public String decrypt(String encrypted) {
        throw new UnsupportedOperationException("The stand-in gateway host has no keyring to decrypt with");
    }

    public ServiceManagementBean getManagementBean() {
        return managementBean;
    }

    /** Turns management on: accepted sessions get a ManagementFilter, and the bean is registered for JMX. */
    public void setManagementEnabled(String serviceName) throws JMException {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("org.welnetia.gateway:type=service,name=" + ObjectName.quote(serviceName));
        if (server.isRegistered(name)) {
            server.unregisterMBean(name);
        }
        server.registerMBean(managementBean, name);
        managementName = name;
    }

    /** Releases the acceptors' sockets and threads, once the service has stopped. */
    public void dispose() {
        acceptors.values().forEach(TransportAcceptor::dispose);
        acceptors.clear();
        synchronized (this) {
            if (connector != null) {
                connector.dispose();
                connector = null;
            }
        }
        if (managementName != null) {
            try {
                ManagementFactory.getPlatformMBeanServer().unregisterMBean(managementName);
            } catch (JMException e) {
                logger.debug("Management bean already unregistered", e);
            }
            managementName = null;
        }
    }
}
