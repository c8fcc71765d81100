/*
 * Stand-in for the missing gateway host: what the host gives a service, its configuration (type, accepts,
 * connects, properties, accept options) and the binding of its handler to its accept URIs.
 */
package org.welnetia.gateway.service;

import java.util.Collection;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.slf4j.Logger;
import org.welnetia.gateway.resource.address.ResourceAddress;

public interface ServiceContext {

    String getServiceType();

    Logger getLogger();

    ServiceProperties getProperties();

    Collection<String> getAccepts();

    Collection<String> getConnects();

    AcceptOptionsContext getAcceptOptionsContext();

    /** The number of I/O threads the host runs sessions on. */
    int getProcessorCount();

    /**
     * Accepts sessions on each URI for the handler; each new session is first handed to the initializer,
     * then its events to the handler.
     */
    void bind(Collection<String> accepts, IoHandler handler, AcceptOptionsContext acceptOptionsContext,
              IoSessionInitializer<ConnectFuture> initializer);

    void unbind(Collection<String> accepts, IoHandler handler);

    /** Binds what the connect URIs need beforehand (nothing for tcp and ws, which connect on demand). */
    void bindConnectsIfNecessary(Collection<String> connects);

    void unbindConnectsIfNecessary(Collection<String> connects);

    Collection<IoSession> getActiveSessions();

    /**
     * Connects to the uri (tcp:// or ws://) for the handler; the new session is first handed to the
     * initializer, then its events to the handler. The future is done once the session is open.
     */
    ConnectFuture connect(String uri, IoHandler handler, IoSessionInitializer<ConnectFuture> initializer);

    /** Connects to the address's location, as connect(uri, handler, initializer). */
    default ConnectFuture connect(ResourceAddress address, IoHandler handler, IoSessionInitializer<ConnectFuture> initializer) {
        return connect(address.getExternalURI(), handler, initializer);
    }

    /** Decrypts a value sealed with the host's key. */
    String decrypt(String encrypted) throws Exception;
}
