/*
 * Stand-in for the missing gateway host: a WebSocket message written down a ws session's chain, its payload
 * a buffer.
 */
package org.welnetia.gateway.transport.ws;

import org.welnetia.mina.core.buffer.IoBufferEx;

public abstract class WsMessage {

    private final IoBufferEx bytes;

    protected WsMessage(IoBufferEx bytes) {
        this.bytes = bytes;
    }

    public IoBufferEx getBytes() {
        return bytes;
    }
}
