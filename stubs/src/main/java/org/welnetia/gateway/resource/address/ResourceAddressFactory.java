/*
 * Stand-in for the missing gateway host: the factory of resource addresses that the host hands to services
 * and extensions: an address of a location and options (a ws:// location makes a WsResourceAddress).
 */
package org.welnetia.gateway.resource.address;

import java.net.URI;

import org.welnetia.gateway.resource.address.ws.WsResourceAddress;

public class ResourceAddressFactory {

    public ResourceAddress newResourceAddress(String location, ResourceOptions options) {
        URI uri = URI.create(location);
        return "ws".equals(uri.getScheme()) ? new WsResourceAddress(uri, options.options) : new ResourceAddress(uri, options.options);
    }
}
