/*
 * Stand-in for the missing gateway host: an acceptor of one of the host's transports, bound to addresses.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.ResourceAddress;

public interface BridgeAcceptor {

    void bind(ResourceAddress address, IoHandler handler, IoSessionInitializer<?> initializer);

    void unbind(ResourceAddress address);
}
