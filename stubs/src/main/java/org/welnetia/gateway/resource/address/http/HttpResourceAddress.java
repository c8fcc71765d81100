/*
 * Stand-in for the missing gateway host: an http (or httpxe) address, and the http address option naming the
 * security realm whose login protects the address (accept option "http.realm").
 */
package org.welnetia.gateway.resource.address.http;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactorySpi;
import org.welnetia.gateway.resource.address.ResourceOption;

public final class HttpResourceAddress extends ResourceAddress {

    private static final long serialVersionUID = 1L;

    private static final Map<String, ResourceOption<?>> OPTION_NAMES = new HashMap<>();

    public static final ResourceOption<String> REALM_NAME = new HttpResourceOption<>("realm", null);

    HttpResourceAddress(ResourceAddressFactorySpi<?> factory, String original, URI resource) {
        super(factory, original, resource);
    }

    private static final class HttpResourceOption<T> extends ResourceOption<T> {
        HttpResourceOption(String name, T defaultValue) {
            super(OPTION_NAMES, name, defaultValue);
        }
    }
}
