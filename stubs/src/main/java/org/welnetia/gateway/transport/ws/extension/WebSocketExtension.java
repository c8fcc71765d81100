/*
 * Stand-in for the missing gateway host: an extension agreed in a ws handshake: the header it answers with,
 * and the filter the host adds to the session's chain, next to the WebSocket framing.
 */
package org.welnetia.gateway.transport.ws.extension;

import org.apache.mina.core.filterchain.IoFilter;

public abstract class WebSocketExtension {

    public abstract ExtensionHeader getExtensionHeader();

    public abstract IoFilter getFilter();
}
