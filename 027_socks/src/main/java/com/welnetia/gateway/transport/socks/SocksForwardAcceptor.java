/*
 * bindInternal records each socks address in a two-level map. It binds the transport address,
 * through a bridge acceptor with SocksBridgeHandler, only for the first socks address on that
 * transport, and unbindInternal unbinds the transport when its last socks address goes. Each
 * transport session keeps a conversation state in a session attribute. SocksBridgeHandler adds the
 * SOCKS codec, answers the greeting and the command, and removes the codec on a granted CONNECT.
 * newSocksSession then wraps the connection in a SocksSession for the matched binding and hands
 * the transport session to socksDirectBridgeHandler.
 */
package com.welnetia.gateway.transport.socks;

import static java.lang.String.format;
import static org.welnetia.gateway.transport.BridgeSession.LOCAL_ADDRESS;
import static org.welnetia.gateway.transport.BridgeSession.REMOTE_ADDRESS;

import java.net.InetAddress;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.TransportMetadata;
import org.apache.mina.core.session.IoSessionInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.welnetia.gateway.resource.address.Protocol;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.resource.address.ResourceOptions;
import org.welnetia.gateway.resource.address.uri.URIUtils;
import org.welnetia.gateway.transport.AbstractBridgeAcceptor;
import org.welnetia.gateway.transport.Bindings;
import org.welnetia.gateway.transport.BridgeAcceptor;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.BridgeSessionInitializer;
import org.welnetia.gateway.transport.DefaultIoSessionConfigEx;
import org.welnetia.gateway.transport.DefaultTransportMetadata;
import org.welnetia.gateway.transport.IoHandlerAdapter;
import org.welnetia.gateway.transport.IoSessionAdapterEx;
import org.welnetia.gateway.transport.NioBindException;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.mina.core.future.DefaultUnbindFuture;
import org.welnetia.mina.core.future.UnbindFuture;
import org.welnetia.mina.core.service.IoProcessorEx;
import org.welnetia.mina.core.session.IoSessionEx;

import com.welnetia.gateway.resource.address.socks.SocksMode;
import com.welnetia.gateway.resource.address.socks.SocksResourceAddress;
import com.welnetia.gateway.transport.socks.codec.SocksCodecFilter;
import com.welnetia.gateway.transport.socks.message.SocksCommandRequest;
import com.welnetia.gateway.transport.socks.message.SocksCommandResponse;
import com.welnetia.gateway.transport.socks.message.SocksConnectRequest;
import com.welnetia.gateway.transport.socks.message.SocksConnectResponse;

/**
 * Forward acceptor for socks:// addresses: a SOCKS server (SOCKS5, or SOCKS4a by the first byte) on the
 * transport address that takes CONNECT commands. A CONNECT to the transported URI of a bound socks
 * address (to any target, for an address bound with none) is granted and the connection becomes a
 * SocksSession for that address's handler; any other command or target is refused with its reply.
 */
class SocksForwardAcceptor extends AbstractBridgeAcceptor<SocksSession, Bindings.Binding> {

    /**
     * Name under which the codec is added when a session opens and removed on a grant or on close.
     */
    private static final String SOCKS_CODEC_FILTER = SocksProtocol.SOCKS + "#codec";
    private static final Logger logger = LoggerFactory.getLogger("transport.socks.forward.accept");
    /**
     * Held per transport session; it decides which branch of doMessageReceived handles each
     * message.
     */
    private static final TypedAttributeKey<SocksConversationState> STATE = new TypedAttributeKey<>(SocksAcceptor.class, "socksForwardState");
    /**
     * Map key for a socks address bound without a transported URI; a CONNECT whose target has no
     * exact entry falls back to it.
     */
    private static final String ANY_TARGET = "";

    private final BridgeServiceFactory bridgeServiceFactory;
    private final ResourceAddressFactory resourceAddressFactory;
    /**
     * Takes over the transport session once a CONNECT is granted.
     */
    private final SocksDirectBridgeHandler socksDirectBridgeHandler = new SocksDirectBridgeHandler(logger);
    /**
     * Handler given to every transport acceptor bound here; it runs the SOCKS conversation.
     */
    private final IoHandler socksBridgeHandler = new SocksBridgeHandler();
    /** The bound socks addresses, by transport address, then by transported URI. */
    private final Map<ResourceAddress, Map<String, Bindings.Binding>> bindingsByTransport = new ConcurrentHashMap<>();

    SocksForwardAcceptor(BridgeServiceFactory bridgeServiceFactory, ResourceAddressFactory resourceAddressFactory) {
        super(new DefaultIoSessionConfigEx());
        this.bridgeServiceFactory = bridgeServiceFactory;
        this.resourceAddressFactory = resourceAddressFactory;
    }

    @Override
    protected Bindings<Bindings.Binding> initBindings() {
        return new Bindings.Default();
    }

    @Override
    protected IoProcessorEx<SocksSession> initProcessor() {
        return new SocksAcceptProcessor();
    }

    @Override
    public TransportMetadata getTransportMetadata() {
        return new DefaultTransportMetadata("socks");
    }

