/*
 * Keeps outbound connections to a SOCKS server open, each asking the server to BIND the proxied
 * address, and turns each granted incoming connection into a SocksSession for the handler
 * registered through bind. bind stores the address and starts one or more independent retry chains
 * in ScheduledConnector. Each attempt calls connect, whose connectInternal opens a transport
 * session driven by SocksBridgeHandler. That handler walks a per-session state kept in session
 * attributes: greeting, BIND command, first reply, second reply. It then picks the next protocol
 * from the bindings or from the first data byte and builds the session through the
 * SocksSessionFactory attached to the transport session. The outcome of each attempt feeds back
 * into its chain, which reconnects with growing delays until the address is no longer bound.
 */
package com.welnetia.gateway.transport.socks;

import com.welnetia.gateway.resource.address.socks.SocksResourceAddress;
import com.welnetia.gateway.transport.socks.codec.Socks5RemoteBindCodecFilter;
import com.welnetia.gateway.transport.socks.message.SocksCommandRequest;
import com.welnetia.gateway.transport.socks.message.SocksCommandResponse;
import com.welnetia.gateway.transport.socks.message.SocksConnectRequest;
import com.welnetia.gateway.transport.socks.message.SocksConnectResponse;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Collections;
import java.util.Properties;
import java.util.SortedSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultConnectFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.Comparators;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.resource.address.ResourceOptions;
import org.welnetia.gateway.resource.address.URLUtils;
import org.welnetia.gateway.resource.address.uri.URIUtils;
import org.welnetia.gateway.transport.AbstractBridgeConnector;
import org.welnetia.gateway.transport.AbstractBridgeSession;
import org.welnetia.gateway.transport.Bindings;
import org.welnetia.gateway.transport.BridgeConnectHandler;
import org.welnetia.gateway.transport.BridgeConnector;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.BridgeSession;
import org.welnetia.gateway.transport.BridgeSessionInitializer;
import org.welnetia.gateway.transport.DefaultIoSessionConfigEx;
import org.welnetia.gateway.transport.DefaultTransportMetadata;
import org.welnetia.gateway.transport.IoHandlerAdapter;
import org.welnetia.gateway.transport.IoSessionAdapterEx;
import org.welnetia.gateway.transport.LoggingUtils;
import org.welnetia.gateway.transport.NextProtocolBindings;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.gateway.transport.dispatch.ProtocolDispatcher;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.core.future.DefaultUnbindFuture;
import org.welnetia.mina.core.future.UnbindFuture;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connects out to a SOCKS server and issues remote BIND requests; each connection accepted by the server
 * becomes a SOCKS session handed to the locally bound handler.
 *
 * Protocol
 * 1. Once connected to a SOCKS server, send a greeting offering the NONE method.
 * 2. Request a remote bind of the proxied address and wait for an incoming connection.
 * 3. When the incoming connection is granted, determine the next protocol and create the SOCKS session.
 */
class SocksReverseConnector extends AbstractBridgeConnector<SocksSession> {
    private final Logger logger = LoggerFactory.getLogger("transport.socks.reverse.connect");
    /**
     * One handler instance drives the SOCKS handshake on every transport session; per-session
     * progress lives in session attributes such as STATE, not in the handler.
     */
    private final IoHandler socksBridgeHandler = new SocksBridgeHandler();
    /**
     * Becomes a transport session's handler once its SocksSession exists, and is also handed the
     * first data message in the CONNECTED case.
     */
    private final IoHandler socksDirectBridgeHandler = new SocksDirectBridgeHandler(logger);
    /**
     * Registered proxy addresses with their handlers; looked up to keep retry chains alive and to
     * choose the handler and next protocol for new sessions.
     */
    private final NextProtocolBindings bindings = new NextProtocolBindings(Comparators.compareTransportProtocolStackAndTransportedURI());
    /**
     * Seconds a granted remote bind may wait for an incoming connection before its transport
     * session is closed; 0 or less schedules no timer.
     */
    private final long socksBindTimeout;
    private final BridgeServiceFactory bridgeServiceFactory;
    private final ResourceAddressFactory resourceAddressFactory;

