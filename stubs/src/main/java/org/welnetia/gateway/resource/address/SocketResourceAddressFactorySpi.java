/*
 * Stand-in for the missing gateway host: the host's own socket schemes, tcp://host:port (the lowest
 * transport) and ssl://host:port (TLS over tcp), and proxy://host:port (a target the proxy transport
 * reaches through the proxy its ProxySelector picks; its proxy's address, proxy://<proxy>/<type>, has no
 * port of its own).
 */
package org.welnetia.gateway.resource.address;

import java.net.URI;

import org.welnetia.gateway.resource.address.uri.URIUtils;

final class SocketResourceAddressFactorySpi extends ResourceAddressFactorySpi<ResourceAddress> {

    private final String scheme;
    private final ResourceFactory transportFactory;

    SocketResourceAddressFactorySpi(String scheme, ResourceFactory transportFactory) {
        this.scheme = scheme;
        this.transportFactory = transportFactory;
    }

    @Override
    public String getSchemeName() {
        return scheme;
    }

    @Override
    protected int getSchemePort() {
        return -1;
    }

    @Override
    protected String getTransportName() {
        return scheme;
    }

    @Override
    protected ResourceFactory getTransportFactory() {
        return transportFactory;
    }

    @Override
    protected ResourceAddress newResourceAddress0(String original, String location) {
        if (URIUtils.getHost(location) == null || URIUtils.getPort(location) == -1 && !"proxy".equals(scheme)) {
            throw new IllegalArgumentException("Missing host or port in URI: " + location);
        }
        return new ResourceAddress(this, original, URI.create(location)) {
            private static final long serialVersionUID = 1L;
        };
    }
}
