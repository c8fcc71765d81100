/*
 * Stand-in for the missing gateway host: what the ws transport does for an extension on its session.
 */
package org.welnetia.gateway.transport.ws.extension;

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.security.auth.context.ResultAwareLoginContext;

public interface ExtensionHelper {

    /** Makes the login context (and its subject) the session's. */
    void setLoginContext(IoSession session, ResultAwareLoginContext loginContext);

    /** Sends a close frame and closes the session. */
    void closeWebSocketConnection(IoSession session);
}