     /**
     * Schedules reverse connection attempts and bind timeouts. Remote binds are reconnected with a backoff
     * following this sequence 500ms, 1000ms, 2sec, 4sec, 8sec..., capped by the connection retry maximum.
     * A connect failure or any error while connecting is scheduled by the backoff algorithm.
     */
    private final ScheduledExecutorService scheduler;
    /**
     * Also handed to ServiceConnectFutureTerminator to arm the timeout on each SOCKS connect
     * future.
     */
    private final SchedulerProvider schedulerProvider;
    /**
     * Name under which the codec is added when a transport session opens and removed after the
     * second BIND reply.
     */
    private static final String SOCKS_CODEC_FILTER = SocksProtocol.SOCKS + "#codec";
    /**
     * Delays in milliseconds for attempts 1 and 2; later attempts use the doubling formula in
     * getDelayInSeconds.
     */
    private static final int[] RETRY_INTERVALS = new int[] { 500, 1000};
    /**
     * Handshake state of each transport session; doMessageReceived reads it to decide how to treat
     * each reply.
     */
    private static final TypedAttributeKey<SocksConversationState> STATE = new TypedAttributeKey<>(SocksConnector.class, "state");
    /**
     * Proxied URI set by the parent initializer; used to build the BIND request and in close
     * logging.
     */
    private static final TypedAttributeKey<URI> SOCKS_REMOTE_URI_KEY =
            new TypedAttributeKey<URI>(SocksConnector.class, "socksRemoteUri");
    /**
     * Per-session factory; taken off the session when the SocksSession is created or failed, after
     * which failSocksSession finds nothing to fail.
     */
    private static final TypedAttributeKey<SocksSessionFactory> SOCKS_SESSION_FACTORY_KEY =
            new TypedAttributeKey<SocksSessionFactory>(SocksConnector.class, "createSession");
    /**
     * Bind-timeout task, null when no timeout is configured; cancelled when the incoming
     * connection is granted.
     */
    private static final TypedAttributeKey<ScheduledFuture> SOCKS_BIND_TIMEOUT_RUNNABLE_KEY =
            new TypedAttributeKey<ScheduledFuture>(SocksConnector.class, "socksBindTimeout");
    /**
     * The BIND request last written, kept so the server's first reply can be checked against it.
     */
    private static final TypedAttributeKey<SocksCommandRequest> SOCKS_REMOTE_COMMAND_REQUEST_KEY =
            new TypedAttributeKey<SocksCommandRequest>(SocksConnector.class, "socksRemoteCommandRequest");
    /**
     * Number of parallel retry chains started for each bound address.
     */
    private final int reverseConnections;

    /**
     * Reads the bind timeout and the chain count from configuration; e.g. a count of 3 starts
     * three chains per bound address, while 0 or a negative value falls back to one.
     */
    SocksReverseConnector(BridgeServiceFactory bridgeServiceFactory, ResourceAddressFactory resourceAddressFactory, SchedulerProvider schedulerProvider, Properties configuration) {
        super(new DefaultIoSessionConfigEx());
        this.bridgeServiceFactory = bridgeServiceFactory;
        this.resourceAddressFactory = resourceAddressFactory;
        this.schedulerProvider = schedulerProvider;
        this.scheduler = schedulerProvider.getScheduler("reverse_socks_connections", true);
        String socksBindTimeoutProperty = configuration.getProperty("com.welnetia.gateway.server.transport.socks.REMOTE_BIND_TIMEOUT", "0");
        // Long.valueOf throws NumberFormatException on a non-numeric property, so construction
        // fails.
        this.socksBindTimeout = Long.valueOf(socksBindTimeoutProperty);
        if (InternalSystemProperty.PLUS_N_REVERSE_CONNECTIONS.getIntProperty(configuration) > 0) {
            this.reverseConnections = InternalSystemProperty.PLUS_N_REVERSE_CONNECTIONS.getIntProperty(configuration);
        } else {
            reverseConnections = 1;
        }
    }

    @Override
    protected void init() {
        super.init();
        if (logger.isTraceEnabled()) {
            logger.trace("com.welnetia.gateway.server.transport.socks.REMOTE_BIND_TIMEOUT = " + socksBindTimeout);
            logger.debug(InternalSystemProperty.PLUS_N_REVERSE_CONNECTIONS.name() + " = " + reverseConnections);
        }
    }

    /**
     * Only the exact transport name socks is accepted.
     */
    protected boolean canConnect(final String transportName) {
        return transportName.equals("socks");
    }

    /**
     * Opens the transport connection beneath the SOCKS address and returns a separate future,
     * completed by the handshake, a transport failure or the timeout rather than by the transport
     * future itself.
     */
    protected <T extends ConnectFuture> ConnectFuture connectInternal(final ResourceAddress socksAddress,
                                                                      final IoHandler handler,
                                                                      final IoSessionInitializer<T> initializer) {
        final URI proxiedAddressURI = socksAddress.getOption(ResourceAddress.TRANSPORTED_URI);
        // The transported URI is the address the server is asked to bind; without it no BIND
        // request can be built.
        if (proxiedAddressURI == null) {
            throw new IllegalArgumentException("No proxied address provided to socks connector: \n" + socksAddress);
        }
        final DefaultConnectFuture socksConnectFuture = new DefaultConnectFuture();
        // Attaches the proxied URI and a session factory to the transport session so the later
        // handshake steps, which only see that session, can read them.
        final IoSessionInitializer<ConnectFuture> parentInitializer = new IoSessionInitializer<ConnectFuture>() {

            @Override
            public void initializeSession(IoSession parent, ConnectFuture future) {
                final SocksSessionFactory createSession =
                        new SocksSessionFactory(socksAddress, handler, parent, socksConnectFuture, initializer);
                SOCKS_REMOTE_URI_KEY.set(parent, proxiedAddressURI);
                SOCKS_SESSION_FACTORY_KEY.set(parent, createSession);
            }
        };

        // Mirrors transport-level cancellation or failure onto the SOCKS future; a successful
        // transport connect only logs, since the handshake still has to finish.
        IoFutureListener<ConnectFuture> parentConnectListener = new IoFutureListener<ConnectFuture>() {
            @Override
            public void operationComplete(ConnectFuture future) {
                if (future.isCanceled()) {
                    socksConnectFuture.cancel();
                } else if (!future.isConnected()) {
                    socksConnectFuture.setException(future.getException());
                } else if (LoggingUtils.isKwicDebugEnabled()) {
                    ResourceAddress localAddress = BridgeSession.LOCAL_ADDRESS.get(future.getSession());
                    LoggingUtils.kwicDebug(String.format("Reverse connection ready: %s via %s, local=%s",
                            proxiedAddressURI, localAddress.getExternalURI(), LoggingUtils.getHostPort(localAddress)));
                }
            }
        };

        ResourceAddress transportAddress = socksAddress.getTransport();
        BridgeConnector connector = bridgeServiceFactory.newBridgeConnector(transportAddress);
        // The transport connection uses socksBridgeHandler, so each message on it passes through
        // the SOCKS state machine first.
        ConnectFuture future = connector.connect(transportAddress, socksBridgeHandler, parentInitializer);
        future.addListener(parentConnectListener);

        // Arms a timeout on the SOCKS future, not the transport future, taking the address's
        // TIMEOUT option as seconds.
        ServiceConnectFutureTerminator.scheduleConnectFutureTimeout(socksConnectFuture, transportAddress,
                schedulerProvider, socksAddress.getOption(SocksResourceAddress.TIMEOUT), TimeUnit.SECONDS);
        return socksConnectFuture;
    }

