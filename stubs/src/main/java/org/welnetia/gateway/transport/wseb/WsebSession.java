/*
 * Stand-in for the missing gateway host: the session of its emulated WebSocket transport (WSEB), carried over an
 * SSE session. The stand-in host has no such transport, so no session is ever one; the type lets handlers that
 * inspect these sessions compile.
 */
package org.welnetia.gateway.transport.wseb;

import org.welnetia.mina.core.session.IoSessionEx;

public interface WsebSession extends IoSessionEx {

    IoSessionEx getParent();
}
