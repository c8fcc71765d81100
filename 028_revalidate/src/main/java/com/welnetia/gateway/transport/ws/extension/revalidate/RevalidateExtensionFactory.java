/*
 * Creates the revalidate extension when a WebSocket handshake negotiates
 * x-welnetia-http-revalidate. Its collaborators arrive through @Resource setters, and the
 * scheduler is taken from the scheduler provider. negotiate looks up the first transport that
 * names a realm, builds a revalidate address bound to that transport, and hands both to a new
 * RevalidateExtension. It returns null, meaning no extension, when the address is lightweight or
 * no transport names a realm.
 */
package com.welnetia.gateway.transport.ws.extension.revalidate;

import java.net.ProtocolException;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Resource;

import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;
import org.welnetia.gateway.resource.address.ResourceOptions;
import org.welnetia.gateway.resource.address.http.HttpResourceAddress;
import org.welnetia.gateway.resource.address.uri.URIUtils;
import org.welnetia.gateway.resource.address.ws.WsResourceAddress;
import org.welnetia.gateway.security.RealmContext;
import org.welnetia.gateway.server.context.resolve.RealmsContext;
import org.welnetia.gateway.transport.BridgeServiceFactory;
import org.welnetia.gateway.transport.ws.extension.ExtensionHeader;
import org.welnetia.gateway.transport.ws.extension.ExtensionHelper;
import org.welnetia.gateway.transport.ws.extension.WebSocketExtension;
import org.welnetia.gateway.transport.ws.extension.WebSocketExtensionFactorySpi;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;

/**
 * RevalidateExtensionFactory is used to create an extension for revalidating a user's token on a
 * web socket.
 */
public class RevalidateExtensionFactory extends WebSocketExtensionFactorySpi {

    private BridgeServiceFactory bridgeServiceFactory;
    private ResourceAddressFactory resourceAddressFactory;
    private RealmsContext realmsContext;
    private ScheduledExecutorService scheduler;

    @Resource(name = "bridgeServiceFactory")
    public void setBridgeServiceFactory(BridgeServiceFactory bridgeServiceFactory) {
        this.bridgeServiceFactory = bridgeServiceFactory;
    }

    @Resource(name = "resourceAddressFactory")
    public void setBridgeServiceFactory(ResourceAddressFactory resourceAddressFactory) {
        this.resourceAddressFactory = resourceAddressFactory;
    }

    @Resource(name = "realmsContext")
    public void setRealmsContext(RealmsContext realmsContext) {
        this.realmsContext = realmsContext;
    }

    @Resource(name = "schedulerProvider")
    public void setSchedulerProvider(SchedulerProvider provider) {
        // The scheduler is fetched once at injection and is shared by every RevalidateExtension
        // this factory creates.
        this.scheduler = provider.getScheduler("http#revalidate", true);
    }

    @Override
    public String getExtensionName() {
        return "x-welnetia-http-revalidate";
    }

    /*
     * Walks the transport and its alternates for the first one with a realm name.
     */
    @Override
    public WebSocketExtension negotiate(ExtensionHeader request, ExtensionHelper helper, WsResourceAddress address) throws ProtocolException {
        // A missing LIGHTWEIGHT option counts as not lightweight; only an explicit true skips
        // revalidation.
        Boolean lightweightOption = address.getOption(WsResourceAddress.LIGHTWEIGHT);
        if (lightweightOption == null || !lightweightOption) {
            ResourceAddress transport = address.getTransport();
            while (transport != null) {
                // If this transport has no realm name, the loop moves to its ALTERNATE; when the
                // chain of alternates ends in null without a realm, the method falls through and
                // returns null.
                String realmName = transport.getOption(HttpResourceAddress.REALM_NAME);
                if (realmName != null) {
                    RealmContext realmContext = realmsContext.getRealmContext(realmName);

                    // The options start as a copy of the WebSocket address's options, but
                    // TRANSPORT is replaced by the transport that carried the realm name. The new
                    // address therefore keeps the WebSocket resource URI while running over that
                    // specific transport.
                    ResourceOptions options = ResourceOptions.FACTORY.newResourceOptions(address);
                    options.setOption(ResourceAddress.TRANSPORT, transport);
                    ResourceAddress addressForRevalidate = resourceAddressFactory.newResourceAddress(URIUtils.uriToString(address.getResource()), options);

                    return new RevalidateExtension(request, helper, bridgeServiceFactory, resourceAddressFactory,
                            scheduler, realmContext, addressForRevalidate);
                }

                transport = transport.getOption(ResourceAddress.ALTERNATE);
            }

        }

        // Null tells the caller that this extension is not negotiated for this address.
        return null;
    }

}
