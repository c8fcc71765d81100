/*
 * Stand-in for the missing gateway host: the key a transport stores the handler of a connected transport
 * session under when it can't replace the session's own handler. The stand-in host's transport sessions
 * all take a new handler, so it is only ever set.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.service.IoHandler;

public final class BridgeConnectHandler {

    public static final TypedAttributeKey<IoHandler> DELEGATE_KEY = new TypedAttributeKey<>(BridgeConnectHandler.class, "delegate");

    private BridgeConnectHandler() {
    }
}
