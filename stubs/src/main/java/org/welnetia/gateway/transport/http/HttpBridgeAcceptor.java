/*
 * Stand-in for the missing gateway host: its http acceptor. A bound address's path is served on the port of
 * the ws accept that listens there (WsFrameFilter hands it each request, on a connection of its own, that is
 * not a WebSocket upgrade).
 */
package org.welnetia.gateway.transport.http;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.BridgeAcceptor;
import org.welnetia.mina.core.future.DefaultUnbindFuture;
import org.welnetia.mina.core.future.UnbindFuture;

public class HttpBridgeAcceptor implements BridgeAcceptor {

    /** A bound address and its handler. */
    public static final class Binding {
        public final ResourceAddress address;
        public final IoHandler handler;

        Binding(ResourceAddress address, IoHandler handler) {
            this.address = address;
            this.handler = handler;
        }
    }

    private static final Map<String, Binding> BINDINGS = new ConcurrentHashMap<>();

    private static String key(int port, String path) {
        return port + path;
    }

    private static String key(ResourceAddress address) {
        URI resource = address.getResource();
        return key(resource.getPort(), resource.getPath());
    }

    /** The binding of a path on a port, or null. */
    public static Binding binding(int port, String path) {
        return BINDINGS.get(key(port, path));
    }

    @Override
    public void bind(ResourceAddress address, IoHandler handler, IoSessionInitializer<?> initializer) {
        if (BINDINGS.putIfAbsent(key(address), new Binding(address, handler)) != null) {
            throw new IllegalStateException("Already bound: " + address);
        }
    }

    @Override
    public UnbindFuture unbind(ResourceAddress address) {
        BINDINGS.remove(key(address));
        return DefaultUnbindFuture.succeededFuture();
    }
}
