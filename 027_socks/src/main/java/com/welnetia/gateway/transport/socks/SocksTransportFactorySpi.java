/*
 * Service-provider entry point that names the transport "socks", claims the "socks" and
 * "socks+ssl" schemes and builds a SocksTransport from a configuration map.
 */
package com.welnetia.gateway.transport.socks;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;

import org.welnetia.gateway.transport.Transport;
import org.welnetia.gateway.transport.TransportFactorySpi;

public final class SocksTransportFactorySpi extends TransportFactorySpi {

    private final Collection<String> SOCKS_SCHEMES = Collections.unmodifiableCollection(Arrays.asList("socks", "socks+ssl"));
    
    @Override
    public String getTransportName() {
        return "socks";
    }

    @Override
    public Collection<String> getSchemeNames() {
        return SOCKS_SCHEMES;
    }

    @Override
    public Transport newTransport(Map<String, ?> configuration) {
        Properties properties = new Properties();
        // Properties is a Hashtable, so a null key or value in the configuration map makes putAll
        // throw a NullPointerException.
        properties.putAll(configuration);

        return new SocksTransport(properties);
    }
}
