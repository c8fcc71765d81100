/*
 * Transport for the "proxy" scheme. Each instance holds one ProxyAcceptor and one ProxyConnector
 * and returns them for any address. The fixed, read-only tables of proxy handlers and protocols
 * are shared by all instances.
 */
package com.welnetia.gateway.transport.proxy;

import java.net.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.welnetia.gateway.resource.address.Protocol;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.BridgeAcceptor;
import org.welnetia.gateway.transport.BridgeConnector;
import org.welnetia.gateway.transport.DirectProxyHandler;
import org.welnetia.gateway.transport.ProxyHandler;
import org.welnetia.gateway.transport.Transport;

final class ProxyTransport extends Transport {

    /**
     * Created per transport instance, so two ProxyTransports do not share an acceptor or a
     * connector.
     */
    private final BridgeAcceptor acceptor = new ProxyAcceptor();
    private final BridgeConnector connector = new ProxyConnector();

    /**
     * Maps only Proxy.Type.DIRECT to DirectProxyHandler; the map is wrapped as unmodifiable so
     * callers cannot add entries.
     */
    private static final Map<Proxy.Type, ProxyHandler> DIRECT_PROXY_HANDLER;
    static {
        Map<Proxy.Type, ProxyHandler> map = new HashMap<Proxy.Type, ProxyHandler>();
        map.put(Proxy.Type.DIRECT, DirectProxyHandler.DIRECT_PROXY_HANDLER);
        DIRECT_PROXY_HANDLER = Collections.unmodifiableMap(map);
    }

    /**
     * Resolves the scheme name "proxy" to ProxyProtocol.PROXY.
     */
    private static final Map<String, Protocol> PROXY_PROTOCOLS;
    static {
        Map<String, Protocol> map = new HashMap<String, Protocol>();
        map.put(ProxyProtocol.NAME, ProxyProtocol.PROXY);
        PROXY_PROTOCOLS =  Collections.unmodifiableMap(map);
    }

    @Override
    public BridgeAcceptor getAcceptor() {
        return acceptor;
    }

    @Override
    public BridgeConnector getConnector() {
        return connector;
    }

    /**
     * The address is ignored; the same acceptor comes back as from getAcceptor().
     */
    @Override
    public BridgeAcceptor getAcceptor(ResourceAddress address) {
        return acceptor;
    }

    @Override
    public BridgeConnector getConnector(ResourceAddress address) {
        return connector;
    }

    @Override
    public Map<Proxy.Type, ProxyHandler> getProxyHandlers() {
        return DIRECT_PROXY_HANDLER;
    }

    @Override
    public Map<String, Protocol> getProtocols() {
        return PROXY_PROTOCOLS;
    }
}
