/*
 * Stand-in for the missing gateway host: a WebSocket address, and the ws address options a service reads or
 * sets in its accept options (by name): the subprotocols a ws accept agrees to, the inactivity timeout in
 * milliseconds, and whether the address is lightweight (one no extension like revalidate is put on).
 */
package org.welnetia.gateway.resource.address.ws;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactorySpi;
import org.welnetia.gateway.resource.address.ResourceOption;

public final class WsResourceAddress extends ResourceAddress {

    private static final long serialVersionUID = 1L;

    private static final Map<String, ResourceOption<?>> OPTION_NAMES = new HashMap<>();

    public static final ResourceOption<String[]> SUPPORTED_PROTOCOLS = new WsResourceOption<>("supportedProtocols", null);
    public static final ResourceOption<Long> INACTIVITY_TIMEOUT = new WsResourceOption<>("inactivityTimeout", null);
    public static final ResourceOption<Boolean> LIGHTWEIGHT = new WsResourceOption<>("lightweight", false);

    WsResourceAddress(ResourceAddressFactorySpi<?> factory, String original, URI resource) {
        super(factory, original, resource);
    }

    private static final class WsResourceOption<T> extends ResourceOption<T> {
        WsResourceOption(String name, T defaultValue) {
            super(OPTION_NAMES, name, defaultValue);
        }
    }
}