    /**
     * Holds what is needed to build the SocksSession for one transport session, plus the future to
     * complete or fail for it.
     */
    private class SocksSessionFactory<T extends ConnectFuture> implements Callable<SocksSession> {
        private final ResourceAddress socksAddress;
        private final IoHandler handler;
        private final IoSession parent;
        // called when SOCKS talks are either completed or failed.
        private final DefaultConnectFuture socksConnectFuture;
        private final IoSessionInitializer<T> socksSessionInitializer;

        SocksSessionFactory(ResourceAddress socksAddress, IoHandler handler, IoSession parent,
                            DefaultConnectFuture socksConnectFuture, IoSessionInitializer<T> socksSessionInitializer) {
            this.socksAddress = socksAddress;
            this.handler = handler;
            this.parent = parent;
            this.socksConnectFuture = socksConnectFuture;
            this.socksSessionInitializer = socksSessionInitializer;
        }

        /**
         * Passes itself as the Callable to newSession, along with the initializer and the SOCKS
         * future.
         */
        SocksSession create() throws Exception {
            return newSession(socksSessionInitializer, socksConnectFuture, this);
        }

        @Override
        public SocksSession call() throws Exception {
            URI socksAddressURI = socksAddress.getResource();
            ResourceOptions options = ResourceOptions.FACTORY.newResourceOptions(socksAddress);
            options.setOption(ResourceAddress.NEXT_PROTOCOL, BridgeSession.NEXT_PROTOCOL_KEY.get(parent));
            ResourceAddress localAddress = resourceAddressFactory.newResourceAddress(URIUtils.uriToString(socksAddressURI), options);

            options = ResourceOptions.FACTORY.newResourceOptions(socksAddress);
            options.setOption(ResourceAddress.TRANSPORT, BridgeSession.LOCAL_ADDRESS.get(parent));
            options.setOption(ResourceAddress.NEXT_PROTOCOL, BridgeSession.NEXT_PROTOCOL_KEY.get(parent));
            ResourceAddress remoteAddress = resourceAddressFactory.newResourceAddress(URIUtils.uriToString(socksAddressURI), options);
            Bindings.Binding binding = bindings.getBinding(localAddress);
            // A binding matching the local address supplies the handler; the handler given to
            // connect is used only when none matches.
            IoHandler protocolHandler = binding == null ? handler : binding.handler();
            SocksSession socksSession =
                    new SocksSession(SocksReverseConnector.this, getProcessor(), localAddress, remoteAddress, (IoSessionEx) parent);
            socksSession.setHandler(protocolHandler);
            return socksSession;
        }
    }

    public TransportMetadata getTransportMetadata() {
        // A new metadata object is built on each call.
        return new DefaultTransportMetadata("socks");
    }

    /**
     * Finishes the handshake: marks the state, takes the factory off the session, creates the
     * SocksSession, records it on the transport session and swaps the handler so later traffic
     * goes straight to socksDirectBridgeHandler.
     */
    private void newSocksSession(IoSessionEx parent) throws Exception {
        STATE.set(parent, SocksConversationState.CONNECTED_WITH_NEXT_PROTOCOL);
        final SocksSessionFactory sessionFactory = SOCKS_SESSION_FACTORY_KEY.remove(parent);
        final SocksSession newSession = sessionFactory.create();
        SocksSession.SOCKS_SESSION_KEY.set(parent, newSession);
        setBridgeHandler(parent, socksDirectBridgeHandler);
    }

    /**
     * Fails the pending future only if the factory is still attached; closeParent is false when
     * called from the close event, as the session is already closing then.
     */
    private void failSocksSession(IoSessionEx parent, boolean closeParent) throws Exception {
        final SocksSessionFactory sessionFactory = SOCKS_SESSION_FACTORY_KEY.remove(parent);
        if (closeParent) {
            parent.close(true);
        }
        if (sessionFactory != null) {
            sessionFactory.socksConnectFuture.setException(new IOException("Error on SOCKS i/o session " + parent));
        }
    }

