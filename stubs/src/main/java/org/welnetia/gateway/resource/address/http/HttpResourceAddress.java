/*
 * Stand-in for the missing gateway host: the http address option naming the security realm whose login
 * protects the address (accept option "http.realm").
 */
package org.welnetia.gateway.resource.address.http;

import org.welnetia.gateway.resource.address.ResourceOption;

public final class HttpResourceAddress {

    public static final ResourceOption<String> REALM_NAME = new ResourceOption<>("realm");

    private HttpResourceAddress() {
    }
}
