/*
 * Stand-in for the missing gateway host: binds resource addresses of one transport to a handler.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandler;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.mina.core.future.UnbindFuture;

public interface BridgeAcceptor {

    void bind(ResourceAddress address, IoHandler handler, BridgeSessionInitializer<? extends IoFuture> initializer);

    UnbindFuture unbind(ResourceAddress address);

    void dispose();
}
