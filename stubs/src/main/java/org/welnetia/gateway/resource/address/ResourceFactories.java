/*
 * Stand-in for the missing gateway host: the common resource factories.
 */
package org.welnetia.gateway.resource.address;

import org.welnetia.gateway.resource.address.uri.URIUtils;

public final class ResourceFactories {

    private ResourceFactories() {
    }

    /** The given scheme with the location's authority (host and port) only: "tcp://host:port". */
    public static ResourceFactory keepAuthorityOnly(String scheme) {
        return new ResourceFactory() {
            @Override
            public String createURI(String location) {
                return scheme + "://" + URIUtils.getAuthority(location);
            }
        };
    }
}
