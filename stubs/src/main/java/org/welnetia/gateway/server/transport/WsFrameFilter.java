/*
 * Stand-in for the missing gateway host: its WebSocket transport (RFC 6455, server side) as a filter under a
 * service's codec. It answers the HTTP Upgrade handshake (Sec-WebSocket-Accept = Base64(SHA-1(key + GUID)),
 * a subprotocol the accept supports), then unmasks client frames and hands their payloads (binary or text,
 * fragments joined) up as buffers, and sends each written buffer as one binary frame. Ping gets a pong,
 * close gets a close and ends the session. sessionOpened goes up only after the handshake.
 * On an accept with a realm (accept option http.realm) the handshake's Authorization, in the realm's HTTP challenge
 * scheme (Basic credentials, a Negotiate token, ...), must log in through the realm; otherwise it is answered 401 with
 * WWW-Authenticate: the scheme and the challenge data of a login that challenges (a GSS token, a SAML AuthnRequest),
 * else the bare scheme (Basic: with the realm's name). An extension the client offers (Sec-WebSocket-Extensions)
 * is negotiated with the extension factory of its name; each agreed extension's filter goes in just above this
 * one, which frames the WebSocket messages written to it (text or binary). A request on the port that is no
 * upgrade, for a path an http acceptor has bound, is handed to that binding as an HttpAcceptSession, logged in
 * through the realm the bound address names (a login that challenges is answered 401 with its challenge).
 * An accepted session's sessionCreated goes up after the handshake too (a session that fails it never reaches the
 * service), its Subject the realm login's; a new login (setLoginContext, the revalidate extension's) sets it again.
 * On a connect (client side) it sends the handshake request itself, checks the 101 reply's
 * Sec-WebSocket-Accept, masks the frames it writes and takes only unmasked frames.
 * Beside the WebSocket, an accept's path answers the host's cookie API, with the client's own HTTP cookies:
 * POST <path>/;api/set-cookies answers a Set-Cookie (Path=<path>) for each cookie of its body (name=value, one
 * a line), POST <path>/;api/get-cookies returns the cookies the request carries (its Cookie header), one a line.
 */
package org.welnetia.gateway.server.transport;

import java.net.ProtocolException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.DefaultWriteRequest;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.resource.address.ResourceOptions;
import org.welnetia.gateway.resource.address.http.HttpResourceAddress;
import org.welnetia.gateway.resource.address.uri.URIUtils;
import org.welnetia.gateway.resource.address.ws.WsResourceAddress;
import org.welnetia.gateway.security.RealmContext;
import org.welnetia.gateway.security.auth.context.ResultAwareLoginContext;
import org.welnetia.gateway.server.context.resolve.RealmsContext;
import org.welnetia.gateway.server.spi.security.LoginResult;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.gateway.transport.http.HttpAcceptSession;
import org.welnetia.gateway.transport.http.HttpBridgeAcceptor;
import org.welnetia.gateway.transport.ws.WsMessage;
import org.welnetia.gateway.transport.ws.WsTextMessage;
import org.welnetia.gateway.transport.ws.extension.ExtensionHeader;
import org.welnetia.gateway.transport.ws.extension.ExtensionHelper;
import org.welnetia.gateway.transport.ws.extension.WebSocketExtension;
import org.welnetia.gateway.transport.ws.extension.WebSocketExtensionFactorySpi;
import org.welnetia.mina.core.session.AbstractIoSessionEx;
import org.welnetia.mina.core.session.IoSessionEx;

public class WsFrameFilter extends IoFilterAdapter implements ExtensionHelper {

    /** Accept options the launcher adds: the extension factories, and the realms. */
    public static final String EXTENSIONS_OPTION = "ws.extensionFactories";
    public static final String REALMS_OPTION = "realmsContext";
    public static final String REALM_OPTION = "http." + HttpResourceAddress.REALM_NAME.name();
    public static final TypedAttributeKey<ResultAwareLoginContext> LOGIN_CONTEXT_KEY =
            new TypedAttributeKey<>(WsFrameFilter.class, "loginContext");

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int OPCODE_CONTINUATION = 0x0;
    private static final int OPCODE_CLOSE = 0x8;
    private static final int OPCODE_PING = 0x9;
    private static final int OPCODE_PONG = 0xA;
    private static final int OPCODE_TEXT = 0x1;
    private static final int OPCODE_BINARY = 0x2;
    private static final int CLOSE_PROTOCOL_ERROR = 1002;

