/*
 * Stand-in for the missing gateway host: a filter that logs each session event to a logger, the session
 * named by a format with the session id (e.g. "tcp#%d"). log writes one line at a level; a filter's own
 * level (trace unless given) is the one its subclasses log received and sent messages at.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.filter.logging.LogLevel;
import org.slf4j.Logger;

public class LoggingFilter extends IoFilterAdapter {

    private final Logger logger;
    private final LogLevel level;
    private final String format;

    public LoggingFilter(Logger logger) {
        this(logger, "%s");
    }

    public LoggingFilter(Logger logger, String format) {
        this(logger, LogLevel.TRACE, format);
    }

    public LoggingFilter(Logger logger, LogLevel level, String format) {
        this.logger = logger;
        this.level = level;
        this.format = format;
    }

    public LogLevel getLevel() {
        return level;
    }

    /** Logs a message received on, or sent from, the session at this filter's level. */
    protected void logMessageReceived(IoSession session, Object message) {
        log(logger, level, format + " RECEIVED: %s", session.getId(), message);
    }

    protected void logMessageSent(IoSession session, Object message) {
        log(logger, level, format + " SENT: %s", session.getId(), message);
    }

    public Logger getLogger() {
        return logger;
    }

    public String getFormat() {
        return format;
    }

    /** Adds a trace LoggingFilter for the session when the logger traces and the chain has none. */
    public static void addIfNeeded(Logger logger, IoSession session, String transportName) {
        if (logger.isTraceEnabled() && session.getFilterChain().get(LoggingFilter.class) == null) {
            session.getFilterChain().addLast(transportName + "#logging", new LoggingFilter(logger, transportName + "#%d"));
        }
    }

    public static void log(Logger logger, LogLevel level, String format, Object... args) {
        String line = String.format(format, args);
        switch (level) {
        case TRACE:
            logger.trace(line);
            break;
        case DEBUG:
            logger.debug(line);
            break;
        case INFO:
            logger.info(line);
            break;
        case WARN:
            logger.warn(line);
            break;
        case ERROR:
            logger.error(line);
            break;
        default:
            break;
        }
    }

    private void trace(IoSession session, String event, Object detail) {
        if (logger.isTraceEnabled()) {
            logger.trace(String.format(format, session.getId()) + " " + event + (detail == null ? "" : ": " + detail));
        }
    }

    @Override
    public void sessionCreated(NextFilter nextFilter, IoSession session) throws Exception {
        trace(session, "created", session.getRemoteAddress());
        super.sessionCreated(nextFilter, session);
    }

    @Override
    public void sessionOpened(NextFilter nextFilter, IoSession session) throws Exception {
        trace(session, "opened", null);
        super.sessionOpened(nextFilter, session);
    }

    @Override
    public void sessionClosed(NextFilter nextFilter, IoSession session) throws Exception {
        trace(session, "closed", null);
        super.sessionClosed(nextFilter, session);
    }

    @Override
    public void exceptionCaught(NextFilter nextFilter, IoSession session, Throwable cause) throws Exception {
        trace(session, "exception", cause);
        super.exceptionCaught(nextFilter, session, cause);
    }

    @Override
    public void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
        trace(session, "received", message);
        super.messageReceived(nextFilter, session, message);
    }

    @Override
    public void filterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
        trace(session, "write", writeRequest.getMessage());
        super.filterWrite(nextFilter, session, writeRequest);
    }
}
