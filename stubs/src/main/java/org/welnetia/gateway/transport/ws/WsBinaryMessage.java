/*
 * Stand-in for the missing gateway host: a binary WebSocket message.
 */
package org.welnetia.gateway.transport.ws;

import org.welnetia.mina.core.buffer.IoBufferEx;

public class WsBinaryMessage extends WsMessage {

    public WsBinaryMessage(IoBufferEx bytes) {
        super(bytes);
    }
}
