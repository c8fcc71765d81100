/*
 * Handles events on the underlying I/O session that carries a SOCKS session and relays them to the
 * SocksSession stored under SOCKS_SESSION_KEY. Received messages and idle events are fired into
 * that session's filter chain. An error closes the underlying session at once. Closing removes the
 * mapping and resets any SOCKS session that is not already closing, so the SOCKS layer sees the
 * early termination.
 */
package com.welnetia.gateway.transport.socks;

import java.io.IOException;

import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.session.IdleStatus;
import org.welnetia.gateway.transport.AbstractBridgeAcceptor;
import org.welnetia.gateway.transport.AbstractBridgeConnector;
import org.welnetia.gateway.transport.IoHandlerAdapter;
import org.welnetia.gateway.transport.LoggingUtils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;

class SocksDirectBridgeHandler extends IoHandlerAdapter<IoSessionEx> {

    private final Logger logger;

    SocksDirectBridgeHandler(Logger logger) {
        this.logger = logger;
    }

    @Override
    protected void doExceptionCaught(IoSessionEx session, Throwable cause) throws Exception {
        if (logger.isDebugEnabled()) {
            String message = String.format("Error %s on SOCKS i/o session, closing session %s ", cause, session);
            // At trace level the cause is passed along, so its stack trace is logged. At debug
            // level only its string form appears in the message.
            if (logger.isTraceEnabled()) {
                logger.debug(message, cause);
            }
            else {
                logger.debug(message);
            }
        }
        // close(true) closes immediately rather than waiting for queued writes to flush.
        session.close(true);
    }

    @Override
    protected void doMessageReceived(IoSessionEx session, Object message) throws Exception {
        SocksSession socksSession = SocksSession.SOCKS_SESSION_KEY.get(session);
        if (socksSession != null) {
            IoFilterChain filterChain = socksSession.getFilterChain();
            filterChain.fireMessageReceived(message);
        }
        else {
            logger.warn(String.format("Session %s received message %s, but there is no socks session", session, message));
        }
    }

    @Override
    protected void doSessionClosed(IoSessionEx session) throws Exception {
        if (LoggingUtils.isKwicDebugEnabled()) {
            // The service type decides which reverse component logs the close. Sessions from an
            // acceptor are logged by SocksReverseAcceptor, and sessions from a connector by
            // SocksReverseConnector.
            if ( session.getService() instanceof AbstractBridgeAcceptor )
            {
                SocksReverseAcceptor.kwicLogSessionClosed(session);
            }
            else if ( session.getService() instanceof AbstractBridgeConnector )
            {
                SocksReverseConnector.kwicLogSessionClosed(session);
            }
            else
            {
                logger.warn("Cannot identify service type in SocksDirectBridgeHandler.doSessionClosed for kwic logging: " + session.getService());
            }
        }

        // remove, rather than get, drops the mapping together with the session, so later lookups
        // find nothing.
        SocksSession socksSession = SocksSession.SOCKS_SESSION_KEY.remove(session);

        // A SOCKS session that is already closing is left alone. Otherwise it is reset with an
        // IOException marking the early end.
        if (socksSession != null && !socksSession.isClosing())
        {
            socksSession.reset(new IOException("Early termination of IO session").fillInStackTrace());
        }
    }

    @Override
    protected void doSessionIdle(IoSessionEx session, IdleStatus status) throws Exception {
        SocksSession socksSession = SocksSession.SOCKS_SESSION_KEY.get(session);
        if (socksSession != null) {
            IoFilterChain filterChain = socksSession.getFilterChain();
            filterChain.fireSessionIdle(status);
        }
    }
}
