/*
 * Stand-in for the missing gateway host: the LoggingFilter a service puts on a session while its codec
 * still carries objects; the session is named by the service type and its id.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;

public class ObjectLoggingFilter extends LoggingFilter {

    public ObjectLoggingFilter(Logger logger, IoSession session, String serviceType) {
        super(logger, serviceType + "#%d");
    }

    /** Logs a transport's session events; the format names the session by its id (e.g. "socks#%s"). */
    public ObjectLoggingFilter(Logger logger, String format) {
        super(logger, format);
    }
}
