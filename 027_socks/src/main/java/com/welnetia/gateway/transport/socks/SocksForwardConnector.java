/*
 * Opens an outbound connection through a SOCKS proxy on top of a bridge transport connection and
 * presents the result as a SocksSession. connectInternal connects the transport, and its
 * initializer stores the target URI and a SocksSessionFactory on the transport session as
 * attributes. SocksBridgeHandler then runs the proxy conversation on that session, tracking
 * progress in a per-session state attribute. The conversation sends a greeting that offers no
 * authentication, then a CONNECT command for the target. On a granted reply it removes the codec,
 * creates the SOCKS session and hands the transport session to the direct bridge handler. Any
 * failure completes the returned future exceptionally through failSocksSession.
 */
package com.welnetia.gateway.transport.socks;

import com.welnetia.gateway.resource.address.socks.SocksResourceAddress;
import com.welnetia.gateway.transport.socks.codec.SocksCodecFilter;
import com.welnetia.gateway.transport.socks.message.SocksCommandRequest;
import com.welnetia.gateway.transport.socks.message.SocksCommandResponse;
import com.welnetia.gateway.transport.socks.message.SocksConnectRequest;
import com.welnetia.gateway.transport.socks.message.SocksConnectResponse;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultConnectFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.resource.address.ResourceOptions;
import org.welnetia.gateway.resource.address.URLUtils;
import org.welnetia.gateway.resource.address.uri.URIUtils;
import org.welnetia.gateway.transport.AbstractBridgeConnector;
import org.welnetia.gateway.transport.AbstractBridgeSession;
import org.welnetia.gateway.transport.BridgeConnectHandler;
import org.welnetia.gateway.transport.BridgeConnector;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.gateway.transport.DefaultIoSessionConfigEx;
import org.welnetia.gateway.transport.DefaultTransportMetadata;
import org.welnetia.gateway.transport.IoHandlerAdapter;
import org.welnetia.gateway.transport.IoSessionAdapterEx;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.gateway.util.Utils;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SocksForwardConnector extends AbstractBridgeConnector<SocksSession> {

    /**
     * Filter name used both to add and later remove the SOCKS codec; the enum constant's default
     * toString makes it "SOCKS#codec".
     */
    private static final String SOCKS_CODEC_FILTER = SocksProtocol.SOCKS + "#codec";
    /**
     * Target URI the proxy is asked to connect to, set by the initializer and read when the
     * CONNECT command is built.
     */
    private static final TypedAttributeKey<URI> SOCKS_REMOTE_URI_KEY =
            new TypedAttributeKey<>(SocksConnector.class, "socksRemoteUri");
    /**
     * Holds the pending factory from initialization until the conversation ends; removing it is
     * how newSocksSession or failSocksSession claims the SOCKS future, so only the first of them
     * acts on it.
     */
    private static final TypedAttributeKey<SocksSessionFactory> SOCKS_SESSION_FACTORY_KEY =
            new TypedAttributeKey<>(SocksConnector.class, "createSession");

    private final Logger logger = LoggerFactory.getLogger("transport.socks.forward.connect");
    /**
     * Handler that takes over the transport session once the proxy grants the connection.
     */
    private final IoHandler socksDirectBridgeHandler;
    /**
     * A single instance serves every transport session this connector opens; per-session progress
     * lives in session attributes, not in fields.
     */
    private final IoHandler socksBridgeHandler;
    private final BridgeServiceFactory bridgeServiceFactory;
    private final ResourceAddressFactory resourceAddressFactory;
    private final SchedulerProvider schedulerProvider;

    SocksForwardConnector(BridgeServiceFactory bridgeServiceFactory, ResourceAddressFactory resourceAddressFactory,
            SchedulerProvider schedulerProvider) {
        super(new DefaultIoSessionConfigEx());
        this.socksDirectBridgeHandler = new SocksDirectBridgeHandler(this.logger);
        this.socksBridgeHandler = new SocksBridgeHandler();
        this.bridgeServiceFactory = bridgeServiceFactory;
        this.resourceAddressFactory = resourceAddressFactory;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    protected boolean canConnect(String transportName) {
        // Matches only the exact lower-case name "socks".
        return transportName.equals("socks");
    }

    @Override
    protected <T extends ConnectFuture> ConnectFuture connectInternal(final ResourceAddress socksAddress, final IoHandler handler,
            final IoSessionInitializer<T> initializer) {

        // The proxied target must travel on the address as TRANSPORTED_URI; without it there is
        // nothing to ask the proxy for, so the call fails before any connection is made.
        URI proxiedAddressURI = socksAddress.getOption(ResourceAddress.TRANSPORTED_URI);
        if (proxiedAddressURI == null) {
            throw new IllegalArgumentException("No proxied address provided to socks connector: \n" + socksAddress);
        }

        // Future handed back to the caller; a successful transport connect does not complete it,
        // since the SOCKS conversation still has to run on the new session.
        final DefaultConnectFuture socksConnectFuture = new DefaultConnectFuture();
        // Runs on the transport session before it opens, so the target URI and factory are in
        // place when SocksBridgeHandler starts the greeting.
        final IoSessionInitializer<ConnectFuture> parentInitializer = new IoSessionInitializer<ConnectFuture>() {
            @Override
            public void initializeSession(IoSession parent, ConnectFuture future) {
                SocksSessionFactory socksSessionFactory = new SocksSessionFactory<>(socksAddress, handler, (IoSessionEx) parent,
                        socksConnectFuture, initializer);
                SOCKS_REMOTE_URI_KEY.set(parent, proxiedAddressURI);
                SOCKS_SESSION_FACTORY_KEY.set(parent, socksSessionFactory);
            };
        };
        IoFutureListener<ConnectFuture> parentConnectListener = new IoFutureListener<ConnectFuture>() {
            @Override
            public void operationComplete(ConnectFuture future) {
                // Passes the transport connect outcome to Utils.propagateCancelAndException
                // together with the SOCKS future, so a failed or cancelled transport connect
                // reaches the caller.
                Utils.propagateCancelAndException(future, socksConnectFuture);
            }
        };
        ResourceAddress transportAddress = socksAddress.getTransport();
        BridgeConnector connector = bridgeServiceFactory.newBridgeConnector(transportAddress);
        // The transport connects with socksBridgeHandler, not the caller's handler; the caller's
        // handler is attached only to the SocksSession built after the proxy grants.
        connector.connect(transportAddress, socksBridgeHandler, parentInitializer).addListener(parentConnectListener);
        // The TIMEOUT option of the SOCKS address is read as seconds and scheduled against the
        // SOCKS future on the shared scheduler.
        ServiceConnectFutureTerminator.scheduleConnectFutureTimeout(socksConnectFuture, transportAddress, schedulerProvider,
                socksAddress.getOption(SocksResourceAddress.TIMEOUT), TimeUnit.SECONDS);

        return socksConnectFuture;
    }

    /**
     * Captures everything needed to build the SocksSession once the proxy grants the connection;
     * create() hands this object, as the Callable, to newSession together with the caller's
     * initializer and future.
     */
    private class SocksSessionFactory<T extends ConnectFuture> implements Callable<SocksSession> {

        final ResourceAddress socksAddress;
        final IoHandler handler;
        final IoSessionEx parent;
        final DefaultConnectFuture socksConnectFuture;
        final IoSessionInitializer<T> socksSessionInitializer;

        SocksSessionFactory(ResourceAddress socksAddress, IoHandler handler, IoSessionEx parent,
                DefaultConnectFuture socksConnectFuture, IoSessionInitializer<T> socksSessionInitializer) {
            this.socksAddress = socksAddress;
            this.handler = handler;
            this.parent = parent;
            this.socksConnectFuture = socksConnectFuture;
            this.socksSessionInitializer = socksSessionInitializer;
        }

        @SuppressWarnings("unchecked")
        SocksSession create() throws Exception {
            return newSession((IoSessionInitializer<ConnectFuture>)this.socksSessionInitializer,
                    this.socksConnectFuture, this);
        }

        @Override
        public SocksSession call() throws Exception {
            URI socksAddressURI = this.socksAddress.getResource();
            // The local address reuses the SOCKS URI and options but replaces its transport with
            // the transport session's own local address; the remote address is the requested SOCKS
            // address unchanged.
            ResourceOptions options = ResourceOptions.FACTORY.newResourceOptions(this.socksAddress);
            options.setOption(ResourceAddress.TRANSPORT, BridgeSession.LOCAL_ADDRESS.get(this.parent));
            ResourceAddress localAddress =
                    resourceAddressFactory.newResourceAddress(URIUtils.uriToString(socksAddressURI), options);
            ResourceAddress remoteAddress = this.socksAddress;

            // Create a Socks-level session.
            SocksSession socksSession = new SocksSession(SocksForwardConnector.this, getProcessor(), localAddress, remoteAddress,
                    this.parent);
            // From here the caller's handler receives the SOCKS-level events.
            socksSession.setHandler(this.handler);
            return socksSession;
        }

    }

    @Override
    public TransportMetadata getTransportMetadata() {
        // A new metadata object is built on every call.
        return new DefaultTransportMetadata("socks");
    }

    /**
     * Called only after a granted reply. Removing the factory first means a later close of the
     * transport session finds no factory in failSocksSession and leaves the succeeded future
     * alone.
     */
    private void newSocksSession(IoSessionEx parent) throws Exception {

        SocksSessionFactory sessionFactory = SOCKS_SESSION_FACTORY_KEY.remove(parent);
        final SocksSession newSession = sessionFactory.create();
        SocksSession.SOCKS_SESSION_KEY.set(parent, newSession);

        // Later traffic on the transport session goes to the direct bridge handler instead of back
        // through the SOCKS conversation.
        setBridgeHandler(parent, this.socksDirectBridgeHandler);
    }

    /**
     * Removes the factory before closing, so the doSessionClosed fired by the close calls back in,
     * finds nothing and does not set the exception twice; with no factory left, only the close
     * happens.
     */
    private void failSocksSession(IoSessionEx parent, boolean closeParent) throws Exception {
        SocksSessionFactory sessionFactory = SOCKS_SESSION_FACTORY_KEY.remove(parent);
        if (closeParent) {
            parent.close(true);
        }
        if (sessionFactory != null) {
            sessionFactory.socksConnectFuture.setException(new IOException("Error on SOCKS i/o session " + parent));
        }
    }

    /**
     * Progress of the proxy conversation on one transport session; the normal path is
     * GREETING_INITIATED, COMMAND_REQUESTED, CONNECTED, and ERROR can be entered from any of them.
     */
    private enum SocksConversationState {
        GREETING_INITIATED, COMMAND_REQUESTED, CONNECTED, ERROR
    }

    private class SocksBridgeHandler extends IoHandlerAdapter<IoSessionEx> {

        private final IoFilterAdapter codec;
        /**
         * Per-session state attribute; it is an instance field, but the connector creates one
         * handler, so there is one key.
         */
        private final TypedAttributeKey<SocksConversationState> STATE =
                new TypedAttributeKey<>(SocksConnector.class, "state");

        private SocksBridgeHandler() {
            // The same codec instance is added to every transport session this handler opens.
            this.codec = new SocksCodecFilter(true);
        }

        @Override
        public void doSessionClosed(IoSessionEx session) throws Exception {

            if (logger.isTraceEnabled()) {
                SocksConversationState state = STATE.get(session);
                logger.trace(String.format("SOCKS i/o session %s is closed in state %s, failing the connect future", session, state));
            }

            // A close in any state, even after success, records ERROR; failSocksSession fails the
            // future only if the factory is still pending.
            transition(session, SocksConversationState.ERROR);
            failSocksSession(session, false);
        }

        @Override
        protected void doExceptionCaught(IoSessionEx session, Throwable cause) throws Exception {
            if (logger.isDebugEnabled()) {
                String message = String.format("Error %s on SOCKS i/o session, closing session %s", cause, session);
                if (logger.isTraceEnabled()) {
                    logger.debug(message, cause);
                } else {
                    logger.debug(message);
                }
            }

            // Only closes the session; the resulting doSessionClosed is what fails the pending
            // future.
            session.close(true);
        }

        @Override
        public void doSessionOpened(final IoSessionEx session) throws Exception {
            // The codec goes first in the chain so outgoing greeting and command objects are
            // encoded and replies are decoded before other filters see them.
            session.getFilterChain().addFirst(SOCKS_CODEC_FILTER, codec);
            // State is set before writing so that the reply, which may arrive as soon as the write
            // goes out, is dispatched as a greeting response.
            transition(session, SocksConversationState.GREETING_INITIATED);
            SocksConnectRequest socksRequest = new SocksConnectRequest();
            // Offers only the no-authentication method; any other choice by the proxy ends the
            // conversation.
            socksRequest.setMethods(Collections.singletonList(SocksMethod.NONE));
            session.write(socksRequest).addListener(new IoFutureListener<WriteFuture>() {
                @Override
                public void operationComplete(WriteFuture future) {
                    // A failed write only records ERROR; any later message is then logged and
                    // dropped.
                    if (!future.isWritten()) {
                        transition(session, SocksConversationState.ERROR);
                    }
                }
            });

        }

        @Override
        public void doMessageReceived(final IoSessionEx session, Object message) throws Exception {
            SocksConversationState state = STATE.get(session);
            // Each state expects one message type and casts to it without checking.
            switch (state) {
                case GREETING_INITIATED:
                    if (logger.isTraceEnabled()) {
                        logger.trace(String.format("SOCKS i/o session %s received handshake response: %s", session, message));
                    }

                    onSocksGreetingResponse(session, (SocksConnectResponse) message);
                    break;

                case COMMAND_REQUESTED:
                    if (logger.isTraceEnabled()) {
                        logger.trace(String.format("SOCKS i/o session %s received command response: %s", session, message));
                    }
                    SocksCommandResponse socksResponse = (SocksCommandResponse) message;
                    onSocksConnection(session, socksResponse);
                    break;

                case CONNECTED:
                    if (logger.isTraceEnabled()) {
                        logger.trace(String.format("SOCKS i/o session %s received a message %s in CONNECTED state", session, message));
                    }
                    // Messages that still reach this handler after the grant are passed to the
                    // direct bridge handler.
                    socksDirectBridgeHandler.messageReceived(session, message);
                    break;

                case ERROR:
                    logger.warn(String.format("SOCKS i/o session %s received unexpected message %s in ERROR state", session, message));
                    break;
                default:
                    logger.warn(String.format("SOCKS i/o session %s received unexpected message %s in no state", session, message));
                    break;
            }
        }

        private void onSocksGreetingResponse(final IoSessionEx session, SocksConnectResponse message) throws Exception {
            if (message.getMethod() == SocksMethod.NONE) {
                // COMMAND_REQUESTED is set before the command is written, for the same reason as
                // in doSessionOpened.
                transition(session, SocksConversationState.COMMAND_REQUESTED);
                writeSocksRemoteCommand(session, SocksCommand.CONNECT_TCP_STREAM).addListener(new IoFutureListener<WriteFuture>() {
                    @Override
                    public void operationComplete(WriteFuture future) {
                        if (!future.isWritten()) {
                            transition(session, SocksConversationState.ERROR);
                        }
                    }
                });

            } else {
                String msg =
                        String.format("SOCKS i/o session %s didn't get NONE method, instead %s. Closing session", session,
                                message.getMethod());
                logger.warn(msg);

                transition(session, SocksConversationState.ERROR);
                // The transport session is closed here because the proxy conversation cannot
                // continue.
                failSocksSession(session, true);
            }
        }

        private void onSocksConnection(IoSessionEx session, SocksCommandResponse message) throws Exception {
            if (message.getStatus() == SocksStatus.REQUEST_GRANTED) {
                transition(session, SocksConversationState.CONNECTED);
                // The codec is removed before the session is created so bytes after the grant pass
                // through undecoded as the tunnelled stream.
                removeFilter(session.getFilterChain(), SOCKS_CODEC_FILTER);
                newSocksSession(session);
            } else {
                logger.warn(String.format("SOCKS i/o session %s didn't get REQUEST_GRANTED, instead %s. Closing session", session,
                        message.getStatus()));

                transition(session, SocksConversationState.ERROR);
                failSocksSession(session, true);
            }
        }

        private WriteFuture writeSocksRemoteCommand(IoSessionEx session, SocksCommand command) {
            // Reads the target URI the initializer stored on this session.
            final URI resource = SOCKS_REMOTE_URI_KEY.get(session);
            final int remotePort = resource.getPort();
            SocksCommandRequest socksRequest = new SocksCommandRequest();
            socksRequest.setCommand(command);
            if (URLUtils.isShortTcpURI(resource)) {
                if (!URLUtils.hasLiteralIPAddress(resource)) {
                    socksRequest.setDomainAddress(resource.getHost());
                } else {
                    InetAddress socketAddress = null;
                    try {
                        // For a literal IP address getByName only parses the text and does no name
                        // lookup.
                        socketAddress = InetAddress.getByName(resource.getHost());
                    } catch (UnknownHostException e) {
                        // should not happen but we need to catch anyway
                        throw new RuntimeException("Failed to create an InetAddress from " + resource.getHost());
                    }
                    socksRequest.setAddress(socketAddress);
                }
                socksRequest.setPort(resource.getPort());
            } else {
                socksRequest.setUriAddress(resource);
                socksRequest.setPort(remotePort);
            }
            // An empty user ID is always sent.
            socksRequest.setUserID("");
            return session.write(socksRequest);
        }

        void transition(IoSessionEx session, SocksConversationState state) {
            // Moves into ERROR are always logged at warn with the previous state; other moves only
            // at trace.
            if (state == SocksConversationState.ERROR) {
                SocksConversationState from = STATE.get(session);
                logger.warn(String.format("SOCKS i/o session %s, transition %s --> %s", session, from, state));
            } else {
                if (logger.isTraceEnabled()) {
                    SocksConversationState from = STATE.get(session);
                    logger.trace(String.format("SOCKS i/o session %s, transition %s --> %s", session, from, state));
                }
            }
            STATE.set(session, state);
        }

    }

    private void setBridgeHandler(IoSessionEx parent, IoHandler handler) {
        // The direct handler is set as the parent's own handler when its type allows; otherwise it
        // is stored as an attribute under BridgeConnectHandler.DELEGATE_KEY.
        if (parent instanceof AbstractBridgeSession) {
            ((AbstractBridgeSession<?, ?>) parent).setHandler(handler);
        } else if (parent instanceof IoSessionAdapterEx) {
            ((IoSessionAdapterEx<?, ?>) parent).setHandler(handler);
        } else {
            parent.setAttribute(BridgeConnectHandler.DELEGATE_KEY, handler);
        }
    }

}
