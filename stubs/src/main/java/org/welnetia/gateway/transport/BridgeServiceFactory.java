/*
 * Stand-in for the missing gateway host: the factory of the host's transport acceptors and connectors that
 * the host hands to services, transports and extensions. An address's scheme picks its transport
 * (TransportFactory); each transport's acceptor and connector get the host's resources through their
 * @Resource setters, then init, once, when first asked for. An http (or httpxe) acceptor binds paths on a
 * port a ws accept listens on. The ssl transport's keys are those of the host's SecurityContext (resource
 * securityContext).
 */
package org.welnetia.gateway.transport;

import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.security.SecurityContext;
import org.welnetia.gateway.server.Launcher;
import org.welnetia.gateway.server.transport.IoWorkers;
import org.welnetia.gateway.server.transport.SocketTransport;
import org.welnetia.gateway.transport.http.HttpBridgeAcceptor;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;

public class BridgeServiceFactory {

    private final Map<String, Object> resources;
    private final Set<Object> initialized = ConcurrentHashMap.newKeySet();
    private volatile TransportFactory transportFactory;

    /** The resources by @Resource name, read when a transport is first asked for. */
    public BridgeServiceFactory(Map<String, Object> resources) {
        this.resources = resources;
    }

    public BridgeServiceFactory() {
        this(Collections.emptyMap());
    }

    public TransportFactory getTransportFactory() {
        if (transportFactory == null) {
            synchronized (this) {
                if (transportFactory == null) {
                    Object configuration = resources.get("configuration");
                    Map<String, ?> settings = configuration instanceof Properties ? toMap((Properties) configuration) : Collections.emptyMap();
                    transportFactory = new TransportFactory(new SocketTransport((SecurityContext) resources.get("securityContext"),
                            workers()), settings);
                }
            }
        }
        return transportFactory;
    }

    public BridgeAcceptor newBridgeAcceptor(ResourceAddress address) {
        String scheme = address.getResource().getScheme();
        if ("http".equals(scheme) || "httpxe".equals(scheme)) {
            return new HttpBridgeAcceptor();
        }
        return ready(getTransportFactory().getTransport(address.getResource().getScheme()).getAcceptor(address));
    }

    public BridgeConnector newBridgeConnector(ResourceAddress address) {
        return ready(getTransportFactory().getTransport(address.getResource().getScheme()).getConnector(address));
    }

    private <T> T ready(T service) {
        if (initialized.add(service)) {
            synchronized (service) {
                try {
                    Launcher.injectResources(service, resources);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                if (service instanceof AbstractBridgeService) {
                    ((AbstractBridgeService<?>) service).init();
                }
            }
        }
        return service;
    }

    /** The host's I/O threads ("ioWorkers"), or one of its own. */
    private IoWorkers workers() {
        Object workers = resources.get("ioWorkers");
        if (workers instanceof IoWorkers) {
            return (IoWorkers) workers;
        }
        Object schedulers = resources.get("schedulerProvider");
        try {
            return new IoWorkers(schedulers instanceof SchedulerProvider ? (SchedulerProvider) schedulers : new SchedulerProvider(), 1);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, ?> toMap(Properties properties) {
        Map<String, String> map = new ConcurrentHashMap<>();
        properties.stringPropertyNames().forEach(key -> map.put(key, properties.getProperty(key)));
        return map;
    }
}
