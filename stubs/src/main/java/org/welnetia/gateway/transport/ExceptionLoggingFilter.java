/*
 * Stand-in for the missing gateway host: logs the exceptions of a transport's sessions, at debug; the
 * format names the session by its id.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;

public class ExceptionLoggingFilter extends IoFilterAdapter {

    private final Logger logger;
    private final String format;

    public ExceptionLoggingFilter(Logger logger, String format) {
        this.logger = logger;
        this.format = format;
    }

    @Override
    public void exceptionCaught(NextFilter nextFilter, IoSession session, Throwable cause) throws Exception {
        logger.debug(String.format(format, session.getId()) + " exception", cause);
        super.exceptionCaught(nextFilter, session, cause);
    }
}
