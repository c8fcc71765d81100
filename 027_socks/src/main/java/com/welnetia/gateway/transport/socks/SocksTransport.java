/*
 * Plugs SOCKS into the gateway's transport framework. One acceptor and one connector are created
 * with the transport and handed out for every request, whether or not an address is given. Three
 * lookup tables, built once in a static block, describe the SOCKS proxy handler, the "socks" and
 * "socks+ssl" protocols and the SOCKS protocol dispatcher. The tables are wrapped unmodifiable and
 * shared, so every transport instance returns the same read-only maps.
 */
package com.welnetia.gateway.transport.socks;

import java.net.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.welnetia.gateway.resource.address.Protocol;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.BridgeAcceptor;
import org.welnetia.gateway.transport.BridgeConnector;
import org.welnetia.gateway.transport.ProxyHandler;
import org.welnetia.gateway.transport.Transport;
import org.welnetia.gateway.transport.dispatch.ProtocolDispatcher;

final class SocksTransport extends Transport {

    private final SocksAcceptor acceptor;
    private final SocksConnector connector;

    /**
     * Keyed by Proxy.Type so the framework can find the handler for a java.net.Proxy of type
     * SOCKS; only that one type is registered.
     */
    private static final Map<Proxy.Type,ProxyHandler> SOCKS_PROXY_HANDLERS;
    
    private static final Map<String,Protocol> SOCKS_PROTOCOLS;
    private static final Map<String, ProtocolDispatcher> SOCKS_PROTOCOL_DISPATCHERS;
    
    static {
        Map<Proxy.Type,ProxyHandler> map = new HashMap<>();
        map.put(Proxy.Type.SOCKS, new SocksProxyHandler());
        SOCKS_PROXY_HANDLERS = Collections.unmodifiableMap(map);
        
        Map<String, Protocol> protocols = new HashMap<>();
        protocols.put("socks", SocksProtocol.SOCKS);
        protocols.put("socks+ssl", SocksProtocol.SOCKS_SSL);
        SOCKS_PROTOCOLS = Collections.unmodifiableMap(protocols);
        
        SocksProtocolDispatcher protoDispatch = new SocksProtocolDispatcher();
        Map<String, ProtocolDispatcher> protocolDispatchers = new HashMap<>();
        // The dispatcher is registered under the name it reports itself, so the key and
        // getProtocolName() cannot disagree.
        protocolDispatchers.put(protoDispatch.getProtocolName(), protoDispatch);
        SOCKS_PROTOCOL_DISPATCHERS = Collections.unmodifiableMap(protocolDispatchers);
    }
    
    SocksTransport(Properties configuration) {
        this.connector = new SocksConnector();
        this.acceptor = new SocksAcceptor();
        
    }
    
    @Override
    public BridgeAcceptor getAcceptor() {
        return acceptor;
    }

    @Override
    public BridgeConnector getConnector() {
        return connector;
    }
    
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
        return SOCKS_PROXY_HANDLERS;
    }

    @Override
    public Map<String, Protocol> getProtocols() {
        return SOCKS_PROTOCOLS;
    }

    @Override
    public Map<String, ProtocolDispatcher> getProtocolDispatchers() {
        return SOCKS_PROTOCOL_DISPATCHERS;
    }
}
