/*
 * Builds socks addresses from location strings, with tcp as the transport. newResourceAddress0
 * requires a host and a port, rejects a path, and rewrites the location so that only the scheme
 * and the authority internal:0 remain. parseNamedOptions0 turns string options into typed values
 * and removes each one it reads, and setOptions then copies the four socks options onto a new
 * address after the base class has applied its own options. Subclasses can change the scheme, the
 * default port and the transport factory.
 */
package com.welnetia.gateway.resource.address.socks;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.welnetia.gateway.resource.address.ResourceAddressFactorySpi;
import org.welnetia.gateway.resource.address.ResourceFactories;
import org.welnetia.gateway.resource.address.ResourceFactory;
import org.welnetia.gateway.resource.address.ResourceOptions;
import org.welnetia.gateway.resource.address.uri.URIUtils;
import org.welnetia.gateway.util.Utils;

public class SocksResourceAddressFactorySpi extends ResourceAddressFactorySpi<SocksResourceAddress> {

    public static final String SCHEME_NAME = "socks";
    public static final int SCHEME_PORT = 1080;
    public static final ResourceFactory TRANSPORT_FACTORY = ResourceFactories.keepAuthorityOnly("tcp");

    private static final ResourceFactory LOCATION_FACTORY = new ChangeAuthorityFactory("internal:0");
    private static final String PROTOCOL_NAME = "socks/5+";

    @Override
    public String getSchemeName() {
        return SCHEME_NAME;
    }

    @Override
    protected int getSchemePort() {
        return SCHEME_PORT;
    }

    @Override
    protected String getTransportName() {
        return SocksResourceAddress.TRANSPORT_NAME;
    }

    @Override
    protected ResourceFactory getTransportFactory() {
        return TRANSPORT_FACTORY;
    }

    @Override
    protected String getProtocolName() {
        return PROTOCOL_NAME;
    }

    @Override
    protected void parseNamedOptions0(String location,
                                      ResourceOptions options,
                                      Map<String, Object> optionsByName) {

        // remove takes the entry out of optionsByName as it is read; a value that is not a String
        // throws ClassCastException, and an unknown mode name throws IllegalArgumentException.
        String mode = (String) optionsByName.remove(SocksResourceAddress.MODE.name());
        if (mode != null) {
            options.setOption(SocksResourceAddress.MODE, SocksMode.fromString(mode));
        }

        String timeoutValue = (String) optionsByName.remove(SocksResourceAddress.TIMEOUT.name());
        if (timeoutValue != null) {
            // The string is parsed with seconds as the unit argument, and the long result is
            // narrowed to int before it is stored.
            long val = Utils.parseTimeInterval(timeoutValue, TimeUnit.SECONDS);
            Integer timeout = (int) val;
            options.setOption(SocksResourceAddress.TIMEOUT, timeout);
        }

        String bindTimeoutValue = (String) optionsByName.remove(SocksResourceAddress.BIND_TIMEOUT.name());
        if (bindTimeoutValue != null) {
            long val = Utils.parseTimeInterval(bindTimeoutValue, TimeUnit.SECONDS);
            Integer bindTimeout = (int) val;
            options.setOption(SocksResourceAddress.BIND_TIMEOUT, bindTimeout);
        }

        // The key is retry.maximum.interval, the name registered for CONNECTION_RETRY_MAXIMUM, not
        // the kind name.
        String connectionRetryMaximumValue = (String) optionsByName.remove(SocksResourceAddress.CONNECTION_RETRY_MAXIMUM.name());
        if (connectionRetryMaximumValue != null) {
            long val = Utils.parseTimeInterval(connectionRetryMaximumValue, TimeUnit.SECONDS);
            Integer connectionRetryMaximum = (int) val;
            options.setOption(SocksResourceAddress.CONNECTION_RETRY_MAXIMUM, connectionRetryMaximum);
        }
    }

    @Override
    protected SocksResourceAddress newResourceAddress0(String original,
                                                       String location) {
        String host = URIUtils.getHost(location);
        int port = URIUtils.getPort(location);
        String path = URIUtils.getPath(location);

        // The checks run in order, host first, so a location with neither host nor port reports
        // only the missing host.
        if (host == null) {
            throw new IllegalArgumentException(String.format("Missing host in URI: %s", location));
        }

        if (port == -1) {
            throw new IllegalArgumentException(String.format("Missing port in URI: %s", location));
        }

        if (path != null && path.length() > 0) {
            throw new IllegalArgumentException(String.format("Unexpected path in URI: %s", location));
        }

        String uri = LOCATION_FACTORY.createURI(location);

        return new SocksResourceAddress(this, original, URI.create(uri));
    }

    @Override
    protected void setOptions(SocksResourceAddress address,
                              ResourceOptions options,
                              Object qualifier) {
        // The base options are applied first, and MODE is then set through setOption0, which also
        // sets CONNECT_REQUIRES_INIT.
        super.setOptions(address, options, qualifier);

        address.setOption0(SocksResourceAddress.MODE,
                options.getOption(SocksResourceAddress.MODE));

        address.setOption0(SocksResourceAddress.TIMEOUT,
                options.getOption(SocksResourceAddress.TIMEOUT));

        address.setOption0(SocksResourceAddress.BIND_TIMEOUT,
                options.getOption(SocksResourceAddress.BIND_TIMEOUT));

        address.setOption0(SocksResourceAddress.CONNECTION_RETRY_MAXIMUM,
                options.getOption(SocksResourceAddress.CONNECTION_RETRY_MAXIMUM));
    }

    private static final class ChangeAuthorityFactory extends ResourceFactory {
        private final String newAuthority;

        public ChangeAuthorityFactory(String newAuthority) {
            this.newAuthority = newAuthority;
        }

        @Override
        public String createURI(String location) {
            // The path, query and original authority are all dropped; only the scheme is kept.
            return String.format("%s://%s", URIUtils.getScheme(location), newAuthority);
        }
    }
}
