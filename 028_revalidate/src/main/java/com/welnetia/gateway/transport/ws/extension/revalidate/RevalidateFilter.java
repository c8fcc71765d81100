/*
 * For each WebSocket session it is added to, this filter sets up a private HTTP endpoint for
 * re-authentication. In onPostAdd it builds a unique revalidate path from the local external URI
 * and a new HTTP session id, binds a bridge acceptor there with an HttpRevalidateHandler, and
 * schedules a WsRevalidateCommand. onPostRemove unbinds that address and then shuts the command
 * down. setExtensionHelper must be called before onPostAdd, because the helper is handed to the
 * command and the handler there. On the write side, any outgoing text or binary frame whose
 * payload starts with the extension's control bytes is preceded by an escape frame holding just
 * those bytes.
 */
package com.welnetia.gateway.transport.ws.extension.revalidate;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.resource.address.ResourceOptions;
import org.welnetia.gateway.resource.address.URLUtils;
import org.welnetia.gateway.resource.address.uri.URIUtils;
import org.welnetia.gateway.transport.BridgeAcceptor;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.http.HttpUtils;
import org.welnetia.gateway.transport.ws.WsBinaryMessage;
import org.welnetia.gateway.transport.ws.WsFilterAdapter;
import org.welnetia.gateway.transport.ws.WsTextMessage;
import org.welnetia.gateway.transport.ws.extension.ExtensionHelper;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;
import org.welnetia.mina.core.buffer.IoBufferEx;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.core.write.DefaultWriteRequestEx;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RevalidateFilter is used to create a virtual HTTP session for revalidating a user's token
 */
// TODO: pass in source and target addresses when constructing the filter
class RevalidateFilter extends WsFilterAdapter {

    private static final Logger logger = LoggerFactory.getLogger(RevalidateFilter.class);

    private final BridgeServiceFactory bridgeServiceFactory;
    private final ResourceAddressFactory resourceAddressFactory;
    private final long authorizationTimeoutMillis;
    private final ScheduledExecutorService scheduler;
    private final ResourceAddress localAddress;
    private ExtensionHelper extensionHelper;

    /**
     * Built once per session in onPostAdd from the session's buffer allocator, then written ahead
     * of each matching frame.
     */
    private WsBinaryMessage escapeMessageBinary;
    private WsTextMessage escapeMessageText;

    /**
     * The acceptor, the address and the command are assigned in onPostAdd and remain null when
     * createRevalidateAddress yields null.
     */
    BridgeAcceptor revalidateAcceptor;

    ResourceAddress revalidateAddress;
    WsRevalidateCommand revalidateCommand;

    RevalidateFilter(BridgeServiceFactory bridgeServiceFactory, ResourceAddressFactory resourceAddressFactory,
            long authorizationTimeoutMillis, ScheduledExecutorService scheduler, ResourceAddress localAddress) {
        this.bridgeServiceFactory = bridgeServiceFactory;
        this.resourceAddressFactory = resourceAddressFactory;
        this.scheduler = scheduler;
        this.localAddress = localAddress;
        this.authorizationTimeoutMillis = authorizationTimeoutMillis;
    }

    void setExtensionHelper(ExtensionHelper extensionHelper) {
        this.extensionHelper = extensionHelper;
    }