    @Override
    protected boolean canBind(String transportName) {
        return transportName.equals("socks");
    }

    private static String targetOf(ResourceAddress socksAddress) {
        URI transportedURI = socksAddress.getOption(ResourceAddress.TRANSPORTED_URI);
        return transportedURI != null ? transportedURI.toString() : ANY_TARGET;
    }

    @Override
    protected <T extends IoFuture> void bindInternal(ResourceAddress socksAddress, IoHandler handler,
            BridgeSessionInitializer<T> initializer) {
        ResourceAddress transportAddress = socksAddress.getTransport();
        Bindings.Binding binding = new Bindings.Binding(socksAddress, handler, initializer);
        boolean first;
        // The map is read and created under one lock, so two binds on the same transport cannot
        // both see it missing and both bind the transport.
        synchronized (bindingsByTransport) {
            Map<String, Bindings.Binding> targets = bindingsByTransport.get(transportAddress);
            first = targets == null;
            if (first) {
                targets = new ConcurrentHashMap<>();
                bindingsByTransport.put(transportAddress, targets);
            }
            // A second bind of the same target replaces the earlier binding.
            targets.put(targetOf(socksAddress), binding);
        }
        // The transport bind runs outside the lock and only for the first socks address on that
        // transport; later addresses just join the map.
        if (first) {
            try {
                Protocol transportProtocol = bridgeServiceFactory.getTransportFactory().getProtocol(transportAddress.getResource().getScheme());
                // The caller's initializer supplies the one for the transport protocol, or null
                // when the caller gave none.
                BridgeSessionInitializer<T> transportInitializer = initializer != null ? initializer.getParentInitializer(transportProtocol) : null;
                BridgeAcceptor acceptor = bridgeServiceFactory.newBridgeAcceptor(transportAddress);
                acceptor.bind(transportAddress, socksBridgeHandler, transportInitializer);
            } catch (NioBindException e) {
                // Undoes the record made above, so a later bind is again treated as the first.
                bindingsByTransport.remove(transportAddress);
                throw new RuntimeException("Unable to bind socks address " + socksAddress + ": " + e.getMessage(), e);
            }
        }
    }

    @Override
    protected UnbindFuture unbindInternal(ResourceAddress socksAddress, IoHandler handler,
            BridgeSessionInitializer<? extends IoFuture> initializer) {
        ResourceAddress transportAddress = socksAddress.getTransport();
        // An unknown transport, or one still serving other targets, succeeds at once. Only
        // removing the last target unbinds the transport itself.
        synchronized (bindingsByTransport) {
            Map<String, Bindings.Binding> targets = bindingsByTransport.get(transportAddress);
            if (targets == null) {
                return DefaultUnbindFuture.succeededFuture();
            }
            targets.remove(targetOf(socksAddress));
            if (!targets.isEmpty()) {
                return DefaultUnbindFuture.succeededFuture();
            }
            bindingsByTransport.remove(transportAddress);
        }
        return bridgeServiceFactory.newBridgeAcceptor(transportAddress).unbind(transportAddress);
    }

    private enum SocksConversationState {
        EXPECTING_GREETING, EXPECTING_CONNECT_REQUEST, CONNECTED, ERROR
    }

    private class SocksBridgeHandler extends IoHandlerAdapter<IoSessionEx> {

        @Override
        protected void doSessionOpened(IoSessionEx session) throws Exception {
            // The bridge filters go in first, and the codec is appended after them.
            addBridgeFilters(session.getFilterChain());
            session.getFilterChain().addLast(SOCKS_CODEC_FILTER, new SocksCodecFilter(false));
            STATE.set(session, SocksConversationState.EXPECTING_GREETING);
        }

        @Override
        protected void doMessageReceived(IoSessionEx session, Object message) throws Exception {
            // The states run greeting, then command, then CONNECTED, and ERROR is final. A message
            // that does not fit its state goes to the last branch.
            SocksConversationState state = STATE.get(session);
            if (state == SocksConversationState.EXPECTING_GREETING && message instanceof SocksConnectRequest) {
                onSocksGreeting(session, (SocksConnectRequest) message);
            } else if (state != SocksConversationState.ERROR && state != SocksConversationState.CONNECTED
                    && message instanceof SocksCommandRequest) {
                // SOCKS4a has no greeting: its first message is the command
                onSocksCommand(session, (SocksCommandRequest) message);
            } else if (state == SocksConversationState.CONNECTED) {
                // content that came with the command, before the handler was switched
                socksDirectBridgeHandler.messageReceived(session, message);
            } else {
                // Unexpected messages are only logged and dropped; the session stays open.
                logger.warn(format("SOCKS i/o session %s received unexpected message %s in state %s", session, message, state));
            }
        }

        @Override
        protected void doSessionClosed(IoSessionEx session) throws Exception {
            // Covers sessions that close before a CONNECT is granted, while the codec is still
            // present.
            removeFilter(session.getFilterChain(), SOCKS_CODEC_FILTER);
        }

