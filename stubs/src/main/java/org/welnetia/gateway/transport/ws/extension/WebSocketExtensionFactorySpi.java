/*
 * Stand-in for the missing gateway host: a WebSocket extension factory, found through META-INF/services and
 * given the host's resources through its @Resource setters. negotiate answers an offered extension of its
 * name on a ws address, with the extension or null.
 */
package org.welnetia.gateway.transport.ws.extension;

import java.net.ProtocolException;

import org.welnetia.gateway.resource.address.ws.WsResourceAddress;

public abstract class WebSocketExtensionFactorySpi {

    public abstract String getExtensionName();

    public abstract WebSocketExtension negotiate(ExtensionHeader request, ExtensionHelper helper, WsResourceAddress address)
            throws ProtocolException;
}
