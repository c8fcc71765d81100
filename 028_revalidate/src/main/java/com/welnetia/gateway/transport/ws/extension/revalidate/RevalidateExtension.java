package com.welnetia.gateway.transport.ws.extension.revalidate;

import java.util.concurrent.ScheduledExecutorService;

import org.apache.mina.core.filterchain.IoFilter;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.security.RealmContext;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.ws.extension.ExtensionHeader;
import org.welnetia.gateway.transport.ws.extension.ExtensionHelper;
import org.welnetia.gateway.transport.ws.extension.WebSocketExtension;

/**
 * The negotiated x-welnetia-http-revalidate extension of one WebSocket: its filter asks the client, within the
 * realm's authorization timeout, to log in again at a one-off HTTP URL, and closes the WebSocket otherwise.
 * Messages to the client that start with the control bytes are escaped by a message of the control bytes alone.
 */
public class RevalidateExtension extends WebSocketExtension {

    /**
     * This marker starts every revalidate message. It leaves the class only as copies, so this
     * array is never changed.
     */
    private static final byte[] CONTROL_BYTES = { (byte) 0x01, (byte) 0x02, (byte) 0x03, (byte) 0x04 };

    private final ExtensionHeader extension;
    private final RevalidateFilter filter;

    public RevalidateExtension(ExtensionHeader extension, ExtensionHelper extensionHelper,
            BridgeServiceFactory bridgeServiceFactory, ResourceAddressFactory resourceAddressFactory,
            ScheduledExecutorService scheduler, RealmContext realmContext, ResourceAddress address) {
        this.extension = extension;
        // The realm's authorization timeout is read once, when the extension is built.
        this.filter = new RevalidateFilter(bridgeServiceFactory, resourceAddressFactory,
                realmContext.getAuthorizationTimeout(), scheduler, address);
        filter.setExtensionHelper(extensionHelper);
    }

    /**
     * The bytes that start every revalidate message; a copy.
     */
    public static byte[] getControlBytes() {
        // The copy keeps callers from altering the shared marker.
        return CONTROL_BYTES.clone();
    }

    @Override
    public ExtensionHeader getExtensionHeader() {
        // Only the token is echoed, so the negotiated header carries none of the parameters in the
        // offered header.
        return new ExtensionHeader(extension.getExtensionToken());
    }

    @Override
    public IoFilter getFilter() {
        return filter;
    }
}