    @Override
    public void onPostAdd(IoFilterChain parent, String name, IoFilter.NextFilter nextFilter) throws Exception {
        // this filter creates a virtual HTTP session for revalidateCommand

        IoSessionEx session = (IoSessionEx) parent.getSession();

        // Both escape frames carry exactly the control bytes, one as text and one as binary,
        // matching the two kinds of frame that are checked.
        escapeMessageBinary = createBinaryMessage(session.getBufferAllocator(), RevalidateExtension.getControlBytes());
        escapeMessageText = createTextMessage(session.getBufferAllocator(), RevalidateExtension.getControlBytes());

        String httpRequestURI = localAddress.getExternalURI();

        // exposed in HTTP Authorization header to resolve realm
        String revalidatePath = createRevalidatePath(httpRequestURI, HttpUtils.newSessionId());
        // Scheme and authority are null, so the command receives a URI holding only the revalidate
        // path plus the original query and fragment.
        URI revalidateURI = new URI(null, null, revalidatePath, URIUtils.getQuery(httpRequestURI),
                URIUtils.getFragment(httpRequestURI));

        revalidateAddress = createRevalidateAddress(localAddress, revalidatePath);
        if (revalidateAddress != null) {
            revalidateCommand = new WsRevalidateCommand(session, nextFilter, revalidateURI, scheduler,
                    authorizationTimeoutMillis, extensionHelper);

            // The acceptor is bound before schedule() runs, so the revalidate address is already
            // listening when the command's scheduled work starts.
            revalidateAcceptor = bridgeServiceFactory.newBridgeAcceptor(revalidateAddress);
            revalidateAcceptor.bind(revalidateAddress, new HttpRevalidateHandler(session, revalidateCommand, extensionHelper), null);

            if (logger.isTraceEnabled()) {
                logger.trace("Dynamic session.bind '" + revalidateAddress.getResource() + "' to a HttpRevalidateHandler.");
            }

            revalidateCommand.schedule();
        }

        // The parent's onPostAdd runs whether or not a revalidate address was created.
        super.onPostAdd(parent, name, nextFilter);
    }

    @Override
    public void onPostRemove(IoFilterChain parent, String name, IoFilter.NextFilter nextFilter) throws Exception {
        // dynamic session cleanup:
        //    first step: IoAcceptor.unbind
        revalidateAcceptor.unbind(revalidateAddress);

        //    then: shutdown command task scheduler
        revalidateCommand.shutdown();
    }

    @Override
    protected Object doFilterWriteWsText(IoFilter.NextFilter nextFilter, IoSession session, WriteRequest writeRequest,
                                          WsTextMessage wsText) throws Exception {
        IoBufferEx buf = wsText.getBytes();
        byte[] controlBytes = RevalidateExtension.getControlBytes();
        // A payload shorter than the control bytes cannot match, so it passes through unchanged.
        if (buf.remaining() < controlBytes.length) {
            return wsText;
        }
        int pos = buf.position();
        // Absolute get(pos + i) compares bytes without moving the buffer's position, so the frame
        // is forwarded intact.
        for (int i = 0; i < controlBytes.length; i++) {
            if (buf.get(pos + i) != controlBytes[i]) {
                return wsText;
            }
        }
        // buf is a match...write preempting escape code and continue
        nextFilter.filterWrite(session, new DefaultWriteRequestEx(escapeMessageText));
        return wsText;
    }


    @Override
    protected Object doFilterWriteWsBinary(IoFilter.NextFilter nextFilter, IoSession session, WriteRequest writeRequest,
                                          WsBinaryMessage wsBinary) throws Exception {
        // Same prefix check as for text frames, but the binary escape frame is used.
        IoBufferEx buf = wsBinary.getBytes();
        byte[] controlBytes = RevalidateExtension.getControlBytes();
        if (buf.remaining() < controlBytes.length) {
            return wsBinary;
        }
        int pos = buf.position();
        for (int i = 0; i < controlBytes.length; i++) {
            if (buf.get(pos + i) != controlBytes[i]) {
                return wsBinary;
            }
        }
        // buf is a match...write preempting escape code and continue
        nextFilter.filterWrite(session, new DefaultWriteRequestEx(escapeMessageBinary));
        return wsBinary;
    }

