/*
 * Stand-in for the missing gateway host: the initializer a service hands to bind, run on each new session
 * before its sessionCreated event. It has no initializer for the sessions of the transports beneath.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.future.IoFuture;
import org.welnetia.gateway.resource.address.Protocol;

public abstract class BridgeSessionInitializerAdapter<F extends IoFuture> implements BridgeSessionInitializer<F> {

    @Override
    public BridgeSessionInitializer<F> getParentInitializer(Protocol protocol) {
        return null;
    }
}
