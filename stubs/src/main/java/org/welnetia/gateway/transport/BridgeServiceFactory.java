/*
 * Stand-in for the missing gateway host: the factory of the host's transport acceptors and connectors that
 * the host hands to services and extensions. The stand-in host's tcp and ws transports are bound through the
 * ServiceContext; an acceptor from here binds http (or httpxe) paths on a port a ws accept listens on.
 */
package org.welnetia.gateway.transport;

import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.http.HttpBridgeAcceptor;

public class BridgeServiceFactory {

    public BridgeAcceptor newBridgeAcceptor(ResourceAddress address) {
        String scheme = address.getResource().getScheme();
        if (!"http".equals(scheme) && !"httpxe".equals(scheme)) {
            throw new IllegalArgumentException("No acceptor for " + address);
        }
        return new HttpBridgeAcceptor();
    }
}