    /**
     * Derives the bind address from the local address's transport options, with NEXT_PROTOCOL
     * cleared and alternate binding off. When an http/1.1 layer exists, it builds a new HTTP
     * transport at the new path with next protocol httpxe/1.1 and uses an httpxe-scheme location.
     * Otherwise the transport's external URI with the new path is used as is.
     */
    private ResourceAddress createRevalidateAddress(ResourceAddress address, String newPath) {
        ResourceAddress transport = address.getTransport();
        ResourceOptions revalidateAddressOptions = ResourceOptions.FACTORY.newResourceOptions(transport);

        // NEXT_PROTOCOL current purpose is to drive selection of HttpProtocolCodecFilter on transport.
        // TODO: review design for using NEXT_PROTOCOL later in connect process to drive filter
        //       chain composition on HttpAcceptSession, etc.  At the moment, it is not used
        //       after the HttpProtocolCodecFilter is chosen.
        revalidateAddressOptions.setOption(ResourceAddress.NEXT_PROTOCOL, null);
        revalidateAddressOptions.setOption(ResourceAddress.BIND_ALTERNATE, false);

        String revalidateLocation;

        ResourceAddress http11Address = transport.findTransport("http[http/1.1]");
        if (http11Address != null) {
            ResourceOptions http11TransportOptions = ResourceOptions.FACTORY.newResourceOptions(http11Address);
            http11TransportOptions.setOption(ResourceAddress.NEXT_PROTOCOL, "httpxe/1.1");
            http11TransportOptions.setOption(ResourceAddress.BIND_ALTERNATE, false);
            ResourceAddress revalidateHttpTransport = resourceAddressFactory
                    .newResourceAddress(URLUtils.modifyURIPath(http11Address.getExternalURI(), newPath), http11TransportOptions);
            // The location comes from the transport's resource URI with its path replaced and its
            // scheme set to httpxe, while the inner HTTP transport above uses the http/1.1 layer's
            // external URI.
            revalidateLocation = URIUtils.modifyURIScheme(URIUtils.modifyURIPath(URIUtils.uriToString(transport.getResource()), newPath), "httpxe");
            revalidateAddressOptions.setOption(ResourceAddress.TRANSPORT, revalidateHttpTransport);
        } else {
            revalidateLocation = URIUtils.modifyURIPath(transport.getExternalURI(), newPath);
        }

        // TODO: create httpxe/1.1 virtual HTTP session for /;a - group messaging to follow /;e/i
        ResourceAddress revalidateAddress = resourceAddressFactory
                .newResourceAddress(revalidateLocation, revalidateAddressOptions);

        return revalidateAddress;
    }

    /**
     * The session id makes each filter's path unique. For example, a path "/echo/;e/cb" contains
     * ";e/c" at index 6, so it is cut to "/echo/" and the ";ae" suffix replaces ";a".
     */
    private String createRevalidatePath(String httpUri, String sessionId) throws Exception {
        String newHttpUri = httpUri;
        String newSessionId = sessionId;
        String revalidateSuffix = HttpRevalidateHandler.REVALIDATE_SUFFIX;

        String path = URIUtils.getPath(httpUri);
        if (path != null && path.indexOf(";e/c") != -1) {
            //in emulator-based sessions, we will use ;ae instead to avoid mixing emulated sessions with "true" httpxe/1.1 session.
            int index = path.indexOf(";e/c");
            String newPath = path.substring(0, index);
            // The URI is rebuilt with the truncated path while the scheme, authority, query and
            // fragment are kept.
            newHttpUri = URIUtils.buildURIAsString(URIUtils.getScheme(httpUri), URIUtils.getAuthority(httpUri), newPath,
                                                   URIUtils.getQuery(httpUri), URIUtils.getFragment(httpUri));
            revalidateSuffix = HttpRevalidateHandler.EMULATED_REVALIDATE_SUFFIX;
        }

        // This gives "/;a/" plus the id, or "/;ae/" plus the id for emulated sessions.
        String revalidateUrlPath = revalidateSuffix + '/' + newSessionId;
        // Only the path component of the combined URI is returned; the query and fragment are
        // added again when onPostAdd builds the URI.
        return URIUtils.getPath(URLUtils.appendURI(URLUtils.ensureTrailingSlash(newHttpUri), revalidateUrlPath));
    }

    /**
     * The offset records where the allocated buffer's data begins. After put and flip, the limit
     * sits at the end of the content; resetting the position to the offset leaves exactly the
     * content bytes readable.
     */
    private WsBinaryMessage createBinaryMessage(IoBufferAllocatorEx<?> allocator, byte[] content) {
        ByteBuffer payload = allocator.allocate(content.length, 2);
        int offset = payload.position();

        payload.put(content);
        payload.flip();
        payload.position(offset);

        return new WsBinaryMessage((IoBufferEx) allocator.wrap(payload, 2));
    }

    /**
     * Same buffer preparation as createBinaryMessage, wrapped as a text message instead.
     */
    private WsTextMessage createTextMessage(IoBufferAllocatorEx<?> allocator, byte[] content) {
        ByteBuffer payload = allocator.allocate(content.length, 2);
        int offset = payload.position();

        payload.put(content);
        payload.flip();
        payload.position(offset);

        return new WsTextMessage((IoBufferEx) allocator.wrap(payload, 2));
    }

}
