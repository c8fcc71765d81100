/*
 * Stand-in for the missing gateway host: the host's own http://host:port/path and httpxe://host:port/path
 * locations, as resource addresses that keep their realm option.
 */
package org.welnetia.gateway.resource.address.http;

import java.net.URI;

import org.welnetia.gateway.resource.address.ResourceAddressFactorySpi;
import org.welnetia.gateway.resource.address.ResourceOptions;

public final class HttpResourceAddressFactorySpi extends ResourceAddressFactorySpi<HttpResourceAddress> {

    private final String scheme;

    public HttpResourceAddressFactorySpi(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public String getSchemeName() {
        return scheme;
    }

    @Override
    protected int getSchemePort() {
        return 80;
    }

    @Override
    protected String getTransportName() {
        return "http";
    }

    @Override
    protected HttpResourceAddress newResourceAddress0(String original, String location) {
        return new HttpResourceAddress(this, original, URI.create(location));
    }

    @Override
    protected void setOptions(HttpResourceAddress address, ResourceOptions options, Object qualifier) {
        super.setOptions(address, options, qualifier);
        address.setOption(HttpResourceAddress.REALM_NAME, options.getOption(HttpResourceAddress.REALM_NAME));
    }
}
