/*
 * Pairs SOCKS BIND requests from remote peers with local connect requests for the same proxied
 * URI, forming reverse connections. bindInternal binds the underlying transport and records which
 * proxied URIs it may carry. It routes that transport's sessions to SocksBridgeHandler, which runs
 * a greeting and then a BIND command checked against those URIs, tracking progress in a
 * per-session state attribute. connect and the bind handler both go through PendingRequests, each
 * taking a waiting request of the other kind or queuing its own. A match sends a second granted
 * reply, strips the SOCKS codec and builds a SocksSession over the bind session for the connect
 * caller's handler.
 */
package com.welnetia.gateway.transport.socks;

import static com.welnetia.gateway.transport.socks.ServiceConnectFutureTerminator.scheduleConnectFutureTimeout;
import static com.welnetia.gateway.transport.socks.SocksStatus.REQUEST_GRANTED;
import static java.lang.String.format;
import static org.welnetia.gateway.resource.address.ResourceOptions.FACTORY;
import static org.welnetia.gateway.transport.BridgeSession.LOCAL_ADDRESS;
import static org.welnetia.gateway.transport.BridgeSession.REMOTE_ADDRESS;

import com.welnetia.gateway.resource.address.socks.SocksMode;
import com.welnetia.gateway.resource.address.socks.SocksResourceAddress;
import com.welnetia.gateway.transport.socks.codec.SocksCodecFilter;
import com.welnetia.gateway.transport.socks.message.SocksCommandRequest;
import com.welnetia.gateway.transport.socks.message.SocksCommandResponse;
import com.welnetia.gateway.transport.socks.message.SocksConnectRequest;
import com.welnetia.gateway.transport.socks.message.SocksConnectResponse;

import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.future.CloseFuture;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.future.DefaultConnectFuture;
import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.future.IoFutureListener;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.resource.address.Protocol;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.resource.address.ResourceOptions;
import org.welnetia.gateway.resource.address.uri.URIUtils;
import org.welnetia.gateway.transport.AbstractBridgeAcceptor;
import org.welnetia.gateway.transport.AbstractBridgeSession;
import org.welnetia.gateway.transport.Bindings;
import org.welnetia.gateway.transport.BridgeAcceptHandler;
import org.welnetia.gateway.transport.BridgeAcceptor;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.BridgeSessionInitializer;
import org.welnetia.gateway.transport.DefaultIoSessionConfigEx;
import org.welnetia.gateway.transport.DefaultTransportMetadata;
import org.welnetia.gateway.transport.ExceptionLoggingFilter;
import org.welnetia.gateway.transport.IoHandlerAdapter;
import org.welnetia.gateway.transport.IoSessionAdapterEx;
import org.welnetia.gateway.transport.LoggingUtils;
import org.welnetia.gateway.transport.NioBindException;
import org.welnetia.gateway.transport.ObjectLoggingFilter;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.core.filterchain.DefaultIoFilterChain;
import org.welnetia.mina.core.future.UnbindFuture;
import org.welnetia.mina.core.service.IoProcessorEx;
import org.welnetia.mina.core.session.AbstractIoSessionEx;
import org.welnetia.mina.core.session.IoSessionEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reverse acceptor for socks:// bind requests, which are matched with pending connect requests.
 *
 */

class SocksReverseAcceptor extends AbstractBridgeAcceptor<SocksSession, SocksBindings.SocksBinding> {

    /**
     * Name of the SOCKS codec filter. It is added last to each new transport session's chain and
     * removed once a bind is paired or the session closes.
     */
    static final String SOCKS_CODEC_FILTER = SocksProtocol.SOCKS + "#codec";
    /**
     * At most one of the two logging filters is installed, because trace level takes precedence
     * over debug in addBridgeFilters.
     */
    private static final String FAULT_LOGGING_FILTER = SocksProtocol.SOCKS + "#fault";
    private static final String TRACE_LOGGING_FILTER = SocksProtocol.SOCKS + "#logging";

    /**
     * Logger category shared by this acceptor, its bindings and the direct bridge handler.
     */
    private static final String LOGGER_NAME = String.format("transport.%s.reverse.accept", "socks");

    /**
     * The session's current SOCKS conversation step. doMessageReceived reads it to decide how to
     * treat the next decoded message, and only transition writes it.
     */
    private static final TypedAttributeKey<SocksConversationState> STATE = new TypedAttributeKey<>(SocksAcceptor.class, "socksProtocolState");
    /**
     * Holds the bind URI of a queued bind session. The close listener of a queued bind sets it,
     * and doSessionClosed removes it to name the URI in the close log.
     */
    static final TypedAttributeKey<URI> SOCKS_BIND_URI_KEY = new TypedAttributeKey<>(SocksAcceptor.class, "socksBindURI");

    /**
     * A four-byte array, so InetAddress.getByAddress yields an IPv4 address for error replies that
     * must still encode one.
     */
    private static final byte[] NULL_IP_ADDRESS = new byte[4];

    private static final Logger logger = LoggerFactory.getLogger(LOGGER_NAME);

    
    /**
     * A single handler shared by every transport session bound through bindInternal. It drives the
     * SOCKS handshake.
     */
    private final IoHandlerAdapter<IoSessionEx> socksBridgeHandler = new SocksBridgeHandler();
    /**
     * The handler a bind session is switched to after pairing, once the SOCKS exchange is over.
     */
    private final SocksDirectBridgeHandler socksDirectBridgeHandler;
    