    /**
     * Order of a remote bind: greeting sent, BIND sent, first reply granted, second reply granted
     * with a peer connected, session created; in ERROR later messages are only logged.
     */
    private enum SocksConversationState {
        GREETING_INITIATED,
        COMMAND_REQUESTED,
        BOUND,
        CONNECTED,
        CONNECTED_WITH_NEXT_PROTOCOL,
        ERROR
    }
    /**
     * Drives each transport session through the SOCKS handshake, handling each decoded reply
     * according to the session's STATE attribute.
     */
    private class SocksBridgeHandler extends IoHandlerAdapter<IoSessionEx> {
        /**
         * This single codec instance is added to every transport session this handler opens.
         */
        private final IoFilterAdapter codec = new Socks5RemoteBindCodecFilter();

        @Override
        public void doSessionClosed(IoSessionEx session) throws Exception {
            kwicLogSessionClosed(session);
            if (logger.isTraceEnabled()) {
                SocksConversationState state = STATE.get(session);
                logger.trace(String.format("SOCKS i/o session %s is closed in state %s, failing the connect future", session, state));
            }
            // Only the attribute is removed; a timer still pending later finds the session closing
            // and does nothing.
            SOCKS_BIND_TIMEOUT_RUNNABLE_KEY.remove(session);
            transition(session, SocksConversationState.ERROR);
            failSocksSession(session, false);
        }

        @Override
        protected void doExceptionCaught(IoSessionEx session, Throwable cause) throws Exception {
            if (logger.isDebugEnabled()) {
                SocksConversationState state = STATE.get(session);
                String message = String.format("Error %s on SOCKS i/o session, closing session %s", cause, session);
                if (logger.isTraceEnabled()) {
                    logger.debug(message, cause);
                } else {
                    logger.debug(message);
                }
            }
            session.close(true);
        }

        @Override
        public void doSessionOpened(final IoSessionEx session) throws Exception {
            // addFirst places the codec next to the transport, so outgoing requests are encoded
            // and incoming bytes are decoded into SOCKS replies before other filters see them.
            session.getFilterChain().addFirst(SOCKS_CODEC_FILTER, codec);
            // The state is set before writing so the greeting reply is routed to
            // onSocksGreetingResponse.
            transition(session, SocksConversationState.GREETING_INITIATED);

            final SocksConnectRequest socksRequest = new SocksConnectRequest();
            // Only the no-authentication method is offered, so the server must choose it.
            socksRequest.setMethods(Collections.singletonList(SocksMethod.NONE));

            session.write(socksRequest).addListener(new IoFutureListener<WriteFuture>() {
                @Override
                public void operationComplete(WriteFuture future) {
                    // On a failed write the state becomes ERROR, so any later reply is only
                    // logged.
                    if (!future.isWritten()) {
                        transition(session, SocksConversationState.ERROR);
                    }
                }
            });
        }

