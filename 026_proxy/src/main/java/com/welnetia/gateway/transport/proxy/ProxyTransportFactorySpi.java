/*
 * Service provider that announces the "proxy" transport with "proxy" as its only scheme, and
 * builds a new ProxyTransport on each newTransport call, ignoring the configuration map.
 */
package com.welnetia.gateway.transport.proxy;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.welnetia.gateway.transport.Transport;
import org.welnetia.gateway.transport.TransportFactorySpi;

public final class ProxyTransportFactorySpi extends TransportFactorySpi {
    
    /**
     * Singleton collection, so callers cannot change it.
     */
    private final Collection<String> PROXY_SCHEMES = Collections.singleton(ProxyProtocol.NAME);

    @Override
    public String getTransportName() {
        return ProxyProtocol.NAME;
    }

    @Override
    public Collection<String> getSchemeNames() {
        return PROXY_SCHEMES;
    }

    @Override
    public Transport newTransport(Map<String, ?> configuration) {
        return new ProxyTransport();
    }

}
