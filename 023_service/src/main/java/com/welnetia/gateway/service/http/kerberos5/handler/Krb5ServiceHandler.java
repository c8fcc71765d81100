/*
 * Adds per-session filters and proxies each accepted session to one outbound connection.
 * sessionCreated installs a message codec, which requires a length prefix when the local URI has a
 * streaming scheme, and then the optional caching filter. sessionOpened starts an asynchronous
 * connect to the first connect URI. The new client session gets the same subject and
 * service-registration attributes and its own codec. ConnectListener then either attaches the two
 * sessions and flushes queued messages, or closes the accepted session when the connect fails.
 */
package com.welnetia.gateway.service.http.kerberos5.handler;

import com.welnetia.gateway.service.http.kerberos5.filter.Krb5MessageCodecFilter;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.session.AttributeKey;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.uri.URIUtils;
import org.welnetia.gateway.service.ServiceRegistration;
import org.welnetia.gateway.service.proxy.AbstractProxyAcceptHandler;
import org.welnetia.gateway.service.proxy.AbstractProxyHandler;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.gateway.transport.http.HttpAcceptor;
import org.welnetia.gateway.transport.http.HttpUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Krb5ServiceHandler extends AbstractProxyAcceptHandler {

    /**
     * Session attribute key whose value sessionOpened reads from the accepted session and copies
     * onto the outbound session, so both sessions refer to the same object.
     */
    public static final AttributeKey SUBJECT_KEY = new AttributeKey(
            Krb5ServiceHandler.class, "subject");

    private static final Logger LOG = LoggerFactory
            .getLogger(Krb5ServiceHandler.class);
    /**
     * Optional filter; null means no cache stage is added. sessionCreated reads it when each
     * session is created, so it must be set before then, and the same instance goes into every
     * session's chain.
     */
    private IoFilter ticketCaching;

    public void setTicketCaching(IoFilter ticketCaching) {
        this.ticketCaching = ticketCaching;
    }

    public IoFilter getTicketCaching() {
        return ticketCaching;
    }

    @Override
    public void sessionCreated(IoSession serverSession) {
        ResourceAddress localAddress = BridgeSession.LOCAL_ADDRESS
                .get(serverSession);
        // The external URI wins when present; the resource URI is the fallback only when it is
        // null.
        String uri = localAddress.getExternalURI();
        if ( uri == null ) {
            uri = URIUtils.uriToString(localAddress.getResource());
        }
        // Framing is chosen from the scheme of the accepted side's URI: a streaming scheme makes
        // the codec require a length prefix.
        boolean shouldRequireLengthPrefix = HttpUtils.hasStreamingScheme(uri);
        // The codec goes at the end of the existing chain, so it sits after any filters the
        // transport already added.
        serverSession.getFilterChain().addLast("codec", new Krb5MessageCodecFilter(shouldRequireLengthPrefix));
        
        // The cache stage is added after the codec, so it comes later in the chain than the codec.
        if ( ticketCaching != null ) {
            serverSession.getFilterChain().addLast("cache", ticketCaching);
        }
        
        // Filters are installed before delegating, so the chain is complete when the base class
        // handles the new session.
        super.sessionCreated(serverSession);
    }

    @Override
    public void sessionClosed(IoSession serverSession) {
        super.sessionClosed(serverSession);
    }
    
    @Override
    public void sessionOpened(IoSession serverSession) {
        final Object subject = serverSession.getAttribute(SUBJECT_KEY);
        final ServiceRegistration serviceRegistration = (ServiceRegistration) serverSession.getAttribute(HttpAcceptor.SERVICE_REGISTRATION_KEY);
        // Only the first connect URI is used; if the collection is empty, next() throws
        // NoSuchElementException.
        final String connectURI = getConnectURIs().iterator().next();
        // The outbound codec's framing follows the connect URI's scheme, independently of the
        // accepted side's URI.
        boolean shouldRequireLengthPrefix = HttpUtils.hasStreamingScheme(connectURI);
        // The initializer runs on the new client session, so the attributes and the codec are in
        // place on it before the connection is used.
        ConnectFuture future = getServiceContext().connect(connectURI, getConnectHandler(), new IoSessionInitializer<ConnectFuture>() {
            @Override
            public void initializeSession(IoSession clientSession, ConnectFuture future) {
                clientSession.setAttribute(SUBJECT_KEY, subject);
                clientSession.setAttribute(HttpAcceptor.SERVICE_REGISTRATION_KEY, serviceRegistration);
                // addFirst puts the codec at the head of the client chain, whereas the accepted
                // side appends its codec with addLast.
                clientSession.getFilterChain().addFirst("codec", new Krb5MessageCodecFilter(shouldRequireLengthPrefix));
            }});
        // The listener runs when the connect completes, which may be after this method has
        // returned.
        future.addListener(new ConnectListener(serverSession, connectURI));
        // Delegation happens right after starting the connect, without waiting for its outcome.
        super.sessionOpened(serverSession);
    }
    
    protected AbstractProxyHandler createConnectHandler() {
        return new ConnectHandler();
    }

    private class ConnectListener implements IoFutureListener<ConnectFuture> {
        private final IoSession serverSession;
        private final String connectURI;
        public ConnectListener(IoSession serverSession, String connectURI) {
            this.serverSession = serverSession;
            this.connectURI = connectURI;
        }
        @Override
        public void operationComplete(ConnectFuture future) {
            // On success the sessions are attached first, and queued messages are flushed only
            // after that, through the resulting manager.
            if (future.isConnected()) {
                IoSession clientSession = future.getSession();
                AttachedSessionManager attachedSessionManager = attachSessions(serverSession, clientSession);
                flushQueuedMessages(serverSession, attachedSessionManager);
            } else {
                LOG.warn("Connection to " + connectURI + " failed");
                // this will cause serverSession to be closed
                serverSession.close(false);
            }
        }
    }

    /**
     * Handler passed to connect for the outbound session; it uses AbstractProxyHandler's behaviour
     * as is.
     */
    private class ConnectHandler extends AbstractProxyHandler {
        
    }
    
}