        @Override
        public void doMessageReceived(final IoSessionEx session, Object message) throws Exception {
            // Messages are decoded SOCKS replies until the second BIND reply; after that they are
            // raw IoBuffers.
            SocksConversationState state = STATE.get(session);
            switch (state) {
                case GREETING_INITIATED:
                    if (logger.isTraceEnabled()) {
                        logger.trace(String.format("SOCKS i/o session %s received handshake response: %s", session, message));
                    }
                    onSocksGreetingResponse(session, (SocksConnectResponse)message);
                    break;

                case COMMAND_REQUESTED:
                    if (logger.isTraceEnabled()) {
                        logger.trace(String.format("SOCKS i/o session %s received command response: %s", session, message));
                    }
                    SocksCommandResponse socksResponse = (SocksCommandResponse)message;
                    onSocksPrimaryBind(session, socksResponse);
                    break;

                case BOUND:
                    // Second BIND reply, sent by the server once a peer connects to the bound
                    // port.
                    onSocksConnection(session, (SocksCommandResponse) message);
                    break;

                case CONNECTED:
                    if (logger.isTraceEnabled()) {
                        logger.trace(String.format("SOCKS i/o session %s received a message %s in CONNECTED state", session, message));
                    }
                    // No break follows: after the session has been created, the same first buffer
                    // falls through and is delivered to the direct bridge handler, so its bytes
                    // are not dropped.
                    onSocksNextProtocol(session, message);
                case CONNECTED_WITH_NEXT_PROTOCOL:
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

        /**
         * Moves on to the BIND command only when the server chose NONE; any other method closes
         * the session and fails the future.
         */
        private void onSocksGreetingResponse(final IoSessionEx session, SocksConnectResponse message) throws Exception {
            if (message.getMethod() == SocksMethod.NONE) {
                transition(session, SocksConversationState.COMMAND_REQUESTED);
                // State moves to COMMAND_REQUESTED before the write so the first BIND reply is
                // routed to onSocksPrimaryBind.
                writeSocksRemoteCommand(session, SocksCommand.BIND_TCP_PORT).addListener(new IoFutureListener<WriteFuture>() {
                    @Override
                    public void operationComplete(WriteFuture future) {
                        if (!future.isWritten()) {
                            transition(session, SocksConversationState.ERROR);
                        }
                    }
                });
            } else {
                String msg = String.format("SOCKS i/o session %s didn't get NONE method, instead %s. Closing session", session, message.getMethod());
                logger.warn(msg);
                transition(session, SocksConversationState.ERROR);
                failSocksSession(session, true);
            }
        }

        /**
         * Handles the first BIND reply, which reports the bound address, and arms the bind timer
         * when one is configured.
         */
        private void onSocksPrimaryBind(final IoSessionEx session, SocksCommandResponse socksResponse) throws Exception {
            // retrieve original socks request
            SocksCommandRequest originalSocksRequest = SOCKS_REMOTE_COMMAND_REQUEST_KEY.remove(session);
            // A first reply whose address does not match the stored request closes the session and
            // fails the future.
            if (!socksResponseMatchesSocksRequest(socksResponse, originalSocksRequest)) {
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("Socks Response does not match the Original Socks Request.  Expected %s but received response %s; session: %s",
                            originalSocksRequest, socksResponse, session));
                }
                transition(session, SocksConversationState.ERROR);
                failSocksSession(session, true);
                return;
            }

            switch (socksResponse.getStatus()) {
                case REQUEST_GRANTED:
                    if (logger.isTraceEnabled()) {
                        logger.trace(String.format("Received first bound response on session: %s", session));
                    }
                    transition(session, SocksConversationState.BOUND);
                    ScheduledFuture scheduledFuture = null;
                    // With a timeout of e.g. 30, the transport session is closed if no peer
                    // connects within 30 seconds; that close fails the future and the retry chain
                    // reconnects.
                    if (socksBindTimeout > 0L) {
                        scheduledFuture = scheduler.schedule(new Runnable() {
                            @Override
                            public void run() {
                            // Skips the close when the session is already closing.
                            if (!session.isClosing()) {
                                    String msg = String.format("Socks bind connection not consumed in '%d' seconds; closing bound socks session '%s' and reconnecting.",
                                            socksBindTimeout, session);
                                    if (logger.isDebugEnabled()) {
                                        logger.debug(msg);
                                    }
                                    session.close(true);
                                }
                            }
                        }, socksBindTimeout, TimeUnit.SECONDS);
                    }
                    // Stored even when null so onSocksConnection reads the same attribute in both
                    // cases.
                    SOCKS_BIND_TIMEOUT_RUNNABLE_KEY.set(session, scheduledFuture);
                    break;
                default:
                    // Any status other than granted closes the session and fails the future.
                    failSocksSession(session, true);
            }
        }

        private void onSocksConnection(final IoSessionEx session, SocksCommandResponse message) throws Exception {
            if (message.getStatus() == SocksStatus.REQUEST_GRANTED) {
                transition(session, SocksConversationState.CONNECTED);
                // After the second reply the stream carries the peer's bytes, so the SOCKS codec
                // must leave the chain before any data would be decoded as a SOCKS reply.
                removeFilter(session.getFilterChain(), SOCKS_CODEC_FILTER);
                ScheduledFuture scheduledFuture = SOCKS_BIND_TIMEOUT_RUNNABLE_KEY.remove(session);
                // Cancelling keeps the bind timer from closing a session that now carries a
                // connection.
                if (scheduledFuture != null && !scheduledFuture.isDone()) {
                    scheduledFuture.cancel(false);
                }
                // May leave the session in CONNECTED when the next protocol cannot be chosen yet;
                // the first data message then decides.
                newSocksSessionIfNextProtocolDetermined(session);
            } else {
                logger.warn(String.format("SOCKS i/o session %s didn't get REQUEST_GRANTED, instead %s. Closing session", session, message.getStatus()));;
                transition(session, SocksConversationState.ERROR);
                failSocksSession(session, true);
            }
        }

