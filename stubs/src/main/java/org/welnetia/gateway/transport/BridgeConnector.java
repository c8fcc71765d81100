/*
 * Stand-in for the missing gateway host: connects to resource addresses of one transport. connectInit runs
 * before the connects to an address whose CONNECT_REQUIRES_INIT is set (e.g. a reverse socks address, whose
 * connects wait for a peer's BIND), connectDestroy after them.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.ResourceAddress;

public interface BridgeConnector {

    ConnectFuture connect(ResourceAddress address, IoHandler handler, IoSessionInitializer<? extends IoFuture> initializer);

    void connectInit(ResourceAddress address);

    void connectDestroy(ResourceAddress address);
}