    private static final TypedAttributeKey<State> STATE_KEY = new TypedAttributeKey<>(WsFrameFilter.class, "state");

    private final String path;
    private final List<String> supportedProtocols;
    private final URI uri;
    private final Map<String, Object> options;
    private final String host;

    /**
     * @param path               the path the handshake must ask for
     * @param supportedProtocols the subprotocols agreed to, one of which an offering client must offer; a
     *                           null entry (or a null list) lets a client that offers none in
     */
    public WsFrameFilter(String path, String[] supportedProtocols) {
        this(path, supportedProtocols, null, Collections.emptyMap());
    }

    /**
     * @param uri     the ws accept URI
     * @param options the accept options (realm, extension factories, realms)
     */
    public WsFrameFilter(String path, String[] supportedProtocols, URI uri, Map<String, Object> options) {
        this.path = path;
        this.supportedProtocols = supportedProtocols == null ? null : Arrays.asList(supportedProtocols);
        this.uri = uri;
        this.options = options;
        this.host = null;
    }

    /** The client side of a connect to the uri, offering no subprotocol. */
    public WsFrameFilter(URI uri) {
        this.path = uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        this.supportedProtocols = null;
        this.uri = null;
        this.options = Collections.emptyMap();
        this.host = uri.getHost() + ":" + uri.getPort();
    }

    private static final class State {
        boolean open;
        boolean closing;
        IoBuffer in = IoBuffer.allocate(256).setAutoExpand(true);
        IoBuffer message;
        String key;
    }

    /** A frame or handshake reply this filter writes itself; its sent event stops here. */
    private static final class ControlWriteRequest extends DefaultWriteRequest {
        ControlWriteRequest(IoBuffer buf) {
            super(buf);
        }
    }

    /** A service write carried in one frame; its sent event goes up as the service's own request. */
    private static final class FrameWriteRequest extends DefaultWriteRequest {
        final WriteRequest original;

        FrameWriteRequest(IoBuffer frame, WriteRequest original) {
            super(frame, original.getFuture(), original.getDestination());
            this.original = original;
        }
    }

    @Override
    public void sessionCreated(NextFilter nextFilter, IoSession session) throws Exception {
        STATE_KEY.set(session, new State());
        if (host != null) {
            nextFilter.sessionCreated(session);
        }
    }

    @Override
    public void sessionClosed(NextFilter nextFilter, IoSession session) throws Exception {
        State state = STATE_KEY.get(session);
        if (host != null || state == null || state.open) {
            nextFilter.sessionClosed(session);
        }
    }

    @Override
    public void sessionOpened(NextFilter nextFilter, IoSession session) {
        // held back until the handshake is done
        if (host != null) {
            byte[] nonce = new byte[16];
            ThreadLocalRandom.current().nextBytes(nonce);
            State state = STATE_KEY.get(session);
            state.key = Base64.getEncoder().encodeToString(nonce);
            String request = "GET " + path + " HTTP/1.1\r\nHost: " + host + "\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Key: " + state.key + "\r\nSec-WebSocket-Version: 13\r\n\r\n";
            nextFilter.filterWrite(session, new ControlWriteRequest(IoBuffer.wrap(request.getBytes(StandardCharsets.ISO_8859_1))));
        }
    }

    @Override
    public void messageReceived(NextFilter nextFilter, IoSession session, Object message) throws Exception {
        State state = STATE_KEY.get(session);
        if (state.closing) {
            return;
        }
        state.in.put((IoBuffer) message);
        state.in.flip();
        try {
            if (!state.open && !(host != null ? accepted(nextFilter, session, state) : handshake(nextFilter, session, state))) {
                return;
            }
            while (state.open && !state.closing && readFrame(nextFilter, session, state)) {
                // one frame per pass
            }
        } finally {
            state.in.compact();
        }
    }

    /** The client side: the server's reply to the handshake request, a 101 with the accept value of our key. */
    private boolean accepted(NextFilter nextFilter, IoSession session, State state) throws Exception {
        Map<String, String> headers = new HashMap<>();
        String[] statusLine = readHead(state, headers);
        if (statusLine == null) {
            return false;
        }
        byte[] digest = MessageDigest.getInstance("SHA-1").digest((state.key + GUID).getBytes(StandardCharsets.ISO_8859_1));
        if (statusLine.length < 2 || !"101".equals(statusLine[1])
                || !Base64.getEncoder().encodeToString(digest).equals(headers.get("sec-websocket-accept"))) {
            state.closing = true;
            session.closeNow();
            return false;
        }
        state.open = true;
        nextFilter.sessionOpened(session);
        return true;
    }