    private final BridgeServiceFactory bridgeServiceFactory;
    private final ResourceAddressFactory resourceAddressFactory;
    private final SchedulerProvider schedulerProvider;
    /**
     * Placeholder handler for connectInit. The handler that gets events on a paired session
     * arrives with each connect call instead.
     */
    private final IoHandler DUMMY_BIND_HANDLER = new IoHandlerAdapter();
    /**
     * Queues of unmatched connect and bind requests, grouped by proxied URI.
     */
    private final PendingRequests pendingRequests = new PendingRequests();
    /**
     * Maps each transport address, and each of its alternates, to the proxied URIs that a BIND on
     * it may ask for. It is a plain HashMap, so every access synchronizes on the map itself.
     */
    private final Map<ResourceAddress, Set<URI>> transportedUriMap = new HashMap<>();

    SocksReverseAcceptor(BridgeServiceFactory bridgeServiceFactory, ResourceAddressFactory resourceAddressFactory, SchedulerProvider schedulerProvider) {
        super(new DefaultIoSessionConfigEx());
        socksDirectBridgeHandler = new SocksDirectBridgeHandler(logger);
        this.bridgeServiceFactory = bridgeServiceFactory;
        this.resourceAddressFactory = resourceAddressFactory;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    protected Bindings<SocksBindings.SocksBinding> initBindings() {
        return new SocksBindings(logger);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * At trace level a filter logging each object is installed, and at debug level only a filter
     * logging exceptions. Both go to the head of the chain, ahead of the codec added later in
     * doSessionOpened.
     */
    @Override
    public void addBridgeFilters(IoFilterChain filterChain) {
        if (logger.isTraceEnabled()) {
            filterChain.addFirst(TRACE_LOGGING_FILTER, new ObjectLoggingFilter(logger, "socks-reverse-acceptor-#%s"));
        }
        else if (logger.isDebugEnabled()) {
            filterChain.addFirst(FAULT_LOGGING_FILTER, new ExceptionLoggingFilter(logger, "socks-reverse-acceptor-#%s"));
        }

        super.addBridgeFilters(filterChain);
    }


    @Override
    public TransportMetadata getTransportMetadata() {
        return new DefaultTransportMetadata("socks");
    }

    /**
     * Processor handed to each SocksSession built in createSocksSession.
     */
    @Override
    protected IoProcessorEx<SocksSession> initProcessor() {
        return new SocksAcceptProcessor();
    }

    /**
     * Only the exact, case-sensitive transport name "socks" is accepted.
     */
    @Override
    protected boolean canBind(String transportName) {
        return transportName.equals("socks");
    }

    /**
     * Binds the transport beneath proxyAddress rather than a SOCKS listener, and incoming
     * transport sessions go to socksBridgeHandler, not to handler. The caller's initializer is
     * replaced by its parent initializer for the transport's protocol, or by null when none was
     * given. A NioBindException from the transport is rethrown as a RuntimeException.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends IoFuture> void bindInternal(ResourceAddress proxyAddress, IoHandler handler,
            BridgeSessionInitializer<T> initializer) {
        URI proxiedAddressURI = proxyAddress.getOption(ResourceAddress.TRANSPORTED_URI);
        if (proxiedAddressURI == null) {
            throw new IllegalArgumentException("No proxied address provided to socks reverse acceptor in \n" + proxyAddress);
        }
        try {
                   ResourceAddress transportAddress = proxyAddress.getTransport();
            // The mapping is recorded before the transport is bound, so a BIND arriving right
            // after the transport comes up can already be validated.
            addMappingFromTransportURItoProxyURI(transportAddress, proxiedAddressURI);
            URI transportURI = transportAddress.getResource();
            Protocol transportProtocol =
                    bridgeServiceFactory.getTransportFactory().getProtocol(transportURI.getScheme());
            BridgeSessionInitializer<T> transportInitializer = initializer != null ? initializer
                    .getParentInitializer(transportProtocol) : null;

            BridgeAcceptor acceptor = bridgeServiceFactory.newBridgeAcceptor(transportAddress);
            acceptor.bind(transportAddress, socksBridgeHandler, transportInitializer);
        } catch (NioBindException e) {
            throw new RuntimeException("Unable to bind proxy address " + proxyAddress + ": " + e.getMessage(), e);
        }
    }

    private void addMappingFromTransportURItoProxyURI(ResourceAddress transportAddress, URI proxiedAddressURI) {
        synchronized (transportedUriMap) {
            // Put the URI for the current transport instance into the Map and then
            // follow the the ALTERNATE chain inserting each ALTERNATES as needed.
            while (transportAddress != null) {
                // computeIfAbsent creates at most one set per address. The loop ends at the first
                // address with no ALTERNATE.
                Set<URI> transportedUris = transportedUriMap.computeIfAbsent(transportAddress, f -> new HashSet<>());
                transportedUris.add(proxiedAddressURI);
                transportAddress = transportAddress.getOption(ResourceAddress.ALTERNATE);
            }
        }
    }

    /**
     * Unbinds only the transport beneath proxyAddress, through the bridge acceptor obtained for
     * it. handler and initializer are not used, and transportedUriMap is left as it is.
     */
    @Override
    protected UnbindFuture unbindInternal(ResourceAddress proxyAddress, IoHandler handler, BridgeSessionInitializer<? extends IoFuture> initializer) {
        ResourceAddress transport = proxyAddress.getTransport();
        BridgeAcceptor acceptor = bridgeServiceFactory.newBridgeAcceptor(transport);
        return acceptor.unbind(transport);
    }

    @Override
    protected IoFuture dispose0() throws Exception {
        return super.dispose0();
    }

    /**
     * Moves happen only through transition. GREETING leads to BIND_REQUEST, which leads to BOUND,
     * and ERROR can be entered from either of the first two.
     */
    private enum SocksConversationState {
        EXPECTING_GREETING, EXPECTING_BIND_REQUEST, BOUND, ERROR;
    }

    private class SocksBridgeHandler extends IoHandlerAdapter<IoSessionEx> {
        
        /**
         * One codec instance is added to every session this handler opens.
         */
        final SocksCodecFilter socksCodec = new SocksCodecFilter(false);

        /**
         * The logging filters go in before the codec so they sit ahead of it. The state starts at
         * EXPECTING_GREETING, so the first decoded message is treated as a greeting.
         */
        @Override
        public void doSessionOpened(IoSessionEx session) throws Exception {
            addBridgeFilters(session.getFilterChain());

            IoFilterChain filterChain = session.getFilterChain();
            filterChain.addLast(SOCKS_CODEC_FILTER, socksCodec);

            transition(session, SocksConversationState.EXPECTING_GREETING);
        }

        /**
         * Clears the stored bind URI, logs the close with it, and takes the codec out of the
         * chain.
         */
        @Override
        public void doSessionClosed(IoSessionEx session) {
            URI bindingUri = SOCKS_BIND_URI_KEY.remove(session);
            kwicLogSessionClosed(session, bindingUri);
            IoFilterChain filterChain = session.getFilterChain();
            removeFilter(filterChain, SOCKS_CODEC_FILTER);
        }

        @Override
        public void doMessageReceived(IoSessionEx session, Object message) throws Exception {
            // Each case casts the message to the type the codec decodes at that step. BOUND and
            // ERROR fall to the default branch, so messages after a granted bind or a failure are
            // logged and dropped.
            SocksConversationState state = STATE.get(session);
            switch(state) {
            case EXPECTING_GREETING: {
                if (logger.isTraceEnabled()) {
                    logger.trace(format("SOCKS i/o session %s received handshake request: %s", session, message));
                }
                SocksConnectRequest request = (SocksConnectRequest) message;
                onSocksGreeting(session, request);
                break;
            }
            case EXPECTING_BIND_REQUEST: {
                if (logger.isTraceEnabled()) {
                    logger.trace(format("SOCKS i/o session %s received socks command: %s", session, message));
                }
                SocksCommandRequest socksCommandRequest = (SocksCommandRequest) message;
                onSocksBindCommand(session, socksCommandRequest);
                break;
            }
            default: {
                logger.warn(format("SOCKS i/o session %s received unexpected message %s in state %s", session, message, state));
                break;
            }
            }
        }

        /**
         * Only greetings offering SocksMethod.NONE are accepted. The state moves to
         * EXPECTING_BIND_REQUEST before the reply is written, so a command that follows at once is
         * dispatched as a command. A failed write then only marks the session ERROR.
         */
        private void onSocksGreeting(IoSessionEx session, SocksConnectRequest request) throws Exception {
            if (request.getMethods().contains(SocksMethod.NONE)) {
                transition(session, SocksConversationState.EXPECTING_BIND_REQUEST);

                SocksConnectResponse response = new SocksConnectResponse();
                response.setMethod(SocksMethod.NONE);

                session.write(response).addListener(new IoFutureListener<WriteFuture>() {
                    @Override
                    public void operationComplete(WriteFuture future) {
                        if (!future.isWritten()) {
                            transition(session, SocksConversationState.ERROR);
                        }
                    }
                });
            }
            else {
                // A greeting without NONE is answered with a null method, and the session is
                // closed once that write completes, whether or not it succeeded.
                logger.warn(format("SOCKS i/o session %s received unexpected greeting message %s", session, request));
                transition(session, SocksConversationState.ERROR);

                SocksConnectResponse response = new SocksConnectResponse();
                response.setMethod(null);

                session.write(response).addListener(new IoFutureListener<WriteFuture>() {
                    @Override
                    public void operationComplete(WriteFuture future) {
                        logger.warn(format("Closing SOCKS i/o session %s as it received unexpected greeting", session));
                        session.close(false);
                    }
                });
            }
        }

        private void onSocksBindCommand(final IoSessionEx session, SocksCommandRequest socksCommandRequest) throws Exception {
            final BindRequest bindRequest;
            SocksCommand command = socksCommandRequest.getCommand();
            URI proxiedURI = null;
            SocksStatus socksStatus = null;
            if (command != SocksCommand.BIND_TCP_PORT) {
                logger.warn(format("SOCKS i/o session %s received an unexpected command: %s", session, socksCommandRequest));
                socksStatus = SocksStatus.COMMAND_NOT_SUPPORTED;
            }
            else {
                proxiedURI = socksCommandRequest.asURI();
                if (proxiedURI == null) {
                    logger.warn(format("SOCKS i/o session %s received an unexpected URI in command: %s", session, socksCommandRequest));
                    socksStatus = SocksStatus.ADDRESS_TYPE_NOT_SUPPORTED;
                }
                else {
                    // Only accept binds for URIs registered on the local transport address
                    boolean validated;
                    synchronized (transportedUriMap) {
                        // The lookup uses the transport address the session arrived on. A missing
                        // set means no proxied URI was bound there.
                        Set<URI> expected = transportedUriMap.get(LOCAL_ADDRESS.get(session));
                        validated = expected != null &&  expected.contains(proxiedURI);
                    }
                    if ( !validated ) {
                        socksStatus = SocksStatus.ADDRESS_TYPE_NOT_SUPPORTED;
                    }
                }
            }

            if (socksStatus != null) {
                transition(session, SocksConversationState.ERROR);
                final WriteFuture future = writeSocksErrorResponse(session, socksStatus, proxiedURI);
                future.addListener(new IoFutureListener<WriteFuture>() {
                    @Override
                    public void operationComplete(WriteFuture future) {
                        logger.warn(format("Closing SOCKS i/o session %s as it received unexpected bind command", session));
                        session.close(false);
                    }
                });
                return;
            }

            // We have fully received a bind command, so move to the next state in the association process.
            transition(session, SocksConversationState.BOUND);

            /*
             * Write the first response message to complete the connect
             * sequence.
             */
            writeSocksSuccessResponse(session, socksCommandRequest);

            // The first granted reply has already been written by this point. A second one follows
            // in createReverseConnection0 once a connect request is paired.
            bindRequest = new BindRequest(socksCommandRequest, session);
            // Takes the oldest queued connect request for this URI, or queues this bind when none
            // is waiting.
            ConnectRequest connectRequest = pendingRequests.matchOrQueueRequest(bindRequest);
            if (LoggingUtils.isKwicDebugEnabled()) {
                LoggingUtils.kwicDebug(String.format("Reverse connection ready: %s via %s, remote=%s", bindRequest.bindURI, LOCAL_ADDRESS.get(session).getExternalURI(), LoggingUtils.getHostPort((SocketAddress) REMOTE_ADDRESS.get(session))));
            }
            if (connectRequest == null) {
                if (logger.isTraceEnabled()) {
                    logger.trace(format("Queued up pending bind request %s of SOCKS i/o session %s", bindRequest, session));
                }

                // When a queued bind's session closes, it is taken off the queue so no later
                // connect pairs with it. Its URI is kept on the session for the close log.
                CloseFuture closeFuture = bindRequest.session.getCloseFuture();
                closeFuture.addListener(new IoFutureListener<CloseFuture>() {
                    @Override
                    public void operationComplete(CloseFuture future) {
                        pendingRequests.removeRequest(bindRequest);
                        SOCKS_BIND_URI_KEY.set(session, bindRequest.bindURI);
                    }
                });
            }
            else {
                if (logger.isTraceEnabled()) {
                    logger.trace(format("Creating a reverse connection for bind request %s of SOCKS i/o session %s", bindRequest, session));
                }
                // Pairing happens right away. No close listener is needed because a bind that
                // found a connect is never queued.
                SocksReverseAcceptor.this.createReverseConnection(connectRequest, bindRequest);
            } 
        }

        /**
         * Writes the first bound response for the bind command.
         */
        private WriteFuture writeSocksSuccessResponse(final IoSessionEx session, SocksCommandRequest socksCommandRequest) {
            // Echoes the request's URI, IP, domain and port fields with REQUEST_GRANTED. If the
            // write fails, the session is marked ERROR, but this method does not close it.
            SocksCommandResponse response = new SocksCommandResponse();
            response.setStatus(REQUEST_GRANTED);
            response.setUriAddress(socksCommandRequest.getUriAddress());
            response.setAddress(socksCommandRequest.getAddress());
            response.setDomainAddress(socksCommandRequest.getDomainAddress());
            response.setPort(socksCommandRequest.getPort());

            if (logger.isTraceEnabled()) {
                logger.trace(format("Sending first bound response on SOCKS i/o session %s", session));
            }
            WriteFuture writeFuture = session.write(response);

            return writeFuture.addListener(new IoFutureListener<WriteFuture>() {
                @Override
                public void operationComplete(WriteFuture future) {
                    if (!future.isWritten()) {
                        transition(session, SocksConversationState.ERROR);
                    }
                }
            });
        }

        /**
         * Builds a reply with the failure status and the proxied URI, which is null when the
         * command was not BIND_TCP_PORT or had no URI. It returns the write future so the caller
         * can close the session after the write.
         */
        private WriteFuture writeSocksErrorResponse(final IoSessionEx session, SocksStatus socksStatus, URI proxiedURI) throws UnknownHostException {
            SocksCommandResponse commandResponse = new SocksCommandResponse();
            commandResponse.setStatus(socksStatus);
            commandResponse.setUriAddress(proxiedURI);
            // a reply to a command without a URI (e.g. CONNECT) still needs an address to be encoded
            commandResponse.setAddress(InetAddress.getByAddress(NULL_IP_ADDRESS));

            return session.write(commandResponse);
        }

        /**
         * The stack trace is logged only at trace level, and the message alone at debug level. The
         * session is then closed at once with close(true), which drops queued writes.
         */
        @Override
        public void doExceptionCaught(IoSessionEx session, Throwable cause) throws Exception {
            if (logger.isDebugEnabled()) {
                String message = format("Error %s on SOCKS i/o session, closing session %s", cause, session);
                if (logger.isTraceEnabled()) {
                    logger.debug(message, cause);
                }
                else {
                    logger.debug(message);
                }
            }

            session.close(true);
        }

    }

    /**
     * Links the bind request's session with the pending connect request by creating a SocksSession
     * on top of the bind session, using the connect request's handler and initializer.
     */
    private SocksSession createSocksSession(final BindRequest bindRequest, final ConnectRequest connectRequest) throws Exception {
        final IoSessionEx session = bindRequest.session;

        // Socks server address
        ResourceOptions options = FACTORY.newResourceOptions();
        // The internal socks address takes the bind URI as its proxied URI and the bind session's
        // local transport as its transport.
        options.setOption(ResourceAddress.TRANSPORTED_URI, bindRequest.bindURI);
        options.setOption(ResourceAddress.TRANSPORT, LOCAL_ADDRESS.get(session));
        // connectAddress's transport is the proxy address that was given to connect, so its
        // NEXT_PROTOCOL option is carried over to the new session's address.
        options.setOption(ResourceAddress.NEXT_PROTOCOL, connectRequest.connectAddress.getTransport().getOption(ResourceAddress.NEXT_PROTOCOL));
        final ResourceAddress socksAddress = resourceAddressFactory.newResourceAddress("socks://internal:0", options);

        // The initializer ties the new session's creation to the connect request's future. It then
        // applies the connect caller's own initializer with that same future, if one was given.
        SocksSession socksSession = newSession(new IoSessionInitializer<IoFuture>() {
            @Override
            public void initializeSession(IoSession socksSession, IoFuture future) {
                // mark the session as not created yet, yielding to our client
                socksSession.setAttribute(DefaultIoFilterChain.SESSION_CREATED_FUTURE, connectRequest.connectFuture);

                if (connectRequest.initializer != null) {
                    connectRequest.initializer.initializeSession(socksSession, connectRequest.connectFuture);
                }
            }
        }, new Callable<SocksSession>() {

            @Override
            public SocksSession call() {
                URI socksAddressURI = socksAddress.getResource();
                ResourceOptions options = FACTORY.newResourceOptions(socksAddress);
                // The two addresses are mirrored. The SOCKS session's local address rides the bind
                // session's remote transport, and its remote address rides the bind session's
                // local transport, both in REVERSE mode.
                options.setOption(ResourceAddress.TRANSPORT, REMOTE_ADDRESS.get(session));
                options.setOption(SocksResourceAddress.MODE, SocksMode.REVERSE);
                ResourceAddress localAddress = resourceAddressFactory.newResourceAddress(URIUtils.uriToString(socksAddressURI), options);

                options = FACTORY.newResourceOptions(socksAddress);
                options.setOption(ResourceAddress.TRANSPORT, LOCAL_ADDRESS.get(session));
                options.setOption(SocksResourceAddress.MODE, SocksMode.REVERSE);
                ResourceAddress remoteAddress = resourceAddressFactory.newResourceAddress(URIUtils.uriToString(socksAddressURI), options);

                SocksSession socksSession = new SocksSession(SocksReverseAcceptor.this,
                        getProcessor(), localAddress, remoteAddress, session);
                // Events on the new session go to the handler passed to connect.
                socksSession.setHandler(connectRequest.handler);
                return socksSession;
            }

        });
        // Links the bind session to its SocksSession. kwicLogSessionClosed reads this link to name
        // the proxied URI.
        SocksSession.SOCKS_SESSION_KEY.set(session, socksSession);

        // switch the bind session's handler to the direct bridge handler
        setBridgeHandler(session, socksDirectBridgeHandler);

        // If the close() method was previously called on the socksSession,
        // we must let the IoFilterChain know to fire the appropriate filterClose() event
        // to properly initiate a close(false) chain event with a currently open, unused session.
        if (socksSession.isClosing() && !socksSession.getCloseFuture().isClosed()) {
            socksSession.getFilterChain().fireFilterClose();
        }
        return socksSession;
    }

    /**
     * Throws IllegalArgumentException when the address has no proxied URI. Otherwise it binds the
     * address with DUMMY_BIND_HANDLER and no initializer.
     */
    void connectInit(ResourceAddress address) {
        verifyProxiedAddressURI(address);
        bind(address, DUMMY_BIND_HANDLER, null);
    }

    /**
     * Undoes connectInit by unbinding the same address.
     */
    void connectDestroy(ResourceAddress address) {
        unbind(address);
    }

    /**
     * Returns a future right away. The proxied URI becomes an address whose transport is
     * proxyAddress, and that address's external URI is the key matched against queued binds. The
     * request is paired at once if a bind is waiting; otherwise it is queued with a timeout.
     */
    @SuppressWarnings("unchecked")
    <T extends ConnectFuture> ConnectFuture connect(ResourceAddress proxyAddress, IoHandler handler,
            IoSessionInitializer<T> initializer) {

        final T connectFuture = (T) new DefaultConnectFuture();
        // The TIMEOUT option is unboxed to an int and later scheduled in seconds.
        int socksTimeout = proxyAddress.getOption(SocksResourceAddress.TIMEOUT);

        URI proxiedAddressURI = verifyProxiedAddressURI(proxyAddress);
        ResourceOptions proxiedAddressOptions = FACTORY.newResourceOptions();
        proxiedAddressOptions.setOption(ResourceAddress.TRANSPORT, proxyAddress);
        ResourceAddress proxiedAddress = resourceAddressFactory.newResourceAddress(URIUtils.uriToString(proxiedAddressURI), proxiedAddressOptions);

        // The request is built on the caller's thread, so it captures that thread's I/O worker, if
        // there is one.
        final ConnectRequest<T> connectRequest = new ConnectRequest<>(proxiedAddress, socksTimeout, connectFuture, handler,
                initializer);

        if (logger.isTraceEnabled()) {
            logger.trace("Received a connect request to " + connectRequest.connectAddress);
        }
        
        
        final BindRequest bindRequest = pendingRequests.matchOrQueueRequest(connectRequest);
        if (bindRequest != null) {
            if (logger.isTraceEnabled()) {
                logger.trace("Found a matching bind request " + bindRequest);
            }

            createReverseConnection(connectRequest, bindRequest); 
        }
        else {
            if (logger.isTraceEnabled()) {
                logger.trace("Added pending connect request " + connectRequest);
            }

            // Whenever the future completes, the request is removed if it is still queued. The
            // debug line appears only if it was still queued and is not connected, that is, it
            // ended before any bind arrived.
            connectRequest.connectFuture.addListener(new IoFutureListener<ConnectFuture>() {

                @Override
                public void operationComplete(ConnectFuture future) {
                    boolean removed = pendingRequests.removeRequest(connectRequest);
                    if (removed && !future.isConnected() && logger.isDebugEnabled()) {
                        logger.debug(format("Removed failed connect request '%s' from the pending queue", connectRequest));
                    }
                }
            });

            // A timeout is scheduled only for queued requests. A request paired at once gets none
            // here.
            scheduleConnectFutureTimeout(connectRequest.connectFuture, connectRequest.connectAddress, schedulerProvider,
                    connectRequest.connectTimeoutSeconds, TimeUnit.SECONDS);
        }

        return connectFuture;
    }

    /**
     * Shared by connectInit and connect. It returns the TRANSPORTED_URI option or throws
     * IllegalArgumentException.
     */
    private URI verifyProxiedAddressURI(ResourceAddress proxyAddress) {
        URI proxiedAddressURI = proxyAddress.getOption(ResourceAddress.TRANSPORTED_URI);
        if (proxiedAddressURI == null) {
            throw new IllegalArgumentException("No proxied address provided to socks connector: " + proxyAddress);
        }
        return proxiedAddressURI;
    }

    /**
     * The work first moves to the bind session's I/O executor. When the connect request captured a
     * worker, the session's I/O alignment is cleared before the hand-off and set to that worker's
     * thread once the task runs there. The bind session, and the SocksSession built on it, then
     * end up served by the connect caller's worker.
     */
    private <T extends ConnectFuture> void createReverseConnection(
            final ConnectRequest<T> connectRequest, final BindRequest bindRequest) {
        final IoSessionEx socksSession = bindRequest.session;

        // invoke the 2nd stage of the bind request
        socksSession.getIoExecutor().execute(new Runnable() {

            @Override
            public void run() {
                // Complete the connect on the bind session's I/O thread, or move
                // the bind session to the connect request's I/O worker if it has one
                if (connectRequest.ioExecutor == null) {
                    createReverseConnection0(connectRequest, bindRequest);
                }
                else {
                    // Detach the bind session from its current I/O thread
                    bindRequest.session
                            .setIoAlignment(IoSessionEx.NO_THREAD, IoSessionEx.NO_EXECUTOR);

                    // Continue on the connect request's I/O worker
                    connectRequest.ioExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Align the bind session with the connect
                            // request's I/O worker
                            bindRequest.session.setIoAlignment(Thread
                                    .currentThread(), connectRequest.ioExecutor);

                            createReverseConnection0(connectRequest, bindRequest);
                        }
                    });
                }
            }

        });

    }

    /**
     * Sends the second granted reply, a field-for-field copy of the first. Only after that write
     * completes, whether it succeeded or not, is the codec removed and the SocksSession created.
     * An exception while creating the session fails the connect future.
     */
    private <T extends ConnectFuture> void createReverseConnection0(
            final ConnectRequest<T> connectRequest, final BindRequest bindRequest) {

        final IoSessionEx session = bindRequest.session;
        if (logger.isTraceEnabled()) {
            logger.trace(format("Creating reverse connection at URI %s on SOCKS i/o session %s", bindRequest.bindURI, bindRequest.session));
        }

        SocksCommandRequest socksCommandRequest = bindRequest.request;

        SocksCommandResponse response = new SocksCommandResponse();
        response.setStatus(REQUEST_GRANTED);
        response.setUriAddress(socksCommandRequest.getUriAddress());
        response.setAddress(socksCommandRequest.getAddress());
        response.setDomainAddress(socksCommandRequest.getDomainAddress());
        response.setPort(socksCommandRequest.getPort());

        if (logger.isTraceEnabled()) {
            logger.trace(format("Sending second bound response to SOCKS i/o session %s", session));
        }
        final WriteFuture writeFuture = session.write(response);
        writeFuture.addListener(new IoFutureListener<WriteFuture>() {

            @Override
            public void operationComplete(WriteFuture future) {
                if (logger.isTraceEnabled()) {
                    logger.trace(format("Sent second bound response for SOCKS i/o session %s", session));
                }

                // Remove the SOCKS codec filter from the chain
                if (session.getFilterChain().contains(SOCKS_CODEC_FILTER)) {
                    session.getFilterChain().remove(SOCKS_CODEC_FILTER);
                }

                // Create a session to link the connect and bind sessions
                try {
                    createSocksSession(bindRequest, connectRequest);
                }
                catch (Exception e) {
                    connectRequest.connectFuture.setException(e);
                }

            }

        });
    }

    /**
     * A local connect waiting for a BIND. ioExecutor is the I/O worker of the thread that called
     * connect and may be null, in which case pairing stays on the bind session's executor.
     */
    private static class ConnectRequest<T extends ConnectFuture> {
        private final ResourceAddress connectAddress;
        private int connectTimeoutSeconds;
        private final T connectFuture;
        private final IoHandler handler;
        private final IoSessionInitializer<T> initializer;
        private final Executor ioExecutor;

        private ConnectRequest(ResourceAddress connectAddress, int connectTimeoutSeconds, T connectFuture,
                IoHandler handler, IoSessionInitializer<T> initializer) {
            this.connectAddress = connectAddress;
            this.connectTimeoutSeconds = connectTimeoutSeconds;
            this.connectFuture = connectFuture;
            this.handler = handler;
            this.initializer = initializer;
            this.ioExecutor = AbstractIoSessionEx.CURRENT_WORKER.get();
        }

        /**
         * Gives the proxied external URI, which appears in trace logs.
         */
        @Override
        public String toString() {
            return connectAddress.getExternalURI().toString();
        }
    }

    /**
     * A granted BIND waiting for a connect. bindURI is taken from the command and is the key it is
     * matched under.
     */
    private static class BindRequest {
        private final IoSessionEx session;
        private final SocksCommandRequest request;
        private final URI bindURI;

        private BindRequest(SocksCommandRequest socksCommandRequest, IoSessionEx session) throws URISyntaxException {
            this.request = socksCommandRequest;
            this.session = session;
            this.bindURI = socksCommandRequest.asURI();
        }

        @Override
        public String toString() {
            return bindURI.toString();
        }
    }

    /**
     * The connect-side key is the proxied address's external URI, compared with bind URIs under
     * URIMatchComparator.
     */
    private static <T extends ConnectFuture> URI getConnectRequestKey(final ConnectRequest<T> connectRequest) {
        return URI.create(connectRequest.connectAddress.getExternalURI());
    }

    /**
     * Bridge sessions and session adapters take the handler directly. Any other session gets it
     * through the DELEGATE_KEY attribute.
     */
    private void setBridgeHandler(IoSessionEx parent, IoHandler handler) {
        if (parent instanceof AbstractBridgeSession) {
            ((AbstractBridgeSession) parent).setHandler(handler);
        }
        else if (parent instanceof IoSessionAdapterEx) {
            ((IoSessionAdapterEx) parent).setHandler(handler);
        }
        else {
            parent.setAttribute(BridgeAcceptHandler.DELEGATE_KEY, handler);
        }
    }

    /**
     * Moves into ERROR are logged at warn with the previous state, and other moves only at trace.
     * The state is written last, so the log can still read the old value.
     */
    private void transition(IoSessionEx session, SocksConversationState state) {
        if (state == SocksConversationState.ERROR) {
            SocksConversationState from = STATE.get(session);
            logger.warn(format("SOCKS i/o session %s, transition %s --> %s", session, from, state));
        }
        else if (logger.isTraceEnabled()) {
            SocksConversationState from = STATE.get(session);
            logger.trace(format("SOCKS i/o session %s, transition %s --> %s", session, from, state));
        }
        STATE.set(session, state);
    }

    /**
     * Matchers are looked up by URI under URIMatchComparator, so keys that the comparator treats
     * as equal share one Matcher.
     */
    private static class PendingRequests {
        private final ConcurrentSkipListMap<URI, Matcher> pendingMatchers = new ConcurrentSkipListMap<URI, Matcher>(URIMatchComparator.getInstance());

        @SuppressWarnings({ "rawtypes", "unchecked" })
        BindRequest matchOrQueueRequest(ConnectRequest connectRequest) {
            URI connectRequestKey = getConnectRequestKey(connectRequest);
            // get followed by putIfAbsent: when two threads race to create a Matcher for one key,
            // the loser adopts the winner's, so both requests meet in the same Matcher.
            Matcher matcher = pendingMatchers.get(connectRequestKey);
            if (matcher == null) {
                Matcher newMatcher = new Matcher(connectRequestKey);
                matcher = pendingMatchers.putIfAbsent(connectRequestKey, newMatcher);
                if (matcher == null) {
                    matcher = newMatcher;
                }
            }
            return matcher.matchRequest(connectRequest);
        }

        @SuppressWarnings({ "rawtypes", "unchecked" })
        ConnectRequest matchOrQueueRequest(BindRequest bindRequest) {
            URI bindRequestKey = bindRequest.bindURI;
            // Same lookup-or-create step as the connect side, keyed by the bind URI.
            Matcher matcher = pendingMatchers.get(bindRequestKey);
            if (matcher == null) {
                Matcher newMatcher = new Matcher(bindRequestKey);
                matcher = pendingMatchers.putIfAbsent(bindRequestKey, newMatcher);
                if (matcher == null) {
                    matcher = newMatcher;
                }
            }
            return matcher.matchRequest(bindRequest);
        }

        @SuppressWarnings({ "rawtypes", "unchecked" })
        boolean removeRequest(BindRequest bindRequest) {
            URI bindRequestKey = bindRequest.bindURI;
            Matcher matcher = pendingMatchers.get(bindRequestKey);
            return matcher != null && matcher.removeRequest(bindRequest);
        }

        @SuppressWarnings({ "rawtypes", "unchecked" })
        boolean removeRequest(ConnectRequest connectRequest) {
            URI connectRequestKey = getConnectRequestKey(connectRequest);
            Matcher matcher = pendingMatchers.get(connectRequestKey);
            return matcher != null && matcher.removeRequest(connectRequest);
        }

        /**
         * Pairs requests per URI in arrival order. Under its lock a request is queued only when
         * the other queue is empty, so at most one of the two queues holds entries. Example: with
         * binds B1 and B2 queued, a first connect takes B1, a second takes B2, and a third is
         * queued.
         */
        static class Matcher {
            final Queue<ConnectRequest> connectRequests = new ArrayDeque<>();
            final Queue<BindRequest> bindRequests = new ArrayDeque<>();
            private final URI proxiedUri;

            Matcher(URI proxiedUri) {
                this.proxiedUri = proxiedUri;
            }

            @SuppressWarnings("rawtypes")
            synchronized ConnectRequest matchRequest(BindRequest bindRequest) {
                // A bind takes the oldest waiting connect; otherwise it joins the tail of the bind
                // queue.
                ConnectRequest connectRequest = connectRequests.poll();
                if (connectRequest == null) {
                    bindRequests.add(bindRequest);
                }
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("SOCKS proxyAddress=%s connects=%d binds=%d", proxiedUri, connectRequests.size(), bindRequests.size()));
                }
                return connectRequest;
            }

            @SuppressWarnings("rawtypes")
            synchronized BindRequest matchRequest(ConnectRequest connectRequest) {
                // A connect takes the oldest waiting bind; otherwise it joins the tail of the
                // connect queue.
                BindRequest bindRequest = bindRequests.poll();
                if (bindRequest == null) {
                    connectRequests.add(connectRequest);
                }
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("SOCKS proxyAddress=%s connects=%d binds=%d", proxiedUri, connectRequests.size(), bindRequests.size()));
                }
                return bindRequest;
            }

            /**
             * BindRequest does not override equals, so ArrayDeque.remove takes out only this exact
             * object.
             */
            synchronized boolean removeRequest(BindRequest bindRequest) {
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("SOCKS proxyAddress=%s connects=%d binds=%d", proxiedUri, connectRequests.size(), bindRequests.size()));
                }
                return bindRequests.remove(bindRequest);
            }

            @SuppressWarnings("rawtypes")
            synchronized boolean removeRequest(ConnectRequest connectRequest) {
                if (logger.isTraceEnabled()) {
                    logger.trace(String.format("SOCKS proxyAddress=%s connects=%d binds=%d", proxiedUri, connectRequests.size(), bindRequests.size()));
                }
                return connectRequests.remove(connectRequest);
            }
        }
    }

    /**
     * Overload for callers that have no bind URI.
     */
    protected static void kwicLogSessionClosed(IoSessionEx session) {
        kwicLogSessionClosed(session, null);
    }

    /**
     * Picks the URI for the close log in this order: the linked SocksSession's proxied URI, then
     * the stored bind URI, then the peer's external URI.
     */
    private static void kwicLogSessionClosed(IoSessionEx session, URI bindingUri) {
        if (LoggingUtils.isKwicDebugEnabled()) {
            ResourceAddress remoteAddress = REMOTE_ADDRESS.get(session);
            SocksSession socksSession = SocksSession.SOCKS_SESSION_KEY.get(session);
            String proxiedAddressURI = null;
            if (socksSession != null) {
                proxiedAddressURI = ((SocksResourceAddress) REMOTE_ADDRESS.get(socksSession)).getOption(
                        SocksResourceAddress.TRANSPORTED_URI).toString();
            }
            else if (bindingUri != null) {
                proxiedAddressURI = bindingUri.toString();
            }
            else {
                proxiedAddressURI = remoteAddress.getExternalURI();
            }
            LoggingUtils.kwicDebug(String.format("Reverse connection closed: %s via %s, remote=%s", proxiedAddressURI, remoteAddress.getExternalURI(), LoggingUtils.getHostPort(remoteAddress)));
        }
    }

}
