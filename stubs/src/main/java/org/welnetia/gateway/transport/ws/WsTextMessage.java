/*
 * Stand-in for the missing gateway host: a text WebSocket message.
 */
package org.welnetia.gateway.transport.ws;

import org.welnetia.mina.core.buffer.IoBufferEx;

public class WsTextMessage extends WsMessage {

    public WsTextMessage(IoBufferEx bytes) {
        super(bytes);
    }
}
