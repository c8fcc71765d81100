/*
 * The same socks address factory under the scheme socks+ssl, using an ssl transport that keeps
 * only the authority; the scheme port is -1 instead of 1080.
 */
package com.welnetia.gateway.resource.address.socks;

import org.welnetia.gateway.resource.address.ResourceFactories;
import org.welnetia.gateway.resource.address.ResourceFactory;

public class SocksSslResourceAddressFactorySpi extends SocksResourceAddressFactorySpi {

    public static final String SCHEME_NAME = "socks+ssl";
    public static final int SCHEME_PORT = -1;
    public static final ResourceFactory TRANSPORT_FACTORY = ResourceFactories.keepAuthorityOnly("ssl");

    @Override
    public String getSchemeName() {
        return SCHEME_NAME;
    }

    @Override
    protected int getSchemePort() {
        return SCHEME_PORT;
    }

    @Override
    protected ResourceFactory getTransportFactory() {
        return TRANSPORT_FACTORY;
    }
}
