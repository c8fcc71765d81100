/*
 * Stand-in for the missing gateway host: the session of its Server-Sent Events transport, carried over an HTTP
 * session. The stand-in host has no such transport, so no session is ever one; the type lets handlers that
 * inspect these sessions compile.
 */
package org.welnetia.gateway.transport.sse;

import org.welnetia.mina.core.session.IoSessionEx;

public interface SseSession extends IoSessionEx {

    IoSessionEx getParent();
}
