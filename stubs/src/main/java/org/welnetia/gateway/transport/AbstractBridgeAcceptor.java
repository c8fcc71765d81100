/*
 * Stand-in for the missing gateway host: the base of a layered transport's acceptor. bind checks the
 * address's transport name (canBind), records the binding (initBindings) and binds through bindInternal;
 * unbind removes it and unbinds through unbindInternal.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.mina.core.future.DefaultUnbindFuture;
import org.welnetia.mina.core.future.UnbindFuture;
import org.welnetia.mina.core.service.IoProcessorEx;
import org.welnetia.mina.core.session.IoSessionEx;

public abstract class AbstractBridgeAcceptor<S extends IoSessionEx, B extends Bindings.Binding> extends AbstractBridgeService<S>
        implements BridgeAcceptor {

    protected final Bindings<B> bindings;

    protected AbstractBridgeAcceptor(IoSessionConfig sessionConfig) {
        super(sessionConfig);
        this.bindings = initBindings();
    }

    protected abstract Bindings<B> initBindings();

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected IoProcessorEx<S> initProcessor() {
        return new BridgeAcceptProcessor();
    }

    protected abstract boolean canBind(String transportName);

    protected abstract <T extends IoFuture> void bindInternal(ResourceAddress address, IoHandler handler, BridgeSessionInitializer<T> initializer);

    protected abstract UnbindFuture unbindInternal(ResourceAddress address, IoHandler handler,
            BridgeSessionInitializer<? extends IoFuture> initializer);

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void bind(ResourceAddress address, IoHandler handler, IoSessionInitializer<?> initializer) {
        if (!canBind(address.getTransportName())) {
            throw new IllegalArgumentException("Cannot bind " + address + " with " + getClass().getSimpleName());
        }
        Bindings.Binding existing = bindings.addBinding(bindings.newBinding(address, handler, (BridgeSessionInitializer) initializer));
        if (existing != null) {
            throw new IllegalArgumentException("Address already bound: " + existing.bindAddress());
        }
        bindInternal(address, handler, (BridgeSessionInitializer) initializer);
    }

    @Override
    public UnbindFuture unbind(ResourceAddress address) {
        Bindings.Binding binding = bindings.getBinding(address);
        if (binding == null || !bindings.removeBinding(address, binding)) {
            return DefaultUnbindFuture.succeededFuture();
        }
        return unbindInternal(address, binding.handler(), binding.initializer());
    }
}
