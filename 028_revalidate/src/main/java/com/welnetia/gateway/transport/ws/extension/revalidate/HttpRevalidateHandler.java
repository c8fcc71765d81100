/*
 * Answers the HTTP request that arrives on a WebSocket session's revalidate address. If the
 * request's login context holds a successful login result, that context is installed on the
 * WebSocket session through the extension helper, the revalidate command's pending timeout is
 * cancelled, and a 200 is sent; otherwise a 403 is sent. Either way the HTTP session is shut for
 * writing and closed once its status is set, and on failure the WebSocket session given at
 * construction is closed as well. RevalidateFilter reads REVALIDATE_SUFFIX and
 * EMULATED_REVALIDATE_SUFFIX to build revalidate paths.
 */
package com.welnetia.gateway.transport.ws.extension.revalidate;

import org.apache.mina.core.future.CloseFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.welnetia.gateway.security.auth.DefaultLoginResult;
import org.welnetia.gateway.security.auth.context.ResultAwareLoginContext;
import org.welnetia.gateway.server.spi.security.LoginResult;
import org.welnetia.gateway.transport.IoHandlerAdapter;
import org.welnetia.gateway.transport.http.HttpAcceptSession;
import org.welnetia.gateway.transport.http.HttpStatus;
import org.welnetia.gateway.transport.ws.extension.ExtensionHelper;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpRevalidateHandler extends IoHandlerAdapter<HttpAcceptSession> {

    /**
     * The WebSocket session being revalidated: it receives the new login context on success and is
     * closed on failure.
     */
    private final IoSessionEx transport;
    private final WsRevalidateCommand revalidateCommand;
    private final ExtensionHelper extensionHelper;

    /**
     * Put in front of "/" plus a new session id to form the revalidate path, for example "/;a/"
     * followed by the id.
     */
    public static final String REVALIDATE_SUFFIX = "/;a";
    public static final String EMULATED_REVALIDATE_SUFFIX = "/;ae";
    public static final String RTMP_REVALIDATE_SUFFIX = "/;ar";

    private static final Logger logger = LoggerFactory.getLogger("http.revalidate");

    public HttpRevalidateHandler(IoSessionEx transport, WsRevalidateCommand revalidateCommand, ExtensionHelper extensionHelper) {
        this.transport = transport;
        this.revalidateCommand = revalidateCommand;
        this.extensionHelper = extensionHelper;
    }

    @Override
    protected void doSessionOpened(HttpAcceptSession httpSession) throws Exception {
        ResultAwareLoginContext loginContext = httpSession.getLoginContext();

        boolean ok = false;
        if (loginContext == null) {
            sendForbidden(httpSession);
        } else {
            DefaultLoginResult loginResult = loginContext.getLoginResult();

            // Both the 200 and the 403 of this branch carry a plain-text content type; the
            // null-context 403 above is sent without it.
            httpSession.setWriteHeader("Content-Type", "text/plain");
            if (loginResult != null && loginResult.getType() == LoginResult.Type.SUCCESS) {
                // The timeout is cancelled only after the new login context has been installed,
                // and only on success, so a failed attempt leaves the scheduled timeout in place.
                extensionHelper.setLoginContext(transport, loginContext);

                revalidateCommand.cancelTimeoutCommand();

                httpSession.setVersion(httpSession.getVersion());
                httpSession.setStatus(HttpStatus.SUCCESS_OK);
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("For session %s, re-validation of web socket successful.  Sending 200.", httpSession));
                }

                ok = true;

            } else {
                sendForbidden(httpSession);
            }
        }

        // close(false) is MINA's non-immediate close, so the status already set is flushed before
        // the HTTP session goes away.
        httpSession.shutdownWrite();
        httpSession.close(false);

        // ok is still false both when there was no login context and when the login result was
        // missing or not SUCCESS.
        if (!ok) {
            // Close the bridge session if authorization fails on HTTP revalidate

            final long bridgeSessionId;
            IoSessionEx bridgeSession = transport;
            if (bridgeSession != null) {
                bridgeSessionId = bridgeSession.getId();

                try {
                    if (logger.isTraceEnabled()) {
                        logger.trace("Closing non-re-authenticated web socket session: [ws#" + bridgeSessionId + "]...");
                    }
                    CloseFuture closeFuture = bridgeSession.getCloseFuture();
                    // The listener only logs, using the id captured before the close so that the
                    // message still names the session after it has closed.
                    closeFuture.addListener(new IoFutureListener<CloseFuture>() {
                        @Override
                        public void operationComplete(CloseFuture future) {
                            logger.trace("Non-re-authenticated web socket session: [ws#" + bridgeSessionId + "] closed.");
                        }
                    });
                    bridgeSession.close(false);
                } catch (Throwable t) {
                    logger.warn("Error while closing non-re-authenticated web socket session: " + bridgeSessionId, t);
                }
            }
        }
    }

    /**
     * Only sets the 403 status and reason; the caller shuts down and closes the HTTP session.
     */
    private void sendForbidden(HttpAcceptSession httpSession) {
        if (logger.isTraceEnabled()) {
            logger.trace(String.format("For session %s, credentials are insufficient.  Sending 403.", httpSession));
        }
        httpSession.setVersion(httpSession.getVersion());
        httpSession.setStatus(HttpStatus.CLIENT_FORBIDDEN);
        // TODO: Credentials Are Insufficient (don't want to distinguish between 401 and 403? if so, leave reason field unspecified)
        httpSession.setReason("Credentials Are Insufficient");
    }
}