    /** The first line of a whole HTTP head in the buffer, split at spaces, its headers put in headers; null if not all in. */
    private static String[] readHead(State state, Map<String, String> headers) {
        int end = indexOfHeadersEnd(state.in);
        if (end == -1) {
            return null;
        }
        byte[] head = new byte[end - state.in.position()];
        state.in.get(head);
        state.in.skip(4);
        String[] lines = new String(head, StandardCharsets.ISO_8859_1).split("\r\n");
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
            }
        }
        return lines[0].split(" ");
    }

    private boolean handshake(NextFilter nextFilter, IoSession session, State state) throws Exception {
        int start = state.in.position();
        Map<String, String> headers = new HashMap<>();
        String[] requestLine = readHead(state, headers);
        if (requestLine == null) {
            return false;
        }
        if (uri != null && requestLine.length == 3 && "POST".equals(requestLine[0]) && requestLine[1].startsWith(path + "/;api/")) {
            return cookieRequest(nextFilter, session, state, requestLine[1].substring(path.length()), headers, start);
        }
        String key = headers.get("sec-websocket-key");
        HttpBridgeAcceptor.Binding binding = uri == null || requestLine.length != 3 ? null : HttpBridgeAcceptor.binding(uri.getPort(), requestLine[1].split("\\?")[0]);
        if (binding != null && key == null && "GET".equals(requestLine[0])) {
            serveHttp(nextFilter, session, state, binding, headers);
            return false;
        }
        if (requestLine.length != 3 || !"GET".equals(requestLine[0]) || key == null
                || !"websocket".equalsIgnoreCase(headers.get("upgrade"))
                || !String.valueOf(headers.get("connection")).toLowerCase(Locale.ROOT).contains("upgrade")
                || !"13".equals(headers.get("sec-websocket-version"))) {
            refuse(nextFilter, session, state, "400 Bad Request");
            return false;
        }
        if (!requestLine[1].equals(path) && !requestLine[1].startsWith(path + "?")) {
            refuse(nextFilter, session, state, "404 Not Found");
            return false;
        }
        String protocol = null;
        String offered = headers.get("sec-websocket-protocol");
        boolean agreed = offered == null && (supportedProtocols == null || supportedProtocols.contains(null));
        if (offered != null) {
            for (String candidate : offered.split(",")) {
                if (supportedProtocols == null || supportedProtocols.contains(candidate.trim())) {
                    protocol = candidate.trim();
                    agreed = true;
                    break;
                }
            }
        }
        if (!agreed) {
            refuse(nextFilter, session, state, "400 Bad Request");
            return false;
        }
        String realmName = (String) options.get(REALM_OPTION);
        ResultAwareLoginContext loginContext = login(realmName, headers.get("authorization"));
        if (realmName != null && (loginContext == null || loginContext.getLoginResult().getType() != LoginResult.Type.SUCCESS)) {
            refuse(nextFilter, session, state, "401 Unauthorized\r\nWWW-Authenticate: " + challenge(realmName, loginContext));
            return false;
        }
        List<WebSocketExtension> extensions = negotiate(headers.get("sec-websocket-extensions"), realmName);
        StringBuilder agreedExtensions = new StringBuilder();
        for (WebSocketExtension extension : extensions) {
            agreedExtensions.append(agreedExtensions.length() == 0 ? "Sec-WebSocket-Extensions: " : ", ").append(extension.getExtensionHeader());
        }
        byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1));
        String response = "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(digest) + "\r\n"
                + (protocol != null ? "Sec-WebSocket-Protocol: " + protocol + "\r\n" : "")
                + (agreedExtensions.length() > 0 ? agreedExtensions + "\r\n" : "") + "\r\n";
        nextFilter.filterWrite(session, new ControlWriteRequest(IoBuffer.wrap(response.getBytes(StandardCharsets.ISO_8859_1))));
        if (loginContext != null) {
            setLoginContext(session, loginContext);
        }
        String name = session.getFilterChain().getEntry(this).getName();
        for (WebSocketExtension extension : extensions) {
            session.getFilterChain().addAfter(name, "ws." + extension.getExtensionHeader().getExtensionToken(), extension.getFilter());
        }
        state.open = true;
        nextFilter.sessionCreated(session);
        nextFilter.sessionOpened(session);
        return true;
    }

    /** The extensions agreed of those offered, in the order offered. */
    @SuppressWarnings("unchecked")
    private List<WebSocketExtension> negotiate(String offered, String realmName) throws ProtocolException {
        List<WebSocketExtension> extensions = new ArrayList<>();
        List<WebSocketExtensionFactorySpi> factories = (List<WebSocketExtensionFactorySpi>) options.get(EXTENSIONS_OPTION);
        if (offered == null || factories == null) {
            return extensions;
        }
        ResourceAddressFactory addressFactory = new ResourceAddressFactory();
        ResourceAddress tcp = addressFactory.newResourceAddress("tcp://" + uri.getAuthority(), ResourceOptions.FACTORY.newResourceOptions());
        ResourceOptions httpOptions = ResourceOptions.FACTORY.newResourceOptions();
        httpOptions.setOption(ResourceAddress.TRANSPORT, tcp);
        httpOptions.setOption(HttpResourceAddress.REALM_NAME, realmName);
        ResourceOptions wsOptions = ResourceOptions.FACTORY.newResourceOptions();
        wsOptions.setOption(ResourceAddress.TRANSPORT, addressFactory.newResourceAddress(URIUtils.modifyURIScheme(uri.toString(), "http"), httpOptions));
        WsResourceAddress address = (WsResourceAddress) addressFactory.newResourceAddress(uri.toString(), wsOptions);
        for (String offer : offered.split(",")) {
            ExtensionHeader header = new ExtensionHeader(offer);
            for (WebSocketExtensionFactorySpi factory : factories) {
                WebSocketExtension extension = factory.getExtensionName().equals(header.getExtensionToken())
                        ? factory.negotiate(header, this, address) : null;
                if (extension != null) {
                    extensions.add(extension);
                    break;
                }
            }
        }
        return extensions;
    }

    /** The login context of the Authorization through the realm (its result says how the login ended); null without a login. */
    private ResultAwareLoginContext login(String realmName, String authorization) throws LoginException {
        RealmContext realm = realm(realmName);
        ResultAwareLoginContext loginContext = realm == null ? null
                : realm.getLoginContextFactory().createLoginContext(new Subject(), authorization);
        if (loginContext != null) {
            try {
                loginContext.login();
            } catch (LoginException e) {
                // the context's result tells of the failure
            }
        }
        return loginContext;
    }

    private RealmContext realm(String realmName) {
        RealmsContext realms = (RealmsContext) options.get(REALMS_OPTION);
        return realmName == null || realms == null ? null : realms.getRealmContext(realmName);
    }

    /** The WWW-Authenticate of a refused login: the realm's scheme, with the data of a challenge, or else bare (Basic: the realm). */
    private String challenge(String realmName, ResultAwareLoginContext loginContext) {
        RealmContext realm = realm(realmName);
        String scheme = realm == null ? "Basic" : realm.getChallengeScheme();
        if (loginContext != null && loginContext.getLoginResult().getType() == LoginResult.Type.CHALLENGE) {
            return scheme + " " + Arrays.stream(loginContext.getLoginResult().getChallengeData()).map(String::valueOf).collect(Collectors.joining(" "));
        }
        return "Basic".equalsIgnoreCase(scheme) ? scheme + " realm=\"" + realmName + "\"" : scheme;
    }

    /** Hands the request to the bound handler; its response ends the connection. */
    private void serveHttp(NextFilter nextFilter, IoSession session, State state, HttpBridgeAcceptor.Binding binding,
                           Map<String, String> headers) throws Exception {
        state.closing = true;
        String realmName = null;
        for (ResourceAddress address = binding.address; address != null && realmName == null; address = address.getTransport()) {
            realmName = address.getOption(HttpResourceAddress.REALM_NAME);
        }
        ResultAwareLoginContext loginContext = login(realmName, headers.get("authorization"));
        if (loginContext != null && loginContext.getLoginResult().getType() == LoginResult.Type.CHALLENGE) {
            refuse(nextFilter, session, state, "401 Unauthorized\r\nWWW-Authenticate: " + challenge(realmName, loginContext));
            return;
        }
        HttpAcceptSession httpSession = new HttpAcceptSession(loginContext, response -> {
            nextFilter.filterWrite(session, new ControlWriteRequest(IoBuffer.wrap(response.getBytes(StandardCharsets.ISO_8859_1))));
            session.closeOnFlush();
        });
        httpSession.setHandler(binding.handler);
        httpSession.getFilterChain().fireSessionCreated();
        httpSession.getFilterChain().fireSessionOpened();
    }

    @Override
    public void setLoginContext(IoSession session, ResultAwareLoginContext loginContext) {
        LOGIN_CONTEXT_KEY.set(session, loginContext);
        if (session instanceof AbstractIoSessionEx) {
            ((AbstractIoSessionEx) session).setSubject(loginContext.getSubject());
        }
    }

    @Override
    public void closeWebSocketConnection(IoSession session) {
        ((IoSessionEx) session).getIoExecutor().execute(() -> {
            State state = STATE_KEY.get(session);
            if (state != null && !state.closing && session.getFilterChain().contains(this)) {
                close(session.getFilterChain().getNextFilter(this), session, state, 1000);
            }
        });
    }

    private static int indexOfHeadersEnd(IoBuffer in) {
        for (int i = in.position(); i + 3 < in.limit(); i++) {
            if (in.get(i) == '\r' && in.get(i + 1) == '\n' && in.get(i + 2) == '\r' && in.get(i + 3) == '\n') {
                return i;
            }
        }
        return -1;
    }

    /** Answers a request of the cookie API once its body is in; the connection closes after the reply. */
    private boolean cookieRequest(NextFilter nextFilter, IoSession session, State state, String api,
                                  Map<String, String> headers, int start) {
        int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
        if (state.in.remaining() < length) {
            state.in.position(start);
            return false;
        }
        byte[] body = new byte[length];
        state.in.get(body);
        String reply = "";
        StringBuilder setCookies = new StringBuilder();
        if (api.startsWith("/;api/set-cookies")) {
            for (String cookie : new String(body, StandardCharsets.UTF_8).split("\r\n")) {
                if (cookie.indexOf('=') > 0) {
                    setCookies.append("Set-Cookie: ").append(cookie).append("; Path=").append(path).append("\r\n");
                }
            }
        } else if (api.startsWith("/;api/get-cookies")) {
            reply = String.join("\r\n", headers.getOrDefault("cookie", "").split(";\\s*"));
        } else {
            refuse(nextFilter, session, state, "404 Not Found");
            return false;
        }
        state.closing = true;
        byte[] content = reply.getBytes(StandardCharsets.UTF_8);
        byte[] head = ("HTTP/1.1 200 OK\r\n" + setCookies + "Content-Type: text/plain; charset=UTF-8\r\nContent-Length: " + content.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
        IoBuffer response = IoBuffer.allocate(head.length + content.length).put(head).put(content).flip();
        nextFilter.filterWrite(session, new ControlWriteRequest(response));
        session.closeOnFlush();
        return false;
    }

    private void refuse(NextFilter nextFilter, IoSession session, State state, String status) {
        state.closing = true;
        String response = "HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n";
        nextFilter.filterWrite(session, new ControlWriteRequest(IoBuffer.wrap(response.getBytes(StandardCharsets.ISO_8859_1))));
        session.closeOnFlush();
    }

    /** Reads one whole frame if the buffer holds one; false when more bytes are needed. */
    private boolean readFrame(NextFilter nextFilter, IoSession session, State state) {
        IoBuffer in = state.in;
        int start = in.position();
        if (in.remaining() < 2) {
            return false;
        }
        int b0 = in.get() & 0xFF;
        int b1 = in.get() & 0xFF;
        long length = b1 & 0x7F;
        int needed = length == 126 ? 2 : length == 127 ? 8 : 0;
        if (in.remaining() < needed) {
            in.position(start);
            return false;
        }
        if (length == 126) {
            length = in.getUnsignedShort();
        } else if (length == 127) {
            length = in.getLong();
        }
        boolean masked = (b1 & 0x80) != 0;
        if (in.remaining() < (masked ? 4 : 0) + length) {
            in.position(start);
            return false;
        }
        if (masked == (host != null)) {
            // RFC 6455 5.1: a server closes the connection on an unmasked client frame, a client on a masked server frame
            close(nextFilter, session, state, CLOSE_PROTOCOL_ERROR);
            return false;
        }
        byte[] mask = new byte[4];
        if (masked) {
            in.get(mask);
        }
        byte[] payload = new byte[(int) length];
        in.get(payload);
        for (int i = 0; i < payload.length; i++) {
            payload[i] ^= mask[i & 3];
        }
        boolean fin = (b0 & 0x80) != 0;
        int opcode = b0 & 0x0F;
        switch (opcode) {
        case OPCODE_PING:
            nextFilter.filterWrite(session, new ControlWriteRequest(frame(OPCODE_PONG, payload, host != null)));
            break;
        case OPCODE_PONG:
            break;
        case OPCODE_CLOSE:
            close(nextFilter, session, state, payload.length >= 2 ? ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF) : 1000);
            break;
        default:
            if (opcode != OPCODE_CONTINUATION || state.message == null) {
                state.message = IoBuffer.allocate(payload.length).setAutoExpand(true);
            }
            state.message.put(payload);
            if (fin) {
                IoBuffer message = state.message.flip();
                state.message = null;
                nextFilter.messageReceived(session, message);
            }
            break;
        }
        return true;
    }

    /**
     * The close frame (1000) a session closed by its service ends with, when its WebSocket is open and has sent
     * none yet (RFC 6455 7.1.2); null otherwise.
     */
    IoBuffer closeFrame(IoSession session) {
        State state = STATE_KEY.get(session);
        if (state == null || !state.open || state.closing) {
            return null;
        }
        state.closing = true;
        return frame(OPCODE_CLOSE, new byte[] {(byte) (1000 >> 8), (byte) 1000}, host != null);
    }

    private void close(NextFilter nextFilter, IoSession session, State state, int status) {
        state.closing = true;
        nextFilter.filterWrite(session, new ControlWriteRequest(frame(OPCODE_CLOSE, new byte[] {(byte) (status >> 8), (byte) status}, host != null)));
        session.closeOnFlush();
    }

    /** An unmasked (server) frame with FIN set. */
    static IoBuffer frame(int opcode, byte[] payload) {
        return frame(opcode, payload, false);
    }

    /** A frame with FIN set, masked with a random key when sent by a client. */
    static IoBuffer frame(int opcode, byte[] payload, boolean masked) {
        IoBuffer frame = IoBuffer.allocate(payload.length + 14);
        frame.put((byte) (0x80 | opcode));
        int maskBit = masked ? 0x80 : 0;
        if (payload.length < 126) {
            frame.put((byte) (maskBit | payload.length));
        } else if (payload.length <= 0xFFFF) {
            frame.put((byte) (maskBit | 126)).putUnsignedShort(payload.length);
        } else {
            frame.put((byte) (maskBit | 127)).putLong(payload.length);
        }
        if (masked) {
            byte[] mask = new byte[4];
            ThreadLocalRandom.current().nextBytes(mask);
            frame.put(mask);
            payload = payload.clone();
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i & 3];
            }
        }
        return frame.put(payload).flip();
    }

    @Override
    public void filterWrite(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
        if (writeRequest.getMessage() instanceof WsMessage) {
            WsMessage message = (WsMessage) writeRequest.getMessage();
            IoBuffer bytes = message.getBytes().duplicate();
            byte[] payload = new byte[bytes.remaining()];
            bytes.get(payload);
            nextFilter.filterWrite(session, new ControlWriteRequest(frame(message instanceof WsTextMessage ? OPCODE_TEXT : OPCODE_BINARY, payload, host != null)));
            return;
        }
        IoBuffer buf = (IoBuffer) writeRequest.getMessage();
        if (!buf.hasRemaining()) {
            // MINA's marker of a message whose bytes went before it: nothing to frame
            nextFilter.filterWrite(session, writeRequest);
            return;
        }
        byte[] payload = new byte[buf.remaining()];
        buf.get(payload);
        nextFilter.filterWrite(session, new FrameWriteRequest(frame(OPCODE_BINARY, payload, host != null), writeRequest));
    }

    @Override
    public void messageSent(NextFilter nextFilter, IoSession session, WriteRequest writeRequest) throws Exception {
        if (writeRequest instanceof ControlWriteRequest) {
            return;
        }
        nextFilter.messageSent(session, writeRequest instanceof FrameWriteRequest ? ((FrameWriteRequest) writeRequest).original : writeRequest);
    }
}
