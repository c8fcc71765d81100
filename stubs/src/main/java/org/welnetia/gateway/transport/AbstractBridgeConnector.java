/*
 * Stand-in for the missing gateway host: the base of a layered transport's connector. connect checks the
 * address's transport name (canConnect) and connects through connectInternal.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.mina.core.session.IoSessionEx;

public abstract class AbstractBridgeConnector<S extends IoSessionEx> extends AbstractBridgeService<S> implements BridgeConnector {

    protected AbstractBridgeConnector(IoSessionConfig sessionConfig) {
        super(sessionConfig);
    }

    protected abstract boolean canConnect(String transportName);

    protected abstract <T extends ConnectFuture> ConnectFuture connectInternal(ResourceAddress address, IoHandler handler,
            IoSessionInitializer<T> initializer);

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public ConnectFuture connect(ResourceAddress address, IoHandler handler, IoSessionInitializer<? extends IoFuture> initializer) {
        if (!canConnect(address.getTransportName())) {
            throw new IllegalArgumentException("Cannot connect " + address + " with " + getClass().getSimpleName());
        }
        return connectInternal(address, handler, (IoSessionInitializer) initializer);
    }

    @Override
    public void connectInit(ResourceAddress address) {
    }

    @Override
    public void connectDestroy(ResourceAddress address) {
    }
}
