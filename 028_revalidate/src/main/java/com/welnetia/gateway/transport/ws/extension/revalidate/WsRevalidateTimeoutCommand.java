/*
 * Closes a WebSocket connection when its scheduled run fires after a revalidation message has been
 * sent. WsRevalidateCommand schedules run() just before writing that message, and run() closes the
 * connection through the ExtensionHelper if the session is still open. clear() instead rearms the
 * revalidate command for its next period, and shutdown() drops the session so that run() and
 * clear() then do nothing.
 */
package com.welnetia.gateway.transport.ws.extension.revalidate;

import org.apache.mina.core.session.AttributeKey;
import org.welnetia.gateway.transport.ws.WsScheduledCommand;
import org.welnetia.gateway.transport.ws.extension.ExtensionHelper;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WsRevalidateTimeoutCommand extends WsScheduledCommand implements Runnable {

    // --- SCHEDULED FUTURE ATTRIBUTE KEY ---

     static final AttributeKey REVALIDATE_TIMEOUT_FUTURE_KEY =
            new AttributeKey(WsRevalidateTimeoutCommand.class, "revalidateTimeoutFuture");

    // --- STATE ---

    private volatile IoSessionEx session;
    private final WsRevalidateCommand revalidateCommand;
    private final ExtensionHelper extensionHelper;
    /**
     * Captured at construction so log lines keep the real id after shutdown() nulls the session.
     */
    private final long sessionId;

    // --- LOGGING ---

    private static final Logger logger = LoggerFactory.getLogger("session.revalidate");

    public WsRevalidateTimeoutCommand(IoSessionEx session, ExtensionHelper extensionHelper, WsRevalidateCommand revalidateCommand) {
        this.session = session;
        this.sessionId = (session != null)? session.getId() : 0L;
        this.extensionHelper = extensionHelper;
        this.revalidateCommand = revalidateCommand;
    }

    public AttributeKey getScheduledFutureKey() {
        return REVALIDATE_TIMEOUT_FUTURE_KEY;
    }

    public void logTrace(String value) {
        if (logger.isTraceEnabled()) {
            if (session == null) {
                logger.trace(String.format("[ws#%s] " + value, new Object[]{sessionId + "/closing"}));
            } else {
                logger.trace(String.format("[ws#%s] " + value, new Object[]{sessionId}));
            }
        }
    }

    @Override
    public void run() {
        try {
            logTrace("REVALIDATE TIMEOUT COMMAND START: Session = " + this.session);

            // The local copy ensures that a concurrent shutdown() cannot null the session between
            // the check and the close call.
            IoSessionEx session = this.session;
            if (session != null) {
                // perform auth timeout action(s)

                if (!session.isClosing()) {
                    logTrace("REVALIDATE TIMEOUT COMMAND ACTION: closing the WebSocket connection.");
                    extensionHelper.closeWebSocketConnection(session);
                }
            }
        } catch (RuntimeException e) {
                // The exception is logged and then rethrown, so the failure still reaches the
                // future that the executor returned.
                logger.info("REVALIDATE TIMEOUT COMMAND: exception caught", e);
            throw e;
        } finally {

            logTrace("REVALIDATE TIMEOUT COMMAND ENDED: Session = " + this.session);
        }
    }

    /**
     * This does not cancel the pending timeout future itself; that goes through
     * WsRevalidateCommand.cancelTimeoutCommand(). Calling schedule() also sets the revalidate
     * command enabled again.
     */
    public void clear() {
        if (session != null) {
            if (!session.isClosing()) {
                logTrace("REVALIDATE TIMEOUT COMMAND ACTION: Scheduling REVALIDATE command.");
                revalidateCommand.schedule();
            }
        }

    }

    /**
     * Only this command's session reference is dropped; the revalidate command and any pending
     * future are left untouched.
     */
    public void shutdown() {
        this.session = null;
    }

}
