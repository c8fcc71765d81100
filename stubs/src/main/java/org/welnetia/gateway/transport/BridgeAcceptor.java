/*
 * Stand-in for the missing gateway host: an acceptor of one of the host's transports, binding resource
 * addresses to a handler. A layered transport's acceptor takes a BridgeSessionInitializer.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.mina.core.future.UnbindFuture;

public interface BridgeAcceptor {

    void bind(ResourceAddress address, IoHandler handler, IoSessionInitializer<?> initializer);

    UnbindFuture unbind(ResourceAddress address);
}
