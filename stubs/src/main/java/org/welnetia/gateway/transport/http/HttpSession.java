/*
 * Stand-in for the missing gateway host: the session of its HTTP transport as a layer under SSE, carried over a
 * TCP session. The stand-in host serves HTTP requests without such layered sessions, so no session is ever one;
 * the type lets handlers that inspect these sessions compile.
 */
package org.welnetia.gateway.transport.http;

import org.welnetia.mina.core.session.IoSessionEx;

public interface HttpSession extends IoSessionEx {

    IoSessionEx getParent();
}
