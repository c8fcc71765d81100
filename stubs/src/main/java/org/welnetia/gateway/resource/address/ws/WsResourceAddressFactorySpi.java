/*
 * Stand-in for the missing gateway host: the host's own ws://host:port/path locations, as WebSocket addresses
 * that keep their ws options.
 */
package org.welnetia.gateway.resource.address.ws;

import java.net.URI;

import org.welnetia.gateway.resource.address.ResourceAddressFactorySpi;
import org.welnetia.gateway.resource.address.ResourceOptions;

public final class WsResourceAddressFactorySpi extends ResourceAddressFactorySpi<WsResourceAddress> {

    @Override
    public String getSchemeName() {
        return "ws";
    }

    @Override
    protected int getSchemePort() {
        return 80;
    }

    @Override
    protected String getTransportName() {
        return "ws";
    }

    @Override
    protected WsResourceAddress newResourceAddress0(String original, String location) {
        return new WsResourceAddress(this, original, URI.create(location));
    }

    @Override
    protected void setOptions(WsResourceAddress address, ResourceOptions options, Object qualifier) {
        super.setOptions(address, options, qualifier);
        address.setOption(WsResourceAddress.SUPPORTED_PROTOCOLS, options.getOption(WsResourceAddress.SUPPORTED_PROTOCOLS));
        address.setOption(WsResourceAddress.INACTIVITY_TIMEOUT, options.getOption(WsResourceAddress.INACTIVITY_TIMEOUT));
        address.setOption(WsResourceAddress.LIGHTWEIGHT, options.getOption(WsResourceAddress.LIGHTWEIGHT));
    }
}
