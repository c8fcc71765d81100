/*
 * Turns a socks: resource URI into a SocksAddress built from its host and port. With assertions
 * enabled, the asserts require an authority and no path, query or fragment.
 */
package com.welnetia.gateway.transport.socks;

import java.net.URI;

import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.SocketAddressFactory;

public class SocksAddressFactory implements SocketAddressFactory<SocksAddress> {

    @Override
    public SocksAddress createSocketAddress(ResourceAddress address) {
        URI location = address.getResource();
        assert "socks".equals(location.getScheme());
        assert location.getAuthority() != null;
        assert location.getPath() == null;
        assert location.getQuery() == null;
        assert location.getFragment() == null;

        return new SocksAddress(location.getHost(), location.getPort());
    }
}
