/*
 * Stand-in for the missing gateway host: the bindings of an acceptor, by bound address. addBinding gives
 * null when the binding was added, else the binding already bound at the address.
 */
package org.welnetia.gateway.transport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandler;
import org.welnetia.gateway.resource.address.ResourceAddress;

public abstract class Bindings<B extends Bindings.Binding> {

    private final Map<Object, Binding> bindings = new ConcurrentHashMap<>();

    /** The key an address is bound under; addresses with equal keys are bound once. */
    protected Object keyOf(ResourceAddress address) {
        return address;
    }

    /** The binding an acceptor makes for a bind; a kind of bindings may make its own kind. */
    protected Binding newBinding(ResourceAddress address, IoHandler handler, BridgeSessionInitializer<? extends IoFuture> initializer) {
        return new Binding(address, handler, initializer);
    }

    public Binding addBinding(Binding newBinding) {
        return bindings.putIfAbsent(keyOf(newBinding.bindAddress()), newBinding);
    }

    public Binding getBinding(ResourceAddress address) {
        return bindings.get(keyOf(address));
    }

    public boolean removeBinding(ResourceAddress address, Binding binding) {
        return bindings.remove(keyOf(address), binding);
    }

    public static class Binding {
        private final ResourceAddress bindAddress;
        private final IoHandler handler;
        private final BridgeSessionInitializer<? extends IoFuture> initializer;

        public Binding(ResourceAddress bindAddress, IoHandler handler, BridgeSessionInitializer<? extends IoFuture> initializer) {
            this.bindAddress = bindAddress;
            this.handler = handler;
            this.initializer = initializer;
        }

        public ResourceAddress bindAddress() {
            return bindAddress;
        }

        public IoHandler handler() {
            return handler;
        }

        public BridgeSessionInitializer<? extends IoFuture> initializer() {
            return initializer;
        }

        @Override
        public String toString() {
            return String.valueOf(bindAddress);
        }
    }

    public static class Default extends Bindings<Binding> {
    }
}
