/*
 * Stand-in for the missing gateway host: the factory of resource addresses that the host hands to services
 * and transports. It resolves a location by its scheme's ResourceAddressFactorySpi (found through
 * META-INF/services, plus the host's own tcp, ssl, proxy, http, httpxe and ws). Named options, as an accept or connect
 * is configured with, are "<transport name>.<option>" (e.g. "socks.mode" = "reverse"); "<transport name>.transport"
 * names the location of the transport beneath, which then carries the upper location as its TRANSPORTED_URI (e.g.
 * "tcp://backend:61613" with "tcp.transport" = "socks://proxy:1080").
 */
package org.welnetia.gateway.resource.address;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.welnetia.gateway.resource.address.http.HttpResourceAddressFactorySpi;
import org.welnetia.gateway.resource.address.uri.URIUtils;
import org.welnetia.gateway.resource.address.ws.WsResourceAddressFactorySpi;

public class ResourceAddressFactory {

    private final Map<String, ResourceAddressFactorySpi<?>> spis = new HashMap<>();

    public ResourceAddressFactory() {
        spis.put("tcp", new SocketResourceAddressFactorySpi("tcp", null));
        spis.put("ssl", new SocketResourceAddressFactorySpi("ssl", ResourceFactories.keepAuthorityOnly("tcp")));
        spis.put("proxy", new SocketResourceAddressFactorySpi("proxy", null));
        spis.put("http", new HttpResourceAddressFactorySpi("http"));
        spis.put("httpxe", new HttpResourceAddressFactorySpi("httpxe"));
        spis.put("ws", new WsResourceAddressFactorySpi());
        for (ResourceAddressFactorySpi<?> spi : ServiceLoader.load(ResourceAddressFactorySpi.class)) {
            spis.put(spi.getSchemeName(), spi);
        }
    }

    public ResourceAddress newResourceAddress(String location) {
        return newResourceAddress(location, ResourceOptions.FACTORY.newResourceOptions());
    }

    public ResourceAddress newResourceAddress(String location, ResourceOptions options) {
        return newResourceAddress(location, options, null);
    }

    public ResourceAddress newResourceAddress(String location, ResourceOptions options, Object qualifier) {
        return spi(location).newResourceAddress(this, location, options, qualifier);
    }

    /** The address of a configured accept or connect, with its named options. */
    public ResourceAddress newResourceAddress(String location, Map<String, Object> optionsByName) {
        ResourceAddressFactorySpi<?> spi = spi(location);
        Map<String, Object> own = new HashMap<>();
        ResourceOptions options = spi.parseNamedOptions(location, optionsByName, own);
        Object transport = own.remove(ResourceAddress.TRANSPORT.name());
        if (!own.isEmpty()) {
            throw new IllegalArgumentException("Unknown options " + own.keySet() + " for " + location);
        }
        if (transport != null) {
            ResourceAddress transportAddress = newResourceAddress((String) transport, optionsByName);
            transportAddress.setOption(ResourceAddress.TRANSPORTED_URI, URI.create(location));
            transportAddress.setOption(ResourceAddress.NEXT_PROTOCOL, spi.getProtocolName());
            options.setOption(ResourceAddress.TRANSPORT, transportAddress);
        }
        return newResourceAddress(location, options);
    }

    private ResourceAddressFactorySpi<?> spi(String location) {
        ResourceAddressFactorySpi<?> spi = spis.get(URIUtils.getScheme(location));
        if (spi == null) {
            throw new IllegalArgumentException("No resource address for " + location);
        }
        return spi;
    }
}
