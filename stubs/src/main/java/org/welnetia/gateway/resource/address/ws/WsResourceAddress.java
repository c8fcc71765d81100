/*
 * Stand-in for the missing gateway host: a WebSocket address, and the ws address options a service reads or
 * sets in its accept options (by name): the subprotocols a ws accept agrees to, the inactivity timeout in
 * milliseconds, and whether the address is lightweight (one no extension like revalidate is put on).
 */
package org.welnetia.gateway.resource.address.ws;

import java.net.URI;
import java.util.Map;

import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceOption;

public final class WsResourceAddress extends ResourceAddress {

    public static final ResourceOption<String[]> SUPPORTED_PROTOCOLS = new ResourceOption<>("supportedProtocols");
    public static final ResourceOption<Long> INACTIVITY_TIMEOUT = new ResourceOption<>("inactivityTimeout");
    public static final ResourceOption<Boolean> LIGHTWEIGHT = new ResourceOption<>("lightweight");

    public WsResourceAddress(URI resource, Map<ResourceOption<?>, Object> options) {
        super(resource, options);
    }
}
