/*
 * Single protocol constant for the "proxy" scheme, registered by ProxyTransport; it reports itself
 * as not secure.
 */
package com.welnetia.gateway.transport.proxy;

import org.welnetia.gateway.resource.address.Protocol;

public enum ProxyProtocol implements Protocol {
    PROXY;

    public static final String NAME = "proxy";

    @Override
    public boolean isSecure() {
        return false;
    }

}
