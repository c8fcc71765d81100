/*
 * Serves the SOCKS side of a proxy, where each client session starts in an initial state and later
 * switches to relaying through the base class. A connect request is answered with the
 * no-authentication method if the client offered it. A command request dials the requested
 * address, or its replacement from the mappings table, with the shared connector, then links the
 * two sessions and replies with the outcome. Session creation and close are reported to the
 * connection capabilities under the name socks.
 */
package com.welnetia.gateway.extensions.socks.proxy;

import org.welnetia.gateway.server.capabilities.ConnectionCapabilities;
import com.welnetia.gateway.transport.socks.SocksCommand;
import com.welnetia.gateway.transport.socks.SocksMessage;
import com.welnetia.gateway.transport.socks.SocksMethod;
import com.welnetia.gateway.transport.socks.SocksStatus;
import com.welnetia.gateway.transport.socks.message.SocksCommandRequest;
import com.welnetia.gateway.transport.socks.message.SocksCommandResponse;
import com.welnetia.gateway.transport.socks.message.SocksConnectRequest;
import com.welnetia.gateway.transport.socks.message.SocksConnectResponse;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.session.IoSession;

public class SocksProxyServerHandler extends SocksProxyHandlerBase {

    private enum HandlerState {
        INITIAL,
        CONNECTED
    }

    /**
     * Keyed by a fresh private object so no other code can read or overwrite the per-session
     * state; a missing value means INITIAL.
     */
    private static final Object HANDLER_STATE_KEY = new Object();

    private final IoConnector connector;
    private ConnectionCapabilities connectionCapabilities;
    /**
     * Maps a requested destination to the address actually dialed; it is empty by default, so
     * requests go where the client asked.
     */
    private final Map<InetSocketAddress, InetSocketAddress> mappings;

    public SocksProxyServerHandler(IoConnector connector) {
        this(connector, Collections.<InetSocketAddress, InetSocketAddress>emptyMap());
    }


    @Override
    public void sessionCreated(IoSession session) throws Exception {
    	connectionCapabilities.sessionCreated("socks", session);
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
    	connectionCapabilities.sessionClosed("socks", session);
    	super.sessionClosed(session);
    }

    public SocksProxyServerHandler(IoConnector connector, Map<InetSocketAddress, InetSocketAddress> mappings) {
        // Passing true makes closing either end close the other immediately, dropping its queued
        // writes.
        super(true);
        this.connector = connector;
        this.mappings = mappings;

    }

    public void setConnectionCapabilities(ConnectionCapabilities connectionCapabilities) {
        this.connectionCapabilities = connectionCapabilities;
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {

        HandlerState state = (HandlerState) session.getAttribute(HANDLER_STATE_KEY, HandlerState.INITIAL);

        switch (state) {
        case INITIAL: {
            SocksMessage socksMessage = (SocksMessage) message;
            switch (socksMessage.getKind()) {
            case CONNECT_REQUEST:
                handleConnectRequest(session, (SocksConnectRequest) message);
                break;
            case COMMAND_REQUEST:
                handleCommandRequest(session, (SocksCommandRequest) message);
                break;
            default:
                // Any other message kind before the link is up is treated as a protocol error; the
                // exception reaches exceptionCaught, which closes the session.
                throw new IllegalStateException(socksMessage.toString());
            }
            break;
        }
        case CONNECTED:
            super.messageReceived(session, message);
            break;
        }

    }

    private void handleCommandRequest(IoSession session, SocksCommandRequest socksRequest) throws Exception {

        SocksCommand command = socksRequest.getCommand();
        if (command == null) { throw new IllegalArgumentException(); }

        final InetAddress address = socksRequest.getAddress();
        if (address == null) { throw new IllegalArgumentException(); }

        final int port = socksRequest.getPort();

        InetSocketAddress destination = new InetSocketAddress(address, port);
        InetSocketAddress mapped = mappings.get(destination);
        if (mapped != null) {
            destination = mapped;
        }

        ConnectFuture connect = connector.connect(destination);
        // Blocks the I/O thread until the attempt completes; a failed attempt surfaces as a
        // RuntimeException from getSession below.
        connect.awaitUninterruptibly();

        try {
            IoSession socksSession = connect.getSession();
            // Links the sessions before replying, so data the client sends right after the reply
            // already finds its partner.
            proxyConnected(session, socksSession);

            InetSocketAddress remoteAddress = (InetSocketAddress) socksSession.getRemoteAddress();

        	SocksCommandResponse socksResponse = new SocksCommandResponse();
            socksResponse.setStatus(SocksStatus.REQUEST_GRANTED);
            socksResponse.setAddress(remoteAddress.getAddress());
            socksResponse.setPort(remoteAddress.getPort());
            session.write(socksResponse);
            // From here on every message from the client is passed to the base class and relayed
            // unchanged.
            session.setAttribute(HANDLER_STATE_KEY, HandlerState.CONNECTED);
        }
        catch (RuntimeException e) {
        	SocksCommandResponse socksResponse = new SocksCommandResponse();
            // The failure reply echoes the dialed destination after mapping, and close(false) lets
            // that reply be flushed before the session closes.
            socksResponse.setStatus(SocksStatus.REQUEST_FAILED);
            socksResponse.setAddress(destination.getAddress());
            socksResponse.setPort(destination.getPort());
            session.write(socksResponse);
            session.close(false);
        }
    }

    private void handleConnectRequest(IoSession session, SocksConnectRequest socksRequest) {
        Collection<SocksMethod> methods = socksRequest.getMethods();
        if (methods == null || methods.isEmpty()) { throw new IllegalArgumentException(); }

        SocksMethod method = SocksMethod.NONE;

        SocksConnectResponse socksResponse = new SocksConnectResponse();
        // Only the no-authentication method is accepted; a null method in the reply signals that
        // none of the client's offers can be used.
        socksResponse.setMethod(methods.contains(method) ? method : null);
        session.write(socksResponse);
    }

}
