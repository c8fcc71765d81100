/*
 * Stand-in for the missing gateway host: the transports of the host, by scheme: its own tcp and ssl, and
 * those found through META-INF/services (TransportFactorySpi), with their protocols, proxy handlers and
 * protocol dispatchers merged.
 */
package org.welnetia.gateway.transport;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.welnetia.gateway.resource.address.Protocol;
import org.welnetia.gateway.transport.dispatch.ProtocolDispatcher;

public final class TransportFactory {

    private final Map<String, Transport> transportsByScheme = new HashMap<>();
    private final Map<String, Protocol> protocols = new HashMap<>();
    private final Map<Proxy.Type, ProxyHandler> proxyHandlers = new HashMap<>();
    private final Map<String, ProtocolDispatcher> protocolDispatchers = new HashMap<>();

    TransportFactory(Transport socketTransport, Map<String, ?> configuration) {
        add(socketTransport);
        for (TransportFactorySpi spi : ServiceLoader.load(TransportFactorySpi.class)) {
            add(spi.newTransport(configuration));
        }
    }

    private void add(Transport transport) {
        for (String scheme : transport.getProtocols().keySet()) {
            transportsByScheme.put(scheme, transport);
        }
        protocols.putAll(transport.getProtocols());
        proxyHandlers.putAll(transport.getProxyHandlers());
        protocolDispatchers.putAll(transport.getProtocolDispatchers());
    }

    Transport getTransport(String scheme) {
        Transport transport = transportsByScheme.get(scheme);
        if (transport == null) {
            throw new IllegalArgumentException("No transport for scheme " + scheme);
        }
        return transport;
    }

    public Protocol getProtocol(String scheme) {
        return protocols.get(scheme);
    }

    public Map<Proxy.Type, ProxyHandler> getProxyHandlers() {
        return proxyHandlers;
    }

    public Map<String, ProtocolDispatcher> getProtocolDispatchers() {
        return protocolDispatchers;
    }
}