        private boolean socksResponseMatchesSocksRequest(SocksCommandResponse response, SocksCommandRequest request) {
            //Any response other than a Bind server request is valid
            if (request.getCommand() == SocksCommand.BIND_TCP_PORT) {
                if (request.getAddress() != null && response.getAddress() != null) {
                    String requestKey = request.getAddress().getHostAddress() + ":" + request.getPort();
                    String responseKey = response.getAddress().getHostAddress() + ":" + response.getPort();
                    return requestKey.compareTo(responseKey) == 0;
                } else if (request.getDomainAddress() != null && response.getDomainAddress() != null) {
                    return request.getDomainAddress().equals(response.getDomainAddress());
                } else if (request.getUriAddress() != null && response.getUriAddress() != null) {
                    return URIMatchComparator.getInstance().compare(request.getUriAddress(), response.getUriAddress()) == 0;
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Builds the BIND request from the proxied URI: a short TCP URI sends its host as a domain
         * name, or as an address when literal, plus its port; any other URI is sent whole as a URI
         * address. It is stored before writing so the first reply can be checked.
         */
        private WriteFuture writeSocksRemoteCommand(IoSessionEx session, SocksCommand command) {
            final URI resource = SOCKS_REMOTE_URI_KEY.get(session);

            int remotePort = resource.getPort();
            SocksCommandRequest socksRequest = new SocksCommandRequest();
            socksRequest.setCommand(command);
            if (URLUtils.isShortTcpURI(resource)) {
                if (!URLUtils.hasLiteralIPAddress(resource)) {
                    socksRequest.setDomainAddress(resource.getHost());
                } else {
                    InetAddress socketAddress = null;
                    try {
                        // getByName on a literal IP only parses it and does no name lookup.
                        socketAddress = InetAddress.getByName(resource.getHost());
                    } catch (UnknownHostException e) {
                        // We already know it's a literal IP, so this will not be thrown
                        throw new RuntimeException("Failed to create an InetAddress from " + resource.getHost());
                    }
                    socksRequest.setAddress(socketAddress);
                }
                socksRequest.setPort(resource.getPort());
            } else {
                socksRequest.setUriAddress(resource);
                socksRequest.setPort(remotePort);
            }
            socksRequest.setUserID("");
            SOCKS_REMOTE_COMMAND_REQUEST_KEY.set(session, socksRequest);
            return session.write(socksRequest);
        }

        /**
         * Uses the binding's next protocol names when unambiguous: none gives a null protocol,
         * exactly one is used directly; with two or more nothing happens and the session waits in
         * CONNECTED for data.
         */
        private void newSocksSessionIfNextProtocolDetermined(IoSessionEx session) throws Exception {
            final SocksSessionFactory sessionFactory = SOCKS_SESSION_FACTORY_KEY.get(session);
            ResourceAddress socksAddress = sessionFactory.socksAddress;
            NextProtocolBindings.NextProtocolBinding socksBinding = bindings.getBinding0(socksAddress);
            SortedSet<String> nextProtocolNames = socksBinding == null ? null : socksBinding.getNextProtocolNames();
            if (nextProtocolNames == null || nextProtocolNames.isEmpty()) {
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("Setting null next protocol key in session %s", session));
                }
                BridgeSession.NEXT_PROTOCOL_KEY.set(session, null);
                newSocksSession(session);
            } else if (nextProtocolNames.size() == 1) {
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("Setting next protocol key : %s in session %s", nextProtocolNames.first(), session));
                }
                BridgeSession.NEXT_PROTOCOL_KEY.set(session, nextProtocolNames.first());
                newSocksSession(session);
            }
        }