        private void onSocksGreeting(IoSessionEx session, SocksConnectRequest request) {
            SocksConnectResponse response = new SocksConnectResponse();
            // Only the no-authentication method is accepted. A greeting without it is answered
            // with no method, and the session closes once the reply is flushed.
            if (request.getMethods().contains(SocksMethod.NONE)) {
                STATE.set(session, SocksConversationState.EXPECTING_CONNECT_REQUEST);
                response.setMethod(SocksMethod.NONE);
                session.write(response);
            } else {
                logger.warn(format("SOCKS i/o session %s received unexpected greeting message %s", session, request));
                STATE.set(session, SocksConversationState.ERROR);
                response.setMethod(null);
                session.write(response).addListener(future -> session.closeOnFlush());
            }
        }

        private void onSocksCommand(IoSessionEx session, SocksCommandRequest request) throws Exception {
            Bindings.Binding binding = null;
            URI target = null;
            SocksStatus status;
            // Any command other than CONNECT_TCP_STREAM is refused without looking at bindings.
            if (request.getCommand() != SocksCommand.CONNECT_TCP_STREAM) {
                status = SocksStatus.COMMAND_NOT_SUPPORTED;
            } else {
                target = request.asURI();
                Map<String, Bindings.Binding> targets = bindingsByTransport.get(LOCAL_ADDRESS.get(session));
                if (targets != null) {
                    // A request with no URI can match only ANY_TARGET.
                    binding = target != null ? targets.get(target.toString()) : null;
                    if (binding == null) {
                        binding = targets.get(ANY_TARGET);
                    }
                }
                status = binding != null ? SocksStatus.REQUEST_GRANTED : SocksStatus.CONNECTION_DENIED_BY_RULESET;
            }

            SocksCommandResponse response = new SocksCommandResponse();
            response.setStatus(status);
            // The reply echoes the requested address and port.
            response.setUriAddress(request.getUriAddress());
            response.setDomainAddress(request.getDomainAddress());
            // When the request has no IP address, the reply carries an all-zero IPv4 address in
            // its place.
            response.setAddress(request.getAddress() != null ? request.getAddress() : InetAddress.getByAddress(new byte[4]));
            response.setPort(request.getPort());

            // ERROR sends any further message to the warning branch, and closing only after the
            // flush lets the refusal reach the client first.
            if (binding == null) {
                logger.warn(format("SOCKS i/o session %s refused command %s: %s", session, request, status));
                STATE.set(session, SocksConversationState.ERROR);
                session.write(response).addListener(future -> session.closeOnFlush());
                return;
            }

            // The state is set before the reply. The reply is written while the codec is still in
            // the chain, so it goes out SOCKS-encoded, and removing the codec afterwards lets
            // later bytes pass through raw.
            STATE.set(session, SocksConversationState.CONNECTED);
            session.write(response);
            removeFilter(session.getFilterChain(), SOCKS_CODEC_FILTER);
            newSocksSession(session, binding, target);
        }
    }

    /** The connection becomes a SocksSession of the bound address, with that binding's handler. */
    private void newSocksSession(IoSessionEx session, Bindings.Binding binding, URI target) throws Exception {
        // Both addresses reuse the bound socks address's location and options, changing only the
        // transport, the transported URI and the mode.
        ResourceAddress socksAddress = binding.bindAddress();
        String socksLocation = URIUtils.uriToString(socksAddress.getResource());

        ResourceOptions options = ResourceOptions.FACTORY.newResourceOptions(socksAddress);
        // The local address sits on the session's local transport address and carries the
        // requested target.
        options.setOption(ResourceAddress.TRANSPORT, LOCAL_ADDRESS.get(session));
        options.setOption(ResourceAddress.TRANSPORTED_URI, target);
        options.setOption(SocksResourceAddress.MODE, SocksMode.FORWARD);
        ResourceAddress localAddress = resourceAddressFactory.newResourceAddress(socksLocation, options);

        options = ResourceOptions.FACTORY.newResourceOptions(socksAddress);
        // The remote address sits on the peer's transport address and has no transported URI.
        options.setOption(ResourceAddress.TRANSPORT, REMOTE_ADDRESS.get(session));
        options.setOption(SocksResourceAddress.MODE, SocksMode.FORWARD);
        ResourceAddress remoteAddress = resourceAddressFactory.newResourceAddress(socksLocation, options);

        // Bindings hold the initializer with a wildcard future type, and newSession needs it typed
        // as IoFuture.
        @SuppressWarnings("unchecked")
        IoSessionInitializer<IoFuture> initializer = (IoSessionInitializer<IoFuture>) binding.initializer();
        // The binding's handler is set inside the factory, so the session has it as soon as
        // newSession creates it.
        SocksSession socksSession = newSession(initializer, () -> {
            SocksSession newSession = new SocksSession(this, getProcessor(), localAddress, remoteAddress, session);
            newSession.setHandler(binding.handler());
            return newSession;
        });
        // The SocksSession is stored on the transport session, and the transport session's handler
        // is then switched to socksDirectBridgeHandler, so SocksBridgeHandler stops receiving its
        // messages.
        SocksSession.SOCKS_SESSION_KEY.set(session, socksSession);
        ((IoSessionAdapterEx<?, ?>) session).setHandler(socksDirectBridgeHandler);
    }
}
