/*
 * Specializes the generic Bindings bookkeeping so that each stored entry is a SocksBinding and
 * each addition is traced.
 */
package com.welnetia.gateway.transport.socks;

import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandler;
import org.slf4j.Logger;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.Bindings;
import org.welnetia.gateway.transport.BridgeSessionInitializer;

/**
 * Bindings of the reverse acceptor: one per socks address its connector side opened for peers' BINDs.
 */
class SocksBindings extends Bindings<SocksBindings.SocksBinding> {

    /**
     * Supplied by the owner, so trace output appears under its log category.
     */
    private final Logger logger;

    SocksBindings(Logger logger) {
        this.logger = logger;
    }

    @Override
    protected Binding newBinding(ResourceAddress address, IoHandler handler, BridgeSessionInitializer<? extends IoFuture> initializer) {
        return new SocksBinding(address, handler, initializer);
    }

    @Override
    public Binding addBinding(Binding newBinding) {
        // The superclass result is null when the binding was new and the binding already held
        // otherwise; it is passed back unchanged.
        Binding existing = super.addBinding(newBinding);
        if (logger.isTraceEnabled()) {
            logger.trace(String.format("Binding %s: %s", newBinding, existing == null ? "added" : "already bound"));
        }
        return existing;
    }

    static class SocksBinding extends Bindings.Binding {
        SocksBinding(ResourceAddress bindAddress, IoHandler handler, BridgeSessionInitializer<? extends IoFuture> initializer) {
            super(bindAddress, handler, initializer);
        }
    }
}
