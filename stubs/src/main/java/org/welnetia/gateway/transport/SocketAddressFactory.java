/*
 * Stand-in for the missing gateway host: makes the socket address of a resource address.
 */
package org.welnetia.gateway.transport;

import java.net.SocketAddress;

import org.welnetia.gateway.resource.address.ResourceAddress;

public interface SocketAddressFactory<T extends SocketAddress> {

    T createSocketAddress(ResourceAddress address);
}