        /**
         * Matches the first data byte against the first byte of each dispatcher discriminator,
         * taking the first match in iteration order; with no match the next protocol key is left
         * unset and the session is still created.
         */
        private void onSocksNextProtocol(IoSessionEx session, Object message)
                throws Exception {
            final SocksSessionFactory sessionFactory = SOCKS_SESSION_FACTORY_KEY.get(session);
            ResourceAddress socksAddress = sessionFactory.socksAddress;
            NextProtocolBindings.NextProtocolBinding socksBinding = bindings.getBinding0(socksAddress);
            assert socksBinding != null;
            // Check if the packet matches the first byte of a protocol discriminator.

            // Look up the protocol name using the discriminator in the protocol dispatcher
            Collection<ProtocolDispatcher> dispatchers = bridgeServiceFactory.getTransportFactory().getProtocolDispatchers().values();
            final IoBuffer buffer = (IoBuffer)message;
            assert buffer.hasRemaining();
            // Reads without moving the position, so the buffer is later delivered intact; masking
            // with 0xff makes a byte of -1 compare as 255 on both sides.
            final int initialByte = buffer.get(buffer.position()) & 0xff;
            dispatchers:
            for (ProtocolDispatcher dispatcher : dispatchers) {
                Collection<byte[]> discriminators = dispatcher.getDiscriminators();
                for (byte[] discriminator : discriminators) {
                    if (initialByte == (discriminator[0] & 0xff)) {
                        // Found the protocol
                        String protocolName = dispatcher.getProtocolName();
                        if (logger.isTraceEnabled()) {
                            logger.trace(String.format("Using Protocol dispatcher to set next protocol key : %s in session : %s", protocolName, session));
                        }
                        BridgeSession.NEXT_PROTOCOL_KEY.set(session, protocolName);
                        // The labelled break stops both loops at the first match.
                        break dispatchers;
                    }
                }
            }

            newSocksSession(session);
        }
    }

    <T extends IoFuture> void bind(ResourceAddress proxyAddress, IoHandler handler, BridgeSessionInitializer<T> initializer) {
        // The id 0 binding is only stored for lookups; the connect chains use ids 1 to N, and a
        // non-null result from addBinding means a conflicting address is already bound.
        SocksBinding newBinding = new SocksBinding(0, proxyAddress, handler, initializer);
        Bindings.Binding binding = bindings.addBinding(newBinding);
        if (binding != null) {
            throw new RuntimeException("Unable to bind address:\n " + proxyAddress
                    + "\nbecause there exists an incompatible address that is already bound:\n" + binding.bindAddress());
        }

        if (logger.isTraceEnabled()) {
            logger.trace(String.format("SocksReverseConnector is initiating %d connections to %s", reverseConnections, proxyAddress));
        }

        // Each chain gets its own pending counter and starts with no delay; e.g. with
        // reverseConnections 2, chains 1 and 2 each keep a remote bind going.
        for (int i = 0; i < reverseConnections; i++) {
            SocksBinding socksBinding = new SocksBinding(i+1, proxyAddress, handler, initializer);
            scheduledConnector.scheduleBackoffDoConnect(0, TimeUnit.SECONDS, socksBinding);
        }
    }

    /**
     * Only removes the binding and returns the future from succeededFuture whether or not anything
     * was removed; each retry chain ends the next time it finds the address unbound.
     */
    UnbindFuture unbind(ResourceAddress address) {
        UnbindFuture future = DefaultUnbindFuture.succeededFuture();

        Bindings.Binding nioBinding = bindings.getBinding(address);
        if (nioBinding != null) {
            boolean removed = bindings.removeBinding(address, nioBinding);
            if (removed && logger.isTraceEnabled()) {
                logger.trace(String.format("SocksConnector unbound address '%s'", address.getExternalURI()));
            }
        }

        return future;
    }

    private final ScheduledConnector scheduledConnector = new ScheduledConnector();
    /**
     * Runs each chain's loop: schedule, connect, and on completion schedule again, with the
     * attempt number reset after success and increased after failure.
     */
    private class ScheduledConnector {

        @SuppressWarnings("unchecked")
        private <T extends ConnectFuture> void doConnect(final SocksBinding socksBinding) {
            final ResourceAddress proxyAddress = socksBinding.getConnectAddress();
            final IoHandler handler = socksBinding.handler();
            final BridgeSessionInitializer<? extends IoFuture> initializer = socksBinding.initializer();
            final URI proxiedAddressURI = getProxiedAddressURI(proxyAddress);
            final ConnectFuture connectFuture = connect(proxyAddress, handler, initializer);
            if (logger.isDebugEnabled()) {
                logger.debug(String.format("SocksReverseConnector.doConnect: connection binding#%d attempt#%d: to %s",
                        socksBinding.id, socksBinding.attempt, proxiedAddressURI));
            }
            IoFutureListener<ConnectFuture> connectListener = new IoFutureListener<ConnectFuture>() {
                @Override
                public void operationComplete(ConnectFuture future) {
                    if (!future.isConnected()) {
                        if (logger.isDebugEnabled()) {
                            logger.debug(String.format("Connection FAILED: connecting to %s to ultimately connect to %s binding#%d attempt#%d exception=%s",
                                    proxyAddress.getResource(), proxiedAddressURI, socksBinding.id, socksBinding.attempt, connectFuture.getException()));
                        }
                        // Failure advances the attempt number, which lengthens the next delay.
                        remoteBindConnectedOrFailed(socksBinding.nextAttempt(), proxyAddress);
                    } else {
                        if (logger.isDebugEnabled()) {
                            logger.debug(String.format("Connected SUCCESSFULLY to %s via proxy at %s binding#%d attempt#%d ",
                                    proxiedAddressURI, proxyAddress, socksBinding.id, socksBinding.attempt));
                        }
                        // Success resets to attempt 1, whose delay is 0 seconds, so a fresh remote
                        // bind is requested at once to take the next incoming connection.
                        remoteBindConnectedOrFailed(socksBinding.firstAttempt(), proxyAddress);
                    }
                }
            };
            connectFuture.addListener(connectListener);
        }

        private URI getProxiedAddressURI(ResourceAddress proxyAddress) {
            URI proxiedAddressURI = proxyAddress.getOption(ResourceAddress.TRANSPORTED_URI);
            if (proxiedAddressURI == null) {
                throw new IllegalArgumentException("No proxied address provided to socks connector: \n" + proxyAddress);
            }
            return proxiedAddressURI;
        }

        /**
         * Increments the chain's pending count and schedules doConnect; an address that is no
         * longer bound ends the chain here without error.
         */
        private <T extends ConnectFuture> void scheduleBackoffDoConnect(int delay, TimeUnit timeUnit, final SocksBinding socksBinding) {
            Bindings.Binding binding = bindings.getBinding(socksBinding.getConnectAddress());
            if (binding != null) {
                final AtomicInteger remoteBindsPendingConnect = socksBinding.getRemoteBindsPendingConnect();
                remoteBindsPendingConnect.incrementAndGet();
                if (logger.isDebugEnabled()) {
                    logger.debug(String.format("Scheduling connection binding#%d attempt#%d to %s in %d %s",
                            socksBinding.id, socksBinding.attempt, socksBinding.getConnectAddress(), delay, timeUnit));
                }
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            doConnect(socksBinding);
                        } catch (Exception e) {
                            // If there's a failure, then nothing else will call remoteBindConnectedOrFailed,
                            // so we need to call it now
                            remoteBindConnectedOrFailed(socksBinding.nextAttempt(), socksBinding.getConnectAddress());
                        }
                    }
                }, delay, timeUnit);
            } else {
                // binding is not present anymore, so just log it instead of failing.
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("Not scheduling connection attempt to %s as the address is no longer bound", socksBinding.getConnectAddress()));
                }
            }
        }

        // wrap up logic for individual backoff connect attempts
        private void remoteBindConnectedOrFailed(SocksBinding nextAttempt, ResourceAddress proxyAddress) {
            AtomicInteger remoteBindsPendingConnect = nextAttempt.getRemoteBindsPendingConnect();

            // Each scheduling raised the count; the completion that brings it back to zero
            // schedules the next attempt with the delay for nextAttempt's number.
            if (remoteBindsPendingConnect.decrementAndGet() == 0) {
                int secondsToWait = nextAttempt.getDelayInSeconds();

                if (logger.isDebugEnabled()) {
                    logger.debug("Backing off for next attempt: backoff delay is " + secondsToWait + " seconds. " +
                            "Scheduling another attempt #" + nextAttempt.attempt + ".");
                }
                scheduleBackoffDoConnect(secondsToWait, TimeUnit.SECONDS, nextAttempt);
            }
        }

    }

    /**
     * A binding plus its chain id, attempt number and a pending counter shared by every attempt of
     * the chain; nextAttempt and firstAttempt copy it with a new number but the same counter.
     */
    private final class SocksBinding extends Bindings.Binding {
        private final int id;
        private final int attempt;
        private final AtomicInteger remoteBindsPendingConnect;

        SocksBinding(int id, ResourceAddress connectAddress, IoHandler handler, BridgeSessionInitializer<? extends IoFuture> initializer) {
            this(id, 1, connectAddress, handler, initializer, new AtomicInteger(0));
        }
        private SocksBinding(int id, int attempt, ResourceAddress connectAddress, IoHandler handler, BridgeSessionInitializer<? extends IoFuture> initializer, AtomicInteger remoteBindsPendingConnect) {
            super(connectAddress, handler, initializer);
            this.id = id;
            this.attempt = attempt;
            this.remoteBindsPendingConnect = remoteBindsPendingConnect;
        }

        SocksBinding nextAttempt() {
            return new SocksBinding(id, attempt + 1, bindAddress(), handler(), initializer(), remoteBindsPendingConnect);
        }

        SocksBinding firstAttempt() {
            return new SocksBinding(id, 1, bindAddress(), handler(), initializer(), remoteBindsPendingConnect);
        }
        public ResourceAddress getConnectAddress() {
            return bindAddress();
        }

        /**
         * Attempt 1 is 500 ms, truncated to 0 s; attempt 2 is 1 s; attempt 3 is 2000 ms, i.e. 2 s;
         * attempt 5 is 8 s. The result is capped by CONNECTION_RETRY_MAXIMUM, so a maximum of 5
         * turns 8 s into 5 s; for very large attempts the double-to-int cast saturates at
         * Integer.MAX_VALUE.
         */
        int getDelayInSeconds() {
            int milliSecondsToWait = (attempt < 3) ? RETRY_INTERVALS[attempt - 1] : (int)(1000.0 * Math.pow(2.0, attempt - 2));
            int maximumRetryInterval = bindAddress().getOption(SocksResourceAddress.CONNECTION_RETRY_MAXIMUM);
            return Math.min((int)TimeUnit.MILLISECONDS.toSeconds(milliSecondsToWait), maximumRetryInterval);
        }

        AtomicInteger getRemoteBindsPendingConnect() {
            return remoteBindsPendingConnect;
        }
    }

    /**
     * Replaces the transport session's handler in the way its type allows; other session types get
     * the handler stored under DELEGATE_KEY instead.
     */
    private void setBridgeHandler(IoSessionEx parent, IoHandler handler) {
        if (parent instanceof AbstractBridgeSession) {
            ((AbstractBridgeSession<?, ?>) parent).setHandler(handler);
        } else if (parent instanceof IoSessionAdapterEx) {
            ((IoSessionAdapterEx) parent).setHandler(handler);
        } else {
            parent.setAttribute(BridgeConnectHandler.DELEGATE_KEY, handler);
        }
    }

    /**
     * ERROR transitions are always logged at warn with the previous state, other transitions only
     * at trace.
     */
    void transition(IoSessionEx session, SocksConversationState state) {
        if (state == SocksConversationState.ERROR) {
            SocksConversationState from = STATE.get(session);
            logger.warn(String.format("SOCKS i/o session %s, transition %s --> %s", session, from, state));
        } else if (logger.isTraceEnabled()) {
            SocksConversationState from = STATE.get(session);
            logger.trace(String.format("SOCKS i/o session %s, transition %s --> %s", session, from, state));
        }
        STATE.set(session, state);
    }

    /**
     * Logs the proxied URI and the local address of a closing transport session when kwic debug
     * logging is on.
     */
    protected static void kwicLogSessionClosed(IoSessionEx session) {
        if (LoggingUtils.isKwicDebugEnabled()) {
            ResourceAddress localAddress = BridgeSession.LOCAL_ADDRESS.get(session);
            URI proxiedAddressURI = SOCKS_REMOTE_URI_KEY.get(session);
            LoggingUtils.kwicDebug(String.format("Reverse connection closed: %s via %s, local=%s",
                    proxiedAddressURI, localAddress.getExternalURI(), LoggingUtils.getHostPort(localAddress)));
        }
    }

}
