/*
 * Stand-in for the missing gateway host: a transport (socks, proxy, ...), as its TransportFactorySpi makes
 * it: its acceptor and connector, the proxy handlers it offers for java.net.Proxy types, its protocols by
 * scheme, and the dispatchers that tell its protocol by the first bytes.
 */
package org.welnetia.gateway.transport;

import java.net.Proxy;
import java.util.Collections;
import java.util.Map;

import org.welnetia.gateway.resource.address.Protocol;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.dispatch.ProtocolDispatcher;

public abstract class Transport {

    public abstract BridgeAcceptor getAcceptor();

    public abstract BridgeConnector getConnector();

    public abstract BridgeAcceptor getAcceptor(ResourceAddress address);

    public abstract BridgeConnector getConnector(ResourceAddress address);

    public Map<Proxy.Type, ProxyHandler> getProxyHandlers() {
        return Collections.emptyMap();
    }

    public abstract Map<String, Protocol> getProtocols();

    public Map<String, ProtocolDispatcher> getProtocolDispatchers() {
        return Collections.emptyMap();
    }
}
